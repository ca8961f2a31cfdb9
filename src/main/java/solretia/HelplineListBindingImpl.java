package solretia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * HelplineListBinding for the inflated helpline page: the list is looked up by its id. The layout
 * has no bound variables, so nothing is ever rebound.
 */
public class HelplineListBindingImpl extends HelplineListBinding {

    public HelplineListBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recyclerView));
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
