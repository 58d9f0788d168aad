package oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;

import O00000O.o0oo0o0_2;
import O00000O.oOOo0oo0_2;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings backed by the default MMKV instance. Every AppConfigStore reads and writes
 * the same storage, whichever way it was created.
 */
public final class AppConfigStore {
    public static final Companion Companion = new Companion(null);
    // Lazily created shared instance
    public static final o0oo0o0_2 instanceLazy = oOOo0oo0_2.o00OoooO(AppConfigStoreFactory.INSTANCE);
    public final MMKV mmkv;

    public AppConfigStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        o0OOo0o_2.o0oo0o0(mmkv, "MMKV.defaultMMKV()");
        this.mmkv = mmkv;
    }

    public static final o0oo0o0_2 getInstanceLazy() {
        return instanceLazy;
    }

    public final void setPhraseTotalConfig(String value) {
        // The setter and its getter must use the same key string. The phrase keys are
        // dot-separated, while the step and account keys are colon-separated.
        this.mmkv.encode("phrase.total.config", value);
    }

    public final void setPhraseDayConfig(String value) {
        this.mmkv.encode("phrase.day.config", value);
    }

    public final String getPhraseTotalConfig() {
        return this.mmkv.decodeString("phrase.total.config", "");
    }

    public final String getPhraseDayConfig() {
        return this.mmkv.decodeString("phrase.day.config", "");
    }

    public final void setPhraseStepNum(int i) {
        this.mmkv.encode("app:step:phrase:num", i);
    }

    public final void setLotteryStepNum(int i) {
        this.mmkv.encode("app:step:lottery:num", i);
    }

    public final void setHasAccount(boolean z) {
        this.mmkv.encode("app:has:account", z);
    }

    /**
     * The argument is ignored, and AppConfigStoreFactory passes null here.
     */
    public AppConfigStore(O00000O.o0000OOO.oO000Oo.oOOo0oo0_2 marker) {
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        public final AppConfigStore getInstance() {
            return (AppConfigStore) AppConfigStore.getInstanceLazy().getValue();
        }

        public Companion(O00000O.o0000OOO.oO000Oo.oOOo0oo0_2 marker) {
            this();
        }
    }
}
