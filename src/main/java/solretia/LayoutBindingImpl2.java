/*
 * Binds the send-money confirm layout to a SendMoneyConfirmView and an included card layout. The
 * constructor takes 12 view slots from mapBindings, using sIncludes and sViewsWithIds, and hands
 * them to the superclass. Changes are recorded as bits in mDirtyFlags under synchronized(this),
 * and executeBindings consumes them: a full invalidation attaches the click listener to the
 * confirm button, and the included card binding is run on every pass. A click calls
 * onConfirmClicked on the current view model.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public class LayoutBindingImpl2 extends SendMoneyConfirmBinding implements ViewCallback {
    /**
     * Include table: row 1, the CardView at slot 1, holds one included layout, cardFromLayout,
     * bound at slot 3.
     */
    private static final SegmentTable sIncludes;
    /**
     * Maps view ids to bindings-array slots 4 through 11; slots 0 to 3 are the root, card view,
     * confirm button and include.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 card binding changed, 2 view model replaced, 4 everything invalid; read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;
    /**
     * Created once in the constructor; attached to the confirm button only during a rebind that
     * sees bit 4.
     */
    private final View.OnClickListener mClickListener;

    public LayoutBindingImpl2(DataBindingComponent bindingComponent, View view2) {
        // 12 is the number of slots; mapBindings fills them from the view tree using the include
        // and id tables.
        this(bindingComponent, view2, mapBindings(bindingComponent, view2, 12, sIncludes, sViewsWithIds));
    }

    private LayoutBindingImpl2(DataBindingComponent bindingComponent, View view2, Object[] objects) {
        // Each cast must match the slot layout: 0 root, 1 card view, 2 confirm button, 3 included
        // binding, 4 toolbar, 9 LinearLayout, the rest TextView.
        super(bindingComponent, view2, 1, (RpcDefaultToolbar) objects[4], (TextView) objects[7], (TextView) objects[8], (CardView) objects[1], (TextView) objects[5], (CardItemBinding3) objects[3], (TextView) objects[6], (TextView) objects[11], (LinearLayout) objects[9], (TextView) objects[10], (MaterialButton) objects[2]);
        // -1 sets every bit for the moment; invalidateAll at the end of the constructor replaces
        // it with 4.
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) objects[0];
        this.mRootLayout.setTag(null);
        cardView.setTag(null);
        setContainedBinding(sendMoneyConfirmCardFrom);
        confirmButton.setTag(null);
        setRootTag(view2);
        // Source id 1 is handed to the listener; onItemClick ignores the id and always goes to the
        // view model.
        this.mClickListener = new ClickListener2(this, 1);
        // Runs last so every field above is assigned before the first rebind is requested.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 4 remains and the next executeBindings attaches
            // the click listener.
            this.mDirtyFlags = 4;
        }
        // The included card binding keeps its own flags, so it has to be invalidated separately.
        this.sendMoneyConfirmCardFrom.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        // Checks this binding's flags under the lock first; a change pending only in the included
        // card binding also returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.sendMoneyConfirmCardFrom.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;

        // Only variable id 1 is accepted; any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            this.setViewModel((SendMoneyConfirmView) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(SendMoneyConfirmView confirmView) {
        // Sets the field, marks bit 2 and notifies property 1 before asking for a rebind.
        this.viewModel = confirmView;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(eEN lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the owner on so the included card binding shares the same lifecycle owner.
        this.sendMoneyConfirmCardFrom.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local field 0 is the included card binding; any other field id returns false with no
        // flag set.
        if (localFieldId == 0) {
            return this.onCardChanged((CardItemBinding3) object, fieldId);
        }

        return false;
    }

    private boolean onCardChanged(CardItemBinding3 cardItemBinding3, int fieldId) {
        // Only field id 0 of the card marks bit 1 and returns true; other ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        SendMoneyConfirmView viewModel;

        // Copying and clearing under the lock means a bit set while the rebind runs stays for the
        // next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // The listener is attached only on a full invalidation; e.g. flags 3 (bits 1 and 2) skip
        // this step, flags 4 or 7 run it.
        if ((mDirtyFlags & 4) != 0) {
            this.confirmButton.setOnClickListener(this.mClickListener);
        }

        // The included card binding is executed on every pass, whatever bits were set.
        this.executeBindingsOn(this.sendMoneyConfirmCardFrom);
    }

    @Override
    public final void onItemClick(int sourceId, View view2) {
        // Read once into a local so the null check and the call see the same model; with no model
        // set the click does nothing.
        SendMoneyConfirmView viewModel = this.viewModel;
        boolean viewModelSet = (viewModel != null ? true : false);

        if (viewModelSet) {
            viewModel.onConfirmClicked();
        }
    }

    static {
        // Twelve rows, one per slot; only row 1 is filled, with one include whose name is built
        // from a char array.
        sIncludes = new SegmentTable(12);
        String[] locals = new String[1];
        char[] cs = new char[18];
        cs[9] = (char) (0xffff959f ^ 0xffff95ec);
        cs[0] = (char) (cs[9] ^ 5);
        cs[16] = (char) (cs[9] ^ 0x16);
        cs[7] = (char) (cs[9] ^ 1);
        cs[5] = (char) (cs[7] ^ 0x11);
        cs[1] = (char) (cs[16] ^ 0xc);
        cs[6] = (char) (cs[9] ^ 0x12);
        cs[11] = (char) (cs[9] ^ 0);
        cs[2] = (char) (cs[7] ^ 0x17);
        cs[13] = (char) (cs[6] ^ 8);
        cs[15] = (char) (cs[9] ^ 0x1d);
        cs[8] = (char) (cs[7] ^ 0x16);
        cs[17] = (char) (cs[5] ^ 0x11);
        cs[14] = (char) (cs[0] ^ 0x18);
        cs[3] = (char) (cs[14] ^ 0x19);
        cs[12] = (char) (cs[7] ^ 2);
        cs[10] = (char) (cs[12] ^ 0x2f);
        cs[4] = (char) (cs[2] ^ 0x3a);
        locals[0] = new String(cs).intern();
        int[] views = new int[1];
        views[0] = 3;
        int[] layouts = new int[1];
        layouts[0] = ResourceIds46.cardFromLayout;
        LayoutBindingImpl2.sIncludes.setRow(1, locals, views, layouts);

        // Slots here continue after the include at 3: 4 toolbar, 5 to 8 text views, 9 details
        // layout, 10 and 11 text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds117.toolbar, 4);
        sViewsWithIds.put(ResourceIds117.titleText, 5);
        sViewsWithIds.put(ResourceIds117.subtitleText, 6);
        sViewsWithIds.put(ResourceIds117.amountLabel, 7);
        sViewsWithIds.put(ResourceIds117.amountText, 8);
        sViewsWithIds.put(ResourceIds117.detailsLayout, 9);
        sViewsWithIds.put(ResourceIds117.detailsText, 10);
        sViewsWithIds.put(ResourceIds117.noteText, 11);
    }
}
