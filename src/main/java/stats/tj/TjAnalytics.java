/*
 * Sends analytics events to TJManager. Both overloads start from the common parameters in
 * CommonParams.build(false); the second also merges in the caller's entries. The Context is the
 * Application, fetched lazily on the first event.
 */
package stats.tj;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import com.base.common.stats.EventTracker;
import com.base.common.util.report.params.CommonParams;
import com.vimedia.tj.TJManager;

import java.util.HashMap;
import java.util.Map;

public final class TjAnalytics implements EventTracker {

    public final Lazy<Application> lazyContext = LazyKt.lazy(ApplicationHolder.INSTANCE);

    public final Context getContext() {
        return lazyContext.getValue();
    }

    @Override
    public void trackEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        HashMap<String, String> map = CommonParams.build(false);
        TJManager.getInstance().event(getContext(), event, map);
    }

    @Override
    public void trackEvent(String event, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        HashMap<String, String> params = CommonParams.build(false);
        // Caller entries go in after the common ones, so on a shared key the caller's value wins.
        // An empty map leaves the common parameters unchanged.
        if (!map.isEmpty()) {
            params.putAll(map);
        }
        TJManager.getInstance().event(getContext(), event, params);
    }

}
