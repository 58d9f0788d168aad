package stats.tj;

import O00000O.o0000OOO.oO000Oo.O00000O_2;

import android.app.Application;

import com.lib.core.util.app.context.AppGlobals;

/**
 * Supplies the global Application from AppGlobals as the context TjAnalytics passes to TJManager.
 */
public final class ApplicationHolder extends O00000O_2<Application>
        implements O00000O.o0000OOO.o00O000.ooOoo000<Application> {

    public static final ApplicationHolder INSTANCE = new ApplicationHolder();

    public ApplicationHolder() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return AppGlobals.Companion.getApplication();
    }
}
