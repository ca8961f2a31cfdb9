package solretia;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of a list's empty state: its container and the message shown in it. It binds no
 * variables.
 */
public class EmptyStateViewModel extends ViewDataBinding3 {
    public final View container;
    public final TextView messageText;

    public EmptyStateViewModel(Object bindingComponent, View container) {
        super(bindingComponent, container, 0);
        this.container = container;
        this.messageText = container.findViewById(R.id.empty_state_message);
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
