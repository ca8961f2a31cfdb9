/*
 * Binds a card item layout. A static table maps view ids to slots in a seven-element view array;
 * the constructor hands those views to the superclass and keeps the root and the action button. A
 * long of dirty bits records what must be rebound: invalidateAll sets bit 0x2, which makes
 * executeBindings attach the click listener, and setData sets bit 0x1. A click on the action
 * button calls openCardHistory on the bound data when data is set.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ItemCardBinding extends VirtualInactiveItemBinding implements ViewCallback {

    private static final cXx sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the action button, are absent from this table; the array
        // size of 7 passed in the constructor covers slot 6, the highest index.
        sViewsWithIds.put(R.id.barrier_horizontal, 6);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.remain_counter, 5);
        sViewsWithIds.put(R.id.summary, 3);
    }

    // views
    private final RelativeLayout rootLayout;

    public ItemCardBinding(eRA bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(eRA bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.actionButton.setTag(null);
        a(root);
        clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }
    private final com.google.android.material.button.MaterialButton actionButton;
    private final android.view.View.OnClickListener clickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending data bit 0x1 is cleared at the same time.
                mDirtyFlags = 2;
        }
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((CardDetailFragment2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(CardDetailFragment2 View) {
        super.data = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(1);
        super.j();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock the setters use, so a change made while
        // bindings run sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetailFragment2 data = this.data;
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // data

        CardDetailFragment2 data = this.data;
        // event data != null
        boolean dataJavaLangObjectNull = false;



        // A null data object makes the click do nothing; sourceId is not checked.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.openCardHistory();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Field initializers run before the constructor body, so this all-ones start value is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
