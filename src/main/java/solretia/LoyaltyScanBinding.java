/*
 * Data-binding class for a scan screen layout. It maps the layout's views into fields, holds the
 * fragment variable, and routes taps on the close and add-manually buttons to that fragment. Bits
 * in dirtyFlags record what changed, and executeBindings consumes them under the object lock. Only
 * the full-invalidation bit leads to work, which is attaching the two click listeners.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyScanFragment;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;

public class LoyaltyScanBinding extends LoyaltyScanBinding2 implements ViewCallback {
    
    /**
     * Maps view ids to binding array slots: the scanner view goes to slot 3 and the scanner image
     * to slot 4. The constructor reads the root and the two buttons from slots 0 to 2.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 marks a fragment change and bit 2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1L;
    
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener addManuallyListener;
    private final View.OnClickListener closeListener;
    private static final SegmentTable NO_INCLUDES = null;
    
    static {
        VIEW_ID_MAP.put(R.id.scannerView, 3);
        VIEW_ID_MAP.put(R.id.scannerImage, 4);
    }
    
    public LoyaltyScanBinding(DataBindingComponent bindingComponent, View root) {
        // Requests five slots from mapBindings, matching indices 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NO_INCLUDES, VIEW_ID_MAP));
    }
    
    private LoyaltyScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (CodeScannerView) bindings[3],
                (ImageView) bindings[4], (MaterialButton) bindings[2]);
        this.loyaltyScanCloseButton.setTag((Object) null);
        this.loyaltyScanManualButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Each listener carries a source id that onItemClick switches on: 2 for add manually, 1
        // for close.
        this.addManuallyListener = new ClickListener2(this, 2);
        this.closeListener = new ClickListener2(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending fragment bit. This does no harm,
            // because bit 2 alone triggers the listener wiring.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setFragment((LoyaltyScanFragment) variable);
        } else {
            variableSet = false;
        }
        
        return variableSet;
    }
    
    @Override
    public void setFragment(LoyaltyScanFragment fragment) {
        // executeBindings does nothing for bit 1 alone. The listeners read mFragment when clicked,
        // so a new fragment takes effect without re-attaching them.
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set during binding stay pending
            // for the next pass.
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoyaltyScanFragment fragment = this.mFragment;
        if ((dirtyFlagsCopy & 2L) != 0L) {
            this.loyaltyScanCloseButton.setOnClickListener(this.closeListener);
            this.loyaltyScanManualButton.setOnClickListener(this.addManuallyListener);
        }
    }
    
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean hasFragment;
        switch (sourceId) {
            case 1:
                LoyaltyScanFragment closingFragment = this.mFragment;
                // A click that arrives while no fragment is set is ignored.
                hasFragment = null != closingFragment;
                if (hasFragment) {
                    closingFragment.onCloseClicked();
                }
                break;
            case 2:
                LoyaltyScanFragment fragment = this.mFragment;
                hasFragment = fragment != null;
                if (hasFragment) {
                    fragment.onAddManuallyClicked();
                }
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change report is declined.
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
