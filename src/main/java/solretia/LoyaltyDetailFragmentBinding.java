/*
 * Data-binding class for a loyalty detail layout. It maps six views from the root into fields, and
 * sends clicks on the card to the bound fragment's onBarcodeClicked. dirtyFlags uses bit 0x1 for a
 * changed fragment and bit 0x2 for a full invalidate. executeBindings reads and clears the flags
 * under a lock, and attaches the click listener only when 0x2 is set. The constructor ends with
 * invalidateAll, so the first binding pass attaches the listener.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailFragment;

public class LoyaltyDetailFragmentBinding extends DataBindingBase implements ViewCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final SegmentTable includes = null;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array that mapBindings fills.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.card, 2);
        viewIdToIndex.put(R.id.image, 3);
        viewIdToIndex.put(R.id.label, 4);
        viewIdToIndex.put(R.id.secondaryImage, 5);
    }

    public LoyaltyDetailFragmentBinding( DataBindingComponent bindingComponent, View root) {
        // The array size 6 covers slots 0 to 5, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdToIndex));
    }

    private LoyaltyDetailFragmentBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null,
                (ImageView) bindings[5], (CardView) bindings[2], null, (ImageView) bindings[3],
                (TextView) bindings[4], null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickListener2(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x2 alone. For example, a pending
            // 0x1 becomes 0x2, which loses nothing because executeBindings acts only on 0x2.
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setFragment((LoyaltyDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment( LoyaltyDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LoyaltyDetailFragment fragment = this.fragment;
        // A fragment change alone needs no rebinding here, because the click callback reads
        // this.fragment only when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId,  View callbackArg_0) {
        // The fragment is read at click time, and a click with no fragment bound does nothing.
        final LoyaltyDetailFragment fragment = this.fragment;
        // fragment != null
        final boolean fragmentJavaLangObjectNull = fragment != null;
        if (fragmentJavaLangObjectNull) {
            fragment.onBarcodeClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        // The binding observes no fields, so a field change never marks anything dirty.
        return false;
    }

    private final View.OnClickListener clickCallback;
    // dirty flag
    private long dirtyFlags = -1L;
    private final LinearLayout container;
    private final CardView cardView;


}
