package solretia;

import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

/**
 * Reads a CheckedTextView's check mark drawable for CheckedTextViewCompat.
 */
final class CheckMarkDrawableCompat {
    private CheckMarkDrawableCompat() {
    }

    static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return checkedTextView.getCheckMarkDrawable();
    }
}
