/*
 * Gives typed access to the wallpaper_dialog_ani layout. inflate inflates the layout and passes
 * the result to bind. bind's constructor looks up the Lottie animation view by id once and keeps
 * it in the final animationView field, so callers reach it without repeated lookups.
 */
package app.main.core.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.game.app.common.R;

/** Binding of layout wallpaper_dialog_ani, as the data-binding compiler would write it. */
public class WallpaperDialogAniBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    protected WallpaperDialogAniBinding(View root) {
        super(root);
        animationView = root.findViewById(R.id.animation_view);
    }

    public static WallpaperDialogAniBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.wallpaper_dialog_ani, parent, attachToParent));
    }

    public static WallpaperDialogAniBinding bind(View root) {
        return new WallpaperDialogAniBinding(root);
    }
}
