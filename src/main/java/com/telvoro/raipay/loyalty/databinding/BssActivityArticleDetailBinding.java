/*
 * Inflates the bss_activity_article_detail layout and exposes its FrameLayout container. inflate
 * creates the view tree and hands the root to bind, which finds the container by id and stores it
 * with the LinearLayout root. A missing container makes bind throw NullPointerException whose
 * message is a 31-character prefix, built in place, followed by the container id's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityArticleDetailBinding implements RootViewHolder {
  /**
   * Set from a cast in bind, so a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final FrameLayout bssActivityDetailContainer;

  private BssActivityArticleDetailBinding(LinearLayout rootView,
      FrameLayout bssActivityDetailContainer) {
    this.rootView = rootView;
    this.bssActivityDetailContainer = bssActivityDetailContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityArticleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssActivityArticleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bss_activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssActivityArticleDetailBinding bind(View rootView) {
    // Leaving the labeled block means a required child view was not found.
    int id;
    // Breaking out keeps id set to the container's id, which the message then names.
    missingId: {
      id = R.id.bss_activity_detail_container;
      // A view with this id of another class throws ClassCastException instead of reaching the
      // null check.
      FrameLayout bssActivityDetailContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityDetailContainer == null) {
        break missingId;
      }

      return new BssActivityArticleDetailBinding((LinearLayout) rootView,
          bssActivityDetailContainer);
    }
    // Gives the name in package:type/entry form, appended after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Rebuilds the character array of the exception message prefix.
    char[] chars = new char[31];
    // The first element comes from two constants, and every later element is an XOR of an element
    // already written.
    chars[10] = (char) (0xffffc7ea ^ 0xffffc79b);
    // Statement order matters: each right-hand side reads an index assigned above it, and moving a
    // line earlier would read the default zero char.
    chars[4] = (char) (chars[10] ^ 0x18);
    chars[19] = (char) (chars[10] ^ 0x14);
    chars[27] = (char) (chars[4] ^ 0x20);
    // chars[20] uses the same source and constant, so it always equals chars[22].
    chars[22] = (char) (chars[10] ^ 6);
    chars[2] = (char) (chars[4] ^ 0x1a);
    chars[1] = (char) (chars[4] ^ 0);
    chars[9] = (char) (chars[22] ^ 0x12);
    chars[18] = (char) (chars[1] ^ 0);
    chars[6] = (char) (chars[10] ^ 0x16);
    chars[11] = (char) (chars[10] ^ 4);
    chars[20] = (char) (chars[10] ^ 6);
    chars[30] = (char) (chars[22] ^ 0x57);
    // Same expression as chars[30], so chars[26] and chars[30] are always equal.
    chars[26] = (char) (chars[22] ^ 0x57);
    chars[21] = (char) (chars[30] ^ 0);
    chars[29] = (char) (chars[19] ^ 0x5f);
    chars[0] = (char) (chars[4] ^ 0x24);
    chars[17] = (char) (chars[11] ^ 3);
    chars[3] = (char) (chars[2] ^ 0);
    chars[28] = (char) (chars[2] ^ 0x37);
    chars[23] = (char) (chars[9] ^ 0xc);
    chars[14] = (char) (chars[9] ^ 0);
    chars[25] = (char) (chars[10] ^ 0x19);
    chars[16] = (char) (chars[10] ^ 0x51);
    chars[15] = (char) (chars[3] ^ 0x17);
    chars[5] = (char) (chars[9] ^ 0xb);
    chars[13] = (char) (chars[22] ^ 5);
    chars[24] = (char) (chars[23] ^ 0x1d);
    chars[7] = (char) (chars[28] ^ 0x64);
    chars[12] = (char) (chars[10] ^ 0x18);
    chars[8] = (char) (chars[24] ^ 6);
    // All 31 indexes are assigned before the array becomes the interned prefix.
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
