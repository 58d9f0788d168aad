package oO0OOOO.o00O000.ooOoo000;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View helpers. */
public final class o00O000 {
    private o00O000() {
    }

    /** Image resource. */
    public static void o00O000(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** Background resource. */
    public static void ooOoo000(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** Text colour. */
    public static void oO000Oo(TextView view, int color) {
        view.setTextColor(color);
    }
}
