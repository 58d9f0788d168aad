/*
 * Checks that PositionClickListener hands its callback the position it was built with and the
 * clicked view, and that ProtocolType's constants carry codes 1 to 11 in declaration order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.protocol.type.ProtocolType;
import app.ui.clicks.PositionClickListener;

@RunWith(RobolectricTestRunner.class)
public class PositionClickListenerTest {

    @Test
    public void clickReportsPositionAndView() {
        View view = new View(RuntimeEnvironment.getApplication());
        // An array because the lambda can only write through an effectively final reference: slot
        // 0 gets the position and slot 1 the view.
        final Object[] seen = new Object[2];
        view.setOnClickListener(new PositionClickListener((position, v) -> {
            seen[0] = position;
            seen[1] = v;
        }, 7));
        view.performClick();
        assertEquals(7, seen[0]);
        assertSame(view, seen[1]);
    }

    @Test
    public void protocolCodesRunOneToEleven() {
        ProtocolType[] types = ProtocolType.values();
        assertEquals(11, types.length);
        for (int i = 0; i < types.length; i++) {
            assertEquals(i + 1, types[i].getCode());
        }
    }
}
