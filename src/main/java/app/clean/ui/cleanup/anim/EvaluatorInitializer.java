/*
 * Supplies new ColorEvaluator instances as a no-argument function for Kotlin's lazy; super(0)
 * declares arity zero. Each ColorDrawableAnim's lazy calls invoke at most once, so each animation
 * gets its own evaluator.
 */
package app.clean.ui.cleanup.anim;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.clean.evaluator.ColorEvaluator;

import org.jetbrains.annotations.NotNull;

public final class EvaluatorInitializer extends Lambda<ColorEvaluator> implements Function0<ColorEvaluator> {

    @NotNull
    public static final EvaluatorInitializer instance = new EvaluatorInitializer();

    public EvaluatorInitializer() {
        super(0);
    }

    @Override
    public final ColorEvaluator invoke() {
        return new ColorEvaluator();
    }
}
