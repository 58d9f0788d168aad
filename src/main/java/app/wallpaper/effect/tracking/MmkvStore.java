/*
 * Wraps the default MMKV key-value store and reads the long stored under app:new:user, returning 0
 * when that key holds nothing. A single instance is built lazily through InstanceFactory on the
 * first getValue of instanceLazy, reached via Companion.getInstance.
 */
package app.wallpaper.effect.tracking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tencent.mmkv.MMKV;

public final class MmkvStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * store.
     */
    public static final Lazy<MmkvStore> instanceLazy = LazyKt.lazy(InstanceFactory.INSTANCE);
    public final MMKV mmkv;

    public MmkvStore() {
        // MMKV must be initialized before this runs, so the lazy holder must not be read any
        // earlier.
        MMKV defaultMmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(defaultMmkv, "MMKV.defaultMMKV()");
        this.mmkv = defaultMmkv;
    }

    public MmkvStore(DefaultConstructorMarker marker) {
        this();
    }

    public final long getNewUserValue() {
        return this.mmkv.decodeLong("app:new:user", 0L);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MmkvStore getInstance() {
            return MmkvStore.getInstance().getValue();
        }
    }

    public static final Lazy<MmkvStore> getInstance() {
        return instanceLazy;
    }
}
