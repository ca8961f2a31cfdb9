/*
 * Data-binding holder for the views of one layout, plus the bound data item. Every inflate and
 * bind overload ends in ViewDataBinding3.inflate or bindInternal with
 * ResourceIds46.virtualInactiveLayout and casts the result to this type. Overloads without a
 * component pass ComponentProvider.getDefaultComponent() through to the deprecated overloads that
 * take one.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VirtualInactiveItemBinding extends ViewDataBinding3 {

  public final Barrier buttonBarrier;

  public final CardView cardBox;

  public final ShapeableImageView icon;

  public final TextView text;

  public final TextView title;

  @Bindable
  protected CardDetailFragment2 data;

  /**
   * Stores each view reference passed in, in order, after the base class records the component,
   * root and field count.
   */
  protected VirtualInactiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier secureVirtualInactiveButtonBarrier, CardView viewSecureVirtualCardBoxInactive,
      ShapeableImageView virtualInactiveIcon, TextView virtualInactiveText,
      TextView virtualInactiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = secureVirtualInactiveButtonBarrier;
    this.cardBox = viewSecureVirtualCardBoxInactive;
    this.icon = virtualInactiveIcon;
    this.text = virtualInactiveText;
    this.title = virtualInactiveTitle;
  }

  public abstract void setData(CardDetailFragment2 data);

  public CardDetailFragment2 getData() {
    return data;
  }

  public static VirtualInactiveItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses ComponentProvider.getDefaultComponent() in place of an explicit binding component.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static VirtualInactiveItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the layout inflates to this binding type; a different binding type throws
    // ClassCastException.
    return (VirtualInactiveItemBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.virtualInactiveLayout,
                              root, attachToRoot, component);
  }

  public static VirtualInactiveItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static VirtualInactiveItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attach false, so the inflated view is not added to any parent.
    return (VirtualInactiveItemBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.virtualInactiveLayout, null, false, component);
  }

  public static VirtualInactiveItemBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static VirtualInactiveItemBinding bind(View view, Object component) {
    // Binds an existing view against the same layout id that inflate uses, then casts the result.
    return (VirtualInactiveItemBinding) bindInternal(component, view, ResourceIds46.virtualInactiveLayout);
  }
}
