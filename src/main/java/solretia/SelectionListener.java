/*
 * Adapts the spinner selection callback to a SelectionCallback, passing on position and id and
 * ignoring the no-selection case.
 */
package solretia;

import android.view.View;
import android.widget.AdapterView;

public class SelectionListener implements AdapterView.OnItemSelectedListener {
    private final SelectionCallback listener;

    public SelectionListener(SelectionCallback listener) {
        this.listener = listener;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A null callback is allowed and makes selections no-ops.
        if (this.listener != null) {
            this.listener.onSelected(position, id);
        }
    }

    /**
     * Clearing the selection produces no callback.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
