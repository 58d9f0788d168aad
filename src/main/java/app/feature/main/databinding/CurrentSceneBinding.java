/*
 * Binds the four views of layout current_scene by id, once, at construction; inflate inflates the
 * layout and passes the result to bind.
 */
package app.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.game.app.common.R;

/** Binding of layout current_scene, as the data-binding compiler would write it. */
public class CurrentSceneBinding extends ViewDataBinding {
    public final TextView currentTitleTv;
    public final TextView currentDescTv;
    public final LottieAnimationView currentAnimationView;
    public final ImageView currentCloseIv;

    protected CurrentSceneBinding(View root) {
        super(root);
        // findViewById returns null when the layout lacks an id, which leaves that field null.
        currentTitleTv = root.findViewById(R.id.current_title_tv);
        currentDescTv = root.findViewById(R.id.current_desc_tv);
        currentAnimationView = root.findViewById(R.id.current_animation_view);
        currentCloseIv = root.findViewById(R.id.current_close_iv);
    }

    public static CurrentSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the inflated view,
        // so parent becomes the binding's root and the lookups search all of it.
        return bind(inflater.inflate(R.layout.current_scene, parent, attachToParent));
    }

    public static CurrentSceneBinding bind(View root) {
        return new CurrentSceneBinding(root);
    }
}
