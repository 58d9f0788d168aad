/*
 * A single eager instance returns the app context from BaseApp and asks AdSdkManager for the
 * current activity on every call, so each answer reflects what those hold at call time.
 */
package sdk.adsdk.core.host.project;

import android.app.Activity;
import android.content.Context;

import com.framework.core.base.lib.app.BaseApp;

import ad.nativedata.AdSdkManager;

/** What the ad SDK knows of its host: the app and its current activity. */
public final class AdHostPrj {
    private static final AdHostPrj instance = new AdHostPrj();

    public static AdHostPrj getInstance() {
        return instance;
    }

    public Context getContext() {
        return BaseApp.getContext();
    }

    public Activity getActivity() {
        return AdSdkManager.getAdSdkManager().getCurrentActivity();
    }
}
