/*
 * Data-binding class for the number pad layout. It exposes digit buttons 0 to 9, backspace, comma
 * and biometric buttons, plus a bindable NumPadView variable. Every static bind and inflate entry
 * point funnels into ViewDataBinding3.bind or inflateInternal with ResourceIds46.num_pad. The
 * overloads without a component use ComponentProvider.getDefaultComponent().
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.widget.NumPadView;

import com.google.android.material.button.MaterialButton;

public abstract class NumPadBinding2 extends ViewDataBinding3 {
   public final MaterialButton backSpaceButton;
   public final MaterialButton biometricButton;
   public final MaterialButton button0;
   public final MaterialButton button1;
   public final MaterialButton button2;
   public final MaterialButton button3;
   public final MaterialButton button4;
   public final MaterialButton button5;
   public final MaterialButton button6;
   public final MaterialButton button7;
   public final MaterialButton button8;
   public final MaterialButton button9;
   public final MaterialButton commaButton;
   /**
    * Layout variable; it is read through getNumPad and written only by a subclass's setNumPad.
    */
   @Bindable
   protected NumPadView numPad;

   /**
    * Parameter order is digits 0 to 9, then backspace, comma and biometric, which differs from the
    * field declaration order; callers must follow the parameters.
    */
   protected NumPadBinding2(Object bindingComponent, View root, int localFieldCount, MaterialButton b0, MaterialButton b1, MaterialButton b2, MaterialButton b3, MaterialButton b4, MaterialButton b5, MaterialButton b6, MaterialButton b7, MaterialButton b8, MaterialButton b9, MaterialButton backSpace, MaterialButton comma, MaterialButton biometric) {
      super(bindingComponent, root, localFieldCount);
      this.button0 = b0;
      this.button1 = b1;
      this.button2 = b2;
      this.button3 = b3;
      this.button4 = b4;
      this.button5 = b5;
      this.button6 = b6;
      this.button7 = b7;
      this.button8 = b8;
      this.button9 = b9;
      this.backSpaceButton = backSpace;
      this.commaButton = comma;
      this.biometricButton = biometric;
   }

   public NumPadView getNumPad() {
      return this.numPad;
   }

   public static NumPadBinding2 bind(View view) {
      // Delegates with the default component so both bind paths behave the same.
      return bindWithComponent(view, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static NumPadBinding2 bindWithComponent(View view, Object component) {
      // The bound result is cast; a binding of another type for this view would fail with
      // ClassCastException.
      return (NumPadBinding2)bind(component, view, ResourceIds46.num_pad);
   }

   public static NumPadBinding2 inflate(LayoutInflater inflater) {
      // Inflates without a parent and without attaching, through the component overload below.
      return inflate(inflater, ComponentProvider.getDefaultComponent());
   }

   public static NumPadBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument form, using the default component.
      return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static NumPadBinding2 inflate(LayoutInflater inflater, Object component) {
      // No parent is given, so the root view is not attached and layout params from a parent are
      // not applied.
      return (NumPadBinding2)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.num_pad, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static NumPadBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // When attachToRoot is true the inflated view is added to root.
      return (NumPadBinding2)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.num_pad, root, attachToRoot, component);
   }

   /**
    * Implemented by a subclass that stores the pad view and notifies the binding of the change.
    */
   public abstract void setNumPad(NumPadView numPad);
}
