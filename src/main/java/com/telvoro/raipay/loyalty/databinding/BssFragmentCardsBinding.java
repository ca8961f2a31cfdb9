/*
 * Turns the bss_fragment_cards layout into an object holding typed references to twelve of its
 * views plus its LinearLayout root. Both inflate overloads build the tree from that layout and
 * pass the root to bind. bind looks up each view among the root's descendants in a fixed order and
 * constructs an instance only when all of them are found. On the first miss it asks
 * buildMessageChars for a message prefix, appends the missing view's resource name and throws a
 * NullPointerException, so no partly filled binding escapes.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.article.BssLoyaltyArticleBottomView;
import com.telvoro.raipay.loyalty.gui.card.userscards.layouts.BssTacGdprConsentLayout;
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout;
import com.telvoro.raipay.loyalty.gui.widgets.BssSearchSuggestionView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * All fields are final and set once by the private constructor, which only bind calls; a returned
 * instance therefore never holds a null view.
 */
public final class BssFragmentCardsBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BssSwipeRefreshLayout bssFragmentCardsRefreshLayout;

  @NonNull
  public final BssTacGdprConsentLayout bssFragmentCardsTacGdprLayout;

  @NonNull
  public final FrameLayout bssLayoutCardsEmptyState;

  @NonNull
  public final RecyclerView bssLayoutCardsGrid;

  @NonNull
  public final Button bssLoginMpButtonCancel;

  @NonNull
  public final Button bssLoginMpButtonLink;

  @NonNull
  public final ImageView bssMpautologinBankIcon;

  @NonNull
  public final TextView bssMpautologinDescr;

  @NonNull
  public final ImageView bssMpautologinMobilepocketIcon;

  @NonNull
  public final BssLoyaltyArticleBottomView itemsView;

  @NonNull
  public final LinearLayout loginMobilePocket;

  @NonNull
  public final BssSearchSuggestionView searchSuggestions;

  /**
   * Parameters are positional and arrive in the order bind finds the views; swapping two of the
   * same type, such as the two Buttons or the two ImageViews, would still compile but bind the
   * wrong views.
   */
  private BssFragmentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull BssSwipeRefreshLayout bssFragmentCardsRefreshLayout,
      @NonNull BssTacGdprConsentLayout bssFragmentCardsTacGdprLayout,
      @NonNull FrameLayout bssLayoutCardsEmptyState, @NonNull RecyclerView bssLayoutCardsGrid,
      @NonNull Button bssLoginMpButtonCancel, @NonNull Button bssLoginMpButtonLink,
      @NonNull ImageView bssMpautologinBankIcon, @NonNull TextView bssMpautologinDescr,
      @NonNull ImageView bssMpautologinMobilepocketIcon,
      @NonNull BssLoyaltyArticleBottomView itemsView, @NonNull LinearLayout loginMobilePocket,
      @NonNull BssSearchSuggestionView searchSuggestions) {
    this.rootView = rootView;
    this.bssFragmentCardsRefreshLayout = bssFragmentCardsRefreshLayout;
    this.bssFragmentCardsTacGdprLayout = bssFragmentCardsTacGdprLayout;
    this.bssLayoutCardsEmptyState = bssLayoutCardsEmptyState;
    this.bssLayoutCardsGrid = bssLayoutCardsGrid;
    this.bssLoginMpButtonCancel = bssLoginMpButtonCancel;
    this.bssLoginMpButtonLink = bssLoginMpButtonLink;
    this.bssMpautologinBankIcon = bssMpautologinBankIcon;
    this.bssMpautologinDescr = bssMpautologinDescr;
    this.bssMpautologinMobilepocketIcon = bssMpautologinMobilepocketIcon;
    this.itemsView = itemsView;
    this.loginMobilePocket = loginMobilePocket;
    this.searchSuggestions = searchSuggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssFragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssFragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a given parent is used only for layout
    // params, and the addView below attaches after inflation so bind receives the same root in
    // both cases. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bss_fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssFragmentCardsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this labeled block it
    // still holds the id that failed, and the views after it are not looked up.
    missingId: {
      id = R.id.bss_fragment_cards_refresh_layout;
      // Each cast trusts the layout: a view found under the id but of another class throws
      // ClassCastException here, not the NullPointerException below.
      BssSwipeRefreshLayout bssFragmentCardsRefreshLayout = (BssSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentCardsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bss_fragment_cards_tac_gdpr_layout;
      BssTacGdprConsentLayout bssFragmentCardsTacGdprLayout = (BssTacGdprConsentLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentCardsTacGdprLayout == null) {
        break missingId;
      }

      id = R.id.bss_layout_cards_empty_state;
      FrameLayout bssLayoutCardsEmptyState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardsEmptyState == null) {
        break missingId;
      }

      id = R.id.bss_layout_cards_grid;
      RecyclerView bssLayoutCardsGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutCardsGrid == null) {
        break missingId;
      }

      id = R.id.bss_login_mp_button_cancel;
      Button bssLoginMpButtonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssLoginMpButtonCancel == null) {
        break missingId;
      }

      id = R.id.bss_login_mp_button_link;
      Button bssLoginMpButtonLink = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bssLoginMpButtonLink == null) {
        break missingId;
      }

      id = R.id.bss_mpautologin_bank_icon;
      ImageView bssMpautologinBankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssMpautologinBankIcon == null) {
        break missingId;
      }

      id = R.id.bss_mpautologin_descr;
      TextView bssMpautologinDescr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssMpautologinDescr == null) {
        break missingId;
      }

      id = R.id.bss_mpautologin_mobilepocket_icon;
      ImageView bssMpautologinMobilepocketIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bssMpautologinMobilepocketIcon == null) {
        break missingId;
      }

      id = R.id.items_view;
      BssLoyaltyArticleBottomView itemsView = (BssLoyaltyArticleBottomView) ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.login_mobile_pocket;
      LinearLayout loginMobilePocket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginMobilePocket == null) {
        break missingId;
      }

      id = R.id.search_suggestions;
      BssSearchSuggestionView searchSuggestions = (BssSearchSuggestionView) ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestions == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new BssFragmentCardsBinding((LinearLayout) rootView, bssFragmentCardsRefreshLayout,
          bssFragmentCardsTacGdprLayout, bssLayoutCardsEmptyState, bssLayoutCardsGrid,
          bssLoginMpButtonCancel, bssLoginMpButtonLink, bssMpautologinBankIcon, bssMpautologinDescr,
          bssMpautologinMobilepocketIcon, itemsView, loginMobilePocket, searchSuggestions);
    }
    // The resource name has the package:type/entry form and is placed after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Subtraction binds tighter than XOR, so the key is (31 - 1782819771) ^ 0xc39f01d4, computed
    // in int arithmetic.
    char[] cs = buildMessageChars(31 - 1782819771 ^ 0xc39f01d4);
    // The 31-char prefix is interned before concat appends the resource name; the combined string
    // becomes the exception message.
    String s = new String(cs).intern().concat(missingId);
    throw new NullPointerException(s);
  }

  // Builds the exception message prefix from the given key.
  private static char[] buildMessageChars(int key) {
    // Only cs[8] uses key; each of the other thirty entries is the XOR of an already assigned
    // entry with a constant, so the statements must stay in this order and the whole array depends
    // on key alone.
    char[] cs = new char[31];
    // The char cast keeps the low 16 bits, so only the low 16 bits of key affect the output; two
    // keys differing only above bit 15 build the same array.
    cs[8] = (char) (0x55c2 ^ key);
    cs[15] = (char) (cs[8] ^ 0x16);
    cs[28] = (char) (cs[8] ^ 0x36);
    cs[21] = (char) (cs[28] ^ 0x64);
    cs[27] = (char) (cs[21] ^ 0x69);
    cs[24] = (char) (cs[28] ^ 0x30);
    cs[9] = (char) (cs[21] ^ 0x45);
    cs[17] = (char) (cs[9] ^ 0x13);
    cs[1] = (char) (cs[28] ^ 0x2d);
    cs[30] = (char) (cs[21] ^ 0);
    cs[7] = (char) (cs[15] ^ 0x44);
    cs[10] = (char) (cs[7] ^ 0x51);
    cs[19] = (char) (cs[1] ^ 0xc);
    cs[3] = (char) (cs[9] ^ 0x16);
    cs[11] = (char) (cs[7] ^ 0x55);
    cs[5] = (char) (cs[28] ^ 0x2a);
    cs[13] = (char) (cs[11] ^ 7);
    cs[22] = (char) (cs[1] ^ 0x1e);
    cs[14] = (char) (cs[8] ^ 0x17);
    cs[25] = (char) (cs[5] ^ 6);
    cs[12] = (char) (cs[30] ^ 0x49);
    cs[18] = (char) (cs[22] ^ 0x1e);
    cs[6] = (char) (cs[22] ^ 0x10);
    cs[4] = (char) (cs[9] ^ 0xc);
    cs[29] = (char) (cs[25] ^ 0x52);
    cs[23] = (char) (cs[9] ^ 0xc);
    cs[16] = (char) (cs[7] ^ 0);
    cs[26] = (char) (cs[17] ^ 0x56);
    cs[2] = (char) (cs[7] ^ 0x53);
    cs[20] = (char) (cs[19] ^ 0x12);
    // This is the last of the 31 assignments, so no entry keeps its default zero char.
    cs[0] = (char) (cs[5] ^ 0x23);
    return cs;
  }
}
