/*
 * Process-wide holder of one AdCacheManager: the helper itself is made eagerly, the manager on the
 * first getCacheManager call.
 */
package ad.nativedata;

import android.app.Application;

import sdk.ad.common.common.cache.AdCacheManager;

public final class AdSdkHelper {
    private static final AdSdkHelper instance = new AdSdkHelper();

    private AdCacheManager cacheManager;

    public static AdSdkHelper getInstance() {
        return instance;
    }

    /** One cache manager for the app, made on first use. */
    public synchronized AdCacheManager getCacheManager(Application app) {
        // Synchronized, so two threads making the first call at once still get the same manager.
        if (cacheManager == null) {
            cacheManager = new AdCacheManager();
        }
        return cacheManager;
    }
}
