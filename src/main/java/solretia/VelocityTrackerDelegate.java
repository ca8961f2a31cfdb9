package solretia;

import android.view.MotionEvent;

/**
 * The VelocityTracker calls that {@link VelocityTrackerWrapper} forwards.
 */
public interface VelocityTrackerDelegate {
    void recycle();

    void clear();

    void addMovement(MotionEvent ev);

    void computeCurrentVelocity(int units);

    void computeCurrentVelocity(int units, float maxVelocity);

    float getXVelocity();

    float getYVelocity();

    float getXVelocity(int id);

    float getYVelocity(int id);
}
