/*
 * Drives LotteryViewModel through loading, drawing, resetting expired data and saving, with state
 * kept as JSON by LotteryDataStore. Loads and saves post back on the main looper, so most steps
 * idle it before reading LiveData. A fresh day gives 30 free draws and three prize items; each
 * draw takes one, moves the first unfinished prize on, records a lottery_draw event in TJManager
 * and saves. Stored data outlives a view model, so a second one picks up earlier draws.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.vimedia.tj.TJManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.main.feature.lottery.data.LotteryDataStore;
import app.game.main.feature.lottery.model.LotteryInfo;
import app.game.main.feature.lottery.model.LotteryInfo.PrizeItem;
import app.lottery.viewmodel.LotteryViewModel;

@RunWith(RobolectricTestRunner.class)
public class LotteryViewModelTest {

    /**
     * Idles the main looper so the loaded info is posted before the model is handed back.
     */
    private static LotteryViewModel loaded() {
        LotteryViewModel vm = new LotteryViewModel();
        vm.loadLotteryInfo();
        shadowOf(Looper.getMainLooper()).idle();
        return vm;
    }

    private static String stored() {
        // Waits for the store and returns the raw JSON it holds.
        return new LotteryDataStore().loadData().blockingGet();
    }

    private static int draws() {
        // Counts lottery_draw events so far; tests compare counts before and after a draw.
        return Collections.frequency(TJManager.getInstance().names, "lottery_draw");
    }

    private static boolean logged(String msg) {
        // Matches by prefix, since the failure message goes on after the arrow.
        return ShadowLog.getLogsForTag("LotteryModel").stream().anyMatch(item -> item.msg.startsWith(msg));
    }

    @Test
    public void drawIsSavedAndLoadedAgain() {
        LotteryViewModel vm = loaded();
        assertEquals(3, vm.getLotteryInfo().getValue().getPrizeItems().size());
        assertEquals(Integer.valueOf(30), vm.getFreeCount().getValue());

        int draws = draws();
        vm.drawLottery();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(29), vm.getFreeCount().getValue());
        assertNotNull(vm.getLotteryResult().getValue());
        // The first draw moves the first prize to progress 1.
        assertEquals(1, vm.getPrizeItems().getValue().get(0).getProgress());
        assertEquals(draws + 1, draws());

        // A second view model loads what the draw saved: 29 draws left and progress 1.
        LotteryViewModel again = loaded();
        assertEquals(Integer.valueOf(29), again.getFreeCount().getValue());
        assertEquals(1, again.getLotteryInfo().getValue().getPrizeItems().get(0).getProgress());
    }

    @Test
    public void noDrawWhenNoneLeft() {
        LotteryViewModel vm = loaded();
        // Sets free draws to 0 directly on the LiveData.
        vm.getFreeCount().setValue(0);
        int draws = draws();
        // Refused at once: no event, the toast text is set and the result stays null, all with no
        // looper idle.
        vm.drawLottery();
        assertEquals(draws, draws());
        assertEquals("今日免费次数已用完", vm.getToastEvent().getValue().message);
        assertEquals(Integer.valueOf(0), vm.getFreeCount().getValue());
        assertNull(vm.getLotteryResult().getValue());
    }

    @Test
    public void expiredInfoGivesWayToTheDefaults() {
        List<PrizeItem> items = new ArrayList<>();
        items.add(new PrizeItem(1, 4, 5, false));
        // Saved info with 3 draws left and the first prize at 4 of 5, expired a second ago.
        LotteryInfo old = new LotteryInfo(false, 3, 30, System.currentTimeMillis() - 1000, items);
        new LotteryDataStore().saveData(new Gson().toJson(old)).blockingGet();

        // Loading drops it for the defaults: 30 draws, progress 0 and an expiry in the future.
        LotteryViewModel vm = loaded();
        assertEquals(Integer.valueOf(30), vm.getFreeCount().getValue());
        assertEquals(0, vm.getLotteryInfo().getValue().getPrizeItems().get(0).getProgress());
        assertTrue(vm.getLotteryInfo().getValue().getExpireTime() > System.currentTimeMillis());

        // Puts the expired info back into the model, so the reset replaces it and saves the
        // defaults, 30 draws.
        vm.getLotteryInfo().setValue(old);
        vm.resetLotteryIfExpired();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, new Gson().fromJson(stored(), LotteryInfo.class).getFreeCount());
    }

    @Test
    public void resetBeforeTheLoadLandsKeepsTodaysDraws() {
        List<PrizeItem> items = new ArrayList<>();
        items.add(new PrizeItem(1, 5, 5, true));
        // Info that expires in an hour, with 12 draws left.
        LotteryInfo today = new LotteryInfo(false, 12, 30, System.currentTimeMillis() + 3_600_000, items);
        String json = new Gson().toJson(today);
        new LotteryDataStore().saveData(json).blockingGet();

        LotteryViewModel vm = new LotteryViewModel();
        vm.loadLotteryInfo();
        // Reset runs before the looper is idled, so the load has not landed yet; the stored JSON
        // must stay exactly as written and the next load still sees 12 draws.
        vm.resetLotteryIfExpired();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(json, stored());
        assertEquals(Integer.valueOf(12), loaded().getFreeCount().getValue());
    }

    @Test
    public void aSaveTheStoreRefusesIsLoggedAsAFailure() {
        LotteryViewModel vm = loaded();
        // the store's file path taken by a folder: the store cannot write
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmkv/mmkv.default").mkdirs());
        vm.drawLottery();
        shadowOf(Looper.getMainLooper()).idle();
        // The refused write is logged under LotteryModel as a failure, with no success line.
        assertTrue(logged("saveLotteryData fail -> "));
        assertFalse(logged("saveLotteryData suc"));
    }

    @Test
    public void prizeProgressMovesFromItemToItem() {
        LotteryViewModel vm = loaded();
        List<PrizeItem> items = vm.getLotteryInfo().getValue().getPrizeItems();
        // The three prizes need 5, 10 and 15 draws, 30 in all: draw 5 completes the first, draw 6
        // starts the second, draw 15 completes it, draw 16 starts the third and draw 30 completes
        // it. Progress is read from the same item list with no looper idle.
        for (int draw = 1; draw <= 30; draw++) {
            vm.drawLottery();
            if (draw == 5) {
                assertEquals(5, items.get(0).getProgress());
                assertTrue(items.get(0).isCompleted());
            } else if (draw == 6) {
                assertEquals(5, items.get(0).getProgress());
                assertEquals(1, items.get(1).getProgress());
            } else if (draw == 16) {
                assertEquals(10, items.get(1).getProgress());
                assertTrue(items.get(1).isCompleted());
                assertEquals(1, items.get(2).getProgress());
                assertFalse(items.get(2).isCompleted());
            }
        }
        assertEquals(15, items.get(2).getProgress());
        assertTrue(items.get(2).isCompleted());
        // Every prize is already complete, so another update leaves the third at 15, and all 30
        // free draws are used.
        vm.updatePrizeItems(-1);
        assertEquals(15, items.get(2).getProgress());
        assertEquals(Integer.valueOf(0), vm.getFreeCount().getValue());
    }
}
