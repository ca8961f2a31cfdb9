/*
 * Binds an eight-slot layout to typed view fields. The static block registers one included-layout
 * entry and maps six view ids to slots 2–7. The constructor collects the views into an array and
 * hands them to the superclass by index. A dirtyFlags bit mask tracks pending work: invalidateAll
 * sets it to 2, a change in field 0 of the message view sets bit 1, and executeBindings clears it
 * before calling c on the message view.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.textfield.TextInputLayout;

public class TransactionListBinding extends BaseTransactionListBinding {
    private static final cXx includedLayouts = new cXx(8);
    private static final SparseIntArray idToIndex;
    /**
     * Read and written only under this instance's lock; any nonzero value means bindings are
     * pending.
     */
    private long dirtyFlags;

    static {
        char[] chars = new char[20];
        chars[10] = (char) (-9528 ^ -9540);
        chars[9] = (char) (24 ^ chars[10]);
        chars[7] = (char) (21 ^ chars[9]);
        chars[6] = (char) (3 ^ chars[9]);
        chars[18] = (char) (11 ^ chars[9]);
        chars[2] = (char) (2 ^ chars[18]);
        chars[4] = (char) (43 ^ chars[10]);
        chars[14] = (char) (17 ^ chars[10]);
        chars[15] = (char) (22 ^ chars[2]);
        chars[8] = (char) (14 ^ chars[6]);
        chars[0] = (char) (17 ^ chars[18]);
        chars[12] = (char) (43 ^ chars[10]);
        chars[16] = (char) (20 ^ chars[18]);
        chars[13] = (char) (8 ^ chars[2]);
        chars[11] = (char) (15 ^ chars[0]);
        chars[17] = (char) (24 ^ chars[11]);
        chars[3] = (char) (40 ^ chars[12]);
        chars[5] = (char) (11 ^ chars[18]);
        chars[1] = (char) (8 ^ chars[17]);
        chars[19] = (char) (2 ^ chars[18]);
        // This one-element name array and the two empty int arrays are registered for index 0 of
        // includedLayouts.
        String[] strArr2 = new String[]{new String(chars).intern()};
        int[] iArr2 = new int[0];
        int[] iArr3 = new int[0];
        includedLayouts.a(0, strArr2, iArr2, iArr3);
        idToIndex = new SparseIntArray();
        // Slots 0 and 1 are not in this map; the constructor casts them to ConstraintLayout and
        // MessageViewBinding.
        idToIndex.put(ViewIds.progressBar, 2);
        idToIndex.put(ViewIds.contentLayout, 3);
        idToIndex.put(ViewIds.divider, 4);
        idToIndex.put(ViewIds.inputLayout, 5);
        idToIndex.put(ViewIds.editText, 6);
        idToIndex.put(ViewIds.recyclerView, 7);
    }

    public TransactionListBinding(eRA bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 8, includedLayouts, idToIndex));
    }

    private TransactionListBinding(eRA bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[3],
                (View) bindings[4], (MessageViewBinding) bindings[1], (ProgressBar) bindings[2],
                (RecyclerView) bindings[7], (ConstraintLayout) bindings[0],
                (SubmittingEditText) bindings[6], (TextInputLayout) bindings[5]);
        // invalidateAll at the end of the constructor overwrites this with 2.
        dirtyFlags = -1L;
        d(messageView);
        rootLayout.setTag(null);
        a(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        messageView.invalidateAll();
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also returns true when only the message view has pending bindings, checked outside
            // the lock.
            if (dirtyFlags != 0) return true;
        }
        if (messageView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void a(eEN lifecycleOwner) {
        super.a(lifecycleOwner);
        messageView.a(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false without touching the mask.
        if (localFieldId != 0) return false;
        return onViewFieldChanged((MessageViewBinding) object, fieldId);
    }

    private boolean onViewFieldChanged(MessageViewBinding messageView, int fieldId) {
        // Only fieldId 0 marks bit 1 dirty and reports a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before c(messageView) runs, so a change arriving during that
            // call sets the mask again.
            dirtyFlags = 0L;
        }
        c(messageView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the variable.
        return true;
    }
}
