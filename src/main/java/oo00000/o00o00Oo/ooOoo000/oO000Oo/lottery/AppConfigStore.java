/*
 * Stores a few app settings in MMKV's default key-value store: two phrase config strings, two step
 * counters and an account flag. Companion.getInstance builds one shared store on first use through
 * the lazy holder and AppConfigStoreFactory. Every instance writes to the same default store, so
 * any instance reads the latest value written by any other.
 */
package oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tencent.mmkv.MMKV;

public final class AppConfigStore {
    public static final Companion Companion = new Companion(null);
    // Lazily created shared instance
    public static final Lazy<AppConfigStore> instanceLazy = LazyKt.lazy(AppConfigStoreFactory.INSTANCE);
    /**
     * Comes from MMKV.defaultMMKV, so MMKV must be initialized before the first instance is built.
     */
    public final MMKV mmkv;

    public AppConfigStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkv, "MMKV.defaultMMKV()");
        this.mmkv = mmkv;
    }

    public static final Lazy<AppConfigStore> getInstanceLazy() {
        return instanceLazy;
    }

    public final void setPhraseTotalConfig(String value) {
        this.mmkv.encode("phrase.total.config", value);
    }

    public final void setPhraseDayConfig(String value) {
        this.mmkv.encode("phrase.day.config", value);
    }

    public final String getPhraseTotalConfig() {
        // Returns the default given here when the key has never been written.
        return this.mmkv.decodeString("phrase.total.config", "");
    }

    public final String getPhraseDayConfig() {
        return this.mmkv.decodeString("phrase.day.config", "");
    }

    /**
     * Uses a separate key from setLotteryStepNum, and each call replaces the earlier count rather
     * than adding to it.
     */
    public final void setPhraseStepNum(int num) {
        this.mmkv.encode("app:step:phrase:num", num);
    }

    public final void setLotteryStepNum(int num) {
        this.mmkv.encode("app:step:lottery:num", num);
    }

    public final void setHasAccount(boolean hasAccount) {
        this.mmkv.encode("app:has:account", hasAccount);
    }

    public AppConfigStore(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The first call runs the factory. Kotlin's default lazy mode initializes under a lock, so
         * concurrent first calls still get one shared instance.
         */
        public final AppConfigStore getInstance() {
            return AppConfigStore.getInstanceLazy().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
