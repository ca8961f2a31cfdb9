/*
 * Binding for the activity_app_update layout that holds its views as final fields, each assigned
 * once by the constructor. Every static factory ends in ViewDataBinding3.inflate or bind with
 * ResourceIds46.activity_app_update and casts the result to this class. The overloads without a
 * component fetch one from ComponentProvider.getComponent() and pass it to the deprecated
 * overloads that take it explicitly.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewpager.widget.ViewPager;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AppUpdateBinding extends ViewDataBinding3 {

  public final RpcDefaultToolbar toolbar;

  public final MaterialButton updateButton;

  public final TextView processResultError;

  public final TextView processResultSuccess;

  public final TextView processTitle;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final Barrier updateStateBarrier;

  public final LoadingLayout viewLoader;

  /**
   * Parameter names differ from the field names: activityToolbarFrame goes to toolbar, viewLoad
   * goes to viewLoader, and the others drop their appUpdate prefix.
   */
  protected AppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RpcDefaultToolbar activityToolbarFrame, MaterialButton appUpdateButton,
      TextView appUpdateProcessResultError, TextView appUpdateProcessResultSuccess,
      TextView appUpdateProcessTitle, TabLayout appUpdateTabLayout, ViewPager appUpdateViewPager,
      Barrier updateStateBarrier, LoadingLayout viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = activityToolbarFrame;
    this.updateButton = appUpdateButton;
    this.processResultError = appUpdateProcessResultError;
    this.processResultSuccess = appUpdateProcessResultSuccess;
    this.processTitle = appUpdateProcessTitle;
    this.tabLayout = appUpdateTabLayout;
    this.viewPager = appUpdateViewPager;
    this.updateStateBarrier = updateStateBarrier;
    this.viewLoader = viewLoad;
  }

  public static AppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component from ComponentProvider.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getComponent());
  }

  @Deprecated
  public static AppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AppUpdateBinding)ViewDataBinding3.inflate(inflater,
        ResourceIds46.activity_app_update, root, attachToRoot, component);
  }

  public static AppUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getComponent());
  }

  @Deprecated
  public static AppUpdateBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (AppUpdateBinding)ViewDataBinding3.inflate(inflater,
        ResourceIds46.activity_app_update, null, false, component);
  }

  public static AppUpdateBinding bind(View view) {
    return bindWithComponent(view, ComponentProvider.getComponent());
  }

  @Deprecated
  public static AppUpdateBinding bindWithComponent(View view,
      Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class for this view.
    return (AppUpdateBinding)ViewDataBinding3.bind(component, view, ResourceIds46.activity_app_update);
  }
}
