/*
 * Data binding for a layout held in a public RecyclerView field, created by inflating
 * ResourceIds46.layout or by binding an existing view. The overloads without a component argument
 * pass ComponentProvider.get() to the deprecated overloads, which call ViewDataBinding3 and cast
 * its result.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding3 {
  public final RecyclerView recyclerView;

  protected RecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the RecyclerView passed in as a public final reference.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.get());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding3 returns a different binding type.
    return (RecyclerViewBinding)ViewDataBinding3.inflate(inflater, ResourceIds46.layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.get());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached to
    // anything.
    return (RecyclerViewBinding)ViewDataBinding3.inflate(inflater, ResourceIds46.layout, null, false, component);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View view) {
    return bind(view, ComponentProvider.get());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order differs from inflate: the component comes first, then the view and the layout
    // id.
    return (RecyclerViewBinding)ViewDataBinding3.bind(component, view, ResourceIds46.layout);
  }
}
