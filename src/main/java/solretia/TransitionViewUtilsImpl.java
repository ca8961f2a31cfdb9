/*
 * The first NoSuchMethodError from either transition-alpha call clears a static flag shared by all
 * instances. After that, every later call in the process uses plain alpha directly.
 */
package solretia;

import android.view.View;

/*
Uses the view's transition alpha while available and falls back to the plain alpha otherwise.
*/
public class TransitionViewUtilsImpl extends ViewUtilsImpl {

    /**
     * Starts true so that the transition-alpha method is tried once before any fallback.
     */
    private static boolean useTransitionAlpha = true;

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
            } catch (NoSuchMethodError e) {
                // Still applies the alpha after the failure, so the call that discovered the
                // missing method is not lost.
                useTransitionAlpha = false;
                view.setAlpha(alpha);
            }
        } else {
            view.setAlpha(alpha);
        }
    }

    @Override
    public float getTransitionAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Not supported on this device.
                useTransitionAlpha = false;
            }
        }
        // Reached both when the flag is already off and right after a failed lookup.
        return view.getAlpha();
    }

    /**
     * Left empty, so calls to this method change nothing on the view.
     */
    @Override
    public void clearNonTransitionAlpha(View view) {
    }

    @Override
    public void saveNonTransitionAlpha(View view) {
    }
}
