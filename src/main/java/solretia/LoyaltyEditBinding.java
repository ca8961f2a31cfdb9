/*
 * Binds the loyalty edit screen's views to a LoyaltyEditFragment and forwards save-button clicks
 * to it. The constructor maps the inflated layout into a bindings array, passes the typed views to
 * the superclass, creates the click callback and schedules a first rebind through invalidateAll.
 * Dirty bits in mDirtyFlags, guarded by synchronized(this), record what changed: setFragment sets
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both bits, and attaches the
 * listener only on a full-invalidation pass.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyEditFragment;

public class LoyaltyEditBinding extends LoyaltyEditBinding2 implements ViewCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 and 1 hold the root and the save
     * button, which the constructor sets up separately.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.numberLayout, 2);
        sViewsWithIds.put(ViewIds.numberInput, 3);
        sViewsWithIds.put(ViewIds.nameLayout, 4);
        sViewsWithIds.put(ViewIds.nameInput, 5);
        sViewsWithIds.put(ViewIds.qrLayout, 6);
        sViewsWithIds.put(ViewIds.qrImage, 7);
        sViewsWithIds.put(ViewIds.qrSwitch, 8);
    }
    
    /**
     * Starts with every bit set, so a rebind counts as pending until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public LoyaltyEditBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array length, so the slots run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoyaltyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bank.telvoro.mobilepay.widget.SubmittingEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (bank.telvoro.mobilepay.widget.SubmittingEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.saveButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 fragment bit is dropped and only the
            // full-refresh bit remains.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1, the fragment, is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (1 == variableId) {
            setFragment((LoyaltyEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(LoyaltyEditFragment Frag) {
        this.fragment = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock means bits set during binding survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        LoyaltyEditFragment frag = this.fragment;

        // A fragment change alone (0x1) updates no view, because the click handler reads the
        // fragment when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View  item) {
        // frag.onSaveClicked()
        LoyaltyEditFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull;


        fragmentJavaLangObjectNull = ((fragment) != (null));
        // A click before any fragment is set does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.onSaveClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
