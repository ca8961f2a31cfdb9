/*
 * Data-binding class holding typed references to the views of the transaction_history layout,
 * assigned once in the constructor and exposed as final fields. Every static inflate and bind
 * method ends in ViewDataBinding3.inflateInternal or bindInternal with
 * ResourceIds46.transaction_history, and the overloads without a component argument supply
 * ComponentProvider.getDefaultComponent(). The class is abstract, so instances come from those
 * factory calls, which cast the result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bank.raiffeisen.mobilepay.view.ChipView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TransactionHistoryBinding extends ViewDataBinding3 {
  public final View historyHairline;

  public final RelativeLayout relativeLayout;

  public final TextView settingsTitle;

  public final AppBarLayout appBar;

  public final RecyclerView cardsList;

  public final ChipView filterAll;

  public final HorizontalScrollView filterContainer;

  public final ChipView filterDevice;

  public final RecyclerView transactionList;

  public final EmptyStateViewModel emptyLayout;

  public final LoadingLayout loadingLayout;

  public final LoadingListViewModel loadingListLayout;

  /**
   * Several longer parameter names map onto shorter fields, for example transactionHistoryAppBar
   * to appBar and viewEmptyTransactionHistoryLayout to emptyLayout; the first three arguments go
   * straight to ViewDataBinding3.
   */
  protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View historyHairline, RelativeLayout relativeLayout, TextView settingsTitle,
      AppBarLayout transactionHistoryAppBar, RecyclerView transactionHistoryCardsList,
      ChipView transactionHistoryFilterAll, HorizontalScrollView transactionHistoryFilterContainer,
      ChipView transactionHistoryFilterDevice,
      RecyclerView transactionHistoryTransactionList,
      EmptyStateViewModel viewEmptyTransactionHistoryLayout, LoadingLayout viewLoadingLayout,
      LoadingListViewModel viewLoadingListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyHairline = historyHairline;
    this.relativeLayout = relativeLayout;
    this.settingsTitle = settingsTitle;
    this.appBar = transactionHistoryAppBar;
    this.cardsList = transactionHistoryCardsList;
    this.filterAll = transactionHistoryFilterAll;
    this.filterContainer = transactionHistoryFilterContainer;
    this.filterDevice = transactionHistoryFilterDevice;
    this.transactionList = transactionHistoryTransactionList;
    this.emptyLayout = viewEmptyTransactionHistoryLayout;
    this.loadingLayout = viewLoadingLayout;
    this.loadingListLayout = viewLoadingListLayout;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  public static TransactionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static TransactionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns a binding of this type; any other result throws
    // ClassCastException.
    return (TransactionHistoryBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.transaction_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the Object-component overload.
   */
  public static TransactionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static TransactionHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TransactionHistoryBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.transaction_history, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static TransactionHistoryBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static TransactionHistoryBinding bind(View view, Object component) {
    return (TransactionHistoryBinding)bindInternal(component, view, ResourceIds46.transaction_history);
  }
}
