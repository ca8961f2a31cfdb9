package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the layout rpc_default_toolbar, which RpcDefaultToolbar inflates into itself:
 * the toolbar, its two title views (normal and large) and the hairline under it.
 */
public final class RpcDefaultToolbarBinding implements RootViewHolder {
  private final View rootView;

  public final View hairline;

  public final TextView largeTitleView;

  public final TextView titleView;

  public final Toolbar toolbar;

  private RpcDefaultToolbarBinding(View rootView, View hairline, TextView largeTitleView,
      TextView titleView, Toolbar toolbar) {
    this.rootView = rootView;
    this.hairline = hairline;
    this.largeTitleView = largeTitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RpcDefaultToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rpc_default_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RpcDefaultToolbarBinding bind(View rootView) {
    int id = R.id.hairline;
    View hairline = ViewBindings.findChildViewById(rootView, id);
    if (hairline != null) {
      id = R.id.largeTitleView;
      TextView largeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (largeTitleView != null) {
        id = R.id.titleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
          id = R.id.toolbar;
          Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar != null) {
            return new RpcDefaultToolbarBinding(rootView, hairline, largeTitleView, titleView,
                toolbar);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
