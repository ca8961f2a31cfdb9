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
   public final TextView disclaimer;
   public final ScrollView disclaimerContainer;
   public final ImageView placeholder;
   public final View successGap;
   public final TextView title;
   @Bindable
   protected PairingFragment3 model;

   protected PairingActivationBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, TextView disclaimer, ScrollView disclaimerContainer, ImageView placeholder, View successGap, TextView title) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.disclaimer = disclaimer;
      this.disclaimerContainer = disclaimerContainer;
      this.placeholder = placeholder;
      this.successGap = successGap;
      this.title = title;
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
