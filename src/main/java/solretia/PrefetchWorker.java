/*
 * RecyclerViews register through add and remove. addPosition records a scroll vector in a view's
 * PrefetchRegistry and, if the view is attached and no run is pending, posts this worker to that
 * view. run takes the latest drawing time among visible views, adds prefetchDelayNanos to form a
 * deadline, and calls dispatchPrefetch. That call turns each visible view's registry into a
 * reused, sorted list of RecyclerState tasks and then fetches a view holder for each one, running
 * a nested pass for bound holders that carry a nested RecyclerView. deadlineNanos is shared by
 * addPosition and run: zero means no run is pending.
 */
package solretia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

/**
 * PrefetchWorker is a helper object for RecyclerView to assist with predicting movement as a result of
 * scrolling and as a result pre-populating items in advance of them appearing on screen.
 */
public final class PrefetchWorker implements Runnable {
    public static final ThreadLocal<PrefetchWorker> threadInstance = new ThreadLocal<>();
    /**
     * Orders prefetchTasks in buildTaskList; it is static, so every worker uses the same
     * comparator.
     */
    static Comparator<RecyclerState> prefetchComparator = new PrefetchTaskComparator();
    /**
     * Zero while no run is posted; addPosition sets it to the view's nano time when it posts, and
     * run clears it in its finally block.
     */
    long deadlineNanos;

    ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
    /**
     * Task objects are reused across runs; the list is never shrunk, only reset entry by entry in
     * flushTasks.
     */
    private ArrayList<RecyclerState> prefetchTasks = new ArrayList<>();
    /**
     * Added to the latest drawing time, converted to nanoseconds, to give the deadline that
     * non-pinned tasks must meet.
     */
    public long prefetchDelayNanos;

    /**
     * There is no duplicate check, so a view added twice is scanned twice on each run.
     */
    public void add(RecyclerView recyclerView) {
        recyclerViews.add(recyclerView);
    }

    /**
     * ArrayList.remove(Object) drops only the first matching entry, so a view added twice must be
     * removed twice.
     */
    public void remove(RecyclerView recyclerView) {
        recyclerViews.remove(recyclerView);
    }

    /**
     * Schedule a prefetch immediately after the current traversal.
     */
    public void addPosition(RecyclerView recyclerView, int position, int distanceToItem) {
        // Posts at most once per pending run: while deadlineNanos is non-zero, later calls only
        // update the vector. A detached view never posts, but its vector is still recorded below.
        if (recyclerView.isAttachedToWindow() && deadlineNanos == 0) {
            deadlineNanos = recyclerView.getNanoTime();
            // On next traversal, run prefetch
            recyclerView.post(this);
        }
        // The vector is stored even when nothing was posted, so a run that is already pending
        // picks it up.
        PrefetchRegistry registry = recyclerView.mPrefetchRegistry;
        registry.setPrefetchVector(position, distanceToItem);
    }


    private void buildTaskList() {
        // Update PrefetchRegistry in each view

        final int viewCount = recyclerViews.size();
        // The first pass asks each visible view's registry to collect positions and sums their
        // counts, so the list can be sized once before it is filled.
        int totalTaskCount = 0;
        for (int i = 0 ; i < viewCount; i++) {
            RecyclerView view = recyclerViews.get(i);
            // Only views whose window is VISIBLE take part; the same check repeats in the filling
            // pass.
            if (view.getWindowVisibility() == View.VISIBLE) {
                view.mPrefetchRegistry.collectPrefetchPositionsFromView(view, false);
                totalTaskCount += view.mPrefetchRegistry.count;
            }
        }

        // Populate task list from prefetch data...
        prefetchTasks.ensureCapacity(totalTaskCount);
        int totalTaskIndex = 0;
        for (int i = 0; i < viewCount; i++) {
            RecyclerView view = recyclerViews.get(i);
            if (view.getWindowVisibility() == View.VISIBLE) {
                PrefetchRegistry prefetchRegistry = view.mPrefetchRegistry;
                // The view's speed is the sum of the absolute vector parts; for example, dx -30
                // and dy 10 give 40.
                int viewVelocity = Math.abs(prefetchRegistry.prefetchDx) + Math.abs(prefetchRegistry.prefetchDy);
                // prefetchArray holds pairs, with the position at the even index and its distance
                // right after, so a count of 3 visits j = 0, 2 and 4.
                for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                    final RecyclerState task;
                    // Reuses the task object already at this index, or grows the list when this
                    // run needs more tasks than any earlier run.
                    if (totalTaskIndex >= prefetchTasks.size()) {
                        task = new RecyclerState();
                        prefetchTasks.add(task);
                    } else {
                        task = prefetchTasks.get(totalTaskIndex);
                    }
                    final int distanceToItem = prefetchRegistry.prefetchArray[j + 1];
                    // A task is pinned when its item is no farther than the speed: distance 25
                    // with speed 40 pins it, while distance 60 does not. Pinned tasks later run
                    // with no deadline.
                    task.pinned = distanceToItem <= viewVelocity;
                    // position takes the view speed, offset the distance, and count the adapter
                    // position from the even slot; prefetchTask reads that position back from
                    // count.
                    task.position = viewVelocity;
                    task.offset = distanceToItem;
                    task.view = view;
                    task.count = prefetchRegistry.prefetchArray[j];
                    totalTaskIndex++;
                }
            }
        }

        // ... and priority sort
        Collections.sort(prefetchTasks, prefetchComparator);
    }

    /**
     * Scans every child, hidden ones included, through the unfiltered count; a holder at the
     * position counts only if it is not invalid.
     */
    static boolean hasPrefetchedItem(RecyclerView view, int position) {
        final int childCount = view.mChildHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ItemViewHolder3 holder = RecyclerView.getChildViewHolderInt(view.mChildHelper.getUnfilteredChildAt(i));
            if (holder.position == position && !holder.isInvalid()) {
                return true;
            }
        }
        return false;
    }

    private ItemViewHolder3 prefetchViewHolder(RecyclerView view,
                                                                         int position,
                                                                         long deadlineNs) {
        // Returns null both when the item is already present and when the recycler yields no
        // holder.
        if (hasPrefetchedItem(view, position)) {
            // don't prefetch if we already have one.
            return null;
        }
        final ViewRecycler recycler = view.mRecycler;
        ItemViewHolder3 holder;
        try {
            // Enter and exit bracket the fetch in try/finally, so the exit runs even if
            // tryGetViewHolderForPosition throws.
            view.onEnterLayoutOrScroll();
            holder = recycler.tryGetViewHolderForPosition(
                    position, false, deadlineNs);
            if (holder != null) {
                // Either way the holder goes back to the recycler rather than into the layout; it
                // is returned only so the caller can inspect it.
                if (holder.isBound() && !holder.isInvalid()) {
                    // Bound and valid: hand the view back to the recycler
                    recycler.recycleView(holder.itemView);
                } else {
                    // Otherwise put the holder into the recycled view pool
                    recycler.addToRecycledViewPool(holder, false);
                }
            }
        } finally {
            view.onExitLayoutOrScroll(false);
        }
        return holder;
    }

    private void prefetchNested(RecyclerView view, long deadlineNs) {
        if (view == null) {
            return;
        }

        if (view.mDataSetHasChangedAfterLayout) {
            // Drop the current views before prefetching after a data set change.
            if (view.mChildHelper.getUnfilteredChildCount() != 0) {
                view.removeAndRecycleViews();
            }
        }

        PrefetchRegistry nestedPrefetchRegistry = view.mPrefetchRegistry;
        // Positions are collected with true here, whereas buildTaskList passes false.
        nestedPrefetchRegistry.collectPrefetchPositionsFromView(view, true);

        if (nestedPrefetchRegistry.count != 0) {
            try {
                TraceHelper.beginSection("RV Nested Prefetch");
                // The state is prepared with the view's adapter before any nested holder is
                // fetched.
                view.mState.prepareForNestedPrefetch(view.mAdapter);
                // Only the positions at even indices are used; distances are ignored, and every
                // nested item gets the same deadlineNs, never Long.MAX_VALUE.
                for (int i = 0; i < nestedPrefetchRegistry.count * 2; i += 2) {
                    final int position = nestedPrefetchRegistry.prefetchArray[i];
                    prefetchViewHolder(view, position, deadlineNs);
                }
            } finally {
                TraceHelper.endSection();
            }
        }
    }

    private void prefetchTask(RecyclerState task, long deadlineNs) {
        // Pinned tasks drop the frame deadline by using Long.MAX_VALUE; the others must finish by
        // deadlineNs.
        final long taskDeadlineNs = task.pinned ? Long.MAX_VALUE : deadlineNs;
        final ItemViewHolder3 holder
                = prefetchViewHolder(task.view, task.count, taskDeadlineNs);
        // The nested pass runs only for a holder that exists, has a nested view reference, is
        // bound and is not invalid, and it uses the frame deadline rather than the task's.
        // prefetchNested returns at once if get() yields null.
        if (holder != null && holder.nestedRecyclerView != null && holder.isBound()
                && !holder.isInvalid()) {
            prefetchNested(holder.nestedRecyclerView.get(), deadlineNs);
        }
    }

    private void flushTasks(long deadlineNs) {
        for (int i = 0; i < prefetchTasks.size(); i++) {
            final RecyclerState task = prefetchTasks.get(i);
            if (task.view == null) {
                break; // done with populated tasks
            }
            prefetchTask(task, deadlineNs);
            // clear task state for next run.
            task.reset();
        }
    }

    /**
     * The task list must be built before it is flushed, since flushTasks stops at the first task
     * without a view.
     */
    void dispatchPrefetch(long deadlineNs) {
        buildTaskList();
        flushTasks(deadlineNs);
    }

    @Override
    public void run() {
        try {
            TraceHelper.beginSection("RV Prefetch");
            if (recyclerViews.isEmpty()) {
                // abort - no views registered
                return;
            }

            // Use the latest drawing time of the visible views to estimate the next frame.
            final int size = recyclerViews.size();
            // Drawing times are in milliseconds; the latest one among visible views stands for the
            // current frame.
            long latestFrameVsyncMs = 0;
            for (int i = 0; i < size; i++) {
                RecyclerView view = recyclerViews.get(i);
                if (view.getWindowVisibility() == View.VISIBLE) {
                    latestFrameVsyncMs = Math.max(
                            view.getDrawingTime(), latestFrameVsyncMs);
                }
            }

            if (latestFrameVsyncMs == 0) {
                // abort - no visible view has a drawing time
                return;
            }

            // For example, a latest drawing time of 100 ms and a delay of 4,000,000 ns give a
            // deadline of 104,000,000 ns.
            long nextFrameNs = TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs)
                    + prefetchDelayNanos;

            dispatchPrefetch(nextFrameNs);
        } finally {
            // Cleared in finally so that every exit, early returns included, lets the next
            // addPosition post again.
            deadlineNanos = 0;
            TraceHelper.endSection();
        }
    }
}
