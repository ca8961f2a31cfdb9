/*
 * Binding for the terms-and-conditions layout, giving typed access to its empty-state text, web
 * view and loading layout. Each static inflate and bind variant goes through ViewDataBinding3 with
 * the same layout id. Variants without a component use ComponentProvider's default.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

public abstract class TermsAndConditionsBinding extends ViewDataBinding3 {

  public final TextView emptyView;

  public final WebView webView;

  public final LoadingLayout loadingLayout;

  /**
   * A concrete subclass supplies the three views, and these final fields keep them for the
   * binding's lifetime.
   */
  protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView termsAndConditionsEmptyView, WebView termsAndConditionsWebView,
      LoadingLayout viewLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = termsAndConditionsEmptyView;
    this.webView = termsAndConditionsWebView;
    this.loadingLayout = viewLoadingLayout;
  }

  public static TermsAndConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TermsAndConditionsBinding) ViewDataBinding3.inflateInternal(inflater,
        LayoutIds.termsAndConditions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters that depend on a parent
   * are not applied.
   */
  public static TermsAndConditionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TermsAndConditionsBinding) ViewDataBinding3.inflateInternal(inflater,
        LayoutIds.termsAndConditions, null, false, component);
  }

  public static TermsAndConditionsBinding bind(View view) {
    return bind6(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding bind6(View view, Object component) {
    // The cast expects the binding for this layout id; any other binding type fails with
    // ClassCastException.
    return (TermsAndConditionsBinding)bind(component, view, LayoutIds.termsAndConditions);
  }
}
