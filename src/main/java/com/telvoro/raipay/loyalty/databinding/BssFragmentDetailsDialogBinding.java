/*
 * Binds the bss_fragment_details_dialog layout to typed view fields, one of which is the
 * FrameLayout root itself. The inflate overloads create the tree and hand its root to bind. bind
 * looks up six views among the root's descendants, takes the top layout by casting the root, and
 * builds an instance only when every lookup succeeds. A failed lookup ends in a
 * NullPointerException whose message is a 31-char prefix followed by the missing view's resource
 * name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoLineLayout;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Only bind creates instances through the private constructor, so every field of a returned object
 * is non-null.
 */
public final class BssFragmentDetailsDialogBinding implements RootViewHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BssLoadableImageView bssFragmentDetailsDialogImageViewBarcode;

  @NonNull
  public final ImageView bssFragmentDetailsDialogImageViewCross;

  @NonNull
  public final TextView bssFragmentDetailsDialogInfoText;

  @NonNull
  public final ConstraintLayout bssFragmentDetailsDialogLayout;

  /**
   * Refers to the same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final FrameLayout bssFragmentDetailsDialogLayoutTop;

  @NonNull
  public final BssRoundLogoLineLayout bssFragmentDetailsDialogLogoLine;

  @NonNull
  public final TextView bssFragmentDetailsDialogTextViewBarcode;

  private BssFragmentDetailsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull BssLoadableImageView bssFragmentDetailsDialogImageViewBarcode,
      @NonNull ImageView bssFragmentDetailsDialogImageViewCross,
      @NonNull TextView bssFragmentDetailsDialogInfoText,
      @NonNull ConstraintLayout bssFragmentDetailsDialogLayout,
      @NonNull FrameLayout bssFragmentDetailsDialogLayoutTop,
      @NonNull BssRoundLogoLineLayout bssFragmentDetailsDialogLogoLine,
      @NonNull TextView bssFragmentDetailsDialogTextViewBarcode) {
    this.rootView = rootView;
    this.bssFragmentDetailsDialogImageViewBarcode = bssFragmentDetailsDialogImageViewBarcode;
    this.bssFragmentDetailsDialogImageViewCross = bssFragmentDetailsDialogImageViewCross;
    this.bssFragmentDetailsDialogInfoText = bssFragmentDetailsDialogInfoText;
    this.bssFragmentDetailsDialogLayout = bssFragmentDetailsDialogLayout;
    this.bssFragmentDetailsDialogLayoutTop = bssFragmentDetailsDialogLayoutTop;
    this.bssFragmentDetailsDialogLogoLine = bssFragmentDetailsDialogLogoLine;
    this.bssFragmentDetailsDialogTextViewBarcode = bssFragmentDetailsDialogTextViewBarcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssFragmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssFragmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below attaches when asked, which needs a
    // non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.bss_fragment_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssFragmentDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent id; because id is set just before
    // each lookup, it names that absent view when control leaves the block by break.
    missingId: {
      id = R.id.bss_fragment_details_dialog_image_view_barcode;
      BssLoadableImageView bssFragmentDetailsDialogImageViewBarcode = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentDetailsDialogImageViewBarcode == null) {
        break missingId;
      }

      id = R.id.bss_fragment_details_dialog_image_view_cross;
      ImageView bssFragmentDetailsDialogImageViewCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentDetailsDialogImageViewCross == null) {
        break missingId;
      }

      id = R.id.bss_fragment_details_dialog_info_text;
      TextView bssFragmentDetailsDialogInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentDetailsDialogInfoText == null) {
        break missingId;
      }

      id = R.id.bss_fragment_details_dialog_layout;
      ConstraintLayout bssFragmentDetailsDialogLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentDetailsDialogLayout == null) {
        break missingId;
      }

      // The top layout is the root view, which findChildViewById never returns because it searches
      // only below the root, so it is taken by cast instead. The cast throws ClassCastException if
      // the root is not a FrameLayout, and id is not updated for this step.
      FrameLayout bssFragmentDetailsDialogLayoutTop = (FrameLayout) rootView;

      id = R.id.bss_fragment_details_dialog_logo_line;
      BssRoundLogoLineLayout bssFragmentDetailsDialogLogoLine = (BssRoundLogoLineLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentDetailsDialogLogoLine == null) {
        break missingId;
      }

      id = R.id.bss_fragment_details_dialog_text_view_barcode;
      TextView bssFragmentDetailsDialogTextViewBarcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentDetailsDialogTextViewBarcode == null) {
        break missingId;
      }

      // The root is cast again to fill the private rootView field.
      return new BssFragmentDetailsDialogBinding((FrameLayout) rootView,
          bssFragmentDetailsDialogImageViewBarcode, bssFragmentDetailsDialogImageViewCross,
          bssFragmentDetailsDialogInfoText, bssFragmentDetailsDialogLayout,
          bssFragmentDetailsDialogLayoutTop, bssFragmentDetailsDialogLogoLine,
          bssFragmentDetailsDialogTextViewBarcode);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, which is
    // always one of the six looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    // cs[19] is seeded from two constants, and each later entry is the XOR of an already set entry
    // with a small constant. Reordering these statements would read unset zero chars and change
    // the prefix.
    char[] cs = new char[31];
    cs[19] = (char) (0xffffbb27 ^ 0xffffbb42);
    cs[1] = (char) (cs[19] ^ 0xc);
    cs[26] = (char) (cs[1] ^ 0x49);
    cs[13] = (char) (cs[26] ^ 0x52);
    cs[3] = (char) (cs[13] ^ 1);
    cs[12] = (char) (cs[19] ^ 0xc);
    cs[17] = (char) (cs[13] ^ 4);
    cs[30] = (char) (cs[3] ^ 0x53);
    cs[0] = (char) (cs[13] ^ 0x3f);
    cs[18] = (char) (cs[19] ^ 0xc);
    cs[27] = (char) (cs[30] ^ 0x69);
    cs[16] = (char) (cs[30] ^ 0);
    cs[6] = (char) (cs[0] ^ 0x2a);
    cs[4] = (char) (cs[0] ^ 0x24);
    cs[22] = (char) (cs[19] ^ 0x12);
    cs[20] = (char) (cs[3] ^ 4);
    cs[10] = (char) (cs[0] ^ 0x3c);
    cs[7] = (char) (cs[6] ^ 0x47);
    cs[11] = (char) (cs[7] ^ 0x55);
    cs[25] = (char) (cs[19] ^ 0xd);
    cs[15] = (char) (cs[27] ^ 0x2d);
    cs[21] = (char) (cs[7] ^ 0);
    cs[23] = (char) (cs[11] ^ 0x1c);
    cs[29] = (char) (cs[15] ^ 0x5e);
    cs[28] = (char) (cs[23] ^ 0x2d);
    cs[9] = (char) (cs[25] ^ 0xd);
    cs[2] = (char) (cs[16] ^ 0x53);
    cs[8] = (char) (cs[2] ^ 1);
    cs[24] = (char) (cs[8] ^ 6);
    cs[14] = (char) (cs[11] ^ 0x10);
    cs[5] = (char) (cs[21] ^ 0x4e);
    // The message is the interned prefix with the resource name appended; throwing it means bind
    // never returns null.
    String s = new String(cs).intern().concat(missingId);
    throw new NullPointerException(s);
  }
}
