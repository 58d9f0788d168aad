/*
 * addTo first tries a cached item for the slot's id, taking it out of the pool and opening it at
 * once. Otherwise it queues an AdCacheTask load whose result is posted to the main thread and
 * opened there. A queued load with a positive timeout also posts a timeout on the main handler.
 * The done flag lets finish report only once, so whichever of success, open failure or timeout
 * comes first is the result the consumer gets.
 */
package com.mckj.apiimpl.ad.session;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;

import java.util.Map;

import ad.nativedata.AdItem;
import ad.nativedata.AdSdkManager;
import ad.nativedata.OpenCallback;
import app.ad.base.callback.AdCallback;
import app.ad.base.service.provider.model.AdResult;
import app.ad.base.service.provider.model.entity.AdData;
import app.ad.base.service.provider.model.entity.AdErrorCode;
import app.ad.base.service.provider.model.entity.AdRequest;
import app.ad.base.service.provider.session.AdContainer;
import app.ad.impl.api.cache.store.AdCacheTask;
import app.ad.impl.api.cache.store.pool.AdCache;
import app.ad.impl.api.model.AdCacheItem;
import sdk.core.common.utils.thread.MainThread;

/**
 * Shows the slot's cached ad, or loads one as AdCacheTask does and shows it once loaded, unless the
 * request's timeout (when above 0) passed first.
 */
public final class AdSession extends AbstractSession {
    private boolean done;

    public AdSession(AdRequest request, AdData adData, AdCallback<AdResult<AdRequest>> consumer) {
        super(request, adData, consumer);
    }

    @Override
    public boolean addTo(final AdContainer container, final Map<String, String> extras) {
        AdCacheItem cached = AdCache.getInstance().getCache(adData.getId());
        if (cached != null) {
            AdCache.getInstance().getCaches(adData.getId()).remove(cached);
            return show(container, cached, extras);
        }
        boolean queued = new AdCacheTask(adData).load(item -> MainThread.post(() -> {
            // done is checked because the timeout may already have reported; an ad that loads
            // after that is not opened.
            if (!done && !show(container, item, extras)) {
                finish(AdErrorCode.ERROR, "ad open failed");
            }
        }));
        // a timeout of 0 (no default for the slot's type) sets no time limit
        if (queued && request.getTimeout() > 0L) {
            // With a timeout of 5000 ms, finish fires 5 s later; if the ad was shown first, done
            // turns that call into a no-op.
            MainThread.getHandler().postDelayed(() -> finish(AdErrorCode.ERROR, "timeout"), request.getTimeout());
        }
        // true only means the load was queued, not that an ad has been shown.
        return queued;
    }

    private boolean show(final AdContainer container, AdCacheItem cacheItem, Map<String, String> extras) {
        AdItem item = cacheItem.getItem();
        if (extras != null) {
            // A new ArrayMap replaces the item's extras only when extras are given; null leaves
            // the item's own extras untouched.
            item.extras = new ArrayMap<>();
            item.extras.putAll(extras);
        }
        return AdSdkManager.getAdSdkManager().openAD(item, new OpenCallback() {
            @Override
            public void onAdView(View view, String positionName) {
                container.addAdView(view);
                finish(AdErrorCode.SUCCESS, "");
            }

            @Override
            public Activity getActivity() {
                return AdSdkManager.getAdSdkManager().getCurrentActivity();
            }
        });
    }

    private void finish(int code, String msg) {
        if (!done) {
            done = true;
            consumer.accept(new AdResult<>(request, code, msg));
        }
    }
}
