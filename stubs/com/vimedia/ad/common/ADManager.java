/*
 * Records items, events, reports, closed positions and open results in public fields; closeAD also
 * drops the position from ADNative's open set.
 */
package com.vimedia.ad.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.nativedata.AdItem;
import ad.nativedata.AdReport;

/**
 * Stand-in for the ad SDK's ADManager (the SDK cannot be had here). It keeps what the app hands
 * it, so a test can see what reached it.
 */
public class ADManager {
    private static final ADManager instance = new ADManager();

    public final List<AdItem> items = new ArrayList<>();
    public final HashMap<Integer, String> lastEvent = new HashMap<>();
    public final HashMap<Integer, AdReport> lastReport = new HashMap<>();
    public final List<String> closedPositions = new ArrayList<>();
    public final HashMap<Integer, Integer> openResults = new HashMap<>();
    public boolean fullScreenAdShowing = false;

    public static ADManager getInstance() {
        return instance;
    }

    public synchronized void onAdSourceItemStatusChanged(AdItem item) {
        lastEvent.put(item.getId(), "statusChanged");
    }

    public synchronized void onAdSourceItemLoaded(AdItem item) {
        lastEvent.put(item.getId(), "loaded");
    }

    public synchronized void onAdSourceItemLoadFail(AdItem item, AdReport report) {
        lastEvent.put(item.getId(), "loadFail");
        lastReport.put(item.getId(), report);
    }

    public synchronized void onAdSourceItemClicked(AdItem item) {
        lastEvent.put(item.getId(), "clicked");
    }

    public synchronized void onAdSourceItemShow(AdItem item) {
        lastEvent.put(item.getId(), "show");
    }

    public synchronized void onAdSourceItemError(AdItem item, AdReport report) {
        lastEvent.put(item.getId(), "error");
        lastReport.put(item.getId(), report);
    }

    public synchronized void addAdSourceItem(AdItem item) {
        items.add(item);
    }

    public synchronized void removeAdSourceItem(AdItem item) {
        items.remove(item);
    }

    public synchronized void closeAD(String position) {
        closedPositions.add(position);
        com.vimedia.core.kinetic.jni.ADNative.openPositions.remove(position);
    }

    /** The open result of an item. */
    public synchronized void oO000Oo(AdItem item, int result) {
        openResults.put(item.getId(), result);
    }

    public synchronized void onFullScreenAdChanged(boolean showing) {
        fullScreenAdShowing = showing;
    }
}
