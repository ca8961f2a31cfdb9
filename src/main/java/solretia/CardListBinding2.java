/*
 * Binds a layout holding a save button and a recycler view to a LanguageListFragment, and uses
 * dirty bits to decide what executeBindings must redo. The constructor finds the three views,
 * creates one click listener and marks everything dirty. executeBindings later clears the flags
 * and attaches that listener to the save button. A click comes back through onItemClick, which
 * reads the fragment current at that moment and asks it to confirm the selection.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class CardListBinding2 extends SettingsLanguageBinding implements ViewCallback {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Only the recycler view is looked up by id here; mapBindings fills three slots in all,
        // read below as 0 root, 1 button and 2 list.
        viewIdIndex.put(R.id.recycler_view, 2);
    }

    private final View.OnClickListener callback9;

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The field starts with all bits set
     * until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public CardListBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, includes, viewIdIndex));
    }

    private CardListBinding2(DataBindingComponent bindings, View root, Object[] segments) {
        super(bindings, root, 0, (MaterialButton) segments[1], (RecyclerView) segments[2]);

        this.rootLayout = (RelativeLayout) segments[0];
        this.rootLayout.setTag(null);

        this.saveButton.setTag(null);

        setRootTag(root);

        // Source id 1 is handed back to onItemClick, which ignores it because this layout has a
        // single clickable view.
        this.callback9 = new ClickListener2(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view-model bit is replaced;
            // executeBindings never reads that bit.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Id 1 is the view-model variable. Any other id returns false, so the caller knows the
        // value was not taken.
        if (1 == variableId) {
            setViewModel((LanguageListFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(LanguageListFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageListFragment viewModel = this.mViewModel;

        // The listener is set only on a full rebind, for example with flags 2 or 3 but not 1
        // alone. It reads the view model at click time, so it need not change when the model does.
        if ((dirtyFlags & 2L) != 0) {
            this.saveButton.setOnClickListener(this.callback9);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        LanguageListFragment viewModel = this.mViewModel;
        // A click before setViewModel, or after the model was set to null, does nothing.
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.confirmSelection();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
