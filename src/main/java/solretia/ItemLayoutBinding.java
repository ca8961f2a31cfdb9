/*
 * Binds a fixed item layout holding two image views, two text views and a barrier inside a
 * constraint layout, with no data variables. The constructor maps the views once and marks the
 * binding dirty, and executeBindings only clears that flag.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemLayoutBinding extends CrashItemBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the six-entry array from mapBindings; slot 0 holds the
     * root, which is cast to ConstraintLayout below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(BindingIds.icon, 1);
        sViewsWithIds.put(BindingIds.label, 2);
        sViewsWithIds.put(BindingIds.summary, 3);
        sViewsWithIds.put(BindingIds.iconEnd, 4);
        sViewsWithIds.put(BindingIds.textBarrier, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; every read and write of this field happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 6, includes, sViewsWithIds));
    }
    private ItemLayoutBinding(DataBindingComponent component, View rootView, Object[] objectFlags) {
        super(component, rootView, 0
            , (ImageView) objectFlags[1]
            , (ImageView) objectFlags[4]
            , (TextView) objectFlags[2]
            , (ConstraintLayout) objectFlags[0]
            , (TextView) objectFlags[3]
            , (Barrier) objectFlags[5]
            );
        this.crashItemLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings()  {
            synchronized(this) {
                // No view is updated here; clearing the flag is the whole effect, so
                // hasPendingBindings turns false after one pass.
                mDirtyFlags = 0;
            }

    }
    @Override
    public boolean setVariable(int i, Object o) {
        // Reports every variable id as accepted, although none is stored.
        return true;

    }

    @Override
    public boolean onFieldChange(int index, Object object, int code) {
        return false;
    }

}
