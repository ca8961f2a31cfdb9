/*
 * Data binding with no variables: it maps a LinearLayout and two text views from the layout and
 * tracks a dirtyFlags word under this object's lock. invalidateAll marks it dirty and asks for a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is nonzero.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Data binding for a layout with a root {@link LinearLayout} and two {@link TextView}s.
 *
 */
public class LayoutDataBinding extends PushAuthenticationProgressBinding  {

    private static final SegmentTable INCLUDES = null;

    /**
     * Maps view ids to slots of the array that mapBindings fills; primaryText goes to slot 1,
     * secondaryText to slot 2, and slot 0 is read as the LinearLayout.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ResourceIds117.primaryText, 1);
        viewIdIndex.put(ResourceIds117.secondaryText, 2);
    }

    private long dirtyFlags = -1L;

    public LayoutDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, viewIdIndex));
    }
    private LayoutDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slot 2 (secondaryText) ahead of slot 1 (primaryText).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.progressLayout.setTag(null);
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

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
