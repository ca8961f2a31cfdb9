/*
 * Data-binding class for the marketing popover layout. It keeps final references to the bottom
 * pad, container, toolbar, close button and toolbar title views, plus a bindable popover model
 * that concrete subclasses set through setPopover. Every inflate and bind overload ends in
 * ViewDataBinding3 with the layout id ResourceIds46.marketingPopover. The overloads without a
 * component argument fill it in from ComponentProvider.getComponent().
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import com.google.android.material.button.MaterialButton;

public abstract class MarketingPopoverBinding extends ViewDataBinding3 {
  public final View bottomPad;

  public final FrameLayout container;

  public final RelativeLayout toolbar;

  public final MaterialButton closeButton;

  public final TextView toolbarTitle;

  @Bindable
  protected RpcMarketingPopover popover;

  /**
   * The five views are stored as given, matched to the fields by position; the first three
   * arguments go unchanged to ViewDataBinding3.
   */
  protected MarketingPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View marketingPopoverBottomPad, FrameLayout marketingPopoverContainer,
      RelativeLayout marketingPopoverToolbar, MaterialButton marketingPopoverToolbarCloseBtn,
      TextView marketingPopoverToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPad = marketingPopoverBottomPad;
    this.container = marketingPopoverContainer;
    this.toolbar = marketingPopoverToolbar;
    this.closeButton = marketingPopoverToolbarCloseBtn;
    this.toolbarTitle = marketingPopoverToolbarTitle;
  }

  public RpcMarketingPopover getPopover() {
    return popover;
  }

  public abstract void setPopover(RpcMarketingPopover popover);

  public static MarketingPopoverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getComponent());
  }

  @Deprecated
  public static MarketingPopoverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding3.inflate(inflater, ResourceIds46.marketingPopover, root, attachToRoot, component);
  }

  public static MarketingPopoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getComponent());
  }

  @Deprecated
  public static MarketingPopoverBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent the layout is inflated unattached, passing null as root and false for
    // attachToRoot.
    return ViewDataBinding3.inflate(inflater, ResourceIds46.marketingPopover, null, false, component);
  }

  public static MarketingPopoverBinding bind(View view) {
    return bind(view, ComponentProvider.getComponent());
  }

  @Deprecated
  public static MarketingPopoverBinding bind(View view, Object component) {
    // The result of ViewDataBinding3.bind is cast to this type, so a binding of another type
    // throws ClassCastException.
    return (MarketingPopoverBinding)ViewDataBinding3.bind(component, view, ResourceIds46.marketingPopover);
  }
}
