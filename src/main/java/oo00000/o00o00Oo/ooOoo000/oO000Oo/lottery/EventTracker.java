/*
 * Turns each tracked UI action into one call to EventReporter.INSTANCE.report with a fixed
 * event-name string. The methods take no arguments, return nothing and read no state, so any
 * screen can call them in any order. INSTANCE is the shared handle, and because the class declares
 * no fields, any instance behaves the same.
 */
package oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery;

import com.analytics.core.event.EventReporter;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * Each call sends one report. Nothing here de-duplicates, so a caller that fires twice records
     * two events.
     */
    public final void reportGodWealthMoreRewardClick() {
        EventReporter.INSTANCE.report("god_wealth_more_reward_click");
    }

    public final void reportGodWealthMoreRewardClose() {
        EventReporter.INSTANCE.report("god_wealth_more_reward_close");
    }

    public final void reportGodWealthRewardShow() {
        EventReporter.INSTANCE.report("god_wealth_reward_show");
    }

    public final void reportIdiomAdClick() {
        EventReporter.INSTANCE.report("idiom_ad_click");
    }

    public final void reportIdiomAdShow() {
        EventReporter.INSTANCE.report("idiom_ad_show");
    }

    /**
     * The string is not built from the method name. It is lowercase snake case and joins some
     * words, such as chooseword, popright and videoad, that the method name splits. Renaming a
     * method therefore leaves its event unchanged unless the string is edited too.
     */
    public final void reportIdiomChooseWordClick() {
        EventReporter.INSTANCE.report("idiom_chooseword_click");
    }

    public final void reportIdiomMsgShowAll() {
        EventReporter.INSTANCE.report("idiom_msg_show_all");
    }

    public final void reportIdiomPopRightDouble() {
        EventReporter.INSTANCE.report("idiom_popright_double");
    }

    public final void reportIdiomPopRightShow() {
        EventReporter.INSTANCE.report("idiom_popright_show");
    }

    public final void reportIdiomPopWrongNext() {
        EventReporter.INSTANCE.report("idiom_popwrong_next");
    }

    /**
     * Sends the plain idiom_show name, which is separate from the more specific idiom ad, pop-up
     * and video-ad show events above and below.
     */
    public final void reportIdiomShow() {
        EventReporter.INSTANCE.report("idiom_show");
    }

    public final void reportIdiomTopbarBackhomeClick() {
        EventReporter.INSTANCE.report("idiom_topbar_backhome_click");
    }

    public final void reportIdiomVideoAdShowAll() {
        EventReporter.INSTANCE.report("idiom_videoad_show_all");
    }

    /**
     * The three draw-click methods differ only in the number inside the name: 5, 15 or 30. Adding
     * another tier needs a new method with its own string.
     */
    public final void reportLotteryDraw5Click() {
        EventReporter.INSTANCE.report("lottery_draw5_click");
    }

    public final void reportLotteryDraw15Click() {
        EventReporter.INSTANCE.report("lottery_draw15_click");
    }

    public final void reportLotteryDraw30Click() {
        EventReporter.INSTANCE.report("lottery_draw30_click");
    }

    /**
     * The string repeats click, as the method name does. It is sent exactly as written, so
     * changing that spelling produces a different event name.
     */
    public final void reportLotteryGiftCoinAdClickClick() {
        EventReporter.INSTANCE.report("lottery_giftcoin_ad_click_click");
    }

    public final void reportLotteryGiftCoinAdShow() {
        EventReporter.INSTANCE.report("lottery_giftcoin_ad_show");
    }

    public final void reportLotteryGiftCoinShow() {
        EventReporter.INSTANCE.report("lottery_giftcoin_show");
    }

    public final void reportLotteryMsgShowAll() {
        EventReporter.INSTANCE.report("lottery_msg_show_all");
    }

    public final void reportLotteryRedPacketCoinButtonOpenClick() {
        EventReporter.INSTANCE.report("lottery_redpacketcoin_buttonopen_click");
    }

    public final void reportLotteryRedPacketCoinShow() {
        EventReporter.INSTANCE.report("lottery_redpacketcoin_show");
    }

    public final void reportLotteryShow() {
        EventReporter.INSTANCE.report("lottery_show");
    }

    public final void reportLotterySmallCoinDoubleClick() {
        EventReporter.INSTANCE.report("lottery_smallcoin_double_click");
    }

    public final void reportLotterySmallCoinShow() {
        EventReporter.INSTANCE.report("lottery_smallcoin_show");
    }

    public final void reportLotteryTopbarBackhomeClick() {
        EventReporter.INSTANCE.report("lottery_topbar_backhome_click");
    }

    public final void reportLotteryVideoAdShowAll() {
        EventReporter.INSTANCE.report("lottery_videoad_show_all");
    }

    /**
     * Sends lottery_draw with no tier number, a separate name from the draw5, draw15 and draw30
     * click events.
     */
    public final void reportLotteryDraw() {
        EventReporter.INSTANCE.report("lottery_draw");
    }

    /**
     * This is a different event from lottery_videoad_show_all and from the make_money_, task_,
     * icon_ and dialog_ prefixed lottery video-ad events. Each prefix gives its own name, so
     * callers must choose the one that matches where the ad appeared.
     */
    public final void reportLotteryVideoAdShow() {
        EventReporter.INSTANCE.report("lottery_videoad_show");
    }

    public final void reportLuckyRedpackageGetRewardClose() {
        EventReporter.INSTANCE.report("lucky_redpackage_get_reward_close");
    }

    public final void reportLuckyRedpackageGetRewardShow() {
        EventReporter.INSTANCE.report("lucky_redpackage_get_reward_show");
    }

    public final void reportLuckyRedpackageMoreRewardClick() {
        EventReporter.INSTANCE.report("lucky_redpackage_more_reward_click");
    }

    /**
     * The make_money_ group has a general, a lottery and an idiom variant. Likewise, the task_
     * group further down has general, lottery and idiom variants, and dialog_ has lottery and
     * idiom variants.
     */
    public final void reportMakeMoneyLotteryVideoAdShow() {
        EventReporter.INSTANCE.report("make_money_lottery_videoad_show");
    }

    public final void reportMakeMoneyVideoAdShow() {
        EventReporter.INSTANCE.report("make_money_videoad_show");
    }

    public final void reportMakeMoneyIdiomVideoAdShow() {
        EventReporter.INSTANCE.report("make_money_idiom_videoad_show");
    }

    /**
     * One of three cash-out pop-up events: show, take-button click and close-button click. Each is
     * reported only when its own method is called.
     */
    public final void reportCashoutPopButtonTakeClick() {
        EventReporter.INSTANCE.report("cashout_pop_buttontake_click");
    }

    public final void reportCashoutPopButtonCloseClick() {
        EventReporter.INSTANCE.report("cashout_pop_buttonclose_click");
    }

    public final void reportCashoutPopShow() {
        EventReporter.INSTANCE.report("cashout_pop_show");
    }

    public final void reportScratchcardClick() {
        EventReporter.INSTANCE.report("scratchcard_click");
    }

    public final void reportScratchcardShow() {
        EventReporter.INSTANCE.report("scratchcard_show");
    }

    public final void reportTaskIdiomVideoAdShow() {
        EventReporter.INSTANCE.report("task_idiom_videoad_show");
    }

    public final void reportTaskLotteryVideoAdShow() {
        EventReporter.INSTANCE.report("task_lottery_videoad_show");
    }

    public final void reportTaskVideoAdShow() {
        EventReporter.INSTANCE.report("task_videoad_show");
    }

    /**
     * The video-ad pop-up has three events (show, get-button click and close-button click),
     * separate from the videoad_show_all name reported by reportVideoAdShowAll.
     */
    public final void reportVideoAdPopButtonCloseClick() {
        EventReporter.INSTANCE.report("videoad_pop_buttonclose_click");
    }

    public final void reportVideoAdPopButtonGetClick() {
        EventReporter.INSTANCE.report("videoad_pop_buttonget_click");
    }

    public final void reportVideoAdPopShow() {
        EventReporter.INSTANCE.report("videoad_pop_show");
    }

    public final void reportVideoAdShowAll() {
        EventReporter.INSTANCE.report("videoad_show_all");
    }

    /**
     * The watch-video events come in three families with distinct names: get_reward, reward and
     * more_reward. Close, show and click are reported separately within them.
     */
    public final void reportWatchVideoGetRewardClose() {
        EventReporter.INSTANCE.report("watch_video_get_reward_close");
    }

    public final void reportWatchVideoGetRewardShow() {
        EventReporter.INSTANCE.report("watch_video_get_reward_show");
    }

    public final void reportWatchVideoMoreRewardClick() {
        EventReporter.INSTANCE.report("watch_video_more_reward_click");
    }

    public final void reportWatchVideoRewardClick() {
        EventReporter.INSTANCE.report("watch_video_reward_click");
    }

    public final void reportWatchVideoRewardClose() {
        EventReporter.INSTANCE.report("watch_video_reward_close");
    }

    public final void reportWatchVideoRewardShow() {
        EventReporter.INSTANCE.report("watch_video_reward_show");
    }

    public final void reportIconLotteryVideoAdShow() {
        EventReporter.INSTANCE.report("icon_lottery_videoad_show");
    }

    public final void reportDialogLotteryVideoAdShow() {
        EventReporter.INSTANCE.report("dialog_lottery_videoad_show");
    }

    /**
     * This is the last of the dialog_ pair. Its string differs from dialog_lottery_videoad_show
     * only in the game segment.
     */
    public final void reportDialogIdiomVideoAdShow() {
        EventReporter.INSTANCE.report("dialog_idiom_videoad_show");
    }
}
