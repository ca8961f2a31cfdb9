package solretia;

import android.view.View;
import android.widget.TextView;

/**
 * KeyValueRowBinding for the inflated view_key_value layout: the key, the value and the hairline are looked up by
 * their ids. The layout has no bound variables, so nothing is ever rebound.
 */
public class KeyValueRowBindingImpl extends KeyValueRowBinding {

    public KeyValueRowBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.view_key_value_hairline),
                (TextView) root.findViewById(R.id.view_key_value_key),
                (TextView) root.findViewById(R.id.view_key_value_value));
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
