/*
 * Returns the process-wide Application from AppGlobals. TjAnalytics hands this shared instance to
 * a lazy holder, so the lookup waits until the first tracked event.
 */
package stats.tj;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Application;

import com.lib.core.util.app.context.AppGlobals;

public final class ApplicationHolder extends Lambda<Application>
        implements Function0<Application> {

    public static final ApplicationHolder INSTANCE = new ApplicationHolder();

    public ApplicationHolder() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return AppGlobals.Companion.getApplication();
    }
}
