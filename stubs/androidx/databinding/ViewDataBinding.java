/*
 * Holds only its root view.
 */
package androidx.databinding;

import android.view.View;

/** Stand-in for data binding's ViewDataBinding (not served): a binding that holds its root view. */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
