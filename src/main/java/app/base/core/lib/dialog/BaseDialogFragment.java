/*
 * Subclasses supply the binding, background and width. onCreateView returns the binding's root
 * without keeping the binding, and onStart styles the window.
 */
package app.base.core.lib.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/** A dialog whose view is its binding's root, on its own background, at its own width. */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract Drawable createBackground();

    public abstract int getDialogWidth();

    public abstract void clearCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and then styling is
        // skipped; the height always wraps the content, while the width comes from the subclass.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(createBackground());
            window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
