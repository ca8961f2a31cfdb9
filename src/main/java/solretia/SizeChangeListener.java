/*
 * When the width or height differs from the host's last values, flushes the host's pending work
 * under its lock, then applies the size if enabled or forced.
 */
package solretia;

public final class SizeChangeListener implements BiIntConsumer {

  final ContentLayoutManager host;

  SizeChangeListener(final ContentLayoutManager contentLayoutManager) {
    host = contentLayoutManager;
  }

  @Override
  public void accept(
      final int width,
      final int height
  ) {
    synchronized (host.lock) {
      if (width != host.lastWidth || height != host.lastHeight) {
        // Read before flushPending runs, so the decision uses the flag as it was before the flush.
        boolean current = host.applyEnabled;
        if (host.pending) {
          host.flushPending();
        }
        if (current || host.forceApply) {
          host.apply(width, height);
        }
      }
    }
  }

}
