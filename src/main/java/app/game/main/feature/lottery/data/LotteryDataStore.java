/*
 * Stores the lottery info JSON under one MMKV key. Both load and save are deferred Singles, so the
 * store is touched only on subscription, on the subscriber's scheduler.
 */
package app.game.main.feature.lottery.data;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import app.lib.core.util.storage.kv.StoreResult;
import app.shared.model.result.DataResult;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/** Keeps the lottery info, as JSON, in the app's key-value store. */
public final class LotteryDataStore {
    private static final String KEY = "lottery.info";

    private final MMKV mmkv = MMKV.defaultMMKV();

    /** The stored JSON, or "" when nothing is stored. */
    public Single<String> loadData() {
        return Single.fromCallable(() -> mmkv.decodeString(KEY, ""));
    }

    /** Fails with an IOException when the store refuses the write. */
    public Single<StoreResult> saveData(String json) {
        return Single.fromCallable(() -> {
            // encode returns false on failure; throwing turns that into the Single's error instead
            // of a success.
            if (!mmkv.encode(KEY, json)) {
                throw new IOException("the key-value store refused to write " + KEY);
            }
            return StoreResult.SUCCESS;
        });
    }

    public DataResult.Value<Unit> getResult() {
        // Always a Unit value, made without touching the store.
        return new DataResult.Value<>(Unit.INSTANCE);
    }
}
