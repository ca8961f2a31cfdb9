/*
 * Binds the favourite-receipts screen: a LinearLayout root and three required children, a
 * container, a RecyclerView and a BssSwipeRefreshLayout. Data flows one way, from inflate or a
 * caller-supplied view into bind, which looks up each id in turn and only then calls the private
 * constructor. A missing child ends bind with a NullPointerException naming the first absent id;
 * nothing partial is ever returned.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout 'bss_activity_receipt_list_favourites.xml'
 */
public final class BssActivityReceiptListFavouritesBinding implements RootViewHolder {
  /**
   * Found beneath the root by its own id, so it is a separate view from rootView.
   */
  public final LinearLayout bssActivityReceiptListFavourites;
  public final RecyclerView bssActivityReceiptListFavouritesRecyclerView;
  public final BssSwipeRefreshLayout bssActivityReceiptListFavouritesRefreshLayout;
  /**
   * Kept private behind getRoot; it is the argument bind received, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Only bind calls this, after all three lookups have produced views.
   */
  private BssActivityReceiptListFavouritesBinding(LinearLayout rootView,
      LinearLayout bssActivityReceiptListFavourites,
      RecyclerView bssActivityReceiptListFavouritesRecyclerView,
      BssSwipeRefreshLayout bssActivityReceiptListFavouritesRefreshLayout) {
    this.rootView = rootView;
    this.bssActivityReceiptListFavourites = bssActivityReceiptListFavourites;
    this.bssActivityReceiptListFavouritesRecyclerView = bssActivityReceiptListFavouritesRecyclerView;
    this.bssActivityReceiptListFavouritesRefreshLayout = bssActivityReceiptListFavouritesRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityReceiptListFavouritesBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching; same as passing null and false.
    return inflate(inflater, null, false);
  }

  public static BssActivityReceiptListFavouritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.bss_activity_receipt_list_favourites, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast on success means rootView must be a LinearLayout; a view with no children fails the
   * first lookup and reports bss_activity_receipt_list_favourites.
   */
  public static BssActivityReceiptListFavouritesBinding bind(View rootView) {
    int id;
    // The labeled block is left at the first null, and id keeps the value of that lookup. Example:
    // with the container and list present but the refresh layout missing, id ends as the refresh
    // layout id.
    missingId: {
      id = R.id.bss_activity_receipt_list_favourites;
      LinearLayout bssActivityReceiptListFavourites = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityReceiptListFavourites == null) {
        break missingId;
      }

      id = R.id.bss_activity_receipt_list_favourites_recycler_view;
      RecyclerView bssActivityReceiptListFavouritesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityReceiptListFavouritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.bss_activity_receipt_list_favourites_refresh_layout;
      BssSwipeRefreshLayout bssActivityReceiptListFavouritesRefreshLayout = (BssSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityReceiptListFavouritesRefreshLayout == null) {
        break missingId;
      }

      // Runs only when no lookup returned null; wrong view types would already have failed with
      // ClassCastException.
      return new BssActivityReceiptListFavouritesBinding((LinearLayout) rootView,
          bssActivityReceiptListFavourites, bssActivityReceiptListFavouritesRecyclerView,
          bssActivityReceiptListFavouritesRefreshLayout);
    }
    // Converts the id left by the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Each of the 31 slots is set from a constant or by XOR with a slot filled earlier, so
    // reordering these lines changes the result.
    char[] chars = new char[31];
    chars[22] = (char) (0xffffbaae ^ 0xffffbad9);
    chars[3] = (char) (chars[22] ^ 4);
    chars[12] = (char) (chars[22] ^ 0x1e);
    chars[19] = (char) (chars[22] ^ 0x12);
    chars[17] = (char) (chars[22] ^ 1);
    chars[8] = (char) (chars[17] ^ 4);
    chars[25] = (char) (chars[19] ^ 0xd);
    chars[9] = (char) (chars[17] ^ 0x13);
    chars[20] = (char) (chars[12] ^ 0x1e);
    chars[29] = (char) (chars[20] ^ 0x4d);
    chars[10] = (char) (chars[19] ^ 0x14);
    chars[16] = (char) (chars[29] ^ 0x1a);
    chars[23] = (char) (chars[29] ^ 0x53);
    chars[14] = (char) (chars[22] ^ 0x12);
    chars[1] = (char) (chars[25] ^ 1);
    chars[28] = (char) (chars[1] ^ 0x2d);
    chars[5] = (char) (chars[10] ^ 0x1f);
    chars[4] = (char) (chars[5] ^ 7);
    chars[15] = (char) (chars[8] ^ 0x16);
    chars[24] = (char) (chars[4] ^ 0x1d);
    chars[2] = (char) (chars[8] ^ 1);
    chars[18] = (char) (chars[2] ^ 0x1a);
    chars[30] = (char) (chars[9] ^ 0x45);
    chars[7] = (char) (chars[29] ^ 0x1a);
    chars[27] = (char) (chars[9] ^ 0x2c);
    chars[0] = (char) (chars[19] ^ 0x28);
    chars[6] = (char) (chars[18] ^ 0xe);
    chars[11] = (char) (chars[6] ^ 0x12);
    chars[26] = (char) (chars[8] ^ 0x52);
    chars[13] = (char) (chars[18] ^ 0x1b);
    chars[21] = (char) (chars[4] ^ 0x49);
    String string = new String(chars).intern();
    // The interned prefix plus the resource name becomes the exception message; bind never returns
    // here.
    throw new NullPointerException(string.concat(missingId));
  }
}
