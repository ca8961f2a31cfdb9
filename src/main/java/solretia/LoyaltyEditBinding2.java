/*
 * Data-binding class for the loyalty edit layout. It exposes the name and number inputs with their
 * layouts, the QR icon, layout and switch, and the save button, plus a bindable fragment variable.
 * Every static bind and inflate entry point funnels into ViewDataBinding3.bind or inflateInternal
 * with ResourceIds46.fragment_loyalty_edit. The overloads without a component use
 * ComponentProvider.getDefaultComponent().
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;

import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyEditFragment;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoyaltyEditBinding2 extends ViewDataBinding3 {
   public final SubmittingEditText nameInput;
   public final TextInputLayout nameLayout;
   public final SubmittingEditText numberInput;
   public final TextInputLayout numberLayout;
   public final ImageView qrIcon;
   public final RelativeLayout qrLayout;
   public final SwitchCompat qrSwitch;
   public final MaterialButton saveButton;
   /**
    * Layout variable; it is read through getFragment and written only by a subclass's setFragment.
    */
   @Bindable
   protected LoyaltyEditFragment fragment;

   /**
    * Constructor parameter order maps loyaltyEdit* views one-to-one onto the shorter field names;
    * callers must pass them in this order.
    */
   protected LoyaltyEditBinding2(Object bindingComponent, View root, int localFieldCount, SubmittingEditText loyaltyEditName, TextInputLayout loyaltyEditNameLayout, SubmittingEditText loyaltyEditNumber, TextInputLayout loyaltyEditNumberLayout, ImageView loyaltyEditQrIcon, RelativeLayout loyaltyEditQrLayout, SwitchCompat loyaltyEditQrSwitch, MaterialButton loyaltyEditSaveButton) {
      super(bindingComponent, root, localFieldCount);
      this.nameInput = loyaltyEditName;
      this.nameLayout = loyaltyEditNameLayout;
      this.numberInput = loyaltyEditNumber;
      this.numberLayout = loyaltyEditNumberLayout;
      this.qrIcon = loyaltyEditQrIcon;
      this.qrLayout = loyaltyEditQrLayout;
      this.qrSwitch = loyaltyEditQrSwitch;
      this.saveButton = loyaltyEditSaveButton;
   }

   public LoyaltyEditFragment getFragment() {
      return this.fragment;
   }

   public static LoyaltyEditBinding2 bind(View view) {
      // Delegates with the default component so both bind paths behave the same.
      return bindWithComponent(view, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static LoyaltyEditBinding2 bindWithComponent(View view, Object component) {
      // The bound result is cast; a binding of another type for this view would fail with
      // ClassCastException.
      return (LoyaltyEditBinding2)bind(component, view, ResourceIds46.fragment_loyalty_edit);
   }

   public static LoyaltyEditBinding2 inflate(LayoutInflater inflater) {
      // Inflates without a parent and without attaching, through the component overload below.
      return inflate(inflater, ComponentProvider.getDefaultComponent());
   }

   public static LoyaltyEditBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument form, using the default component.
      return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static LoyaltyEditBinding2 inflate(LayoutInflater inflater, Object component) {
      // No parent is given, so the root view is not attached and layout params from a parent are
      // not applied.
      return (LoyaltyEditBinding2)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.fragment_loyalty_edit, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static LoyaltyEditBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // When attachToRoot is true the inflated view is added to root.
      return (LoyaltyEditBinding2)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.fragment_loyalty_edit, root, attachToRoot, component);
   }

   /**
    * Implemented by a subclass that stores the fragment and notifies the binding of the change.
    */
   public abstract void setFragment(LoyaltyEditFragment fragment);
}
