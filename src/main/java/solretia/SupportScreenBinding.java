/*
 * Data binding class for the support screen layout, exposing its title, description, image,
 * activation code label and value, call button and loading overlay as final fields. The
 * constructor receives the already-inflated views and only stores them. The static inflate and
 * bind methods all resolve to ViewDataBinding3 calls with the support_screen layout id. The
 * versions without a component argument supply ComponentProvider.getInstance(). The view model
 * field is marked @Bindable; subclasses implement setViewModel and getViewModel reads it back.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;

public abstract class SupportScreenBinding extends ViewDataBinding3 {
   public final TextView activationCodeLabel;
   public final TextView activationCodeView;
   public final MaterialButton callNowButton;
   public final TextView descriptionView;
   public final ImageView imageView;
   public final TextView titleView;

   public final LoadingLayout loadingLayout;

   @Bindable
   protected SupportViewModel viewModel;

   /**
    * The activation code value view comes before its label in the parameter list, while the fields
    * declare the label first, so arguments must follow this parameter order.
    */
   protected SupportScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView supportScreenActivationCode,
         TextView supportScreenActivationCodeLabel, MaterialButton supportScreenCallNowBtn,
         TextView supportScreenDescription, ImageView supportScreenImage, TextView supportScreenTitle,
         LoadingLayout viewLoadingLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.activationCodeView = supportScreenActivationCode;
      this.activationCodeLabel = supportScreenActivationCodeLabel;
      this.callNowButton = supportScreenCallNowBtn;
      this.descriptionView = supportScreenDescription;
      this.imageView = supportScreenImage;
      this.titleView = supportScreenTitle;
      this.loadingLayout = viewLoadingLayout;
   }

   public abstract void setViewModel(SupportViewModel viewModel);

   public SupportViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * attachToRoot decides whether the inflated layout is added to root; root may still help with
    * layout parameters when it is not attached.
    */
   public static SupportScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, ComponentProvider.getInstance());
   }

   @Deprecated
   public static SupportScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot, Object component) {
      return ViewDataBinding3.inflate(inflater, ResourceIds46.support_screen, root, attachToRoot, component);
   }

   public static SupportScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, ComponentProvider.getInstance());
   }

   @Deprecated
   public static SupportScreenBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a hierarchy itself.
      return ViewDataBinding3.inflate(inflater, ResourceIds46.support_screen, null, false, component);
   }

   public static SupportScreenBinding bind(View view) {
      return bind(view, ComponentProvider.getInstance());
   }

   @Deprecated
   public static SupportScreenBinding bind(View view, Object component) {
      // The cast assumes the view was inflated from the support_screen layout, since the result is
      // tied to that layout id.
      return (SupportScreenBinding) bind(component, view, ResourceIds46.support_screen);
   }
}
