/*
 * Binding for the transaction item layout: it holds the views of one inflated row as final fields,
 * filled once by the constructor. Each static inflate or bind overload either supplies
 * ComponentProvider.getDefaultComponent() and forwards, or hands LayoutIds.transactionItem to
 * ViewDataBinding3 to inflate or bind, so every path targets the same layout.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TransactionItemBinding extends ViewDataBinding3 {
  public final TextView amountView;

  /**
   * Each view argument goes to exactly one field, so the parameter order must match what callers
   * pass; the first three arguments go to ViewDataBinding3 unchanged.
   */
  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView transactionAmount, LinearLayout transactionAmountContainer,
      TextView transactionCurrency, TextView transactionDetail,
      LinearLayout transactionDetailContainer, View transactionHairline,
      ShapeableImageView transactionLogo, Barrier transactionLogoBarrier,
      Group transactionLogoGroup, TextView transactionLogoPlaceholder,
      ShapeableImageView transactionLogoType, TextView transactionStatus, TextView transactionTime,
      ShapeableImageView transactionTypeIcon, ConstraintLayout transactionViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from the argument names: each transaction-prefixed argument lands in the
    // matching view or container field.
    this.amountView = transactionAmount;
    this.amountContainer = transactionAmountContainer;
    this.currencyView = transactionCurrency;
    this.detailView = transactionDetail;
    this.detailContainer = transactionDetailContainer;
    this.hairlineView = transactionHairline;
    this.logoView = transactionLogo;
    this.logoBarrier = transactionLogoBarrier;
    this.logoGroup = transactionLogoGroup;
    this.logoPlaceholderView = transactionLogoPlaceholder;
    this.logoTypeView = transactionLogoType;
    this.statusView = transactionStatus;
    this.timeView = transactionTime;
    this.typeIconView = transactionTypeIcon;
    this.rootGroup = transactionViewGroup;
  }

  public final LinearLayout amountContainer;

  public final TextView currencyView;

  public final TextView detailView;

  public final LinearLayout detailContainer;

  public final View hairlineView;

  public final ShapeableImageView logoView;

  public final Barrier logoBarrier;

  public final Group logoGroup;

  public final TextView logoPlaceholderView;

  public final ShapeableImageView logoTypeView;

  public final TextView statusView;

  public final TextView timeView;

  public final ShapeableImageView typeIconView;

  /**
   * Outermost ConstraintLayout, passed in as transactionViewGroup.
   */
  public final ConstraintLayout rootGroup;

  public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Parent and attach flag pass through unchanged with the transaction item layout id.
    return ViewDataBinding3.inflate(inflater, LayoutIds.transactionItem, root, attachToRoot, component);
  }

  public static TransactionItemBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attaching is off, so the inflated view starts without a parent.
    return ViewDataBinding3.inflate(inflater, LayoutIds.transactionItem, null, false, component);
  }

  public static TransactionItemBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemBinding bind(View view, Object component) {
    // The cast throws ClassCastException if bindInternal returns a binding of another type for this
    // view.
    return (TransactionItemBinding)bindInternal(component, view, LayoutIds.transactionItem);
  }
}
