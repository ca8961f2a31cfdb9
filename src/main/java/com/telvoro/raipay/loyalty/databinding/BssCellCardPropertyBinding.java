package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssSpinner;
import com.telvoro.raipay.loyalty.gui.common.BssTextInputEditText;
import com.telvoro.raipay.loyalty.gui.common.BssTextInputLayout;
import com.telvoro.raipay.loyalty.gui.common.BssTextView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellCardPropertyBinding implements RootViewHolder {
  private final RelativeLayout rootView;

  public final ImageView bssCellCardPropertyArrow;

  public final LinearLayout bssCellCardPropertyArrowBadgeLayout;

  public final RelativeLayout bssCellCardPropertyBadge;

  public final BssTextView bssCellCardPropertyBadgeText;

  public final Button bssCellCardPropertyButtonDelete;

  public final Button bssCellCardPropertyButtonScan;

  public final BssTextInputEditText bssCellCardPropertyEditText;

  public final BssTextInputLayout bssCellCardPropertyEditTextWrapper;

  public final ImageView bssCellCardPropertyImage;

  public final BssTextView bssCellCardPropertyLabel;

  public final BssSpinner bssCellCardPropertySpinner;

  public final BssTextView bssCellCardPropertyText;

  private BssCellCardPropertyBinding(RelativeLayout rootView, ImageView bssCellCardPropertyArrow,
      LinearLayout bssCellCardPropertyArrowBadgeLayout, RelativeLayout bssCellCardPropertyBadge,
      BssTextView bssCellCardPropertyBadgeText, Button bssCellCardPropertyButtonDelete,
      Button bssCellCardPropertyButtonScan,
      BssTextInputEditText bssCellCardPropertyEditText,
      BssTextInputLayout bssCellCardPropertyEditTextWrapper, ImageView bssCellCardPropertyImage,
      BssTextView bssCellCardPropertyLabel, BssSpinner bssCellCardPropertySpinner,
      BssTextView bssCellCardPropertyText) {
    this.rootView = rootView;
    this.bssCellCardPropertyArrow = bssCellCardPropertyArrow;
    this.bssCellCardPropertyArrowBadgeLayout = bssCellCardPropertyArrowBadgeLayout;
    this.bssCellCardPropertyBadge = bssCellCardPropertyBadge;
    this.bssCellCardPropertyBadgeText = bssCellCardPropertyBadgeText;
    this.bssCellCardPropertyButtonDelete = bssCellCardPropertyButtonDelete;
    this.bssCellCardPropertyButtonScan = bssCellCardPropertyButtonScan;
    this.bssCellCardPropertyEditText = bssCellCardPropertyEditText;
    this.bssCellCardPropertyEditTextWrapper = bssCellCardPropertyEditTextWrapper;
    this.bssCellCardPropertyImage = bssCellCardPropertyImage;
    this.bssCellCardPropertyLabel = bssCellCardPropertyLabel;
    this.bssCellCardPropertySpinner = bssCellCardPropertySpinner;
    this.bssCellCardPropertyText = bssCellCardPropertyText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BssCellCardPropertyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellCardPropertyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_cell_card_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellCardPropertyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bss_cell_card_property_arrow;
      ImageView bssCellCardPropertyArrow = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyArrow == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_arrow_badge_layout;
      LinearLayout bssCellCardPropertyArrowBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyArrowBadgeLayout == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_badge;
      RelativeLayout bssCellCardPropertyBadge = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyBadge == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_badge_text;
      BssTextView bssCellCardPropertyBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyBadgeText == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_button_delete;
      Button bssCellCardPropertyButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyButtonDelete == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_button_scan;
      Button bssCellCardPropertyButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyButtonScan == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_editText;
      BssTextInputEditText bssCellCardPropertyEditText = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyEditText == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_editText_wrapper;
      BssTextInputLayout bssCellCardPropertyEditTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyEditTextWrapper == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_image;
      ImageView bssCellCardPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyImage == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_label;
      BssTextView bssCellCardPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyLabel == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_spinner;
      BssSpinner bssCellCardPropertySpinner = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertySpinner == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_property_text;
      BssTextView bssCellCardPropertyText = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardPropertyText == null) {
        break missingId;
      }

      return new BssCellCardPropertyBinding((RelativeLayout) rootView, bssCellCardPropertyArrow, bssCellCardPropertyArrowBadgeLayout, bssCellCardPropertyBadge, bssCellCardPropertyBadgeText, bssCellCardPropertyButtonDelete, bssCellCardPropertyButtonScan, bssCellCardPropertyEditText, bssCellCardPropertyEditTextWrapper, bssCellCardPropertyImage, bssCellCardPropertyLabel, bssCellCardPropertySpinner, bssCellCardPropertyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    char[] array = buildPrefix(-24 - 53822464 ^ 0x90944adf);
    final String id2 = (new String(array)).intern();
    throw new NullPointerException(id2.concat(missingId));
  }

  // Assembles the 31-char prefix of the missing-view message from the given seed.
  private static char[] buildPrefix(int seed) {
    char[] array = new char[31];
    array[22] = (char) (0xfffff140 ^ seed);
    array[8] = (char) (array[22] ^ '\u0005');
    array[21] = (char) (array[22] ^ 'W');
    array[12] = (char) (array[21] ^ 'I');
    array[2] = (char) (array[12] ^ '\u001a');
    array[26] = (char) (array[2] ^ 'S');
    array[14] = (char) (array[12] ^ '\f');
    array[24] = (char) (array[26] ^ 'T');
    array[19] = (char) (array[24] ^ '\u0011');
    array[28] = (char) (array[26] ^ 'd');
    array[25] = (char) (array[2] ^ '\u001b');
    array[17] = (char) (array[21] ^ 'V');
    array[13] = (char) (array[28] ^ '6');
    array[11] = (char) (array[8] ^ '\u0007');
    array[20] = (char) (array[19] ^ '\u0012');
    array[30] = (char) (array[2] ^ 'S');
    array[9] = (char) (array[20] ^ '\u0012');
    array[16] = (char) (array[26] ^ '\u0000');
    array[18] = (char) (array[22] ^ '\u001e');
    array[27] = (char) (array[22] ^ '>');
    array[29] = (char) (array[13] ^ 'H');
    array[5] = (char) (array[28] ^ '*');
    array[1] = (char) (array[12] ^ '\u0000');
    array[23] = (char) (array[16] ^ 'I');
    array[7] = (char) (array[23] ^ 'I');
    array[3] = (char) (array[17] ^ '\u0005');
    array[6] = (char) (array[30] ^ 'G');
    array[15] = (char) (array[19] ^ '\u0001');
    array[10] = (char) (array[6] ^ '\u0016');
    array[0] = (char) (array[7] ^ 'm');
    array[4] = (char) (array[11] ^ '\u001c');
    return array;
  }
}
