/*
 * Binds the saved-recipients layout. Views are mapped from the root into a nine-slot array; slots
 * 3 to 8 go to the superclass and slots 0 to 2 are kept here. The included empty-state binding is
 * passed on every invalidation, lifecycle owner and rebind. A dirtyFlags long collects pending
 * work under the object lock, and executeBindings takes and clears it, attaches the click listener
 * on a full invalidation, then runs the included binding. Clicks on the action container reach
 * onItemClick, which calls the view model's launchAddTemplate.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public class SavedRecipientsBinding extends FragmentBinding implements ViewCallback {

    /**
     * The include table has 9 slots, the same count passed to mapBindings; the static block fills
     * its row 2.
     */
    private static final SegmentTable includes = new SegmentTable(9);
    /**
     * Maps view ids to binding slots 4 to 8; it is filled in the static block.
     */
    private static final SparseIntArray viewIds;

    /**
     * Bit 0x1 means the included binding changed, 0x2 means the view model was set, and 0x4 means
     * a full invalidation. The starting value -1 is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    private final View.OnClickListener clickCallback;

    private final LinearLayout rootLayout;
    private final LinearLayout actionContainer;
    private final FrameLayout footerLayout;

    public SavedRecipientsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private SavedRecipientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order set by includes and viewIds: slot 3 is the included
        // binding and slots 4 to 8 are the mapped views.
        super(bindingComponent, root, 1,
                (CircularProgressIndicator) bindings[8],
                (RecyclerView) bindings[7],
                (TextInputLayout) bindings[5],
                (SubmittingEditText) bindings[6],
                (View) bindings[4],
                (EmptySavedRecipientsBinding) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        actionContainer = (LinearLayout) bindings[1];
        actionContainer.setTag(null);
        footerLayout = (FrameLayout) bindings[2];
        footerLayout.setTag(null);
        setContainedBinding(viewEmptySavedRecipientsQueryListLayout);
        setRootTag(root);
        // Only this one callback exists, with source id 1, so onItemClick does not need to check
        // sourceId.
        clickCallback = new ClickListener2(this, 1);
        // This call comes last so that every field, including clickCallback, is assigned before
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x4, the only bit that
            // executeBindings checks before attaching the listener.
            dirtyFlags = 4L;
        }
        viewEmptySavedRecipientsQueryListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (viewEmptySavedRecipientsQueryListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false. An object of the wrong type
        // makes the cast throw.
        if (1 == variableId) {
            setViewModel((P2PTemplateFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(P2PTemplateFragment View) {
        this.viewModel = View;
        synchronized (this) {
            // Sets bit 0x2 and notifies property 1 before requesting a rebind.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(eEN lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptySavedRecipientsQueryListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeSavedRecipients((EmptySavedRecipientsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSavedRecipients(EmptySavedRecipientsBinding ViewEmptySavedRecipientsQueryListLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty; other field ids leave the flags unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        P2PTemplateFragment viewModel = this.viewModel;
        // The listener is attached only after a full invalidation, that is after construction or a
        // later invalidateAll. Setting the view model alone (bit 0x2) does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            actionContainer.setOnClickListener(clickCallback);
        }
        // The included binding is run on every pass, whatever bits were set.
        executeBindingsOn(viewEmptySavedRecipientsQueryListLayout);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        P2PTemplateFragment viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        // A click before any view model is set does nothing.
        if (viewModelNotNull) {
            viewModel.launchAddTemplate();
        }
    }

    static {
        // Builds the include's layout name one character at a time at runtime, then interns it.
        final String[] include_0 = new String[1];
        char[] chars = new char[38];
        chars[35] = (char) (0xffffb113 ^ 0xffffb17a);
        chars[23] = (char) (chars[35] ^ 0xc);
        chars[30] = (char) (chars[23] ^ 0);
        chars[10] = (char) (chars[23] ^ 0x3a);
        chars[19] = (char) (chars[35] ^ 0xa);
        chars[5] = (char) (chars[10] ^ 0x3a);
        chars[1] = (char) (chars[5] ^ 0xc);
        chars[29] = (char) (chars[30] ^ 0x10);
        chars[34] = (char) (chars[5] ^ 9);
        chars[18] = (char) (chars[34] ^ 9);
        chars[20] = (char) (chars[29] ^ 0x1c);
        chars[21] = (char) (chars[23] ^ 0x15);
        chars[0] = (char) (chars[35] ^ 0x1f);
        chars[4] = (char) (chars[5] ^ 0x3a);
        chars[13] = (char) (chars[29] ^ 3);
        chars[36] = (char) (chars[20] ^ 0x1a);
        chars[25] = (char) (chars[21] ^ 4);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[12] = (char) (chars[20] ^ 8);
        chars[26] = (char) (chars[20] ^ 0x1a);
        chars[32] = (char) (chars[18] ^ 0x1c);
        chars[3] = (char) (chars[19] ^ 0x14);
        chars[22] = (char) (chars[32] ^ 0x10);
        chars[31] = (char) (chars[30] ^ 0x17);
        chars[14] = (char) (chars[36] ^ 0x16);
        chars[17] = (char) (chars[36] ^ 1);
        chars[16] = (char) (chars[3] ^ 0x28);
        chars[28] = (char) (chars[21] ^ 1);
        chars[8] = (char) (chars[22] ^ 0x1d);
        chars[9] = (char) (chars[31] ^ 0xb);
        chars[11] = (char) (chars[26] ^ 0);
        chars[37] = (char) (chars[11] ^ 7);
        chars[33] = (char) (chars[10] ^ 0);
        chars[24] = (char) (chars[4] ^ 0x31);
        chars[6] = (char) (chars[26] ^ 0x1e);
        chars[27] = (char) (chars[30] ^ 0x3a);
        chars[7] = (char) (chars[13] ^ 6);
        chars[15] = (char) (chars[29] ^ 0x11);
        include_0[0] = new String(chars).intern();
        // Registers that name in row 2 with binding slot 3, the slot cast to
        // EmptySavedRecipientsBinding, and with its layout resource id.
        includes.setRow(2, include_0,
                new int[]{3},
                new int[]{ResourceIds46.emptySavedRecipientsLayout});

        // The slots match the constructor casts: 4 is the divider View, 5 the TextInputLayout, 6
        // the SubmittingEditText, 7 the RecyclerView and 8 the progress indicator.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds117.dividerView, 4);
        viewIds.put(ResourceIds117.inputLayout, 5);
        viewIds.put(ResourceIds117.inputField, 6);
        viewIds.put(ResourceIds117.recipientsList, 7);
        viewIds.put(ResourceIds117.progressIndicator, 8);
    }
}
