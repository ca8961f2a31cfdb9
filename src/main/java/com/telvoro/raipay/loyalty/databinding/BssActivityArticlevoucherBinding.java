/*
 * Holds typed references to the views of the layout resource bss_activity_articlevoucher, whose
 * root must be a RelativeLayout. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up twenty-three child views by id in a fixed order and hands them to the
 * private constructor, so an instance exists only when every lookup succeeded. When a lookup
 * fails, bind throws a NullPointerException whose message is a prefix assembled at runtime by
 * errorMessageChars, followed by the resource name of the first id not found.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewHolder through getRoot; the class is final and its constructor private, so
 * the static factories are the only way to obtain an instance.
 */
public final class BssActivityArticlevoucherBinding implements RootViewHolder {
  /**
   * Root of the bound tree, which is the rootView that bind received, after casting; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View activityArticleVoucherBackgroundView;

  @NonNull
  public final RelativeLayout activityArticleVoucherContentViewContainer;

  @NonNull
  public final Button activityArticleVoucherFvBtnCancel;

  @NonNull
  public final Button activityArticleVoucherFvBtnRedeem;

  @NonNull
  public final RelativeLayout activityArticleVoucherFvContentViewElements;

  @NonNull
  public final Button activityArticleVoucherSvBtnDone;

  @NonNull
  public final Button activityArticleVoucherSvBtnPhone;

  @NonNull
  public final Button activityArticleVoucherSvBtnWeb;

  @NonNull
  public final RelativeLayout activityArticleVoucherSvContentViewElements;

  /**
   * Both image fields use the app's BssLoadableImageView type, so the layout must declare these
   * ids with that class or a subclass, otherwise the assignment of the findChildViewById result in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BssLoadableImageView activityArticleVoucherSvIvBarcode;

  @NonNull
  public final BssLoadableImageView activityArticleVoucherSvIvImage;

  @NonNull
  public final LinearLayout activityArticleVoucherSvResultBarcode;

  @NonNull
  public final LinearLayout activityArticleVoucherSvResultCustomcode;

  @NonNull
  public final LinearLayout activityArticleVoucherSvResultImage;

  @NonNull
  public final LinearLayout activityArticleVoucherSvResultPhone;

  @NonNull
  public final LinearLayout activityArticleVoucherSvResultWeb;

  @NonNull
  public final TextView activityArticleVoucherSvTxtBarcodeNumber;

  @NonNull
  public final TextView activityArticleVoucherSvTxtCustomcode;

  @NonNull
  public final TextView activityArticleVoucherSvTxtDate;

  @NonNull
  public final TextView activityArticleVoucherSvTxtDescr;

  @NonNull
  public final TextView activityArticleVoucherSvTxtPhoneCode;

  @NonNull
  public final TextView activityArticleVoucherSvTxtTop;

  @NonNull
  public final TextView activityArticleVoucherSvTxtWeb;

  /**
   * Only stores its arguments and performs no checks of its own, because bind is the caller here
   * and has already rejected every null before calling it.
   */
  private BssActivityArticlevoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull View activityArticleVoucherBackgroundView,
      @NonNull RelativeLayout activityArticleVoucherContentViewContainer,
      @NonNull Button activityArticleVoucherFvBtnCancel,
      @NonNull Button activityArticleVoucherFvBtnRedeem,
      @NonNull RelativeLayout activityArticleVoucherFvContentViewElements,
      @NonNull Button activityArticleVoucherSvBtnDone,
      @NonNull Button activityArticleVoucherSvBtnPhone,
      @NonNull Button activityArticleVoucherSvBtnWeb,
      @NonNull RelativeLayout activityArticleVoucherSvContentViewElements,
      @NonNull BssLoadableImageView activityArticleVoucherSvIvBarcode,
      @NonNull BssLoadableImageView activityArticleVoucherSvIvImage,
      @NonNull LinearLayout activityArticleVoucherSvResultBarcode,
      @NonNull LinearLayout activityArticleVoucherSvResultCustomcode,
      @NonNull LinearLayout activityArticleVoucherSvResultImage,
      @NonNull LinearLayout activityArticleVoucherSvResultPhone,
      @NonNull LinearLayout activityArticleVoucherSvResultWeb,
      @NonNull TextView activityArticleVoucherSvTxtBarcodeNumber,
      @NonNull TextView activityArticleVoucherSvTxtCustomcode, @NonNull TextView activityArticleVoucherSvTxtDate,
      @NonNull TextView activityArticleVoucherSvTxtDescr,
      @NonNull TextView activityArticleVoucherSvTxtPhoneCode, @NonNull TextView activityArticleVoucherSvTxtTop,
      @NonNull TextView activityArticleVoucherSvTxtWeb) {
    this.rootView = rootView;
    this.activityArticleVoucherBackgroundView = activityArticleVoucherBackgroundView;
    this.activityArticleVoucherContentViewContainer = activityArticleVoucherContentViewContainer;
    this.activityArticleVoucherFvBtnCancel = activityArticleVoucherFvBtnCancel;
    this.activityArticleVoucherFvBtnRedeem = activityArticleVoucherFvBtnRedeem;
    this.activityArticleVoucherFvContentViewElements = activityArticleVoucherFvContentViewElements;
    this.activityArticleVoucherSvBtnDone = activityArticleVoucherSvBtnDone;
    this.activityArticleVoucherSvBtnPhone = activityArticleVoucherSvBtnPhone;
    this.activityArticleVoucherSvBtnWeb = activityArticleVoucherSvBtnWeb;
    this.activityArticleVoucherSvContentViewElements = activityArticleVoucherSvContentViewElements;
    this.activityArticleVoucherSvIvBarcode = activityArticleVoucherSvIvBarcode;
    this.activityArticleVoucherSvIvImage = activityArticleVoucherSvIvImage;
    this.activityArticleVoucherSvResultBarcode = activityArticleVoucherSvResultBarcode;
    this.activityArticleVoucherSvResultCustomcode = activityArticleVoucherSvResultCustomcode;
    this.activityArticleVoucherSvResultImage = activityArticleVoucherSvResultImage;
    this.activityArticleVoucherSvResultPhone = activityArticleVoucherSvResultPhone;
    this.activityArticleVoucherSvResultWeb = activityArticleVoucherSvResultWeb;
    this.activityArticleVoucherSvTxtBarcodeNumber = activityArticleVoucherSvTxtBarcodeNumber;
    this.activityArticleVoucherSvTxtCustomcode = activityArticleVoucherSvTxtCustomcode;
    this.activityArticleVoucherSvTxtDate = activityArticleVoucherSvTxtDate;
    this.activityArticleVoucherSvTxtDescr = activityArticleVoucherSvTxtDescr;
    this.activityArticleVoucherSvTxtPhoneCode = activityArticleVoucherSvTxtPhoneCode;
    this.activityArticleVoucherSvTxtTop = activityArticleVoucherSvTxtTop;
    this.activityArticleVoucherSvTxtWeb = activityArticleVoucherSvTxtWeb;
  }

  /**
   * Returns the stored root without inflating again, so repeated calls give the same view
   * instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * resolve against, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static BssActivityArticlevoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssActivityArticlevoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.bss_activity_articlevoucher, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must itself be a RelativeLayout, or the cast at
   * construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static BssActivityArticlevoucherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error path turns into a name.
    int id;
    // Each step assigns id before its lookup and breaks out on null, skipping the return, so
    // leaving the block by falling through means a view was missing. Checks run in declaration
    // order and only the first missing id is reported: if both the cancel button and the web text
    // are absent, the message names activity_articleVoucher_fv_btn_cancel.
    missingId: {
      id = R.id.activity_articleVoucher_backgroundView;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants.
      // The result is cast to the variable's type, so a view with the right id but the wrong class
      // fails with ClassCastException rather than with the missing-view error.
      View activityArticleVoucherBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherBackgroundView == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_contentViewContainer;
      RelativeLayout activityArticleVoucherContentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherContentViewContainer == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_fv_btn_cancel;
      Button activityArticleVoucherFvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherFvBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_fv_btn_redeem;
      Button activityArticleVoucherFvBtnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherFvBtnRedeem == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_fv_contentViewElements;
      RelativeLayout activityArticleVoucherFvContentViewElements = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherFvContentViewElements == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_btn_done;
      Button activityArticleVoucherSvBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvBtnDone == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_btn_phone;
      Button activityArticleVoucherSvBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvBtnPhone == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_btn_web;
      Button activityArticleVoucherSvBtnWeb = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvBtnWeb == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_contentViewElements;
      RelativeLayout activityArticleVoucherSvContentViewElements = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvContentViewElements == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_iv_barcode;
      BssLoadableImageView activityArticleVoucherSvIvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvIvBarcode == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_iv_image;
      BssLoadableImageView activityArticleVoucherSvIvImage = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvIvImage == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_result_barcode;
      LinearLayout activityArticleVoucherSvResultBarcode = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvResultBarcode == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_result_customcode;
      LinearLayout activityArticleVoucherSvResultCustomcode = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvResultCustomcode == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_result_image;
      LinearLayout activityArticleVoucherSvResultImage = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvResultImage == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_result_phone;
      LinearLayout activityArticleVoucherSvResultPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvResultPhone == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_result_web;
      LinearLayout activityArticleVoucherSvResultWeb = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvResultWeb == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_txt_barcodeNumber;
      TextView activityArticleVoucherSvTxtBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvTxtBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_txt_customcode;
      TextView activityArticleVoucherSvTxtCustomcode = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvTxtCustomcode == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_txt_date;
      TextView activityArticleVoucherSvTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvTxtDate == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_txt_descr;
      TextView activityArticleVoucherSvTxtDescr = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvTxtDescr == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_txt_phone_code;
      TextView activityArticleVoucherSvTxtPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvTxtPhoneCode == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_txt_top;
      TextView activityArticleVoucherSvTxtTop = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvTxtTop == null) {
        break missingId;
      }

      id = R.id.activity_articleVoucher_sv_txt_web;
      TextView activityArticleVoucherSvTxtWeb = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleVoucherSvTxtWeb == null) {
        break missingId;
      }

      // All twenty-three lookups have returned non-null views at this point. The argument order
      // must match the constructor's parameter list exactly: many neighbours share a type, such as
      // the LinearLayout and TextView groups, so a swap would still compile but bind the wrong
      // view to a field.
      return new BssActivityArticlevoucherBinding((RelativeLayout) rootView,
          activityArticleVoucherBackgroundView, activityArticleVoucherContentViewContainer,
          activityArticleVoucherFvBtnCancel, activityArticleVoucherFvBtnRedeem,
          activityArticleVoucherFvContentViewElements, activityArticleVoucherSvBtnDone,
          activityArticleVoucherSvBtnPhone, activityArticleVoucherSvBtnWeb,
          activityArticleVoucherSvContentViewElements, activityArticleVoucherSvIvBarcode,
          activityArticleVoucherSvIvImage, activityArticleVoucherSvResultBarcode,
          activityArticleVoucherSvResultCustomcode, activityArticleVoucherSvResultImage,
          activityArticleVoucherSvResultPhone, activityArticleVoucherSvResultWeb,
          activityArticleVoucherSvTxtBarcodeNumber, activityArticleVoucherSvTxtCustomcode,
          activityArticleVoucherSvTxtDate, activityArticleVoucherSvTxtDescr,
          activityArticleVoucherSvTxtPhoneCode, activityArticleVoucherSvTxtTop,
          activityArticleVoucherSvTxtWeb);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The argument is (98 - 904882502) ^ 0x8933556e, because subtraction binds tighter than ^ in
    // Java. It is a constant expression, so the same prefix is produced on every failure.
    char[] chars = errorMessageChars(98 - 904882502 ^ 0x8933556e);
    // The prefix is interned and the resource name appended. A NullPointerException is thrown
    // instead of returning null, so callers never receive an object with unset fields.
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }

  // Builds the prefix of the missing-view error message from an encoded seed.
  private static char[] errorMessageChars(int key) {
    // Each of the 31 slots is assigned exactly once below, so the resulting string has no leftover
    // default '\0' characters.
    char[] chars = new char[31];
    // Only this slot depends on key. The char cast keeps the low 16 bits of the XOR result, and
    // every other slot derives from this one directly or through a chain, so a different key
    // changes the whole prefix.
    chars[3] = (char) (0xffffc201 ^ key);
    // Each line reads only slots already assigned above it, so the statements cannot be reordered
    // freely: moving one before its source would read the default '\0' and yield a different
    // character.
    chars[25] = (char) (chars[3] ^ 0x1b);
    chars[28] = (char) (chars[3] ^ 0x37);
    chars[6] = (char) (chars[25] ^ 0xf);
    chars[17] = (char) (chars[25] ^ 0x1e);
    chars[20] = (char) (chars[25] ^ 0x1f);
    chars[8] = (char) (chars[25] ^ 0x1a);
    chars[19] = (char) (chars[6] ^ 2);
    chars[0] = (char) (chars[8] ^ 0x3f);
    chars[27] = (char) (chars[3] ^ 0x3a);
    chars[10] = (char) (chars[19] ^ 0x14);
    chars[21] = (char) (chars[17] ^ 0x56);
    chars[16] = (char) (chars[6] ^ 0x47);
    chars[4] = (char) (chars[21] ^ 0x49);
    chars[9] = (char) (chars[17] ^ 0x13);
    chars[18] = (char) (chars[19] ^ 0xc);
    chars[26] = (char) (chars[9] ^ 0x45);
    chars[1] = (char) (chars[9] ^ 0xc);
    chars[29] = (char) (chars[0] ^ 0x77);
    chars[5] = (char) (chars[4] ^ 7);
    chars[30] = (char) (chars[28] ^ 0x64);
    chars[13] = (char) (chars[6] ^ 0x15);
    chars[24] = (char) (chars[28] ^ 0x30);
    chars[11] = (char) (chars[3] ^ 6);
    chars[15] = (char) (chars[13] ^ 0x16);
    chars[22] = (char) (chars[17] ^ 1);
    chars[12] = (char) (chars[9] ^ 0xc);
    chars[2] = (char) (chars[29] ^ 0x49);
    chars[7] = (char) (chars[13] ^ 0x52);
    chars[23] = (char) (chars[5] ^ 7);
    chars[14] = (char) (chars[11] ^ 0x10);
    // Returns the array itself; the caller wraps it in a new String, which copies the characters,
    // so the message does not share this array.
    return chars;
  }
}
