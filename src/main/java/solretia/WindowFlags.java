package solretia;

import android.view.Window;

/**
 * Holds only native static methods and keeps no Java state.
 */
public class WindowFlags {
    public static native void a(Window window, int flags);
    public static native void a(Window window, int flags, int mask);
}
