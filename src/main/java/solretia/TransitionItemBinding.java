/*
 * Data-binding class for a transition list item layout. It maps the inflated view tree into three
 * slots: slot 0 is the root layout, and slots 1 and 2 hold the two views whose ids are registered
 * in the static table. The dirty flags are the only mutable state. invalidateAll sets them and
 * requests a rebind, executeBindings clears them, and hasPendingBindings reads them, all under the
 * object's own lock.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TransitionItemBinding extends TransitionItemBindingBase {
    
    private static final IncludedLayouts includes = null;
    
    /**
     * Maps each child view id to its slot index in the array that mapBindings returns; the root
     * occupies slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so bindings count as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds.put(R.id.transition_item_iv, 1);
        sViewsWithIds.put(R.id.transition_item_tv, 2);
    }
    
    public TransitionItemBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 is the size of the bindings array: the root plus the two ids registered in the
        // static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }
    
    private TransitionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the order of the super constructor's view parameters
        // must match the ids registered above.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; the value read back by hasPendingBindings
            // is 1 after this call.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }
    
    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every variable id and stores nothing, so no variable can change what this
        // binding shows.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding work here is limited to clearing the flag, which makes hasPendingBindings
            // return false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change affects this binding.
        return false;
    }
}
