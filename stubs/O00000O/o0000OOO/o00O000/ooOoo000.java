package O00000O.o0000OOO.o00O000;

import kotlin.jvm.functions.Function0;

/** Stand-in: kotlin.jvm.functions.Function0 under this app's obfuscated name. */
public interface ooOoo000<R> extends Function0<R> {
}
