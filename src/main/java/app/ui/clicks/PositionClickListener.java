package app.ui.clicks;

import android.view.View;

/**
 * Click listener that reports a fixed position together with the clicked view.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final PositionClickCallback handler;
    public final int                   position;

    /**
     * Creates listener for specific view
     *
     * @param callback position click handler.
     * @param position element position.
     */
    public PositionClickListener(PositionClickCallback callback, int position) {
        this.handler  = callback;
        // The position is captured once and never updated, so if items shift, a new listener is
        // needed or the old index is reported.
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null callback is accepted by the constructor and fails only here, when a click
        // arrives.
        handler.onItemClick(position, view);
    }

    /**
     * Callback to get click position information.
     */
    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }
}
