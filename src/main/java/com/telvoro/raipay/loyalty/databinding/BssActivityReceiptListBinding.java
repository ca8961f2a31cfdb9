/*
 * Wraps the receipt-list screen: it inflates the layout or accepts an already built view tree,
 * finds four required child views by id, and exposes them as final fields next to the LinearLayout
 * root. Both inflate overloads end in bind, which is the only caller of the private constructor,
 * so every instance holds non-null views. If any child is absent, bind stops at the first missing
 * id in lookup order and throws a NullPointerException whose message ends with that id's resource
 * name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout;
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptSearchSuggestionView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout 'bss_activity_receipt_list.xml'
 */
public final class BssActivityReceiptListBinding implements RootViewHolder {
  /**
   * A child of the root with its own id; ViewBindings.findChildViewById searches only below the
   * view it is given, so this is never the root object itself.
   */
  public final LinearLayout bssActivityReceiptList;
  public final RecyclerView bssActivityReceiptListRecyclerView;
  public final BssSwipeRefreshLayout bssActivityReceiptListRefreshLayout;
  public final BssReceiptSearchSuggestionView bssActivityReceiptListSearchSuggestions;
  /**
   * The view bind received, cast to LinearLayout; getRoot hands out this exact reference.
   */
  private final LinearLayout rootView;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded.
   */
  private BssActivityReceiptListBinding(LinearLayout rootView, LinearLayout bssActivityReceiptList,
      RecyclerView bssActivityReceiptListRecyclerView,
      BssSwipeRefreshLayout bssActivityReceiptListRefreshLayout,
      BssReceiptSearchSuggestionView bssActivityReceiptListSearchSuggestions) {
    this.rootView = rootView;
    this.bssActivityReceiptList = bssActivityReceiptList;
    this.bssActivityReceiptListRecyclerView = bssActivityReceiptListRecyclerView;
    this.bssActivityReceiptListRefreshLayout = bssActivityReceiptListRefreshLayout;
    this.bssActivityReceiptListSearchSuggestions = bssActivityReceiptListSearchSuggestions;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityReceiptListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static BssActivityReceiptListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent still lets the root's layout parameters be built for it.
    View root = inflater.inflate(R.layout.bss_activity_receipt_list, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-ViewGroup root has no children, so the first lookup fails and the error names
   * bss_activity_receipt_list; a non-LinearLayout root that passes every lookup fails the cast
   * instead.
   */
  public static BssActivityReceiptListBinding bind(View rootView) {
    int id;
    // id is set before each lookup and the block is left on the first null, so afterwards id still
    // names the view not found. Example: if only the recycler view is missing, the first lookup
    // passes, id becomes the recycler view id, and that id is reported.
    missingId: {
      id = R.id.bss_activity_receipt_list;
      LinearLayout bssActivityReceiptList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityReceiptList == null) {
        break missingId;
      }

      id = R.id.bss_activity_receipt_list_recycler_view;
      RecyclerView bssActivityReceiptListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityReceiptListRecyclerView == null) {
        break missingId;
      }

      id = R.id.bss_activity_receipt_list_refresh_layout;
      BssSwipeRefreshLayout bssActivityReceiptListRefreshLayout = (BssSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityReceiptListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bss_activity_receipt_list_search_suggestions;
      BssReceiptSearchSuggestionView bssActivityReceiptListSearchSuggestions = (BssReceiptSearchSuggestionView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityReceiptListSearchSuggestions == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a view of the wrong type would already
      // have thrown ClassCastException at its cast.
      return new BssActivityReceiptListBinding((LinearLayout) rootView, bssActivityReceiptList,
          bssActivityReceiptListRecyclerView, bssActivityReceiptListRefreshLayout,
          bssActivityReceiptListSearchSuggestions);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fills a fixed 31-character message prefix, each slot from a constant or from the XOR of a
    // slot set earlier, so the assignments depend on their order.
    char[] chars = new char[31];
    chars[17] = (char) (0x11f5 ^ 0x1183);
    chars[9] = (char) (chars[17] ^ 0x13);
    chars[4] = (char) (chars[9] ^ 0xc);
    chars[2] = (char) (chars[4] ^ 0x1a);
    chars[13] = (char) (chars[17] ^ 4);
    chars[3] = (char) (chars[13] ^ 1);
    chars[25] = (char) (chars[2] ^ 0x1b);
    chars[23] = (char) (chars[3] ^ 0x1a);
    chars[21] = (char) (chars[4] ^ 0x49);
    chars[22] = (char) (chars[23] ^ 0x1e);
    chars[24] = (char) (chars[4] ^ 0x1d);
    chars[20] = (char) (chars[17] ^ 1);
    chars[1] = (char) (chars[17] ^ 0x1f);
    chars[5] = (char) (chars[3] ^ 0x1d);
    chars[15] = (char) (chars[13] ^ 0x16);
    chars[8] = (char) (chars[5] ^ 0x1c);
    chars[16] = (char) (chars[9] ^ 0x45);
    chars[12] = (char) (chars[23] ^ 0);
    chars[11] = (char) (chars[25] ^ 0x1d);
    chars[26] = (char) (chars[2] ^ 0x53);
    chars[14] = (char) (chars[12] ^ 0xc);
    chars[19] = (char) (chars[23] ^ 0xc);
    chars[27] = (char) (chars[25] ^ 0x21);
    chars[18] = (char) (chars[25] ^ 1);
    chars[29] = (char) (chars[4] ^ 0x53);
    chars[10] = (char) (chars[17] ^ 7);
    chars[28] = (char) (chars[19] ^ 0x21);
    chars[0] = (char) (chars[3] ^ 0x3e);
    chars[6] = (char) (chars[16] ^ 0x47);
    chars[7] = (char) (chars[5] ^ 0x4e);
    chars[30] = (char) (chars[6] ^ 0x47);
    String string = new String(chars).intern();
    // Nothing is returned on this path; the prefix is joined with the resource name and thrown.
    throw new NullPointerException(string.concat(missingId));
  }
}
