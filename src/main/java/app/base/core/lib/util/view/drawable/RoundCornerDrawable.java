/*
 * Fills the GradientDrawable with the given colour at construction; no radius is set here, so the
 * corners stay square until one is.
 */
package app.base.core.lib.util.view.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** A colour drawable with rounded corners (setCornerRadius). */
public class RoundCornerDrawable extends GradientDrawable {
    public RoundCornerDrawable(Context context, int color) {
        setColor(color);
    }
}
