/*
 * Mutable day record for the lottery: draw counts, the end-of-day expiry and a list of PrizeItem
 * progress entries. The default-argument constructor fills unsupplied counts with 30 and the
 * expiry with the last millisecond of the current local day.
 */
package app.game.main.feature.lottery.model;

import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A day's lottery: draws left of the day's total, the prize items, and when the day ends. */
public class LotteryInfo {
    private boolean rewarded;
    private int freeCount;
    private int totalNum;
    private long expireTime;
    private List<PrizeItem> prizeItems;

    public LotteryInfo(boolean rewarded, int freeCount, int totalNum, long expireTime, List<PrizeItem> prizeItems) {
        this.rewarded = rewarded;
        this.freeCount = freeCount;
        this.totalNum = totalNum;
        this.expireTime = expireTime;
        this.prizeItems = prizeItems;
    }

    /** Kotlin's default-argument form: bit i of mask gives argument i its default. */
    public LotteryInfo(boolean rewarded, int freeCount, int totalNum, long expireTime, List<PrizeItem> prizeItems,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 15 gives rewarded false, freeCount 30, totalNum 30 and today's end;
        // prizeItems is always passed through as given.
        this((mask & 1) == 0 && rewarded, (mask & 2) != 0 ? 30 : freeCount, (mask & 4) != 0 ? 30 : totalNum,
                (mask & 8) != 0 ? endOfToday() : expireTime, prizeItems);
    }

    private static long endOfToday() {
        // Uses the default time zone and today's date and moves only the time of day, so a call at
        // 10:15 returns 23:59:59.999 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getFreeCount() {
        return freeCount;
    }

    /**
     * freeCount is changed in place; nothing here bounds it by totalNum or by zero.
     */
    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<PrizeItem> getPrizeItems() {
        return prizeItems;
    }

    /**
     * One prize's progress toward its target. Progress and completion are set separately, so
     * nothing here keeps them consistent.
     */
    public static class PrizeItem {
        private int reward;
        private int progress;
        private int target;
        private boolean completed;

        public PrizeItem(int reward, int progress, int target, boolean completed) {
            this.reward = reward;
            this.progress = progress;
            this.target = target;
            this.completed = completed;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }
}
