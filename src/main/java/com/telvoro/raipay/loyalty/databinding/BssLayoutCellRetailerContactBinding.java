/*
 * Holds direct references to the views of the retailer contact cell, looked up by id once, at bind
 * time. inflate builds the layout, adds it to a parent if asked, and hands it to bind. bind casts
 * the root to ConstraintLayout, looks up eight children by id and builds the holder. If any lookup
 * returns null, bind stops at that id and throws NullPointerException; the message ends with that
 * id's resource name. Nothing here sets data or listeners; callers fill the views through the
 * public fields.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * getRoot meets RootViewHolder by returning the ConstraintLayout given to the constructor.
 */
public final class BssLayoutCellRetailerContactBinding implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout bssLayoutCellReatilerContact;

  @NonNull
  public final ImageView bssLayoutCellRetailerContactImg;

  @NonNull
  public final ImageView bssLayoutCellRetailerContactImgChevron;

  @NonNull
  public final ProgressBar bssLayoutCellRetailerContactLoading;

  @NonNull
  public final BssLoadableImageView bssLayoutCellRetailerContactRetailerImg;

  @NonNull
  public final TextView bssLayoutCellRetailerContactTvDesc;

  @NonNull
  public final TextView bssLayoutCellRetailerContactTvHeader;

  @NonNull
  public final ImageView bssLayoutCellRetailerImgBadge;

  @NonNull
  public final TextView bssLayoutCellRetailerTvBadge;

  /**
   * Only bind calls this, and only after every lookup has found its view.
   */
  private BssLayoutCellRetailerContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bssLayoutCellReatilerContact,
      @NonNull ImageView bssLayoutCellRetailerContactImg,
      @NonNull ImageView bssLayoutCellRetailerContactImgChevron,
      @NonNull ProgressBar bssLayoutCellRetailerContactLoading,
      @NonNull BssLoadableImageView bssLayoutCellRetailerContactRetailerImg,
      @NonNull TextView bssLayoutCellRetailerContactTvDesc,
      @NonNull TextView bssLayoutCellRetailerContactTvHeader,
      @NonNull ImageView bssLayoutCellRetailerImgBadge,
      @NonNull TextView bssLayoutCellRetailerTvBadge) {
    this.rootView = rootView;
    this.bssLayoutCellReatilerContact = bssLayoutCellReatilerContact;
    this.bssLayoutCellRetailerContactImg = bssLayoutCellRetailerContactImg;
    this.bssLayoutCellRetailerContactImgChevron = bssLayoutCellRetailerContactImgChevron;
    this.bssLayoutCellRetailerContactLoading = bssLayoutCellRetailerContactLoading;
    this.bssLayoutCellRetailerContactRetailerImg = bssLayoutCellRetailerContactRetailerImg;
    this.bssLayoutCellRetailerContactTvDesc = bssLayoutCellRetailerContactTvDesc;
    this.bssLayoutCellRetailerContactTvHeader = bssLayoutCellRetailerContactTvHeader;
    this.bssLayoutCellRetailerImgBadge = bssLayoutCellRetailerImgBadge;
    this.bssLayoutCellRetailerTvBadge = bssLayoutCellRetailerTvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssLayoutCellRetailerContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssLayoutCellRetailerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies layout params, and root
    // stays the inflated layout itself, which bind expects.
    View root = inflater.inflate(R.layout.bss_layout_cell_retailer_contact, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssLayoutCellRetailerContactBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out with id still set to the view that was not
    // found, so construction is skipped.
    missingId: {
      // The root itself is the outer ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout bssLayoutCellReatilerContact = (ConstraintLayout) rootView;

      id = R.id.bss_layout_cell_retailer_contact_img;
      // findChildViewById looks below the root. The cast assumes the layout gives this id an
      // ImageView; each lookup below follows the same pattern.
      ImageView bssLayoutCellRetailerContactImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerContactImg == null) {
        break missingId;
      }

      id = R.id.bss_layout_cell_retailer_contact_img_chevron;
      ImageView bssLayoutCellRetailerContactImgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerContactImgChevron == null) {
        break missingId;
      }

      id = R.id.bss_layout_cell_retailer_contact_loading;
      ProgressBar bssLayoutCellRetailerContactLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerContactLoading == null) {
        break missingId;
      }

      id = R.id.bss_layout_cell_retailer_contact_retailer_img;
      BssLoadableImageView bssLayoutCellRetailerContactRetailerImg = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerContactRetailerImg == null) {
        break missingId;
      }

      id = R.id.bss_layout_cell_retailer_contact_tv_desc;
      TextView bssLayoutCellRetailerContactTvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerContactTvDesc == null) {
        break missingId;
      }

      id = R.id.bss_layout_cell_retailer_contact_tv_header;
      TextView bssLayoutCellRetailerContactTvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerContactTvHeader == null) {
        break missingId;
      }

      id = R.id.bss_layout_cell_retailer_img_badge;
      ImageView bssLayoutCellRetailerImgBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerImgBadge == null) {
        break missingId;
      }

      id = R.id.bss_layout_cell_retailer_tv_badge;
      TextView bssLayoutCellRetailerTvBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCellRetailerTvBadge == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView goes in twice, as the holder's root
      // and as bssLayoutCellReatilerContact.
      return new BssLayoutCellRetailerContactBinding((ConstraintLayout) rootView,
          bssLayoutCellReatilerContact, bssLayoutCellRetailerContactImg,
          bssLayoutCellRetailerContactImgChevron, bssLayoutCellRetailerContactLoading,
          bssLayoutCellRetailerContactRetailerImg, bssLayoutCellRetailerContactTvDesc,
          bssLayoutCellRetailerContactTvHeader, bssLayoutCellRetailerImgBadge,
          bssLayoutCellRetailerTvBadge);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds a fixed 31-character message prefix. Each character is derived by XOR from one set
    // earlier, so these assignments must keep their order.
    char[] chars = new char[31];
    chars[5] = (char) (0xffffdfd4 ^ 0xffffdfba);
    chars[30] = (char) (chars[5] ^ 0x4e);
    chars[8] = (char) (chars[5] ^ 0x1c);
    chars[21] = (char) (chars[8] ^ 0x52);
    chars[23] = (char) (chars[30] ^ 0x49);
    chars[25] = (char) (chars[21] ^ 0x48);
    chars[16] = (char) (chars[25] ^ 0x48);
    chars[22] = (char) (chars[8] ^ 5);
    chars[27] = (char) (chars[23] ^ 0x20);
    chars[6] = (char) (chars[5] ^ 9);
    chars[15] = (char) (chars[6] ^ 3);
    chars[12] = (char) (chars[15] ^ 0xd);
    chars[17] = (char) (chars[15] ^ 0x12);
    chars[3] = (char) (chars[12] ^ 0x1a);
    chars[28] = (char) (chars[15] ^ 0x20);
    chars[20] = (char) (chars[3] ^ 4);
    chars[0] = (char) (chars[8] ^ 0x3f);
    chars[4] = (char) (chars[16] ^ 0x49);
    chars[7] = (char) (chars[8] ^ 0x52);
    chars[14] = (char) (chars[5] ^ 0xb);
    chars[13] = (char) (chars[4] ^ 0x1b);
    chars[19] = (char) (chars[21] ^ 0x45);
    chars[24] = (char) (chars[12] ^ 0x1d);
    chars[1] = (char) (chars[25] ^ 1);
    chars[29] = (char) (chars[23] ^ 0x53);
    chars[9] = (char) (chars[28] ^ 0x21);
    chars[11] = (char) (chars[25] ^ 0x1d);
    chars[2] = (char) (chars[5] ^ 0x1d);
    chars[10] = (char) (chars[1] ^ 0x18);
    chars[18] = (char) (chars[12] ^ 0);
    chars[26] = (char) (chars[25] ^ 0x48);
    // The thrown message is the interned prefix followed by the missing view's resource name.
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
