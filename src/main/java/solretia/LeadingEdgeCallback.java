package solretia;

import android.view.View;

public final class LeadingEdgeCallback extends DragCallbackBase {
  @Override
  public String getEdgeLabel() {
    return "LEADING";
  }

  @Override
  public int clampViewPositionHorizontal(View child, int left) {
    return 0;
  }

  @Override
  public int clampViewPositionVertical(View child, int top, int dy) {
    return 0;
  }
}
