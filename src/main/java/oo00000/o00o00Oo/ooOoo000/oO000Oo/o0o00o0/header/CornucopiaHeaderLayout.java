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
import androidx.databinding.ViewDataBinding;

import com.game.app.common.R;
import com.game.app.common.databinding.LibcommonFragmentHeaderBinding;

/**
 * Header bar inflated from libcommon_fragment_header with data binding. Every method below reads
 * binding and ends in an exception if it is null. The constructor sets it, so this holds only
 * until something assigns null to the public field.
 */
public final class CornucopiaHeaderLayout extends ConstraintLayout implements CornucopiaHeaderView {

    public LibcommonFragmentHeaderBinding binding;

    public CornucopiaHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    // Bits 2 and 4 of the mask select the default values for attrs and defStyleAttr
    public CornucopiaHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        // A mask of 6 gives (context, null, 0), and a mask of 2 drops attrs but keeps
        // defStyleAttr. The marker is ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ViewGroup getView() {
        return this;
    }

    public final void initBinding() {
        // attachToParent is true, so the inflated header becomes a child of this layout. Calling
        // initBinding again adds a second copy and leaves binding pointing at the new one.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.libcommon_fragment_header, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026  this,\n            true)");
        this.binding = (LibcommonFragmentHeaderBinding) inflate;
    }

    /**
     * Changes the label of headerBtn. setGo2CornucopiaBackground and setGo2CornucopiaClickListener
     * act on the same button.
     */
    public void setGo2CornucopiaText(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            Button button = headerBinding.headerBtn;
            Intrinsics.checkNotNullExpressionValue(button, "binding.headerBtn");
            button.setText(str);
        } else {
            // If the call above returns, throw null still ends this path with a
            // NullPointerException, so no code runs on with a null binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void setIcon(int i) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            AppCompatImageView appCompatImageView = headerBinding.headerIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.headerIv");
            oO0OOOO.o00O000.ooOoo000.o00O000.o00O000(appCompatImageView, i);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View getIconView() {
        // Returns headerIv, the same view whose image setIcon changes.
        LibcommonFragmentHeaderBinding headerBinding = this.binding;

        if (headerBinding != null) {
            AppCompatImageView appCompatImageView = headerBinding.headerIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.headerIv");

            return appCompatImageView;

        } else {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    /**
     * setImageBackground and setImageBackgroundColor both act on headerLayout, through different
     * helpers.
     */
    public void setImageBackground(int i) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            ConstraintLayout constraintLayout = headerBinding.headerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.headerLayout");
            oO0OOOO.o00O000.ooOoo000.o00O000.ooOoo000(constraintLayout, i);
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
            oO0OOOO.o00O000.ooOoo000.o00O000.ooOoo000(button, resId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    @Override
    public void setImageBackgroundColor(int colorId) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            ConstraintLayout constraintLayout = headerBinding.headerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.headerLayout");
            oO0OOOO.o00O000.ooOoo000.ooOoo000.ooOoo000(constraintLayout, colorId);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setTxColor(int color) {
        // Applies one color to three text views: the my-money label, the amount and its unit. With
        // a null binding, the first branch stops before any view is changed.
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            AppCompatTextView appCompatTextView = headerBinding.headerMyMoney;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.headerMyMoney");
            oO0OOOO.o00O000.ooOoo000.o00O000.oO000Oo(appCompatTextView, color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LibcommonFragmentHeaderBinding headerBinding2 = this.binding;
        if (headerBinding2 != null) {
            AppCompatTextView appCompatTextView2 = headerBinding2.headerMoney;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.headerMoney");
            oO0OOOO.o00O000.ooOoo000.o00O000.oO000Oo(appCompatTextView2, color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LibcommonFragmentHeaderBinding headerBinding3 = this.binding;
        if (headerBinding3 != null) {
            AppCompatTextView appCompatTextView3 = headerBinding3.headerMoneyUnit;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.headerMoneyUnit");
            oO0OOOO.o00O000.ooOoo000.o00O000.oO000Oo(appCompatTextView3, color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setWithdrawClickListener(View.OnClickListener listener) {
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            // The listener is passed on unchanged, so null clears the earlier one.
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
        Intrinsics.checkNotNullParameter(money, "money");
        LibcommonFragmentHeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            // Only the amount view changes; headerMyMoney and headerMoneyUnit keep their text.
            AppCompatTextView appCompatTextView = headerBinding.headerMoney;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.headerMoney");
            appCompatTextView.setText(money);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }
}
