/*
 * Cache loader that passes load and loadAll straight to a wrapped loader but runs each reload
 * asynchronously. reload wraps a DeferredCall in a FutureTaskAdapter, submits it to the executor
 * and returns that task at once as the future.
 */
package solretia;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Loads through a delegate and runs reloads on the given executor.
 */
public class ExecutorFunction extends ObjectCache {

  final ObjectCache delegate;
  final Executor executor;

  ExecutorFunction(ObjectCache x, Executor e) {
    super();
    this.delegate = x;
    this.executor = e;
  }

  @Override
  public Object load(Object key) throws Exception {
    return delegate.load(key);
  }

  @Override
  public ListenableFuture2 reload(final Object key, final Object oldValue) throws Exception {
    FutureTaskAdapter task =
        FutureTaskAdapter.create(new DeferredCall(this, key, oldValue));
    executor.execute(task);
    return task;
  }

  @Override
  public Map loadAll(Iterable keys) throws Exception {
    return delegate.loadAll(keys);
  }
}
