package stats.tj;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;
import O00000O.o0oo0o0_2;
import O00000O.oOOo0oo0_2;

import android.app.Application;
import android.content.Context;

import com.base.common.stats.EventTracker;
import com.base.common.util.report.params.CommonParams;
import com.vimedia.tj.TJManager;

import java.util.HashMap;
import java.util.Map;

public final class TjAnalytics implements EventTracker {

    public final o0oo0o0_2<Application> lazyContext = oOOo0oo0_2.o00OoooO(ApplicationHolder.INSTANCE);

    public final Context getContext() {
        return lazyContext.getValue();
    }

    @Override
    public void trackEvent(String event) {
        o0OOo0o_2.oo00000(event, "event");
        // Common params are built fresh for each event, so events never share one map.
        HashMap<String, String> map = CommonParams.build(false);
        TJManager.getInstance().event(getContext(), event, map);
    }

    @Override
    public void trackEvent(String event, Map<String, String> map) {
        o0OOo0o_2.oo00000(event, "event");
        o0OOo0o_2.oo00000(map, "map");
        HashMap<String, String> map2 = CommonParams.build(false);
        // Caller entries are added after the common params, so a caller key replaces a common one
        // of the same name. An empty map sends only the common params.
        if (!map.isEmpty()) {
            map2.putAll(map);
        }
        TJManager.getInstance().event(getContext(), event, map2);
    }

}
