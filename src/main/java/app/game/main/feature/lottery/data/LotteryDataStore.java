package app.game.main.feature.lottery.data;

import com.tencent.mmkv.MMKV;

import O00000O.o0o0OO0O.o00O000;
import app.lib.core.util.storage.kv.StoreResult;
import app.shared.model.result.DataResult;
import io.reactivex.rxjava3.core.Single;

/** Keeps the lottery info, as JSON, in the app's key-value store. */
public final class LotteryDataStore {
    private static final String KEY = "lottery.info";

    private final MMKV mmkv = MMKV.defaultMMKV();

    /** The stored JSON, or "" when nothing is stored. */
    public Single<String> loadData() {
        return Single.fromCallable(() -> mmkv.decodeString(KEY, ""));
    }

    public Single<StoreResult> saveData(String json) {
        return Single.fromCallable(() -> mmkv.encode(KEY, json) ? StoreResult.SUCCESS : StoreResult.FAILURE);
    }

    public DataResult.Value<o00O000> getResult() {
        return new DataResult.Value<>(o00O000.INSTANCE);
    }
}
