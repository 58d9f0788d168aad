/*
 * Provides a header bar view. On construction it inflates libcommon_fragment_header into itself
 * and keeps the resulting data binding, and each setter then forwards to one child view of that
 * binding. The money, money-unit and my-money texts, the header button, the withdraw view, the
 * icon and the inner header layout are reached only through binding. Every setter reads binding
 * first and throws UninitializedPropertyAccessException when it is null, so the setters work only
 * after initBinding has run, which the three-argument constructor does.
 */
package oo00000.o00o00Oo.ooOoo000.oO000Oo.o0o00o0.header;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.game.app.common.R;
import com.game.app.common.databinding.LibcommonFragmentHeaderBinding;

import oO0OOOO.o00O000.ooOoo000.ColorUtils;
import oO0OOOO.o00O000.ooOoo000.ViewUtils;

public final class CornucopiaHeaderLayout extends ConstraintLayout implements CornucopiaHeaderView {

    /**
     * This field is public and mutable. Assigning null makes every setter below throw, and
     * assigning another binding redirects the setters to that binding's views.
     */
    public LibcommonFragmentHeaderBinding binding;

    public CornucopiaHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating here means binding is set before any caller can reach a setter.
        initBinding();
    }

    // Bits 2 and 4 of the mask select the default values for attrs and defStyleAttr
    public CornucopiaHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, mask 6 clears both values, giving (context, null, 0). Mask 2 drops attrs
        // but keeps the given defStyleAttr.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Returns this layout itself, so a caller can add the header to a parent directly.
     */
    public ViewGroup getView() {
        return this;
    }

    public final void initBinding() {
        // Because attachToRoot is true, the inflated views become children of this layout. Calling
        // initBinding a second time would add another copy of the layout and point binding at the
        // new copy.
        LibcommonFragmentHeaderBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.libcommon_fragment_header, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026  this,\n            true)");
        this.binding = inflate;
    }

    public void setGo2CornucopiaText(String content) {
        // Null content is rejected with an exception before the button is touched. The same
        // headerBtn also receives setGo2CornucopiaBackground and setGo2CornucopiaClickListener.
        Intrinsics.checkNotNullParameter(content, "content");
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            Button button = headerBinding.headerBtn;
            Intrinsics.checkNotNullExpressionValue(button, "binding.headerBtn");
            button.setText(content);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void setIcon(int resId) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            AppCompatImageView iconView = headerBinding.headerIv;
            Intrinsics.checkNotNullExpressionValue(iconView, "binding.headerIv");
            // Passes resId to ViewUtils for headerIv, the same view that getIconView returns.
            ViewUtils.setImageResource(iconView, resId);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View getIconView() {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;

        if (headerBinding != null) {
            AppCompatImageView iconView = headerBinding.headerIv;
            Intrinsics.checkNotNullExpressionValue(iconView, "binding.headerIv");

            return iconView;

        } else {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    public void setImageBackground(int resId) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            // Targets the inner headerLayout from the binding, not this outer view.
            // setImageBackgroundColor works on the same inner view.
            ConstraintLayout headerLayout = headerBinding.headerLayout;
            Intrinsics.checkNotNullExpressionValue(headerLayout, "binding.headerLayout");
            ViewUtils.setBackgroundResource(headerLayout, resId);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }

    @Override
    public void setGo2CornucopiaBackground(int resId) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;

        if (headerBinding != null) {
            Button button = headerBinding.headerBtn;
            Intrinsics.checkNotNullExpressionValue(button, "binding.headerBtn");
            ViewUtils.setBackgroundResource(button, resId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    @Override
    public void setImageBackgroundColor(int colorId) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            ConstraintLayout headerLayout = headerBinding.headerLayout;
            Intrinsics.checkNotNullExpressionValue(headerLayout, "binding.headerLayout");
            // Hands colorId to ColorUtils.setBackgroundColorRes. setTxColor instead passes its
            // value to ViewUtils.setTextColor, which the interface describes as a color value.
            ColorUtils.setBackgroundColorRes(headerLayout, colorId);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setTxColor(int color) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            AppCompatTextView myMoneyView = headerBinding.headerMyMoney;
            Intrinsics.checkNotNullExpressionValue(myMoneyView, "binding.headerMyMoney");
            ViewUtils.setTextColor(myMoneyView, color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LibcommonFragmentHeaderBinding headerBinding2 = this.binding;
        if (headerBinding2 != null) {
            AppCompatTextView moneyView = headerBinding2.headerMoney;
            Intrinsics.checkNotNullExpressionValue(moneyView, "binding.headerMoney");
            ViewUtils.setTextColor(moneyView, color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LibcommonFragmentHeaderBinding headerBinding3 = this.binding;
        if (headerBinding3 != null) {
            AppCompatTextView moneyUnitView = headerBinding3.headerMoneyUnit;
            Intrinsics.checkNotNullExpressionValue(moneyUnitView, "binding.headerMoneyUnit");
            ViewUtils.setTextColor(moneyUnitView, color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setWithdrawClickListener(View.OnClickListener listener) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            // The listener is passed on unchanged, so null removes any listener set earlier.
            headerBinding.headerWithdraw.setOnClickListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setGo2CornucopiaClickListener(View.OnClickListener listener) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;

        if (headerBinding != null) {
            headerBinding.headerBtn.setOnClickListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setMoney(String money) {
        // Null money is rejected before any text changes. Only headerMoney is updated, not the
        // unit or my-money text.
        Intrinsics.checkNotNullParameter(money, "money");
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            AppCompatTextView moneyView = headerBinding.headerMoney;
            Intrinsics.checkNotNullExpressionValue(moneyView, "binding.headerMoney");
            moneyView.setText(money);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }
}
