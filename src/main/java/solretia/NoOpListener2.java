package solretia;

/**
 * Implements IndexedListener so that both callbacks ignore their index and element and do nothing.
 */
public class NoOpListener2 implements IndexedListener {
  NoOpListener2() {}

  @Override
  public void onOtherValue(final int index, final Object element) {
    // no-op
  }

  @Override
  public void onValue(final int index, final Object element) {
    // no-op
  }
}
