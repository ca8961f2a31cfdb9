/*
 * Hands out a single NoOpRunnable2 instance created once, and the class itself can't be
 * instantiated.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public final class EmptyRunnables {
  private static final Runnable emptyRunnable = new NoOpRunnable2();

  public static Runnable getEmptyRunnable() {
    return emptyRunnable;
  }

  private EmptyRunnables() {}
}
