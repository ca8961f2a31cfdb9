/*
 * Collapses RecyclerView's fine-grained adapter notifications into one callback. Every insert,
 * remove, move and range-change event is forwarded to onChanged, and positions, counts and
 * payloads are discarded. Because the overrides are final, subclasses can react only through
 * onChanged.
 */
package solretia;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Routes every item-range notification to {@link #onChanged()}, which subclasses must implement.
 */
public abstract class ChangeNotifyingObserver extends RecyclerView.AdapterDataObserver {

  /**
   * A package-private constructor limits subclasses to this package.
   */
  ChangeNotifyingObserver() {}

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    onChanged();
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    onChanged();
  }

  @Override
  public abstract void onChanged();
}
