/*
 * Binds a card layout to a CardDetailFragment2 view model. The constructor collects nine views
 * through the id-to-index table, passes them to the superclass and asks for a first bind. Dirty
 * flags record pending work under the object lock. executeBindings takes and clears them, and on a
 * full invalidation it attaches one click listener to the send button. A click calls onItemClick,
 * which reads the current view model at that moment, so a view model set later still receives
 * clicks without a rebind.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class CardListBinding extends SendMoneyBoxLayout implements ViewCallback {

    // Included layouts
    private static final SegmentTable sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 0 (root) and 1
     * (send button) are filled without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.content_group, 7);
        sViewsWithIds.put(R.id.items_list, 8);
    }

    // views
    private final RelativeLayout mRootView;

    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the starting -1 is overwritten
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[2],
                (RecyclerView) bindings[8], (MaterialButton) bindings[1], (Group) bindings[7],
                (ShapeableImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3]);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings only
            // tests 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CardDetailFragment2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardDetailFragment2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetailFragment2 viewModel = this.viewModel;
        // Only a full invalidation reattaches the listener; setting the view model alone leaves it
        // as it is, because onItemClick reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        // localize variables for thread safety
        CardDetailFragment2 viewModel = this.viewModel;
        // Despite its name, this is true when a view model is present; with none set, a click does
        // nothing, and callbackId is never consulted.
        boolean isObjectNull = viewModel != null;
        if (isObjectNull) {
            viewModel.startP2PPayment();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
