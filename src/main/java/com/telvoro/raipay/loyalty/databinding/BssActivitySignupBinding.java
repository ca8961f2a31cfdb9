/*
 * Binds the signup screen layout to typed fields. inflate builds the view tree from the
 * bss_activity_signup layout, and bind looks up each required child by id, wrapping each property
 * cell in its own BssCellCardPropertyBinding. The root must be a LinearLayout, and all 28
 * looked-up views must be present. The first one missing, in the order bind checks them, aborts
 * with a NullPointerException that ends with that id's resource name. A finished binding holds
 * only final references, so it reflects the view tree as it was at bind time and never queries it
 * again.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;


/**
 * Implements RootViewHolder so callers reach the top-level view through getRoot; instances come
 * only from bind, since the constructor is private.
 */
public final class BssActivitySignupBinding implements RootViewHolder {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final TextView bssActivitySignupAdvsum;

  /**
   * Nested binding for an included property cell; each BssCellCardPropertyBinding field was
   * produced by BssCellCardPropertyBinding.bind on a found child view, so none of them is null
   * once this object exists.
   */
  public final BssCellCardPropertyBinding bssActivitySignupBirthdayCell;

  public final BssCellCardPropertyBinding bssActivitySignupCityCell;

  public final BssCellCardPropertyBinding bssActivitySignupCompanyCell;

  public final BssCellCardPropertyBinding bssActivitySignupCountryCell;

  /**
   * Found with a direct cast, unlike the cell fields, so a view with this id that is not a Button
   * fails in bind with ClassCastException rather than the missing-view error.
   */
  public final Button bssActivitySignupCreate;

  public final BssCellCardPropertyBinding bssActivitySignupEmailCell;

  public final BssCellCardPropertyBinding bssActivitySignupFaxCell;

  public final BssCellCardPropertyBinding bssActivitySignupFirstNameCell;

  public final BssCellCardPropertyBinding bssActivitySignupGenderCell;

  /**
   * Also obtained by a direct cast in bind, so the layout must declare this id on a
   * BssLoadableImageView or a subclass of it.
   */
  public final BssLoadableImageView bssActivitySignupHeaderImg;

  public final BssCellCardPropertyBinding bssActivitySignupHousenumberCell;

  public final BssCellCardPropertyBinding bssActivitySignupLastNameCell;

  public final BssCellCardPropertyBinding bssActivitySignupMobilePhoneNumberCell;

  public final TextView bssActivitySignupMorelink;

  public final BssCellCardPropertyBinding bssActivitySignupOtherGenderCell;

  public final BssCellCardPropertyBinding bssActivitySignupPassword1Cell;

  public final BssCellCardPropertyBinding bssActivitySignupPassword2Cell;

  public final BssCellCardPropertyBinding bssActivitySignupPhoneNumberCell;

  public final BssCellCardPropertyBinding bssActivitySignupRepeatEmailCell;

  public final TextView bssActivitySignupRetailer;

  /**
   * Obtained by a direct cast in bind, so the view with this id must be a LinearLayout.
   */
  public final LinearLayout bssActivitySignupScrollviewcontent;

  public final BssCellCardPropertyBinding bssActivitySignupStreet1Cell;

  public final BssCellCardPropertyBinding bssActivitySignupStreet2Cell;

  public final BssCellCardPropertyBinding bssActivitySignupTitleCell;

  public final BssCellCardPropertyBinding bssActivitySignupUsernameCell;

  public final BssCellCardPropertyBinding bssActivitySignupZipCell;

  /**
   * Looked up last in bind, so it is reported as missing only when every other view was found.
   */
  public final ScrollView bssScrollview;

  /**
   * Only stores references; all null checks happen in bind, its sole caller, so every field is
   * non-null for any instance.
   */
  private BssActivitySignupBinding(LinearLayout rootView, TextView bssActivitySignupAdvsum,
      BssCellCardPropertyBinding bssActivitySignupBirthdayCell,
      BssCellCardPropertyBinding bssActivitySignupCityCell,
      BssCellCardPropertyBinding bssActivitySignupCompanyCell,
      BssCellCardPropertyBinding bssActivitySignupCountryCell, Button bssActivitySignupCreate,
      BssCellCardPropertyBinding bssActivitySignupEmailCell,
      BssCellCardPropertyBinding bssActivitySignupFaxCell,
      BssCellCardPropertyBinding bssActivitySignupFirstNameCell,
      BssCellCardPropertyBinding bssActivitySignupGenderCell,
      BssLoadableImageView bssActivitySignupHeaderImg,
      BssCellCardPropertyBinding bssActivitySignupHousenumberCell,
      BssCellCardPropertyBinding bssActivitySignupLastNameCell,
      BssCellCardPropertyBinding bssActivitySignupMobilePhoneNumberCell,
      TextView bssActivitySignupMorelink,
      BssCellCardPropertyBinding bssActivitySignupOtherGenderCell,
      BssCellCardPropertyBinding bssActivitySignupPassword1Cell,
      BssCellCardPropertyBinding bssActivitySignupPassword2Cell,
      BssCellCardPropertyBinding bssActivitySignupPhoneNumberCell,
      BssCellCardPropertyBinding bssActivitySignupRepeatEmailCell,
      TextView bssActivitySignupRetailer, LinearLayout bssActivitySignupScrollviewcontent,
      BssCellCardPropertyBinding bssActivitySignupStreet1Cell,
      BssCellCardPropertyBinding bssActivitySignupStreet2Cell,
      BssCellCardPropertyBinding bssActivitySignupTitleCell,
      BssCellCardPropertyBinding bssActivitySignupUsernameCell,
      BssCellCardPropertyBinding bssActivitySignupZipCell, ScrollView bssScrollview) {
    this.rootView = rootView;
    this.bssActivitySignupAdvsum = bssActivitySignupAdvsum;
    this.bssActivitySignupBirthdayCell = bssActivitySignupBirthdayCell;
    this.bssActivitySignupCityCell = bssActivitySignupCityCell;
    this.bssActivitySignupCompanyCell = bssActivitySignupCompanyCell;
    this.bssActivitySignupCountryCell = bssActivitySignupCountryCell;
    this.bssActivitySignupCreate = bssActivitySignupCreate;
    this.bssActivitySignupEmailCell = bssActivitySignupEmailCell;
    this.bssActivitySignupFaxCell = bssActivitySignupFaxCell;
    this.bssActivitySignupFirstNameCell = bssActivitySignupFirstNameCell;
    this.bssActivitySignupGenderCell = bssActivitySignupGenderCell;
    this.bssActivitySignupHeaderImg = bssActivitySignupHeaderImg;
    this.bssActivitySignupHousenumberCell = bssActivitySignupHousenumberCell;
    this.bssActivitySignupLastNameCell = bssActivitySignupLastNameCell;
    this.bssActivitySignupMobilePhoneNumberCell = bssActivitySignupMobilePhoneNumberCell;
    this.bssActivitySignupMorelink = bssActivitySignupMorelink;
    this.bssActivitySignupOtherGenderCell = bssActivitySignupOtherGenderCell;
    this.bssActivitySignupPassword1Cell = bssActivitySignupPassword1Cell;
    this.bssActivitySignupPassword2Cell = bssActivitySignupPassword2Cell;
    this.bssActivitySignupPhoneNumberCell = bssActivitySignupPhoneNumberCell;
    this.bssActivitySignupRepeatEmailCell = bssActivitySignupRepeatEmailCell;
    this.bssActivitySignupRetailer = bssActivitySignupRetailer;
    this.bssActivitySignupScrollviewcontent = bssActivitySignupScrollviewcontent;
    this.bssActivitySignupStreet1Cell = bssActivitySignupStreet1Cell;
    this.bssActivitySignupStreet2Cell = bssActivitySignupStreet2Cell;
    this.bssActivitySignupTitleCell = bssActivitySignupTitleCell;
    this.bssActivitySignupUsernameCell = bssActivitySignupUsernameCell;
    this.bssActivitySignupZipCell = bssActivitySignupZipCell;
    this.bssScrollview = bssScrollview;
  }

  @Override
  public LinearLayout getRoot() {
    // For a binding made by inflate this is the freshly inflated layout root, not the parent it
    // may have been added to.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself, and the inflater has no parent from which to build layout params for the root.
   */
  public static BssActivitySignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static BssActivitySignupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the parent serves only to build layout params for the root; attaching by
    // hand below lets bind receive the layout's own root, whereas an attaching inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.bss_activity_signup, parent, false);
    if (attachToParent) {
      // Runs before bind, so an attached root is already in the parent when the child lookups
      // happen.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child id under rootView in a fixed order and stops at the first absent
   * one; rootView must be the LinearLayout root of this layout, or the final cast throws
   * ClassCastException.
   */
  public static BssActivitySignupBinding bind(View rootView) {
    // Holds the id being looked up; it is set before each lookup, so it still names the missing
    // view when control leaves the labeled block.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; reaching the
    // return inside means all 28 views were found.
    missingId: {
      id = R.id.bss_activity_signup_advsum;
      // A null result means no view with this id was found; a view with the id but of another type
      // would throw ClassCastException at this cast instead.
      TextView bssActivitySignupAdvsum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySignupAdvsum == null) {
        break missingId;
      }

      id = R.id.bss_activity_signup_birthday_cell;
      // Cell ids are looked up as plain Views and wrapped by BssCellCardPropertyBinding.bind,
      // which runs only when the cell view exists.
      View bssActivitySignupBirthdayCell = ViewBindings.findChildViewById(rootView, id);
      // The null start value never reaches the constructor, because the else branch leaves the
      // block before this variable is used.
      BssCellCardPropertyBinding bssActivitySignupBirthdayCellBinding = null;
      if (bssActivitySignupBirthdayCell != null) {
        bssActivitySignupBirthdayCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupBirthdayCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_city_cell;
      View bssActivitySignupCityCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupCityCellBinding = null;
      if (bssActivitySignupCityCell != null) {
        bssActivitySignupCityCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupCityCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_company_cell;
      View bssActivitySignupCompanyCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupCompanyCellBinding = null;
      if (bssActivitySignupCompanyCell != null) {
        bssActivitySignupCompanyCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupCompanyCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_country_cell;
      View bssActivitySignupCountryCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupCountryCellBinding = null;
      if (bssActivitySignupCountryCell != null) {
        bssActivitySignupCountryCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupCountryCell);
      }
      else {
        break missingId;
      }

      // Checked in the same order as the constructor parameters; if both the create button and the
      // email cell are absent, only the button's id is reported.
      id = R.id.bss_activity_signup_create;
      Button bssActivitySignupCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySignupCreate == null) {
        break missingId;
      }

      id = R.id.bss_activity_signup_email_cell;
      View bssActivitySignupEmailCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupEmailCellBinding = null;
      if (bssActivitySignupEmailCell != null) {
        bssActivitySignupEmailCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupEmailCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_fax_cell;
      View bssActivitySignupFaxCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupFaxCellBinding = null;
      if (bssActivitySignupFaxCell != null) {
        bssActivitySignupFaxCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupFaxCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_first_name_cell;
      View bssActivitySignupFirstNameCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupFirstNameCellBinding = null;
      if (bssActivitySignupFirstNameCell != null) {
        bssActivitySignupFirstNameCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupFirstNameCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_gender_cell;
      View bssActivitySignupGenderCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupGenderCellBinding = null;
      if (bssActivitySignupGenderCell != null) {
        bssActivitySignupGenderCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupGenderCell);
      }
      else {
        break missingId;
      }

      // The cast needs the header view to be the loadable image type, not a plain ImageView.
      id = R.id.bss_activity_signup_header_img;
      BssLoadableImageView bssActivitySignupHeaderImg = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySignupHeaderImg == null) {
        break missingId;
      }

      id = R.id.bss_activity_signup_housenumber_cell;
      View bssActivitySignupHousenumberCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupHousenumberCellBinding = null;
      if (bssActivitySignupHousenumberCell != null) {
        bssActivitySignupHousenumberCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupHousenumberCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_last_name_cell;
      View bssActivitySignupLastNameCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupLastNameCellBinding = null;
      if (bssActivitySignupLastNameCell != null) {
        bssActivitySignupLastNameCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupLastNameCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_mobile_phone_number_cell;
      View bssActivitySignupMobilePhoneNumberCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupMobilePhoneNumberCellBinding = null;
      if (bssActivitySignupMobilePhoneNumberCell != null) {
        bssActivitySignupMobilePhoneNumberCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupMobilePhoneNumberCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_morelink;
      TextView bssActivitySignupMorelink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySignupMorelink == null) {
        break missingId;
      }

      id = R.id.bss_activity_signup_other_gender_cell;
      View bssActivitySignupOtherGenderCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupOtherGenderCellBinding = null;
      if (bssActivitySignupOtherGenderCell != null) {
        bssActivitySignupOtherGenderCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupOtherGenderCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_password_1_cell;
      View bssActivitySignupPassword1Cell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupPassword1CellBinding = null;
      if (bssActivitySignupPassword1Cell != null) {
        bssActivitySignupPassword1CellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupPassword1Cell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_password_2_cell;
      View bssActivitySignupPassword2Cell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupPassword2CellBinding = null;
      if (bssActivitySignupPassword2Cell != null) {
        bssActivitySignupPassword2CellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupPassword2Cell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_phone_number_cell;
      View bssActivitySignupPhoneNumberCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupPhoneNumberCellBinding = null;
      if (bssActivitySignupPhoneNumberCell != null) {
        bssActivitySignupPhoneNumberCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupPhoneNumberCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_repeat_email_cell;
      View bssActivitySignupRepeatEmailCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupRepeatEmailCellBinding = null;
      if (bssActivitySignupRepeatEmailCell != null) {
        bssActivitySignupRepeatEmailCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupRepeatEmailCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_retailer;
      TextView bssActivitySignupRetailer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySignupRetailer == null) {
        break missingId;
      }

      // This content container is checked like any leaf view, and the binding keeps no link
      // between it and the ScrollView found after it.
      id = R.id.bss_activity_signup_scrollviewcontent;
      LinearLayout bssActivitySignupScrollviewcontent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivitySignupScrollviewcontent == null) {
        break missingId;
      }

      id = R.id.bss_activity_signup_street1_cell;
      View bssActivitySignupStreet1Cell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupStreet1CellBinding = null;
      if (bssActivitySignupStreet1Cell != null) {
        bssActivitySignupStreet1CellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupStreet1Cell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_street2_cell;
      View bssActivitySignupStreet2Cell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupStreet2CellBinding = null;
      if (bssActivitySignupStreet2Cell != null) {
        bssActivitySignupStreet2CellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupStreet2Cell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_title_cell;
      View bssActivitySignupTitleCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupTitleCellBinding = null;
      if (bssActivitySignupTitleCell != null) {
        bssActivitySignupTitleCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupTitleCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_username_cell;
      View bssActivitySignupUsernameCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupUsernameCellBinding = null;
      if (bssActivitySignupUsernameCell != null) {
        bssActivitySignupUsernameCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupUsernameCell);
      }
      else {
        break missingId;
      }

      id = R.id.bss_activity_signup_zip_cell;
      View bssActivitySignupZipCell = ViewBindings.findChildViewById(rootView, id);
      BssCellCardPropertyBinding bssActivitySignupZipCellBinding = null;
      if (bssActivitySignupZipCell != null) {
        bssActivitySignupZipCellBinding = BssCellCardPropertyBinding.bind(bssActivitySignupZipCell);
      }
      else {
        break missingId;
      }

      // Final lookup; if the layout also lacked the city cell, only the city cell's id would
      // appear in the error, since checking stops at the first miss.
      id = R.id.bss_scrollview;
      ScrollView bssScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bssScrollview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new BssActivitySignupBinding((LinearLayout) rootView, bssActivitySignupAdvsum,
          bssActivitySignupBirthdayCellBinding, bssActivitySignupCityCellBinding,
          bssActivitySignupCompanyCellBinding, bssActivitySignupCountryCellBinding,
          bssActivitySignupCreate, bssActivitySignupEmailCellBinding, bssActivitySignupFaxCellBinding,
          bssActivitySignupFirstNameCellBinding, bssActivitySignupGenderCellBinding,
          bssActivitySignupHeaderImg, bssActivitySignupHousenumberCellBinding,
          bssActivitySignupLastNameCellBinding, bssActivitySignupMobilePhoneNumberCellBinding,
          bssActivitySignupMorelink, bssActivitySignupOtherGenderCellBinding,
          bssActivitySignupPassword1CellBinding, bssActivitySignupPassword2CellBinding,
          bssActivitySignupPhoneNumberCellBinding, bssActivitySignupRepeatEmailCellBinding,
          bssActivitySignupRetailer, bssActivitySignupScrollviewcontent,
          bssActivitySignupStreet1CellBinding, bssActivitySignupStreet2CellBinding,
          bssActivitySignupTitleCellBinding, bssActivitySignupUsernameCellBinding,
          bssActivitySignupZipCellBinding, bssScrollview);
    }
    // Reached only through a break; turns the integer left in id into its resource name in
    // package:type/entry form, for example the entry for bss_activity_signup_zip_cell when that
    // cell was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The seed is folded from constants here and handed to decodeMessage, which builds the fixed
    // prefix of the error text from it.
    char[] messageChars = decodeMessage((0x7c7304f0 ^ 0x5fca806) - 1);
    // intern yields the pooled instance of the prefix, and concat appends the resource name
    // directly after it with no separator added here.
    String message = new String(messageChars).intern().concat(missingId);
    // Callers of inflate or bind therefore get a missing view as this unchecked exception, never
    // as a null field in a returned binding.
    throw new NullPointerException(message);
  }

  // Builds the message text from the given seed.
  private static char[] decodeMessage(int seed) {
    // Holds the prefix's 31 characters; each slot from 0 to 30 is written exactly once below, so
    // no default zero char remains.
    char[] cs = new char[31];
    // Only this first character uses the seed directly; every later one is XORed from a slot
    // already set, so a different seed changes every character.
    cs[28] = (char) (0xffffacb1 ^ seed);
    // The assignments form a dependency chain: each right-hand slot, here 28, must already be
    // written, so reordering these lines would read an unset zero char and change the text.
    cs[4] = (char) (cs[28] ^ 0x2d);
    cs[14] = (char) (cs[4] ^ 0xc);
    cs[22] = (char) (cs[14] ^ 0x12);
    cs[21] = (char) (cs[22] ^ 0x57);
    // Branches from cs[14] rather than from the slot just written; several slots feed more than
    // one later character.
    cs[17] = (char) (cs[14] ^ 0x13);
    cs[18] = (char) (cs[17] ^ 0x1f);
    cs[27] = (char) (cs[21] ^ 0x69);
    cs[12] = (char) (cs[22] ^ 0x1e);
    cs[10] = (char) (cs[27] ^ 0x38);
    cs[19] = (char) (cs[17] ^ 0x13);
    cs[1] = (char) (cs[10] ^ 0x18);
    cs[9] = (char) (cs[12] ^ 0xc);
    cs[7] = (char) (cs[27] ^ 0x69);
    cs[29] = (char) (cs[17] ^ 0x4c);
    cs[16] = (char) (cs[1] ^ 0x49);
    cs[8] = (char) (cs[17] ^ 4);
    // cs[0] depends on cs[29], which depends on cs[17], so the first character is among the last
    // decided.
    cs[0] = (char) (cs[29] ^ 0x77);
    cs[3] = (char) (cs[10] ^ 2);
    cs[2] = (char) (cs[7] ^ 0x53);
    cs[15] = (char) (cs[28] ^ 0x20);
    // XOR with 0 copies cs[7], so slots 30 and 7 hold the same character; the cs[23] step does the
    // same with cs[12].
    cs[30] = (char) (cs[7] ^ 0);
    cs[11] = (char) (cs[7] ^ 0x55);
    cs[26] = (char) (cs[1] ^ 0x49);
    cs[20] = (char) (cs[27] ^ 0x3e);
    cs[24] = (char) (cs[27] ^ 0x3d);
    cs[25] = (char) (cs[0] ^ 0x25);
    cs[6] = (char) (cs[12] ^ 0xe);
    cs[13] = (char) (cs[12] ^ 0x1b);
    cs[23] = (char) (cs[12] ^ 0);
    // Last write; cs[3] was set earlier from cs[10], so the whole chain resolves back to cs[28]
    // and the seed.
    cs[5] = (char) (cs[3] ^ 0x1d);
    // Returns the array itself; the caller passes it to new String, which copies it.
    return cs;
  }
}
