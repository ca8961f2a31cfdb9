package solretia;

import android.view.View;
import android.widget.AdapterView;

/**
 * Told which item of an adapter view was selected; SpinnerSelectionListener2 forwards its
 * onItemSelected here.
 */
public interface ItemSelectedListener {
    void onItemSelected(AdapterView<?> parent, View view, int position, long id);
}
