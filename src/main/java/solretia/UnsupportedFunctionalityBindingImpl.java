package solretia;

import android.view.View;

/**
 * UnsupportedFunctionalityBinding for the inflated layout: the notice is looked up by its include
 * id. The layout has no bound variables, so nothing is ever rebound.
 */
public class UnsupportedFunctionalityBindingImpl extends UnsupportedFunctionalityBinding {

    public UnsupportedFunctionalityBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, ToolbarState.bind(root.findViewById(R.id.suppressed)));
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
