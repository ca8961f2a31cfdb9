/*
 * Data-binding class for the transaction amount layout, exposing its amount view, card and gap
 * view as final fields. Each static inflate or bind overload without a component passes
 * ComponentProvider.defaultComponent() to the deprecated overload that takes one. That overload
 * inflates or binds ResourceIds46.transactionAmountLayout and casts the result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bank.telvoro.mobilepay.widget.TransactionAmountView;

import com.google.android.material.card.MaterialCardView;

public abstract class TransactionAmountBinding extends ViewDataBinding3 {

  public final TransactionAmountView transactionAmount;

  public final MaterialCardView transactionCard;

  public final View transactionGroupGap;

  protected TransactionAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransactionAmountView transactionAmount, MaterialCardView transactionCard,
      View transactionGroupGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionAmount = transactionAmount;
    this.transactionCard = transactionCard;
    this.transactionGroupGap = transactionGroupGap;
  }

  public static TransactionAmountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.defaultComponent());
  }

  @Deprecated
  public static TransactionAmountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for that layout is of a different
    // type.
    return ((TransactionAmountBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.transactionAmountLayout, root, attachToRoot, component));
  }

  public static TransactionAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.defaultComponent());
  }

  @Deprecated
  public static TransactionAmountBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the view is inflated unattached: root is null and attachToRoot is false.
    return ((TransactionAmountBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.transactionAmountLayout, null, false, component));
  }

  public static TransactionAmountBinding bind(View view) {
    return bind(view, ComponentProvider.defaultComponent());
  }

  @Deprecated
  public static TransactionAmountBinding bind(View view, Object component) {
    // Binds a view that already exists instead of inflating a new one.
    return ((TransactionAmountBinding) bindToLayout(component, view, ResourceIds46.transactionAmountLayout));
  }
}
