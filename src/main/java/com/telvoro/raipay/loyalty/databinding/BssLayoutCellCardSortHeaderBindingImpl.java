/*
 * Binds the card-sort header to a BssCardSortHeaderViewModel. Two buttons choose alphabetical or
 * manual order, two checkmarks show the choice, and two text views show hints. The model's
 * isAlphabetical() LiveData is registered twice, in slots 0 and 1, and each slot has its own dirty
 * bit. Bit 0x4 marks the model reference and 0x8 a full rebind. executeBindings reads and clears
 * the bits and, mask by mask, updates the checkmarks from slot 0, the sort hint from slot 1 and
 * the visibility hint text from the model alone. Button clicks come back through
 * _internalCallbackOnClick with source id 1 or 2.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.BR;
import com.telvoro.raipay.loyalty.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BssLayoutCellCardSortHeaderBindingImpl extends BssLayoutCellCardSortHeaderBinding
    implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map is used: every bound view is found through the 7 slots that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public BssLayoutCellCardSortHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout; slots 1 to 6 are the child views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BssLayoutCellCardSortHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 is cardSortHint, 5 cardSortVisibilityHint, 1 the alphabetical button, 3
        // the customized button, 2 and 4 the checkmarks. localFieldCount 2 covers the two LiveData
        // slots.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.cardSortHint.setTag(null);
        this.cardSortVisibilityHint.setTag(null);
        this.cellButtonAlphabetically.setTag(null);
        this.cellButtonCusomized.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedCheckmarkAlphabetically.setTag(null);
        this.selectedCheckmarkManual.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8), so
                // all views update and the listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telvoro.raipay.loyalty.gui.sort.BssCardSortHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvoro.raipay.loyalty.gui.sort.BssCardSortHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes 0xd, 0xe and 0xc but not 0x8. A new model therefore refreshes every view
            // without attaching the listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both slots hold isAlphabetical() but set different bits. Slot 0 sets 0x1, which
                // drives the checkmarks; slot 1 sets 0x2, which drives the sort hint.
                return onChangeViewModelIsAlphabetical((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAlphabetical1((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAlphabetical(MutableLiveData<java.lang.Boolean> ViewModelIsAlphabetical, int fieldId) {
        // Only BR._all marks the bit. Any other field id is reported as not handled, and the same
        // holds for slot 1 below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlphabetical1(MutableLiveData<java.lang.Boolean> ViewModelIsAlphabetical, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a bit set during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxLifecycleMutableLiveDataBooleanUnboxViewModelIsAlphabeticalGetValue = false;
        com.telvoro.raipay.loyalty.gui.sort.BssCardSortHeaderViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAlphabeticalValue = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataBooleanUnboxViewModelIsAlphabeticalGetValue1 = null;
        SpannableString viewModelHintText = null;
        MutableLiveData<java.lang.Boolean> viewModelIsAlphabetical1 = null;
        MutableLiveData<java.lang.Boolean> viewModelIsAlphabetical = null;
        boolean alphabetical = false;
        boolean notAlphabetical = false;


        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd means bits 0, 2 and 3. The checkmarks refresh for a slot 0 change, a new
                // model or a full rebind, but not for a change reported only on slot 1 (0x2).
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelIsAlphabetical = viewModel.isAlphabetical();
                    }
                    // Registers slot 0 on each pass, so it follows the current model's LiveData,
                    // or null when there is no model.
                    updateLiveDataRegistration(0, viewModelIsAlphabetical);


                    if (viewModelIsAlphabetical != null) {
                        androidxLifecycleMutableLiveDataBooleanUnboxViewModelIsAlphabeticalGetValue1 = viewModelIsAlphabetical.getValue();
                    }
                    alphabetical = safeUnbox(androidxLifecycleMutableLiveDataBooleanUnboxViewModelIsAlphabeticalGetValue1);
                }
                // 0xe means bits 1, 2 and 3: the same pattern, driven by slot 1 and feeding only
                // the sort hint.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelIsAlphabetical1 = viewModel.isAlphabetical();
                    }
                    updateLiveDataRegistration(1, viewModelIsAlphabetical1);


                    if (viewModelIsAlphabetical1 != null) {
                        viewModelIsAlphabeticalValue = viewModelIsAlphabetical1.getValue();
                    }
                    androidxLifecycleMutableLiveDataBooleanUnboxViewModelIsAlphabeticalGetValue = safeUnbox(viewModelIsAlphabeticalValue);
                    // notAlphabetical is the negation of the unboxed value. For example, a
                    // LiveData value of true gives notAlphabetical false, and that false is what
                    // cardSortHint's visibility receives.
                    notAlphabetical = safeUnbox(java.lang.Boolean.valueOf(!androidxLifecycleMutableLiveDataBooleanUnboxViewModelIsAlphabeticalGetValue));
                }
                // 0xc means bits 2 and 3 only. The hint text depends on the model reference, so
                // LiveData changes never re-read it.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelHintText = viewModel.getHintText();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.telvoro.raipay.loyalty.binding.BindingAdapterUtilsKt.booleanVisibility(this.cardSortHint, notAlphabetical);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.cardSortVisibilityHint, viewModelHintText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind. They read mViewModel at click time, so
            // swapping the model needs no new listener.
            this.cellButtonAlphabetically.setOnClickListener(mCallback1);
            this.cellButtonCusomized.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both checkmarks get the same alphabetical value, one through booleanVisibility and
            // the other through invertedBooleanVisibility.
            com.telvoro.raipay.loyalty.binding.BindingAdapterUtilsKt.booleanVisibility(this.selectedCheckmarkAlphabetically, alphabetical);
            com.telvoro.raipay.loyalty.binding.BindingAdapterUtilsKt.invertedBooleanVisibility(this.selectedCheckmarkManual, alphabetical);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telvoro.raipay.loyalty.gui.sort.BssCardSortHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Ids other than 1 and 2 match no case and do nothing. A null model is skipped in both
        // cases.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Id 1, the alphabetical button, passes true.
                    viewModel.toggleAlphabetic(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Id 2, the customized button, passes false.
                    viewModel.toggleAlphabetic(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAlphabetical
        flag 1 (0x2L): viewModel.isAlphabetical
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
