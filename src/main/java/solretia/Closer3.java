package solretia;

import java.io.Closeable;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The resources a step registers through its {@link Closer2}, each with the executor to close it on.
 * Closing closes every registered resource once; a resource added after that is closed at once.
 */
final class Closer3 extends IdentityHashMap<Closeable, Executor> implements Closeable {
  private static final Logger logger = Logger.getLogger(Closer3.class.getName());

  final Closer2 closer = new Closer2(this);
  private volatile boolean closed;

  void add(Closeable closeable, Executor executor) {
    Checks.checkNotNull(executor);
    if (closeable == null) {
      return;
    }
    synchronized (this) {
      if (!closed) {
        put(closeable, executor);
        return;
      }
    }
    closeQuietly(closeable, executor);
  }

  @Override
  public void close() {
    if (closed) {
      return;
    }
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
    }
    for (Map.Entry<Closeable, Executor> entry : entrySet()) {
      closeQuietly(entry.getKey(), entry.getValue());
    }
    clear();
  }

  private static void closeQuietly(Closeable closeable, Executor executor) {
    try {
      executor.execute(() -> {
        try {
          closeable.close();
        } catch (Exception e) {
          logger.log(Level.WARNING, "thrown by close()", e);
        }
      });
    } catch (RejectedExecutionException e) {
      logger.log(Level.WARNING, "while closing " + closeable + " with " + executor, e);
      closeQuietly(closeable, DirectExecutors.directExecutor());
    }
  }
}
