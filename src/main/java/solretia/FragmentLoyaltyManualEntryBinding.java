/*
 * Data-binding class for the loyalty manual-entry screen: it maps seven views from the inflated
 * layout, holds the fragment variable and wires the main button's click listener. Pending work is
 * kept in dirtyFlags, where bit 1 marks a new fragment and bit 2 a full invalidation;
 * executeBindings takes and clears the flags under the lock, and only bit 2 touches a view. Clicks
 * arrive in onItemClick, which forwards them to whichever fragment is set at that moment.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;

import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyManualEntryFragment;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentLoyaltyManualEntryBinding extends LoyaltyManualEntryBinding implements ViewCallback {
    private static final SegmentTable includedLayouts = null;
    /**
     * Maps view ids to slots in the seven-element array returned by mapBindings; slots 0 and 1,
     * the scroll view and main button, are not supplied by id here.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    private long dirtyFlags;
    private final View.OnClickListener mainButtonListener;

    static {
        viewIdIndexes.put(ViewIds.textInputLayout, 2);
        viewIdIndexes.put(ViewIds.submittingEditText, 3);
        viewIdIndexes.put(ViewIds.relativeLayout, 4);
        viewIdIndexes.put(ViewIds.imageView, 5);
        viewIdIndexes.put(ViewIds.switchCompat, 6);
    }

    public FragmentLoyaltyManualEntryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, includedLayouts, viewIdIndexes));
    }

    private FragmentLoyaltyManualEntryBinding(DataBindingComponent component, View root, Object[] indices) {
        super(component, root, 0, (MaterialButton) indices[1], (ImageView) indices[5], (RelativeLayout) indices[4], (SwitchCompat) indices[6], (ScrollView) indices[0], (SubmittingEditText) indices[3], (TextInputLayout) indices[2]);
        // All bits are set first; invalidateAll below narrows this to 2, so the first
        // executeBindings installs the click listener.
        this.dirtyFlags = -1;
        this.mainButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        this.mainButtonListener = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Variable id 1 is the fragment; any other id returns false so the caller knows the
            // value was not taken.
            setFragment((LoyaltyManualEntryFragment) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(LoyaltyManualEntryFragment imFragment) {
        this.fragment = imFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyManualEntryFragment imFragment = this.fragment;
        // Only a full invalidation sets the listener again; a fragment change needs no view update
        // because onItemClick reads this.fragment at click time.
        if ((dirtyFlags & 2) != 0) {
            this.mainButton.setOnClickListener(this.mainButtonListener);
        }
    }

    @Override
    public final void onItemClick(int index, View itemView) {
        LoyaltyManualEntryFragment imFragment = this.fragment;
        // A click before setFragment, or after the fragment is set to null, is ignored; the index
        // argument is not used.
        boolean hasReference = imFragment != null;
        if (hasReference) {
            imFragment.onMainButtonClicked();
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object fieldProxy, int property) {
        return false;
    }
}
