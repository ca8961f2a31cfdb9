/*
 * Holds the views of the bss_cell_receipt_favourite_empty layout: a LinearLayout root with one
 * TextView. Both inflate overloads end in bind. bind looks up the text view by id and builds the
 * holder only when it is found; otherwise it throws a NullPointerException naming the missing id.
 * The constructor is private, so a holder only comes from inflate or bind.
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

public final class BssCellReceiptFavouriteEmptyBinding implements RootViewHolder {
  private final LinearLayout rootView;

  public final TextView bssCellReceiptFavouriteEmptyText;

  private BssCellReceiptFavouriteEmptyBinding(LinearLayout rootView,
      TextView bssCellReceiptFavouriteEmptyText) {
    this.rootView = rootView;
    this.bssCellReceiptFavouriteEmptyText = bssCellReceiptFavouriteEmptyText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and gets no layout params
   * from a parent.
   */
  public static BssCellReceiptFavouriteEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellReceiptFavouriteEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent only supplies layout params, and the
    // root is added by addView just below. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bss_cell_receipt_favourite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellReceiptFavouriteEmptyBinding bind(View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of the block, id
    // still holds the id of the view that was not found, and the code after the block uses it.
    missingId: {
      id = R.id.bss_cell_receipt_favourite_empty_text;
      TextView bssCellReceiptFavouriteEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellReceiptFavouriteEmptyText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BssCellReceiptFavouriteEmptyBinding((LinearLayout) rootView, bssCellReceiptFavouriteEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Each entry of this 31-entry array is computed by XOR from a literal or an entry set earlier,
    // so the assignments must stay in this order. The resulting string is interned and prefixed to
    // the resource name, which has the form package:type/entry.
    char[] chars = new char[31];
    chars[21] = (char) (0xc07 ^ 0xc27);
    chars[22] = (char) (chars[21] ^ 0x57);
    chars[25] = (char) (chars[21] ^ 0x48);
    chars[23] = (char) (chars[22] ^ 0x1e);
    chars[2] = (char) (chars[23] ^ 0x1a);
    chars[29] = (char) (chars[22] ^ 0x4d);
    chars[7] = (char) (chars[21] ^ 0);
    chars[4] = (char) (chars[25] ^ 1);
    chars[5] = (char) (chars[7] ^ 0x4e);
    chars[18] = (char) (chars[2] ^ 0x1a);
    chars[16] = (char) (chars[18] ^ 0x49);
    chars[10] = (char) (chars[21] ^ 0x51);
    chars[24] = (char) (chars[4] ^ 0x1d);
    chars[17] = (char) (chars[21] ^ 0x56);
    chars[19] = (char) (chars[5] ^ 0xb);
    chars[8] = (char) (chars[17] ^ 4);
    chars[28] = (char) (chars[23] ^ 0x2d);
    chars[9] = (char) (chars[7] ^ 0x45);
    chars[12] = (char) (chars[10] ^ 0x18);
    chars[20] = (char) (chars[8] ^ 5);
    chars[13] = (char) (chars[9] ^ 0x17);
    chars[14] = (char) (chars[12] ^ 0xc);
    chars[3] = (char) (chars[14] ^ 0x16);
    chars[15] = (char) (chars[12] ^ 0xd);
    chars[6] = (char) (chars[15] ^ 3);
    chars[0] = (char) (chars[13] ^ 0x3f);
    chars[11] = (char) (chars[29] ^ 0x4f);
    chars[30] = (char) (chars[16] ^ 0);
    chars[1] = (char) (chars[20] ^ 0x1e);
    chars[27] = (char) (chars[6] ^ 0x2e);
    chars[26] = (char) (chars[7] ^ 0);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
