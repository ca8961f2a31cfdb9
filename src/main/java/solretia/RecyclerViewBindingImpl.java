package solretia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerViewBinding of layout fragment_bto_book_access_rights (the loyalty rearrange list). */
public class RecyclerViewBindingImpl extends RecyclerViewBinding {

    public RecyclerViewBindingImpl(Object bindingComponent, View root) {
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
