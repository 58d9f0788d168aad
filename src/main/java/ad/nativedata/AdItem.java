/*
 * Tracks one ad source item: its string parameter map, a numeric lifecycle status, and a
 * forward-only reporting stage (AdStatus). Load, error, show, click and close callbacks move both
 * states. Numeric changes pass through postStatusChange to setStatus, which pushes them to the
 * native layer and ADManager. Stage changes pass through updateStatus or markLoadFailed, and each
 * accepted step sends toJsonString to native. The static reportStatus is a separate
 * splash-tracking path timed by the shared globalLoadStartTime.
 */
package ad.nativedata;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.adsdk.core.base.util.EventLogger;
import sdk.core.common.utils.task.TaskExecutor;
import sdk.ad.common.common.cache.AdCacheManager;

public class AdItem implements Serializable {

    /**
     * Declaration order is the allowed progression, because updateStatus and markLoadFailed only
     * accept a stage whose ordinal is higher than the current one; the ordinal is also what
     * toTrackMap writes as ad_status, so reordering changes both.
     */
    public enum AdStatus {
        DEFAULT, // 0
        LOADTIMEOUT, // 1
        LOADDATAFAIL, // 2
        LOADDATA, // 3
        LOADFAIL, // 4
        LOADSUCC, // 5
        SelfSHOW, // 6
        SHOW, // 7
        CLICKED, // 8
        CLOSE // 9
    }

    public interface ReleaseCallback {
        void onRelease();
    }

    public AdListener adListener = null;

    /**
     * Numeric statuses are stored as decimal strings under the "status" param and passed unchanged
     * to the native layer; they are compared with == against currentStatus.
     */
    public static int STATUS_INIT = 1;
    public static int STATUS_PENDING = 2;
    public static int STATUS_LOADING = 3;
    public static int STATUS_REQUESTED = 4;
    public static int STATUS_LOADED = 5;
    public static int STATUS_LOAD_TIMEOUT = 6;
    public static int STATUS_LOAD_FAIL_DATA = 7;
    public static int STATUS_SHOWN_READY = 8;

    public AdStatus adStatus = AdStatus.DEFAULT;
    public HashMap<String, String> params = null;
    public boolean destroyed = false;
    public boolean shown = false;
    public AdReport report = null;
    /**
     * Shared by every instance: set when reportStatus receives DEFAULT and read for LOADSUCC and
     * LOADFAIL durations; while it is 0 no duration is reported.
     */
    public static long globalLoadStartTime = 0;

    /**
     * When present, extras override the ecpm param in getEcpm and are merged last in toTrackMap,
     * so they overwrite any computed key with the same name.
     */
    public ArrayMap<String, String> extras = null;

    public long pageStartTime = 0;
    public long loadStartTime = 0;
    public int currentStatus; // 当前状态
    public int cachedStatus = 0; // setStatus结束时才同步, 与currentStatus不同说明状态正在变更
    public ReleaseCallback releaseCallback;
    public boolean selfShown = false;
    public int clickCount = 0;
    public boolean firstClick = true;
    public String errorMessage = "";
    /**
     * Accumulated milliseconds spent between updatePauseTime calls, kept as an int.
     */
    public int pauseTime = 0;

    public AdItem() {
        pageStartTime = Utils.getElapsedRealtime();
    }

    /**
     * A missing or empty "status" param yields -1 from getIntParam, so both status fields start at
     * -1 and no change is pending.
     */
    public AdItem(HashMap<String, String> params0) {
        params = params0;
        int status = getIntParam("status");
        currentStatus = status;
        cachedStatus = status;
        pageStartTime = Utils.getElapsedRealtime();
    }

    /**
     * Maps a stage to two event names and posts them only for a cache entry with a non-empty sid;
     * stages not matched here leave eventId2 empty, so only the log line is written. SHOW first
     * recurses with SelfSHOW, so one show emits two event pairs.
     */
    public static void reportStatus(String from, AdStatus status, String type) {
        String eventId = "";
        String eventId2 = "";
        long loadDuration = 0L;
        if (status == AdStatus.LOADSUCC) {
            eventId = "dnwx_loaded_ad";
            eventId2 = "reportSuccess";
            if (globalLoadStartTime > 0) {
                loadDuration = Utils.getElapsedRealtime() - globalLoadStartTime;
            }
        } else if (status == AdStatus.LOADFAIL) {
            eventId = "dnwx_load_fail";
            eventId2 = "reportFail";
            if (globalLoadStartTime > 0) {
                loadDuration = Utils.getElapsedRealtime() - globalLoadStartTime;
            }
        } else if (status == AdStatus.SHOW) {
            eventId = "dnwx_ad";
            eventId2 = "show";
            reportStatus(from, AdStatus.SelfSHOW, type);
        } else if (status == AdStatus.SelfSHOW) {
            eventId = "dnwx_self_ad";
            eventId2 = "selfShow";
        } else if (status == AdStatus.CLICKED) {
            eventId = "dnwx_clicked_ad";
            eventId2 = "clicked";
        } else if (status == AdStatus.DEFAULT) {
            globalLoadStartTime = Utils.getElapsedRealtime();
            eventId = "dnwx_load_ad";
            eventId2 = "report";
        }

        EventLogger.log("splashTrack",
                "eventId : " + eventId + "，eventId2 : " + eventId2);

        if (eventId2.length() > 0) {
            AdCacheManager keeper =
                    AdSdkHelper.getInstance().getCacheManager(AdSdkManager.getInstance().getApplication());
            if (keeper != null) {
                AdCacheManager.AdInfo config = keeper.findAdInfo(from, type);
                if (config != null) {
                    if (!TextUtils.isEmpty(config.getSid())) {
                        HashMap<String, String> param = new HashMap<>();
                        param.put("ad_type", "splash");
                        param.put("ad_sid", config.getSid());
                        param.put("open_type", "splash");
                        param.put("ad_pos", "splash");
                        // Duration is capped at 100000 ms; for example a load started 150000 ms
                        // earlier is sent as 100000 under the key agent_code_duration.
                        if (loadDuration > 0) {
                            if (loadDuration > 100000) {
                                loadDuration = 100000;
                            }
                            String key = config.getAgent() + "_" + config.getCode() + "_duration";
                            param.put(key, String.valueOf(loadDuration));
                        }
                        TrackManager.getInstance().event(eventId, param);
                        param.put("event_name", eventId2);
                        new AdTracker().trackEvent(config.getSid(), eventId2);
                    }
                }
            }
        }
    }

    /**
     * Moves an item that is still LOADING or LOADED to LOAD_TIMEOUT; destroy calls this so an
     * unfinished item is closed out before removal.
     */
    public void scheduleShowState() {
        int status = getStatus();
        if (status == STATUS_LOADING || status == STATUS_LOADED) {
            postStatusChange(AdItem.STATUS_LOAD_TIMEOUT);
        }
    }

    public void markLoadedIfLoading() {
        if (getStatus() == STATUS_LOADING) {
            postStatusChange(AdItem.STATUS_LOADED);
        }
    }

    /**
     * Fires the full-screen show hooks only when that callback flag is on and openType exactly
     * equals video, plaque or splash (case-sensitive); prepareReport is the matching close side.
     */
    public void prepareAdResources() {
        if (AdSdkManager.getInstance().isFullScreenAdCallbackEnabled()) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
                AdSdkManager.getInstance().onFullScreenAdShow();
                AdSdkManager.getInstance().afterFullScreenAdShow();
            }
        }
    }

    /**
     * JSONObject.getString coerces numbers and booleans to strings, so every value lands as text.
     * On malformed input the exception is caught and whatever was put before it is returned, which
     * is an empty map if the constructor fails.
     */
    public HashMap<String, String> parseParams(String json) {
        HashMap<String, String> param = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray arr = obj.names();

            // names() is null for an empty object, which gives an empty map
            for (int i = 0; arr != null && i < arr.length(); i++) {
                param.put(arr.getString(i), obj.getString(arr.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * The params map is replaced only when the parsed map has an "id"; otherwise the old map stays
     * and false is returned. Both status fields are resynced so no status change is seen as
     * pending.
     */
    public boolean updateFromJson(String json) {
        HashMap<String, String> newParam = parseParams(json);

        if (newParam.containsKey("id")) {
            params = newParam;
            int status = getIntParam("status");
            currentStatus = status;
            cachedStatus = status;
            return true;
        } else {
            return false;
        }

    }

    /**
     * Assigns the other item's map reference, so the status written next also appears in
     * other.params, since both now share one map.
     */
    public void updateParams(AdItem other) {
        this.params = other.params;
        putParam("status", "" + this.currentStatus);
    }

    public void startLoadData() {
        updateStatus(AdStatus.LOADDATA);
    }

    public String getType() {
        return getParam("type");
    }

    public String getStrategyName() {
        return getParam("strategyName");
    }

    public String getOpenType() {
        return getParam("openType");
    }

    public void setOpenType(String openType) {
        params.put("openType", openType);
    }

    public String getPositionName() {
        String posName = getParam("positionName");
        EventLogger.log("ad_skay", "getPositionName pos = " + posName);
        return posName;
    }

    public String getAgent() {
        return getParam("agent");
    }

    public String getSid() {
        return getParam("sid");
    }

    public String getCode() {
        return getParam("code");
    }

    public int getId() {
        return getIntParam("id");
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    /**
     * An ecpm in extras wins over the param. A missing param gives -1, which is reported as 0; a
     * non-numeric value throws NumberFormatException.
     */
    public int getEcpm() {
        if (extras != null && extras.containsKey("ecpm")) {
            return Integer.parseInt(extras.get("ecpm"));
        }

        int ret = getIntParam("ecpm");
        return ret == -1 ? 0 : ret;
    }

    public int getSubStyle() {
        int ret = getIntParam("subStyle");
        return ret == -1 ? 0 : ret;
    }

    /**
     * Lower-cases the type first; "MiniVideo" contains both "video" and "minivideo", so it counts
     * only if it also contains plaque or splash.
     */
    public boolean isPlaqueOrVideo() {
        String type = getType().toLowerCase();
        return type.contains("plaque") || (type.contains("video") && !type.contains("minivideo"))
                || type.contains("splash");
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    /**
     * currentStatus is written first and cachedStatus last, so while native and ADManager are
     * notified the two differ; any postStatusChange triggered during that window is queued instead
     * of nesting.
     */
    public void setStatus(int newStatus) {
        currentStatus = newStatus;
        putParam("status", "" + newStatus);

        ADNative.nativeSetSourceItemStatus(getId(), newStatus);
        ADManager.getInstance().onAdSourceItemStatusChanged(this);
        cachedStatus = newStatus;
    }

    public int getStatus() {
        return currentStatus;
    }

    /**
     * Lock status lives only in params and the native layer; it does not touch currentStatus.
     */
    public void setLockStatus(int newStatus) {
        putParam("lockStatus", "" + newStatus);
        ADNative.nativeLockStatusChange(getId(), newStatus);
    }

    public void setListener(AdListener listener) {
        adListener = listener;
    }

    public void onNativeDataLoaded(NativeData data) {
        if (adListener != null) {
            adListener.onNativeData(data);
        }

        ADManager.getInstance().onAdSourceItemLoaded(this);
        onLoadSuccess();
    }

    /**
     * Status is read before updateStatus runs, so only an item that was INIT before this call
     * moves to LOADING.
     */
    public void onLoadSuccess() {
        int status = getStatus();
        updateStatus(AdStatus.LOADSUCC);
        if (status == STATUS_INIT) {
            postStatusChange(AdItem.STATUS_LOADING);
        }
    }

    /**
     * The failure stage is always recorded with the code as its message, but the report is built
     * and ADManager told only when the item was INIT or LOADING; the listener is notified in every
     * case.
     */
    public void onError(String code, String msg) {
        int status = getStatus();
        markLoadFailed(code);
        if (status == STATUS_INIT || status == STATUS_LOADING) {
            // 统计
            report = new AdReport("", "", code, msg);
            report.setSourceInfo(getSid(), getAgent(), getType(), getId());

            postStatusChange(AdItem.STATUS_REQUESTED);
            ADManager.getInstance().onAdSourceItemLoadFail(this, report);
        }

        if (adListener != null) {
            adListener.onEvent(code, msg);
        }
    }

    public void onClick() {
        clickCount++;
        // Uses == so the multi-click report fires once, on the third click, not on later ones.
        if (clickCount == 3) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sid", getSid());
            params.put("pos", getPositionName());
            params.put("clickNum", "" + clickCount);
            params.put("type", getType());

            AdStatsRecorder.getInstance().reportMultiClick(params);
        }

        ADManager.getInstance().onAdSourceItemClicked(this);

        // ADManager hears every click, but the stats counter and the CLICKED stage are recorded
        // only on the first.
        if (firstClick) {
            firstClick = false;
            AdStatsRecorder.getInstance().onClick(getType());
            updateStatus(AdStatus.CLICKED);
        }
    }

    /**
     * The shown flag makes repeat calls no-ops, so stats, the SHOW stage and the full-screen hooks
     * run once per item.
     */
    public void showAd() {
        if (shown) {
            return;
        }

        shown = true;
        AdStatsRecorder.getInstance().onShow(getType());

        updateStatus(AdStatus.SHOW);

        ADManager.getInstance().onAdSourceItemShow(this);
        prepareAdResources();
    }

    public void onSelfShow() {
        if (selfShown) {
            return;
        }

        selfShown = true;
        updateStatus(AdStatus.SelfSHOW);
    }

    /**
     * The release callback runs before the status refresh, so it observes the status as it was
     * before closing.
     */
    public void onClose() {
        if (releaseCallback != null) {
            releaseCallback.onRelease();
        }

        refreshStatus();
    }

    /**
     * The destroyed flag makes this idempotent and also blocks later registerAd and reportError
     * calls.
     */
    public void destroy() {
        if (destroyed) {
            return;
        }

        destroyed = true;
        scheduleShowState();

        ADManager.getInstance().removeAdSourceItem(this);
    }

    public String getParam(String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key);
        } else {
            return "";
        }
    }

    /**
     * Absent or empty values give -1; any other non-numeric text throws NumberFormatException.
     */
    public int getIntParam(String key) {
        String result = "";
        if (params != null && params.containsKey(key)) {
            result = params.get(key);
        }

        if (result.length() > 0) {
            return Integer.parseInt(result);
        } else {
            return -1;
        }
    }

    /**
     * Requires params to be non-null; unlike getParam there is no null check here.
     */
    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void registerAd() {
        if (destroyed) {
            return;
        }

        ADManager.getInstance().addAdSourceItem(this);
    }

    public void setPositionName(String posName) {
        params.put("positionName", posName);
    }

    public void prepareReport() {
        if (AdSdkManager.getInstance().isFullScreenAdCallbackEnabled()) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
                AdSdkManager.getInstance().onFullScreenAdClose();
                AdSdkManager.getInstance().afterFullScreenAdClose();
            }
        }
    }

    /**
     * Runs the full-screen close hooks, then moves to SHOWN_READY unless the item is already
     * there, which avoids a duplicate native update.
     */
    public void refreshStatus() {
        prepareReport();
        int myStatus = getStatus();
        if (myStatus != STATUS_SHOWN_READY) {
            postStatusChange(AdItem.STATUS_SHOWN_READY);
        }
    }

    /**
     * Unlike onError, this reports to ADManager without changing either status, and is skipped
     * after destroy.
     */
    public void reportError(String code, String msg) {
        if (destroyed) {
            return;
        }

        AdReport ret = new AdReport("", "", code, msg);
        ret.setSourceInfo(getSid(), getAgent(), getType(), getId());
        ADManager.getInstance().onAdSourceItemError(this, ret);
    }

    public void copyParamsFrom(AdItem other) {
        this.params = other.params;
    }

    /**
     * Applies at once when no change is in progress, otherwise queues setStatus on the
     * TaskExecutor so it runs after the change under way.
     */
    public void postStatusChange(final int newStatus) {
        // 状态变更进行中时, 延后执行
        if (this.cachedStatus == this.currentStatus) {
            setStatus(newStatus);
        } else {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    setStatus(newStatus);
                }
            });
        }
    }

    public boolean isSameAd(AdItem other) {
        return other != null && getId() == other.getId();
    }

    public AdReport getReport() {
        return report;
    }

    /**
     * Only forward moves are taken: for example, after CLICKED (ordinal 8), a later SHOW (7) is
     * ignored. An accepted move clears errorMessage before the JSON is built, so err is left out.
     */
    public void updateStatus(AdStatus newStatus) {
        if (adStatus.ordinal() < newStatus.ordinal()) {
            adStatus = newStatus;
            errorMessage = "";
            ADNative.nativeEventChanged(toJsonString());
        }
    }

    // 把数据传给jni
    public final String toJsonString() {
        return new org.json.JSONObject(toTrackMap()).toString();
    }

    /**
     * Accepted only from DEFAULT through LOADDATA; the message becomes agent_type_code, for
     * example agent "a", type "b" and code "c" give "a_b_c".
     */
    public final void markLoadFailed(String errorMessage) {
        if (adStatus.ordinal() < AdStatus.LOADFAIL.ordinal()) {
            adStatus = AdStatus.LOADFAIL;
            this.errorMessage = getAgent() + "_" + getType() + "_" + errorMessage;
            ADNative.nativeEventChanged(toJsonString());
        }
    }

    public int getPauseTime() {
        EventLogger.log("onAdCacheStatusChanged", " pauseTime = " + pauseTime);
        return pauseTime;
    }

    /**
     * Adds the time since the last mark and resets the mark; for example, marks at 1000 and 4000
     * ms add 3000. A zero mark adds nothing.
     */
    public void updatePauseTime() {
        if (pageStartTime != 0) {
            pauseTime += Utils.getElapsedRealtime() - pageStartTime;
        }
        pageStartTime = Utils.getElapsedRealtime();
    }

    /**
     * A duration is added only in the LOADSUCC and LOADFAIL stages. It is measured from
     * loadStartTime when set, else from pageStartTime, and clamped to 0..300000 ms.
     */
    public HashMap<String, String> toTrackMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("ad_sid", getSid());
        params.put("ad_pos", getPositionName());

        if (adStatus == AdStatus.LOADFAIL || adStatus == AdStatus.LOADSUCC) {
            long duration = loadStartTime != 0 ? loadStartTime : pageStartTime;
            duration = Utils.getElapsedRealtime() - duration;
            if (duration < 0) {
                duration = 0;
            }

            if (duration > 300000) {
                duration = 300000;
            }

            params.put(getAgent() + "_" + getCode() + "_duration", "" + duration);
            params.put("ad_load_duration", "" + duration);
        }

        params.put("ad_status", "" + adStatus.ordinal());
        params.put("ad_type", getType());
        params.put("open_type", getOpenType());
        params.put("adsource_type", getType());
        params.put("strategyType", getParam("strategyType"));
        params.put("ecpm", "" + getEcpm());

        if (!TextUtils.isEmpty(errorMessage)) {
            params.put("err", errorMessage);
        }

        if (extras != null) {
            params.putAll(extras);
        }
        return params;
    }

    public interface AdListener {

        void onNativeData(NativeData data);

        void onEvent(String code, String msg);
    }
}
