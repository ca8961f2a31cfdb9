/*
 * Holds typed references to the four child views of layout bss_activity_barcode, whose root must
 * be a LinearLayout. The inflate overloads create the tree and pass its root to bind, which looks
 * up each child by id in order and constructs the binding only when all four are found. Otherwise
 * bind throws a NullPointerException naming the first missing id, with a message prefix built
 * inline from a fixed XOR chain.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactCell;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from inflate or bind; getRoot satisfies
 * RootViewHolder.
 */
public final class BssActivityBarcodeBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bssActivityBarcodeBtnDone;

  @NonNull
  public final Button bssActivityBarcodeBtnScan;

  /**
   * Declared as the app's BssRetailerContactCell type, so the layout must use that class for this
   * id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BssRetailerContactCell bssActivityBarcodeCellBarcodeType;

  /**
   * The view with this id must be a Material TextInputLayout or a subclass, for the same reason.
   */
  @NonNull
  public final TextInputLayout bssActivityBarcodeTiBarcode;

  private BssActivityBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button bssActivityBarcodeBtnDone, @NonNull Button bssActivityBarcodeBtnScan,
      @NonNull BssRetailerContactCell bssActivityBarcodeCellBarcodeType,
      @NonNull TextInputLayout bssActivityBarcodeTiBarcode) {
    this.rootView = rootView;
    this.bssActivityBarcodeBtnDone = bssActivityBarcodeBtnDone;
    this.bssActivityBarcodeBtnScan = bssActivityBarcodeBtnScan;
    this.bssActivityBarcodeCellBarcodeType = bssActivityBarcodeCellBarcodeType;
    this.bssActivityBarcodeTiBarcode = bssActivityBarcodeTiBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated LinearLayout rather than
    // parent, while parent still supplies layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bss_activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id holding that lookup's id. Lookups run done, scan,
    // barcode type, then text input, so with both buttons absent the error names
    // bss_activity_barcode_btn_done.
    missingId: {
      id = R.id.bss_activity_barcode_btn_done;
      Button bssActivityBarcodeBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityBarcodeBtnDone == null) {
        break missingId;
      }

      id = R.id.bss_activity_barcode_btn_scan;
      Button bssActivityBarcodeBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityBarcodeBtnScan == null) {
        break missingId;
      }

      id = R.id.bss_activity_barcode_cell_barcode_type;
      BssRetailerContactCell bssActivityBarcodeCellBarcodeType = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityBarcodeCellBarcodeType == null) {
        break missingId;
      }

      id = R.id.bss_activity_barcode_ti_barcode;
      TextInputLayout bssActivityBarcodeTiBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bssActivityBarcodeTiBarcode == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all four lookups succeed.
      return new BssActivityBarcodeBinding((LinearLayout) rootView, bssActivityBarcodeBtnDone,
          bssActivityBarcodeBtnScan, bssActivityBarcodeCellBarcodeType, bssActivityBarcodeTiBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Encoded prefix of the missing-view error message
    char[] chars = new char[31];
    // The seed comes from two constants rather than an argument, so the prefix is the same on
    // every failure. All 31 slots are assigned once, and each line reads only slots set before it,
    // so the order must be kept.
    chars[2] = (char) (0x25e ^ 0x22d);
    chars[25] = (char) (chars[2] ^ 0x1b);
    chars[11] = (char) (chars[25] ^ 0x1d);
    chars[28] = (char) (chars[11] ^ 0x31);
    chars[30] = (char) (chars[28] ^ 0x64);
    chars[15] = (char) (chars[25] ^ 0xc);
    chars[1] = (char) (chars[30] ^ 0x49);
    chars[13] = (char) (chars[1] ^ 0x1b);
    chars[27] = (char) (chars[25] ^ 0x21);
    chars[7] = (char) (chars[25] ^ 0x48);
    chars[20] = (char) (chars[2] ^ 4);
    chars[19] = (char) (chars[1] ^ 0xc);
    chars[0] = (char) (chars[15] ^ 0x29);
    chars[26] = (char) (chars[11] ^ 0x55);
    chars[10] = (char) (chars[28] ^ 0x35);
    chars[21] = (char) (chars[25] ^ 0x48);
    chars[9] = (char) (chars[11] ^ 0x10);
    chars[12] = (char) (chars[7] ^ 0x49);
    chars[22] = (char) (chars[12] ^ 0x1e);
    chars[14] = (char) (chars[26] ^ 0x45);
    chars[17] = (char) (chars[28] ^ 0x32);
    chars[3] = (char) (chars[21] ^ 0x53);
    chars[29] = (char) (chars[13] ^ 0x48);
    chars[16] = (char) (chars[11] ^ 0x55);
    chars[24] = (char) (chars[2] ^ 7);
    chars[8] = (char) (chars[7] ^ 0x52);
    chars[5] = (char) (chars[15] ^ 0xa);
    chars[4] = (char) (chars[30] ^ 0x49);
    chars[6] = (char) (chars[5] ^ 9);
    chars[18] = (char) (chars[14] ^ 0xc);
    chars[23] = (char) (chars[0] ^ 0x24);
    // Appends the full resource name of the missing id to the interned prefix and throws, so no
    // binding with null fields is ever returned.
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
