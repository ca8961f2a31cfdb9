/*
 * Binds the views of the bss_fragment_article layout to typed fields. Both inflate overloads
 * create the view tree from that layout and pass its root to bind. bind finds a list, an
 * empty-items text and a swipe-refresh layout among the root's descendants and stores them in a
 * new immutable instance. A missing view stops binding with a NullPointerException whose message
 * ends with the missing resource's name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Instances come only from bind through the private constructor, so every field of a returned
 * object is non-null; the root stays private and is reached through getRoot.
 */
public final class BssFragmentArticleBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentArticleListview;

  @NonNull
  public final TextView fragmentArticleNoItems;

  @NonNull
  public final BssSwipeRefreshLayout fragmentArticlesSwipeRefresh;

  private BssFragmentArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentArticleListview, @NonNull TextView fragmentArticleNoItems,
      @NonNull BssSwipeRefreshLayout fragmentArticlesSwipeRefresh) {
    this.rootView = rootView;
    this.fragmentArticleListview = fragmentArticleListview;
    this.fragmentArticleNoItems = fragmentArticleNoItems;
    this.fragmentArticlesSwipeRefresh = fragmentArticlesSwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // attaches by hand so bind sees the same root either way. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bss_fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssFragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id naming the
    // first view that was not found; lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.fragment_article_listview;
      RecyclerView fragmentArticleListview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentArticleListview == null) {
        break missingId;
      }

      id = R.id.fragment_article_no_items;
      TextView fragmentArticleNoItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentArticleNoItems == null) {
        break missingId;
      }

      id = R.id.fragment_articles_swipe_refresh;
      BssSwipeRefreshLayout fragmentArticlesSwipeRefresh = (BssSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentArticlesSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException, as would a found view of the wrong class in the casts above.
      return new BssFragmentArticleBinding((RelativeLayout) rootView, fragmentArticleListview,
          fragmentArticleNoItems, fragmentArticlesSwipeRefresh);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which becomes the
    // tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The 31-char prefix is built from one seeded entry; every other entry is the XOR of an
    // already assigned entry with a constant, so these statements must keep their order.
    char[] cs = new char[31];
    cs[16] = (char) (0xfffff353 ^ 0xfffff373);
    cs[28] = (char) (cs[16] ^ 0x64);
    cs[10] = (char) (cs[28] ^ 0x35);
    cs[2] = (char) (cs[16] ^ 0x53);
    cs[24] = (char) (cs[2] ^ 7);
    cs[17] = (char) (cs[2] ^ 5);
    cs[22] = (char) (cs[28] ^ 0x33);
    cs[19] = (char) (cs[24] ^ 0x11);
    cs[3] = (char) (cs[10] ^ 2);
    cs[5] = (char) (cs[22] ^ 0x19);
    cs[7] = (char) (cs[19] ^ 0x45);
    cs[26] = (char) (cs[24] ^ 0x54);
    cs[30] = (char) (cs[19] ^ 0x45);
    cs[11] = (char) (cs[2] ^ 6);
    cs[20] = (char) (cs[17] ^ 1);
    cs[15] = (char) (cs[22] ^ 0x13);
    cs[21] = (char) (cs[2] ^ 0x53);
    cs[23] = (char) (cs[5] ^ 7);
    cs[29] = (char) (cs[7] ^ 0x1a);
    cs[13] = (char) (cs[30] ^ 0x52);
    cs[8] = (char) (cs[24] ^ 6);
    cs[9] = (char) (cs[5] ^ 0xb);
    cs[6] = (char) (cs[20] ^ 0x10);
    cs[18] = (char) (cs[28] ^ 0x2d);
    cs[12] = (char) (cs[23] ^ 0);
    cs[27] = (char) (cs[8] ^ 0x3b);
    cs[4] = (char) (cs[30] ^ 0x49);
    cs[1] = (char) (cs[5] ^ 7);
    cs[0] = (char) (cs[24] ^ 0x39);
    cs[14] = (char) (cs[1] ^ 0xc);
    cs[25] = (char) (cs[22] ^ 0x1f);
    // The interned prefix gets the resource name appended and is thrown rather than returned, so
    // callers never receive a partly bound instance.
    String s = new String(cs).intern().concat(missingId);
    throw new NullPointerException(s);
  }
}
