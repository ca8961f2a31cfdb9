package solretia;

/**
 * Receives notifications about changes to ranges of items.
 */
public interface DataChangeListener {
  void onItemRangeChanged(int positionStart, int itemCount, Object payload);

  void onItemRangeInserted(int positionStart, int itemCount);

  void onItemRangeRemoved(int positionStart, int itemCount);

  void onItemRangeMoved(int fromPosition, int toPosition);
}
