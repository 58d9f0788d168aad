/*
 * Ad API obtained through the router as an IProvider. Its results reach callers through AdCallback
 * as AdResult values wrapping the entity AdRequest. createSession also takes the AdContainer that
 * receives the view, and returns an AdSessionHandle.
 */
package app.ad.base.service.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import app.ad.base.callback.AdCallback;
import app.ad.base.service.provider.model.AdResult;
import app.ad.base.service.provider.model.entity.AdRequest;
import app.ad.base.service.provider.session.AdContainer;
import app.ad.base.service.provider.session.AdSessionHandle;

/** The ad business API, as the router hands it to its users. */
public interface AdService extends IProvider {
    AdSessionHandle createSession(AdRequest item, AdContainer container, AdCallback<AdResult<AdRequest>> consumer);

    boolean preloadAd(String name, AdCallback<AdResult<AdRequest>> consumer);

    boolean hasCacheAd(String name);

    void setDebug(boolean debug);

    int getCacheEcpm(String name);

    List<Integer> getCacheEcpms(String name);
}
