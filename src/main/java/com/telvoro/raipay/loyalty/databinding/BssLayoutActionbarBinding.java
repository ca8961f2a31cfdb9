/*
 * Binds the action-bar layout. It inflates R.layout.bss_layout_actionbar or takes a view that is
 * already inflated, finds the single toolbar child by id, and wraps both in a holder that never
 * changes. Both inflate overloads end in bind, which is the only place the holder is built. If the
 * toolbar is missing, bind throws a NullPointerException whose message ends with that id's
 * resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Holds the root AppBarLayout and the toolbar found under it; the fields are final, so a holder
 * always reflects the view tree it was bound to.
 */
public final class BssLayoutActionbarBinding implements RootViewHolder {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar bssToolbar;

  private BssLayoutActionbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar bssToolbar) {
    this.rootView = rootView;
    this.bssToolbar = bssToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bss_layout_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssLayoutActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still names the view that was not
      // found.
      id = R.id.bss_toolbar;
      Toolbar bssToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (bssToolbar == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not an AppBarLayout throws
      // ClassCastException here rather than the missing-view error.
      return new BssLayoutActionbarBinding((AppBarLayout) rootView, bssToolbar);
    }
    // Reached only through the break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Exception message prefix, assembled from encoded characters
    char[] chars = new char[31];
    // Each entry after this one is XORed from an entry filled earlier, so reordering these
    // statements changes the text.
    chars[8] = (char) (0xfffff7c7 ^ 0xfffff7b5);
    chars[20] = (char) (chars[8] ^ 5);
    chars[6] = (char) (chars[8] ^ 0x15);
    chars[29] = (char) (chars[20] ^ 0x4d);
    chars[12] = (char) (chars[8] ^ 0x1b);
    chars[26] = (char) (chars[6] ^ 0x47);
    chars[18] = (char) (chars[6] ^ 0xe);
    chars[24] = (char) (chars[26] ^ 0x54);
    chars[23] = (char) (chars[8] ^ 0x1b);
    chars[2] = (char) (chars[26] ^ 0x53);
    chars[13] = (char) (chars[29] ^ 0x48);
    chars[27] = (char) (chars[23] ^ 0x20);
    chars[22] = (char) (chars[6] ^ 0x10);
    chars[3] = (char) (chars[12] ^ 0x1a);
    chars[11] = (char) (chars[2] ^ 6);
    chars[28] = (char) (chars[22] ^ 0x33);
    chars[10] = (char) (chars[18] ^ 0x18);
    chars[5] = (char) (chars[2] ^ 0x1d);
    chars[1] = (char) (chars[26] ^ 0x49);
    chars[15] = (char) (chars[1] ^ 0xd);
    chars[0] = (char) (chars[2] ^ 0x3e);
    chars[7] = (char) (chars[11] ^ 0x55);
    chars[25] = (char) (chars[7] ^ 0x48);
    chars[14] = (char) (chars[7] ^ 0x45);
    chars[9] = (char) (chars[2] ^ 0x16);
    chars[16] = (char) (chars[2] ^ 0x53);
    chars[19] = (char) (chars[0] ^ 0x28);
    chars[21] = (char) (chars[2] ^ 0x53);
    chars[17] = (char) (chars[13] ^ 4);
    chars[30] = (char) (chars[8] ^ 0x52);
    chars[4] = (char) (chars[30] ^ 0x49);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
