package solretia;

import android.view.View;

import bank.telvoro.mobilepay.widget.NumPadView;

/**
 * BindingBase3 for the inflated biometric_pin layout: the included PIN entry and loading panel are
 * looked up by their include ids. The layout's variable is the number pad's key listener (variable 1).
 */
public class BiometricPinBindingImpl extends BindingBase3 {

    public BiometricPinBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, new LoadingLayoutImpl(bindingComponent, root.findViewById(R.id.loadingLayout)),
                new PinEnterBindingImpl(bindingComponent, root.findViewById(R.id.pinEnter)));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNumKeyListener(NumPadView.OnNumKeyListener numKeyListener) {
        this.numKeyListener = numKeyListener;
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
        if (variableId == 1) {
            setNumKeyListener((NumPadView.OnNumKeyListener) variable);
            return true;
        }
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
