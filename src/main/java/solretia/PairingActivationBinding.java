package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the pairing activation layout and the bound PairingFragment3 model. setModel
 * is implemented by the layout-specific subclass.
 */
public abstract class PairingActivationBinding extends ViewDataBinding3 {
   public final MaterialButton actionButton;
   public final TextView messageView;
   public final ScrollView scrollView;
   public final ImageView statusView;
   public final View successGap;
   public final TextView titleView;
   @Bindable
   protected PairingFragment3 model;

   protected PairingActivationBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, TextView messageView, ScrollView scrollView, ImageView statusView, View successGap, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.messageView = messageView;
      this.scrollView = scrollView;
      this.statusView = statusView;
      this.successGap = successGap;
      this.titleView = titleView;
   }

   /**
    * Uses the component from ComponentProvider; the two-argument overload takes an explicit
    * component.
    */
   public static PairingActivationBinding bind(View view) {
      Object component = ComponentProvider.getComponent();
      return bind(view, component);
   }

   @Deprecated
   public static PairingActivationBinding bind(View view, Object component) {
      return (PairingActivationBinding)bind(component, view, ResourceIds46.PAIRING_ACTIVATION_LAYOUT);
   }

   public static PairingActivationBinding inflate(LayoutInflater inflater) {
      Object component = ComponentProvider.getComponent();
      return inflate(inflater, component);
   }

   @Deprecated
   public static PairingActivationBinding inflate(LayoutInflater inflater, Object component) {
      // No parent and attachToRoot false, so the caller must attach the returned root itself.
      return (PairingActivationBinding)inflate(inflater, ResourceIds46.PAIRING_ACTIVATION_LAYOUT, (ViewGroup)null, false, component);
   }

   /**
    * With attachToRoot true the inflated view is added to root; root may be null only when
    * attachToRoot is false.
    */
   public static PairingActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      Object component = ComponentProvider.getComponent();
      return inflate(inflater, root, attachToRoot, component);
   }

   @Deprecated
   public static PairingActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (PairingActivationBinding)inflate(inflater, ResourceIds46.PAIRING_ACTIVATION_LAYOUT, root, attachToRoot, component);
   }

   public PairingFragment3 getModel() {
      return this.model;
   }

   public abstract void setModel(PairingFragment3 model);
}
