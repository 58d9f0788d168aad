/*
 * Holds the lottery screen's state in LiveData and persists it as JSON through a lazily created
 * LotteryDataStore. loadLotteryInfo reads the stored JSON and publishes it, or publishes a default
 * with three prize items when nothing is stored or the data has expired. drawLottery lowers the
 * free count, publishes the store's result, advances one prize item through updatePrizeItems and
 * saves the info back. Store results are observed on the Android main thread, and each
 * subscription is registered with addDisposable. drawLottery and updatePrizeItems work on the
 * loaded lotteryInfo, so loadLotteryInfo has to publish a value first.
 */
package app.lottery.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.game.main.common.base.ToastMessage;
import app.game.main.common.base.ViewModel;
import oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery.EventTracker;
import app.game.main.common.data.config.PhraseTotalConfig;
import app.game.main.common.util.AnimationEvent;
import app.game.main.feature.lottery.data.LotteryDataStore;
import app.game.main.feature.lottery.model.LotteryInfo;
import app.game.main.feature.lottery.model.LotteryInfo.PrizeItem;
import app.lib.core.util.json.gson.GsonHolder;
import app.lib.core.util.log.vlog.VLog;
import app.lib.core.util.storage.kv.StoreResult;
import app.shared.model.result.DataResult;

// 抽奖的viewModel，负责数据相关操作

public final class LotteryViewModel extends ViewModel {

    /**
     * Built on the first getValue call through DataStoreFactory, so constructing the view model
     * does not create the store.
     */
    public final Lazy<LotteryDataStore> dataStore;
    public final MutableLiveData<LotteryInfo> lotteryInfo;
    public final MutableLiveData<List<PrizeItem>> prizeItems;
    public final MutableLiveData<DataResult.Value<Unit>> lotteryResult;
    /**
     * Remaining free draws; it stays null until loadLotteryInfo succeeds, and drawLottery then
     * treats it as 30.
     */
    public final MutableLiveData<Integer> freeCount;

    public LotteryViewModel() {
        this.lotteryInfo = new MutableLiveData<>();
        this.freeCount = new MutableLiveData<>();
        this.prizeItems = new MutableLiveData<>();
        this.lotteryResult = new MutableLiveData<>();
        this.dataStore = LazyKt.lazy(DataStoreFactory.INSTANCE);
    }

    public final LotteryDataStore getDataStoreInstance() {
        return this.dataStore.getValue();
    }

    public final VLog.ScopedLogger getLogger() {
        return VLog.scoped("LotteryModel");
    }

    public final Gson provideGson() {
        return GsonHolder.Companion.getInstance().getGson();
    }

    public final MutableLiveData<LotteryInfo> getLotteryInfo() {
        return this.lotteryInfo;
    }

    public final void loadLotteryInfo() {
        getLogger().debug("getLotteryInfo: start");
        // Results are moved to the main thread because MutableLiveData.setValue must run there.
        addDisposable(getDataStoreInstance().loadData().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                // An empty string means nothing has been stored and leads to the defaults below.
                if (it.length() > 0) {
                    LotteryInfo lotteryInfo = provideGson().fromJson(it, LotteryInfo.class);

                    // Stored data is published only while unexpired, and the free count is then
                    // taken from the stored info instead of 30.
                    if (!AnimationEvent.INSTANCE.isExpired(lotteryInfo.getExpireTime())) {
                        getLotteryInfo().setValue(lotteryInfo);
                        getFreeCount().setValue(lotteryInfo.getFreeCount());
                        return;
                    }
                }
                // nothing stored or the stored data has expired
                getLotteryInfo().setValue(createDefaultLotteryInfo());
                getFreeCount().setValue(30);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // On failure only the info falls back to the default, and freeCount keeps whatever
                // value it had.
                getLogger().error("getLotteryInfo fail -> " + it.getMessage());
                getLotteryInfo().setValue(createDefaultLotteryInfo());
            }
        }));
    }

    public final MutableLiveData<Integer> getFreeCount() {
        return this.freeCount;
    }

    public final MutableLiveData<List<PrizeItem>> getPrizeItems() {
        return this.prizeItems;
    }

    public final MutableLiveData<DataResult.Value<Unit>> getLotteryResult() {
        return this.lotteryResult;
    }

    public final void resetLotteryIfExpired() {
        LotteryInfo lotteryInfoData = getLotteryInfo().getValue();
        LotteryInfo lotteryInfo;
        // A null expire time is passed on when no info has been loaded, and isExpired decides that
        // case.
        Long expireTime = lotteryInfoData != null ? Long.valueOf(lotteryInfoData.getExpireTime()) : null;

        if (AnimationEvent.INSTANCE.isExpired(expireTime)) {
            lotteryInfo = createDefaultLotteryInfo();
        } else {
            lotteryInfo = getLotteryInfo().getValue();
        }
        // Writes either a fresh default or the current info; saveLotteryInfo skips null.
        saveLotteryInfo(lotteryInfo);

    }

    public final LotteryInfo createDefaultLotteryInfo() {
        List<PrizeItem> list = new ArrayList<>();
        // The order matters because updatePrizeItems addresses the items by index 0, 1 and 2; the
        // third values 5, 10 and 15 equal the progress at which each item is marked completed.
        list.add(new PrizeItem(1, 0, 5, false));
        list.add(new PrizeItem(5, 0, 10, false));
        list.add(new PrizeItem(10, 0, 15, false));
        return new LotteryInfo(false, 0, 0, 0L, list, 15, null);
    }

    public final void drawLottery() {
        Integer value = getFreeCount().getValue();
        if (value == null) {
            value = 30;
        }
        // Example: a free count of 1 gives draws = 0, which still draws; a count of 0 gives -1 and
        // shows the toast instead.
        int draws = value - 1;

        if (draws < 0) {
            PhraseTotalConfig.getPhraseTotalConfig().setLotteryStepNum(draws);
            getToastEvent().setValue(new ToastMessage("今日免费次数已用完"));
        } else {
            // The count is updated before updatePrizeItems and the save, so the saved JSON carries
            // both the new free count and the advanced item.
            EventTracker.INSTANCE.reportLotteryDraw();
            getFreeCount().setValue(draws);
            getLotteryResult().setValue(getStoredResult());
            updatePrizeItems(draws);
            saveLotteryInfo(getLotteryInfo().getValue());
        }
    }

    public final void updatePrizeItems(int remainingNum) {
        LotteryInfo info = getLotteryInfo().getValue();
        if (info != null) {
            info.setFreeCount(remainingNum);
            // awardNum counts the draws used so far, e.g. totalNum 15 and remainingNum 12 give 3,
            // which advances the first item. Values 0–5 advance item 0, 6–15 item 1, 16–30 item 2,
            // and 31 or more return without publishing.
            int awardNum = info.getTotalNum() - remainingNum;
            getLogger().debug("awardNum = " + awardNum + " update lottery info items");

            // the number of draws so far decides which prize item advances
            if (awardNum < 6) {
                PrizeItem firstItem = info.getPrizeItems().get(0);
                firstItem.setProgress(firstItem.getProgress() + 1);
                if (firstItem.getProgress() == 5) {
                    firstItem.setCompleted(true);
                }
            } else if (awardNum < 16) {
                PrizeItem secondItem = info.getPrizeItems().get(1);
                secondItem.setProgress(secondItem.getProgress() + 1);
                if (secondItem.getProgress() == 10) {
                    secondItem.setCompleted(true);
                }
            } else if (awardNum < 31) {
                PrizeItem lastItem = info.getPrizeItems().get(2);
                if (info.getPrizeItems().get(2).getProgress() < 30) {
                    lastItem = info.getPrizeItems().get(2);
                    lastItem.setProgress(lastItem.getProgress() + 1);
                }
                // Completion is checked even when the progress was not raised.
                if (lastItem.getProgress() == 15) {
                    lastItem.setCompleted(true);
                }
            } else {
                return;
            }
            // Publishes the same list object held inside the info, so changes to the items show
            // through both LiveData values.
            getPrizeItems().setValue(info.getPrizeItems());
        }
    }

    public final DataResult.Value<Unit> getStoredResult() {
        return getDataStoreInstance().getResult();
    }

    public final void saveLotteryInfo(LotteryInfo info) {
        if (info != null) {
            String json = provideGson().toJson(info);
            // A failed save is only logged and is not retried.
            addDisposable(getDataStoreInstance().saveData(json).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StoreResult>() {
                @Override
                public final void accept(StoreResult it) {
                    getLogger().debug("saveLotteryData suc");
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    getLogger().error("saveLotteryData fail -> " + it.getMessage());
                }
            }));
        }
    }
}
