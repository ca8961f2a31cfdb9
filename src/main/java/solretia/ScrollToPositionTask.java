package solretia;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scrolls to the given position in the recycler view.
 */
public class ScrollToPositionTask implements Runnable {
  private final int position;
  private final RecyclerView recyclerView;

  public ScrollToPositionTask(int position, RecyclerView recyclerView) {
    this.position = position;
    this.recyclerView = recyclerView;
  }

  /**
   * Each run starts a new smooth scroll to the same stored position, so the task can be posted
   * more than once.
   */
  @Override
  public void run() {
    this.recyclerView.smoothScrollToPosition(position);
  }
}
