/*
 * Binds a layout holding a button and a RecyclerView: mapBindings fills a three-slot array from
 * the root view, and the private constructor passes slots 1 and 2 to the base class and keeps slot
 * 0 as the root. Pending work is kept as bits in dirtyFlags, read and cleared under the object
 * lock. A view-model change sets bit 1 and a full invalidation sets bit 2. executeBindings
 * consumes the bits and attaches the click listener on bit 2. A button click reaches onItemClick,
 * which calls applyDayNightMode on the current view model if one is set.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ActionListBinding extends ActionListBindingBase implements ViewCallback {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps a view id to slot 2 of the bindings array, which the private constructor casts to
     * RecyclerView.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ResourceIds117.recyclerView, 2);
    }

    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public ActionListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the MaterialButton and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener2(this, 1);
        // invalidate dirtyFlags
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, so a pending view-model bit (1) is replaced by the
            // full-rebind bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation or view-model change until executeBindings zeroes
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; for any other id the binding is unchanged and false is
        // returned.
        if (1 == variableId) {
            setViewModel((DayNightModeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DayNightModeFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone never attaches the listener, because the listener reads viewModel when
            // the click happens.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared inside one lock, so a change made while binding runs
            // stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DayNightModeFragment fragment = this.viewModel;

        // Bit 2 is set only by invalidateAll, so the listener is attached on the first bind and
        // after later full invalidations.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (this.viewModel) != (null);
        // viewModel
        DayNightModeFragment viewModel = this.viewModel;
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
            // viewModel.applyDayNightMode()
            viewModel.applyDayNightMode();
        }
    }
}
