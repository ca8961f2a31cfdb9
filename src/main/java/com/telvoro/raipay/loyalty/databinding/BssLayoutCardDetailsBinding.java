/*
 * Binds the card-details layout. R.layout.bss_layout_card_details is inflated, or an existing view
 * is taken, and four BssRetailerContactCell children are looked up by id under a LinearLayout
 * root. bind is the shared end point of both inflate overloads and the only place the private
 * constructor runs. It succeeds only when every cell is found; otherwise the first missing id in
 * lookup order is turned into its resource name and thrown inside a NullPointerException. The
 * holder never changes after construction, so binding a view again means calling bind for a new
 * holder.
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
 * All four cell fields share one type, so which on-screen cell each field refers to is decided
 * only by the id used for it in bind.
 */
public final class BssLayoutCardDetailsBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BssRetailerContactCell bssLayoutCardDetailsCellArticles;

  @NonNull
  public final BssRetailerContactCell bssLayoutCardDetailsCellBonusProgram;

  @NonNull
  public final BssRetailerContactCell bssLayoutCardDetailsCellContact;

  @NonNull
  public final BssRetailerContactCell bssLayoutCardDetailsCellStoreFinder;

  private BssLayoutCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BssRetailerContactCell bssLayoutCardDetailsCellArticles,
      @NonNull BssRetailerContactCell bssLayoutCardDetailsCellBonusProgram,
      @NonNull BssRetailerContactCell bssLayoutCardDetailsCellContact,
      @NonNull BssRetailerContactCell bssLayoutCardDetailsCellStoreFinder) {
    this.rootView = rootView;
    this.bssLayoutCardDetailsCellArticles = bssLayoutCardDetailsCellArticles;
    this.bssLayoutCardDetailsCellBonusProgram = bssLayoutCardDetailsCellBonusProgram;
    this.bssLayoutCardDetailsCellContact = bssLayoutCardDetailsCellContact;
    this.bssLayoutCardDetailsCellStoreFinder = bssLayoutCardDetailsCellStoreFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssLayoutCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root's layout params are then left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssLayoutCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here: when requested, addView attaches the root afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.bss_layout_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssLayoutCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup; at any break it holds the id of the lookup that just
      // returned null.
      id = R.id.bss_layout_card_details_cell_articles;
      // The cast is checked at run time: a view with this id but another class throws
      // ClassCastException, not the missing-view NullPointerException.
      BssRetailerContactCell bssLayoutCardDetailsCellArticles = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsCellArticles == null) {
        break missingId;
      }

      id = R.id.bss_layout_card_details_cell_bonus_program;
      BssRetailerContactCell bssLayoutCardDetailsCellBonusProgram = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsCellBonusProgram == null) {
        break missingId;
      }

      id = R.id.bss_layout_card_details_cell_contact;
      BssRetailerContactCell bssLayoutCardDetailsCellContact = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsCellContact == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all four cells were found.
      id = R.id.bss_layout_card_details_cell_store_finder;
      BssRetailerContactCell bssLayoutCardDetailsCellStoreFinder = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardDetailsCellStoreFinder == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException, even though
      // every child was already found.
      return new BssLayoutCardDetailsBinding((LinearLayout) rootView,
          bssLayoutCardDetailsCellArticles, bssLayoutCardDetailsCellBonusProgram,
          bssLayoutCardDetailsCellContact, bssLayoutCardDetailsCellStoreFinder);
    }
    // Only reached via break. Example: when the articles and bonus-program cells exist but the
    // contact cell does not, the third check breaks with id equal to
    // R.id.bss_layout_card_details_cell_contact, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Exception message prefix, assembled from encoded characters
    char[] chars = new char[31];
    // The first entry comes from a constant pair, and every later entry is XORed from one filled
    // before it; moving a statement above its source would read a zero character instead.
    chars[10] = (char) (0xfffff6bc ^ 0xfffff6cd);
    chars[5] = (char) (chars[10] ^ 0x1f);
    chars[8] = (char) (chars[5] ^ 0x1c);
    chars[12] = (char) (chars[10] ^ 0x18);
    chars[16] = (char) (chars[12] ^ 0x49);
    chars[30] = (char) (chars[12] ^ 0x49);
    chars[2] = (char) (chars[12] ^ 0x1a);
    chars[24] = (char) (chars[30] ^ 0x54);
    chars[28] = (char) (chars[24] ^ 0x30);
    chars[7] = (char) (chars[12] ^ 0x49);
    chars[18] = (char) (chars[8] ^ 0x1b);
    chars[25] = (char) (chars[18] ^ 1);
    chars[21] = (char) (chars[5] ^ 0x4e);
    chars[3] = (char) (chars[30] ^ 0x53);
    chars[19] = (char) (chars[7] ^ 0x45);
    chars[11] = (char) (chars[28] ^ 0x31);
    chars[1] = (char) (chars[28] ^ 0x2d);
    chars[23] = (char) (chars[10] ^ 0x18);
    chars[0] = (char) (chars[11] ^ 0x38);
    chars[20] = (char) (chars[23] ^ 0x1e);
    chars[4] = (char) (chars[23] ^ 0);
    chars[22] = (char) (chars[18] ^ 0x1e);
    chars[13] = (char) (chars[12] ^ 0x1b);
    chars[29] = (char) (chars[12] ^ 0x53);
    chars[14] = (char) (chars[28] ^ 0x21);
    chars[15] = (char) (chars[11] ^ 0x11);
    chars[6] = (char) (chars[22] ^ 0x10);
    chars[27] = (char) (chars[14] ^ 0x2c);
    chars[17] = (char) (chars[27] ^ 0x3f);
    chars[9] = (char) (chars[0] ^ 0x28);
    chars[26] = (char) (chars[29] ^ 0x1a);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
