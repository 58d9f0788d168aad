/*
 * Routes ad requests from the host, given as JSON strings or AdItem objects, to pluggable platform
 * adapters and places the views they produce on screen. At attach time it reads adapter class
 * names from XML assets and builds each adapter by reflection. Items must be registered by
 * loadAdFromJson before open, close or check calls can find them by their "id". Native data from
 * msg, yuans and nat items is cached by id until an open or open result removes it. Adapter views
 * go into per-activity FrameLayout containers keyed by position name.
 */
package ad.nativedata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.common.BaseAdapter;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.jni.ADNative;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import sdk.adsdk.ad.nativead.MsgAdData;
import sdk.adsdk.ad.nativead.MsgAdView;
import sdk.adsdk.ad.nativead.NativeAdManager;
import sdk.adsdk.ad.nativead.PlaqueAd;
import sdk.adsdk.core.base.manager.BaseManager;
import sdk.adsdk.core.base.util.EventLogger;
import sdk.core.common.utils.thread.MainThread;
import sdk.adsdk.core.base.util.TaskRunner;
import sdk.adsdk.core.host.project.AdHostPrj;
import sdk.adsdk.core.host.stats.AdStatistics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public final class AdSdkManager extends BaseManager {
    /**
     * Outer key is the activity's hashCode as a string; inner map goes from position name to
     * container, and several names can share one container.
     */
    public HashMap<String,HashMap<String,FrameLayout>> containerViews = new HashMap();
    /**
     * One MsgAdView per ad id, kept so that later opens and closes of the same id reuse the same
     * view.
     */
    public HashMap<Integer,MsgAdView> msgAdMap = new HashMap<>();
    /**
     * Static, so the names are shared across instances; loadAdapterNames clears and refills the
     * list.
     */
    public static final List<String> adapterNames = new ArrayList<>();
    public Application application = null;
    public List<BaseAdapter> adapters = new ArrayList<>();
    public Activity curActivity = null;
    public Activity bannerActivity = null;
    /**
     * Registered items by id, filled only by loadAdFromJson; every open, close and check path
     * fails quietly when the id is not here.
     */
    public HashMap<Integer,AdItem> adParams = new HashMap<>();
    /**
     * Native data by ad id, written by the load listener and removed after an adapter-path open or
     * an open result, so each load serves one open.
     */
    public SparseArray<NativeData> nativeDataArray = new SparseArray<>();
    public boolean adsDisabled = false;

    /**
     * The plaque currently shown, if any; its close listener sets this back to null.
     */
    public PlaqueAd plaqueAd;

    public AdSdkManager() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
    }
    // Containers are created once per activity; unknown position names get their own full-screen container.
    public FrameLayout getContainer(final String positionName){
        // Needs curActivity to be set, since both the key and every new container come from it.
        String id = ""+curActivity.hashCode();
        HashMap<String,FrameLayout> views = containerViews.get(id);
        if(views == null){

            views = new HashMap();
            // icon and miniVideo share one full-screen container whose gravity puts children at
            // the bottom centre.
            FrameLayout icon = new FrameLayout(curActivity);
            FrameLayout.LayoutParams icon_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            icon_lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            curActivity.addContentView(icon,icon_lp);
            views.put("icon",icon);
            views.put("miniVideo",icon);


            FrameLayout banner = new FrameLayout(curActivity);
            // Banner containers wrap their content's height, so a banner only takes a strip at the
            // bottom.
            FrameLayout.LayoutParams banner_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            banner_lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            curActivity.addContentView(banner,banner_lp);
            views.put("banner",banner);
            views.put("natBanner",banner);

            FrameLayout msg = new FrameLayout(curActivity);
            FrameLayout.LayoutParams msg_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            msg_lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            curActivity.addContentView(msg,msg_lp);
            views.put("msg",msg);
            views.put("yuans",msg);


            // The splash container has no gravity, so its children sit at the top-left of a
            // full-screen frame.
            FrameLayout splash = new FrameLayout(curActivity);
            FrameLayout.LayoutParams splash_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            curActivity.addContentView(splash,splash_lp);
            views.put("splash",splash);
            views.put("natSplash",splash);
            containerViews.put(id,views);

            // On a first call for this activity, a preset name returns its container at once; any
            // other name falls through and gets its own container below.
            if(views.get(positionName) != null){
                return views.get(positionName);
            }
        }
        else if(views.containsKey(positionName)){
            return views.get(positionName);
        }

        // Added after the preset containers, so it is stacked above them in the content frame.
        FrameLayout container = new FrameLayout(curActivity);
        FrameLayout.LayoutParams viewsLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        curActivity.addContentView(container, viewsLp);
        // Stored so the next call with this name returns the same container instead of adding
        // another.
        views.put(positionName, container);
        containerViews.put(id,views);
        return container;

    }
    /**
     * Puts an adapter's view into the container for positionName; icon and miniVideo keep earlier
     * children, so two icon opens show two views, while every other position is cleared first so
     * only the newest view shows.
     */
    public void addAdView(final View view, final String positionName){
        FrameLayout container =  getContainer(positionName);
        if(container != null){
            if(!"icon".equals(positionName)){
                if(!"miniVideo".equals(positionName)){
                    container.removeAllViews();
                }
            }
            container.addView(view);
        }
    }
    /**
     * Parses a load request into a new AdItem; if updateFromJson fails nothing is registered or
     * loaded.
     */
    public void loadAdFromJson(final String json){
        final AdItem adItem = new AdItem();

        if(adItem.updateFromJson(json)){
            // Registered before the adapter lookup, so the item stays findable by id even when its
            // platform turns out to be missing.
            adParams.put(adItem.getId(),adItem);
            // The lock only covers posting the task; the adapter lookup and load run later on the
            // main thread.
            synchronized (this){
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        final String name = adItem.getAgent();

                        final BaseAdapter adapter =  findAdapter(name);
                        if(adapter != null){
                            // Only msg, yuans and types containing "nat" get a listener, which
                            // stores the delivered data under the item id and replaces any earlier
                            // data for that id.
                            if(adItem.getType().equals("msg") || adItem.getType().equals("yuans") || adItem.getType().contains("nat")){
                                adItem.setListener(new AdItem.AdListener() {
                                    @Override
                                    public void onNativeData(NativeData ndata) {
                                        nativeDataArray.put(adItem.getId(),ndata);
                                        EventLogger.debug("ADDefine"," onDataLoadSuccess  id : " + adItem.getId());
                                    }

                                    @Override
                                    public void onEvent(String event, String msg) {
                                        EventLogger.debug("ADDefine" ," onDataLoadFailed  id : " + adItem.getId());
                                    }
                                });

                            }

                            // The pause time is stamped before loading; getAdType later returns
                            // this value.
                            adItem.updatePauseTime();
                            adapter.loadAD(adItem);
                            // The load is counted only when an adapter was found; the
                            // missing-platform branch reports onError on the item instead.
                            ReportManager.getInstance().recordLoad(adItem.getType());
                        }
                        else {
                            adItem.onError("","not find this platform : "+name);
                            EventLogger.debug("ADDefine","loadAD   not find this platform : " + name);
                        }
                    }
                });
            }
        }

    }

    /**
     * Scans the "wbADFiles" asset folder and takes the text of the first "adaptername" element in
     * each .xml file, skipping duplicates; other files are ignored, and because the try wraps the
     * loop, one I/O or parse error ends the scan while keeping the names found so far.
     */
    public void loadAdapterNames(){
        adapterNames.clear();
        try {
            String[] fileNames = application.getAssets().list("wbADFiles");
            if(fileNames != null && fileNames.length > 0){
                for(String filename : fileNames){
                    if(filename.endsWith(".xml")){
                        InputStream inputStream = application.getAssets().open("wbADFiles/"+filename);
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        Document document;
                        try {
                            document = builder.parse(inputStream);
                        } finally {
                            inputStream.close();
                        }

                        Element root = document.getDocumentElement();
                        if(root != null){
                            // item(0) is null when the tag is absent, so such files add nothing.
                            Element adapterElement = (Element) root.getElementsByTagName("adaptername").item(0);

                            if(adapterElement != null && !adapterNames.contains(adapterElement.getTextContent())){
                                adapterNames.add(adapterElement.getTextContent());
                            }

                        }
                    }
                }
            }

        }catch (IOException e){
            e.printStackTrace();

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

    }
    /**
     * Looks up the registered item by the JSON "id"; an unknown or missing id does nothing, and
     * the close itself runs on the main thread through closeAD2.
     */
    public void closeAdByParam(final String adParam){
        final AdItem param = getAdParam((parseJson(adParam)));
        if(param != null){
            synchronized (this){
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        closeAD2(param);
                    }
                });
            }
        }

    }
    /**
     * Same lookup as closeAdByParam, then asks the item's adapter to check the ad on the main
     * thread.
     */
    public void checkAdByParam(final String adParam){
        final AdItem param = getAdParam((parseJson(adParam)));
        if(param != null){
            synchronized (this){
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        final String platform = param.getAgent();
                        final BaseAdapter adapter = findAdapter(platform);
                        if(adapter != null){
                            adapter.checkAD(param);
                        }
                        else {
                            EventLogger.debug("ADDefine","closeAD  not find this platform : " + platform);
                        }
                    }
                });
            }
        }

    }
    /**
     * Merges adParam into the registered item with the same id, then closes in layers: the native
     * ad at the position, any cached MsgAdView for msg items, and finally the adapter's own close
     * or, for natPlaque, the current plaque.
     */
    public void closeAD2(AdItem adParam){
        EventLogger.debug("ADDefine","closeAD   adParam = " + adParam);

        AdItem param = getAdParamById(adParam.getId()) ;
        if(param == null)
            return;

        param.updateParams(adParam);
        final String platform = param.getAgent();

        // Runs before the adapter lookup, so a native ad at this position is closed even when no
        // adapter matches the platform.
        NativeAdManager.getInstance().closeAd(adParam.getPositionName());

        final BaseAdapter adapter =  findAdapter(platform);
        final String positionName = adParam.getPositionName();
        EventLogger.debug("ADDefine","closeAD   platform : " + platform + "  positionName = " + positionName+ " type = " + adParam.getType()+ " openType = " + adParam.getOpenType());

        if(param.getType().equalsIgnoreCase("msg")){
            if(param.getType().equalsIgnoreCase("msg")){
                if(msgAdMap.containsKey(param.getId())){
                    // The view stays in msgAdMap after closing, so a later banner open for this id
                    // shows it again.
                    MsgAdView msgAdView = msgAdMap.get(adParam.getId());
                    if(msgAdView != null)
                        msgAdView.close();
                }
            }
        }
        if(adapter != null){
            // natPlaque is closed through plaqueAd rather than the adapter, but only when an
            // adapter for the platform exists.
            if(TextUtils.equals(adParam.getType(),"natPlaque")){
                if(plaqueAd != null){
                    plaqueAd.close();
                }
            }
            else
                adapter.closeAD(param);
        }
        else {
            EventLogger.debug("ADDefine","closeAD  not find this platform : " + platform);
        }
    }

    /**
     * Returns null for empty JSON or a missing "id"; a non-numeric id makes Integer.parseInt
     * throw. For example, {"id":"7"} returns adParams.get(7).
     */
    public AdItem getAdParamFromJson(String json){
        if(TextUtils.isEmpty(json))
            return null;

        HashMap<String,String> params = parseJson(json);
        String id = params.get("id");
        if(id == null)
            return null;

        return adParams.get(Integer.parseInt(id));
    }
    public final AdItem getAdParamById(int id){

        // Negative ids are rejected before the lookup; an unregistered id also yields null from
        // the map.
        if(id < 0)
            return null;

        return adParams.get(id);
    }
    /**
     * Same lookup as getAdParamFromJson but on an already parsed map; null input or a missing "id"
     * gives null.
     */
    public final AdItem getAdParam(HashMap<String,String> params){
        if(params == null)
            return null;

        String id = params.get("id");
        if(id == null)
            return null;

        return adParams.get(Integer.parseInt(id));
    }
    /**
     * Flattens the top-level JSON keys into strings, so {"id":3,"x":"10"} becomes id "3" and x
     * "10"; malformed JSON is logged and yields the entries gathered so far, which is an empty map
     * when parsing itself fails.
     */
    public HashMap<String,String> parseJson(String json){
        HashMap<String,String> stringHashMap = new HashMap<String, String>();

        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray names = jsonObject.names();

                for (int i = 0; names != null && i < names.length(); ++i) {
                    stringHashMap.put(names.getString(i), jsonObject.getString(names.getString(i)));
                }
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return stringHashMap;
    }
    /**
     * Returns the cached native data for the item's id without removing it, passing the item
     * through ooOoo000().o0o0O0 first; null when nothing was loaded for that id.
     */
    public NativeData getNativeData(AdItem param) {
        if (param != null) {
            EventLogger.info("ADDefine","get id:"+param.getId() +",name:"+param.getType());
            EventLogger.info("ADDefine","nativeDataArray:"+nativeDataArray.toString());
            NativeData nativeData = nativeDataArray.get((param.getId()));
            if (nativeData != null) {
                nativeData.ooOoo000().o0o0O0(param);
            }

            return nativeData;
        } else {
            EventLogger.debug("ADDefine", "getNativeData error :  param is null");
            return null;
        }

    }
    /**
     * True when the activity that last opened a banner is not the current one, for example after
     * another activity resumes; both start as null, so it is false before any activity is set.
     */
    public boolean isBannerHidden() {
        return bannerActivity != curActivity;
    }

    /**
     * Opens a registered item: returns false if the id is unknown. Open type msg goes through
     * NativeAdManager with cached data; every other type goes through the item's adapter, with
     * special branches for msg banners and msg plaques.
     */
    public boolean openAD(AdItem adParam,OpenCallback callback) {

        AdItem param = getAdParamById(adParam.getId());
        if(param == null)
            return false;

        // Statistics are recorded from the registered item's params before the new request's
        // params are merged in.
        AdStatistics.record(param.getParams());
        param.updateParams(adParam);

        final AdItem adItem = param;
        final String platform = adItem.getAgent();
        if(adItem.getOpenType().equalsIgnoreCase("msg")){ // 统一处理原生广告
            String positionName = adItem.getPositionName();
            //原生广告展示

            NativeData data = AdSdkManager.getAdSdkManager().getNativeData(adParam);
            // If an ad is already open at this position and new data exists, both managers close
            // it first so the new one replaces it.
            if(ADNative.isAdOpen(positionName) && data != null){
                NativeAdManager.getInstance().closeAd(positionName);
                ADManager.getInstance().closeAD(positionName);
            }
            if(data != null){
               // width, height, x and y must be present as integer strings, or Integer.parseInt
               // throws; this path leaves the cached data in nativeDataArray.
               NativeAdManager.getInstance().showNative(data, Integer.parseInt(adParam.getParam("width")),Integer.parseInt(adParam.getParam("height")),Integer.parseInt(adParam.getParam("x")),Integer.parseInt(adParam.getParam("y")));
               return true;
            }else {
                EventLogger.info("SDKManager","--原生广告打开失败--");
                return false;
            }

        }
        else {

            BaseAdapter targetAdapter =  findAdapter(platform);
            EventLogger.info("SDKManager","openType:"+adItem.getOpenType()+",type:"+adItem.getType());
            if(targetAdapter != null){
                EventLogger.info("SDKManager","openAD:   1 ");
                if(adItem.getOpenType().equalsIgnoreCase("banner")){
                    // Remembers where the banner was opened so isBannerHidden can tell when the
                    // user has left that activity.
                    bannerActivity = curActivity;
                }

                EventLogger.info("SDKManager","openAD:   getOpenType "+adItem.getOpenType());
                EventLogger.info("SDKManager","openAD:   getId "+adItem.getId());

                if(adItem.getOpenType().equalsIgnoreCase("banner") && adItem.getType().equalsIgnoreCase("msg")){

                    // The cast assumes the cached data for a msg banner is a MsgAdData; a null
                    // result falls through to return false.
                    MsgAdData data  = (MsgAdData) getNativeData(adItem);
                    if(data != null){
                        adItem.onSelfShow();
                        adItem.markLoadedIfLoading();

                        MsgAdView msgAdView;
                        if(msgAdMap.containsKey(adItem.getId())){
                            msgAdView = msgAdMap.get(adItem.getId());

                        }
                        else{
                            Context context = AdHostPrj.getInstance().getContext();
                            EventLogger.info("SDKManager","context:"+context);
                            // Built on the host project's context and stored by id for reuse by
                            // later opens and by closeAD2.
                            msgAdView = new MsgAdView(context);
                            msgAdMap.put(adItem.getId(),msgAdView);
                        }

                        // Without a caller callback, the default marks icon and minivideo items as
                        // shown and places the view through addAdView.
                        msgAdView.show(data, callback != null ? callback : new OpenCallback() {
                            @Override
                            public void onAdView(View view, String positionName) {
                                if (adItem != null && (adItem.getType().equals("icon") || adItem.getType().equals("minivideo") || adItem.getOpenType().equals("icon"))) {
                                    adItem.showAd();
                                }
                                getAdSdkManager().addAdView(view, positionName);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        });

                        nativeDataArray.remove(adItem.getId());

                        return true;
                    }
                    EventLogger.info("SDKManager","--原生广告打开失败--");
                    return false;
                }
                else if(TextUtils.equals(adParam.getType(),"msg") && TextUtils.equals(adItem.getOpenType(),"plaque")){
                    adItem.onSelfShow();
                    adItem.markLoadedIfLoading();
                    // The plaque takes whatever native data is cached for the id, even null; its
                    // close listener clears plaqueAd so closeAD2 stops closing it.
                    plaqueAd = new PlaqueAd(AdHostPrj.getInstance().getActivity(), nativeDataArray.get(adItem.getId()), new PlaqueAd.CloseListener() {
                        @Override
                        public void onClose() {
                            plaqueAd = null;
                        }
                    });
                    plaqueAd.show(adParam);

                }
                else{
                    adItem.onSelfShow();
                    adItem.markLoadedIfLoading();
                    if (callback != null) {
                        targetAdapter.openAD(adItem, callback);
                    } else {
                        targetAdapter.openAD(adItem, new OpenCallback() {
                            @Override
                            public void onAdView(View view, String positionName) {
                                if (adItem != null && (adItem.getType().equals("icon") || adItem.getType().equals("minivideo") || adItem.getOpenType().equals("icon"))) {
                                    adItem.showAd();
                                }
                                getAdSdkManager().addAdView(view, positionName);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        });
                    }

                }
                // Cached data is dropped after any adapter-path open, so the next open of this id
                // needs a fresh load.
                nativeDataArray.remove(adItem.getId());

                return true;
            }
            else{
                // A missing adapter is reported to the item and its cached data is dropped; the
                // method then returns false.
                adItem.onError("","not find this platform : "+platform);
                EventLogger.debug("ADDefine","openAD  not find this platform : " + platform);
                nativeDataArray.remove(adItem.getId());

            }

        }
        return false;
    }
    /**
     * Looks up the registered item, replaces its params with those of this request, then opens it
     * on the main thread with a callback that places views through addAdView.
     */
    public void openAdFromJson(final String json){
        final HashMap<String,String> params = (parseJson(json));
        final AdItem param = getAdParam(params);

        if(param != null){
            param.setParams(params);
            synchronized (this){
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        openAD(param,new OpenCallback() {
                            @Override
                            public void onAdView(View view, String positionName) {
                                if (param != null && (param.getType().equals("icon") || param.getType().equals("minivideo") || param.getOpenType().equals("icon"))) {
                                    param.showAd();
                                }
                                getAdSdkManager().addAdView(view, positionName);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        });
                    }
                });
            }
        }
    }
    /**
     * Returns the pause time stamped when the item was loaded, or 0 when the id is unknown or
     * negative.
     */
    public int getAdType(int id){
        AdItem adItem = getAdParamById(id);
        if(adItem != null)
            return adItem.getPauseTime();
        return 0;
    }
    @Override
    public void onAdsStart() {

    }

    @Override
    public void onAdsResume() {

    }
    @Override
    public void onAdsStop() {

    }
    @Override
    public void onAdsPause() {

    }
    /**
     * Order matters: adapter names must be read before loadAdapters can build adapters, and only
     * adapters built here receive the attach call.
     */
    @Override
    public void attachBaseContext(Application app, Context basecontext) {
        application = app;
        loadAdapterNames();
        loadAdapters();
        if(adapters.size() > 0){
            for(int i = 0; i < adapters.size(); i++){
                adapters.get(i).applicationAttachBaseContext(app,basecontext);
            }

        }
    }
    @Override
    public void onApplicationCreate(Application app) {
        application = app;
        if(adapters.size() > 0){
            for(int i = 0; i < adapters.size(); i++){
                adapters.get(i).applicationOnCreate(app);
            }

        }
    }


    /**
     * Forwards pause to each non-null adapter; curActivity is left unchanged.
     */
    public void onActivityPause(Activity activity) {
        if(adapters.size() > 0){
            for(BaseAdapter adapter : adapters){
                if(adapter != null)
                    adapter.onPause();
            }

        }

    }
    /**
     * The single shared instance held by BaseManager; getInstance is an alias for it.
     */
    public static AdSdkManager getAdSdkManager(){
        return BaseManager.getInstance(AdSdkManager.class);
    }
    public static AdSdkManager getInstance(){
        return getAdSdkManager();
    }
    /** Switched by the SDK's host: whether full-screen ads (video, plaque, splash) report their show and close. */
    public boolean fullScreenAdCallbackEnabled = false;
    public boolean isFullScreenAdCallbackEnabled(){
        return fullScreenAdCallbackEnabled;
    }
    /**
     * The on* methods notify ADManager on the Java side, while the matching after* methods tell
     * the native layer through ADNative.
     */
    public void onFullScreenAdShow(){
        ADManager.getInstance().onFullScreenAdChanged(true);
    }
    public void afterFullScreenAdShow(){
        ADNative.nativeFullScreenAdChanged(true);
    }
    public void onFullScreenAdClose(){
        ADManager.getInstance().onFullScreenAdChanged(false);
    }
    public void afterFullScreenAdClose(){
        ADNative.nativeFullScreenAdChanged(false);
    }
    public final void loadAdapters(){
        for(String name : adapterNames){
            loadAdapter(name);
        }
    }
    /**
     * Loads the class by name with this class's loader and keeps it only if it extends
     * BaseAdapter, has a usable no-argument constructor and init returns true; any exception is
     * printed and that adapter is skipped.
     */
    public final void loadAdapter(String name){

        if(name == null)
            return;

        ClassLoader loader = AdSdkManager.class.getClassLoader();

        try{
            assert loader != null;
            Class<BaseAdapter> base = BaseAdapter.class;
            Class<?> targetClass = loader.loadClass(name);
            if(base.isAssignableFrom(targetClass)){
                BaseAdapter targetAdapter = (BaseAdapter) targetClass.newInstance();
                // init receives whatever curActivity holds at this moment, which depends on
                // whether an activity has been set or resumed yet.
                if(targetAdapter.init(curActivity)){
                    adapters.add(targetAdapter);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public Application getApplication(){
        return application;
    }
    public Activity getCurrentActivity(){
        EventLogger.debug("ADDefine","getCurrentActivity   ------------   mActivity = " + curActivity);
        return curActivity;
    }
    /**
     * The first adapter whose name matches case-insensitively wins; a null name matches nothing
     * and returns null.
     */
    public final BaseAdapter findAdapter(String name){
        for(BaseAdapter adapter : adapters){
            if(adapter != null && adapter.getName().equalsIgnoreCase(name))
                return adapter;
        }
        return null;
    }
    public void onActivityResume(Activity activity) {
        // Set before adapters are resumed, so containers and callbacks from then on use the
        // resumed activity.
        curActivity = activity;
        EventLogger.debug("ADDefine","activityOnResume   ------------   mActivity = " + curActivity);

        if(adapters.size() > 0){
            for(BaseAdapter adapter : adapters){
                if(adapter != null)
                    adapter.onResume();
            }

        }
    }
    /**
     * Builds a temporary AdItem from the result JSON rather than using the registered one, drops
     * cached native data for its id, and passes the item and result to ADManager through oO000Oo.
     */
    public void onOpenResult(String adstr, int result){
        EventLogger.debug("ADDefine","openResult --  "+adstr);
        AdItem data = new AdItem(parseJson(adstr));
        nativeDataArray.remove(data.getId());
        ADManager.getInstance().oO000Oo(data,result);
    }

    @Override
    public void setCurrentActivity(Activity act) {
        curActivity = act;
    }

    /**
     * Picks the adapter by the request's sid and hands loadAdSource to TaskRunner.execute; true
     * only means the request was dispatched, not that the ad loaded.
     */
    public boolean loadAd(final AdRequest request){
        final BaseAdapter adapter = findAdapter(request.getSid());
        if(adapter != null) {

            TaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    adapter.loadAdSource(request);
                }
            });
            return true;
        }
        return false;
    }
    public boolean isDisabled() {
        return adsDisabled;
    }


}
