/*
 * Binds a layout whose single view is its root, so the binding holds only that root and looks up
 * no children. Both inflate overloads inflate the layout and pass the result to bind, which only
 * checks the root for null before wrapping it.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;

public final class BssLayoutReceiptDetailDividerBinding implements RootViewHolder {
  @NonNull
  private final View rootView;

  /**
   * This constructor is private, so bind is the only place that creates an instance.
   */
  private BssLayoutReceiptDetailDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BssLayoutReceiptDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssLayoutReceiptDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the divider itself. When attachToParent
    // is true, attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bss_layout_receipt_detail_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssLayoutReceiptDetailDividerBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure bind checks for, and
    // the message is built here rather than in a helper.
    if (rootView == null) {
      // Rebuilds the exception message from fixed seeds
      char[] key = new char[8];
      // key[7] comes from two fixed constants, and each later slot is an earlier slot XOR a
      // constant. All eight characters are therefore fixed, and each line depends on a slot set
      // above it.
      key[7] = (char)(0x2177 ^ 0x2100);
      key[3] = (char)(key[7] ^ 3);
      key[1] = (char)(key[3] ^ 27);
      key[2] = (char)(key[7] ^ 24);
      key[5] = (char)(key[3] ^ 29);
      key[6] = (char)(key[2] ^ 10);
      key[0] = (char)(key[6] ^ 23);
      key[4] = (char)(key[3] ^ 34);
      throw new NullPointerException(new String(key).intern());
    }

    // No cast is applied, so a root of any View type is accepted.
    return new BssLayoutReceiptDetailDividerBinding(rootView);
  }
}
