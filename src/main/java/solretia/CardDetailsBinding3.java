/*
 * Data binding for a card details layout. The static block builds the included-layout table and
 * the view-id index, mapBindings fills an eight-slot array, and the private constructor casts that
 * array into views. Bits in dirtyFlags decide what executeBindings reapplies: 1 marks a change in
 * the included card item, 2 a new fragment, and 4 a full invalidation. Clicks on the submit button
 * arrive through ClickListener2 as onItemClick, which forwards them to the fragment's
 * onSubmitClicked when a fragment is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class CardDetailsBinding3 extends BindingBase implements ViewCallback {

    /**
     * Describes included layouts across the 8 view slots that mapBindings fills.
     */
    private static final SegmentTable includedLayouts = new SegmentTable(8);

    /**
     * Maps view resource ids to their slots 4 to 7 in the bindings array.
     */
    private static final SparseIntArray viewIdIndex;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private final View.OnClickListener clickListener;

    static {
        String[] tags = new String[1];
        char[] chars = new char[18];
        (chars[9]) = (char) (7524 ^ 7447);
        (chars[6]) = (char) ((chars[9]) ^ 18);
        (chars[17]) = (char) ((chars[6]) ^ 19);
        (chars[3]) = (char) ((chars[6]) ^ 22);
        (chars[13]) = (char) ((chars[9]) ^ 26);
        (chars[15]) = (char) ((chars[17]) ^ 28);
        (chars[8]) = (char) ((chars[6]) ^ 5);
        (chars[5]) = (char) ((chars[15]) ^ 13);
        (chars[1]) = (char) ((chars[9]) ^ 26);
        (chars[7]) = (char) ((chars[3]) ^ 5);
        (chars[14]) = (char) ((chars[5]) ^ 13);
        (chars[12]) = (char) ((chars[14]) ^ 30);
        (chars[0]) = (char) ((chars[1]) ^ 31);
        (chars[11]) = (char) ((chars[13]) ^ 26);
        (chars[16]) = (char) ((chars[17]) ^ 23);
        (chars[10]) = (char) ((chars[13]) ^ 54);
        (chars[4]) = (char) ((chars[1]) ^ 54);
        (chars[2]) = (char) ((chars[6]) ^ 4);
        tags[0] = new String(chars).intern();
        // Row 1 places the included card item layout at slot 3, matching the cast of bindings[3]
        // in the private constructor.
        includedLayouts.setRow(1, tags, new int[]{3}, new int[]{ResourceIds46.LAYOUT_CARD_ITEM});

        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ResourceIds117.INPUT_LAYOUT_ID, 4);
        viewIdIndex.put(ResourceIds117.INPUT_ID, 5);
        viewIdIndex.put(ResourceIds117.CARD_VIEW_ID, 6);
        viewIdIndex.put(ResourceIds117.CARD_ICON_ID, 7);
    }

    public CardDetailsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdIndex));
    }

    private CardDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 LinearLayout, 2 submit button, 3 included card item, 4
        // input layout, 5 edit text, 6 card view and 7 icon.
        super(bindingComponent, root, 1, (TextInputLayout) bindings[4], (SubmittingEditText) bindings[5], (MaterialButton) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[1], (CardView) bindings[6],
                (CardItemBinding3) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.cardView.setTag(null);
        // Registers the included binding as a child so executeChild can run its pending work after
        // this binding's own.
        bindChild(this.includedBinding);
        setRootView(root);
        // Listener id 1 routes the button's clicks back to onItemClick on this binding.
        clickListener = new ClickListener2(this, 1);
        // Sets bit 4, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending bits 1 and 2 are dropped and only bit 4
            // remains, which is the bit executeBindings acts on.
            dirtyFlags = 4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the included binding has dirty state, even if this
        // binding's flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted and cast to VirtualCardNameFragment; any other id returns
        // false to show it was ignored.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((VirtualCardNameFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(VirtualCardNameFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 2 records the change, but executeBindings acts only on bit 4; onItemClick reads
            // the field directly, so the new fragment applies from the next click.
            dirtyFlags |= 2L;
        }
        markDirty(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleHolder lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included card item, and changes to any other id are reported as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        return onSelectedCardItemChanged((CardItemBinding3) object, fieldId);
    }

    private boolean onSelectedCardItemChanged(CardItemBinding3 cardItem, int fieldId) {
        // Only field id 0 of the item sets bit 1 and reports a change; every other field id
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so bits marked while binding runs are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VirtualCardNameFragment fragment = this.fragment;
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first bind and on
        // full rebinds, not on fragment or item changes.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
        executeChild(this.includedBinding);
    }

    @Override
    public final void onItemClick(int index, View view) {
        VirtualCardNameFragment fragment = this.fragment;
        // Copies the field into a local once, so the null check and the call use the same
        // reference.
        boolean hasFragment = ((fragment != null) ? 1 : 0) != 0;
        if (hasFragment) {
            fragment.onSubmitClicked();
        }
    }
}
