/*
 * create returns a new Client on every call, with no caching. Client's constructor is
 * package-private, so code outside this package can get one only through create.
 */
package com.lib.core.util.log.client;

import android.util.Log;

/**
 * The app's one logger: every log facade hands on to a Client, which writes to android.util.Log
 * under its tag.
 */
public final class Logger {
    private Logger() {
    }

    public static Client create(String tag) {
        return new Client(tag);
    }

    public static final class Client {
        public final String tag;

        Client(String tag) {
            this.tag = tag;
        }

        public void verbose(String msg) {
            Log.v(tag, msg);
        }

        public void debug(String msg) {
            Log.d(tag, msg);
        }

        public void info(String msg) {
            Log.i(tag, msg);
        }

        public void warn(String msg) {
            Log.w(tag, msg);
        }

        public void error(String msg) {
            Log.e(tag, msg);
        }

        public void errorWithCause(Throwable cause, String format, Object... args) {
            // String.format runs before logging, with the default locale; if the format has more
            // placeholders than args, it throws instead of logging.
            Log.e(tag, String.format(format, args), cause);
        }
    }
}
