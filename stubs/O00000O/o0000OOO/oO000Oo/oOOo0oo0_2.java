package O00000O.o0000OOO.oO000Oo;

/** Stand-in: kotlin.jvm.internal.DefaultConstructorMarker under this app's obfuscated name. */
public final class oOOo0oo0_2 {
    private oOOo0oo0_2() {
    }
}
