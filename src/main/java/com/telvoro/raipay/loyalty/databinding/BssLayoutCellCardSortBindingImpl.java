/*
 * Binds one card-sort list cell to a BssCardSortCellViewModel. Setting the view model, or a change
 * in its elevation LiveData, sets bits in mDirtyFlags and asks for a rebind; executeBindings later
 * reads and clears those bits and updates only the views those bits cover. Bit 0x1 tracks the
 * elevation LiveData, 0x2 the view model reference and 0x4 a full rebind that also attaches the
 * click listener. A click on the card visibility view goes through mCallback3 to
 * _internalCallbackOnClick, which forwards it to whatever view model is current at that moment.
 * The dirty bits are always changed under the instance lock, so a bit set while a rebind runs is
 * kept for the next one.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.BR;
import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BssLayoutCellCardSortBindingImpl extends BssLayoutCellCardSortBinding
    implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the view with this id at index 4 of the bindings array, which the
        // constructor passes first to the superclass.
        sViewsWithIds.put(R.id.card_visibility, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public BssLayoutCellCardSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, indices 0 to 4, from the root's view tree; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BssLayoutCellCardSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only one observable is tracked: the elevation LiveData,
        // registered in slot 0 by executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags on the mapped views are cleared once the views are stored in fields.
        this.cellCardSortCard.setTag(null);
        this.cellCardSortCardname.setTag(null);
        this.dragHandler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Requests a full rebind at once, so the first executeBindings fills every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes every guard in executeBindings (0x7,
                // 0x6 and 0x4), so all views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.telvoro.raipay.loyalty.gui.sort.BssCardSortCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvoro.raipay.loyalty.gui.sort.BssCardSortCellViewModel ViewModel) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x2 refreshes the image, name, handle and elevation.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the elevation LiveData registered in executeBindings; any other slot
                // returns false.
                return onChangeViewModelElevation((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelElevation(MutableLiveData<Integer> ViewModelElevation, int fieldId) {
        // Only a BR._all notification marks elevation dirty. Other field ids are reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set after this point survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangObjectNullViewModelGetElevationValue = 0;
        java.lang.String viewModelGetImageUrl = null;
        boolean viewModelGetShowSortHandle = false;
        com.telvoro.raipay.loyalty.gui.sort.BssCardSortCellViewModel viewModel = mViewModel;
        java.lang.String viewModelGetCardName = null;
        MutableLiveData<java.lang.Integer> viewModelElevation = null;

        // 0x7 means any bit. Elevation is re-read for every dirty reason. For example, dirtyFlags
        // = 0x1 skips the 0x6 block and only re-reads elevation.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model the defaults stay: a null url and name, and false for the
                    // handle.
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelGetImageUrl = viewModel.getImageUrl();
                        // read viewModel.cardName
                        viewModelGetCardName = viewModel.getCardName();
                        // read viewModel.showSortHandle
                        viewModelGetShowSortHandle = viewModel.getShowSortHandle();
                    }
                }

                // The LiveData is fetched again on each pass, so it follows the model that is
                // current now.
                if (viewModel != null) {
                    // read viewModel.elevation
                    viewModelElevation = viewModel.getElevation();
                }
                // Slot 0 is re-registered on every pass, so the observer tracks the current
                // model's LiveData, or null when there is no model.
                updateLiveDataRegistration(0, viewModelElevation);

                // read viewModel.elevation.getValue()
                javaLangObjectNullViewModelGetElevationValue = safeUnbox(viewModelElevation != null ? viewModelElevation.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a new model or a full rebind only. A change in elevation alone (0x1) does
            // not reload the image or reset the text.
            com.telvoro.raipay.loyalty.binding.BindingAdapterUtilsKt.loadImage(this.cellCardSortCard, viewModelGetImageUrl, null, false, true);
            TextViewBindingAdapter.setText(this.cellCardSortCardname, viewModelGetCardName);
            com.telvoro.raipay.loyalty.binding.BindingAdapterUtilsKt.booleanVisibility(this.dragHandler, viewModelGetShowSortHandle);
        }
        // The listener is set only on a full rebind; it reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardVisibility.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The unboxed elevation value is applied for any dirty bit, so model swaps and
            // LiveData changes both reach the root layout.
            com.telvoro.raipay.loyalty.binding.BindingAdapterUtilsKt.setElevation(this.mboundView0, javaLangObjectNullViewModelGetElevationValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telvoro.raipay.loyalty.gui.sort.BssCardSortCellViewModel viewModel = mViewModel;
        // mViewModel is read once into a local so the null check and the call use the same object.
        // A click with no model does nothing.
        if (viewModel != null) {
            viewModel.onToggleVisibilityClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.elevation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
