/*
 * Turns a byte count into a coloured gradient. toProgress scales the size to a fraction, and
 * getDrawable hands that fraction to a lazily built ColorDrawableAnim, which blends startColors
 * toward endColors.
 */
package app.clean.progress;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import android.graphics.drawable.GradientDrawable;

import app.clean.ui.cleanup.anim.ColorDrawableAnim;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressGradient {

    @NotNull
    public final Lazy<ColorDrawableAnim> anim;

    @NotNull
    public final int[] startColors;

    @NotNull
    public final int[] endColors;

    public ProgressGradient(@NotNull int[] startColors, @NotNull int[] endColors) {
        this.startColors = startColors;
        this.endColors = endColors;
        // Built on the first getAnim call and then reused, so every getDrawable call recolours and
        // returns the same drawable.
        this.anim = LazyKt.lazy(new Function0<ColorDrawableAnim>() {
            @Override
            public ColorDrawableAnim invoke() {
                return new ColorDrawableAnim(startColors, endColors);
            }
        });
    }


    public final ColorDrawableAnim getAnim() {
        return anim.getValue();
    }

    @Nullable
    public final GradientDrawable getDrawable(long size) {
        // Can be null when the colour arrays differ in length or hold a colour count that
        // ColorDrawableAnim does not handle.
        float progress = toProgress(size);
        return getAnim().getDrawable(progress);
    }

    // Maps a size in bytes to 0..1, reaching 1 at 100 MB.
    public final float toProgress(long size) {
        // For example, 50 MB (52428800 bytes) gives 0.5, and zero or negative sizes give 0. The
        // 104857600 limit fits in an int, so the product does not overflow.
        return size > 0 ? size > 100 * 1024 * 1024 ? 1 : (float) size / (100 * 1024 * 1024) : 0f;
    }
}
