/*
 * Converts dp to pixels with the display density and rounds to the nearest int; 10 dp at density
 * 2.75 gives 27.5, which rounds to 28.
 */
package oO0OOOO.o00O000.ooOoo000;

import android.content.Context;
import android.util.TypedValue;

/** Size helpers. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
