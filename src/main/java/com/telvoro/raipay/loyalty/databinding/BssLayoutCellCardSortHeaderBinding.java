/*
 * Declares the header cell binding for the card-sort screen: public final fields for its six
 * views, the BssCardSortHeaderViewModel variable, and static inflate and bind entry points for
 * layout bss_layout_cell_card_sort_header. The non-deprecated overloads supply
 * ComponentProvider.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding3.inflateInternal or bindInternal and cast the result to this type. setViewModel
 * is left abstract, so the concrete subclass decides how a model change marks dirty state and
 * schedules a rebind.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortHeaderViewModel;

import solretia.ComponentProvider;
import solretia.ViewDataBinding3;

public abstract class BssLayoutCellCardSortHeaderBinding extends ViewDataBinding3 {


    // variables
    @Bindable protected BssCardSortHeaderViewModel mViewModel;

    /**
     * Delegates to the four-argument overload, with ComponentProvider.getDefaultComponent() as the binding component.
     */
    public static BssLayoutCellCardSortHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static BssLayoutCellCardSortHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here. The cast assumes that inflateInternal returns a binding for
        // this layout; any other type would throw ClassCastException.
        return (BssLayoutCellCardSortHeaderBinding) ViewDataBinding3.inflateInternal(inflater, R.layout.bss_layout_cell_card_sort_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BssLayoutCellCardSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and no attaching, as the four-argument overload below
        // passes null and false.
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BssLayoutCellCardSortHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the new view gets no parent here; the caller
        // must add it.
        return (BssLayoutCellCardSortHeaderBinding) ViewDataBinding3.inflateInternal(inflater, R.layout.bss_layout_cell_card_sort_header, null, false, bindingComponent);
    }

    @NonNull
    public static BssLayoutCellCardSortHeaderBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static BssLayoutCellCardSortHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from this layout.
        return (BssLayoutCellCardSortHeaderBinding) ViewDataBinding3.bindInternal(bindingComponent, view, R.layout.bss_layout_cell_card_sort_header);
     }

    protected BssLayoutCellCardSortHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cardSortHint
        , android.widget.TextView cardSortVisibilityHint
        , androidx.constraintlayout.widget.ConstraintLayout cellButtonAlphabetically
        , androidx.constraintlayout.widget.ConstraintLayout cellButtonCusomized
        , android.widget.ImageView selectedCheckmarkAlphabetically
        , android.widget.ImageView selectedCheckmarkManual
    ) {
        // localFieldCount sets how many observable slots a subclass may register; the header
        // implementation passes 2.
        super(bindingComponent, root, localFieldCount);
        this.cardSortHint = cardSortHint;
        this.cardSortVisibilityHint = cardSortVisibilityHint;
        this.cellButtonAlphabetically = cellButtonAlphabetically;
        this.cellButtonCusomized = cellButtonCusomized;
        this.selectedCheckmarkAlphabetically = selectedCheckmarkAlphabetically;
        this.selectedCheckmarkManual = selectedCheckmarkManual;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind. The views change
     * only when the next executeBindings runs.
     */
    public abstract void setViewModel(@Nullable BssCardSortHeaderViewModel ViewModel);
    @Nullable
    public BssCardSortHeaderViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull public final android.widget.TextView cardSortHint;
    @NonNull public final android.widget.TextView cardSortVisibilityHint;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout cellButtonAlphabetically;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout cellButtonCusomized;
    @NonNull public final android.widget.ImageView selectedCheckmarkAlphabetically;
    @NonNull public final android.widget.ImageView selectedCheckmarkManual;
}
