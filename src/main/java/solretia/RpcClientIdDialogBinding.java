package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of the layout rpc_client_id_dialog, the content of RpcClientIdDialog: the client id
 * input and the confirm and cancel buttons.
 */
public final class RpcClientIdDialogBinding implements RootViewHolder {
  private final View rootView;

  public final Button cancelButton;

  public final EditText clientIdInput;

  public final Button confirmButton;

  private RpcClientIdDialogBinding(View rootView, Button cancelButton, EditText clientIdInput,
      Button confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clientIdInput = clientIdInput;
    this.confirmButton = confirmButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RpcClientIdDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RpcClientIdDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rpc_client_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RpcClientIdDialogBinding bind(View rootView) {
    int id = R.id.cancelButton;
    Button cancelButton = ViewBindings.findChildViewById(rootView, id);
    if (cancelButton != null) {
      id = R.id.clientIdInput;
      EditText clientIdInput = ViewBindings.findChildViewById(rootView, id);
      if (clientIdInput != null) {
        id = R.id.confirmButton;
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
          return new RpcClientIdDialogBinding(rootView, cancelButton, clientIdInput,
              confirmButton);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
