/*
 * Base for ad sessions that keep the request, the slot's AdData and the result consumer in final
 * fields set once at construction. AdSession reads these directly to load, show and report. It
 * implements AdSessionHandle, and each subclass supplies addTo.
 */
package com.mckj.apiimpl.ad.session;

import java.util.Map;

import app.ad.base.callback.AdCallback;
import app.ad.base.service.provider.model.AdResult;
import app.ad.base.service.provider.model.entity.AdData;
import app.ad.base.service.provider.model.entity.AdRequest;
import app.ad.base.service.provider.session.AdContainer;
import app.ad.base.service.provider.session.AdSessionHandle;

/** An ad session: the request, its slot and who hears the outcome. */
public abstract class AbstractSession implements AdSessionHandle {
    protected final AdRequest request;
    protected final AdData adData;
    protected final AdCallback<AdResult<AdRequest>> consumer;

    protected AbstractSession(AdRequest request, AdData adData, AdCallback<AdResult<AdRequest>> consumer) {
        this.request = request;
        this.adData = adData;
        this.consumer = consumer;
    }

    /** Puts the slot's ad into the container; false when it cannot be added. */
    public abstract boolean addTo(AdContainer container, Map<String, String> extras);
}
