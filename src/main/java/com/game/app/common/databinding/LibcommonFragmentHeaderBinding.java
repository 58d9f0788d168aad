/*
 * Gives typed access to the libcommon_fragment_header views. bind wraps a root that was already
 * inflated, and the constructor resolves the button, image view, constraint layout and four text
 * views by id once into final fields. Only bind is offered, so the caller must inflate or obtain
 * the root first.
 */
package com.game.app.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.game.app.common.R;

/** Binding of layout libcommon_fragment_header, as the data-binding compiler would write it. */
public class LibcommonFragmentHeaderBinding extends ViewDataBinding {
    public final Button headerBtn;
    public final AppCompatImageView headerIv;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView headerMyMoney;
    public final AppCompatTextView headerMoney;
    public final AppCompatTextView headerMoneyUnit;
    public final AppCompatTextView headerWithdraw;

    protected LibcommonFragmentHeaderBinding(View root) {
        super(root);
        // Each lookup searches root and its descendants; an id missing from the layout leaves its
        // field null.
        headerBtn = root.findViewById(R.id.header_btn);
        headerIv = root.findViewById(R.id.header_iv);
        headerLayout = root.findViewById(R.id.header_layout);
        headerMyMoney = root.findViewById(R.id.header_my_money);
        headerMoney = root.findViewById(R.id.header_money);
        headerMoneyUnit = root.findViewById(R.id.header_money_unit);
        headerWithdraw = root.findViewById(R.id.header_withdraw);
    }

    public static LibcommonFragmentHeaderBinding bind(View root) {
        return new LibcommonFragmentHeaderBinding(root);
    }
}
