/*
 * Companion accessor: AppContext.Companion.getContext() returns BaseApp's context on each call and
 * holds no reference itself.
 */
package app.base.core.lib.util.context;

import android.content.Context;

import com.framework.core.base.lib.app.BaseApp;

public final class AppContext {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Context getContext() {
            return BaseApp.getContext();
        }
    }
}
