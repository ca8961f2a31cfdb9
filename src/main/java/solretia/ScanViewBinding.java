/*
 * A data-binding holder for the scan screen layout. It exposes the toolbar, camera preview, view
 * finder and processing views as final fields, each set once by the constructor. Every inflate and
 * bind factory uses ResourceIds46.scanLayout. The short overloads pass
 * ComponentProvider.getDefaultComponent() to the deprecated ones that take an explicit component.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.getbouncer.scan.ui.ViewFinderBackground;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ScanViewBinding extends ViewDataBinding3 {
  /**
   * Assigned from the constructor parameter activityToolbarFrame.
   */
  public final RpcDefaultToolbar toolbar;

  public final FrameLayout bottomInfoBar;

  public final FrameLayout cameraPreview;

  public final ConstraintLayout processingOverlay;

  public final CircularProgressIndicator processingSpinner;

  public final ViewFinderBackground viewFinderBackground;

  public final ImageView viewFinderBorder;

  public final FrameLayout viewFinderWindow;

  protected ScanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RpcDefaultToolbar activityToolbarFrame, FrameLayout bottomInfoBar, FrameLayout cameraPreview,
      ConstraintLayout processingOverlay, CircularProgressIndicator processingSpinner,
      ViewFinderBackground viewFinderBackground, ImageView viewFinderBorder,
      FrameLayout viewFinderWindow) {
    // The superclass receives the binding component, root view and local field count before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = activityToolbarFrame;
    this.bottomInfoBar = bottomInfoBar;
    this.cameraPreview = cameraPreview;
    this.processingOverlay = processingOverlay;
    this.processingSpinner = processingSpinner;
    this.viewFinderBackground = viewFinderBackground;
    this.viewFinderBorder = viewFinderBorder;
    this.viewFinderWindow = viewFinderWindow;
  }

  public static ScanViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so both overloads take the same path.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ScanViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the scan layout id with the caller's parent and attach flag, then casts the result to
    // this type.
    return (ScanViewBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.scanLayout, root, attachToRoot, component);
  }

  public static ScanViewBinding inflate(LayoutInflater inflater) {
    // Uses the default component, then the overload below with no parent.
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ScanViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false for a caller that places the view itself.
    return (ScanViewBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.scanLayout, null, false, component);
  }

  public static ScanViewBinding bind(View view) {
    // Binds an existing view using the default component.
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ScanViewBinding bind(View view, Object component) {
    // Calls the inherited bind with the component first, then the view and layout id, and casts
    // the result to this type.
    return (ScanViewBinding) bind(component, view, ResourceIds46.scanLayout);
  }
}
