/*
 * Binds a loyalty card detail layout to a LoyaltyDetailFragment and wires three clickable views
 * (barcode card, number row, delete button) to fragment callbacks. The constructor resolves the
 * views into a 12-slot array, marks the binding dirty and requests a rebind; executeBindings then
 * attaches the click listeners. The fragment is set directly or through setVariable with id 1 and
 * is read only at click time. dirtyFlags is guarded by this object's lock: bit value 1 records a
 * fragment change, bit value 2 a full invalidation.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailFragment;
import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public class LoyaltyDetailBinding extends LoyaltyDetailBindingBase implements ViewCallback {
    private static final IncludedLayouts bindingInfo = null;
    /**
     * Maps view ids to slots 4 to 11 of the bindings array. Slots 0 to 3 hold the root and the
     * three clickable views read in the constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll sets it to
     * 2.
     */
    private long dirtyFlags = -1;
    private final CardView barcodeCard;
    private final RelativeLayout numberLayout;
    private final MaterialButton deleteButton;
    private final LinearLayout rootLayout;
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener barcodeListener;
    private final View.OnClickListener numberListener;

    static {
        viewIdMap.put(BindingIds.toolbar, 4);
        viewIdMap.put(BindingIds.cardView, 5);
        viewIdMap.put(BindingIds.cardImage, 6);
        viewIdMap.put(BindingIds.cardTitle, 7);
        viewIdMap.put(BindingIds.barcodeImage, 8);
        viewIdMap.put(BindingIds.barcodeIcon, 9);
        viewIdMap.put(BindingIds.numberText, 10);
        viewIdMap.put(BindingIds.numberLabel, 11);
    }

    public LoyaltyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: four for the views kept here and eight for the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, bindingInfo, viewIdMap));
    }

    private LoyaltyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RpcDefaultToolbar) bindings[4], (ImageView) bindings[8], (CardView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.barcodeCard = (CardView) bindings[1];
        this.barcodeCard.setTag(null);
        this.numberLayout = (RelativeLayout) bindings[2];
        this.numberLayout.setTag(null);
        this.deleteButton = (MaterialButton) bindings[3];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that onItemClick switches on: 1 for barcode, 2 for
        // number, 3 for delete.
        this.deleteListener = new ClickListener2(this, 3);
        this.barcodeListener = new ClickListener2(this, 1);
        this.numberListener = new ClickListener2(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit value 2, which is the bit executeBindings checks before attaching the
            // listeners.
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
        // Only variable id 1 is accepted, as the fragment. Any other id returns false and changes
        // nothing.
        if (1 != variableId) {
            variableSet = false;
        } else {
            setFragment((LoyaltyDetailFragment) variable);
        }
        return variableSet;
    }

    @Override
    public void setFragment(LoyaltyDetailFragment View) {
        this.fragment = View;
        synchronized (this) {
            // Marks the fragment bit under the lock. The property-change notification and the
            // rebind request follow outside it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes made during the rest of
            // this pass wait for the next one. Example: after construction and setFragment the
            // flags are 3, so this pass attaches the listeners; a later setFragment leaves 1, and
            // that pass attaches nothing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyDetailFragment LoyaltyDetailFragment = this.fragment;
        if ((dirtyFlags & 2) != 0) {
            this.barcodeCard.setOnClickListener(this.barcodeListener);
            this.numberLayout.setOnClickListener(this.numberListener);
            this.deleteButton.setOnClickListener(this.deleteListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean actionReady = true;
        LoyaltyDetailFragment fragment;
        switch (sourceId) {
            case 1:
                // The fragment is read at click time, so a click that arrives while it is null is
                // ignored; the same holds for the other two cases.
                fragment = this.fragment;
                if (fragment == null) {
                    actionReady = false;
                }
                if (actionReady) {
                    fragment.onBarcodeClicked();
                    return;
                }
                return;
            case 2:
                fragment = this.fragment;
                if (fragment == null) {
                    actionReady = false;
                }
                if (actionReady) {
                    fragment.onNumberClicked();
                    return;
                }
                return;
            case 3:
                fragment = this.fragment;
                if (fragment == null) {
                    actionReady = false;
                }
                if (actionReady) {
                    fragment.onDeleteCardClicked();
                    return;
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
