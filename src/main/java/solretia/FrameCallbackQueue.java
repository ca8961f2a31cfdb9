package solretia;

import android.os.SystemClock;

import java.util.ArrayList;

public class FrameCallbackQueue {
  public static final ThreadLocal<FrameCallbackQueue> instances = new ThreadLocal<>();
  private final FrameHandler frameHandler = new FrameHandler(this);
  private final TimestampMap<FrameCallback, Long> deadlines = new TimestampMap<>();
  private BaseTask2 scheduler;
  long frameTime = 0;
  final ArrayList<FrameCallback> callbacks = new ArrayList<>();
  private static final long defaultDelayMs = 10;
  private boolean needsCompaction = false;

  FrameCallbackQueue() {
  }

  public static FrameCallbackQueue getInstance() {
    if (instances.get() == null) {
      instances.set(new FrameCallbackQueue());
    }
    return instances.get();
  }

  public static long getFrameTime() {
    return instances.get() == null ? 0 : instances.get().frameTime;
  }

  /**
   * Replaces the scheduler.
   * @param scheduler the scheduler to use
   */
  public void setScheduler(BaseTask2 scheduler) {
    this.scheduler = scheduler;
  }

  BaseTask2 getScheduler() {
    if (scheduler == null) {
      scheduler = new FrameTicker(frameHandler);
    }
    return scheduler;
  }

  /**
   * Enqueues a new callback. Callbacks are deduplicated using equality; repeats are ignored.
   *
   * @param db the callback
   * @param dt delay in milliseconds before the callback first runs; ignored unless positive
   */
  public void postCallback(FrameCallback db, long dt) {
    if (callbacks.size() == 0) {
      getScheduler().execute();
    }

    if (!callbacks.contains(db)) {
      callbacks.add(db);
    }

    if (dt > 0) {
      deadlines.put(db, SystemClock.uptimeMillis() + dt);
    }
  }

  /** Removes a callback. It won't be run any more. */
  public void removeCallback(FrameCallback callback) {
    deadlines.remove(callback);
    int i = callbacks.indexOf(callback);
    if (i >= 0) {
      callbacks.set(i, null);
      needsCompaction = true;
    }
  }

  /**
   * Runs the callbacks that are due.
   */
  void doFrame(long j) {
    long now = SystemClock.uptimeMillis();
    for (int i = 0; i < callbacks.size(); i++) {
      FrameCallback next;
      if ((next = callbacks.get(i)) != null && isDue(next, now)) {
        next.onFrame(j);
      }
    }
    compact();
  }

  private boolean isDue(FrameCallback callback, long frameTime) {
    Long runAt = deadlines.get(callback);

    if (runAt == null) {
      return true;
    } else if (runAt < frameTime) {
      deadlines.remove(callback);
      return true;
    }

    return false;
  }

  private void compact() {
    if (needsCompaction) {
      for (int i = callbacks.size() - 1; i >= 0; i--) {
        if (callbacks.get(i) == null) {
          callbacks.remove(i);
        }
      }
      needsCompaction = false;
    }
  }
}
