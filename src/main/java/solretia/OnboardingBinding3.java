/*
 * Abstract data-binding base for a layout that holds an atmInfoButton and a nested viewOnboarding
 * binding, with a bindable viewModel. The inflate and bind overloads all resolve the layout
 * ResourceIds46.bz through the inherited a methods and cast the result to this type. The overloads
 * without a component pass ComponentProvider.a() and delegate to the deprecated ones that take it.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding3 extends ViewDataBinding3 {
   /**
    * Read through getViewModel; it is assigned only by the subclass that implements setViewModel.
    */
   @Bindable
   protected ActionHandler2 viewModel;
   public final MaterialButton atmInfoButton;
   public final DataBinder viewOnboarding;

   protected OnboardingBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton atmInfoButton, DataBinder viewOnboarding) {
      super(_bindingComponent, _root, _localFieldCount);
      this.atmInfoButton = atmInfoButton;
      this.viewOnboarding = viewOnboarding;
   }

   /**
    * Implementations store the model and refresh the bound views.
    */
   public abstract void setViewModel(ActionHandler2 viewModel);

   public ActionHandler2 getViewModel() {
      return this.viewModel;
   }

   public static OnboardingBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, ComponentProvider.a());
   }

   @Deprecated
   public static OnboardingBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast fails with ClassCastException if the binding created for ResourceIds46.bz is not
      // this type.
      return (OnboardingBinding3)a(inflater, ResourceIds46.bz, root, attachToRoot, component);
   }

   public static OnboardingBinding3 inflate(LayoutInflater inflater) {
      return inflate(inflater, ComponentProvider.a());
   }

   @Deprecated
   public static OnboardingBinding3 inflate(LayoutInflater inflater, Object component) {
      // With a null parent and attachToRoot false, the inflated root view stays detached.
      return (OnboardingBinding3)a(inflater, ResourceIds46.bz, (ViewGroup)null, false, component);
   }

   public static OnboardingBinding3 bind(View view) {
      return bind(view, ComponentProvider.a());
   }

   @Deprecated
   public static OnboardingBinding3 bind(View view, Object component) {
      // Binds an already inflated view instead of inflating a new one; the view must come from the
      // same layout.
      return (OnboardingBinding3)a(component, view, ResourceIds46.bz);
   }
}
