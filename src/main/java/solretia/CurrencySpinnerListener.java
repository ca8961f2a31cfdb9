package solretia;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the currency picked in the amount step's spinner to its presenter.
 */
public class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    private final P2PPaymentFragment fragment;

    CurrencySpinnerListener(final P2PPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        fragment.getPresenter().onCurrencySelected(P2PPaymentFragment.currencyAt(fragment, position));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
