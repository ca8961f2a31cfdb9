/*
 * Declares the data-binding class for the card sort screen, holding its RecyclerView, a nested
 * action bar binding and a bindable BssCardSortViewModel. Every inflate and bind factory routes to
 * ViewDataBinding3.inflateInternal or bindInternal with the bss_activity_sort layout id and casts
 * the result to this type; overloads without a component pass
 * ComponentProvider.getDefaultComponent(). setViewModel is abstract, so those calls return a
 * concrete subclass that supplies it.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortViewModel;

import solretia.ComponentProvider;
import solretia.ViewDataBinding3;

public abstract class BssActivitySortBinding extends ViewDataBinding3 {
  public final RecyclerView cardList;

  public final BssLayoutActionbarBinding toolbar;

  @Bindable
  protected BssCardSortViewModel mViewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding3 unchanged, then
   * stores the two child references.
   */
  protected BssActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardList, BssLayoutActionbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.toolbar = toolbar;
  }

  public BssCardSortViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(BssCardSortViewModel viewModel);

  public static BssActivitySortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload delegates here with the default one.
   */
  @Deprecated
  public static BssActivitySortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BssActivitySortBinding) ViewDataBinding3.inflateInternal(inflater, R.layout.bss_activity_sort, root, attachToRoot, component);
  }

  public static BssActivitySortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static BssActivitySortBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and false, so the result is not attached to any container.
    return (BssActivitySortBinding) ViewDataBinding3.inflateInternal(inflater, R.layout.bss_activity_sort, null, false, component);
  }

  public static BssActivitySortBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static BssActivitySortBinding bind(View view, Object component) {
    return (BssActivitySortBinding) ViewDataBinding3.bindInternal(component, view, R.layout.bss_activity_sort);
  }
}
