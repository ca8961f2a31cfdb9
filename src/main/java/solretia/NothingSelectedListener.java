package solretia;

import android.widget.AdapterView;

/**
 * Told that an adapter view's selection went away; SpinnerSelectionListener2 forwards its
 * onNothingSelected here.
 */
public interface NothingSelectedListener {
    void onNothingSelected(AdapterView<?> parent);
}
