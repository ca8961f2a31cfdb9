/*
 * Data binding that wires a root layout, toolbar, button, edit text and input layout into the base
 * binding and sends button clicks to the bound LoyaltyCardNameFragment. dirtyFlags is guarded by
 * the instance lock. invalidateAll sets bit 2, which makes executeBindings attach the click
 * listener, and setFragment sets bit 1. Clicks read the fragment field at click time, so a
 * fragment set after binding still receives them.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyCardNameFragment;
import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class LoyaltyCardNameFragmentBinding extends BaseViewBinding implements ViewCallback {

    private static final SegmentTable noIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slots 0 and 1 are not listed here.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(ResourceIds117.toolbar, 2);
        viewIdsMap.put(ResourceIds117.textInputLayout, 3);
        viewIdsMap.put(ResourceIds117.editText, 4);
    }

    public LoyaltyCardNameFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array, which the private constructor casts by index to the
        // root layout, button, toolbar, edit text and input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, noIncludes, viewIdsMap));
    }

    private LoyaltyCardNameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RpcDefaultToolbar) bindings[2], (MaterialButton) bindings[1], (SubmittingEditText) bindings[4], (TextInputLayout) bindings[3]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindRoot(root);
        this.clickListener = new ClickListener2(this, 1);
        // Sets the initial dirty bit, so the first executeBindings attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            this.setFragment((LoyaltyCardNameFragment) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setFragment(LoyaltyCardNameFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 marks the fragment as changed. executeBindings does nothing for it alone,
            // because clicks read the field directly.
            this.dirtyFlags |= 1L;
        }

        this.updateRegistration(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock means bits set by another thread
            // afterwards trigger a later pass instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoyaltyCardNameFragment fragment = this.fragment;

        // Only the invalidate bit attaches the listener; with the constructor's invalidateAll,
        // this happens on the first pass.
        if ((dirtyFlagsLocal & 2L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        LoyaltyCardNameFragment fragment = this.fragment;
        // Clicks that arrive before a fragment is set are ignored, and the source id is not
        // consulted.
        boolean hasFragment = fragment != null;
        if (hasFragment) {
            fragment.onAddCardClicked();
        }
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no observed field change leads to a rebind.
        return false;
    }
}
