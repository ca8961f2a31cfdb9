/*
 * Data-binding class for the crash_popover layout that exposes its share button, scrollable
 * content, text and toolbar views as final fields. The static inflate overloads inflate that
 * layout through ViewDataBinding3.inflateInternal, and bind wraps a view that is already inflated.
 * Overloads that take no component fill in DataBindingUtil's default component.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CrashPopoverBinding extends ViewDataBinding3 {

  public final FloatingActionButton fabShare;

  public final View popoverBottomPad;

  public final NestedScrollView popoverContent;

  public final TextView popoverText;

  public final RelativeLayout popoverToolbar;

  public final MaterialButton popoverToolbarCloseBtn;

  public final MaterialButton popoverToolbarExportBtn;

  public final TextView popoverToolbarTitle;

  protected CrashPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton crashFabShare, View crashPopoverBottomPad,
      NestedScrollView crashPopoverContent, TextView crashPopoverText, RelativeLayout crashPopoverToolbar,
      MaterialButton crashPopoverToolbarCloseBtn, MaterialButton crashPopoverToolbarExportBtn,
      TextView crashPopoverToolbarTitle) {
    // The parent keeps the binding component, the root view and the count of observable local
    // fields; the final view fields below are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabShare = crashFabShare;
    this.popoverBottomPad = crashPopoverBottomPad;
    this.popoverContent = crashPopoverContent;
    this.popoverText = crashPopoverText;
    this.popoverToolbar = crashPopoverToolbar;
    this.popoverToolbarCloseBtn = crashPopoverToolbarCloseBtn;
    this.popoverToolbarExportBtn = crashPopoverToolbarExportBtn;
    this.popoverToolbarTitle = crashPopoverToolbarTitle;
  }

  public static CrashPopoverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrashPopoverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal building a binding for the crash_popover layout id passed
    // here.
    return (CrashPopoverBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.crash_popover, root, attachToRoot, component);
  }

  public static CrashPopoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrashPopoverBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (CrashPopoverBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.crash_popover, null, false, component);
  }

  public static CrashPopoverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrashPopoverBinding bind(View view, Object component) {
    // Calls the inherited bind with the component first, then the view, and then the crash_popover
    // layout id that ties the view to this binding type.
    return (CrashPopoverBinding) bind(component, view, ResourceIds46.crash_popover);
  }
}
