/*
 * Wraps the bss_dialog_circular_progress layout, whose LinearLayout root is the only view it
 * exposes; it looks up no child views. inflate inflates the layout, attaches it only on request
 * and then calls bind. bind rejects a null root with a NullPointerException and otherwise casts
 * the root.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;

public final class BssDialogCircularProgressBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  private BssDialogCircularProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssDialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssDialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; addView on parent runs only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.bss_dialog_circular_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssDialogCircularProgressBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with a fixed eight-character message and no
    // resource name, since there is no id to report here.
    if (rootView == null) {
      // The message is assembled at runtime
      char[] chars = new char[8];
      // Each entry derives from the seed or from entries set before it, so the statements depend
      // on their order.
      chars[5] = (char) (0xffff86b5 ^ 0xffff86dc);
      chars[7] = (char) (chars[5] ^ 0x1e);
      chars[1] = (char) (chars[5] ^ 6);
      chars[6] = (char) (chars[7] ^ 0x12);
      chars[0] = (char) (chars[5] ^ 0x1b);
      chars[4] = (char) (chars[5] ^ 0x3f);
      chars[2] = (char) (chars[7] ^ 0x18);
      chars[3] = (char) (chars[6] ^ 0x11);
      throw new NullPointerException(new String(chars).intern());
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new BssDialogCircularProgressBinding((LinearLayout) rootView);
  }
}
