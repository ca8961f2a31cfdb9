/*
 * Wraps the loading cell layout, whose only exposed view is its LinearLayout root. No child
 * lookups happen, so bind just checks for null, casts the root and stores it twice: as the root
 * and as bssEndlessAdapterLayout.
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

public final class BssCellLoadingBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bssEndlessAdapterLayout;

  private BssCellLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bssEndlessAdapterLayout) {
    this.rootView = rootView;
    this.bssEndlessAdapterLayout = bssEndlessAdapterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssCellLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_cell_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument reaches this check and gets a
    // NullPointerException with an eight-character message.
    if (rootView == null) {
      char[] message=null;
      {
        // chars[1] is seeded from a constant XOR, and the other seven elements derive from earlier
        // ones, so this order must be kept.
        char[] chars = new char[8];
        chars[1] = (char) (0x147c ^ 0x1413);
        chars[2] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 0x1d);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[4] = (char) (chars[3] ^ 0x22);
        chars[5] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[5] ^ 0xc);
        chars[7] = (char) (chars[0] ^ 5);
        message = chars;
      }
      throw new NullPointerException(new String(message).intern());
    }

    // A non-LinearLayout root fails here with ClassCastException. The field and the root end up as
    // the same object.
    LinearLayout bssEndlessAdapterLayout = (LinearLayout) rootView;

    return new BssCellLoadingBinding((LinearLayout) rootView, bssEndlessAdapterLayout);
  }
}
