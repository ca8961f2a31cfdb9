package solretia;

import bank.telvoro.mobilepay.R;

import android.view.View;
import android.widget.TextView;

/**
 * PairingBinding for the inflated fragment_pairing layout: the views are looked up by their ids.
 * The layout has no bound variables, so nothing is ever rebound.
 */
public class PairingBindingImpl extends PairingBinding {

    public PairingBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.pairingInfoText),
                (TextView) root.findViewById(R.id.pairingMessageText),
                new ProgressOverlay(root.findViewById(R.id.pairingProgressContainer),
                        (TextView) root.findViewById(R.id.pairingProgressLabel)),
                (TextView) root.findViewById(R.id.pairingTitleText));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
