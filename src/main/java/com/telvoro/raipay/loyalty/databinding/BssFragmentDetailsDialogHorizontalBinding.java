/*
 * Holds typed references to the eleven child views of the horizontal details dialog layout and to
 * its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when every lookup succeeds. If a lookup fails, bind stops
 * at that view and throws a NullPointerException whose message is the prefix from
 * buildMessageChars followed by the resource name of the missing id.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoCircleLayout;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * The constructor is private, so instances come only from bind, and bind has already rejected any
 * missing view; every public field is therefore final and non-null once a holder exists.
 */
public final class BssFragmentDetailsDialogHorizontalBinding implements RootViewHolder {
  public final TextView bssFragmentDetailsDialogHorBarcode;

  public final CardView bssFragmentDetailsDialogHorCardViewBack;

  public final CardView bssFragmentDetailsDialogHorCardViewFront;

  public final TextView bssFragmentDetailsDialogHorHint;

  public final BssLoadableImageView bssFragmentDetailsDialogHorImageBack;

  public final BssLoadableImageView bssFragmentDetailsDialogHorImageBarcode;

  public final ImageView bssFragmentDetailsDialogHorImageClose;

  public final BssLoadableImageView bssFragmentDetailsDialogHorImageFront;

  public final BssRoundLogoCircleLayout bssFragmentDetailsDialogHorImageRedCircle;

  public final TextView bssFragmentDetailsDialogHorName;

  public final TextView bssFragmentDetailsDialogHorNotes;

  /**
   * Kept private and exposed through getRoot, which returns it as the narrower ConstraintLayout
   * type.
   */
  private final ConstraintLayout rootView;

  /**
   * Stores the references exactly as given, with no checks of its own; it relies on bind having
   * found each view under rootView.
   */
  private BssFragmentDetailsDialogHorizontalBinding(ConstraintLayout rootView,
      TextView bssFragmentDetailsDialogHorBarcode,
      CardView bssFragmentDetailsDialogHorCardViewBack,
      CardView bssFragmentDetailsDialogHorCardViewFront,
      TextView bssFragmentDetailsDialogHorHint,
      BssLoadableImageView bssFragmentDetailsDialogHorImageBack,
      BssLoadableImageView bssFragmentDetailsDialogHorImageBarcode,
      ImageView bssFragmentDetailsDialogHorImageClose,
      BssLoadableImageView bssFragmentDetailsDialogHorImageFront,
      BssRoundLogoCircleLayout bssFragmentDetailsDialogHorImageRedCircle,
      TextView bssFragmentDetailsDialogHorName,
      TextView bssFragmentDetailsDialogHorNotes) {
    this.rootView = rootView;
    this.bssFragmentDetailsDialogHorBarcode = bssFragmentDetailsDialogHorBarcode;
    this.bssFragmentDetailsDialogHorCardViewBack = bssFragmentDetailsDialogHorCardViewBack;
    this.bssFragmentDetailsDialogHorCardViewFront = bssFragmentDetailsDialogHorCardViewFront;
    this.bssFragmentDetailsDialogHorHint = bssFragmentDetailsDialogHorHint;
    this.bssFragmentDetailsDialogHorImageBack = bssFragmentDetailsDialogHorImageBack;
    this.bssFragmentDetailsDialogHorImageBarcode = bssFragmentDetailsDialogHorImageBarcode;
    this.bssFragmentDetailsDialogHorImageClose = bssFragmentDetailsDialogHorImageClose;
    this.bssFragmentDetailsDialogHorImageFront = bssFragmentDetailsDialogHorImageFront;
    this.bssFragmentDetailsDialogHorImageRedCircle = bssFragmentDetailsDialogHorImageRedCircle;
    this.bssFragmentDetailsDialogHorName = bssFragmentDetailsDialogHorName;
    this.bssFragmentDetailsDialogHorNotes = bssFragmentDetailsDialogHorNotes;
  }

  /**
   * Covariant return: callers get a ConstraintLayout without casting, while the override still
   * satisfies the interface.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and the
   * root stays detached for the caller to place.
   */
  public static BssFragmentDetailsDialogHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssFragmentDetailsDialogHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root, and
    // attaching is always refused here and done explicitly below; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bss_fragment_details_dialog_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the same tree the caller now holds.
    return bind(root);
  }

  /**
   * Each lookup runs only if the previous one found its view, in this order: barcode text, back
   * card, front card, hint, back image, barcode image, close image, front image, round logo
   * circle, name, notes. For example, if the hint is absent, the barcode and both cards are found,
   * the id variable then holds the hint id, and the error names the hint even if later views are
   * also missing.
   */
  public static BssFragmentDetailsDialogHorizontalBinding bind(View rootView) {
    // The id variable is reused so the error can name the view that was not found.
    int bss_fragment_details_dialog_hor_barcode;
    bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_barcode;
    TextView bssFragmentDetailsDialogHorBarcode = (TextView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
    if (bssFragmentDetailsDialogHorBarcode != null) {
      bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_card_view_back;
      CardView bssFragmentDetailsDialogHorCardViewBack = (CardView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
      if (bssFragmentDetailsDialogHorCardViewBack != null) {
        bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_card_view_front;
        CardView bssFragmentDetailsDialogHorCardViewFront = (CardView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
        if (bssFragmentDetailsDialogHorCardViewFront != null) {
          bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_hint;
          TextView bssFragmentDetailsDialogHorHint = (TextView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
          if (bssFragmentDetailsDialogHorHint != null) {
            bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_image_back;
            BssLoadableImageView bssFragmentDetailsDialogHorImageBack = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
            if (bssFragmentDetailsDialogHorImageBack != null) {
              bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_image_barcode;
              BssLoadableImageView bssFragmentDetailsDialogHorImageBarcode = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
              if (bssFragmentDetailsDialogHorImageBarcode != null) {
                bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_image_close;
                ImageView bssFragmentDetailsDialogHorImageClose = (ImageView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
                if (bssFragmentDetailsDialogHorImageClose != null) {
                  bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_image_front;
                  BssLoadableImageView bssFragmentDetailsDialogHorImageFront = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
                  if (bssFragmentDetailsDialogHorImageFront != null) {
                    bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_image_red_circle;
                    BssRoundLogoCircleLayout bssFragmentDetailsDialogHorImageRedCircle = (BssRoundLogoCircleLayout) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
                    if (bssFragmentDetailsDialogHorImageRedCircle != null) {
                      bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_name;
                      TextView bssFragmentDetailsDialogHorName = (TextView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
                      if (bssFragmentDetailsDialogHorName != null) {
                        bss_fragment_details_dialog_hor_barcode = R.id.bss_fragment_details_dialog_hor_notes;
                        TextView bssFragmentDetailsDialogHorNotes = (TextView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_hor_barcode);
                        if (bssFragmentDetailsDialogHorNotes != null) {
                          // The root is cast to ConstraintLayout only here, so a root of another
                          // type fails with ClassCastException rather than the
                          // NullPointerException below.
                          return new BssFragmentDetailsDialogHorizontalBinding((ConstraintLayout) rootView, bssFragmentDetailsDialogHorBarcode, bssFragmentDetailsDialogHorCardViewBack, bssFragmentDetailsDialogHorCardViewFront, bssFragmentDetailsDialogHorHint, bssFragmentDetailsDialogHorImageBack, bssFragmentDetailsDialogHorImageBarcode, bssFragmentDetailsDialogHorImageClose, bssFragmentDetailsDialogHorImageFront, bssFragmentDetailsDialogHorImageRedCircle, bssFragmentDetailsDialogHorName, bssFragmentDetailsDialogHorNotes);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full package:type/entry form of the id; an id that the resources
    // do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(bss_fragment_details_dialog_hor_barcode);
    // The argument is a constant int expression, so the prefix is the same on every failure.
    char[] cs = buildMessageChars(1585052907 - 1366979977 + 68);
    // intern returns the pooled copy of the prefix, and concat appends the resource name after it,
    // so the message reads prefix first and then the missing view's name.
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }

  // Builds the error message prefix from the given seed.
  private static char[] buildMessageChars(int seed) {
    // Each of the 31 slots is written exactly once. Every slot after the first XORs a slot that
    // was already written with a constant, so the statement order is a dependency chain. Moving a
    // line above the one that writes the slot it reads would make it read '\0' and change the
    // message.
    char[] cs = new char[31];
    // The (char) cast keeps only the low 16 bits of the int XOR, so only the seed's low 16 bits
    // affect the result.
    cs[29] = (char) (0xffff879c ^ seed);
    // Every later slot is cs[29] XOR a fixed mask reached through this chain, so a different seed
    // flips the same bits in all 31 characters.
    cs[30] = (char) (cs[29] ^ 0x1a);
    cs[23] = (char) (cs[30] ^ 0x49);
    cs[13] = (char) (cs[30] ^ 0x52);
    cs[4] = (char) (cs[30] ^ 0x49);
    cs[1] = (char) (cs[29] ^ 0x53);
    cs[25] = (char) (cs[1] ^ 1);
    cs[5] = (char) (cs[1] ^ 7);
    cs[2] = (char) (cs[30] ^ 0x53);
    cs[27] = (char) (cs[30] ^ 0x69);
    cs[28] = (char) (cs[25] ^ 0x2c);
    cs[9] = (char) (cs[2] ^ 0x16);
    cs[14] = (char) (cs[4] ^ 0xc);
    cs[12] = (char) (cs[27] ^ 0x20);
    cs[22] = (char) (cs[29] ^ 0x4d);
    cs[18] = (char) (cs[28] ^ 0x2d);
    cs[11] = (char) (cs[12] ^ 0x1c);
    cs[15] = (char) (cs[14] ^ 1);
    cs[6] = (char) (cs[5] ^ 9);
    cs[10] = (char) (cs[29] ^ 0x4b);
    cs[0] = (char) (cs[5] ^ 0x23);
    cs[7] = (char) (cs[15] ^ 0x44);
    cs[21] = (char) (cs[11] ^ 0x55);
    cs[3] = (char) (cs[22] ^ 4);
    cs[8] = (char) (cs[25] ^ 0x1a);
    // XOR with 0 copies the value, so slots 20 and 22 always hold the same character.
    cs[20] = (char) (cs[22] ^ 0);
    cs[16] = (char) (cs[3] ^ 0x53);
    cs[26] = (char) (cs[15] ^ 0x44);
    cs[24] = (char) (cs[0] ^ 0x39);
    cs[17] = (char) (cs[5] ^ 0x18);
    cs[19] = (char) (cs[24] ^ 0x11);
    // Returns a new array on each call, and the caller turns it into a String.
    return cs;
  }
}
