/*
 * Inflates the bss_activity_article layout and exposes its single required FrameLayout child.
 * inflate builds the tree and passes the root to bind, which finds the child by id and wraps both
 * in a new instance. If the child is absent, bind throws NullPointerException with a runtime-built
 * 31-character prefix followed by the missing id's resource name.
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

public final class BssActivityArticleBinding implements RootViewHolder {
  /**
   * bind casts the root to LinearLayout, so a root of another class throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final FrameLayout activityArticleFrameLayout;

  private BssActivityArticleBinding(LinearLayout rootView,
      FrameLayout activityArticleFrameLayout) {
    this.rootView = rootView;
    this.activityArticleFrameLayout = activityArticleFrameLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssActivityArticleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done below when requested,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.bss_activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssActivityArticleBinding bind(View rootView) {
    // Leaving the labeled block means a required child view was not found.
    int id;
    // id stays set after a break, so the message names the lookup that failed.
    missingId: {
      id = R.id.activity_article_frame_layout;
      // A view with this id that is not a FrameLayout throws ClassCastException rather than
      // reaching the null check.
      FrameLayout activityArticleFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityArticleFrameLayout == null) {
        break missingId;
      }

      return new BssActivityArticleBinding((LinearLayout) rootView, activityArticleFrameLayout);
    }
    // Yields the id's package:type/entry name, appended after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Rebuilds the character array of the exception message prefix.
    char[] chars = new char[31];
    // Unlike the receipt binding, the starting element comes from two inline constants rather than
    // a seed parameter.
    chars[16] = (char) (0xffffda20 ^ 0xffffda00);
    // Each element XORs one already-written element with a constant, so reordering these lines
    // would make some read the default zero char.
    chars[19] = (char) (chars[16] ^ 0x45);
    chars[22] = (char) (chars[19] ^ 0x12);
    chars[21] = (char) (chars[19] ^ 0x45);
    chars[14] = (char) (chars[21] ^ 0x45);
    // XOR with 0 copies, so chars[9] equals chars[14]; chars[2] and chars[20] are copies the same
    // way.
    chars[9] = (char) (chars[14] ^ 0);
    chars[23] = (char) (chars[9] ^ 0xc);
    chars[3] = (char) (chars[16] ^ 0x53);
    chars[28] = (char) (chars[14] ^ 0x21);
    chars[0] = (char) (chars[23] ^ 0x24);
    chars[5] = (char) (chars[16] ^ 0x4e);
    chars[8] = (char) (chars[28] ^ 0x36);
    chars[15] = (char) (chars[19] ^ 1);
    chars[30] = (char) (chars[8] ^ 0x52);
    chars[11] = (char) (chars[5] ^ 0x1b);
    chars[24] = (char) (chars[21] ^ 0x54);
    chars[7] = (char) (chars[5] ^ 0x4e);
    chars[29] = (char) (chars[0] ^ 0x77);
    chars[6] = (char) (chars[16] ^ 0x47);
    chars[27] = (char) (chars[0] ^ 4);
    chars[10] = (char) (chars[15] ^ 0x15);
    chars[13] = (char) (chars[19] ^ 0x17);
    chars[2] = (char) (chars[3] ^ 0);
    chars[12] = (char) (chars[30] ^ 0x49);
    chars[26] = (char) (chars[6] ^ 0x47);
    chars[20] = (char) (chars[22] ^ 0);
    chars[25] = (char) (chars[28] ^ 0x2c);
    chars[18] = (char) (chars[11] ^ 0x1c);
    chars[17] = (char) (chars[21] ^ 0x56);
    chars[1] = (char) (chars[12] ^ 0);
    chars[4] = (char) (chars[27] ^ 0x20);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
