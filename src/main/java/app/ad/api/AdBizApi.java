/*
 * Exposes ad operations as a routed provider: it builds a display session for a named slot, queues
 * a preload, and queries cached ads and their eCPM values. Every method first resolves the slot by
 * name through the shared manager's loaded config with findAdData(name, 0). If the config or the
 * slot is missing, the call ends early. Session and preload report that failure through the
 * callback, while the cache queries log it and return false, 0 or an empty list. Preloading hands
 * a task to the shared loader queue, and the cache queries read the shared cache pool by the
 * slot's id.
 */
package app.ad.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.mckj.apiimpl.ad.session.AbstractSession;
import com.mckj.apiimpl.ad.session.AdSession;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.common.util.env.debug.DebugConfig;
import app.ad.base.service.provider.AdService;
import app.ad.base.service.provider.AdManagerHolder;
import app.ad.base.service.provider.model.entity.AdErrorCode;
import app.ad.base.service.provider.model.entity.AdRequest;
import app.ad.base.service.provider.model.entity.AdData;
import app.ad.base.service.provider.model.entity.AdConfig;
import app.ad.base.service.provider.model.AdResult;
import app.ad.base.service.provider.session.AdContainer;
import app.ad.base.service.provider.session.AdSessionHandle;
import app.ad.base.callback.AdCallback;
import app.ad.base.service.log.AdLogger;
import app.ad.impl.api.model.AdCacheItem;
import app.ad.impl.api.cache.store.pool.AdCache;
import app.ad.impl.api.cache.store.AdCacheTask;
import app.ad.impl.api.cache.loader.queue.AdCacheHolder;

/**
 * ARouter resolves this provider by this path, so callers looking it up by path depend on the
 * string staying the same.
 */
@Route(path = "/ad_biz/api")
public final class AdBizApi implements AdService, IProvider {

    @Override
    public void init(Context context) {
        // Nothing to set up for this provider.
    }

    @Override
    public AdSessionHandle createSession(AdRequest item, AdContainer iAdContainer, AdCallback<AdResult<AdRequest>> consumer) {
        AdResult<AdRequest> error;
        AdManagerHolder.Companion instance = AdManagerHolder.instance;
        AdConfig adConfig = instance.getManager().getAdConfig();
        if (adConfig == null) {
            error = new AdResult<>(item, AdErrorCode.ERROR, "广告配置未加载");
            consumer.accept(error);
            return null;
        } else {
            AdData adData = adConfig.findAdData(item.getName(), 0);
            if (adData == null) {
                error = new AdResult<>(item, AdErrorCode.ERROR, "该广告位不存在");
                consumer.accept(error);
                return null;
            } else {
                // A non-positive timeout counts as unset and is replaced with the manager's
                // default for the slot's ad type. This mutates the caller's request before the
                // session is built from it.
                if (item.getTimeout() <= 0L) {
                    item.setTimeout(instance.getManager().getDefaultTimeout(adData.getType()));
                }
                AbstractSession session = new AdSession(item, adData, consumer);
                // 添加广告操作
                if (!session.addTo(iAdContainer, item.getExtras())) {
                    error = new AdResult<>(item, AdErrorCode.ERROR, "广告添加失败");
                    consumer.accept(error);
                    return null;
                } else {
                    return session;
                }
            }
        }
    }

    @Override
    public boolean preloadAd(String name, AdCallback<AdResult<AdRequest>> consumer) {
        // This request only labels the error results passed to the consumer; its timeout argument
        // is 0.
        AdRequest item = new AdRequest(name, null, null, 0L, 0, 30, null);
        AdConfig adConfig = AdManagerHolder.instance.getManager().getAdConfig();
        if (adConfig == null) {
            consumer.accept(new AdResult<>(item, AdErrorCode.ERROR, "adConfig is null"));
            return false;
        } else {
            AdData adData = adConfig.findAdData(name, 0);
            if (adData == null) {
                consumer.accept(new AdResult<>(item, AdErrorCode.ERROR, "adData is null"));
                return false;
            } else {
                // The method returns true as soon as the task is queued, not when loading
                // finishes. On this path the consumer is not called here.
                AdCacheTask cacheTask = new AdCacheTask(adData);
                AdCacheHolder.getInstance().submit(cacheTask);
                return true;
            }
        }
    }

    @Override
    public boolean hasCacheAd(String name) {
        AdConfig adConfig = AdManagerHolder.instance.getManager().getAdConfig();
        if (adConfig == null) {
            AdLogger.log(AdLogger.DEFAULT, "AdImpl", "hasCacheAd error: adConfig is null", null, 4, null);
            return false;
        } else {
            AdData adData = adConfig.findAdData(name, 0);
            if (adData == null) {
                AdLogger.log(AdLogger.DEFAULT, "AdImpl", "hasCacheAd error: adData is null", null, 4, null);
                return false;
            } else {
                return AdCache.getInstance().hasCache(adData.getId());
            }
        }
    }

    @Override
    public void setDebug(boolean debug) {
        // The flag reaches the native layer and Utils only when the app's debug config is on;
        // otherwise the call does nothing. Both calls take 1 for true and 0 for false.
        if (DebugConfig.isDebug()) {
            ADNative.setDebug(debug ? 1 : 0);
            Utils.setDB(debug ? 1 : 0);
        }
    }

    @Override
    public int getCacheEcpm(String name) {
        AdConfig adConfig = AdManagerHolder.instance.getManager().getAdConfig();
        if (adConfig == null) {
            AdLogger.log(AdLogger.DEFAULT, "AdImpl", "getCacheEcpms error: adConfig is null", null, 4, null);
            return 0;
        } else {
            AdData adData = adConfig.findAdData(name, 0);
            if (adData == null) {
                AdLogger.log(AdLogger.DEFAULT, "AdImpl", "getCacheEcpms error: adData is null", null, 4, null);
                return 0;
            } else {
                // Reads one cached item for the slot id. A missing config, a missing slot and an
                // empty cache all yield 0, so callers cannot tell them apart from a real eCPM of
                // 0.
                AdCacheItem adCacheItem = AdCache.getInstance().getCache(adData.getId());
                if (adCacheItem == null) {
                    return 0;
                } else {
                    return adCacheItem.getEcpm();
                }
            }
        }

    }

    @Override
    public List<Integer> getCacheEcpms(String name) {
        // The result is a new mutable list that stays empty on every failure path and is never
        // null.
        List<Integer> integers = new ArrayList<>();
        AdConfig adConfig = AdManagerHolder.instance.getManager().getAdConfig();
        if (adConfig == null) {
            AdLogger.log(AdLogger.DEFAULT, "AdImpl", "getCacheEcpms error: adConfig is null", null, 4, null);
            return integers;
        } else {
            AdData adData = adConfig.findAdData(name, 0);
            if (adData == null) {
                AdLogger.log(AdLogger.DEFAULT, "AdImpl", "getCacheEcpms error: adData is null", null, 4, null);
                return integers;
            } else {
                List<AdCacheItem> list = AdCache.getInstance().getCaches(adData.getId());
                if (list == null || list.isEmpty()) {
                    AdLogger.log(AdLogger.DEFAULT, "AdImpl", "getCacheEcpms error: list is null", null, 4, null);
                    return integers;
                } else {
                    // The buffer is sized to the cache list's size, with 10 used only for
                    // non-collection iterables. Values keep the cache order, so items with eCPM
                    // 120 and 80 give [120, 80].
                    Collection<Integer> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (AdCacheItem adCacheItem : list) {
                        destination.add(adCacheItem.getEcpm());
                    }
                    if (!destination.isEmpty()) {
                        integers.addAll(destination);
                    }
                    return integers;
                }
            }
        }
    }
}
