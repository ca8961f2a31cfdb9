/*
 * Declares the data-binding holder for R.layout.bss_layout_cell_card_sort: four child views fixed
 * at construction and a bindable view model. Concrete subclasses implement setViewModel. The
 * static factories only pass this layout id and a component to ViewDataBinding3.inflateInternal or
 * bindInternal, then cast the result to this type.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortCellViewModel;

import solretia.ComponentProvider;
import solretia.ViewDataBinding3;

/**
 * Abstract, so instances come from the factories below through ViewDataBinding3, not from direct
 * construction.
 */
public abstract class BssLayoutCellCardSortBinding extends ViewDataBinding3 {
  @NonNull
  public final ImageView cardVisibility;

  @NonNull
  public final BssLoadableImageView cellCardSortCard;

  @NonNull
  public final TextView cellCardSortCardname;

  @NonNull
  public final ImageView dragHandler;

  /**
   * Backing field for getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected BssCardSortCellViewModel mViewModel;

  protected BssLayoutCellCardSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardVisibility, BssLoadableImageView cellCardSortCard, TextView cellCardSortCardname,
      ImageView dragHandler) {
    // _bindingComponent, _root and _localFieldCount go to the superclass unchanged; only the four
    // views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVisibility = cardVisibility;
    this.cellCardSortCard = cellCardSortCard;
    this.cellCardSortCardname = cellCardSortCardname;
    this.dragHandler = dragHandler;
  }

  /**
   * The parameter is nullable, and storing it into mViewModel is left to subclasses.
   */
  public abstract void setViewModel(@Nullable BssCardSortCellViewModel viewModel);

  @Nullable
  public BssCardSortCellViewModel getViewModel() {
    return mViewModel;
  }

  public static BssLayoutCellCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass ComponentProvider.getDefaultComponent() as the default; the deprecated overloads let
    // the caller supply one.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static BssLayoutCellCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the superclass result to this type; a result of any other class would throw
    // ClassCastException.
    return (BssLayoutCellCardSortBinding)ViewDataBinding3.inflateInternal(inflater, R.layout.bss_layout_cell_card_sort, root, attachToRoot, component);
  }

  public static BssLayoutCellCardSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static BssLayoutCellCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the inflated view is returned unattached.
    return (BssLayoutCellCardSortBinding)ViewDataBinding3.inflateInternal(inflater, R.layout.bss_layout_cell_card_sort, null, false, component);
  }

  public static BssLayoutCellCardSortBinding bind(@NonNull View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static BssLayoutCellCardSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order differs from inflateInternal: the component comes first, then the view
    // and the layout id.
    return (BssLayoutCellCardSortBinding) ViewDataBinding3.bindInternal(component, view, R.layout.bss_layout_cell_card_sort);
  }
}
