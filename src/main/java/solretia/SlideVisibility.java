/*
 * Computes the start delay of each view in a transition from its distance to one edge of the scene
 * root, chosen by gravity, plus its offset from the epicenter across that axis. The distance is
 * divided by the root's width or height to get a fraction, and that fraction scales the transition
 * duration divided by propagationSpeed. The result is positive when endValues is used (the view is
 * not visible at the start) and negative when startValues is used.
 */
package solretia;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class SlideVisibility extends PropagationBase {

    /**
     * Divisor of the duration; larger values shrink every delay, and setPropagationSpeed rejects
     * 0.
     */
    private float propagationSpeed = 3.0f;
    /**
     * Selects the edge that distance is measured from; START and END are resolved per layout
     * direction when the distance is computed.
     */
    private int gravity = Gravity.BOTTOM;

    public SlideVisibility() {
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPropagationSpeed(float propagationSpeed) {
        // Zero is refused because the start delay divides by this value.
        if (propagationSpeed == 0) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        this.propagationSpeed = propagationSpeed;
    }

    @Override
    public long getStartDelay(@NonNull ViewGroup sceneRoot,
                                            @NonNull SceneTransition transitionValues,
                                            @Nullable ViewInfo startValues,
                                            @Nullable ViewInfo endValues) {
        // With neither a start nor an end snapshot there is no view position to measure, so there
        // is no delay.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transitionValues.getEpicenter();
        int start;
        ViewInfo referenceValues;
        // A view that is visible at the start, or that has no end snapshot, is measured at its
        // start position and gets a negative delay; otherwise its end position is used with a
        // positive sign.
        if (endValues == null || getViewVisibility(startValues) == View.VISIBLE) {
            referenceValues = startValues;
            start = -1;
        } else {
            referenceValues = endValues;
            start = 1;
        }
        int viewPosX = getViewX(referenceValues);
        int viewPosY = getViewY(referenceValues);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // The root's screen bounds include its current translation, so they share a frame with the
        // epicenter and the view position.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter, the center of the root's bounds is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }

        // Example: BOTTOM gravity, root top 0 and height 1000, view at y=500 in line with the
        // epicenter gives 500/1000 = 0.5; with duration 300 and speed 3 an entering view waits
        // round(300/3*0.5) = 50 ms.
        float distanceFraction =
                (float) computeSlideDistance(sceneRoot, viewPosX, viewPosY, epicenterX, epicenterY,
                        left, top, right, bottom) / getSlideAxisLength(sceneRoot);

        long duration = transitionValues.getDuration();
        // A negative duration is replaced by 300 before scaling.
        if (duration < 0) {
            duration = 300;
        }
        return Math.round(start * duration / propagationSpeed * distanceFraction);
    }

    private int computeSlideDistance(View sceneRoot, int viewPosX, int viewPosY, int epicenterX,
                                     int epicenterY, int left, int top, int right, int bottom) {
        int distance;
        int gravity = this.gravity;
        // START and END are mapped to LEFT or RIGHT by the root's layout direction, so in RTL
        // layouts START measures like RIGHT.
        if (gravity == Gravity.START) {
            if (ViewCompat.getLayoutDirection(sceneRoot) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.RIGHT;
            } else {
                gravity = Gravity.LEFT;
            }
        } else if (gravity == Gravity.END) {
            if (ViewCompat.getLayoutDirection(sceneRoot) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.LEFT;
            } else {
                gravity = Gravity.RIGHT;
            }
        }
        switch (gravity) {
            case Gravity.BOTTOM:
                // BOTTOM measures from the top edge, so views farther down get larger distances,
                // plus their horizontal offset from the epicenter.
                distance = viewPosY - top + Math.abs(epicenterX - viewPosX);
                break;
            case Gravity.TOP:
                distance = bottom - viewPosY + Math.abs(epicenterX - viewPosX);
                break;
            case Gravity.LEFT:
                distance = right - viewPosX + Math.abs(epicenterY - viewPosY);
                break;
            case Gravity.RIGHT:
                distance = viewPosX - left + Math.abs(epicenterY - viewPosY);
                break;
            // Any other gravity value gives distance 0, and so a delay of 0.
            default:
                distance = 0;
                break;
        }
        return distance;
    }

    /**
     * Uses width for horizontal gravities, START and END included, and height for all others,
     * matching the axis computeSlideDistance measures along.
     */
    private int getSlideAxisLength(@NonNull ViewGroup sceneRoot) {
        final int gravity = this.gravity;
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT
                || gravity == Gravity.START || gravity == Gravity.END) {
            return sceneRoot.getWidth();
        }
        return sceneRoot.getHeight();
    }

}
