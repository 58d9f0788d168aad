/*
 * init always succeeds, and the lifecycle hooks do nothing.
 */
package com.vimedia.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ad.nativedata.AdItem;
import ad.nativedata.AdRequest;
import ad.nativedata.OpenCallback;

/** Stand-in for the ad SDK's adapter base: one ad network, created by class name. */
public abstract class BaseAdapter {

    public boolean init(Activity activity) {
        return true;
    }

    public abstract String getName();

    public abstract void loadAD(AdItem item);

    public abstract void openAD(AdItem item, OpenCallback callback);

    public abstract void closeAD(AdItem item);

    public abstract void checkAD(AdItem item);

    public abstract void loadAdSource(AdRequest request);

    public void applicationAttachBaseContext(Application app, Context baseContext) {
    }

    public void applicationOnCreate(Application app) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
