package O00000O.o0000OOO.oO000Oo;

import kotlin.jvm.internal.Lambda;

/** Stand-in: kotlin.jvm.internal.Lambda under this app's obfuscated name. */
public abstract class O00000O_2<R> extends Lambda<R> {
    public O00000O_2(int arity) {
        super(arity);
    }
}
