/*
 * Gives typed access to a toolbar and a tab layout inside one inflated layout rooted in a
 * RelativeLayout. inflate inflates the layout resource and hands the root to bind. bind finds both
 * children by id, toolbar first, and builds the holder only when both exist. A missing child ends
 * in a NullPointerException whose message ends with that id's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssLayoutTabbedToolbarCreateCardBinding implements RootViewHolder {
  /**
   * bind casts its root to RelativeLayout, so a root of another class fails with a
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Toolbar bssToolbar;

  public final TabLayout tabLayout;

  private BssLayoutTabbedToolbarCreateCardBinding(RelativeLayout rootView,
      Toolbar bssToolbar, TabLayout tabLayout) {
    this.rootView = rootView;
    this.bssToolbar = bssToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BssLayoutTabbedToolbarCreateCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssLayoutTabbedToolbarCreateCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and only addView attaches it; that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bss_layout_tabbed_toolbar_create_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssLayoutTabbedToolbarCreateCardBinding bind(View rootView) {
    // id always holds the last looked-up id, so a failed lookup can be reported by name.
    int id;
    // A null from either lookup breaks out before construction, with id left on that view's id.
    missingId: {
      id = R.id.bss_toolbar;
      Toolbar bssToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (bssToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new BssLayoutTabbedToolbarCreateCardBinding((RelativeLayout) rootView, bssToolbar,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is assembled character by character at run time.
    char[] cs = new char[31];
    // Both ints share their upper 16 bits, which cancel in the XOR, and the char cast keeps the
    // low half. Every later slot is derived from one written earlier, so the order matters.
    cs[27] = (char) (0xffff8a97 ^ 0xffff8ade);
    cs[13] = (char) (cs[27] ^ 0x3b);
    cs[21] = (char) (cs[13] ^ 0x52);
    cs[7] = (char) (cs[21] ^ 0);
    cs[17] = (char) (cs[27] ^ 0x3f);
    cs[23] = (char) (cs[27] ^ 0x20);
    cs[28] = (char) (cs[27] ^ 0xd);
    cs[1] = (char) (cs[7] ^ 0x49);
    cs[16] = (char) (cs[28] ^ 0x64);
    cs[9] = (char) (cs[1] ^ 0xc);
    cs[25] = (char) (cs[9] ^ 0xd);
    cs[29] = (char) (cs[7] ^ 0x1a);
    cs[18] = (char) (cs[16] ^ 0x49);
    cs[11] = (char) (cs[18] ^ 0x1c);
    cs[15] = (char) (cs[25] ^ 0xc);
    cs[26] = (char) (cs[28] ^ 0x64);
    cs[24] = (char) (cs[23] ^ 0x1d);
    cs[22] = (char) (cs[16] ^ 0x57);
    cs[3] = (char) (cs[22] ^ 4);
    cs[0] = (char) (cs[29] ^ 0x77);
    cs[14] = (char) (cs[21] ^ 0x45);
    cs[8] = (char) (cs[26] ^ 0x52);
    cs[4] = (char) (cs[14] ^ 0xc);
    cs[19] = (char) (cs[1] ^ 0xc);
    cs[10] = (char) (cs[7] ^ 0x51);
    cs[5] = (char) (cs[29] ^ 0x54);
    cs[20] = (char) (cs[10] ^ 6);
    cs[30] = (char) (cs[25] ^ 0x48);
    cs[12] = (char) (cs[20] ^ 0x1e);
    cs[2] = (char) (cs[26] ^ 0x53);
    cs[6] = (char) (cs[30] ^ 0x47);
    // The 31-character prefix plus the resource name form the exception message.
    String s = new String(cs).intern().concat(missingId);
    throw new NullPointerException(s);
  }
}
