package oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery;

import O00000O.o0000OOO.oO000Oo.O00000O_2;

// Creates the instance held by AppConfigStore's lazy holder
public final class AppConfigStoreFactory extends O00000O_2<AppConfigStore>
        implements O00000O.o0000OOO.o00O000.ooOoo000<AppConfigStore> {
    public static final AppConfigStoreFactory INSTANCE = new AppConfigStoreFactory();

    public AppConfigStoreFactory() {
        super(0);
    }

    @Override
    public final AppConfigStore invoke() {
        // Goes through the marker constructor. Its null argument is discarded, so the result
        // matches new AppConfigStore().
        return new AppConfigStore(null);
    }
}
