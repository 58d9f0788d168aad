/*
 * Stores the Application in a static field as soon as attachBaseContext runs, so getContext and
 * getApp return it from then on and null before. The base-context attach and onCreate are
 * forwarded to the AdSdkManager singleton. onCreate then registers activity callbacks that report
 * created, resumed and paused activities to that SDK; the other callbacks do nothing.
 */
package com.framework.core.base.lib.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import ad.nativedata.AdSdkManager;

/**
 * The application: the one place that holds it for the code that asks (AppContext, AppGlobals,
 * AdHostPrj), and the one that hands the app's lifecycle to the ad SDK.
 */
public class BaseApp extends Application {

    private static BaseApp app;

    public static Context getContext() {
        return app;
    }

    public static BaseApp getApp() {
        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned before the ad SDK call, so anything that call reaches through getContext or
        // getApp sees this instance rather than null.
        app = this;
        AdSdkManager.getAdSdkManager().attachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdSdkManager.getAdSdkManager().onApplicationCreate(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // setCurrentActivity runs only on creation, so the SDK's current activity is the
                // one created most recently.
                AdSdkManager.getAdSdkManager().setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AdSdkManager.getAdSdkManager().onActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                AdSdkManager.getAdSdkManager().onActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
