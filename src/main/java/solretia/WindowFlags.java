package solretia;

import android.view.Window;

/**
 * Static window-flag helpers (declared native in the app, whose library is not part of this
 * build): a(window, flags) adds flags, a(window, flags, mask) sets the masked flags.
 */
public class WindowFlags {
    public static void a(Window window, int flags) {
        window.addFlags(flags);
    }

    public static void a(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
