/*
 * Builds a fresh HashMap on each call holding the package name and version name, both read through
 * BaseApp's static context. That context is set in attachBaseContext, so a call before then fails
 * on the null context.
 */
package com.base.common.util.report.params;

import android.content.Context;
import android.content.pm.PackageManager;

import com.framework.core.base.lib.app.BaseApp;

import java.util.HashMap;

/** The params every report carries, read from the app. */
public final class CommonParams {
    private CommonParams() {
    }

    public static HashMap<String, String> build(boolean withDevice) {
        HashMap<String, String> params = new HashMap<>();
        Context context = BaseApp.getContext();
        params.put("package", context.getPackageName());
        try {
            params.put("version_name",
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            params.put("version_name", "");
        }
        return params;
    }
}
