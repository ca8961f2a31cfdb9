/*
 * A data binding for a LinearLayout root that holds two TextViews, located by the ids in
 * sViewsWithIds. The public constructor asks mapBindings for three view slots. The private
 * constructor casts slot 0 to the root and passes slots 2 and 1 to the base class as text views,
 * then clears the root's tag and runs a first binding. No variables are bound, so executeBindings
 * only clears the dirty flags.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LayoutBinding2 extends BaseBinding  {

    private static final SegmentTable sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds117.secondaryText, 1);
        sViewsWithIds.put(ResourceIds117.primaryText, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts as -1 (all bits set). invalidateAll sets it to 1 and executeBindings sets it to 0;
     * hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags = -1L;
    public LayoutBinding2(DataBindingComponent bindingComponent, View view_) {

        this(bindingComponent, view_, mapBindings(bindingComponent, view_, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBinding2(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        super(bindingComponent, view_, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootView(view_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
