/*
 * Binds a layout made of a FrameLayout root and a RecyclerView, with no variables to bind. The
 * public constructor maps two views from the root: the root itself at index 0 and the view
 * registered under the list id at index 1. It passes both to the base class. dirtyFlags tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

 public class FrameLayoutBinding extends RecyclerListBinding  {


    private static final SegmentTable sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the bindings array receives the view with this id; index 0 holds the root.
        sViewsWithIds.put(BindingViewIds.list, 1);
    }
    private final FrameLayout rootLayout;

    /**
     * Starts at -1, and invalidateAll in the constructor sets it to 1, so a new binding always has
     * bindings pending.
     */
    private long dirtyFlags = -1;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs binding; clearing the flag is enough to make hasPendingBindings return
            // false.
            this.dirtyFlags = 0;
        }
    }
}
