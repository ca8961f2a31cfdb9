/*
 * Drives one scroll of a RecyclerView toward targetPosition and leaves the movement of each step
 * to subclasses. start binds the scroller to a view and a layout manager, records the target,
 * looks for an already laid-out target view, and calls onStart. Each onScrollStep either finishes
 * through onTargetReached, when the captured view sits at the target, or asks onSeekTargetStep to
 * fill the shared ScrollAction. In that second case it schedules another step while the action
 * still has an update pending. stop calls onStop, clears the target, tells the layout manager and
 * drops both references, so an instance is meant to be started once.
 */
package solretia;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScroller {
    private RecyclerView recyclerView;
    private LayoutManager layoutManager;
    private boolean pendingScroll;
    private boolean running;
    private boolean started;
    private View targetView;
    private int targetPosition = -1;
    /**
     * Reused across steps: subclasses fill it in the callbacks, and runOn applies it to the
     * RecyclerView.
     */
    private final ScrollAction action = new ScrollAction(0, 0);

    public int getChildPosition(View childView) {
        return this.recyclerView.getChildLayoutPosition(childView);
    }

    public int getItemCount() {
        return this.recyclerView.mLayout.z();
    }

    public View findViewByPosition(int position) {
        return this.recyclerView.mLayout.d(position);
    }

    @Deprecated
    public void scrollToPosition(int targetPosition) {
        this.recyclerView.scrollToPosition(targetPosition);
    }

    void start(RecyclerView recyclerView, LayoutManager layoutManager) {
        recyclerView.mViewFlinger.b();
        // A second start only logs a warning and then proceeds.
        if (this.started) {
            Log.w("RecyclerView", "An instance of " + getClass().getSimpleName() + " was started more than once. Each instance of" + getClass().getSimpleName() + " is intended to only be used once. You should create a new instance for each use.");
        }
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        // recyclerView and layoutManager are assigned before this check, so they stay set when an
        // unset target of -1 throws. started becomes true only on success.
        if (this.targetPosition != -1) {
            recyclerView.mState.k = this.targetPosition;
            this.running = true;
            this.pendingScroll = true;
            this.targetView = findViewByPosition(getTargetPosition());
            onStart();
            this.recyclerView.mViewFlinger.a();
            this.started = true;
            return;
        }
        throw new IllegalArgumentException("Invalid target position");
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public PointF computeScrollVector(int targetPosition) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof ScrollVectorProvider) {
            return ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(targetPosition);
        }
        Log.w("RecyclerView", "You should override computeScrollVectorForPosition when the LayoutManager does not implement " + ScrollVectorProvider.class.getCanonicalName());
        return null;
    }

    public LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    protected final void stop() {
        // running is cleared first, so a stop reached again from onStop or from stopSmoothScroller
        // does nothing. onStop still sees the target and both references.
        if (this.running) {
            this.running = false;
            onStop();
            this.recyclerView.mState.k = -1;
            this.targetView = null;
            this.targetPosition = -1;
            this.pendingScroll = false;
            this.layoutManager.stopSmoothScroller(this);
            this.layoutManager = null;
            this.recyclerView = null;
        }
    }

    public boolean isPendingScroll() {
        return this.pendingScroll;
    }

    public boolean isRunning() {
        return this.running;
    }

    public int getTargetPosition() {
        return this.targetPosition;
    }

    void onScrollStep(int dx, int dy) {
        RecyclerView recyclerView = this.recyclerView;
        if (this.targetPosition == -1 || recyclerView == null) {
            stop();
        }
        // When no target view is known yet, this nudges one pixel toward the target by sign: a
        // vector of (0, -3.5) gives scrollStep(0, -1). A null or zero vector skips the nudge.
        if (this.pendingScroll && this.targetView == null && this.layoutManager != null) {
            PointF pointF = computeScrollVector(this.targetPosition);
            if (pointF != null && (pointF.x != 0.0f || pointF.y != 0.0f)) {
                recyclerView.scrollStep((int) Math.signum(pointF.x), (int) Math.signum(pointF.y), null);
            }
        }
        this.pendingScroll = false;
        View view = this.targetView;
        if (view != null) {
            if (getChildPosition(view) == this.targetPosition) {
                onTargetReached(this.targetView, recyclerView.mState, this.action);
                this.action.runOn(recyclerView);
                stop();
            } else {
                Log.e("RecyclerView", "Passed over target position while smooth scrolling.");
                this.targetView = null;
            }
        }
        if (this.running) {
            onSeekTargetStep(dx, dy, recyclerView.mState, this.action);
            boolean hasPendingUpdate = this.action.hasPendingUpdate();
            this.action.runOn(recyclerView);
            // running is checked again because onSeekTargetStep may call stop().
            if (hasPendingUpdate && this.running) {
                this.pendingScroll = true;
                recyclerView.mViewFlinger.a();
            }
        }
    }

    protected void normalize(PointF pointF) {
        // Scales the vector to unit length, so (3, 4) becomes (0.6, 0.8); a zero vector divides 0
        // by 0 and gives NaN.
        float sqrt = (float) Math.sqrt((pointF.x * pointF.x) + (pointF.y * pointF.y));
        pointF.x /= sqrt;
        pointF.y /= sqrt;
    }

    protected void captureTarget(View view) {
        // Keeps the view only when its layout position matches the target, which lets onScrollStep
        // finish on its next pass.
        if (getChildPosition(view) == getTargetPosition()) {
            this.targetView = view;
        }
    }

    public abstract void onSeekTargetStep(int dx, int dy, LayoutContext layoutContext, ScrollAction action);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onTargetReached(View view, LayoutContext layoutContext, ScrollAction action);
}
