/*
 * show hands a TextView of the title to the callback.
 */
package sdk.adsdk.ad.nativead;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.nativedata.OpenCallback;

/** Stand-in for the ad SDK's message-ad view: a plain view with the ad's title. */
public class MsgAdView {
    public final TextView view;

    public MsgAdView(Context context) {
        view = new TextView(context);
    }

    public void show(MsgAdData data, OpenCallback callback) {
        view.setText(data.getTitle());
        callback.onAdView(view, data.getItem() != null ? data.getItem().getPositionName() : "msg");
    }

    public void close() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
