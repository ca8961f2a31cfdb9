/*
 * Data-binding class for a layout whose root is a LinearLayout holding a toolbar, a RecyclerView
 * and an action button. It declares no variables and observes no fields, so binding only tracks a
 * dirty flag. The constructor marks everything dirty and requests a rebind, and executeBindings
 * clears the flag.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public class ToolbarBinding extends CrashReportBinding {

    private static final SegmentTable sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, hence the four slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ResourceIds117.toolbar, 1);
        sViewsWithIds.put(ResourceIds117.recyclerView, 2);
        sViewsWithIds.put(ResourceIds117.actionButton, 3);
    }

    public ToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, CrashReportBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent component, View view,
                           Object[] bindings) {
        super(component, view, 0, (RpcDefaultToolbar) bindings[1], (MaterialButton) bindings[3],
                (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags is synchronized on this, so hasPendingBindings sees updates
        // made by invalidateAll and executeBindings on other threads.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
