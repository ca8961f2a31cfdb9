package solretia;

import android.animation.LayoutTransition;

/**
 * A LayoutTransition that always reports a layout change in progress.
 */
public final class ChangingLayoutTransition extends LayoutTransition {
  ChangingLayoutTransition() {}

  /**
   * Reports true in every state, so callers always treat the layout as changing.
   */
  @Override
  public boolean isChangingLayout() {
    return true;
  }
}
