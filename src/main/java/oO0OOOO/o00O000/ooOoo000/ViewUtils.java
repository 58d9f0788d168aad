/*
 * Static pass-throughs to ImageView.setImageResource, View.setBackgroundResource and
 * TextView.setTextColor. setTextColor takes a resolved ARGB colour int, not a colour resource id.
 */
package oO0OOOO.o00O000.ooOoo000;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
