/*
 * Gives typed access to the views of the card details layout, so callers never repeat id lookups.
 * The inflate overloads create the tree from the layout resource and hand it to bind, which checks
 * fourteen child ids in a fixed order and builds the binding through the private constructor only
 * if all are found. If one is absent, bind throws a NullPointerException naming that id's resource
 * after a fixed prefix produced by unscrambleChars.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.BssCardDetailsLayout;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactLayout;
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoLineLayout;
import com.telvoro.raipay.loyalty.gui.card.pincell.BssPinCell;
import com.telvoro.raipay.loyalty.gui.hofer.detailslayout.BssCardDetailsHoferLayout;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityCardDetailsBinding implements RootViewHolder {
  /**
   * The root view passed to bind, narrowed to LinearLayout there and returned unchanged by
   * getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Set once by the constructor and never null, as for all public view fields here, because bind
   * constructs only after every lookup returned a view.
   */
  public final TextView bssActivityCardDetailsAnchor;

  public final Button bssActivityCardDetailsBtnDialog;

  public final BssRetailerContactLayout bssActivityCardDetailsContact;

  public final ImageView bssActivityCardDetailsImgCard;

  public final ConstraintLayout bssActivityCardDetailsLayout;

  public final BssRoundLogoLineLayout bssActivityCardDetailsLogoLine;

  public final BssPinCell bssActivityCardDetailsPinCell;

  public final ScrollView bssActivityCardDetailsScrollView;

  public final BssCardDetailsLayout bssActivityCardDetailsSectionDetails;

  public final BssCardDetailsHoferLayout bssActivityCardDetailsSectionHofer;

  public final LinearLayout bssActivityCardDetailsStatusHintbox;

  public final TextView bssActivityCardDetailsStatusHintboxHeadertext;

  public final TextView bssActivityCardDetailsStatusHintboxMessagetext;

  /**
   * Declared as plain View, so any view class placed under this id passes the lookup; callers need
   * a cast for type-specific methods.
   */
  public final View bssSeparatorSecurityExtension;

  /**
   * Private, so instances come only from bind; it copies the arguments into fields without checks.
   */
  private BssActivityCardDetailsBinding(LinearLayout rootView,
      TextView bssActivityCardDetailsAnchor,
      Button bssActivityCardDetailsBtnDialog,
      BssRetailerContactLayout bssActivityCardDetailsContact,
      ImageView bssActivityCardDetailsImgCard,
      ConstraintLayout bssActivityCardDetailsLayout,
      BssRoundLogoLineLayout bssActivityCardDetailsLogoLine,
      BssPinCell bssActivityCardDetailsPinCell,
      ScrollView bssActivityCardDetailsScrollView,
      BssCardDetailsLayout bssActivityCardDetailsSectionDetails,
      BssCardDetailsHoferLayout bssActivityCardDetailsSectionHofer,
      LinearLayout bssActivityCardDetailsStatusHintbox,
      TextView bssActivityCardDetailsStatusHintboxHeadertext,
      TextView bssActivityCardDetailsStatusHintboxMessagetext,
      View bssSeparatorSecurityExtension) {
    this.rootView = rootView;
    this.bssActivityCardDetailsAnchor = bssActivityCardDetailsAnchor;
    this.bssActivityCardDetailsBtnDialog = bssActivityCardDetailsBtnDialog;
    this.bssActivityCardDetailsContact = bssActivityCardDetailsContact;
    this.bssActivityCardDetailsImgCard = bssActivityCardDetailsImgCard;
    this.bssActivityCardDetailsLayout = bssActivityCardDetailsLayout;
    this.bssActivityCardDetailsLogoLine = bssActivityCardDetailsLogoLine;
    this.bssActivityCardDetailsPinCell = bssActivityCardDetailsPinCell;
    this.bssActivityCardDetailsScrollView = bssActivityCardDetailsScrollView;
    this.bssActivityCardDetailsSectionDetails = bssActivityCardDetailsSectionDetails;
    this.bssActivityCardDetailsSectionHofer = bssActivityCardDetailsSectionHofer;
    this.bssActivityCardDetailsStatusHintbox = bssActivityCardDetailsStatusHintbox;
    this.bssActivityCardDetailsStatusHintboxHeadertext = bssActivityCardDetailsStatusHintboxHeadertext;
    this.bssActivityCardDetailsStatusHintboxMessagetext = bssActivityCardDetailsStatusHintboxMessagetext;
    this.bssSeparatorSecurityExtension = bssSeparatorSecurityExtension;
  }

  /**
   * The override shows getRoot is declared by RootViewHolder; the narrower LinearLayout return
   * type spares callers a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and attaches nothing; the caller decides where the returned root
   * goes, such as an activity's content view.
   */
  public static BssActivityCardDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssActivityCardDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation; a non-null parent only lends the root its layout
    // parameters, and real attachment happens through addView below.
    View root = inflater.inflate(R.layout.bss_activity_card_details, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException and
    // bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing required view throws while the root already sits in
    // the parent.
    return bind(root);
  }

  public static BssActivityCardDetailsBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the throwing code below it; the only normal
    // exit is the return inside it.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing.
      id = R.id.bss_activity_card_details_anchor;
      // findChildViewById yields null when no view under rootView has this id; the target type
      // comes from the variable, so a view of a different class under this id gives a
      // ClassCastException instead.
      TextView bssActivityCardDetailsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsAnchor == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_btn_dialog;
      Button bssActivityCardDetailsBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsBtnDialog == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_contact;
      BssRetailerContactLayout bssActivityCardDetailsContact = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsContact == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_img_card;
      ImageView bssActivityCardDetailsImgCard = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsImgCard == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_layout;
      ConstraintLayout bssActivityCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_logo_line;
      BssRoundLogoLineLayout bssActivityCardDetailsLogoLine = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsLogoLine == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_pin_cell;
      BssPinCell bssActivityCardDetailsPinCell = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsPinCell == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_scroll_view;
      ScrollView bssActivityCardDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_section_details;
      BssCardDetailsLayout bssActivityCardDetailsSectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsSectionDetails == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_section_hofer;
      BssCardDetailsHoferLayout bssActivityCardDetailsSectionHofer = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsSectionHofer == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_status_hintbox;
      LinearLayout bssActivityCardDetailsStatusHintbox = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsStatusHintbox == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_status_hintbox_headertext;
      TextView bssActivityCardDetailsStatusHintboxHeadertext = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsStatusHintboxHeadertext == null) {
        break missingId;
      }

      id = R.id.bss_activity_card_details_status_hintbox_messagetext;
      TextView bssActivityCardDetailsStatusHintboxMessagetext = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityCardDetailsStatusHintboxMessagetext == null) {
        break missingId;
      }

      // Checks run in this fixed sequence, so when several views are missing only the first one in
      // the sequence is named in the exception.
      id = R.id.bss_separator_security_extension;
      View bssSeparatorSecurityExtension = ViewBindings.findChildViewById(rootView, id);
      if (bssSeparatorSecurityExtension == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; another root type fails this cast only after all
      // fourteen lookups have succeeded.
      return new BssActivityCardDetailsBinding((LinearLayout) rootView,
          bssActivityCardDetailsAnchor, bssActivityCardDetailsBtnDialog,
          bssActivityCardDetailsContact, bssActivityCardDetailsImgCard,
          bssActivityCardDetailsLayout, bssActivityCardDetailsLogoLine,
          bssActivityCardDetailsPinCell, bssActivityCardDetailsScrollView,
          bssActivityCardDetailsSectionDetails, bssActivityCardDetailsSectionHofer,
          bssActivityCardDetailsStatusHintbox, bssActivityCardDetailsStatusHintboxHeadertext,
          bssActivityCardDetailsStatusHintboxMessagetext, bssSeparatorSecurityExtension);
    }
    // Runs only after a break; getResourceName returns the fully qualified package:type/entry name
    // of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // The seed sums to 1990874443, below Integer.MAX_VALUE, so the int arithmetic does not wrap;
    // the rebuilt prefix is interned and the resource name is appended to it.
    throw new NullPointerException(new String(unscrambleChars(633679104+1357195455-116)).intern().concat(missingId));
  }

  // Rebuilds the scrambled message prefix from the given seed.
  private static char[] unscrambleChars(int seed) {
    // Length 31, and all indices 0 to 30 receive exactly one assignment below, leaving no zero
    // chars.
    char[] chars = new char[31];
    // The sole use of seed; casting to char keeps only the low 16 bits of the XOR result.
    chars[23] = (char)(seed ^ 21794);
    // Each following entry XORs one assigned earlier, so the order of these lines is a dependency
    // chain; reading an entry before it is set would use a zero char.
    chars[25] = (char)(chars[23] ^ 1);
    chars[22] = (char)(chars[25] ^ 31);
    chars[26] = (char)(chars[25] ^ 72);
    chars[29] = (char)(chars[25] ^ 82);
    chars[14] = (char)(chars[26] ^ 69);
    chars[16] = (char)(chars[23] ^ 73);
    // XOR with 0 leaves the value unchanged, so chars[19] always equals chars[14].
    chars[19] = (char)(chars[14] ^ 0);
    chars[13] = (char)(chars[16] ^ 82);
    chars[1] = (char)(chars[16] ^ 73);
    chars[10] = (char)(chars[13] ^ 3);
    chars[11] = (char)(chars[10] ^ 4);
    // Uses the same source and constant as chars[22], so these two entries always hold the same
    // char.
    chars[20] = (char)(chars[25] ^ 31);
    chars[7] = (char)(chars[13] ^ 82);
    chars[15] = (char)(chars[16] ^ 68);
    chars[27] = (char)(chars[25] ^ 33);
    chars[24] = (char)(chars[20] ^ 3);
    chars[21] = (char)(chars[20] ^ 87);
    chars[18] = (char)(chars[22] ^ 30);
    chars[3] = (char)(chars[29] ^ 73);
    chars[17] = (char)(chars[20] ^ 1);
    chars[4] = (char)(chars[19] ^ 12);
    chars[8] = (char)(chars[25] ^ 26);
    chars[6] = (char)(chars[7] ^ 71);
    chars[9] = (char)(chars[10] ^ 20);
    chars[30] = (char)(chars[11] ^ 85);
    chars[12] = (char)(chars[21] ^ 73);
    chars[0] = (char)(chars[9] ^ 40);
    chars[5] = (char)(chars[24] ^ 26);
    chars[28] = (char)(chars[3] ^ 55);
    chars[2] = (char)(chars[8] ^ 1);
    // Returns a fresh array each call, so every failed bind rebuilds the prefix before interning
    // it.
    return chars;
  }
}
