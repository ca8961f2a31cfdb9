/*
 * Holds the views of the bss_cell_receipt_placeholder layout: a ConstraintLayout root with three
 * FrameLayout children. The inflate overloads create the view tree and hand it to bind. bind looks
 * up the three frames in order, 1 then 2 then 3, and stops at the first one missing, which it
 * reports by resource name in a NullPointerException. The root is exposed twice, through getRoot
 * and through bssCellReceiptPlaceholderLayout.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellReceiptPlaceholderBinding implements RootViewHolder {
  private final ConstraintLayout rootView;

  public final FrameLayout bssCellReceiptPlaceholder1;

  public final FrameLayout bssCellReceiptPlaceholder2;

  public final FrameLayout bssCellReceiptPlaceholder3;

  /**
   * Set by bind to the root itself, so it is the same object that getRoot returns; it is not
   * looked up by id and so can never be the reported missing view.
   */
  public final ConstraintLayout bssCellReceiptPlaceholderLayout;

  private BssCellReceiptPlaceholderBinding(ConstraintLayout rootView,
      FrameLayout bssCellReceiptPlaceholder1,
      FrameLayout bssCellReceiptPlaceholder2,
      FrameLayout bssCellReceiptPlaceholder3,
      ConstraintLayout bssCellReceiptPlaceholderLayout) {
    this.rootView = rootView;
    this.bssCellReceiptPlaceholder1 = bssCellReceiptPlaceholder1;
    this.bssCellReceiptPlaceholder2 = bssCellReceiptPlaceholder2;
    this.bssCellReceiptPlaceholder3 = bssCellReceiptPlaceholder3;
    this.bssCellReceiptPlaceholderLayout = bssCellReceiptPlaceholderLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout params from a parent view.
   */
  public static BssCellReceiptPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellReceiptPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately through addView.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bss_cell_receipt_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellReceiptPlaceholderBinding bind(View rootView) {
    int id;
    // id always holds the id being searched. A null result breaks out with that id, so only the
    // first missing frame is reported. For example, if frames 1 and 2 exist but 3 does not, id
    // ends as bss_cell_receipt_placeholder_3.
    missingId: {
      id = R.id.bss_cell_receipt_placeholder_1;
      FrameLayout bssCellReceiptPlaceholder1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCellReceiptPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.bss_cell_receipt_placeholder_2;
      FrameLayout bssCellReceiptPlaceholder2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCellReceiptPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.bss_cell_receipt_placeholder_3;
      FrameLayout bssCellReceiptPlaceholder3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCellReceiptPlaceholder3 == null) {
        break missingId;
      }

      // This is a cast of rootView rather than a lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout bssCellReceiptPlaceholderLayout = (ConstraintLayout) rootView;

      return new BssCellReceiptPlaceholderBinding((ConstraintLayout) rootView,
          bssCellReceiptPlaceholder1, bssCellReceiptPlaceholder2, bssCellReceiptPlaceholder3,
          bssCellReceiptPlaceholderLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The 31 characters form the message prefix. Each entry comes from a literal or from an entry
    // already assigned, so reordering these lines changes the text.
    char[] chars = new char[31];
    chars[19] = (char) (0xffffdf94 ^ 0xffffdff1);
    chars[23] = (char) (chars[19] ^ 0xc);
    chars[29] = (char) (chars[23] ^ 0x53);
    chars[5] = (char) (chars[29] ^ 0x54);
    chars[14] = (char) (chars[29] ^ 0x5f);
    chars[3] = (char) (chars[5] ^ 0x1d);
    chars[0] = (char) (chars[14] ^ 0x28);
    chars[16] = (char) (chars[19] ^ 0x45);
    chars[20] = (char) (chars[19] ^ 0x12);
    chars[24] = (char) (chars[19] ^ 0x11);
    chars[11] = (char) (chars[0] ^ 0x38);
    chars[12] = (char) (chars[20] ^ 0x1e);
    chars[27] = (char) (chars[0] ^ 4);
    chars[1] = (char) (chars[11] ^ 0x1c);
    chars[26] = (char) (chars[20] ^ 0x57);
    chars[4] = (char) (chars[19] ^ 0xc);
    chars[7] = (char) (chars[27] ^ 0x69);
    chars[22] = (char) (chars[14] ^ 0x12);
    chars[8] = (char) (chars[26] ^ 0x52);
    chars[2] = (char) (chars[4] ^ 0x1a);
    chars[18] = (char) (chars[16] ^ 0x49);
    chars[28] = (char) (chars[12] ^ 0x2d);
    chars[17] = (char) (chars[24] ^ 2);
    chars[30] = (char) (chars[19] ^ 0x45);
    chars[6] = (char) (chars[29] ^ 0x5d);
    chars[15] = (char) (chars[14] ^ 1);
    chars[9] = (char) (chars[16] ^ 0x45);
    chars[13] = (char) (chars[24] ^ 6);
    chars[10] = (char) (chars[15] ^ 0x15);
    chars[21] = (char) (chars[12] ^ 0x49);
    chars[25] = (char) (chars[1] ^ 1);
    // The NullPointerException reports a layout that lacks one of the required frames; no partly
    // filled binding is returned.
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
