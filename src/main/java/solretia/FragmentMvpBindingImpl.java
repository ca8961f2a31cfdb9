package solretia;

import android.view.View;

/**
 * FragmentMvpBinding for the inflated layout: the PIN entry is looked up by its include id. The
 * layout has no bound variables, so nothing is ever rebound.
 */
public class FragmentMvpBindingImpl extends FragmentMvpBinding {

    public FragmentMvpBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, new PinEnterBindingImpl(bindingComponent, root.findViewById(R.id.pinEnter)));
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
