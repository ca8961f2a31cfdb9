/*
 * Tracks whether a layout with a LinearLayout root needs rebinding, using one dirty-flag word
 * guarded by the instance lock. The constructor takes the root from the first slot of the mapped
 * objects. It then sets the root tag and calls invalidateAll, so a rebind is requested at once.
 * executeBindings only clears the flag, and no field or variable changes feed into it.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutDataBinding extends LayoutDataBinding2 {
    private static final SparseIntArray viewIds;
    private static final SegmentTable includedLayouts;
    /**
     * Non-zero means a rebind is pending: -1 at construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;


    public LinearLayoutDataBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, includedLayouts, viewIds));
    }

    private LinearLayoutDataBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0);
        dirtyFlags = -1L;
        rootLayout=(LinearLayout)objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override                     
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, so setting a variable never marks
        // the layout dirty.
        return true;
    }

    static {
        includedLayouts = null;
        viewIds = null;
    }
}
