/*
 * Binds the loyalty card cell layout to typed references for nine child views: badges, logo,
 * number and retailer text, status icon, card view, badge container and selection overlay. The
 * root is a ConstraintLayout. inflate creates R.layout.bss_cell_card and delegates to bind. bind
 * looks up each child by id in a fixed order, then calls the private constructor, so every field
 * is non-null on success. On the first missing id, bind asks buildChars for a message prefix,
 * appends the id's resource name and throws a NullPointerException.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;
import com.telvoro.raipay.loyalty.gui.common.BssTextView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellCardBinding implements RootViewHolder {
  /**
   * Private and typed as ConstraintLayout, matching the cast in bind; reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bssCardDetailCardsCardBadge;

  @NonNull
  public final RelativeLayout bssCardDetailCardsCardBadgeStatus;

  @NonNull
  public final BssLoadableImageView bssCardDetailCardsCardLogo;

  @NonNull
  public final BssTextView bssCardDetailCardsCardNumberNew;

  @NonNull
  public final BssTextView bssCardDetailCardsCardRetailerName;

  @NonNull
  public final ImageView bssCardDetailCardsCardStatusIcon;

  @NonNull
  public final CardView bssCardDetailCardsCardView;

  @NonNull
  public final LinearLayout bssCardDetailCardsLayoutBadge;

  @NonNull
  public final ImageView bssCardDetailCardsSelectedOverlay;

  private BssCellCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bssCardDetailCardsCardBadge,
      @NonNull RelativeLayout bssCardDetailCardsCardBadgeStatus,
      @NonNull BssLoadableImageView bssCardDetailCardsCardLogo,
      @NonNull BssTextView bssCardDetailCardsCardNumberNew,
      @NonNull BssTextView bssCardDetailCardsCardRetailerName,
      @NonNull ImageView bssCardDetailCardsCardStatusIcon, @NonNull CardView bssCardDetailCardsCardView,
      @NonNull LinearLayout bssCardDetailCardsLayoutBadge,
      @NonNull ImageView bssCardDetailCardsSelectedOverlay) {
    this.rootView = rootView;
    this.bssCardDetailCardsCardBadge = bssCardDetailCardsCardBadge;
    this.bssCardDetailCardsCardBadgeStatus = bssCardDetailCardsCardBadgeStatus;
    this.bssCardDetailCardsCardLogo = bssCardDetailCardsCardLogo;
    this.bssCardDetailCardsCardNumberNew = bssCardDetailCardsCardNumberNew;
    this.bssCardDetailCardsCardRetailerName = bssCardDetailCardsCardRetailerName;
    this.bssCardDetailCardsCardStatusIcon = bssCardDetailCardsCardStatusIcon;
    this.bssCardDetailCardsCardView = bssCardDetailCardsCardView;
    this.bssCardDetailCardsLayoutBadge = bssCardDetailCardsLayoutBadge;
    this.bssCardDetailCardsSelectedOverlay = bssCardDetailCardsSelectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssCellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent, when given, supplies layout parameters
    // only.
    View root = inflater.inflate(R.layout.bss_cell_card, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so after a break it names the first
    // missing child. Lookups run in the field order, starting with the card badge.
    missingId: {
      id = R.id.bss_card_detail_cards_card_badge;
      // If the view found under an id has a different class, the cast throws ClassCastException
      // rather than reaching the missing-id path.
      RelativeLayout bssCardDetailCardsCardBadge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardBadge == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_card_badge_status;
      RelativeLayout bssCardDetailCardsCardBadgeStatus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardBadgeStatus == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_card_logo;
      BssLoadableImageView bssCardDetailCardsCardLogo = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardLogo == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_card_number_new;
      BssTextView bssCardDetailCardsCardNumberNew = (BssTextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardNumberNew == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_card_retailerName;
      BssTextView bssCardDetailCardsCardRetailerName = (BssTextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardRetailerName == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_card_status_icon;
      ImageView bssCardDetailCardsCardStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_card_view;
      CardView bssCardDetailCardsCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsCardView == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_layout_badge;
      LinearLayout bssCardDetailCardsLayoutBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsLayoutBadge == null) {
        break missingId;
      }

      id = R.id.bss_card_detail_cards_selected_overlay;
      ImageView bssCardDetailCardsSelectedOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardDetailCardsSelectedOverlay == null) {
        break missingId;
      }

      // Runs only when all nine lookups have succeeded; the root cast requires a ConstraintLayout
      // at the top of the layout.
      return new BssCellCardBinding((ConstraintLayout) rootView, bssCardDetailCardsCardBadge,
          bssCardDetailCardsCardBadgeStatus, bssCardDetailCardsCardLogo,
          bssCardDetailCardsCardNumberNew, bssCardDetailCardsCardRetailerName,
          bssCardDetailCardsCardStatusIcon, bssCardDetailCardsCardView, bssCardDetailCardsLayoutBadge,
          bssCardDetailCardsSelectedOverlay);
    }
    // Reached when a required child view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The argument is a constant int expression. Subtraction binds tighter than XOR, so it
    // evaluates as (32 - 1489056754) ^ 0xaf181807. Changing either operand, or the constant inside
    // buildChars, alters every character of the prefix.
    char[] cs = buildChars(32 - 1489056754 ^ 0xaf181807);
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }

  /**
   * Returns a newly allocated 31-element array on each call. Slot 17 is derived from seed, and
   * every other slot is chained from it by XOR, directly or through slots filled earlier, so the
   * whole prefix depends on seed.
   */
  private static char[] buildChars(int seed) {
    char[] cs = new char[31];
    // XORing seed with this constant yields the first character. Each following line reads only
    // slots already assigned above it.
    cs[17] = (char) (0xffffd45f ^ seed);
    cs[12] = (char) (cs[17] ^ 0x1f);
    cs[23] = (char) (cs[17] ^ 0x1f);
    cs[25] = (char) (cs[23] ^ 1);
    cs[5] = (char) (cs[17] ^ 0x18);
    cs[7] = (char) (cs[17] ^ 0x56);
    cs[30] = (char) (cs[7] ^ 0);
    cs[19] = (char) (cs[17] ^ 0x13);
    cs[21] = (char) (cs[23] ^ 0x49);
    cs[18] = (char) (cs[17] ^ 0x1f);
    cs[4] = (char) (cs[21] ^ 0x49);
    cs[0] = (char) (cs[5] ^ 0x23);
    cs[29] = (char) (cs[17] ^ 0x4c);
    cs[24] = (char) (cs[17] ^ 2);
    cs[10] = (char) (cs[17] ^ 7);
    cs[1] = (char) (cs[23] ^ 0);
    cs[11] = (char) (cs[0] ^ 0x38);
    cs[8] = (char) (cs[17] ^ 4);
    cs[3] = (char) (cs[8] ^ 1);
    cs[14] = (char) (cs[18] ^ 0xc);
    cs[15] = (char) (cs[21] ^ 0x44);
    cs[28] = (char) (cs[4] ^ 0x2d);
    cs[27] = (char) (cs[10] ^ 0x38);
    cs[13] = (char) (cs[27] ^ 0x3b);
    cs[9] = (char) (cs[12] ^ 0xc);
    cs[6] = (char) (cs[21] ^ 0x47);
    cs[20] = (char) (cs[10] ^ 6);
    cs[26] = (char) (cs[15] ^ 0x44);
    cs[2] = (char) (cs[10] ^ 2);
    cs[16] = (char) (cs[7] ^ 0);
    cs[22] = (char) (cs[25] ^ 0x1f);
    // Every slot from 0 to 30 has been assigned by this point, so the array holds no leftover zero
    // characters.
    return cs;
  }
}
