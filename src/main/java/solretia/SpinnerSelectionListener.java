/*
 * Forwards a spinner's chosen position to the owning fragment's view model and ignores the clicked
 * view and row id.
 */
package solretia;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final CardDetailFragment2 owner;
    SpinnerSelectionListener(final CardDetailFragment2 owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView,
                               View view,
                               int position,
                               long id) {
        // The adapter position, starting at 0, is passed to selectItem unchanged.
        CardDetailFragment2.getViewModel(owner)
                .selectItem(position);
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
