/*
 * Supplies the AppConfigStore for the lazy holder. Each run of invoke builds a new store, but the
 * lazy holder runs it at most once.
 */
package oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the instance held by AppConfigStore's lazy holder
public final class AppConfigStoreFactory extends Lambda<AppConfigStore>
        implements Function0<AppConfigStore> {
    public static final AppConfigStoreFactory INSTANCE = new AppConfigStoreFactory();

    public AppConfigStoreFactory() {
        super(0);
    }

    @Override
    public final AppConfigStore invoke() {
        return new AppConfigStore(null);
    }
}
