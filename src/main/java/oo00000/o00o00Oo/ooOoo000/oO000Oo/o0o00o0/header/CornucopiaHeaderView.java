/*
 * Declares the header operations callers use: text color, money text, backgrounds, click listeners
 * for withdraw and the header button, and access to the icon view.
 */
package oo00000.o00o00Oo.ooOoo000.oO000Oo.o0o00o0.header;

import android.view.View;

public interface CornucopiaHeaderView {

    View getIconView();

    /**
     * 设置文本的颜色
     * @param color 颜色值
     */
    void setTxColor(int color);

    void setWithdrawClickListener(View.OnClickListener listener);

    void setGo2CornucopiaClickListener(View.OnClickListener listener);

    void setGo2CornucopiaBackground(int resId);

    void setImageBackgroundColor(int colorId);

    void setMoney(String money);
}
