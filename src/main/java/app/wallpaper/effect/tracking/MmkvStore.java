package app.wallpaper.effect.tracking;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;
import O00000O.o0oo0o0_2;
import O00000O.oOOo0oo0_2;

import com.tencent.mmkv.MMKV;

public final class MmkvStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Built from InstanceFactory. Companion.getInstance reads its value, and this holder decides
     * whether that value is shared.
     */
    public static final o0oo0o0_2<MmkvStore> instanceLazy = oOOo0oo0_2.o00OoooO(InstanceFactory.INSTANCE);
    public final MMKV mmkv;

    public MmkvStore() {
        MMKV defaultMmkv = MMKV.defaultMMKV();
        o0OOo0o_2.o0oo0o0(defaultMmkv, "MMKV.defaultMMKV()");
        this.mmkv = defaultMmkv;
    }

    /**
     * The argument is ignored and only selects this overload. InstanceFactory passes null.
     */
    public MmkvStore(O00000O.o0000OOO.oO000Oo.oOOo0oo0_2 marker) {
        this();
    }

    public final long getNewUserValue() {
        // Returns 0 when the key was never written, so 0 also means no stored value.
        return this.mmkv.decodeLong("app:new:user", 0L);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(O00000O.o0000OOO.oO000Oo.oOOo0oo0_2 marker) {
            this();
        }

        public final MmkvStore getInstance() {
            return (MmkvStore) MmkvStore.getInstance().getValue();
        }
    }

    public static final o0oo0o0_2 getInstance() {
        return instanceLazy;
    }
}
