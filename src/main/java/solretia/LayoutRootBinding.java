package solretia;

import android.view.View;

/**
 * Binding of an inflated layout that binds no variables: ComponentProvider hands it out for
 * layouts that have no generated binding class, so screens still get the root view.
 */
final class LayoutRootBinding extends ViewDataBinding3 {

    LayoutRootBinding(View root) {
        super(null, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
