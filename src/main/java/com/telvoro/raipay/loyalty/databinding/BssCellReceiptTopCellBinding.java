/*
 * Holds the views of the bss_cell_receipt_top_cell layout: a ConstraintLayout root with an
 * ImageView, a separator View and a TextView. The inflate overloads create the tree and call bind.
 * bind looks the three children up in a fixed order: image, separator, text. It builds the holder
 * only if all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellReceiptTopCellBinding implements RootViewHolder {
  private final ConstraintLayout rootView;

  public final ImageView bssCellReceiptImgLeft;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  public final View bssSeparatorLogoLine;

  public final TextView bssTopCellReceiptTextView;

  private BssCellReceiptTopCellBinding(ConstraintLayout rootView,
      ImageView bssCellReceiptImgLeft, View bssSeparatorLogoLine,
      TextView bssTopCellReceiptTextView) {
    this.rootView = rootView;
    this.bssCellReceiptImgLeft = bssCellReceiptImgLeft;
    this.bssSeparatorLogoLine = bssSeparatorLogoLine;
    this.bssTopCellReceiptTextView = bssTopCellReceiptTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BssCellReceiptTopCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellReceiptTopCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false. The parent, if any, only supplies layout params, and
    // addView attaches the root when the flag is true; a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bss_cell_receipt_top_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellReceiptTopCellBinding bind(View rootView) {
    int id;
    // id is set before every lookup and each null result breaks out at once. For example, if the
    // image is found but the separator is not, id ends as bss_separator_logo_line and the text
    // view is never searched.
    missingId: {
      id = R.id.bss_cell_receipt_img_left;
      ImageView bssCellReceiptImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellReceiptImgLeft == null) {
        break missingId;
      }

      id = R.id.bss_separator_logo_line;
      // No cast is applied here, unlike the image and text lookups, which fail with
      // ClassCastException if the found view has another type.
      View bssSeparatorLogoLine = ViewBindings.findChildViewById(rootView, id);
      if (bssSeparatorLogoLine == null) {
        break missingId;
      }

      id = R.id.bss_top_cell_receipt_text_view;
      TextView bssTopCellReceiptTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssTopCellReceiptTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new BssCellReceiptTopCellBinding((ConstraintLayout) rootView, bssCellReceiptImgLeft,
          bssSeparatorLogoLine, bssTopCellReceiptTextView);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Assembles a 31-character message prefix. Every entry is derived by XOR from a literal or an
    // entry assigned on an earlier line, so the lines must keep their order. The prefix is
    // interned and then concatenated with the resource name.
    char[] chars = new char[31];
    chars[18] = (char) (0x2693 ^ 0x26fa);
    chars[1] = (char) (chars[18] ^ 0);
    chars[3] = (char) (chars[18] ^ 0x1a);
    chars[0] = (char) (chars[18] ^ 0x24);
    chars[20] = (char) (chars[18] ^ 0x1e);
    chars[12] = (char) (chars[1] ^ 0);
    chars[29] = (char) (chars[12] ^ 0x53);
    chars[13] = (char) (chars[20] ^ 5);
    chars[16] = (char) (chars[20] ^ 0x57);
    chars[30] = (char) (chars[13] ^ 0x52);
    chars[17] = (char) (chars[30] ^ 0x56);
    chars[24] = (char) (chars[3] ^ 7);
    chars[19] = (char) (chars[3] ^ 0x16);
    chars[8] = (char) (chars[16] ^ 0x52);
    chars[9] = (char) (chars[13] ^ 0x17);
    chars[6] = (char) (chars[13] ^ 0x15);
    chars[23] = (char) (chars[9] ^ 0xc);
    chars[25] = (char) (chars[17] ^ 0x1e);
    chars[22] = (char) (chars[9] ^ 0x12);
    chars[21] = (char) (chars[22] ^ 0x57);
    chars[7] = (char) (chars[6] ^ 0x47);
    chars[10] = (char) (chars[3] ^ 2);
    chars[26] = (char) (chars[23] ^ 0x49);
    chars[5] = (char) (chars[8] ^ 0x1c);
    chars[11] = (char) (chars[10] ^ 4);
    chars[2] = (char) (chars[19] ^ 0x16);
    chars[27] = (char) (chars[2] ^ 0x3a);
    chars[4] = (char) (chars[23] ^ 0);
    chars[28] = (char) (chars[4] ^ 0x2d);
    chars[14] = (char) (chars[2] ^ 0x16);
    chars[15] = (char) (chars[18] ^ 0xd);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
