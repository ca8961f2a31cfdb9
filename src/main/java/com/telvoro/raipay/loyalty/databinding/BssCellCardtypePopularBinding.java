/*
 * Gives typed access to the popular card-type cell, a ConstraintLayout root holding a card view
 * and a logo. bind looks up the logo and then the card view. It throws a NullPointerException
 * naming the first missing one. Only after both are found does it cast the root, which is also
 * exposed as bssCellCardtypePopularLayout.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellCardtypePopularBinding implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BssLoadableImageView bssCardDetailCardsCardLogo;

  @NonNull
  public final CardView bssCardDetailCardsCardView;

  @NonNull
  public final ConstraintLayout bssCellCardtypePopularLayout;

  /**
   * bssCellCardtypePopularLayout is the same object as rootView whenever bind creates the binding.
   */
  private BssCellCardtypePopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull BssLoadableImageView bssCardDetailCardsCardLogo,
      @NonNull CardView bssCardDetailCardsCardView,
      @NonNull ConstraintLayout bssCellCardtypePopularLayout) {
    this.rootView = rootView;
    this.bssCardDetailCardsCardLogo = bssCardDetailCardsCardLogo;
    this.bssCardDetailCardsCardView = bssCardDetailCardsCardView;
    this.bssCellCardtypePopularLayout = bssCellCardtypePopularLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssCellCardtypePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellCardtypePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.bss_cell_cardtype_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellCardtypePopularBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    missingId: {
      // The logo is checked before the card view, so when both are missing the error names the
      // logo.
      id = R.id.bss_card_detail_cards_card_logo;
      BssLoadableImageView bssCardDetailCardsCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardLogo == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_card_view;
      CardView bssCardDetailCardsCardView = ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of the wrong type shows up as
      // ClassCastException only when both children exist.
      ConstraintLayout bssCellCardtypePopularLayout = (ConstraintLayout) rootView;

      return new BssCellCardtypePopularBinding((ConstraintLayout) rootView,
          bssCardDetailCardsCardLogo, bssCardDetailCardsCardView, bssCellCardtypePopularLayout);
    }
    // getResourceName gives package:id/entry for the id that failed, such as one ending in
    // id/bss_card_detail_cards_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    char[] prefix=null;
    {
      // chars[14] is seeded from a constant XOR. Each other element derives from one set before
      // it, so reordering these lines changes the result. Every one of the 31 slots is assigned
      // once.
      char[] chars = new char[31];
      chars[14] = (char) (0x5a55 ^ 0x5a30);
      chars[21] = (char) (chars[14] ^ 0x45);
      chars[16] = (char) (chars[14] ^ 0x45);
      chars[26] = (char) (chars[21] ^ 0);
      chars[15] = (char) (chars[21] ^ 0x44);
      chars[27] = (char) (chars[14] ^ 0x2c);
      chars[1] = (char) (chars[15] ^ 0xd);
      chars[18] = (char) (chars[15] ^ 0xd);
      chars[22] = (char) (chars[16] ^ 0x57);
      chars[28] = (char) (chars[27] ^ 0xd);
      chars[12] = (char) (chars[16] ^ 0x49);
      chars[3] = (char) (chars[21] ^ 0x53);
      chars[23] = (char) (chars[15] ^ 0xd);
      chars[25] = (char) (chars[12] ^ 1);
      chars[0] = (char) (chars[18] ^ 0x24);
      chars[30] = (char) (chars[1] ^ 0x49);
      chars[19] = (char) (chars[0] ^ 0x28);
      chars[24] = (char) (chars[27] ^ 0x3d);
      chars[10] = (char) (chars[23] ^ 0x18);
      chars[5] = (char) (chars[15] ^ 0xa);
      chars[4] = (char) (chars[26] ^ 0x49);
      chars[29] = (char) (chars[18] ^ 0x53);
      chars[17] = (char) (chars[22] ^ 1);
      chars[13] = (char) (chars[1] ^ 0x1b);
      chars[20] = (char) (chars[3] ^ 4);
      chars[6] = (char) (chars[22] ^ 0x10);
      chars[8] = (char) (chars[14] ^ 0x17);
      chars[11] = (char) (chars[5] ^ 0x1b);
      chars[2] = (char) (chars[30] ^ 0x53);
      chars[9] = (char) (chars[8] ^ 0x17);
      chars[7] = (char) (chars[16] ^ 0);
      prefix = chars;
    }
    // The prefix is interned and the resource name appended; bind ends only in a return or this
    // throw.
    throw new NullPointerException(new String(prefix).intern().concat(missingId));
  }
}
