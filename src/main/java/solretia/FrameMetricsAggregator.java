package solretia;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * {@link FrameMetricsAggregator} Provides access to the frame metrics based on the device the application is running on.
 */
public class FrameMetricsAggregator extends FrameMetricsBase {
    private static final int HALF_MILLI_NANOS = 500000;
    private static final int NANOS_PER_MILLI = 1000000;

    private static HandlerThread sHandlerThread;
    private static Handler sHandler;

    private final ArrayList<WeakReference<Activity>> mActivities = new ArrayList<WeakReference<Activity>>();
    SparseIntArray[] mFrameCounts = new SparseIntArray[9];
    int mMetricsMask;
    Window.OnFrameMetricsAvailableListener mFrameListener = new FrameMetricsListener(this);

    /**
     * Constructs a {@link FrameMetricsAggregator} object that records the given aspects of frame statistics.
     *
     * @param adds bit mask selecting which of the nine frame count arrays are recorded
     */
    FrameMetricsAggregator(int adds) {
        mMetricsMask = adds;
    }

    /**
     * Counts one frame in the bucket of the given duration, rounded to whole milliseconds.
     * Negative durations are ignored.
     *
     * @param record   the counts to update
     * @param noteTime the frame duration in nanoseconds
     */
    void recordFrame(SparseIntArray record, long noteTime) {
        if (record != null) {
            // Rounds to the nearest millisecond. For example, 1,499,999 ns gives index 1 and
            // 1,500,000 ns gives index 2. The index is only used when the duration is not
            // negative.
            int index = (int) ((noteTime + HALF_MILLI_NANOS) / NANOS_PER_MILLI);
            if (noteTime >= 0) {
                int currentValue = record.get(index);
                record.put(index, currentValue + 1);
            }
        }
    }

    /**
     * Start collecting frame metrics for the given Activity.
     *
     * @param activity The Activity to start capturing frame metrics.
     */
    @Override
    public void startTracking(Activity activity) {
        // The thread is started lazily on the first call and shared by every aggregator. Frame
        // listener callbacks run on it, not on the UI thread.
        if (sHandlerThread == null) {
            sHandlerThread = new HandlerThread("FrameMetricsAggregator");
            sHandlerThread.start();
            sHandler = new Handler(sHandlerThread.getLooper());
        }
        // Bits 0 to 8 of the mask select the arrays. Unselected slots stay null. Existing arrays
        // are kept, so counts accumulate across activities.
        for (int i = 0; i <= 8; i++) {
            if (mFrameCounts[i] == null && (mMetricsMask & (1 << i)) != 0) {
                mFrameCounts[i] = new SparseIntArray();
            }
        }
        Window window = activity.getWindow();
        window.addOnFrameMetricsAvailableListener(mFrameListener, sHandler);
        mActivities.add(new WeakReference<Activity>(activity));
    }

    /**
     * Stops measuring frame metrics for this Activity and returns the currently collected metrics.
     *
     * @param activity The activity previously passed into {@link #startTracking(Activity)}
     * @return An array of {@link SparseIntArray}, one for each possible
     * metric, containing the record of frame times for this capture session.
     */
    @Override
    public SparseIntArray[] stopTracking(Activity activity) {
        // The loop breaks right after removing, because continuing a for-each over a list after
        // removing from it throws ConcurrentModificationException.
        for (WeakReference<Activity> weakRef : mActivities) {
            Activity storedActivity = weakRef.get();
            if (storedActivity == activity) {
                mActivities.remove(weakRef);
                break;
            }
        }
        // The listener is removed even if the activity was not found in the list.
        activity.getWindow().removeOnFrameMetricsAvailableListener(mFrameListener);
        // These are the live arrays, not a copy, so frames from still-tracked activities keep
        // updating them.
        return mFrameCounts;
    }


    /**
     * Stops all active frame captures for this aggregator. The currently stored
     * metrics are returned. Note that this includes Activities whose
     * {@link #stopTracking(Activity)} methods have already been invoked.
     *
     * @return An array of {@link SparseIntArray}, one for each possible
     * metric, containing the record of frame times for this capture session.
     */
    @Override
    public SparseIntArray[] stopAll() {
        // The loop runs backward so that removing by index does not skip entries. Entries whose
        // activity was collected stay in the list.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            final WeakReference<Activity> weakRef = mActivities.get(i);
            final Activity activity = weakRef.get();
            if (weakRef.get() != null) {
                activity.getWindow().removeOnFrameMetricsAvailableListener(mFrameListener);
                mActivities.remove(i);
            }
        }
        return mFrameCounts;
    }

    /**
     * Retrieve the currently captured frame data.
     */
    @Override
    public SparseIntArray[] getFrameCounts() {
        return mFrameCounts;
    }

    /**
     * Returns the captured frame data and starts a fresh, empty set of counts.
     */
    @Override
    public SparseIntArray[] takeFrameCounts() {
        SparseIntArray[] returnVal = mFrameCounts;
        // The new slots are null until the next startTracking allocates them. recordFrame skips
        // null arrays, so frames arriving before then are not counted.
        mFrameCounts = new SparseIntArray[9];
        return returnVal;
    }


}
