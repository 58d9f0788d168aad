/*
 * Builds a CornucopiaHeaderLayout from the app context and checks that each setter reaches the
 * matching view of its inflated LibcommonFragmentHeaderBinding. It also checks that the withdraw
 * and button click listeners get the clicked view.
 */
package header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.framework.core.base.lib.app.BaseApp;
import com.game.app.common.R;
import com.game.app.common.databinding.LibcommonFragmentHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import oo00000.o00o00Oo.ooOoo000.oO000Oo.o0o00o0.header.CornucopiaHeaderLayout;

@RunWith(RobolectricTestRunner.class)
public class CornucopiaHeaderLayoutTest {

    @Test
    public void headerShowsWhatItIsGivenAndForwardsClicks() {
        CornucopiaHeaderLayout header = new CornucopiaHeaderLayout(BaseApp.getContext(), null, 0, 6, null);
        LibcommonFragmentHeaderBinding binding = header.binding;
        // The binding's root is the header's first child, so the layout inflates its content into
        // itself.
        assertSame(binding.getRoot(), header.getChildAt(0));

        header.setMoney("12.5");
        assertEquals("12.5", binding.headerMoney.getText().toString());
        // One color call sets the text color of all three money views.
        header.setTxColor(Color.RED);
        assertEquals(Color.RED, binding.headerMyMoney.getCurrentTextColor());
        assertEquals(Color.RED, binding.headerMoney.getCurrentTextColor());
        assertEquals(Color.RED, binding.headerMoneyUnit.getCurrentTextColor());
        header.setGo2CornucopiaText("Go");
        assertEquals("Go", binding.headerBtn.getText().toString());

        header.setIcon(R.drawable.libcommon_lottery_dial_gold_icon);
        assertNotNull(binding.headerIv.getDrawable());
        assertSame(binding.headerIv, header.getIconView());
        header.setGo2CornucopiaBackground(R.drawable.close_icon);
        assertNotNull(binding.headerBtn.getBackground());
        // The argument is a color resource id, not a color; the header resolves it, so the
        // background becomes a ColorDrawable of black.
        header.setImageBackgroundColor(android.R.color.black);
        assertEquals(Color.BLACK, ((ColorDrawable) binding.headerLayout.getBackground()).getColor());
        header.setImageBackground(R.drawable.close_icon);
        assertNotNull(binding.headerLayout.getBackground());

        // Both listeners append to one list, so the order of the entries also shows which click
        // fired first and that each listener got its own view.
        List<View> clicks = new ArrayList<>();
        header.setWithdrawClickListener(clicks::add);
        header.setGo2CornucopiaClickListener(clicks::add);
        binding.headerWithdraw.performClick();
        binding.headerBtn.performClick();
        assertEquals(2, clicks.size());
        assertSame(binding.headerWithdraw, clicks.get(0));
        assertSame(binding.headerBtn, clicks.get(1));
    }
}
