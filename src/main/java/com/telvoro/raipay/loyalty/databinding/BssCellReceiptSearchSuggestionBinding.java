/*
 * Holds the views of the bss_cell_receipt_search_suggestion layout: a LinearLayout root with one
 * TextView. inflate creates the tree and calls bind. bind returns a holder only if the text view
 * is found under the root; otherwise it throws a NullPointerException that names the missing id.
 * Fields are final and set once by the private constructor.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellReceiptSearchSuggestionBinding implements RootViewHolder {
  private final LinearLayout rootView;

  public final TextView bssCellReceiptSearchSuggestionText;

  private BssCellReceiptSearchSuggestionBinding(LinearLayout rootView,
      TextView bssCellReceiptSearchSuggestionText) {
    this.rootView = rootView;
    this.bssCellReceiptSearchSuggestionText = bssCellReceiptSearchSuggestionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no layout params from a parent.
   */
  public static BssCellReceiptSearchSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellReceiptSearchSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is attached by addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.bss_cell_receipt_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellReceiptSearchSuggestionBinding bind(View rootView) {
    int id;
    // id is updated before the lookup, so after the break it identifies the missing view for the
    // message.
    missingId: {
      id = R.id.bss_cell_receipt_search_suggestion_text;
      TextView bssCellReceiptSearchSuggestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellReceiptSearchSuggestionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead
      // of the NullPointerException below.
      return new BssCellReceiptSearchSuggestionBinding((LinearLayout) rootView, bssCellReceiptSearchSuggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message prefix in 31 entries, each computed by XOR from a literal or an entry set
    // on an earlier line, so the order matters. The interned prefix is joined with the
    // package:type/entry name from getResourceName.
    char[] chars = new char[31];
    chars[27] = (char) (0x30d1 ^ 0x3098);
    chars[7] = (char) (chars[27] ^ 0x69);
    chars[30] = (char) (chars[7] ^ 0);
    chars[12] = (char) (chars[27] ^ 0x20);
    chars[14] = (char) (chars[27] ^ 0x2c);
    chars[24] = (char) (chars[14] ^ 0x11);
    chars[2] = (char) (chars[7] ^ 0x53);
    chars[13] = (char) (chars[24] ^ 6);
    chars[17] = (char) (chars[30] ^ 0x56);
    chars[16] = (char) (chars[14] ^ 0x45);
    chars[29] = (char) (chars[17] ^ 0x4c);
    chars[21] = (char) (chars[7] ^ 0);
    chars[3] = (char) (chars[17] ^ 5);
    chars[20] = (char) (chars[17] ^ 1);
    chars[18] = (char) (chars[7] ^ 0x49);
    chars[0] = (char) (chars[18] ^ 0x24);
    chars[28] = (char) (chars[18] ^ 0x2d);
    chars[22] = (char) (chars[14] ^ 0x12);
    chars[9] = (char) (chars[13] ^ 0x17);
    chars[10] = (char) (chars[21] ^ 0x51);
    chars[19] = (char) (chars[16] ^ 0x45);
    chars[26] = (char) (chars[12] ^ 0x49);
    chars[23] = (char) (chars[13] ^ 0x1b);
    chars[15] = (char) (chars[10] ^ 0x15);
    chars[8] = (char) (chars[14] ^ 0x17);
    chars[6] = (char) (chars[30] ^ 0x47);
    chars[1] = (char) (chars[29] ^ 0x53);
    chars[25] = (char) (chars[17] ^ 0x1e);
    chars[5] = (char) (chars[3] ^ 0x1d);
    chars[4] = (char) (chars[3] ^ 0x1a);
    chars[11] = (char) (chars[0] ^ 0x38);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
