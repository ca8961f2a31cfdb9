package solretia;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of the progress row shown while a list loads more items. It binds no variables.
 */
public class LoadingListViewModel extends ViewDataBinding3 {
    public final LinearLayout container;

    public LoadingListViewModel(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public LoadingListViewModel(Object bindingComponent, LinearLayout container) {
        this(bindingComponent, container, 0, container);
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
