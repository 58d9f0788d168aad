/*
 * Wraps the library's Logger.Client per name: getLogger creates a new client on each call, and log
 * writes the message at info level.
 */
package app.base.common.util.log.core;

import com.lib.core.util.log.client.Logger.Client;

public final class LogManager {
    private LogManager() {
    }

    public static Logger getLogger(String name) {
        return new Logger(com.lib.core.util.log.client.Logger.create(name));
    }

    public static final class Logger {
        private final Client client;

        Logger(Client client) {
            this.client = client;
        }

        public void log(String msg) {
            client.info(msg);
        }
    }
}
