/*
 * Implemented by the caller; its single method takes the view to attach.
 */
package app.ad.base.service.provider.session;

import android.view.View;

/** Where a session puts its ad's view; handed in by the API's caller. */
public interface AdContainer {
    void addAdView(View view);
}
