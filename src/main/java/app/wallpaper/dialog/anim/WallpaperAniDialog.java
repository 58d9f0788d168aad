/*
 * Shows a rounded, undimmed dialog that plays a success animation from an asset and dismisses
 * itself when that animation ends. createBinding inflates the layout and keeps the binding in a
 * field that playSuccessAnimation reads. playSuccessAnimation runs from onActivityCreated, so the
 * binding must already be set by then, or the null checks throw. createBackground supplies a
 * translucent dark rounded drawable, onStart turns off the window dim, and getDialogWidth lets the
 * width follow the content. onDestroyView empties the cache map.
 */
package app.wallpaper.dialog.anim;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.base.core.lib.dialog.BaseDialogFragment;
import app.base.core.lib.util.view.drawable.RoundCornerDrawable;
import app.main.core.wallpaper.databinding.WallpaperDialogAniBinding;
import kotlin.jvm.internal.Intrinsics;
import oO0OOOO.o00O000.ooOoo000.SizeUtils;

public final class WallpaperAniDialog extends BaseDialogFragment {
    /**
     * Emptied by clearCache once the view is destroyed; it may stay null, which clearCache
     * tolerates by doing nothing.
     */
    public HashMap cache;
    public WallpaperDialogAniBinding binding;

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WallpaperDialogAniBinding inflated = WallpaperDialogAniBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "WallpaperDialogAniBindin…flater, container, false)");
        // Stored so playSuccessAnimation can reach the animation view later; the null check below
        // only matters if inflate returned null.
        this.binding = inflated;
        if (inflated != null) {
            return inflated;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Drawable createBackground() {
        // ARGB colour: alpha 0xCC, about 80% opaque, over a dark grey, so the content behind shows
        // through slightly.
        RoundCornerDrawable roundCornerDrawable = new RoundCornerDrawable(getContext(), 0xCC222222);
        Context context = getContext();
        // Without a context the drawable keeps its default corner radius; with one, the radius is
        // 10 dp converted to pixels.
        if (context != null) {
            roundCornerDrawable.setCornerRadius(SizeUtils.dp2px(context, 10));
        }
        return roundCornerDrawable;
    }

    public final void playSuccessAnimation() {
        WallpaperDialogAniBinding wallpaperDialogAniBinding = this.binding;
        if (wallpaperDialogAniBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each step reads this.binding again and throws if it is null; the asset must be set
        // before playAnimation so that this animation is what plays.
        wallpaperDialogAniBinding.animationView.setAnimation("toast_suc_anim.json");
        WallpaperDialogAniBinding wallpaperDialogAniBinding2 = this.binding;
        if (wallpaperDialogAniBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        wallpaperDialogAniBinding2.animationView.playAnimation();
        WallpaperDialogAniBinding wallpaperDialogAniBinding3 = this.binding;
        if (wallpaperDialogAniBinding3 != null) {
            wallpaperDialogAniBinding3.animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // dismissAllowingStateLoss still closes the dialog if the end arrives after
                    // the host has saved its state, where a plain dismiss would throw.
                    WallpaperAniDialog.this.dismissAllowingStateLoss();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Starts the animation only once the host activity exists, by which time the view and
        // binding are in place.
        playSuccessAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void onStart() {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // A dim of 0 leaves the screen behind the dialog undarkened; the change only takes
            // effect once setAttributes writes the attributes back.
            attributes.dimAmount = 0.0f;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public int getDialogWidth() {
        // Wrap content, so the dialog is only as wide as its layout needs.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
