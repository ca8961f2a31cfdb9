/*
 * Binds five child views of the bss_cell_tac layout, whose root is a ConstraintLayout, to typed
 * final fields: a CheckBox, an arrow ImageView, two TextViews and an inner LinearLayout. Both
 * inflate methods end in bind, which also accepts a root inflated elsewhere. bind checks the ids
 * in a fixed order, and the first missing one aborts with a NullPointerException carrying that
 * id's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * bind is the only caller of the private constructor, so every field comes from a lookup that did
 * not return null.
 */
public final class BssCellTacBinding implements RootViewHolder {
  /**
   * The root cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bssCellTacCheckboxRetailer;

  @NonNull
  public final ImageView bssCellTacImgArrow;

  @NonNull
  public final TextView bssCellTacTvDesc;

  @NonNull
  public final TextView bssCellTacTvHeader;

  @NonNull
  public final LinearLayout bssLinearlayout;

  private BssCellTacBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bssCellTacCheckboxRetailer, @NonNull ImageView bssCellTacImgArrow,
      @NonNull TextView bssCellTacTvDesc, @NonNull TextView bssCellTacTvHeader,
      @NonNull LinearLayout bssLinearlayout) {
    this.rootView = rootView;
    this.bssCellTacCheckboxRetailer = bssCellTacCheckboxRetailer;
    this.bssCellTacImgArrow = bssCellTacImgArrow;
    this.bssCellTacTvDesc = bssCellTacTvDesc;
    this.bssCellTacTvHeader = bssCellTacTvHeader;
    this.bssLinearlayout = bssLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static BssCellTacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. With attachToParent true it must be
   * non-null, because addView is then called on it after inflation.
   */
  @NonNull
  public static BssCellTacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_cell_tac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellTacBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, which after a break is the missing one.
    int id;
    // The check order decides which missing view is reported. If both the header and
    // bssLinearlayout are missing, the header's id is reported because it is checked first.
    missingId: {
      id = R.id.bss_cell_tac_checkbox_retailer;
      // A view found under this id but of another type fails the cast with ClassCastException
      // instead of reaching the null check.
      CheckBox bssCellTacCheckboxRetailer = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (bssCellTacCheckboxRetailer == null) {
        break missingId;
      }

      id = R.id.bss_cell_tac_img_arrow;
      ImageView bssCellTacImgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellTacImgArrow == null) {
        break missingId;
      }

      id = R.id.bss_cell_tac_tv_desc;
      TextView bssCellTacTvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellTacTvDesc == null) {
        break missingId;
      }

      id = R.id.bss_cell_tac_tv_header;
      TextView bssCellTacTvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCellTacTvHeader == null) {
        break missingId;
      }

      id = R.id.bssLinearlayout;
      LinearLayout bssLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssLinearlayout == null) {
        break missingId;
      }

      // Only reached when all five views were found; a ClassCastException here means the layout
      // root is not a ConstraintLayout.
      return new BssCellTacBinding((ConstraintLayout) rootView, bssCellTacCheckboxRetailer,
          bssCellTacImgArrow, bssCellTacTvDesc, bssCellTacTvHeader, bssLinearlayout);
    }
    // Resource name of the missing view's id, appended to the message below.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message prefix is assembled at runtime
    char[] chars = new char[31];
    // Entries are XORs of the seed or of entries filled above them, so these statements depend on
    // their order.
    chars[1] = (char) (0x199d ^ 0x19f4);
    chars[20] = (char) (chars[1] ^ 0x1e);
    chars[18] = (char) (chars[1] ^ 0);
    chars[28] = (char) (chars[20] ^ 0x33);
    chars[7] = (char) (chars[20] ^ 0x57);
    chars[10] = (char) (chars[18] ^ 0x18);
    chars[3] = (char) (chars[28] ^ 0x37);
    chars[21] = (char) (chars[3] ^ 0x53);
    chars[19] = (char) (chars[21] ^ 0x45);
    chars[14] = (char) (chars[18] ^ 0xc);
    chars[16] = (char) (chars[18] ^ 0x49);
    chars[6] = (char) (chars[19] ^ 2);
    chars[26] = (char) (chars[7] ^ 0);
    chars[25] = (char) (chars[21] ^ 0x48);
    chars[2] = (char) (chars[16] ^ 0x53);
    chars[9] = (char) (chars[19] ^ 0);
    chars[12] = (char) (chars[26] ^ 0x49);
    chars[24] = (char) (chars[26] ^ 0x54);
    chars[29] = (char) (chars[20] ^ 0x4d);
    chars[5] = (char) (chars[14] ^ 0xb);
    chars[0] = (char) (chars[29] ^ 0x77);
    chars[27] = (char) (chars[21] ^ 0x69);
    chars[11] = (char) (chars[24] ^ 1);
    chars[13] = (char) (chars[29] ^ 0x48);
    chars[22] = (char) (chars[20] ^ 0);
    chars[4] = (char) (chars[16] ^ 0x49);
    chars[30] = (char) (chars[18] ^ 0x49);
    chars[17] = (char) (chars[19] ^ 0x13);
    chars[15] = (char) (chars[18] ^ 0xd);
    chars[8] = (char) (chars[30] ^ 0x52);
    chars[23] = (char) (chars[2] ^ 0x1a);
    // The exception text is the interned prefix followed by the resource name.
    throw new NullPointerException(new String(chars).intern().concat(resourceName));
  }
}
