/*
 * Binds the Hofer variant of the card-details layout. R.layout.bss_layout_card_details_hofer is
 * inflated, or a given view is used, and three BssRetailerContactCell children plus a plain
 * separator view are looked up under a LinearLayout root. Both inflate overloads hand the root to
 * bind, which alone calls the private constructor. A holder is built only when all four lookups
 * succeed. The first lookup that returns null stops the sequence, and its id becomes the end of a
 * NullPointerException message.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactCell;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Holds three contact cells and a separator; the fields are final and public, while the root is
 * private and exposed through getRoot.
 */
public final class BssLayoutCardDetailsHoferBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BssRetailerContactCell bssLayoutCardDetailsHoferCellFavouriteReceipts;

  @NonNull
  public final BssRetailerContactCell bssLayoutCardDetailsHoferCellGetHoferApp;

  @NonNull
  public final BssRetailerContactCell bssLayoutCardDetailsHoferCellReceipts;

  /**
   * Typed as View, so this id is accepted on any view class without a cast.
   */
  @NonNull
  public final View bssLayoutCardDetailsHoferSeparator;

  private BssLayoutCardDetailsHoferBinding(@NonNull LinearLayout rootView,
      @NonNull BssRetailerContactCell bssLayoutCardDetailsHoferCellFavouriteReceipts,
      @NonNull BssRetailerContactCell bssLayoutCardDetailsHoferCellGetHoferApp,
      @NonNull BssRetailerContactCell bssLayoutCardDetailsHoferCellReceipts,
      @NonNull View bssLayoutCardDetailsHoferSeparator) {
    this.rootView = rootView;
    this.bssLayoutCardDetailsHoferCellFavouriteReceipts = bssLayoutCardDetailsHoferCellFavouriteReceipts;
    this.bssLayoutCardDetailsHoferCellGetHoferApp = bssLayoutCardDetailsHoferCellGetHoferApp;
    this.bssLayoutCardDetailsHoferCellReceipts = bssLayoutCardDetailsHoferCellReceipts;
    this.bssLayoutCardDetailsHoferSeparator = bssLayoutCardDetailsHoferSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssLayoutCardDetailsHoferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssLayoutCardDetailsHoferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; addView below attaches when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bss_layout_card_details_hofer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssLayoutCardDetailsHoferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the most recently attempted id, so after a break the message can name the exact
      // view that was missing.
      id = R.id.bss_layout_card_details_hofer_cell_favourite_receipts;
      // A view with this id but a different class throws ClassCastException rather than breaking
      // out.
      BssRetailerContactCell bssLayoutCardDetailsHoferCellFavouriteReceipts = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsHoferCellFavouriteReceipts == null) {
        break missingId;
      }

      id = R.id.bss_layout_card_details_hofer_cell_get_hofer_app;
      BssRetailerContactCell bssLayoutCardDetailsHoferCellGetHoferApp = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsHoferCellGetHoferApp == null) {
        break missingId;
      }

      id = R.id.bss_layout_card_details_hofer_cell_receipts;
      BssRetailerContactCell bssLayoutCardDetailsHoferCellReceipts = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsHoferCellReceipts == null) {
        break missingId;
      }

      id = R.id.bss_layout_card_details_hofer_separator;
      // No cast here, so only a missing separator, not its type, can stop binding.
      View bssLayoutCardDetailsHoferSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsHoferSeparator == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new BssLayoutCardDetailsHoferBinding((LinearLayout) rootView,
          bssLayoutCardDetailsHoferCellFavouriteReceipts, bssLayoutCardDetailsHoferCellGetHoferApp,
          bssLayoutCardDetailsHoferCellReceipts, bssLayoutCardDetailsHoferSeparator);
    }
    // Example: with the favourite-receipts cell present but the get-app cell missing, the second
    // check breaks, id is R.id.bss_layout_card_details_hofer_cell_get_hofer_app, and
    // getResourceName returns its full name; an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Exception message prefix, assembled from encoded characters
    char[] chars = new char[31];
    // Every later entry is computed from one already set, so these assignments depend on running
    // in exactly this order.
    chars[19] = (char) (0x5b3c ^ 0x5b59);
    chars[0] = (char) (chars[19] ^ 0x28);
    chars[14] = (char) (chars[19] ^ 0);
    chars[24] = (char) (chars[19] ^ 0x11);
    chars[18] = (char) (chars[19] ^ 0xc);
    chars[2] = (char) (chars[24] ^ 7);
    chars[8] = (char) (chars[19] ^ 0x17);
    chars[25] = (char) (chars[14] ^ 0xd);
    chars[22] = (char) (chars[24] ^ 3);
    chars[16] = (char) (chars[8] ^ 0x52);
    chars[3] = (char) (chars[25] ^ 0x1b);
    chars[27] = (char) (chars[14] ^ 0x2c);
    chars[11] = (char) (chars[16] ^ 0x55);
    chars[9] = (char) (chars[14] ^ 0);
    chars[26] = (char) (chars[3] ^ 0x53);
    chars[29] = (char) (chars[19] ^ 0x5f);
    chars[4] = (char) (chars[24] ^ 0x1d);
    chars[5] = (char) (chars[3] ^ 0x1d);
    chars[28] = (char) (chars[5] ^ 0x2a);
    chars[10] = (char) (chars[26] ^ 0x51);
    chars[23] = (char) (chars[2] ^ 0x1a);
    chars[6] = (char) (chars[9] ^ 2);
    chars[21] = (char) (chars[27] ^ 0x69);
    chars[12] = (char) (chars[26] ^ 0x49);
    chars[13] = (char) (chars[4] ^ 0x1b);
    chars[1] = (char) (chars[27] ^ 0x20);
    chars[7] = (char) (chars[10] ^ 0x51);
    chars[30] = (char) (chars[1] ^ 0x49);
    chars[15] = (char) (chars[9] ^ 1);
    chars[17] = (char) (chars[9] ^ 0x13);
    chars[20] = (char) (chars[19] ^ 0x12);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
