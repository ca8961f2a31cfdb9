/*
 * Binds a card layout to a P2pTemplatesFragment view model and routes card clicks to it. The
 * constructor maps the layout's views into an eleven-slot array, hands most of them to the
 * superclass, and creates a click listener. Dirty bits track pending work: value 2 comes from
 * invalidateAll and value 1 from setViewModel. executeBindings takes and clears these bits under
 * the lock, and attaches the listener only when bit 2 is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SummaryCardBinding extends TemplatesBinding implements ViewCallback {
    /**
     * Null, so mapBindings receives no table of included layouts.
     */
    private static final SegmentTable includes;
    private static final SparseIntArray viewIdIndex;
    private final FrameLayout rootLayout;
    private final View.OnClickListener clickListener;

    private long dirtyFlags;

    static {
        includes = null;
        // Slots 2 to 10 are found by view id; slot 0 becomes the root FrameLayout and slot 1 the
        // ConstraintLayout passed to the superclass.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ResourceIds117.innerLayout, 2);
        viewIdIndex.put(ResourceIds117.firstImage, 3);
        viewIdIndex.put(ResourceIds117.firstText, 4);
        viewIdIndex.put(ResourceIds117.secondText, 5);
        viewIdIndex.put(ResourceIds117.secondImage, 6);
        viewIdIndex.put(ResourceIds117.thirdImage, 7);
        viewIdIndex.put(ResourceIds117.thirdText, 8);
        viewIdIndex.put(ResourceIds117.fourthText, 9);
        viewIdIndex.put(ResourceIds117.fourthImage, 10);
    }

    public SummaryCardBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdIndex));
    }

    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (ConstraintLayout) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[1],
                (TextView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[10], (TextView) bindings[8]
        );
        // Marks every bit dirty until invalidateAll below overwrites it with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings ignores that
            // bit anyway.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((P2pTemplatesFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(P2pTemplatesFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Only variable id 1 is accepted; other ids return false.
        markDirty(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset share one lock, so a change arriving mid-binding is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        P2pTemplatesFragment ViewModel = this.viewModel;
        // The listener reads viewModel when clicked, so a view-model change alone needs no
        // rebinding here.
        if ((dirtyFlags & 2) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        P2pTemplatesFragment ViewModel = this.viewModel;
        // Clicks before setViewModel are ignored.
        boolean viewModelNotNull = ViewModel != null;
        if (viewModelNotNull) {
            ViewModel.openTemplateEditor();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
}
