package solretia;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of the "all cards" row heading the transaction history's card list
 * (item_transactions_card). The layout binds no variables.
 */
public class ItemTransactionsCardBinding extends ViewDataBinding3 {
    public final ViewGroup itemCardGroup;

    public ItemTransactionsCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        itemCardGroup = root.findViewById(R.id.item_card_group);
        setRootTag(root);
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
