/*
 * Binds the sort screen's layout to a BssCardSortViewModel. The constructor maps the inflated
 * views. After that, each change to the view model, its items list or its isAlphabetical LiveData
 * sets a bit in mDirtyFlags. executeBindings later pushes only the affected values into the card
 * RecyclerView: its layout manager, its adapter with the item list, and its item touch helper.
 * Field changes arrive through onFieldChange under local ids 0 and 1, and these must match the ids
 * passed to the registration calls in executeBindings.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.BR;
import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.binding.BindingAdapterUtilsKt;
import com.telvoro.raipay.loyalty.binding.ListItemTemplates;
import com.telvoro.raipay.loyalty.gui.sort.BssBaseSortViewModel;
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortViewModel;
import com.telvoro.raipay.loyalty.gui.sort.BssSortCardsLayoutManager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import solretia.ViewDataBinding3;

public class BssActivitySortBindingImpl extends BssActivitySortBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar gets a fixed index here, 2, so mapBindings places it in nullables[2];
        // the root and the card list fill slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BssActivitySortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the nullables array for three views: root, card list and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BssActivitySortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] nullables) {
        // The 2 is the number of observable fields this binding watches, matching local ids 0
        // (isAlphabetical) and 1 (items).
        super(bindingComponent, root, 2
            , (RecyclerView) nullables[1]
            , (nullables[2] == null ? null : BssLayoutActionbarBinding.bind((View) nullables[2]))
            );
        this.cardList.setTag(null);
        this.mboundView0 = (LinearLayout) nullables[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings refreshes every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone already matches every mask
                // tested in executeBindings (0xc, 0xd, 0xe, 0xf), so other pending bits add
                // nothing.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BssCardSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BssCardSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three output masks, so a new view model refreshes the layout
            // manager, the adapter and the touch helper.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 are the ones used with updateLiveDataRegistration and
                // updateRegistration in executeBindings; any other id returns false and marks
                // nothing.
                return onChangeViewModelIsAlphabetical((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<BssBaseSortViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAlphabetical(MutableLiveData<Boolean> ViewModelIsAlphabetical, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; any other field id is ignored
        // and reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<BssBaseSortViewModel> ViewModelItems, int fieldId) {
        // Same rule as for isAlphabetical, but for the items list and bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BssCardSortViewModel viewModel = mViewModel;
        BssSortCardsLayoutManager viewModelSortLayoutManager = null;
        MutableLiveData<Boolean> viewModelIsAlphabetical = null;
        Boolean viewModelIsAlphabeticalGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAlphabetical = false;
        OnItemBind evaluatedSortItemTemplateSelector = null;
        ObservableList<BssBaseSortViewModel> viewModelItems = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ItemTouchHelper viewModelListMoveHelper = null;

        // Mask 0xe covers items, view model and full rebind, which are exactly the cases in which
        // the adapter below is rebuilt and needs the selector.
        if ((dirtyFlags & 0xeL) != 0) {
                // read ListItemTemplates.sortItemTemplateSelector
                evaluatedSortItemTemplateSelector = ListItemTemplates.getSortItemTemplateSelector();
        }
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        // Registering under id 1 routes later list changes to
                        // onChangeViewModelItems; with no view model the list passed here stays
                        // null.
                        updateRegistration(1, viewModelItems);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAlphabetical
                            viewModelIsAlphabetical = viewModel.isAlphabetical();
                            // read viewModel.listMoveHelper
                            viewModelListMoveHelper = viewModel.getListMoveHelper();
                        }
                        // Registers the LiveData under id 0, so its updates reach
                        // onChangeViewModelIsAlphabetical.
                        updateLiveDataRegistration(0, viewModelIsAlphabetical);

                        if (viewModelIsAlphabetical != null) {
                            // read viewModel.isAlphabetical.getValue()
                            viewModelIsAlphabeticalGetValue = viewModelIsAlphabetical.getValue();
                        }

                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsAlphabetical = ViewDataBinding3.safeUnbox(viewModelIsAlphabeticalGetValue);
                            // read safeUnbox(!safeUnbox(viewModel.isAlphabetical.getValue()))
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsAlphabetical = ViewDataBinding3.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsAlphabetical));
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sortLayoutManager
                            viewModelSortLayoutManager = viewModel.getSortLayoutManager();
                        }
                }
        }
        // Mask 0xc means a view-model change or a full rebind; a change to items or isAlphabetical
        // alone leaves the layout manager as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardList.setLayoutManager(viewModelSortLayoutManager);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The last three arguments are passed as null, leaving those adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.cardList, BindingCollectionAdapters.toItemBinding(evaluatedSortItemTemplateSelector), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd runs for isAlphabetical, view-model or full-rebind changes, but not for an
            // items-only change (0x2).
            BindingAdapterUtilsKt.setItemTouchHelper(this.cardList, viewModelListMoveHelper, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAlphabetical);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAlphabetical
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
