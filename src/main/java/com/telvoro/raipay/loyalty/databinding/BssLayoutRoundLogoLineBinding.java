/*
 * Gives typed access to twelve child views of one inflated layout, among them two card views, two
 * loadable image views, two text views, a nested logo layout and a separator. inflate inflates the
 * layout resource and hands its root to bind, and bind can also be called on a view tree obtained
 * elsewhere. bind looks up the children by id in the order of the fields and returns a holder only
 * when all are found. On the first missing id it builds a message prefix with buildCharArray,
 * appends that id's resource name and throws a NullPointerException.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoCircleLayout;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssLayoutRoundLogoLineBinding implements RootViewHolder {
  /**
   * This is the root passed to bind, cast to ConstraintLayout; a root of another type fails with a
   * ClassCastException once every lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  public final CardView bssLayoutRoundLogoLineCardViewBack;

  public final CardView bssLayoutRoundLogoLineCardViewFront;

  public final LinearLayout bssLayoutRoundLogoLineContainerCustomImages;

  public final LinearLayout bssLayoutRoundLogoLineContainerTextViews;

  public final ImageView bssLayoutRoundLogoLineHorLine;

  public final BssLoadableImageView bssLayoutRoundLogoLineImageViewCustomBack;

  public final BssLoadableImageView bssLayoutRoundLogoLineImageViewCustomFront;

  /**
   * bind casts the view under this id to BssRoundLogoCircleLayout, so the layout must declare that
   * class there.
   */
  public final BssRoundLogoCircleLayout bssLayoutRoundLogoLineLayoutLogo;

  /**
   * This is a second ConstraintLayout, found inside the tree by id and kept separately from
   * rootView.
   */
  public final ConstraintLayout bssLayoutRoundLogoLineParentLayout;

  public final TextView bssLayoutRoundLogoLineTextViewName;

  public final TextView bssLayoutRoundLogoLineTextViewNotes;

  /**
   * It is held as a plain View, so bind needs no cast and any view class under this id is
   * accepted.
   */
  public final View bssSeparatorLogoLine;

  private BssLayoutRoundLogoLineBinding(ConstraintLayout rootView,
      CardView bssLayoutRoundLogoLineCardViewBack,
      CardView bssLayoutRoundLogoLineCardViewFront,
      LinearLayout bssLayoutRoundLogoLineContainerCustomImages,
      LinearLayout bssLayoutRoundLogoLineContainerTextViews,
      ImageView bssLayoutRoundLogoLineHorLine,
      BssLoadableImageView bssLayoutRoundLogoLineImageViewCustomBack,
      BssLoadableImageView bssLayoutRoundLogoLineImageViewCustomFront,
      BssRoundLogoCircleLayout bssLayoutRoundLogoLineLayoutLogo,
      ConstraintLayout bssLayoutRoundLogoLineParentLayout,
      TextView bssLayoutRoundLogoLineTextViewName,
      TextView bssLayoutRoundLogoLineTextViewNotes, View bssSeparatorLogoLine) {
    this.rootView = rootView;
    this.bssLayoutRoundLogoLineCardViewBack = bssLayoutRoundLogoLineCardViewBack;
    this.bssLayoutRoundLogoLineCardViewFront = bssLayoutRoundLogoLineCardViewFront;
    this.bssLayoutRoundLogoLineContainerCustomImages = bssLayoutRoundLogoLineContainerCustomImages;
    this.bssLayoutRoundLogoLineContainerTextViews = bssLayoutRoundLogoLineContainerTextViews;
    this.bssLayoutRoundLogoLineHorLine = bssLayoutRoundLogoLineHorLine;
    this.bssLayoutRoundLogoLineImageViewCustomBack = bssLayoutRoundLogoLineImageViewCustomBack;
    this.bssLayoutRoundLogoLineImageViewCustomFront = bssLayoutRoundLogoLineImageViewCustomFront;
    this.bssLayoutRoundLogoLineLayoutLogo = bssLayoutRoundLogoLineLayoutLogo;
    this.bssLayoutRoundLogoLineParentLayout = bssLayoutRoundLogoLineParentLayout;
    this.bssLayoutRoundLogoLineTextViewName = bssLayoutRoundLogoLineTextViewName;
    this.bssLayoutRoundLogoLineTextViewNotes = bssLayoutRoundLogoLineTextViewNotes;
    this.bssSeparatorLogoLine = bssSeparatorLogoLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BssLayoutRoundLogoLineBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  public static BssLayoutRoundLogoLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root itself comes back. addView attaches
    // it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bss_layout_round_logo_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssLayoutRoundLogoLineBinding bind(View rootView) {
    // id always holds the last looked-up id, so a failed lookup can be reported by name.
    int id;
    // The lookups run in field order; the first null breaks out, leaving id set to that view's id
    // and skipping construction.
    missingId: {
      id = R.id.bss_layout_round_logo_line_card_view_back;
      CardView bssLayoutRoundLogoLineCardViewBack =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineCardViewBack == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_card_view_front;
      CardView bssLayoutRoundLogoLineCardViewFront =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineCardViewFront == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_container_custom_images;
      LinearLayout bssLayoutRoundLogoLineContainerCustomImages =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineContainerCustomImages == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_container_text_views;
      LinearLayout bssLayoutRoundLogoLineContainerTextViews =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineContainerTextViews == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_hor_line;
      ImageView bssLayoutRoundLogoLineHorLine =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineHorLine == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_image_view_custom_back;
      BssLoadableImageView bssLayoutRoundLogoLineImageViewCustomBack =
          (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineImageViewCustomBack == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_image_view_custom_front;
      BssLoadableImageView bssLayoutRoundLogoLineImageViewCustomFront =
          (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineImageViewCustomFront == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_layout_logo;
      BssRoundLogoCircleLayout bssLayoutRoundLogoLineLayoutLogo =
          (BssRoundLogoCircleLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineLayoutLogo == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_parent_layout;
      ConstraintLayout bssLayoutRoundLogoLineParentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineParentLayout == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_text_view_name;
      TextView bssLayoutRoundLogoLineTextViewName =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineTextViewName == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_line_text_view_notes;
      TextView bssLayoutRoundLogoLineTextViewNotes =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoLineTextViewNotes == null) {
        break missingId;
      }

      id = R.id.bss_separator_logo_line;
      // Unlike the other lookups there is no cast here, matching the field's plain View type.
      View bssSeparatorLogoLine = ViewBindings.findChildViewById(rootView, id);
      if (bssSeparatorLogoLine == null) {
        break missingId;
      }

      // All twelve views are known to be non-null at this point, so the public fields are never
      // null after construction.
      return new BssLayoutRoundLogoLineBinding((ConstraintLayout) rootView,
          bssLayoutRoundLogoLineCardViewBack, bssLayoutRoundLogoLineCardViewFront,
          bssLayoutRoundLogoLineContainerCustomImages, bssLayoutRoundLogoLineContainerTextViews,
          bssLayoutRoundLogoLineHorLine, bssLayoutRoundLogoLineImageViewCustomBack,
          bssLayoutRoundLogoLineImageViewCustomFront, bssLayoutRoundLogoLineLayoutLogo,
          bssLayoutRoundLogoLineParentLayout, bssLayoutRoundLogoLineTextViewName,
          bssLayoutRoundLogoLineTextViewNotes, bssSeparatorLogoLine);
    }
    // This is reached only through a break; the resource name makes the message readable instead
    // of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The key is a constant expression: 1209693254 - 378105373 - 13 = 831587868.
    char[] cs = buildCharArray(1209693254 - 378105373 - 13);
    // The 31-character prefix is joined directly with the missing id's resource name.
    String s = new String(cs).intern().concat(missingId);
    throw new NullPointerException(s);
  }

  // Assembles the message prefix character by character from the given key.
  private static char[] buildCharArray(int i) {
    char[] cs = new char[31];
    // The cast to char keeps only the low 16 bits of the XOR, so the key's upper bits have no
    // effect on the result.
    cs[22] = (char) (0x66b ^ i);
    cs[2] = (char) (cs[22] ^ 4);
    cs[10] = (char) (cs[22] ^ 6);
    cs[25] = (char) (cs[22] ^ 0x1f);
    cs[0] = (char) (cs[25] ^ 0x25);
    cs[19] = (char) (cs[10] ^ 0x14);
    cs[6] = (char) (cs[25] ^ 0xf);
    cs[11] = (char) (cs[22] ^ 2);
    cs[12] = (char) (cs[2] ^ 0x1a);
    cs[17] = (char) (cs[0] ^ 0x3b);
    cs[23] = (char) (cs[2] ^ 0x1a);
    cs[13] = (char) (cs[23] ^ 0x1b);
    cs[29] = (char) (cs[19] ^ 0x5f);
    cs[14] = (char) (cs[22] ^ 0x12);
    cs[26] = (char) (cs[2] ^ 0x53);
    cs[8] = (char) (cs[12] ^ 0x1b);
    cs[4] = (char) (cs[14] ^ 0xc);
    cs[27] = (char) (cs[4] ^ 0x20);
    cs[18] = (char) (cs[17] ^ 0x1f);
    cs[28] = (char) (cs[11] ^ 0x31);
    cs[15] = (char) (cs[26] ^ 0x44);
    cs[30] = (char) (cs[22] ^ 0x57);
    // XOR with 0 copies slot 14 unchanged, and slot 16 does the same with slot 26.
    cs[9] = (char) (cs[14] ^ 0);
    cs[3] = (char) (cs[13] ^ 1);
    cs[5] = (char) (cs[22] ^ 0x19);
    cs[21] = (char) (cs[13] ^ 0x52);
    cs[16] = (char) (cs[26] ^ 0);
    cs[24] = (char) (cs[11] ^ 1);
    cs[1] = (char) (cs[6] ^ 0xe);
    cs[7] = (char) (cs[4] ^ 0x49);
    cs[20] = (char) (cs[12] ^ 0x1e);
    // A new array is built on each call, so the caller owns it.
    return cs;
  }
}
