package app.listener2;

/**
 * Provides a listener and a check whether a buffer position is accepted.
 */
public interface Provider2 {

  /**
   * Returns implementing class' listener.
   */
  public Listener getListener();

  /**
   * Returns whether the given position in the buffer is accepted.
   */
  public boolean accepts(final char[] buffer, final int index);
}
