package solretia;

import java.util.concurrent.Callable;

/** A callable that creates a new ReplayList of size 16. */
public final class SizedMapFactory implements Callable {
  SizedMapFactory() {}

  @Override
  public Object call() {
    // Each call builds a new instance; no list is shared between callers.
    return new ReplayList<>(16);
  }
}
