/*
 * Holds typed references to the nine named views of the bss_activity_imagepicker layout, including
 * two ConstraintLayouts, a CutoutView and a MultiTouchImageView, plus the LinearLayout root. Both
 * inflate overloads end in bind. bind finds each child by id in a fixed order and passes them to
 * the private constructor. When a lookup returns null, bind throws a NullPointerException whose
 * message joins a prefix from decodeChars with the resource name of the id not found.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.CutoutView;
import com.telvoro.raipay.loyalty.gui.card.createedit.imagepicker.MultiTouchImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Every field is final and non-null, because the private constructor is reached only after each
 * lookup in bind succeeds.
 */
public final class BssActivityImagepickerBinding implements RootViewHolder {
  /**
   * bind casts the given root to LinearLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bssActivityImagePickerBackImage;

  @NonNull
  public final Button bssActivityImagePickerBtnOk;

  @NonNull
  public final Button bssActivityImagePickerBtnRetake;

  @NonNull
  public final ConstraintLayout bssActivityImagePickerConstraintLayout;

  @NonNull
  public final ImageView bssActivityImagePickerCutOutImage;

  @NonNull
  public final CutoutView bssActivityImagePickerCutoutView;

  @NonNull
  public final ConstraintLayout bssActivityImagePickerLayoutSurface;

  @NonNull
  public final MultiTouchImageView bssActivityImagePickerMultitouch;

  @NonNull
  public final TextView bssActivityImagePickerTextViewHeader;

  private BssActivityImagepickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bssActivityImagePickerBackImage,
      @NonNull Button bssActivityImagePickerBtnOk, @NonNull Button bssActivityImagePickerBtnRetake,
      @NonNull ConstraintLayout bssActivityImagePickerConstraintLayout,
      @NonNull ImageView bssActivityImagePickerCutOutImage,
      @NonNull CutoutView bssActivityImagePickerCutoutView,
      @NonNull ConstraintLayout bssActivityImagePickerLayoutSurface,
      @NonNull MultiTouchImageView bssActivityImagePickerMultitouch,
      @NonNull TextView bssActivityImagePickerTextViewHeader) {
    this.rootView = rootView;
    this.bssActivityImagePickerBackImage = bssActivityImagePickerBackImage;
    this.bssActivityImagePickerBtnOk = bssActivityImagePickerBtnOk;
    this.bssActivityImagePickerBtnRetake = bssActivityImagePickerBtnRetake;
    this.bssActivityImagePickerConstraintLayout = bssActivityImagePickerConstraintLayout;
    this.bssActivityImagePickerCutOutImage = bssActivityImagePickerCutOutImage;
    this.bssActivityImagePickerCutoutView = bssActivityImagePickerCutoutView;
    this.bssActivityImagePickerLayoutSurface = bssActivityImagePickerLayoutSurface;
    this.bssActivityImagePickerMultitouch = bssActivityImagePickerMultitouch;
    this.bssActivityImagePickerTextViewHeader = bssActivityImagePickerTextViewHeader;
  }

  /**
   * Implements RootViewHolder by returning the root passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attaching inside the inflater, and parent only guides the root's layout
    // parameters; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.bss_activity_imagepicker, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssActivityImagepickerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the first absent view.
    int id;
    // A break jumps past the return to the exception code that follows the block.
    missingId: {
      id = R.id.bss_activity_image_picker_back_image;
      // findChildViewById returns null when no view with this id is under rootView; if one exists
      // with another type, the cast throws ClassCastException.
      ImageView bssActivityImagePickerBackImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerBackImage == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_btn_ok;
      Button bssActivityImagePickerBtnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerBtnOk == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_btn_retake;
      Button bssActivityImagePickerBtnRetake = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerBtnRetake == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_constraint_layout;
      ConstraintLayout bssActivityImagePickerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_cut_out_image;
      ImageView bssActivityImagePickerCutOutImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCutOutImage == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_cutout_view;
      CutoutView bssActivityImagePickerCutoutView = (CutoutView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerCutoutView == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_layout_surface;
      // This id must name a ConstraintLayout, the same type the constraint layout above uses.
      ConstraintLayout bssActivityImagePickerLayoutSurface = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerLayoutSurface == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_multitouch;
      // The cast requires the layout to declare this view as MultiTouchImageView or a subclass of
      // it.
      MultiTouchImageView bssActivityImagePickerMultitouch = (MultiTouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerMultitouch == null) {
        break missingId;
      }

      id = R.id.bss_activity_image_picker_text_view_header;
      TextView bssActivityImagePickerTextViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityImagePickerTextViewHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new BssActivityImagepickerBinding((LinearLayout) rootView,
          bssActivityImagePickerBackImage, bssActivityImagePickerBtnOk,
          bssActivityImagePickerBtnRetake, bssActivityImagePickerConstraintLayout,
          bssActivityImagePickerCutOutImage, bssActivityImagePickerCutoutView,
          bssActivityImagePickerLayoutSurface, bssActivityImagePickerMultitouch,
          bssActivityImagePickerTextViewHeader);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The argument is a constant expression, so the prefix is the same on every failure.
    char[] chars = decodeChars((0x3c44657c ^ 0x5121b440) + 87);
    // intern returns the pooled copy of the prefix before concat appends the resource name.
    String concat = new String(chars).intern().concat(missingId);
    throw new NullPointerException(concat);
  }

  // Builds the obfuscated message prefix for a missing view id.
  private static char[] decodeChars(int n) {
  // Every index from 0 to 30 is assigned exactly once below, so no slot keeps the default zero
  // char.
  char[] chars = new char[31];

  // Only this line reads n, and the char cast keeps just the low 16 bits of the XOR result.
  chars[30] = (char) (n ^ 0xffffd1b3);
  // Every later line XORs an entry set earlier with a constant, so the order of lines is fixed:
  // moving one above its source would read a zero char.
  chars[23] = (char) (chars[30] ^ 0x49);
  // XOR with zero copies the value, so chars[12] equals chars[23].
  chars[12] = (char) (chars[23] ^ 0x00);
  chars[20] = (char) (chars[12] ^ 0x1e);
  chars[29] = (char) (chars[23] ^ 0x53);
  chars[0] = (char) (chars[12] ^ 0x24);
  chars[3] = (char) (chars[12] ^ 0x1a);
  chars[17] = (char) (chars[29] ^ 0x4c);
  chars[4] = (char) (chars[0] ^ 0x24);
  chars[14] = (char) (chars[29] ^ 0x5f);
  chars[8] = (char) (chars[29] ^ 0x48);
  chars[26] = (char) (chars[29] ^ 0x1a);
  chars[27] = (char) (chars[20] ^ 0x3e);
  chars[1] = (char) (chars[8] ^ 0x1b);
  chars[28] = (char) (chars[3] ^ 0x37);
  chars[5] = (char) (chars[0] ^ 0x23);
  chars[24] = (char) (chars[12] ^ 0x1d);
  chars[9] = (char) (chars[8] ^ 0x17);
  chars[11] = (char) (chars[17] ^ 0x03);
  chars[6] = (char) (chars[5] ^ 0x09);
  chars[22] = (char) (chars[9] ^ 0x12);
  chars[15] = (char) (chars[20] ^ 0x13);
  chars[10] = (char) (chars[17] ^ 0x07);
  chars[13] = (char) (chars[29] ^ 0x48);
  chars[2] = (char) (chars[22] ^ 0x04);
  chars[7] = (char) (chars[11] ^ 0x55);
  // Also a copy, so chars[18], chars[12] and chars[23] all hold the same character.
  chars[18] = (char) (chars[12] ^ 0x00);
  chars[16] = (char) (chars[1] ^ 0x49);
  chars[21] = (char) (chars[13] ^ 0x52);
  // The literals 1 and 11 below are decimal, not hex: 11 is 0x0b.
  chars[25] = (char) (chars[1] ^ 1);
  chars[19] = (char) (chars[5] ^ 11);

  // The caller wraps this array in a new String and keeps no reference to it.
  return chars;
 }

}
