package app.listener2;

/**
 * Typical implementation of a listener provider.
 * Encapsulates a listener and a threshold index;
 * indexes at or above the threshold are accepted.
 */
public final class LimitedListenerHolder implements Provider2 {
  
  /**
   * The lowest index that is accepted.
   */
  private final int limit;

  /**
   * The listener.
   */
  private final Listener listener;

  /**
   * Returns the listener of the holder passed as the first element of args.
   */
  public static Object listenerOf(Object[] args, int first, int second, int hash) {
    LimitedListenerHolder holder = (LimitedListenerHolder) args[0];
    return holder.listener;
  }

  public LimitedListenerHolder(final int limit, final Listener listener){
    this.limit=limit;
    this.listener=listener;
  }

  @Override
  public final boolean accepts(final char[] buffer, final int index) {
    return index >= limit;
  }

  @Override
  public final Listener getListener() {
    return listener;
  }
}
