/*
 * Binds the retailer-contact screen, whose LinearLayout root must contain one
 * BssRetailerContactLayout child. inflate produces the view tree and passes it to bind; bind looks
 * up that single id and either builds the holder or throws a NullPointerException naming the id.
 * The holder only stores references and adds no behaviour of its own.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactLayout;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout 'bss_activity_retailer_contact.xml'
 */
public final class BssActivityRetailerContactBinding implements RootViewHolder {
  /**
   * Looked up beneath the root, so it is never the root itself.
   */
  public final BssRetailerContactLayout bssActivityRetailerContactLayout;
  /**
   * The view given to bind, cast to LinearLayout; returned as-is by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Private; bind is the sole caller and passes a non-null contact layout.
   */
  private BssActivityRetailerContactBinding(LinearLayout rootView,
      BssRetailerContactLayout bssActivityRetailerContactLayout) {
    this.rootView = rootView;
    this.bssActivityRetailerContactLayout = bssActivityRetailerContactLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityRetailerContactBinding inflate(LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static BssActivityRetailerContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value, so adding it to parent is done separately
    // below.
    View root = inflater.inflate(R.layout.bss_activity_retailer_contact, parent, false);
    // Calling this with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup the labeled block exits at most once; id then holds
   * bss_activity_retailer_contact_layout, and the success path requires rootView to be a
   * LinearLayout.
   */
  public static BssActivityRetailerContactBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bss_activity_retailer_contact_layout;
      BssRetailerContactLayout bssActivityRetailerContactLayout = (BssRetailerContactLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityRetailerContactLayout == null) {
        break missingId;
      }

      // Reached only when the contact layout was found and had the declared type.
      return new BssActivityRetailerContactBinding((LinearLayout) rootView,
          bssActivityRetailerContactLayout);
    }
    // Resource name of the missing id, appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Each slot is derived from a constant or by XOR from a slot set on an earlier line, so the
    // assignment order matters.
    char[] chars = new char[31];
    chars[14] = (char) (0xffff90ab ^ 0xffff90ce);
    chars[27] = (char) (chars[14] ^ 0x2c);
    chars[2] = (char) (chars[27] ^ 0x3a);
    chars[26] = (char) (chars[14] ^ 0x45);
    chars[16] = (char) (chars[14] ^ 0x45);
    chars[28] = (char) (chars[26] ^ 0x64);
    chars[15] = (char) (chars[26] ^ 0x44);
    chars[3] = (char) (chars[16] ^ 0x53);
    chars[22] = (char) (chars[28] ^ 0x33);
    chars[6] = (char) (chars[27] ^ 0x2e);
    chars[19] = (char) (chars[14] ^ 0);
    chars[18] = (char) (chars[15] ^ 0xd);
    chars[4] = (char) (chars[26] ^ 0x49);
    chars[8] = (char) (chars[27] ^ 0x3b);
    chars[13] = (char) (chars[27] ^ 0x3b);
    chars[0] = (char) (chars[6] ^ 0x2a);
    chars[5] = (char) (chars[6] ^ 9);
    chars[7] = (char) (chars[5] ^ 0x4e);
    chars[21] = (char) (chars[13] ^ 0x52);
    chars[10] = (char) (chars[22] ^ 6);
    chars[9] = (char) (chars[22] ^ 0x12);
    chars[23] = (char) (chars[8] ^ 0x1b);
    chars[24] = (char) (chars[26] ^ 0x54);
    chars[30] = (char) (chars[21] ^ 0);
    chars[17] = (char) (chars[28] ^ 0x32);
    chars[1] = (char) (chars[15] ^ 0xd);
    chars[11] = (char) (chars[5] ^ 0x1b);
    chars[20] = (char) (chars[30] ^ 0x57);
    chars[29] = (char) (chars[9] ^ 0x5f);
    chars[25] = (char) (chars[23] ^ 1);
    chars[12] = (char) (chars[7] ^ 0x49);
    String string = new String(chars).intern();
    // Throws with the interned prefix followed by the resource name; there is no fallback value.
    throw new NullPointerException(string.concat(missingId));
  }
}
