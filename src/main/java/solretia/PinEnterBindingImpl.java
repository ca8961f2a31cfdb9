package solretia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.NumPadView;

/**
 * PinEnterBinding for the pin_enter layout: its views are looked up by id. The layout has no bound variables and no
 * separate characters layout, so nothing is ever rebound.
 */
public class PinEnterBindingImpl extends PinEnterBinding {

    public PinEnterBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, null, (TextView) root.findViewById(R.id.pinEnterDisclaimer),
                (LinearLayout) root.findViewById(R.id.pinEnterIndicatorContainer),
                (NumPadView) root.findViewById(R.id.pinEnterNumpad), (TextView) root.findViewById(R.id.pinEnterTitle));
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
