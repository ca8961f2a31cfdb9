package solretia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * Copies a shown value to the clipboard under a label and says so in a short message: the
 * message's one argument is the label. Card numbers and CVVs are copied without their grouping
 * spaces; a date keeps its text as shown.
 */
public final class ClipboardHelper {

    private ClipboardHelper() {
    }

    public static void copyToClipboard(final TextView valueView, final int labelRes, final int messageRes) {
        copyToClipboard(valueView, labelRes, messageRes, true);
    }

    public static void copyToClipboard(final TextView valueView, final int labelRes, final int messageRes,
                                       final boolean stripSpaces) {
        final Context context = valueView.getContext();
        final String text = valueView.getText().toString();
        final String value = stripSpaces ? text.replaceAll("\\s", "") : text;
        final String label = context.getString(labelRes);
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, value));
        }
        Toaster.show(context, context.getString(messageRes, label));
    }
}
