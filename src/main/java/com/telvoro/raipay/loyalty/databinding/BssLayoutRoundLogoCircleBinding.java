/*
 * Gives typed access to the three child views of one inflated layout: an image view, the frame
 * around it and a text view. Callers either use inflate, which inflates the layout resource and
 * passes the root to bind, or call bind on a view tree they already hold. bind looks up each child
 * by id in a fixed order and builds the holder only when all three are found. Otherwise it throws
 * a NullPointerException whose message ends with the resource name of the first missing id.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssLayoutRoundLogoCircleBinding implements RootViewHolder {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of another type fails with a
   * ClassCastException after all three lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final BssLoadableImageView bssLayoutRoundLogoCircleImage;

  public final FrameLayout bssLayoutRoundLogoCircleImageLayout;

  public final TextView bssLayoutRoundLogoCircleTvTwoLetters;

  private BssLayoutRoundLogoCircleBinding(ConstraintLayout rootView,
      BssLoadableImageView bssLayoutRoundLogoCircleImage,
      FrameLayout bssLayoutRoundLogoCircleImageLayout,
      TextView bssLayoutRoundLogoCircleTvTwoLetters) {
    this.rootView = rootView;
    this.bssLayoutRoundLogoCircleImage = bssLayoutRoundLogoCircleImage;
    this.bssLayoutRoundLogoCircleImageLayout = bssLayoutRoundLogoCircleImageLayout;
    this.bssLayoutRoundLogoCircleTvTwoLetters = bssLayoutRoundLogoCircleTvTwoLetters;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BssLayoutRoundLogoCircleBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static BssLayoutRoundLogoCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root; attachToParent is honoured
    // by addView afterwards, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.bss_layout_round_logo_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssLayoutRoundLogoCircleBinding bind(View rootView) {
    // id always holds the last looked-up id, so a failed lookup can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips construction, so a partly bound holder
    // is never returned.
    missingId: {
      id = R.id.bss_layout_round_logo_circle_image;
      BssLoadableImageView bssLayoutRoundLogoCircleImage =
          (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoCircleImage == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_circle_image_layout;
      FrameLayout bssLayoutRoundLogoCircleImageLayout =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoCircleImageLayout == null) {
        break missingId;
      }

      id = R.id.bss_layout_round_logo_circle_tv_two_letters;
      TextView bssLayoutRoundLogoCircleTvTwoLetters =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRoundLogoCircleTvTwoLetters == null) {
        break missingId;
      }

      return new BssLayoutRoundLogoCircleBinding((ConstraintLayout) rootView,
          bssLayoutRoundLogoCircleImage, bssLayoutRoundLogoCircleImageLayout,
          bssLayoutRoundLogoCircleTvTwoLetters);
    }
    // This line is reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is assembled character by character at run time.
    char[] cs = new char[31];
    // Each later slot is an XOR of a slot already written with a constant, so the statements must
    // keep this order.
    cs[23] = (char) (0x413c ^ 0x4155);
    cs[25] = (char) (cs[23] ^ 1);
    cs[29] = (char) (cs[25] ^ 0x52);
    cs[18] = (char) (cs[25] ^ 1);
    cs[9] = (char) (cs[25] ^ 0xd);
    cs[28] = (char) (cs[9] ^ 0x21);
    cs[2] = (char) (cs[18] ^ 0x1a);
    cs[6] = (char) (cs[18] ^ 0xe);
    cs[26] = (char) (cs[2] ^ 0x53);
    cs[10] = (char) (cs[26] ^ 0x51);
    cs[14] = (char) (cs[18] ^ 0xc);
    cs[8] = (char) (cs[25] ^ 0x1a);
    cs[0] = (char) (cs[26] ^ 0x6d);
    cs[22] = (char) (cs[0] ^ 0x3a);
    cs[16] = (char) (cs[2] ^ 0x53);
    cs[30] = (char) (cs[9] ^ 0x45);
    cs[15] = (char) (cs[16] ^ 0x44);
    cs[13] = (char) (cs[2] ^ 1);
    cs[3] = (char) (cs[18] ^ 0x1a);
    cs[7] = (char) (cs[26] ^ 0);
    cs[4] = (char) (cs[28] ^ 0x2d);
    cs[20] = (char) (cs[30] ^ 0x57);
    cs[5] = (char) (cs[23] ^ 7);
    cs[27] = (char) (cs[29] ^ 0x73);
    cs[12] = (char) (cs[23] ^ 0);
    cs[1] = (char) (cs[6] ^ 0xe);
    cs[17] = (char) (cs[18] ^ 0x1f);
    cs[19] = (char) (cs[8] ^ 0x17);
    cs[21] = (char) (cs[18] ^ 0x49);
    cs[24] = (char) (cs[21] ^ 0x54);
    cs[11] = (char) (cs[30] ^ 0x55);
    // The 31-character prefix is followed directly by the resource name of the missing id.
    String s = new String(cs).intern().concat(missingId);
    throw new NullPointerException(s);
  }
}
