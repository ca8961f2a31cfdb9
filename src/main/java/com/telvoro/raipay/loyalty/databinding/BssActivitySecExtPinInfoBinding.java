/*
 * Binds a screen whose LinearLayout root holds a single WebView. inflate builds the tree and
 * delegates to bind, which finds the WebView by id and wraps it with the root, or throws a
 * NullPointerException carrying the id's resource name. Because there is only one lookup, bind
 * checks it inline without a labeled block.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout 'bss_activity_sec_ext_pin_info.xml'
 */
public final class BssActivitySecExtPinInfoBinding implements RootViewHolder {
  /**
   * Found beneath rootView by id; bind guarantees it is non-null.
   */
  public final WebView bssActivitySecextpininfoText;
  /**
   * The view bind was given, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Private, so only a successful bind creates instances.
   */
  private BssActivitySecExtPinInfoBinding(LinearLayout rootView,
      WebView bssActivitySecextpininfoText) {
    this.rootView = rootView;
    this.bssActivitySecextpininfoText = bssActivitySecextpininfoText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivitySecExtPinInfoBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static BssActivitySecExtPinInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.bss_activity_sec_ext_pin_info, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails through the null check if rootView has no such child, and with ClassCastException if the
   * found view is not a WebView or the root is not a LinearLayout.
   */
  public static BssActivitySecExtPinInfoBinding bind(View rootView) {
    int id = R.id.bss_activity_secextpininfo_text;
    WebView bssActivitySecextpininfoText = (WebView) ViewBindings.findChildViewById(rootView, id);
    if (bssActivitySecextpininfoText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // Builds a fixed 31-character prefix in which every slot is a constant or an XOR of a slot
      // set earlier, so the order of these lines matters.
      char[] chars = new char[31];
      chars[17] = (char) (0x5179 ^ 0x510f);
      chars[1] = (char) (chars[17] ^ 0x1f);
      chars[0] = (char) (chars[17] ^ 0x3b);
      chars[19] = (char) (chars[17] ^ 0x13);
      chars[2] = (char) (chars[17] ^ 5);
      chars[25] = (char) (chars[19] ^ 0xd);
      chars[23] = (char) (chars[17] ^ 0x1f);
      chars[28] = (char) (chars[25] ^ 0x2c);
      chars[27] = (char) (chars[28] ^ 0xd);
      chars[20] = (char) (chars[25] ^ 0x1f);
      chars[30] = (char) (chars[17] ^ 0x56);
      chars[12] = (char) (chars[28] ^ 0x2d);
      chars[9] = (char) (chars[0] ^ 0x28);
      chars[7] = (char) (chars[17] ^ 0x56);
      chars[29] = (char) (chars[9] ^ 0x5f);
      chars[8] = (char) (chars[30] ^ 0x52);
      chars[4] = (char) (chars[20] ^ 0x1e);
      chars[24] = (char) (chars[19] ^ 0x11);
      chars[15] = (char) (chars[1] ^ 0xd);
      chars[16] = (char) (chars[2] ^ 0x53);
      chars[22] = (char) (chars[0] ^ 0x3a);
      chars[26] = (char) (chars[30] ^ 0);
      chars[6] = (char) (chars[26] ^ 0x47);
      chars[5] = (char) (chars[7] ^ 0x4e);
      chars[14] = (char) (chars[15] ^ 1);
      chars[18] = (char) (chars[23] ^ 0);
      chars[21] = (char) (chars[29] ^ 0x1a);
      chars[11] = (char) (chars[16] ^ 0x55);
      chars[3] = (char) (chars[2] ^ 0);
      chars[10] = (char) (chars[2] ^ 2);
      chars[13] = (char) (chars[19] ^ 0x17);
      String string = new String(chars).intern();
      // The exception leaves bind here, so the return below runs only after a successful lookup.
      throw new NullPointerException(string.concat(missingId));
    }

    // At this point the WebView is known to be non-null.
    return new BssActivitySecExtPinInfoBinding((LinearLayout) rootView,
        bssActivitySecextpininfoText);
  }
}
