/*
 * Data-binding class for a form with a toolbar, an image, two texts, an input layout and skip and
 * submit buttons. mapBindings finds the views once and puts them in an eight-slot array, and fixed
 * indices of that array feed the superclass constructor. A dirty-flag word tracks pending work.
 * executeBindings reads and clears that word under the object lock and attaches the two click
 * listeners when bit 2 is set. Clicks come back through onItemClick with source id 1 or 2 and go
 * to the current view model's skipPin or submitPin, or are ignored when no view model is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ToolbarFormBinding2 extends PinBinding implements ViewCallback {

    private static final SegmentTable NO_INCLUDE = null;

    /**
     * Maps view resource ids to slots 3 to 7 of the bindings array. Slots 0 to 2 are read by the
     * constructor but are not listed in this table.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ResourceIds117.toolbar, 3);
        VIEW_IDS.put(ResourceIds117.image, 4);
        VIEW_IDS.put(ResourceIds117.secondaryText, 5);
        VIEW_IDS.put(ResourceIds117.primaryText, 6);
        VIEW_IDS.put(ResourceIds117.inputLayout, 7);
    }

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    public ToolbarFormBinding2(@NonNull DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root,
                mapBindings(DataBindingComponent, root, 8, NO_INCLUDE, VIEW_IDS));

    }

    private ToolbarFormBinding2(
            DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, 0, (RpcDefaultToolbar) bindings[3], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextInputLayout) bindings[7]);
        // Set to -1 here and replaced at once by invalidateAll at the end of the constructor,
        // which sets it to 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        this.submitButton.setTag(null);
        this.setRootTag(root);
        this.firstClickListener = new ClickListener2(this, 1);
        this.secondClickListener = new ClickListener2(this, 2);

        this.invalidateAll();
    }




    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the whole word, so a pending bit 1 from setViewModel is cleared and
            // only bit 2, the listener pass, stays pending.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }






    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted. Any other id changes nothing and returns false.
        if (1 == variableId) {
            this.setViewModel((PinEntryFragment4) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinEntryFragment4 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed, but executeBindings acts only on bit 2. The
            // click handlers read this.viewModel when a click happens, so a new view model takes
            // effect without rebinding.
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PinEntryFragment4 viewModel = this.viewModel;

        // True only on the first pass after invalidateAll. Later passes leave the listeners
        // attached, since each listener looks up the view model when it fires.
        if ((dirtyFlags & 2L) != 0L) {

            this.skipButton.setOnClickListener(this.firstClickListener);


            this.submitButton.setOnClickListener(this.secondClickListener);
        }
    }










    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean isPresent1;
        switch(sourceId) {
            case 1:
                PinEntryFragment4 viewModel = this.viewModel;
                // The field is copied into a local once, so the null check and the call use the
                // same reference even if setViewModel runs in between.
                isPresent1 = viewModel != null;

                if (isPresent1) {
                    viewModel.skipPin();
                }
                break;
            case 2:
                PinEntryFragment4 viewModel2 = this.viewModel;
                isPresent1 = viewModel2 != null;
                if (isPresent1) {
                    viewModel2.submitPin();
                }
        }
    }
}
