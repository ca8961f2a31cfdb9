/*
 * Binds the home list layout: a RecyclerView and a TextView under a RelativeLayout root. Both
 * inflate overloads inflate the layout and then call bind. bind finds the two children by id in
 * order. When both exist it wraps them with the root; otherwise it throws a NullPointerException
 * naming the first missing id after a prefix assembled from XOR'd characters.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssFragmentItemHomeBinding implements RootViewHolder {
  private final RelativeLayout rootView;

  public final RecyclerView fragmentArticleListview;

  /**
   * Kept beside the list view. Both references are guaranteed non-null once a holder exists.
   */
  public final TextView fragmentArticleNoItems;

  private BssFragmentItemHomeBinding(RelativeLayout rootView,
      RecyclerView fragmentArticleListview, TextView fragmentArticleNoItems) {
    this.rootView = rootView;
    this.fragmentArticleListview = fragmentArticleListview;
    this.fragmentArticleNoItems = fragmentArticleNoItems;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BssFragmentItemHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssFragmentItemHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching happens in the
    // next step; passing true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.bss_fragment_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssFragmentItemHomeBinding bind(View rootView) {
    // The id variable is reused so the error can name the view that was not found.
    int fragment_article_listview;
    // Starts with the list view id. If that lookup fails, the error names the list view and the
    // second view is never searched for.
    fragment_article_listview = R.id.fragment_article_listview;
    RecyclerView fragmentArticleListview = (RecyclerView) ViewBindings.findChildViewById(rootView, fragment_article_listview);
    if (fragmentArticleListview != null) {
      // The variable is reassigned before the second lookup, so a failure there names the no-items
      // text instead of the list.
      fragment_article_listview = R.id.fragment_article_no_items;
      TextView fragmentArticleNoItems = (TextView) ViewBindings.findChildViewById(rootView, fragment_article_listview);
      if (fragmentArticleNoItems != null) {
        // Casting the root to RelativeLayout throws ClassCastException when the inflated root has
        // another type.
        return new BssFragmentItemHomeBinding((RelativeLayout) rootView, fragmentArticleListview, fragmentArticleNoItems);
      }
    }
    String missingId = rootView.getResources().getResourceName(fragment_article_listview);
    // Builds the error message prefix.
    char[] cs = new char[31];
    // Slot 18 seeds the chain, and every other slot is derived from slots already written. All 31
    // slots are filled before the String is built, so statement order matters.
    cs[18] = (char) (0x5afa ^ 0x5a93);
    cs[2] = (char) (cs[18] ^ 0x1a);
    cs[25] = (char) (cs[2] ^ 0x1b);
    cs[26] = (char) (cs[25] ^ 0x48);
    cs[7] = (char) (cs[25] ^ 0x48);
    cs[24] = (char) (cs[2] ^ 7);
    cs[19] = (char) (cs[2] ^ 0x16);
    cs[21] = (char) (cs[24] ^ 0x54);
    cs[15] = (char) (cs[19] ^ 1);
    cs[29] = (char) (cs[21] ^ 0x1a);
    cs[27] = (char) (cs[18] ^ 0x20);
    cs[17] = (char) (cs[21] ^ 0x56);
    cs[6] = (char) (cs[29] ^ 0x5d);
    cs[10] = (char) (cs[24] ^ 5);
    // XOR with 0 copies the value; slots 30, 26 and 16 end up equal.
    cs[30] = (char) (cs[26] ^ 0);
    cs[4] = (char) (cs[15] ^ 0xd);
    cs[13] = (char) (cs[2] ^ 1);
    cs[11] = (char) (cs[18] ^ 0x1c);
    cs[12] = (char) (cs[7] ^ 0x49);
    cs[22] = (char) (cs[30] ^ 0x57);
    cs[0] = (char) (cs[7] ^ 0x6d);
    cs[28] = (char) (cs[17] ^ 0x32);
    cs[16] = (char) (cs[26] ^ 0);
    cs[20] = (char) (cs[28] ^ 0x33);
    cs[9] = (char) (cs[0] ^ 0x28);
    cs[1] = (char) (cs[25] ^ 1);
    cs[8] = (char) (cs[30] ^ 0x52);
    cs[14] = (char) (cs[21] ^ 0x45);
    cs[5] = (char) (cs[10] ^ 0x1f);
    cs[23] = (char) (cs[15] ^ 0xd);
    cs[3] = (char) (cs[11] ^ 6);
    // The message is the interned prefix followed by the missing view's resource name.
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }
}
