/*
 * Exposes the Application through AppGlobals.Companion.getApplication, which returns BaseApp's
 * static instance, null until BaseApp.attachBaseContext runs.
 */
package com.lib.core.util.app.context;

import android.app.Application;

import com.framework.core.base.lib.app.BaseApp;

public final class AppGlobals {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Application getApplication() {
            return BaseApp.getApp();
        }
    }
}
