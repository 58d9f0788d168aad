/*
 * Resolves a colour resource with ContextCompat.getColor against the view's own context, so
 * theme-dependent colours follow that view, then applies it as the background.
 */
package oO0OOOO.o00O000.ooOoo000;

import android.view.View;

import androidx.core.content.ContextCompat;

/** Colour helpers. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Background colour from a colour resource. */
    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
