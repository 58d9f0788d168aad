/*
 * Produces a GradientDrawable whose colours sit a given fraction of the way from the start colours
 * to the end colours. The drawable and the ColorEvaluator are both created lazily on first use and
 * then reused, so each getDrawable call recolours and returns the same drawable instance.
 */
package app.clean.ui.cleanup.anim;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import android.graphics.drawable.GradientDrawable;

import app.clean.evaluator.ColorEvaluator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorDrawableAnim {

    @NotNull
    public final Lazy<GradientDrawable> drawable;

    @NotNull
    public final Lazy<ColorEvaluator> evaluator;

    @NotNull
    public final int[] start;

    @NotNull
    public final int[] end;

    public ColorDrawableAnim(@NotNull int[] start, @NotNull int[] end) {
        this.start = start;
        this.end = end;
        this.drawable = LazyKt.lazy(new Function0<GradientDrawable>() {
            @Override
            public GradientDrawable invoke() {
                // Until getDrawable applies a progress, the drawable holds the start colours from
                // top to bottom.
                return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, start);
            }
        });
        this.evaluator = LazyKt.lazy(EvaluatorInitializer.instance);
    }

    public final ColorEvaluator getEvaluator() {
        return evaluator.getValue();
    }

    public final GradientDrawable getGradientDrawable() {
        return drawable.getValue();
    }

    @Nullable
    public final GradientDrawable getDrawable(float progress) {
        // Start and end colours are paired index by index, so arrays of different lengths only
        // produce a log line and a null result.
        if (start.length != end.length) {
            CleanupLog.log("ColorDrawableAnim", "getDrawable error: start.size[" + start.length + "] != end.size[" + end.length + "]");
            return null;
        } else {
            CleanupLog.log("ColorDrawableAnim", "getDrawable: progress:" + progress + " size:" + start.length);
            int length = start.length;
            // A single colour fills the drawable solidly. Two or three colours take the gradient
            // branch, which blends only the first two pairs. Any other count, including zero,
            // returns null.
            if (length != 1) {
                if (length != 2) {
                    if (length != 3) {
                        return null;
                    }
                }

                int topColor = getEvaluator().interpolate(progress, start[0], end[0]);
                int bottomColor = getEvaluator().interpolate(progress, start[1], end[1]);
                getGradientDrawable().setColors(new int[]{topColor, bottomColor});
            } else {
                int color = getEvaluator().interpolate(progress, start[0], end[0]);
                CleanupLog.log("ColorDrawableAnim", "getDrawable: color:" + color + " start:" + start[0] + " end:" + end[0]);
                getGradientDrawable().setColor(color);
            }

            return getGradientDrawable();
        }
    }
}
