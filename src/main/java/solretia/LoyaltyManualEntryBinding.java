/*
 * Abstract binding for the fragment_loyalty_manual_entry layout, exposing the layout's button,
 * icon, text field, switch and scroll view as final references plus a bindable fragment variable.
 * The inflate factories end in ViewDataBinding3.inflateInternal and the bind factories in
 * ViewDataBinding3.bind, each with that layout ID, and all cast the result. The overloads without
 * a component supply ComponentProvider.getDefaultComponent().
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyManualEntryFragment;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoyaltyManualEntryBinding extends ViewDataBinding3 {
  public final MaterialButton mainButton;

  public final ImageView qrIcon;

  public final RelativeLayout qrLayout;

  public final ScrollView scrollView;

  public final SubmittingEditText manualText;

  public final TextInputLayout manualTextLayout;

  public final SwitchCompat qrSwitch;
  /**
   * Written by subclasses through setFragment; getFragment returns null until that happens.
   */
  @Bindable
  protected LoyaltyManualEntryFragment fragment;

  /**
   * Arguments arrive in a different order from the field declarations (qrSwitch comes right after
   * qrLayout), so callers must follow this parameter list, not the field order.
   */
  protected LoyaltyManualEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton mainButton, ImageView qrIcon, RelativeLayout qrLayout, SwitchCompat qrSwitch, ScrollView scrollView, SubmittingEditText manualText, TextInputLayout manualTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButton = mainButton;
    this.qrIcon = qrIcon;
    this.qrLayout = qrLayout;
    this.qrSwitch = qrSwitch;
    this.scrollView = scrollView;
    this.manualText = manualText;
    this.manualTextLayout = manualTextLayout;
  }

  public abstract void setFragment(LoyaltyManualEntryFragment fragment);

  public LoyaltyManualEntryFragment getFragment() {
    return fragment;
  }

  public static LoyaltyManualEntryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyManualEntryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the binding built for this layout is not a
    // LoyaltyManualEntryBinding.
    return (LoyaltyManualEntryBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.fragment_loyalty_manual_entry, root, attachToRoot, component);
  }

  public static LoyaltyManualEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyManualEntryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false for attachToRoot, unlike the four-argument form, which forwards
    // the caller's values.
    return (LoyaltyManualEntryBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.fragment_loyalty_manual_entry,
      null, false, component);
  }

  public static LoyaltyManualEntryBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyManualEntryBinding bind(View view, Object component) {
    // Binds an already inflated view instead of inflating a new one; note the argument order here
    // is component first, then view and layout ID.
    return (LoyaltyManualEntryBinding)ViewDataBinding3.bind(component, view, ResourceIds46.fragment_loyalty_manual_entry);
  }
}
