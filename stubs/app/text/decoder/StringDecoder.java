/*
 * Keys are their method names; prepare does nothing.
 */
package app.text.decoder;

/**
 * Stand-in for the app's string decoder, which hides the scene event keys. It decodes nothing:
 * each key is an opaque token, its method's own name.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static void prepare() {
    }

    public static String runStepsKey() {
        return "runStepsKey";
    }

    public static String destroyViewKey() {
        return "destroyViewKey";
    }
}
