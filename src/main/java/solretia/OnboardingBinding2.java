/*
 * Data-binding class for the onboarding layout, exposing a nested DataBinder for it. The static
 * factories either inflate R.layout.onboarding or bind an already inflated view. Overloads without
 * a component pass ComponentProvider.getDefaultComponent() to the deprecated overloads that take
 * one, so there is a single inflate or bind path per case.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OnboardingBinding2 extends ViewDataBinding3 {

  /**
   * Binding for the nested onboarding view, set once by the constructor.
   */
  public final DataBinder onboarding;

  protected OnboardingBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, DataBinder onboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboarding = onboarding;
  }

  public static OnboardingBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OnboardingBinding2)ViewDataBinding3.inflateInternal(inflater, R.layout.onboarding, root, attachToRoot, component);
  }

  public static OnboardingBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is returned detached and
    // the caller must add it to a view hierarchy.
    return (OnboardingBinding2)ViewDataBinding3.inflateInternal(inflater, R.layout.onboarding, null, false, component);
  }

  public static OnboardingBinding2 bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBinding2 bind(View view, Object component) {
    // bindTo works on a view already inflated from R.layout.onboarding; the cast assumes that
    // layout maps to this binding class.
    return (OnboardingBinding2)bindTo(component, view, R.layout.onboarding);
  }
}
