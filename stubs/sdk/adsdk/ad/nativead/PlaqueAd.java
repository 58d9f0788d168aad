package sdk.adsdk.ad.nativead;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vimedia.ad.nat.NativeData;

import ad.nativedata.AdItem;

/** Stand-in for the ad SDK's plaque (interstitial) ad: a plain view with the ad's title. */
public class PlaqueAd {
    public final Activity activity;
    public final NativeData data;
    public final CloseListener listener;
    public TextView view;

    public PlaqueAd(Activity activity, NativeData data, CloseListener listener) {
        this.activity = activity;
        this.data = data;
        this.listener = listener;
    }

    public void show(AdItem item) {
        view = new TextView(activity);
        view.setText(data != null ? data.getTitle() : item.getSid());
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        item.showAd();
    }

    public void close() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        listener.onClose();
    }

    public interface CloseListener {
        void onClose();
    }
}
