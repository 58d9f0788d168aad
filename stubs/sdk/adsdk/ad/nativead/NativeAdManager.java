/*
 * showNative adds a TextView of the title at the given size and place, and marks the position open
 * in ADNative until closeAd.
 */
package sdk.adsdk.ad.nativead;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.HashMap;

import ad.nativedata.AdItem;
import ad.nativedata.AdSdkManager;

/** Stand-in for the ad SDK's native-ad manager: shows plain views with the ad's title. */
public final class NativeAdManager {
    private static final NativeAdManager instance = new NativeAdManager();

    public final HashMap<String, TextView> views = new HashMap<>();

    public static NativeAdManager getInstance() {
        return instance;
    }

    public void showNative(NativeData data, int width, int height, int x, int y) {
        AdItem item = data.getItem();
        String position = item.getPositionName();
        TextView view = new TextView(AdSdkManager.getAdSdkManager().getCurrentActivity());
        view.setText(data.getTitle());
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        view.setX(x);
        view.setY(y);
        views.put(position, view);
        AdSdkManager.getAdSdkManager().addAdView(view, position);
        ADNative.openPositions.add(position);
        item.showAd();
    }

    public void closeAd(String position) {
        TextView view = views.remove(position);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ADNative.openPositions.remove(position);
    }
}
