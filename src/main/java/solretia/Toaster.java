package solretia;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages shown as toasts.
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
}
