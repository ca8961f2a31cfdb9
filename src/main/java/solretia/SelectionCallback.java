package solretia;

/**
 * Told the position and row id of the item selected in an adapter view (SelectionListener).
 */
public interface SelectionCallback {
    void onSelected(int position, long id);
}
