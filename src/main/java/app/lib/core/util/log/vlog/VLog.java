/*
 * Tag-scoped logging: scoped creates a Logger client for the tag, and ScopedLogger forwards debug
 * and error messages to it unchanged.
 */
package app.lib.core.util.log.vlog;

import com.lib.core.util.log.client.Logger;

public final class VLog {
    private VLog() {
    }

    public static ScopedLogger scoped(String tag) {
        return new ScopedLogger(Logger.create(tag));
    }

    public static final class ScopedLogger {
        private final Logger.Client client;

        ScopedLogger(Logger.Client client) {
            this.client = client;
        }

        public void debug(String msg) {
            client.debug(msg);
        }

        public void error(String msg) {
            client.error(msg);
        }
    }
}
