/*
 * Gives callers typed references to the children of the retailer contact layout: eight
 * BssRetailerContactCell rows, an error container, a BssMapView and a scroll view. The two inflate
 * overloads both end in bind, and a root that is already inflated can be passed to bind directly.
 * bind resolves each child by resource id in a fixed order. At the first missing child it throws a
 * NullPointerException whose message ends with that child's resource name. Every reference is
 * final and set only once through the private constructor.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssMapView;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactCell;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssLayoutRetailerContactBinding implements RootViewHolder {
  /**
   * Holds the same view bind received, narrowed to LinearLayout by the cast there. A root of
   * another type fails with ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight cells share one type, so they are told apart only by the id each one is looked up
   * with. Swapping two of them in bind or in the constructor call would still compile but bind the
   * wrong rows.
   */
  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellAddress;

  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellFacebook;

  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellFax;

  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellHours;

  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellMail;

  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellPhone;

  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellTwitter;

  @NonNull
  public final BssRetailerContactCell bssLayoutRetailerContactCellWeb;

  /**
   * The error container is required like every other child, so bind fails even when the caller
   * never shows it.
   */
  @NonNull
  public final LinearLayout bssLayoutRetailerContactError;

  @NonNull
  public final BssMapView bssLayoutRetailerContactMap;

  @NonNull
  public final ScrollView bssLayoutRetailerContactScrollView;

  /**
   * This constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private BssLayoutRetailerContactBinding(@NonNull LinearLayout rootView,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellAddress,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellFacebook,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellFax,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellHours,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellMail,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellPhone,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellTwitter,
      @NonNull BssRetailerContactCell bssLayoutRetailerContactCellWeb,
      @NonNull LinearLayout bssLayoutRetailerContactError,
      @NonNull BssMapView bssLayoutRetailerContactMap,
      @NonNull ScrollView bssLayoutRetailerContactScrollView) {
    this.rootView = rootView;
    this.bssLayoutRetailerContactCellAddress = bssLayoutRetailerContactCellAddress;
    this.bssLayoutRetailerContactCellFacebook = bssLayoutRetailerContactCellFacebook;
    this.bssLayoutRetailerContactCellFax = bssLayoutRetailerContactCellFax;
    this.bssLayoutRetailerContactCellHours = bssLayoutRetailerContactCellHours;
    this.bssLayoutRetailerContactCellMail = bssLayoutRetailerContactCellMail;
    this.bssLayoutRetailerContactCellPhone = bssLayoutRetailerContactCellPhone;
    this.bssLayoutRetailerContactCellTwitter = bssLayoutRetailerContactCellTwitter;
    this.bssLayoutRetailerContactCellWeb = bssLayoutRetailerContactCellWeb;
    this.bssLayoutRetailerContactError = bssLayoutRetailerContactError;
    this.bssLayoutRetailerContactMap = bssLayoutRetailerContactMap;
    this.bssLayoutRetailerContactScrollView = bssLayoutRetailerContactScrollView;
  }

  /**
   * Returns the root given to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params on the XML root are not resolved and the view stays detached
   * until the caller adds it.
   */
  @NonNull
  public static BssLayoutRetailerContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssLayoutRetailerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply while inflate returns
    // the layout's root. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bss_layout_retailer_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * There are eleven lookups, and each one sets id before it runs. For example, if the address,
   * Facebook and fax cells are found but the hours cell is not, the break leaves id as the hours
   * cell's id, and the remaining seven lookups never run.
   */
  @NonNull
  public static BssLayoutRetailerContactBinding bind(@NonNull View rootView) {
    // This is declared outside the labelled block so the failing id is still readable after a
    // break.
    int id;
    // A break from this block is the only path to the exception below it; the success path returns
    // from inside the block.
    missingId: {
      id = R.id.bss_layout_retailer_contact_cell_address;
      BssRetailerContactCell bssLayoutRetailerContactCellAddress = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellAddress == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_cell_facebook;
      BssRetailerContactCell bssLayoutRetailerContactCellFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellFacebook == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_cell_fax;
      BssRetailerContactCell bssLayoutRetailerContactCellFax = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellFax == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_cell_hours;
      BssRetailerContactCell bssLayoutRetailerContactCellHours = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellHours == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_cell_mail;
      BssRetailerContactCell bssLayoutRetailerContactCellMail = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellMail == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_cell_phone;
      BssRetailerContactCell bssLayoutRetailerContactCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellPhone == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_cell_twitter;
      BssRetailerContactCell bssLayoutRetailerContactCellTwitter = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellTwitter == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_cell_web;
      BssRetailerContactCell bssLayoutRetailerContactCellWeb = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactCellWeb == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_error;
      LinearLayout bssLayoutRetailerContactError = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactError == null) {
        break missingId;
      }

      // findChildViewById is generic over View, so assigning its result to BssMapView is an
      // unchecked narrowing. A view of another class under this id would fail with
      // ClassCastException, not take the null branch.
      id = R.id.bss_layout_retailer_contact_map;
      BssMapView bssLayoutRetailerContactMap = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactMap == null) {
        break missingId;
      }

      id = R.id.bss_layout_retailer_contact_scroll_view;
      ScrollView bssLayoutRetailerContactScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutRetailerContactScrollView == null) {
        break missingId;
      }

      // This line runs only when all eleven children were found.
      return new BssLayoutRetailerContactBinding((LinearLayout) rootView,
          bssLayoutRetailerContactCellAddress, bssLayoutRetailerContactCellFacebook,
          bssLayoutRetailerContactCellFax, bssLayoutRetailerContactCellHours,
          bssLayoutRetailerContactCellMail, bssLayoutRetailerContactCellPhone,
          bssLayoutRetailerContactCellTwitter, bssLayoutRetailerContactCellWeb,
          bssLayoutRetailerContactError, bssLayoutRetailerContactMap,
          bssLayoutRetailerContactScrollView);
    }
    // getResourceName expands the failing numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Subtracting the negative literal adds it. The total stays below Integer.MAX_VALUE, so the
    // constant does not wrap around before decodeChars receives it.
    char[] key = decodeChars(1296235355 - -497303657 - 8);
    // intern returns the pooled copy of the built text, and concat appends the missing view's
    // resource name after it.
    throw new NullPointerException(new String(key).intern().concat(missingId));
  }

  // Rebuilds the exception message prefix from the seed
  private static char[] decodeChars(int ch) {
    // All 31 slots are filled, each exactly once. Every slot after key[3] is derived from a slot
    // assigned above it, so the order of these lines matters.
    char[] key = new char[31];
    // The cast keeps only the low 16 bits of the XOR, so only the low half of the seed reaches the
    // characters.
    key[3] = (char)(0x3bcf ^ ch);
    key[0] = (char)(key[3] ^ 62);
    key[12] = (char)(key[0] ^ 36);
    key[25] = (char)(key[12] ^ 1);
    // XOR with 0 makes key[4] the same character as key[12]. key[23] and key[21] below repeat an
    // earlier slot in the same way.
    key[4] = (char)(key[12] ^ 0);
    key[27] = (char)(key[25] ^ 33);
    key[29] = (char)(key[4] ^ 83);
    key[24] = (char)(key[12] ^ 29);
    key[18] = (char)(key[24] ^ 29);
    key[20] = (char)(key[29] ^ 77);
    key[22] = (char)(key[18] ^ 30);
    key[28] = (char)(key[22] ^ 51);
    key[9] = (char)(key[27] ^ 44);
    key[17] = (char)(key[4] ^ 31);
    key[5] = (char)(key[29] ^ 84);
    key[1] = (char)(key[27] ^ 32);
    key[7] = (char)(key[28] ^ 100);
    key[13] = (char)(key[25] ^ 26);
    key[15] = (char)(key[9] ^ 1);
    key[23] = (char)(key[18] ^ 0);
    key[14] = (char)(key[23] ^ 12);
    key[30] = (char)(key[13] ^ 82);
    key[6] = (char)(key[7] ^ 71);
    key[19] = (char)(key[23] ^ 12);
    key[8] = (char)(key[9] ^ 23);
    key[11] = (char)(key[27] ^ 60);
    key[21] = (char)(key[7] ^ 0);
    key[2] = (char)(key[9] ^ 22);
    key[26] = (char)(key[14] ^ 69);
    key[16] = (char)(key[15] ^ 68);
    // This is the last unset slot, so the returned array has no default zero characters.
    key[10] = (char)(key[16] ^ 81);
    return key;
  }
}
