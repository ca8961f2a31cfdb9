/*
 * Holds typed references to the views of the bss_activity_hofer_login layout, built either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up each required child by its R.id in a fixed order, wraps the two included
 * cells in BssCellCardPropertyBinding, and passes everything to the private constructor. If a
 * lookup returns null, bind stops at that view and throws a NullPointerException. Its message is a
 * prefix built by decodeChars, followed by the resource name of the view that was not found.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Every public field is final and set once by the private constructor, which bind calls only after
 * every lookup has succeeded.
 */
public final class BssActivityHoferLoginBinding implements RootViewHolder {
  /**
   * This is the layout's outermost view. bind casts the root it receives to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bssActivityHoferLoginAutosubscription;

  @NonNull
  public final Button bssActivityHoferLoginBtnPrimary;

  @NonNull
  public final View bssActivityHoferLoginBtnSeparator;

  @NonNull
  public final Button bssActivityHoferLoginBtnText;

  @NonNull
  public final CheckBox bssActivityHoferLoginCheckBox;

  @NonNull
  public final TextView bssActivityHoferLoginCheckBoxTv1;

  @NonNull
  public final TextView bssActivityHoferLoginCheckBoxTv2;

  /**
   * Holds the binding built from the included view with this id, not the view itself; the password
   * cell below works the same way.
   */
  @NonNull
  public final BssCellCardPropertyBinding bssActivityHoferLoginEmail;

  @NonNull
  public final ScrollView bssActivityHoferLoginScrollView;

  @NonNull
  public final BssCellCardPropertyBinding bssActivityHoferLoginTiPwd;

  private BssActivityHoferLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bssActivityHoferLoginAutosubscription,
      @NonNull Button bssActivityHoferLoginBtnPrimary, @NonNull View bssActivityHoferLoginBtnSeparator,
      @NonNull Button bssActivityHoferLoginBtnText, @NonNull CheckBox bssActivityHoferLoginCheckBox,
      @NonNull TextView bssActivityHoferLoginCheckBoxTv1,
      @NonNull TextView bssActivityHoferLoginCheckBoxTv2,
      @NonNull BssCellCardPropertyBinding bssActivityHoferLoginEmail,
      @NonNull ScrollView bssActivityHoferLoginScrollView,
      @NonNull BssCellCardPropertyBinding bssActivityHoferLoginTiPwd) {
    this.rootView = rootView;
    this.bssActivityHoferLoginAutosubscription = bssActivityHoferLoginAutosubscription;
    this.bssActivityHoferLoginBtnPrimary = bssActivityHoferLoginBtnPrimary;
    this.bssActivityHoferLoginBtnSeparator = bssActivityHoferLoginBtnSeparator;
    this.bssActivityHoferLoginBtnText = bssActivityHoferLoginBtnText;
    this.bssActivityHoferLoginCheckBox = bssActivityHoferLoginCheckBox;
    this.bssActivityHoferLoginCheckBoxTv1 = bssActivityHoferLoginCheckBoxTv1;
    this.bssActivityHoferLoginCheckBoxTv2 = bssActivityHoferLoginCheckBoxTv2;
    this.bssActivityHoferLoginEmail = bssActivityHoferLoginEmail;
    this.bssActivityHoferLoginScrollView = bssActivityHoferLoginScrollView;
    this.bssActivityHoferLoginTiPwd = bssActivityHoferLoginTiPwd;
  }

  /**
   * Implements RootViewHolder by returning the exact root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssActivityHoferLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssActivityHoferLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout parameters;
    // attaching happens below, so bind always gets the new root itself.
    View root = inflater.inflate(R.layout.bss_activity_hofer_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssActivityHoferLoginBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the first view that could not be
    // found.
    int id;
    // A break skips the return and falls through to the throw; only a full run of all ten lookups
    // reaches the constructor.
    missingId: {
      id = R.id.bss_activity_hofer_login_autosubscription;
      // findChildViewById returns null when no view with this id exists under rootView; if one
      // exists with another type, the cast throws ClassCastException.
      LinearLayout bssActivityHoferLoginAutosubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginAutosubscription == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_btn_primary;
      Button bssActivityHoferLoginBtnPrimary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginBtnPrimary == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_btn_separator;
      View bssActivityHoferLoginBtnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginBtnSeparator == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_btn_text;
      Button bssActivityHoferLoginBtnText = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginBtnText == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_check_box;
      CheckBox bssActivityHoferLoginCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginCheckBox == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_check_box_tv_1;
      TextView bssActivityHoferLoginCheckBoxTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginCheckBoxTv1 == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_check_box_tv_2;
      TextView bssActivityHoferLoginCheckBoxTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginCheckBoxTv2 == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_email;
      // The included cell is found as a plain View, then BssCellCardPropertyBinding.bind builds
      // the nested binding from it.
      View bssActivityHoferLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginEmail == null) {
        break missingId;
      }
      BssCellCardPropertyBinding bssActivityHoferLoginEmailBinding = BssCellCardPropertyBinding.bind(bssActivityHoferLoginEmail);

      id = R.id.bss_activity_hofer_login_scroll_view;
      ScrollView bssActivityHoferLoginScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginScrollView == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_ti_pwd;
      View bssActivityHoferLoginTiPwd = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginTiPwd == null) {
        break missingId;
      }
      BssCellCardPropertyBinding bssActivityHoferLoginTiPwdBinding = BssCellCardPropertyBinding.bind(bssActivityHoferLoginTiPwd);

      // rootView is cast only here, after every child has been found.
      return new BssActivityHoferLoginBinding((LinearLayout) rootView,
          bssActivityHoferLoginAutosubscription, bssActivityHoferLoginBtnPrimary,
          bssActivityHoferLoginBtnSeparator, bssActivityHoferLoginBtnText,
          bssActivityHoferLoginCheckBox, bssActivityHoferLoginCheckBoxTv1,
          bssActivityHoferLoginCheckBoxTv2, bssActivityHoferLoginEmailBinding,
          bssActivityHoferLoginScrollView, bssActivityHoferLoginTiPwdBinding);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The argument is a constant expression, so the prefix is the same on every failure.
    char[] chars = decodeChars((0x6deefbf9 ^ 0x48445a1c) + 63);
    // intern returns the pooled copy of the prefix, and concat appends the resource name to form
    // the message.
    String concat = new String(chars).intern().concat(missingId);
    throw new NullPointerException(concat);
  }

 // Builds the obfuscated message prefix for a missing view id.
 private static char[] decodeChars(int n) {
  // All 31 indices from 0 to 30 are assigned exactly once below, so no slot keeps the default zero
  // char.
  char[] chars = new char[31];

  // Only this line reads n, and the char cast keeps just the low 16 bits of the XOR result.
  chars[1] = (char) (n ^ 0xffffa24d);
  // Each step XORs an entry that is already set with a small constant, so the order is fixed:
  // moving a line above the one that sets its source would read a zero char and change the text.
  chars[8] = (char) (chars[1] ^ 0x1b);
  chars[2] = (char) (chars[1] ^ 0x1a);
  chars[0] = (char) (chars[8] ^ 0x3f);
  chars[9] = (char) (chars[8] ^ 0x17);
  chars[11] = (char) (chars[8] ^ 0x07);
  chars[7] = (char) (chars[9] ^ 0x45);
  chars[12] = (char) (chars[9] ^ 0x0c);
  // XOR with zero copies the value, so chars[23] equals chars[12].
  chars[23] = (char) (chars[12] ^ 0x00);
  chars[28] = (char) (chars[23] ^ 0x2d);
  chars[26] = (char) (chars[12] ^ 0x49);
  chars[4] = (char) (chars[2] ^ 0x1a);
  chars[5] = (char) (chars[2] ^ 0x1d);
  chars[30] = (char) (chars[5] ^ 0x4e);
  chars[3] = (char) (chars[9] ^ 0x16);
  chars[27] = (char) (chars[9] ^ 0x2c);
  chars[18] = (char) (chars[26] ^ 0x49);
  chars[15] = (char) (chars[2] ^ 0x17);
  chars[20] = (char) (chars[28] ^ 0x33);
  chars[13] = (char) (chars[20] ^ 0x05);
  chars[25] = (char) (chars[3] ^ 0x1b);
  chars[24] = (char) (chars[1] ^ 0x1d);
  chars[17] = (char) (chars[12] ^ 0x1f);
  chars[16] = (char) (chars[1] ^ 0x49);
  chars[6] = (char) (chars[30] ^ 0x47);
  chars[10] = (char) (chars[8] ^ 0x03);
  chars[29] = (char) (chars[8] ^ 0x48);
  chars[21] = (char) (chars[15] ^ 0x44);
  chars[22] = (char) (chars[8] ^ 0x05);
  chars[19] = (char) (chars[22] ^ 0x12);
  chars[14] = (char) (chars[2] ^ 0x16);

  // The caller wraps this array in a new String and does not keep the array.
  return chars;
 }

}
