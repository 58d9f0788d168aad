/*
 * Routes ad log lines to a Logger made per call for the tag: with a throwable, as an error
 * carrying it, otherwise at info level.
 */
package app.ad.base.service.log;

import com.lib.core.util.log.client.Logger;

/** The ad module's log; hands on to the app's Logger. */
public final class AdLogger {
    public static final AdLogger DEFAULT = new AdLogger();

    public void log(String tag, String msg, Throwable throwable) {
        if (throwable != null) {
            Logger.create(tag).errorWithCause(throwable, "%s", msg);
        } else {
            Logger.create(tag).info(msg);
        }
    }

    /** Kotlin's default-argument form: bit 2 of mask leaves out the throwable. */
    public static void log(AdLogger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        // Example: mask 4 logs msg at info even when a throwable is passed, while mask 0 keeps the
        // throwable.
        logger.log(tag, msg, (mask & 4) != 0 ? null : throwable);
    }
}
