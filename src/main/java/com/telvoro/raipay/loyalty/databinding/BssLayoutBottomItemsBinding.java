/*
 * Binds the bottom-items layout. It inflates R.layout.bss_layout_bottom_items or takes a given
 * view, then looks up five child views by id in a fixed order and, if all are present, wraps them
 * with the FrameLayout root. Lookups stop at the first missing view, and the method throws a
 * NullPointerException naming that view's resource, so no holder is ever built from a partial
 * match. Both inflate overloads end in bind, the only caller of the private constructor.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Exposes a shadow view, a fragment container and the three parts of the list header; the root
 * stays private and is reached through getRoot.
 */
public final class BssLayoutBottomItemsBinding implements RootViewHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetShadowView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout itemListHeader;

  @NonNull
  public final View itemListHeaderLine;

  @NonNull
  public final TextView itemListHeaderText;

  private BssLayoutBottomItemsBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetShadowView, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout itemListHeader, @NonNull View itemListHeaderLine,
      @NonNull TextView itemListHeaderText) {
    this.rootView = rootView;
    this.bottomSheetShadowView = bottomSheetShadowView;
    this.fragmentContainer = fragmentContainer;
    this.itemListHeader = itemListHeader;
    this.itemListHeaderLine = itemListHeaderLine;
    this.itemListHeaderText = itemListHeaderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssLayoutBottomItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller adds
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssLayoutBottomItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params fit the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bss_layout_bottom_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssLayoutBottomItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both the shadow view and the
      // container are missing, only the shadow view's name appears.
      id = R.id.bottom_sheet_shadow_view;
      // Kept as a plain View, so no cast is applied and any view class with this id is accepted.
      View bottomSheetShadowView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShadowView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // A child with this id that is not a FrameLayout throws ClassCastException instead of
      // breaking out to the missing-view path.
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.item_list_header;
      LinearLayout itemListHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemListHeader == null) {
        break missingId;
      }

      id = R.id.item_list_header_line;
      View itemListHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (itemListHeaderLine == null) {
        break missingId;
      }

      id = R.id.item_list_header_text;
      TextView itemListHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemListHeaderText == null) {
        break missingId;
      }

      // All five lookups returned non-null to get here; the root cast throws ClassCastException
      // when the bound view is not a FrameLayout.
      return new BssLayoutBottomItemsBinding((FrameLayout) rootView, bottomSheetShadowView,
          fragmentContainer, itemListHeader, itemListHeaderLine, itemListHeaderText);
    }
    // Example: if item_list_header_line is missing, the first three lookups pass, id is left at
    // R.id.item_list_header_line, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Exception message prefix, assembled from encoded characters
    char[] chars = new char[31];
    // Characters are filled in dependency order, each XORed from an entry set above, so these
    // statements cannot be reordered freely.
    chars[11] = (char) (0x5819 ^ 0x586c);
    chars[24] = (char) (chars[11] ^ 1);
    chars[25] = (char) (chars[11] ^ 0x1d);
    chars[27] = (char) (chars[25] ^ 0x21);
    chars[14] = (char) (chars[24] ^ 0x11);
    chars[28] = (char) (chars[25] ^ 0x2c);
    chars[22] = (char) (chars[28] ^ 0x33);
    chars[23] = (char) (chars[28] ^ 0x2d);
    chars[8] = (char) (chars[22] ^ 5);
    chars[21] = (char) (chars[8] ^ 0x52);
    chars[13] = (char) (chars[14] ^ 0x17);
    chars[18] = (char) (chars[27] ^ 0x20);
    chars[1] = (char) (chars[18] ^ 0);
    chars[7] = (char) (chars[13] ^ 0x52);
    chars[3] = (char) (chars[8] ^ 1);
    chars[26] = (char) (chars[21] ^ 0);
    chars[12] = (char) (chars[8] ^ 0x1b);
    chars[0] = (char) (chars[18] ^ 0x24);
    chars[20] = (char) (chars[7] ^ 0x57);
    chars[2] = (char) (chars[8] ^ 1);
    chars[10] = (char) (chars[14] ^ 0x14);
    chars[17] = (char) (chars[11] ^ 3);
    chars[9] = (char) (chars[3] ^ 0x16);
    chars[30] = (char) (chars[0] ^ 0x6d);
    chars[15] = (char) (chars[26] ^ 0x44);
    chars[19] = (char) (chars[25] ^ 0xd);
    chars[6] = (char) (chars[30] ^ 0x47);
    chars[5] = (char) (chars[11] ^ 0x1b);
    chars[4] = (char) (chars[5] ^ 7);
    chars[29] = (char) (chars[1] ^ 0x53);
    chars[16] = (char) (chars[23] ^ 0x49);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
