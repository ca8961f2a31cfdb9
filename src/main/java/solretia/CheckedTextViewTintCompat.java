/*
 * Static helpers that pass check-mark tint list and tint mode reads and writes straight through to
 * the given CheckedTextView. The private constructor keeps the class from being instantiated.
 */
package solretia;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CheckedTextView;

public class CheckedTextViewTintCompat {
    private CheckedTextViewTintCompat() {}

    static void setCheckMarkTintList(CheckedTextView view,
            ColorStateList tintList) {
        view.setCheckMarkTintList(tintList);
    }

    static ColorStateList getCheckMarkTintList(CheckedTextView view) {
        return view.getCheckMarkTintList();
    }

    static void setCheckMarkTintMode(CheckedTextView view,
            PorterDuff.Mode tintMode) {
        view.setCheckMarkTintMode(tintMode);
    }

    static PorterDuff.Mode getCheckMarkTintMode(CheckedTextView view) {
        return view.getCheckMarkTintMode();
    }
}
