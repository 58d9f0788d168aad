/*
 * Callback that receives an opened ad's view with its position name, and supplies the host
 * Activity.
 */
package ad.nativedata;

import android.app.Activity;
import android.view.View;

/** Told of the view an opened ad shows, to put it at its position. */
public interface OpenCallback {
    void onAdView(View view, String positionName);

    Activity getActivity();
}
