package solretia;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.function.Consumer;

/**
 * Short messages shown as toasts, and the picker dialog of a list.
 */
public final class Toaster {
    private Toaster() {
    }

    public static void show(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A dialog titled titleRes that lists the items by their text; picking one closes it and hands that item to
     * onPicked (VirtualCardNameFragment's and CardDetailFragment2's card pickers).
     */
    public static <T> void showPicker(Fragment host, int titleRes, Consumer<T> onPicked, List<T> items) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(host.requireContext())
                .setTitle(titleRes)
                .setItems(labels, (dialog, which) -> onPicked.accept(items.get(which)))
                .show();
    }
}
