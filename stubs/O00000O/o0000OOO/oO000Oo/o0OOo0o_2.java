package O00000O.o0000OOO.oO000Oo;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: kotlin.jvm.internal.Intrinsics under this app's obfuscated name; hands on to the real one. */
public final class o0OOo0o_2 {
    private o0OOo0o_2() {
    }

    /** checkNotNullParameter */
    public static void oo00000(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void o0oo0o0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void ooO0O0o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
