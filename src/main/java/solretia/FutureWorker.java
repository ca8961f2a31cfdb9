/*
 * Each startWork call replaces future with a new SettableFuture, hands this worker to a
 * WorkRunnable on getExecutor(), and returns that future, while subclasses supply doWork.
 */
package solretia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

public abstract class FutureWorker extends ListenableWorker {
  SettableFuture<WorkResult> future;

  public FutureWorker(
      @NonNull Context appContext, @NonNull WorkerParams workerParams) {
    super(appContext, workerParams);
  }

  @NonNull
  @Override
  public final ListenableFuture2<WorkResult> startWork() {
    future = SettableFuture.create();
    getExecutor().execute(new WorkRunnable(this));
    return future;
  }

  public abstract WorkResult doWork();
}
