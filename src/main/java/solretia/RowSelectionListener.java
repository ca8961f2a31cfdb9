/*
 * Callback reporting a selected row position together with an AbstractScheduler argument.
 */
package solretia;

public interface RowSelectionListener {
    void onRowSelected(int position, final AbstractScheduler renewButtonVisible);
}
