package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the card-add layout. Each field holds one of its views and is set once at
 * construction.
 */
public abstract class CardAddBinding extends ViewDataBinding3 {
  public final MaterialCardView cardAddContainer;

  public final ConstraintLayout cardAddHolder;

  public final TextView cardEmptyLabel;

  public final ImageView cardImage;

  public final LinearLayout cardLayout;

  protected CardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardAddContainer, ConstraintLayout cardAddHolder, TextView cardEmptyLabel,
      ImageView cardImage, LinearLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddContainer = cardAddContainer;
    this.cardAddHolder = cardAddHolder;
    this.cardEmptyLabel = cardEmptyLabel;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
  }

  public static CardAddBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload that takes a component is meant for the
    // binding mapper.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Mapper and not recommended to be called directly.
   */
  @Deprecated
  public static CardAddBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only while the card-add layout resource is bound to this class.
    return (CardAddBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.cardAddLayout, root, attachToRoot, component);
  }

  public static CardAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Mapper and not recommended to be called directly.
   */
  @Deprecated
  public static CardAddBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the new views get no layout parameters
    // from a parent.
    return (CardAddBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.cardAddLayout, null, false, component);
  }

  public static CardAddBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Mapper and not recommended to be called directly.
   */
  @Deprecated
  public static CardAddBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The view must come from the card-add layout, or the
    // cast fails.
    return (CardAddBinding)bind(component, view, ResourceIds46.cardAddLayout);
  }
}
