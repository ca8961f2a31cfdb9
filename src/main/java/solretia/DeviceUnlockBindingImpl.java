package solretia;

import bank.telvoro.mobilepay.R;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bank.telvoro.mobilepay.widget.NfcAnimView;

/**
 * DeviceUnlockBinding for the inflated fragment_device_unlock layout: the views are looked up by
 * their ids. The layout has no bound variables, so nothing is ever rebound.
 */
public class DeviceUnlockBindingImpl extends DeviceUnlockBinding {

    public DeviceUnlockBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (CoordinatorLayout) root.findViewById(R.id.coordinator),
                (NfcAnimView) root.findViewById(R.id.statusView));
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
