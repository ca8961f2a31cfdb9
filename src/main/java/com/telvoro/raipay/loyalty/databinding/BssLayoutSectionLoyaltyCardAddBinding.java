/*
 * Gives typed access to two text views and a frame container in one inflated layout whose root is
 * a LinearLayout. inflate inflates the layout resource and passes the root to bind, which can also
 * be used on an existing view tree. bind finds the three children by id in order and builds the
 * holder only when all exist. Otherwise it throws a NullPointerException ending with the missing
 * id's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssLayoutSectionLoyaltyCardAddBinding implements RootViewHolder {
  /**
   * bind casts its root to LinearLayout, so a different root class fails with a ClassCastException
   * after the lookups.
   */
  private final LinearLayout rootView;

  public final TextView bssCardAddText;

  public final TextView bssCardAddTextAdditional;

  public final FrameLayout bssCardFlexibleSizeHeightContainer;

  private BssLayoutSectionLoyaltyCardAddBinding(LinearLayout rootView,
      TextView bssCardAddText, TextView bssCardAddTextAdditional,
      FrameLayout bssCardFlexibleSizeHeightContainer) {
    this.rootView = rootView;
    this.bssCardAddText = bssCardAddText;
    this.bssCardAddTextAdditional = bssCardAddTextAdditional;
    this.bssCardFlexibleSizeHeightContainer = bssCardFlexibleSizeHeightContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssLayoutSectionLoyaltyCardAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssLayoutSectionLoyaltyCardAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is returned; attachToParent then adds it with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bss_layout_section_loyalty_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssLayoutSectionLoyaltyCardAddBinding bind(View rootView) {
    // id always holds the last looked-up id, so a failed lookup can be reported by name.
    int id;
    // The first failed lookup breaks out, so no holder is ever built with a null field.
    missingId: {
      id = R.id.bss_card_add_text;
      TextView bssCardAddText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardAddText == null) {
        break missingId;
      }

      id = R.id.bss_card_add_text_additional;
      TextView bssCardAddTextAdditional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssCardAddTextAdditional == null) {
        break missingId;
      }

      id = R.id.bss_card_flexible_size_height_container;
      FrameLayout bssCardFlexibleSizeHeightContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssCardFlexibleSizeHeightContainer == null) {
        break missingId;
      }

      return new BssLayoutSectionLoyaltyCardAddBinding((LinearLayout) rootView, bssCardAddText,
          bssCardAddTextAdditional, bssCardFlexibleSizeHeightContainer);
    }
    // getResourceName gives the full package:type/name form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is assembled character by character at run time.
    char[] cs = new char[31];
    // The chain starts from two constants in this slot, and each later slot XORs an already
    // written slot with a constant. XOR with 0 copies a slot unchanged, and the line order
    // matters.
    cs[15] = (char) (0x3d79 ^ 0x3d1d);
    cs[26] = (char) (cs[15] ^ 0x44);
    cs[23] = (char) (cs[15] ^ 0xd);
    cs[22] = (char) (cs[26] ^ 0x57);
    cs[9] = (char) (cs[26] ^ 0x45);
    cs[7] = (char) (cs[15] ^ 0x44);
    cs[17] = (char) (cs[9] ^ 0x13);
    cs[5] = (char) (cs[22] ^ 0x19);
    cs[4] = (char) (cs[23] ^ 0);
    cs[27] = (char) (cs[9] ^ 0x2c);
    cs[18] = (char) (cs[17] ^ 0x1f);
    cs[14] = (char) (cs[22] ^ 0x12);
    cs[16] = (char) (cs[7] ^ 0);
    cs[24] = (char) (cs[23] ^ 0x1d);
    cs[12] = (char) (cs[17] ^ 0x1f);
    cs[29] = (char) (cs[9] ^ 0x5f);
    cs[6] = (char) (cs[4] ^ 0xe);
    cs[8] = (char) (cs[29] ^ 0x48);
    cs[30] = (char) (cs[18] ^ 0x49);
    cs[20] = (char) (cs[30] ^ 0x57);
    cs[2] = (char) (cs[23] ^ 0x1a);
    cs[11] = (char) (cs[24] ^ 1);
    cs[21] = (char) (cs[18] ^ 0x49);
    cs[0] = (char) (cs[20] ^ 0x3a);
    cs[10] = (char) (cs[6] ^ 0x16);
    cs[3] = (char) (cs[6] ^ 0x14);
    cs[28] = (char) (cs[27] ^ 0xd);
    cs[25] = (char) (cs[9] ^ 0xd);
    cs[1] = (char) (cs[5] ^ 7);
    cs[19] = (char) (cs[12] ^ 0xc);
    cs[13] = (char) (cs[7] ^ 0x52);
    // The prefix is joined directly with the resource name, then thrown; nothing here catches it.
    String s = new String(cs).intern().concat(missingId);
    throw new NullPointerException(s);
  }
}
