/*
 * Pre-draw callback in which the native static method a decides whether the pending draw proceeds.
 */
package solretia;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public boolean onPreDraw() {
        return a();
    }

    public static native boolean a();
}
