/*
 * Runnable holding a MotionLayout; each run() calls a() on that layout's mStateCache.
 */
package solretia;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class MotionCacheReset implements Runnable {
    final MotionLayout layout;

    public MotionCacheReset(final MotionLayout caller) {
        this.layout = caller;
    }

    @Override
    public void run() {
        this.layout.mStateCache.a();
    }
}
