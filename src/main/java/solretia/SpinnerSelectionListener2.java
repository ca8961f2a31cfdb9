package solretia;

import android.view.View;
import android.widget.AdapterView;

/**
 * Responds to {@link android.widget.Spinner}
 * item selection. Fires either the
 * {@link ItemSelectedListener#onItemSelected(AdapterView, View,
 * int, long)} method if an item was selected, or the
 * {@link NothingSelectedListener#onNothingSelected(AdapterView)}
 * method if the selection disappears, then the finish listener.
 */
public class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    /**
     * Any of the three listeners may be null; a null one is simply skipped.
     */
    private final ItemSelectedListener itemSelectedListener;
    private final NothingSelectedListener nothingSelectedListener;
    /**
     * Runs after both the selection path and the nothing-selected path, so it sees every change.
     */
    private final Refreshable4 finishListener;

    public SpinnerSelectionListener2(ItemSelectedListener itemSelectedListener,
                                                           NothingSelectedListener nothingSelectedListener,
                                                           Refreshable4 finishListener) {
        this.itemSelectedListener = itemSelectedListener;
        this.nothingSelectedListener = nothingSelectedListener;
        this.finishListener = finishListener;
    }


    /**
     * The item listener runs before the finish listener. If the item listener throws, the finish
     * listener does not run.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Fire the item selected listener.
        if (itemSelectedListener != null)
            itemSelectedListener.onItemSelected(adapterView, view, pos, id);

        // Fire the finish listener.
        if (finishListener != null)
            finishListener.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Fire the nothing selected listener.
        if (nothingSelectedListener != null)
            nothingSelectedListener.onNothingSelected(adapterView);

        // Fire the finish listener.
        if (finishListener != null)
            finishListener.refresh();
    }
}
