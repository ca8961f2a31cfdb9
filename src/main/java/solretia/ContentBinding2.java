/*
 * Binds a layout to fixed view references. mapBindings fills a nine-entry array; slots 1 to 8 go
 * to the base class and slot 0 is kept as the root layout. setVariable stores nothing, so no
 * binding ever changes a view. executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class ContentBinding2 extends BindingBase  {
	private static final SegmentTable unusedHolder = null;
    /**
     * Each value here tells mapBindings which array slot gets the view with that id. The casts in
     * the private constructor depend on these exact positions, so changing a number here means
     * changing the matching cast.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(ResourceIds117.nc, 1);
        viewIdMap.put(ResourceIds117.bN, 2);
        viewIdMap.put(ResourceIds117.le, 3);
        viewIdMap.put(ResourceIds117.bC, 4);
        viewIdMap.put(ResourceIds117.fM, 5);
        viewIdMap.put(ResourceIds117.gL, 6);
        viewIdMap.put(ResourceIds117.cR, 7);
        viewIdMap.put(ResourceIds117.aT, 8);
    }

    public ContentBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: one for each of the eight mapped ids, plus slot 0, which the constructor
        // reads as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, unusedHolder, viewIdMap));
    }
    private ContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2], (ImageView) bindings[4]
            , (View) bindings[3], (TextView) bindings[5]
            , (LinearLayout) bindings[7], (TextView) bindings[8]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootView(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit before requestRebind runs, so a check made during
                // the rebind request already reports pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value, which
            // applies before the constructor's invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Accepts every variable id and reports success, but keeps no value.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
	
@Override
	public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId) {
		// No observable fields are tracked, so a field change never asks for a rebind.
		return false;
	}

}
