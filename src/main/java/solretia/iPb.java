package solretia;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The data-binding text setter the generated bindings call for android:text (in the library,
 * databinding-adapters' TextViewBindingAdapter.setText, which is not served here): the text is set
 * only when it differs from the shown one, so a rebind with the same text changes nothing.
 */
public final class iPb {
    private iPb() {
    }

    public static void c(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && !(oldText instanceof Spanned)
                && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
