/*
 * Runnable that marks the drawable as running and then calls its invalidateSelf.
 */
package solretia;

public class InvalidateTask implements Runnable {
    final AnimatedDrawable drawable;

    InvalidateTask(AnimatedDrawable animatedDrawable) {
        this.drawable = animatedDrawable;
    }

    @Override
    public void run() {
        this.drawable.setRunning(true);
        this.drawable.invalidateSelf();
    }
}
