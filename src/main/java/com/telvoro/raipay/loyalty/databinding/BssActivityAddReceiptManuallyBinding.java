/*
 * Inflates the bss_activity_add_receipt_manually layout and gives typed access to its child views.
 * inflate creates the view tree and hands its root to bind, and bind finds each required child by
 * id and passes them to the private constructor. Three children are wrapped in
 * BssCellCardPropertyBinding instances rather than kept as plain views. If any required child is
 * absent, bind throws NullPointerException whose message is a prefix built at runtime followed by
 * the resource name of the missing id.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityAddReceiptManuallyBinding implements RootViewHolder {
  /**
   * bind casts the view it is given to LinearLayout, so a root of another class fails there with
   * ClassCastException before this field is set.
   */
  private final LinearLayout rootView;

  public final Button bssActivityAddReceiptAddButton;

  /**
   * The date, number and time cells are held as nested bindings, so callers reach the views inside
   * each cell through them.
   */
  public final BssCellCardPropertyBinding bssActivityAddReceiptDateCell;

  public final ImageView bssActivityAddReceiptImgReceiptSample;

  public final TextView bssActivityAddReceiptInfoText;

  public final LinearLayout bssActivityAddReceiptLinearlayout;

  public final BssCellCardPropertyBinding bssActivityAddReceiptNumberCell;

  public final Button bssActivityAddReceiptScanButton;

  public final ScrollView bssActivityAddReceiptScrollview;

  public final BssCellCardPropertyBinding bssActivityAddReceiptTimeCell;

  public final View bssSeparatorHofer;

  /**
   * Private, and its only caller here is bind, which reaches it only after every lookup found a
   * view, so no field is null.
   */
  private BssActivityAddReceiptManuallyBinding(LinearLayout rootView,
      Button bssActivityAddReceiptAddButton,
      BssCellCardPropertyBinding bssActivityAddReceiptDateCell,
      ImageView bssActivityAddReceiptImgReceiptSample,
      TextView bssActivityAddReceiptInfoText,
      LinearLayout bssActivityAddReceiptLinearlayout,
      BssCellCardPropertyBinding bssActivityAddReceiptNumberCell,
      Button bssActivityAddReceiptScanButton,
      ScrollView bssActivityAddReceiptScrollview,
      BssCellCardPropertyBinding bssActivityAddReceiptTimeCell,
      View bssSeparatorHofer) {
    this.rootView = rootView;
    this.bssActivityAddReceiptAddButton = bssActivityAddReceiptAddButton;
    this.bssActivityAddReceiptDateCell = bssActivityAddReceiptDateCell;
    this.bssActivityAddReceiptImgReceiptSample = bssActivityAddReceiptImgReceiptSample;
    this.bssActivityAddReceiptInfoText = bssActivityAddReceiptInfoText;
    this.bssActivityAddReceiptLinearlayout = bssActivityAddReceiptLinearlayout;
    this.bssActivityAddReceiptNumberCell = bssActivityAddReceiptNumberCell;
    this.bssActivityAddReceiptScanButton = bssActivityAddReceiptScanButton;
    this.bssActivityAddReceiptScrollview = bssActivityAddReceiptScrollview;
    this.bssActivityAddReceiptTimeCell = bssActivityAddReceiptTimeCell;
    this.bssSeparatorHofer = bssSeparatorHofer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityAddReceiptManuallyBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static BssActivityAddReceiptManuallyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than the parent, while a
    // non-null parent is still used to build the root's layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.bss_activity_add_receipt_manually, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only once the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up the ten required children in field order and stops at the first one absent, so only
   * that first missing id is reported.
   */
  public static BssActivityAddReceiptManuallyBinding bind(View rootView) {
    // Leaving the labeled block means a required child view was not found.
    int id;
    missingId: {
      id = R.id.bss_activity_add_receipt_add_button;
      // The cast throws ClassCastException if the view with this id is not a Button, a different
      // failure from the not-found case.
      Button bssActivityAddReceiptAddButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptAddButton == null) {
        break missingId;
      }

      id = R.id.bss_activity_add_receipt_date_cell;
      View bssActivityAddReceiptDateCell = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptDateCell == null) {
        break missingId;
      }
      // The cell is found as a plain View and bound here, before the next lookup runs.
      BssCellCardPropertyBinding bssActivityAddReceiptDateCellBinding = BssCellCardPropertyBinding.bind(bssActivityAddReceiptDateCell);

      id = R.id.bss_activity_add_receipt_img_receipt_sample;
      ImageView bssActivityAddReceiptImgReceiptSample = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptImgReceiptSample == null) {
        break missingId;
      }

      id = R.id.bss_activity_add_receipt_info_text;
      TextView bssActivityAddReceiptInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptInfoText == null) {
        break missingId;
      }

      id = R.id.bss_activity_add_receipt_linearlayout;
      LinearLayout bssActivityAddReceiptLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptLinearlayout == null) {
        break missingId;
      }

      id = R.id.bss_activity_add_receipt_number_cell;
      View bssActivityAddReceiptNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptNumberCell == null) {
        break missingId;
      }
      BssCellCardPropertyBinding bssActivityAddReceiptNumberCellBinding = BssCellCardPropertyBinding.bind(bssActivityAddReceiptNumberCell);

      id = R.id.bss_activity_add_receipt_scan_button;
      Button bssActivityAddReceiptScanButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptScanButton == null) {
        break missingId;
      }

      id = R.id.bss_activity_add_receipt_scrollview;
      ScrollView bssActivityAddReceiptScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptScrollview == null) {
        break missingId;
      }

      id = R.id.bss_activity_add_receipt_time_cell;
      View bssActivityAddReceiptTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityAddReceiptTimeCell == null) {
        break missingId;
      }
      BssCellCardPropertyBinding bssActivityAddReceiptTimeCellBinding = BssCellCardPropertyBinding.bind(bssActivityAddReceiptTimeCell);

      id = R.id.bss_separator_hofer;
      View bssSeparatorHofer = ViewBindings.findChildViewById(rootView, id);
      if (bssSeparatorHofer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new BssActivityAddReceiptManuallyBinding((LinearLayout) rootView,
          bssActivityAddReceiptAddButton, bssActivityAddReceiptDateCellBinding,
          bssActivityAddReceiptImgReceiptSample, bssActivityAddReceiptInfoText,
          bssActivityAddReceiptLinearlayout, bssActivityAddReceiptNumberCellBinding,
          bssActivityAddReceiptScanButton, bssActivityAddReceiptScrollview,
          bssActivityAddReceiptTimeCellBinding, bssSeparatorHofer);
    }
    // getResourceName gives the package:type/entry form, so a missing time cell yields a name
    // ending in id/bss_activity_add_receipt_time_cell.
    String missingId = rootView.getResources().getResourceName(id);
    // buildXorChars derives every character from this seed, so changing either constant or the
    // subtraction changes the whole prefix.
    char[] chars = buildXorChars((0x4c0107ce ^ 0x5d4baffb) - 80);
    // The rebuilt prefix is interned and the resource name appended, so the message ends with the
    // first missing view's name.
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }

  // Rebuilds the character array of the exception message prefix from the given seed.
  private static char[] buildXorChars(int seed) {
    // Length is fixed at 31, and each index from 0 to 30 is assigned exactly once below.
    char[] chars = new char[31];
    // Only this element reads the seed; the char cast keeps the low 16 bits of the XOR.
    chars[7] = (char) (0xffffa7c5 ^ seed);
    // Every later element XORs one already-written element with a constant, so the statements must
    // keep this order; moving one above its source would read the default zero char.
    chars[6] = (char) (chars[7] ^ 0x47);
    chars[4] = (char) (chars[7] ^ 0x49);
    chars[15] = (char) (chars[7] ^ 0x44);
    chars[24] = (char) (chars[6] ^ 0x13);
    chars[26] = (char) (chars[4] ^ 0x49);
    chars[12] = (char) (chars[15] ^ 0xd);
    // XOR with 0 copies the value, so chars[16] always equals chars[26].
    chars[16] = (char) (chars[26] ^ 0);
    chars[28] = (char) (chars[24] ^ 0x30);
    chars[22] = (char) (chars[16] ^ 0x57);
    chars[20] = (char) (chars[28] ^ 0x33);
    chars[5] = (char) (chars[24] ^ 0x1a);
    chars[9] = (char) (chars[20] ^ 0x12);
    chars[19] = (char) (chars[15] ^ 1);
    chars[11] = (char) (chars[19] ^ 0x10);
    chars[14] = (char) (chars[24] ^ 0x11);
    chars[29] = (char) (chars[28] ^ 0x7e);
    chars[23] = (char) (chars[15] ^ 0xd);
    chars[18] = (char) (chars[20] ^ 0x1e);
    chars[13] = (char) (chars[9] ^ 0x17);
    chars[10] = (char) (chars[29] ^ 0x4b);
    chars[3] = (char) (chars[28] ^ 0x37);
    chars[25] = (char) (chars[12] ^ 1);
    chars[1] = (char) (chars[26] ^ 0x49);
    chars[2] = (char) (chars[12] ^ 0x1a);
    chars[21] = (char) (chars[14] ^ 0x45);
    chars[8] = (char) (chars[16] ^ 0x52);
    chars[30] = (char) (chars[1] ^ 0x49);
    chars[27] = (char) (chars[7] ^ 0x69);
    chars[17] = (char) (chars[11] ^ 3);
    chars[0] = (char) (chars[7] ^ 0x6d);
    return chars;
  }
}
