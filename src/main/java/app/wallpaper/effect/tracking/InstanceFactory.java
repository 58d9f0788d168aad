package app.wallpaper.effect.tracking;

import O00000O.o0000OOO.oO000Oo.O00000O_2;

public final class InstanceFactory extends O00000O_2<MmkvStore> implements O00000O.o0000OOO.o00O000.ooOoo000<MmkvStore> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final MmkvStore invoke() {
        // Each call builds a new MmkvStore. The null argument only picks the overload.
        return new MmkvStore(null);
    }
}
