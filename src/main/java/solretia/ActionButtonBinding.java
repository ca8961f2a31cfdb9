/*
 * Data-binding class that ties a layout holding one MaterialButton and an optional included layout
 * to an ActionHandler2 view model. Setters record what changed as bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits under the lock and attaches the shared click
 * callback. A button click reaches onItemClick, which calls handle() on whatever view model is
 * current at that moment.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

public class ActionButtonBinding extends OnboardingBinding3 implements ViewCallback {

    private static final SegmentTable sIncludes;
    /**
     * Maps the included layout's id to binding slot 2, so mapBindings puts that view at index 2.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a view-model change and bit 2 a full invalidation; it is read and written only
     * while holding this object's lock.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds117.includeLayout, 2);
    }


    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are collected: 0 is the root RelativeLayout, 1 is the button and 2 is the
        // included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has no included view, slot 2 is null and the included binding passed up is
        // null too.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], bindings[2] != null ? DataBinder.bind((View) bindings[2]) : null);
        // Setting the flags to -1 marks every bit dirty until invalidateAll below replaces them
        // with 2.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        bindRoot(root);
        // Callback id 1 is handed back as sourceId in onItemClick; this class has only this one
        // callback.
        this.mCallback1 = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending view-model bit is replaced by the
            // full-invalidation bit alone.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 (the view model) is accepted; for any other id it returns false and
        // changes nothing.
        if (1 != variableId) {
            return false;
        }
        setViewModel((ActionHandler2) variable);
        return true;
    }

    @Override
    public void setViewModel(ActionHandler2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        markChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them in one locked step, so a change made while bindings
            // run is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionHandler2 mViewModel = this.mViewModel;
        // The listener is attached only on full invalidation, because the callback reads
        // mViewModel when the click happens and a new view model needs no rebinding.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ActionHandler2 mViewModel = this.mViewModel;
        // A click that arrives before a view model is set does nothing.
        if (mViewModel != null) {
            mViewModel.handle();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
