/*
 * Binds the card-adding cell layout to its text view and its FrameLayout container, under a
 * ConstraintLayout root. inflate builds R.layout.bss_cell_card_add_new and passes the result to
 * bind. bind checks for both children in turn and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellCardAddNewBinding implements RootViewHolder {
  /**
   * Private root reference, typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bssCardAddText;

  @NonNull
  public final FrameLayout bssCardHeightContainer;

  private BssCellCardAddNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bssCardAddText, @NonNull FrameLayout bssCardHeightContainer) {
    this.rootView = rootView;
    this.bssCardAddText = bssCardAddText;
    this.bssCardHeightContainer = bssCardHeightContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssCellCardAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellCardAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes layout parameters only.
    View root = inflater.inflate(R.layout.bss_cell_card_add_new, parent, false);
    // attachToParent true with a null parent would call addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellCardAddNewBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked first. If both children are absent, the reported id is
    // bss_card_add_text.
    missingId: {
      id = R.id.bss_card_add_text;
      TextView bssCardAddText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardAddText == null) {
        break missingId;
      }

      id = R.id.bss_card_height_container;
      FrameLayout bssCardHeightContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCardHeightContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new BssCellCardAddNewBinding((ConstraintLayout) rootView, bssCardAddText,
          bssCardHeightContainer);
    }
    // Reached when a required child view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds a 31-character message prefix. Slot 5 is seeded from two constants, and every other
    // slot is an XOR of an earlier-filled slot, so assignment order must be kept.
    char[] cs = new char[31];
    cs[5] = (char) (0xffffa5ef ^ 0xffffa581);
    cs[18] = (char) (cs[5] ^ 7);
    cs[2] = (char) (cs[18] ^ 0x1a);
    cs[29] = (char) (cs[18] ^ 0x53);
    cs[7] = (char) (cs[18] ^ 0x49);
    cs[14] = (char) (cs[2] ^ 0x16);
    cs[24] = (char) (cs[18] ^ 0x1d);
    cs[12] = (char) (cs[2] ^ 0x1a);
    cs[4] = (char) (cs[29] ^ 0x53);
    cs[30] = (char) (cs[5] ^ 0x4e);
    cs[28] = (char) (cs[24] ^ 0x30);
    cs[6] = (char) (cs[4] ^ 0xe);
    cs[13] = (char) (cs[5] ^ 0x1c);
    cs[19] = (char) (cs[18] ^ 0xc);
    cs[15] = (char) (cs[7] ^ 0x44);
    cs[8] = (char) (cs[5] ^ 0x1c);
    cs[11] = (char) (cs[15] ^ 0x11);
    cs[10] = (char) (cs[18] ^ 0x18);
    cs[9] = (char) (cs[7] ^ 0x45);
    cs[23] = (char) (cs[24] ^ 0x1d);
    cs[21] = (char) (cs[14] ^ 0x45);
    cs[20] = (char) (cs[10] ^ 6);
    cs[1] = (char) (cs[14] ^ 0xc);
    cs[27] = (char) (cs[1] ^ 0x20);
    cs[0] = (char) (cs[10] ^ 0x3c);
    cs[25] = (char) (cs[4] ^ 1);
    cs[17] = (char) (cs[20] ^ 1);
    cs[22] = (char) (cs[6] ^ 0x10);
    cs[26] = (char) (cs[29] ^ 0x1a);
    cs[3] = (char) (cs[0] ^ 0x3e);
    cs[16] = (char) (cs[6] ^ 0x47);
    // The prefix, interned, is concatenated with the resource name of the missing id, and the
    // result becomes the NullPointerException message.
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }
}
