/*
 * Writes through a new Logger.Client on each call; log and info both write at info level, and
 * debug writes at debug level.
 */
package sdk.adsdk.core.base.util;

import com.lib.core.util.log.client.Logger;

/** The ad SDK's log; hands on to the app's Logger. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String tag, String msg) {
        Logger.create(tag).info(msg);
    }

    public static void debug(String tag, String msg) {
        Logger.create(tag).debug(msg);
    }

    public static void info(String tag, String msg) {
        Logger.create(tag).info(msg);
    }
}
