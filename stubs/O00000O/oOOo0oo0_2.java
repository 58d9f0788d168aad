package O00000O;

import kotlin.Lazy;
import kotlin.LazyKt;

import O00000O.o0000OOO.o00O000.ooOoo000;

/** Stand-in: kotlin.LazyKt under this app's obfuscated name; hands on to the real lazy(). */
public final class oOOo0oo0_2 {
    private oOOo0oo0_2() {
    }

    /** lazy(initializer) */
    public static <T> o0oo0o0_2<T> o00OoooO(ooOoo000<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new o0oo0o0_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
