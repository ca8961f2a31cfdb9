/*
 * Data-binding class for a layout with a relative root, text views, two spinners, a card, a check
 * box, an image and two material buttons. The constructor takes the 17 mapped view slots, passes
 * them to the base binding and creates two ClickListener2 objects with ids 1 and 2, matching the
 * cases in onItemClick. dirtyFlags records pending work: 0x1 when a view model is set, 0x2 after
 * invalidateAll. executeBindings clears the flags and, when 0x2 was set, attaches the listeners to
 * the two buttons; clicks reach the view model only when one is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class LayoutBindingImpl extends AppUpdateDebugBinding implements ViewCallback.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final SegmentTable includes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0, 1 and 2 are not listed here and are
     * read by the constructor as the root layout and the two buttons.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ResourceIds117.image, 3);
        viewIdToIndex.put(ResourceIds117.firstText, 4);
        viewIdToIndex.put(ResourceIds117.secondText, 5);
        viewIdToIndex.put(ResourceIds117.thirdText, 6);
        viewIdToIndex.put(ResourceIds117.fourthText, 7);
        viewIdToIndex.put(ResourceIds117.firstLayout, 8);
        viewIdToIndex.put(ResourceIds117.secondLayout, 9);
        viewIdToIndex.put(ResourceIds117.checkBox, 10);
        viewIdToIndex.put(ResourceIds117.fifthText, 11);
        viewIdToIndex.put(ResourceIds117.card, 12);
        viewIdToIndex.put(ResourceIds117.sixthText, 13);
        viewIdToIndex.put(ResourceIds117.firstSpinner, 14);
        viewIdToIndex.put(ResourceIds117.seventhText, 15);
        viewIdToIndex.put(ResourceIds117.secondSpinner, 16);
    }

    private final RelativeLayout rootLayout;

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public LayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdToIndex));
    }

    private LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Spinner)bindings[14], (MaterialButton)bindings[1]
                , (MaterialCardView)bindings[12], (Spinner)bindings[16], (LinearLayout)bindings[9]
                , (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[6], (MaterialButton)bindings[2]
                , (LinearLayout)bindings[8], (ImageView)bindings[3], (TextView)bindings[4], (CheckBox)bindings[10]
                , (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[13]);
        debugButton.setTag(null);
        updateFinish.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Ids 1 and 2 select the case that onItemClick runs for each button.
        firstClickListener = new ClickListener2(this, 1);
        secondClickListener = new ClickListener2(this, 2);

        // Resets the flags to 0x2 and requests a rebind, so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending 0x1 bit is replaced by 0x2 alone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view-model variable; any other id is reported as not set.
        if (1 == variableId) {
            setViewModel((AppUpdateTermsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AppUpdateTermsFragment Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // Marks the view model as changed under the same lock that executeBindings reads.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppUpdateTermsFragment viewModel = this.viewModel;

        // Only the 0x2 bit attaches listeners; a view-model change alone (0x1) attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.debugButton.setOnClickListener(firstClickListener);
            this.updateFinish.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to ClickListener2 in the constructor: 1 for debugButton, 2 for
        // updateFinish.
        switch(sourceId) {

            case 1:
            {
                AppUpdateTermsFragment viewModel = LayoutBindingImpl.this.viewModel;
                // Clicks before a view model is set do nothing.
                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull)
                    viewModel.hideLoading();

                break;
            }

            case 2:
            {
                AppUpdateTermsFragment viewModel = LayoutBindingImpl.this.viewModel;
                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull)
                    viewModel.onAcceptClicked();

                break;
            }

            default:
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requests a rebind.
        return false;
    }
}
