/*
 * Binds the activation layout's views to typed fields and holds a PhoneEntryFragment model for
 * data binding. Every inflate and bind overload ends in ViewDataBinding3 with the layout id
 * ResourceIds46.activation. Overloads without a component argument pass
 * ComponentProvider.getDefaultComponent() to the explicit-component overload, so both paths share
 * one call. A concrete subclass supplies setModel, while getModel reads the shared mModel field.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivationBinding extends ViewDataBinding3 {
  public final MaterialButton activationButton;

  public final Group activationPhoneNumberContainer;

  public final ImageView activationTelephoneImage;

  public final TextInputLayout activationTelephoneNumber;

  public final TextView activationTelephoneNumberTitle;

  public final LoadingLayout viewLoadingLayout;

  /**
   * Written only by a subclass's setModel, so getModel returns null until a model has been set.
   */
  @Bindable
  protected PhoneEntryFragment mModel;

  protected ActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton activationButton, Group activationPhoneNumberContainer,
      ImageView activationTelephoneImage, TextInputLayout activationTelephoneNumber,
      TextView activationTelephoneNumberTitle, LoadingLayout viewLoadingLayout) {
    // The base class receives the component, root and local field count first; the view fields are
    // then stored as already-found views and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activationButton = activationButton;
    this.activationPhoneNumberContainer = activationPhoneNumberContainer;
    this.activationTelephoneImage = activationTelephoneImage;
    this.activationTelephoneNumber = activationTelephoneNumber;
    this.activationTelephoneNumberTitle = activationTelephoneNumberTitle;
    this.viewLoadingLayout = viewLoadingLayout;
  }

  public abstract void setModel(PhoneEntryFragment model);

  public PhoneEntryFragment getModel() {
    return mModel;
  }

  public static ActivationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot and root are forwarded unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ActivationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the base binding type, so the result is cast to this class.
    return (ActivationBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.activation, root, attachToRoot, component);
  }

  public static ActivationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ActivationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached to any
    // parent by this call.
    return (ActivationBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.activation, null, false, component);
  }

  public static ActivationBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ActivationBinding bind(View view, Object component) {
    // Binds an existing view instead of inflating one; note that the component comes first here,
    // unlike in inflateInternal.
    return (ActivationBinding)ViewDataBinding3.bind(component, view, ResourceIds46.activation);
  }
}
