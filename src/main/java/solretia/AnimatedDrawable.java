package solretia;

import android.graphics.drawable.Drawable;

/**
 * Base of the drawables that animate themselves: a subclass draws its frames, and the animation's
 * tasks mark it running (InvalidateTask) and ask it to redraw (InvalidateTask,
 * InvalidateOnUpdateListener) through Drawable's invalidateSelf.
 */
public abstract class AnimatedDrawable extends Drawable {
    /** Set from the animation's task; read by the subclass that draws. */
    protected volatile boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
