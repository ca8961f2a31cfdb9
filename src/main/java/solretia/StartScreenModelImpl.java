package solretia;

import android.view.View;

/**
 * StartScreenModel for the inflated activity_start layout: the base activity finds its toolbar and
 * pane container itself, so no view is held here and nothing is ever rebound.
 */
public class StartScreenModelImpl extends StartScreenModel {

    public StartScreenModelImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
