package O00000O.o0o0OO0O;

/** Stand-in: kotlin.Unit under this app's obfuscated name; a value that carries nothing. */
public final class o00O000 {
    public static final o00O000 INSTANCE = new o00O000();

    private o00O000() {
    }
}
