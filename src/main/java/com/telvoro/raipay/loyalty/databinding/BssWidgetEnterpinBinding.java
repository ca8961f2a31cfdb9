/*
 * Gives typed, direct access to the twelve child views of the bss_widget_enterpin layout and to
 * its LinearLayout root, so callers use fields instead of id lookups. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up every child by id and builds the
 * binding only when all are found; otherwise it throws a NullPointerException that names the first
 * id it could not find. All fields are final and set once by the private constructor, so an
 * instance always points into one inflated view tree.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssTextView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssWidgetEnterpinBinding implements RootViewHolder {
  /**
   * Returned by getRoot; bind stores the view it was given here, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind calls the constructor only
   * after every lookup succeeded.
   */
  @NonNull
  public final TextView bssActivityHoferLoginCheckBoxTv1;

  @NonNull
  public final TextView bssActivityHoferLoginCheckBoxTv2;

  @NonNull
  public final EditText bssPasswordEdittext;

  @NonNull
  public final TextInputLayout bssPasswordWrapper;

  @NonNull
  public final EditText bssUsernameEdittext;

  @NonNull
  public final TextInputLayout bssUsernameWrapper;

  @NonNull
  public final BssTextView bssWidgetEnterpinForgotPw;

  @NonNull
  public final BssTextView bssWidgetEnterpinInfo;

  @NonNull
  public final BssTextView bssWidgetEnterpinTitle;

  @NonNull
  public final Button bssWidgetLoginButton;

  @NonNull
  public final CheckBox hoferAutoSubscriptionCheckBox;

  @NonNull
  public final LinearLayout hoferAutoSubscriptionLayout;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private BssWidgetEnterpinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bssActivityHoferLoginCheckBoxTv1,
      @NonNull TextView bssActivityHoferLoginCheckBoxTv2, @NonNull EditText bssPasswordEdittext,
      @NonNull TextInputLayout bssPasswordWrapper, @NonNull EditText bssUsernameEdittext,
      @NonNull TextInputLayout bssUsernameWrapper, @NonNull BssTextView bssWidgetEnterpinForgotPw,
      @NonNull BssTextView bssWidgetEnterpinInfo, @NonNull BssTextView bssWidgetEnterpinTitle,
      @NonNull Button bssWidgetLoginButton, @NonNull CheckBox hoferAutoSubscriptionCheckBox,
      @NonNull LinearLayout hoferAutoSubscriptionLayout) {
    this.rootView = rootView;
    this.bssActivityHoferLoginCheckBoxTv1 = bssActivityHoferLoginCheckBoxTv1;
    this.bssActivityHoferLoginCheckBoxTv2 = bssActivityHoferLoginCheckBoxTv2;
    this.bssPasswordEdittext = bssPasswordEdittext;
    this.bssPasswordWrapper = bssPasswordWrapper;
    this.bssUsernameEdittext = bssUsernameEdittext;
    this.bssUsernameWrapper = bssUsernameWrapper;
    this.bssWidgetEnterpinForgotPw = bssWidgetEnterpinForgotPw;
    this.bssWidgetEnterpinInfo = bssWidgetEnterpinInfo;
    this.bssWidgetEnterpinTitle = bssWidgetEnterpinTitle;
    this.bssWidgetLoginButton = bssWidgetLoginButton;
    this.hoferAutoSubscriptionCheckBox = hoferAutoSubscriptionCheckBox;
    this.hoferAutoSubscriptionLayout = hoferAutoSubscriptionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssWidgetEnterpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build the root's layout params from, so the
    // layout attributes on the XML root are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssWidgetEnterpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below: with true, inflate
    // would return the parent rather than the layout root, and bind needs the root. Passing parent
    // still lets the root get layout params that match that parent.
    View root = inflater.inflate(R.layout.bss_widget_enterpin, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all twelve ids; the view itself must be a
   * LinearLayout.
   */
  @NonNull
  public static BssWidgetEnterpinBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id it searched for,
    // which skips the return. Lookups run in field order, so when several views are missing, the
    // first one in this order is the one reported.
    missingId: {
      id = R.id.bss_activity_hofer_login_check_box_tv_1;
      // findChildViewById searches the descendants of rootView and returns the match typed as the
      // local variable; a view of another class under this id fails right here with
      // ClassCastException.
      TextView bssActivityHoferLoginCheckBoxTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginCheckBoxTv1 == null) {
        break missingId;
      }

      id = R.id.bss_activity_hofer_login_check_box_tv_2;
      TextView bssActivityHoferLoginCheckBoxTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityHoferLoginCheckBoxTv2 == null) {
        break missingId;
      }

      id = R.id.bss_password_edittext;
      EditText bssPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (bssPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.bss_password_wrapper;
      TextInputLayout bssPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bssPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.bss_username_edittext;
      EditText bssUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (bssUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.bss_username_wrapper;
      TextInputLayout bssUsernameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bssUsernameWrapper == null) {
        break missingId;
      }

      id = R.id.bss_widget_enterpin_forgot_pw;
      BssTextView bssWidgetEnterpinForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (bssWidgetEnterpinForgotPw == null) {
        break missingId;
      }

      id = R.id.bss_widget_enterpin_info;
      BssTextView bssWidgetEnterpinInfo = ViewBindings.findChildViewById(rootView, id);
      if (bssWidgetEnterpinInfo == null) {
        break missingId;
      }

      id = R.id.bss_widget_enterpin_title;
      BssTextView bssWidgetEnterpinTitle = ViewBindings.findChildViewById(rootView, id);
      if (bssWidgetEnterpinTitle == null) {
        break missingId;
      }

      id = R.id.bss_widget_login_button;
      Button bssWidgetLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (bssWidgetLoginButton == null) {
        break missingId;
      }

      id = R.id.hofer_auto_subscription_check_box;
      CheckBox hoferAutoSubscriptionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hoferAutoSubscriptionCheckBox == null) {
        break missingId;
      }

      id = R.id.hofer_auto_subscription_layout;
      LinearLayout hoferAutoSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoferAutoSubscriptionLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated tree is not a LinearLayout.
      return new BssWidgetEnterpinBinding((LinearLayout) rootView, bssActivityHoferLoginCheckBoxTv1,
          bssActivityHoferLoginCheckBoxTv2, bssPasswordEdittext, bssPasswordWrapper,
          bssUsernameEdittext, bssUsernameWrapper, bssWidgetEnterpinForgotPw,
          bssWidgetEnterpinInfo, bssWidgetEnterpinTitle, bssWidgetLoginButton,
          hoferAutoSubscriptionCheckBox, hoferAutoSubscriptionLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The seed comes from fixed constants. buildChars turns it into the message prefix, and the
    // resource name is appended after it. The throw means callers never receive a partly filled
    // binding.
    throw new NullPointerException(new String(buildChars((0x684544ad ^ 0x6c622ae9) - 107)).intern().concat(missingId));
  }

  // Builds the encoded prefix of the missing-view message.
  private static char[] buildChars(int seed) {
    // All 31 slots are written. chars[14] is the only one taken from seed directly, and each later
    // line XORs an entry that an earlier line already set, so reordering these lines would read a
    // still-zero slot.
    char[] chars = new char[31];
    // The char cast keeps only the low 16 bits of the XOR result.
    chars[14] = (char) (0x6DBC ^ seed);
    chars[3] = (char) (chars[14] ^ 0x16);
    chars[15] = (char) (chars[3] ^ 0x17);
    chars[16] = (char) (chars[14] ^ 0x45);
    chars[13] = (char) (chars[16] ^ 0x52);
    chars[28] = (char) (chars[13] ^ 0x36);
    chars[18] = (char) (chars[14] ^ 0xC);
    chars[30] = (char) (chars[15] ^ 0x44);
    chars[24] = (char) (chars[30] ^ 0x54);
    chars[26] = (char) (chars[3] ^ 0x53);
    chars[1] = (char) (chars[28] ^ 0x2D);
    chars[11] = (char) (chars[24] ^ 0x1);
    chars[7] = (char) (chars[24] ^ 0x54);
    chars[5] = (char) (chars[24] ^ 0x1a);
    chars[20] = (char) (chars[24] ^ 0x3);
    chars[29] = (char) (chars[1] ^ 0x53);
    chars[19] = (char) (chars[1] ^ 0xC);
    chars[12] = (char) (chars[14] ^ 0xC);
    chars[8] = (char) (chars[28] ^ 0x36);
    chars[4] = (char) (chars[1] ^ 0x0);
    chars[22] = (char) (chars[18] ^ 0x1E);
    chars[17] = (char) (chars[5] ^ 0x18);
    chars[21] = (char) (chars[1] ^ 0x49);
    chars[25] = (char) (chars[11] ^ 0x1D);
    chars[2] = (char) (chars[20] ^ 0x4);
    chars[10] = (char) (chars[3] ^ 0x2);
    chars[23] = (char) (chars[29] ^ 0x53);
    chars[27] = (char) (chars[30] ^ 0x69);
    chars[0] = (char) (chars[8] ^ 0x3F);
    chars[9] = (char) (chars[18] ^ 0xC);
    chars[6] = (char) (chars[0] ^ 0x2A);
    return chars;
  }
}
