/*
 * Binds the views of the bss_activity_choose_barcode layout. The inflate methods build the view
 * tree without attaching it, add it to a parent when asked, and pass the root to bind. bind finds
 * the one RecyclerView by its id and pairs it with the root LinearLayout. If the lookup fails,
 * bind throws a NullPointerException that names the missing resource.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Both references are set once in the private constructor, so every instance comes from bind and
 * stays unchanged afterwards.
 */
public final class BssActivityChooseBarcodeBinding implements RootViewHolder {
  private final LinearLayout rootView;

  public final RecyclerView bssActivityChooseBarcodeRecyclerView;

  private BssActivityChooseBarcodeBinding(LinearLayout rootView,
      RecyclerView bssActivityChooseBarcodeRecyclerView) {
    this.rootView = rootView;
    this.bssActivityChooseBarcodeRecyclerView = bssActivityChooseBarcodeRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityChooseBarcodeBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BssActivityChooseBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets fitting LayoutParams; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bss_activity_choose_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssActivityChooseBarcodeBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break past the return into the error path, with id
    // still holding the value that was searched for.
    missingId: {
      id = R.id.bss_activity_choose_barcode_recycler_view;
      RecyclerView bssActivityChooseBarcodeRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityChooseBarcodeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new BssActivityChooseBarcodeBinding((LinearLayout) rootView,
          bssActivityChooseBarcodeRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Each slot is computed by XOR from a constant or from an earlier slot, so these assignments
    // only work in this order; the finished text becomes the prefix of the message.
    char[] chars = new char[31];
    chars[7] = (char) (0xfffffcc7 ^ 0xfffffce7);
    chars[24] = (char) (chars[7] ^ 0x54);
    chars[10] = (char) (chars[24] ^ 5);
    chars[5] = (char) (chars[7] ^ 0x4e);
    chars[25] = (char) (chars[10] ^ 0x19);
    chars[4] = (char) (chars[10] ^ 0x18);
    chars[17] = (char) (chars[24] ^ 2);
    chars[26] = (char) (chars[5] ^ 0x4e);
    chars[23] = (char) (chars[26] ^ 0x49);
    chars[20] = (char) (chars[10] ^ 6);
    chars[15] = (char) (chars[5] ^ 0xa);
    chars[6] = (char) (chars[20] ^ 0x10);
    chars[2] = (char) (chars[6] ^ 0x14);
    chars[29] = (char) (chars[4] ^ 0x53);
    chars[28] = (char) (chars[15] ^ 0x20);
    chars[22] = (char) (chars[29] ^ 0x4d);
    chars[18] = (char) (chars[26] ^ 0x49);
    chars[19] = (char) (chars[24] ^ 0x11);
    chars[27] = (char) (chars[24] ^ 0x3d);
    chars[11] = (char) (chars[23] ^ 0x1c);
    chars[12] = (char) (chars[11] ^ 0x1c);
    chars[21] = (char) (chars[23] ^ 0x49);
    chars[1] = (char) (chars[12] ^ 0);
    chars[30] = (char) (chars[23] ^ 0x49);
    chars[16] = (char) (chars[28] ^ 0x64);
    chars[0] = (char) (chars[25] ^ 0x25);
    chars[13] = (char) (chars[23] ^ 0x1b);
    chars[14] = (char) (chars[16] ^ 0x45);
    chars[9] = (char) (chars[27] ^ 0x2c);
    chars[8] = (char) (chars[16] ^ 0x52);
    chars[3] = (char) (chars[27] ^ 0x3a);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
