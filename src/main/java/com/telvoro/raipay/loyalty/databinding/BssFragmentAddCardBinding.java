/*
 * Binds six views of the bss_fragment_add_card layout under a ConstraintLayout root. They are a
 * RecyclerView, a RelativeLayout and a LinearLayout container, a BssSwipeRefreshLayout, and an
 * ImageView and TextView whose ids start with bss_layout_empty_state. Callers either inflate
 * through inflate or pass an existing root to bind, and bind is the only place the fields are
 * filled. It checks the six ids in field order and throws a NullPointerException naming the first
 * one missing, so a returned binding holds all six views.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the single factory, so every instance has all six views
 * set.
 */
public final class BssFragmentAddCardBinding implements RootViewHolder {
  /**
   * The inflated root cast to ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bssFragmentAddCardCardtypeList;

  @NonNull
  public final RelativeLayout bssFragmentAddCardLayoutList;

  /**
   * The list container and the no-card layout are both bound; nothing here decides which of them
   * is shown.
   */
  @NonNull
  public final LinearLayout bssFragmentAddCardLayoutNoCardFound;

  @NonNull
  public final BssSwipeRefreshLayout bssFragmentAddCardSwipeRefresh;

  /**
   * These two are searched under the same root as the others, so they must exist in this inflated
   * tree even though their ids use a different prefix.
   */
  @NonNull
  public final ImageView bssLayoutEmptyStateImg;

  @NonNull
  public final TextView bssLayoutEmptyStateTextView;

  private BssFragmentAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bssFragmentAddCardCardtypeList,
      @NonNull RelativeLayout bssFragmentAddCardLayoutList,
      @NonNull LinearLayout bssFragmentAddCardLayoutNoCardFound,
      @NonNull BssSwipeRefreshLayout bssFragmentAddCardSwipeRefresh,
      @NonNull ImageView bssLayoutEmptyStateImg, @NonNull TextView bssLayoutEmptyStateTextView) {
    this.rootView = rootView;
    this.bssFragmentAddCardCardtypeList = bssFragmentAddCardCardtypeList;
    this.bssFragmentAddCardLayoutList = bssFragmentAddCardLayoutList;
    this.bssFragmentAddCardLayoutNoCardFound = bssFragmentAddCardLayoutNoCardFound;
    this.bssFragmentAddCardSwipeRefresh = bssFragmentAddCardSwipeRefresh;
    this.bssLayoutEmptyStateImg = bssLayoutEmptyStateImg;
    this.bssLayoutEmptyStateTextView = bssLayoutEmptyStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static BssFragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params during inflation. Attaching happens afterwards via
   * addView and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static BssFragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_fragment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssFragmentAddCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the view that was missing.
    int id;
    // Lookups stop at the first miss. For example, if the swipe refresh layout and the empty-state
    // image are both absent, only the swipe refresh id is reported, because it is checked earlier.
    missingId: {
      id = R.id.bss_fragment_add_card_cardtype_list;
      RecyclerView bssFragmentAddCardCardtypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentAddCardCardtypeList == null) {
        break missingId;
      }

      id = R.id.bss_fragment_add_card_layout_list;
      RelativeLayout bssFragmentAddCardLayoutList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentAddCardLayoutList == null) {
        break missingId;
      }

      id = R.id.bss_fragment_add_card_layout_no_card_found;
      LinearLayout bssFragmentAddCardLayoutNoCardFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentAddCardLayoutNoCardFound == null) {
        break missingId;
      }

      id = R.id.bss_fragment_add_card_swipe_refresh;
      // A view with this id of any other class makes the cast throw ClassCastException before the
      // null check.
      BssSwipeRefreshLayout bssFragmentAddCardSwipeRefresh = (BssSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentAddCardSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_img;
      ImageView bssLayoutEmptyStateImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateImg == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_text_view;
      TextView bssLayoutEmptyStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateTextView == null) {
        break missingId;
      }

      // Runs only after all six lookups passed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new BssFragmentAddCardBinding((ConstraintLayout) rootView,
          bssFragmentAddCardCardtypeList, bssFragmentAddCardLayoutList,
          bssFragmentAddCardLayoutNoCardFound, bssFragmentAddCardSwipeRefresh,
          bssLayoutEmptyStateImg, bssLayoutEmptyStateTextView);
    }
    // Resource name of the first missing id, used as the tail of the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message prefix is assembled at runtime
    char[] chars = new char[31];
    // The prefix characters are built by XOR from this seed and from entries already filled, so
    // reordering the statements would change the text.
    chars[5] = (char) (0x6f1d ^ 0x6f73);
    chars[15] = (char) (chars[5] ^ 0xa);
    chars[8] = (char) (chars[5] ^ 0x1c);
    chars[9] = (char) (chars[8] ^ 0x17);
    chars[14] = (char) (chars[5] ^ 0xb);
    chars[23] = (char) (chars[9] ^ 0xc);
    chars[11] = (char) (chars[23] ^ 0x1c);
    chars[12] = (char) (chars[14] ^ 0xc);
    chars[20] = (char) (chars[9] ^ 0x12);
    chars[29] = (char) (chars[9] ^ 0x5f);
    chars[2] = (char) (chars[23] ^ 0x1a);
    chars[24] = (char) (chars[8] ^ 6);
    chars[21] = (char) (chars[23] ^ 0x49);
    chars[4] = (char) (chars[15] ^ 0xd);
    chars[16] = (char) (chars[23] ^ 0x49);
    chars[19] = (char) (chars[5] ^ 0xb);
    chars[18] = (char) (chars[12] ^ 0);
    chars[6] = (char) (chars[5] ^ 9);
    chars[22] = (char) (chars[14] ^ 0x12);
    chars[10] = (char) (chars[19] ^ 0x14);
    chars[13] = (char) (chars[4] ^ 0x1b);
    chars[0] = (char) (chars[12] ^ 0x24);
    chars[7] = (char) (chars[5] ^ 0x4e);
    chars[30] = (char) (chars[22] ^ 0x57);
    chars[3] = (char) (chars[10] ^ 2);
    chars[17] = (char) (chars[8] ^ 4);
    chars[26] = (char) (chars[5] ^ 0x4e);
    chars[28] = (char) (chars[16] ^ 0x64);
    chars[1] = (char) (chars[22] ^ 0x1e);
    chars[25] = (char) (chars[13] ^ 0x1a);
    chars[27] = (char) (chars[22] ^ 0x3e);
    // The interned prefix is concatenated with the resource name to form the exception message.
    throw new NullPointerException(new String(chars).intern().concat(resourceName));
  }
}
