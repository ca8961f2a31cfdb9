/*
 * Edge handler for the LEADING mode whose start and end clamps return 0 for any input.
 */
package solretia;

import android.view.View;

public final class LeadingEdgeCallback extends EdgeHandler {
  @Override
  public String getModeName() {
    return "LEADING";
  }

  @Override
  public int clampStart(View child, int left) {
    return 0;
  }

  @Override
  public int clampEnd(View child, int top, int dy) {
    return 0;
  }
}
