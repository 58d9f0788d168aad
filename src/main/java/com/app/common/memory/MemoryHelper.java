/*
 * Walks every running process's package list, skipping null lists and the app's own package, and
 * asks ActivityManager to kill each other package's background processes. Only after that loop
 * does it read MemoryInfo and return the used share as (total minus available) divided by total.
 */
package com.app.common.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.framework.core.base.lib.app.BaseApp;

import java.util.List;

public final class MemoryHelper {
    private MemoryHelper() {
    }

    /** Kills the background processes it may, then returns the share of memory in use (0..1). */
    public static float getKill2MemoryPer() {
        Context context = BaseApp.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null; then no process is killed and only the memory
        // share is computed.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList == null) {
                    continue;
                }
                for (String pkg : process.pkgList) {
                    if (!pkg.equals(context.getPackageName())) {
                        am.killBackgroundProcesses(pkg);
                    }
                }
            }
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // The zero check avoids dividing by zero; for example, 4000 MB total with 1000 MB
        // available gives 3000 / 4000 = 0.75.
        return info.totalMem > 0 ? (float) (info.totalMem - info.availMem) / info.totalMem : 0f;
    }
}
