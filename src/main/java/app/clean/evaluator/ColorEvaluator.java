/*
 * Animates packed ARGB colour ints for Android property animators. evaluate unboxes the start and
 * end values and passes them to interpolate, which returns the blended colour.
 */
package app.clean.evaluator;

import kotlin.math.MathKt;

import android.animation.TypeEvaluator;

import org.jetbrains.annotations.NotNull;

public final class ColorEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Number instances holding packed ARGB ints; any other type fails the
        // cast.
        return interpolate(fraction, ((Number) startValue).intValue(), ((Number) endValue).intValue());
    }

    // Blends RGB in linear light (decode with gamma 2.2, interpolate, re-encode); alpha is blended directly.
    @NotNull
    public Integer interpolate(float progress, int start, int end) {
        // Each channel is shifted and masked out as an 8-bit value, scaled to 0..1, then raised to
        // 2.2.
        float red = (start >> 16) & 0xFF;
        float green = (start >> 8) & 0xFF;
        float blue = start & 0xFF;
        red = red / 255f;
        green = green / 255f;
        blue = blue / 255f;
        red = (float) Math.pow(red, 2.2);
        green = (float) Math.pow(green, 2.2);
        blue = (float) Math.pow(blue, 2.2);
        float endRed = (end >> 16) & 0xFF;
        float endGreen = (end >> 8) & 0xFF;
        float endBlue = end & 0xFF;
        endRed = endRed / 255f;
        endGreen = endGreen / 255f;
        endBlue = endBlue / 255f;
        endRed = (float) Math.pow(endRed, 2.2);
        endGreen = (float) Math.pow(endGreen, 2.2);
        endBlue = (float) Math.pow(endBlue, 2.2);
        float startAlpha = (float) ((start >> 24) & 0xFF) / 255;
        float endAlpha = (float) ((end >> 24) & 0xFF) / 255;
        float alpha = ((endAlpha - startAlpha) * progress) + startAlpha;
        red = red + (endRed - red) * progress;
        green = green + (endGreen - green) * progress;
        blue = blue + (endBlue - blue) * progress;
        alpha = alpha * 255;
        // Example: opaque black to opaque white at progress 0.5 gives a linear value of 0.5.
        // Raising it to 1/2.2 gives about 0.73, or about 186, so the result is 0xFFBABABA rather
        // than 0xFF808080.
        red = (float) Math.pow(red, 0.45454545454545453) * 255;
        green = (float) Math.pow(green, 0.45454545454545453) * 255;
        blue = (float) Math.pow(blue, 0.45454545454545453) * 255;
        // Progress should stay within 0..1, because channels are rounded but not clamped, so a
        // value past 255 would spill into the neighbouring field.
        return MathKt.roundToInt(alpha) << 24 | MathKt.roundToInt(red) << 16 | MathKt.roundToInt(green) << 8 | MathKt.roundToInt(blue);
    }
}
