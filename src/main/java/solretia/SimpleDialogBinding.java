package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of the layout simple_dialog, the content of RpcSimpleDialog: icon, title, message
 * and the three buttons (hidden until the dialog sets them).
 */
public final class SimpleDialogBinding implements RootViewHolder {
  private final View rootView;

  public final ImageView icon;

  public final TextView message;

  public final Button negativeButton;

  public final Button neutralButton;

  public final Button positiveButton;

  public final TextView title;

  private SimpleDialogBinding(View rootView, ImageView icon, TextView message,
      Button negativeButton, Button neutralButton, Button positiveButton, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SimpleDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleDialogBinding bind(View rootView) {
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message != null) {
        id = R.id.negativeButton;
        Button negativeButton = ViewBindings.findChildViewById(rootView, id);
        if (negativeButton != null) {
          id = R.id.neutralButton;
          Button neutralButton = ViewBindings.findChildViewById(rootView, id);
          if (neutralButton != null) {
            id = R.id.positiveButton;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton != null) {
              id = R.id.title;
              TextView title = ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                return new SimpleDialogBinding(rootView, icon, message, negativeButton,
                    neutralButton, positiveButton, title);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
