/*
 * Shares one Gson instance: the Companion creates the holder once, and every
 * getInstance().getGson() call returns that same Gson.
 */
package app.lib.core.util.json.gson;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final Companion Companion = new Companion();

    private final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }

    public static final class Companion {
        private final GsonHolder instance = new GsonHolder();

        private Companion() {
        }

        public GsonHolder getInstance() {
            return instance;
        }
    }
}
