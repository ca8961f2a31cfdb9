/*
 * Data-binding class for the pin_settings layout that exposes each view of the screen as a final
 * field and holds a bindable HceSettingsFragment as its view model. The constructor passes the
 * binding component, root and local field count up to ViewDataBinding3, then stores the views it
 * is given. The static inflate and bind methods without a component fetch one from
 * ComponentProvider.get() and forward to the deprecated overloads, which call ViewDataBinding3
 * with ResourceIds46.pin_settings and cast the result.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

public abstract class PinSettingsBinding extends ViewDataBinding3 {
  /**
   * Each view field is final and non-null, and is assigned exactly once in the constructor.
   */
  @NonNull
  public final TextView biometricSwitchDescription;

  @NonNull
  public final ImageView payExperienceIcon;

  @NonNull
  public final ConstraintLayout payExperienceLayout;

  @NonNull
  public final ImageView payExperiencePicker;

  @NonNull
  public final TextView payExperienceText;

  @NonNull
  public final TextView payExperienceTitle;

  @NonNull
  public final ConstraintLayout pinBiometricContainer;

  @NonNull
  public final ImageView pinBiometricIcon;

  @NonNull
  public final View pinBiometricSeparator;

  @NonNull
  public final SwitchCompat pinBiometricSwitch;

  @NonNull
  public final TextView pinBiometricTitle;

  @NonNull
  public final ImageView pinChangeIcon;

  @NonNull
  public final ConstraintLayout pinChangeLayout;

  @NonNull
  public final ImageView pinChangePicker;

  @NonNull
  public final TextView pinChangeText;

  @NonNull
  public final SwitchCompat pinTimeoutSwitch;

  @NonNull
  public final ConstraintLayout pinTimeoutContainer;

  @NonNull
  public final TextView pinTimeoutDescription;

  @NonNull
  public final ImageView pinTimeoutIcon;

  @NonNull
  public final View pinTimeoutSeparator;

  @NonNull
  public final TextView pinTimeoutTitle;

  @NonNull
  public final LoadingLayout loadingLayout;

  @Bindable
  protected HceSettingsFragment viewModel;

  protected PinSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView biometricSwitchDescription, ImageView payExperienceIcon,
      ConstraintLayout payExperienceLayout, ImageView payExperiencePicker,
      TextView payExperienceText, TextView payExperienceTitle,
      ConstraintLayout pinBiometricContainer, ImageView pinBiometricIcon,
      View pinBiometricSeparator, SwitchCompat pinBiometricSwitch, TextView pinBiometricTitle,
      ImageView pinChangeIcon, ConstraintLayout pinChangeLayout, ImageView pinChangePicker,
      TextView pinChangeText, SwitchCompat pinTimeoutSwitch, ConstraintLayout pinTimeoutContainer,
      TextView pinTimeoutDescription, ImageView pinTimeoutIcon, View pinTimeoutSeparator,
      TextView pinTimeoutTitle, LoadingLayout loadingLayout) {
    // The superclass receives the component, root view and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricSwitchDescription = biometricSwitchDescription;
    this.payExperienceIcon = payExperienceIcon;
    this.payExperienceLayout = payExperienceLayout;
    this.payExperiencePicker = payExperiencePicker;
    this.payExperienceText = payExperienceText;
    this.payExperienceTitle = payExperienceTitle;
    this.pinBiometricContainer = pinBiometricContainer;
    this.pinBiometricIcon = pinBiometricIcon;
    this.pinBiometricSeparator = pinBiometricSeparator;
    this.pinBiometricSwitch = pinBiometricSwitch;
    this.pinBiometricTitle = pinBiometricTitle;
    this.pinChangeIcon = pinChangeIcon;
    this.pinChangeLayout = pinChangeLayout;
    this.pinChangePicker = pinChangePicker;
    this.pinChangeText = pinChangeText;
    this.pinTimeoutSwitch = pinTimeoutSwitch;
    this.pinTimeoutContainer = pinTimeoutContainer;
    this.pinTimeoutDescription = pinTimeoutDescription;
    this.pinTimeoutIcon = pinTimeoutIcon;
    this.pinTimeoutSeparator = pinTimeoutSeparator;
    this.pinTimeoutTitle = pinTimeoutTitle;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Subclasses implement this; until a value is stored, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable HceSettingsFragment viewModel);

  @Nullable
  public HceSettingsFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from ComponentProvider and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, ComponentProvider.get());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root viewGroup to be used as the parent of the layout.
   * @param attachToRoot true to attach the layout to the viewGroup root.
   * @param component The data binding component.
   * @return Inflated binding object.
   */
  @Deprecated
  @NonNull
  public static PinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on ViewDataBinding3.inflate producing a PinSettingsBinding for this layout
    // id; any other result throws ClassCastException.
    return (PinSettingsBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.pin_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent and does
    // not attach.
    return inflate(inflater, ComponentProvider.get());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The data binding component.
   * @return Inflated binding object.
   */
  @Deprecated
  @NonNull
  public static PinSettingsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return (PinSettingsBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.pin_settings, null, false, component);
  }

  @NonNull
  public static PinSettingsBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to bind10.
    return bind10(view, ComponentProvider.get());
  }

  /**
   * @param view The view for which a binding is needed
   * @param component The data binding component.
   * @return The binding instance for the given view
   */
  @Deprecated
  @NonNull
  public static PinSettingsBinding bind10(@NonNull View view, Object component) {
    // The inherited bind takes the component first and the layout id last; its result is cast to
    // this type.
    return (PinSettingsBinding)bind(component, view, ResourceIds46.pin_settings);
  }
}
