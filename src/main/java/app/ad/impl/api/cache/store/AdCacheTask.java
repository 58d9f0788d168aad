/*
 * Builds the SDK's parameter map from one AdData slot, wraps it in an AdItem whose listener
 * reports the outcome, registers the item with AdSdkManager and asks it to load. run() is the
 * cache path: each loaded ad is put into AdCache under the slot's config id, while load can also
 * be called directly with another consumer. Failures are only logged, so nothing is cached for
 * them.
 */
package app.ad.impl.api.cache.store;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import ad.nativedata.AdItem;
import ad.nativedata.AdRequest;
import ad.nativedata.AdSdkManager;
import app.ad.base.service.log.AdLogger;
import app.ad.base.service.provider.model.entity.AdData;
import app.ad.impl.api.cache.store.pool.AdCache;
import app.ad.impl.api.model.AdCacheItem;

/** Loads one ad for its slot through the ad SDK and puts it into AdCache. */
public final class AdCacheTask implements Runnable {
    /**
     * Shared across tasks and atomic, so concurrent loads never reuse an item id; the first id
     * handed out is 1000.
     */
    private static final AtomicInteger nextItemId = new AtomicInteger(1000);

    private final AdData adData;

    public AdCacheTask(AdData adData) {
        this.adData = adData;
    }

    @Override
    public void run() {
        load(item -> AdCache.getInstance().put(adData.getId(), item));
    }

    /** Asks the slot's adapter for an ad; onLoaded gets it once loaded. False when no adapter takes it. */
    public boolean load(final Consumer<AdCacheItem> onLoaded) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(nextItemId.getAndIncrement()));
        params.put("positionName", adData.getName());
        params.put("type", adData.getType());
        params.put("openType", adData.getType());
        params.put("agent", adData.getAgent());
        params.put("sid", adData.getSid());
        params.put("code", adData.getCode());
        params.put("ecpm", adData.getEcpm());
        // only the values the slot has: a missing ecpm is read as 0, a null one breaks the parsing
        params.values().removeIf(Objects::isNull);
        final AdItem item = new AdItem(params);
        // The listener is set before loadAd so that a callback fired during that call is not
        // missed.
        item.setListener(new AdItem.AdListener() {
            @Override
            public void onNativeData(com.vimedia.ad.nat.NativeData data) {
                // The NativeData argument is not kept; the cached entry wraps the AdItem itself.
                onLoaded.accept(new AdCacheItem(item));
            }

            @Override
            public void onEvent(String code, String msg) {
                AdLogger.DEFAULT.log("AdImpl", "load " + adData.getName() + " failed: " + code + " " + msg, null);
            }
        });
        AdSdkManager manager = AdSdkManager.getAdSdkManager();
        manager.adParams.put(item.getId(), item);
        // the adapter is found by the platform (agent) that serves the slot
        return manager.loadAd(new AdRequest(adData.getAgent(), item));
    }
}
