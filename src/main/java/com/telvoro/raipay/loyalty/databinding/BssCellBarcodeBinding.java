/*
 * Binds the barcode cell layout, whose root is a ConstraintLayout, to its barcode image, its label
 * and two plain views. inflate builds the tree from R.layout.bss_cell_barcode and delegates to
 * bind. bind resolves the four children by id, in declaration order, before calling the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first absent
 * id.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellBarcodeBinding implements RootViewHolder {
  /**
   * Private and typed as ConstraintLayout, matching the cast in bind; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BssLoadableImageView bssCellBarcodeImage;

  @NonNull
  public final TextView bssCellBarcodeLabel;

  /**
   * Held as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private BssCellBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BssLoadableImageView bssCellBarcodeImage, @NonNull TextView bssCellBarcodeLabel,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.bssCellBarcodeImage = bssCellBarcodeImage;
    this.bssCellBarcodeLabel = bssCellBarcodeLabel;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssCellBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller asked for: parent only supplies layout
    // parameters, and attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.bss_cell_barcode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores the id it is about to look up, so the value of id at a break is exactly
    // the id that returned null.
    missingId: {
      id = R.id.bss_cell_barcode_image;
      BssLoadableImageView bssCellBarcodeImage = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellBarcodeImage == null) {
        break missingId;
      }

      id = R.id.bss_cell_barcode_label;
      TextView bssCellBarcodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellBarcodeLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast on this lookup or the next one, so these lookups fail only when the id is
      // absent, never because of a view type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new BssCellBarcodeBinding((ConstraintLayout) rootView, bssCellBarcodeImage,
          bssCellBarcodeLabel, view, view2);
    }
    // Reached when a required child view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fills a 31-character prefix by XOR chains. Only slot 27 comes from constants; every later
    // assignment reads a slot set earlier, so the order of these lines matters.
    char[] cs = new char[31];
    cs[27] = (char) (0xffffe07b ^ 0xffffe032);
    cs[15] = (char) (cs[27] ^ 0x2d);
    cs[12] = (char) (cs[27] ^ 0x20);
    cs[23] = (char) (cs[15] ^ 0xd);
    cs[0] = (char) (cs[12] ^ 0x24);
    cs[30] = (char) (cs[0] ^ 0x6d);
    cs[19] = (char) (cs[30] ^ 0x45);
    cs[18] = (char) (cs[15] ^ 0xd);
    cs[24] = (char) (cs[12] ^ 0x1d);
    cs[14] = (char) (cs[19] ^ 0);
    cs[21] = (char) (cs[0] ^ 0x6d);
    cs[26] = (char) (cs[24] ^ 0x54);
    cs[13] = (char) (cs[23] ^ 0x1b);
    cs[28] = (char) (cs[19] ^ 0x21);
    cs[17] = (char) (cs[28] ^ 0x32);
    cs[4] = (char) (cs[13] ^ 0x1b);
    cs[8] = (char) (cs[27] ^ 0x3b);
    cs[22] = (char) (cs[4] ^ 0x1e);
    cs[9] = (char) (cs[24] ^ 0x11);
    cs[1] = (char) (cs[28] ^ 0x2d);
    cs[20] = (char) (cs[18] ^ 0x1e);
    cs[3] = (char) (cs[17] ^ 5);
    cs[7] = (char) (cs[26] ^ 0);
    cs[25] = (char) (cs[1] ^ 1);
    cs[11] = (char) (cs[15] ^ 0x11);
    cs[2] = (char) (cs[27] ^ 0x3a);
    cs[6] = (char) (cs[1] ^ 0xe);
    cs[29] = (char) (cs[7] ^ 0x1a);
    cs[16] = (char) (cs[18] ^ 0x49);
    cs[10] = (char) (cs[1] ^ 0x18);
    cs[5] = (char) (cs[24] ^ 0x1a);
    // Appends the missing id's resource name to the interned prefix and throws; bind has no other
    // exit.
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }
}
