package solretia;

import android.view.View;

/**
 * StartScreenModel for the inflated activity_start layout: the base activity finds its toolbar, pane
 * container and loading panel itself, so no view is held here (only the panel's binding is made) and
 * nothing is ever rebound.
 */
public class StartScreenModelImpl extends StartScreenModel {

    public StartScreenModelImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The loading panel's own binding, which the base activity looks up on the panel's view.
        new LoadingLayoutImpl(bindingComponent, root.findViewById(ViewIds.errorLayoutId));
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
