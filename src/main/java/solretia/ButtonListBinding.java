/*
 * Binds a layout holding a MaterialButton and a RecyclerView to a PayExperienceFragment, tracking
 * pending work in a dirty-flag bitmask guarded by synchronized blocks. invalidateAll and
 * setViewModel set bits and request a rebind; executeBindings takes and clears the bits and
 * attaches the click listener when bit 0x2 is set. onItemClick, on the ViewCallback handed to
 * ClickListener2, calls saveSelectionAndFinish on the current view model.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ButtonListBinding extends PayExperienceBinding implements ViewCallback {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Maps the view id ResourceIds117.gl to slot 2 of the bindings array, which the
        // constructor casts to the RecyclerView.
        viewsWithIds.put(ResourceIds117.gl, 2);
    }

    // views
    private final RelativeLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a changed view model and bit 0x2 a full invalidation; -1 sets every bit until
     * invalidateAll runs in the constructor.
     */
    private long dirtyFlags = -1L;

    public ButtonListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are collected: 0 the root RelativeLayout, 1 the button, 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new solretia.ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending 0x1 bit is dropped and only 0x2 remains for
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (1 == variableId) {
            setViewModel((PayExperienceFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PayExperienceFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new view model does
            // not reattach the listener; onItemClick reads the field at click time instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayExperienceFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    // callback impl
    @Override
    public final void onItemClick(int sourceViewId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PayExperienceFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.saveSelectionAndFinish();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
