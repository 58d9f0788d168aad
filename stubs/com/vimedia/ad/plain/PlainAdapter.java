/*
 * Loading at once hands the item message-ad data titled with its sid; opening shows a TextView of
 * the sid, and closing removes that view from its parent.
 */
package com.vimedia.ad.plain;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vimedia.ad.common.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.nativedata.AdItem;
import ad.nativedata.AdRequest;
import ad.nativedata.OpenCallback;
import sdk.adsdk.ad.nativead.MsgAdData;

/**
 * Stand-in for an ad network's adapter (named in assets/wbADFiles/plain.xml): it "loads" by
 * handing the item plain native data, and opens by showing a plain view with the ad's sid.
 */
public class PlainAdapter extends BaseAdapter {
    public Activity activity;
    public final List<AdItem> loaded = new ArrayList<>();
    public final List<AdItem> closed = new ArrayList<>();
    public final List<AdItem> checked = new ArrayList<>();
    public final HashMap<Integer, View> views = new HashMap<>();

    @Override
    public boolean init(Activity activity) {
        this.activity = activity;
        return true;
    }

    @Override
    public String getName() {
        return "Plain";
    }

    @Override
    public void loadAD(AdItem item) {
        synchronized (loaded) {
            loaded.add(item);
        }
        item.onNativeDataLoaded(new MsgAdData(item.getSid()));
    }

    @Override
    public void openAD(AdItem item, OpenCallback callback) {
        TextView view = new TextView(callback.getActivity());
        view.setText(item.getSid());
        views.put(item.getId(), view);
        callback.onAdView(view, item.getPositionName());
        item.showAd();
    }

    @Override
    public void closeAD(AdItem item) {
        closed.add(item);
        View view = views.remove(item.getId());
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        item.onClose();
    }

    @Override
    public void checkAD(AdItem item) {
        checked.add(item);
    }

    @Override
    public void loadAdSource(AdRequest request) {
        loadAD(request.getItem());
    }
}
