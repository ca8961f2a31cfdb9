package solretia;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of a key over its value (key_value_text_view, KeyValueTextView). The layout binds no
 * variables.
 */
public class KeyValueBinding extends ViewDataBinding3 {
    public final TextView keyTextView;
    public final TextView valueTextView;

    public KeyValueBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        keyTextView = root.findViewById(R.id.key_text_view);
        valueTextView = root.findViewById(R.id.value_text_view);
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
