/*
 * Produces per-frame scroll offsets from a speed curve that rises while the scroll is held and
 * falls after release. start3 stamps the start time. release records how long the ramp-up lasted,
 * capped at maxDuration, and the curve level reached. update turns the time since the previous
 * update into currentX and currentY, scaled by the velocity. interpolate maps time to 0..0.5
 * before release, and after release from 1 minus the release level up to 1. easeOutQuad turns that
 * into a speed factor that is 0 at both ends and 1 at 0.5.
 */
package solretia;

import androidx.core.math.MathUtils;

import android.view.animation.AnimationUtils;

/**
 * Computes scroll deltas that ramp up after {@link #start3()} and ramp down after
 * {@link #release()}.
 */
public class FlingScroller {

    private float velocityY;
    private float velocityX;
    private long releaseTime;
    private long lastUpdate;
    /**
     * Interpolated level at release. After release the curve restarts at 1 minus this value, which
     * gives the same speed because easeOutQuad is symmetric about 0.5.
     */
    private float releaseFactor;
    private long startTime;
    private int duration;
    /**
     * Ramp-up time at release, clamped to 0..maxDuration; the ramp-down also lasts this long.
     */
    private int elapsedTime;
    private int maxDuration;
    private int currentX;
    private int currentY;

    FlingScroller() {
        // -1 means not released. interpolate checks for a negative value, and isFinished requires
        // a positive one.
        releaseTime = -1;
        startTime = Long.MIN_VALUE;
        lastUpdate = 0;
        currentX = 0;
        currentY = 0;
    }

    public void setDuration(int value) {
        duration = value;
    }

    public void setMaxDuration(int value) {
        maxDuration = value;
    }

    public void start3() {
        // lastUpdate stays 0 until start3 runs, and update uses that to reject calls made before
        // it.
        lastUpdate = startTime = AnimationUtils.currentAnimationTimeMillis();
        releaseTime = -1;
        releaseFactor = 0.5f;
        currentX = 0;
        currentY = 0;
    }

    public void release() {
        final long time = AnimationUtils.currentAnimationTimeMillis();
        // Example: a release 300 ms after start with maxDuration 2000 gives elapsedTime 300, so
        // the ramp-down also takes 300 ms.
        elapsedTime = MathUtils.clamp((int) (time - startTime), 0, maxDuration);
        releaseFactor = interpolate(time);
        releaseTime = time;
    }

    public boolean isFinished() {
        return releaseTime > 0 && AnimationUtils.currentAnimationTimeMillis() > releaseTime + elapsedTime;
    }

    /**
     * Computes the scroll delta for the time passed since the previous call.
     */
    public void update() {
        if (lastUpdate == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }

        final long now = AnimationUtils.currentAnimationTimeMillis();
        final float y = easeOutQuad(interpolate(now));
        final long elapsedSinceLastFrame = now - lastUpdate;
        lastUpdate = now;

        // The offset is the speed factor times the milliseconds since the last frame, scaled by
        // velocity and truncated toward zero. For example, factor 1, 16 ms and velocityY 0.5 give
        // currentY 8.
        float deltaDistance = y * elapsedSinceLastFrame;
        currentX = (int) (velocityX * deltaDistance);
        currentY = (int) (velocityY * deltaDistance);
    }

    private float interpolate(final long time) {
        if (time < startTime) return 0.0f;
        if (releaseTime < 0 || time < releaseTime) {
            // Before release, a duration of 500 with 250 ms elapsed gives t 0.5, which is returned
            // as 0.25.
            final float t = MathUtils.clamp((time - startTime) / (float) duration, 0.0f, 1.0f);
            return t * 0.5f;
        } else {
            // Example: releaseFactor 0.25 restarts at 0.75, and easeOutQuad gives 0.75 at both
            // 0.25 and 0.75, so the speed does not jump.
            final float t = MathUtils.clamp((time - releaseTime) / (float) elapsedTime, 0.0f, 1.0f);
            return (1.0f - releaseFactor) + releaseFactor * t;
        }
    }

    public void setVelocity(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    public int getXDirection() {
        // Returns the sign of the velocity as -1 or 1. A zero velocity gives NaN, which the int
        // cast turns into 0.
        return (int) (velocityX / Math.abs(velocityX));
    }

    public int getYDirection() {
        return (int) (velocityY / Math.abs(velocityY));
    }

    public int getCurrentX() {
        return currentX;
    }

    public int getCurrentY() {
        return currentY;
    }

    private float easeOutQuad(float t) {
        return -4.0f * t * t + 4.0f * t;
    }
}
