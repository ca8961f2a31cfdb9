package solretia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the add-card options screen (add_new_card): its single list. The layout binds no
 * variables.
 */
public class AddNewCardBinding extends ViewDataBinding3 {
    public final RecyclerView recyclerView;

    public AddNewCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) root;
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
