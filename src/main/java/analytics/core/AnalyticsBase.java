package analytics.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * The contract each analytics backend implements. The lifecycle methods are meant to be forwarded
 * from the matching Application and Activity callbacks. setFirstLaunchEvent, onPageStart and
 * onPageEnd have empty bodies, so a backend that does not support them need not override them. The
 * overloads differ in meaning. One bonus takes a coin amount, the other takes an item with count
 * and unit price. One pay takes fiat amount, currency type, virtual coin, gifted coin and channel,
 * the other only cash, virtual coin and channel.
 */
public abstract class AnalyticsBase {

    /**
     * 设置OpenGL Context（游戏渲染线程回调）
     */
    public abstract void setOpenGLContext(javax.microedition.khronos.opengles.GL10 gl);
    /**
     * 初始化引擎，成功则返回true,否则返回false
     */
    public abstract boolean init(Context activity);

    /**
     * application生命周期的attachBaseContext回调
     */
    public abstract void applicationAttachBaseContext(Application application);

    /**
     * application生命周期的onCreate回调
     */
    public abstract void applicationOnCreate(Application application);

    /**
     * Activity生命周期的oncreate回调
     */
    public abstract void onCreate(Activity activity);

    /**
     * Activity生命周期的onResume回调
     */
    public abstract void onResume(Activity activity);

    /**
     * Activity生命周期的onPause回调
     */
    public abstract void onPause(Activity activity);

    /**
     * Activity生命周期的onDestroy回调
     */
    public abstract void onDestroy(Activity activity);

    /**
     * Activity生命周期的onActivityResult回调
     */
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * event事件回调
     *
     * @param context 上下文
     * @param event 事件
     */
    public abstract void event(Context context, String event);

    /**
     * event事件回调
     *
     * @param context 上下文
     * @param event 事件
     * @param label label事件
     */
    public abstract void event(Context context, String event, String label);

    /**
     * event事件回调
     *
     * @param context 上下文
     * @param event 事件
     * @param m map事件
     */
    public abstract void event(Context context, String event, HashMap<String, String> m);

    /**
     * event事件回调
     *
     * @param context 上下文
     * @param event 事件
     * @param m map事件
     * @param du 值
     */
    public abstract void eventValue(Context context, String event, HashMap<String, String> m, int du);

    /**
     * 设置首次打开的渠道事件
     *
     * @param context 上下文
     * @param list 集合
     */
    public void setFirstLaunchEvent(Context context, List<String> list) {

    }

    /**
     * 设置Debug模式
     *
     * @param flag flag
     */
    public abstract void setDebugMode(boolean flag);

    /**
     * 设置玩家登录成功的ID
     *
     * @param AccountId AccountId
     */
    public abstract void profileSignIn(String AccountId);

    /**
     * 设置玩家登录成功的ID及账号来源
     *
     * @param provider 账号来源
     * @param AccountId 账号ID
     */
    public abstract void profileSignIn(String provider, String AccountId);

    /**
     * 设置玩家登出的logoff
     */
    public abstract void profileSignOff();

    /**
     * 设置玩家等级
     *
     * @param level 等级
     */
    public abstract void setPlayerLevel(int level);

    /**
     * 开始关卡
     *
     * @param levelId 等级ID
     */
    public abstract void startLevel(String levelId);

    /**
     * 过关
     *
     * @param levelId 等级ID
     * @param score 分数
     */
    public abstract void finishLevel(String levelId, String score);

    /**
     * 过关失败
     *
     * @param levelId 等级ID
     * @param cause 过关失败原因
     */
    public abstract void failLevel(String levelId, String cause);

    /**
     * 获得虚拟币
     *
     * @param coin 获得的虚拟币数量
     * @param source 获得虚拟币的方式
     */
    public abstract void bonus(double coin, int source);

    /**
     * 获得物品
     *
     * @param item 物品名称
     * @param number 物品数量
     * @param pricePerUnit 物品的虚拟币单价
     * @param source 获得物品的方式
     */
    public abstract void bonus(String item, int number, double pricePerUnit, int source);

    /**
     * 支付
     *
     * @param amount 支付的法币数量
     * @param currencyType 法币类型
     * @param virtualCoin 可获得的虚拟币数量
     * @param pointNumberNum 赠送的虚拟币数量
     * @param channel 充值渠道
     */
    public abstract void pay(double amount, String currencyType, int virtualCoin, double pointNumberNum, int channel);

    /**
     * 支付
     *
     * @param cash 法币数量
     * @param virtualCoin 可获得的虚拟币数量
     * @param channel 充值渠道
     */
    public abstract void pay(double cash, double virtualCoin, int channel);

    /**
     * 购买商品
     *
     * @param item 物品名称
     * @param number 物品数量
     * @param pricePerUnit 物品的虚拟币单价
     */
    public abstract void buy(String item, int number, double pricePerUnit);

    /**
     * 使用物品
     *
     * @param item 物品名称
     * @param number 物品数量
     * @param pricePerUnit 物品的虚拟币单价
     */
    public abstract void use(String item, int number, double pricePerUnit);

    /**
     * 页面开始
     *
     * @param page 页面
     */
    public void onPageStart(String page) {
    }

    /**
     * 页面结束
     *
     * @param page 页面
     */
    public void onPageEnd(String page) {

    }
}
