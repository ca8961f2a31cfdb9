/*
 * Holds the views of the bss_cell_receipt_search_suggestion_empty layout: a ConstraintLayout root
 * with one TextView. Both inflate overloads create the tree and pass it to bind. bind looks up the
 * text view and either wraps root and view in a new holder or throws a NullPointerException built
 * from a fixed prefix and the missing id's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellReceiptSearchSuggestionEmptyBinding implements RootViewHolder {
  /**
   * Returned by getRoot with its ConstraintLayout type, as cast in bind.
   */
  private final ConstraintLayout rootView;

  public final TextView bssCellReceiptSearchSuggestionEmptyText;

  private BssCellReceiptSearchSuggestionEmptyBinding(ConstraintLayout rootView,
      TextView bssCellReceiptSearchSuggestionEmptyText) {
    this.rootView = rootView;
    this.bssCellReceiptSearchSuggestionEmptyText = bssCellReceiptSearchSuggestionEmptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached and no parent layout params are
   * applied.
   */
  public static BssCellReceiptSearchSuggestionEmptyBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellReceiptSearchSuggestionEmptyBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply; attaching is done by addView, so
    // passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.bss_cell_receipt_search_suggestion_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellReceiptSearchSuggestionEmptyBinding bind(View rootView) {
    int id;
    // id is assigned before the search so that, on a null result, the break leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.bss_cell_receipt_search_suggestion_empty_text;
      TextView bssCellReceiptSearchSuggestionEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellReceiptSearchSuggestionEmptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new BssCellReceiptSearchSuggestionEmptyBinding((ConstraintLayout) rootView, bssCellReceiptSearchSuggestionEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Holds a 31-character message prefix. Each entry is computed by XOR from a literal or an
    // earlier entry, so the assignments depend on this order. The prefix is interned before being
    // joined with the resource name.
    char[] chars = new char[31];
    chars[21] = (char) (0xffff84e6 ^ 0xffff84c6);
    chars[16] = (char) (chars[21] ^ 0);
    chars[27] = (char) (chars[16] ^ 0x69);
    chars[28] = (char) (chars[27] ^ 0xd);
    chars[20] = (char) (chars[27] ^ 0x3e);
    chars[5] = (char) (chars[28] ^ 0x2a);
    chars[18] = (char) (chars[28] ^ 0x2d);
    chars[15] = (char) (chars[27] ^ 0x2d);
    chars[25] = (char) (chars[5] ^ 6);
    chars[7] = (char) (chars[5] ^ 0x4e);
    chars[6] = (char) (chars[28] ^ 0x23);
    chars[0] = (char) (chars[20] ^ 0x3a);
    chars[3] = (char) (chars[16] ^ 0x53);
    chars[24] = (char) (chars[21] ^ 0x54);
    chars[8] = (char) (chars[15] ^ 0x16);
    chars[10] = (char) (chars[6] ^ 0x16);
    chars[29] = (char) (chars[16] ^ 0x1a);
    chars[23] = (char) (chars[6] ^ 0xe);
    chars[12] = (char) (chars[23] ^ 0);
    chars[17] = (char) (chars[12] ^ 0x1f);
    chars[9] = (char) (chars[23] ^ 0xc);
    chars[2] = (char) (chars[21] ^ 0x53);
    chars[26] = (char) (chars[28] ^ 0x64);
    chars[22] = (char) (chars[16] ^ 0x57);
    chars[1] = (char) (chars[7] ^ 0x49);
    chars[4] = (char) (chars[21] ^ 0x49);
    chars[11] = (char) (chars[0] ^ 0x38);
    chars[14] = (char) (chars[6] ^ 2);
    chars[13] = (char) (chars[28] ^ 0x36);
    chars[19] = (char) (chars[2] ^ 0x16);
    chars[30] = (char) (chars[20] ^ 0x57);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
