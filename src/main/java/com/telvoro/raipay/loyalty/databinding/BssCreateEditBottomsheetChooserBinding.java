/*
 * Binds the bss_create_edit_bottomsheet_chooser layout, rooted at a RelativeLayout, and exposes
 * its RecyclerView and TextView as final fields. Every inflate path passes the new view to bind.
 * bind checks the RecyclerView first and then the TextView, and throws a NullPointerException
 * naming whichever id it could not find first.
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

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCreateEditBottomsheetChooserBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bssBottomsheetRecyclerviewChooser;

  @NonNull
  public final TextView bssTextviewBottomSheet;

  /**
   * Private; bind calls it only after both lookups succeeded, so neither field is null.
   */
  private BssCreateEditBottomsheetChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bssBottomsheetRecyclerviewChooser,
      @NonNull TextView bssTextviewBottomSheet) {
    this.rootView = rootView;
    this.bssBottomsheetRecyclerviewChooser = bssBottomsheetRecyclerviewChooser;
    this.bssTextviewBottomSheet = bssTextviewBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static BssCreateEditBottomsheetChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked; a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static BssCreateEditBottomsheetChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_create_edit_bottomsheet_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCreateEditBottomsheetChooserBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the failure path can report it.
    int id;
    // With two lookups, id names the RecyclerView if that one is missing; otherwise it names the
    // TextView, which is checked second.
    missingId: {
      id = R.id.bss_bottomsheet_recyclerview_chooser;
      // The cast throws ClassCastException if the view with this id is not a RecyclerView.
      RecyclerView bssBottomsheetRecyclerviewChooser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bssBottomsheetRecyclerviewChooser == null) {
        break missingId;
      }

      id = R.id.bss_textview_bottom_sheet;
      TextView bssTextviewBottomSheet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bssTextviewBottomSheet == null) {
        break missingId;
      }

      // Both views were found; the root cast throws ClassCastException unless the layout root is a
      // RelativeLayout.
      return new BssCreateEditBottomsheetChooserBinding((RelativeLayout) rootView,
          bssBottomsheetRecyclerviewChooser, bssTextviewBottomSheet);
    }
    // Looks up the text name of the missing id for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message prefix is assembled at runtime
    char[] chars = new char[31];
    // Later entries read entries assigned before them, starting from this seed XOR, so the
    // assignment order must be kept.
    chars[20] = (char) (0x2d70 ^ 0x2d07);
    chars[28] = (char) (chars[20] ^ 0x33);
    chars[27] = (char) (chars[20] ^ 0x3e);
    chars[8] = (char) (chars[27] ^ 0x3b);
    chars[22] = (char) (chars[28] ^ 0x33);
    chars[24] = (char) (chars[22] ^ 3);
    chars[23] = (char) (chars[28] ^ 0x2d);
    chars[16] = (char) (chars[27] ^ 0x69);
    chars[26] = (char) (chars[27] ^ 0x69);
    chars[4] = (char) (chars[28] ^ 0x2d);
    chars[12] = (char) (chars[27] ^ 0x20);
    chars[14] = (char) (chars[8] ^ 0x17);
    chars[1] = (char) (chars[28] ^ 0x2d);
    chars[11] = (char) (chars[24] ^ 1);
    chars[2] = (char) (chars[22] ^ 4);
    chars[21] = (char) (chars[2] ^ 0x53);
    chars[18] = (char) (chars[28] ^ 0x2d);
    chars[13] = (char) (chars[26] ^ 0x52);
    chars[15] = (char) (chars[14] ^ 1);
    chars[29] = (char) (chars[24] ^ 0x4e);
    chars[25] = (char) (chars[14] ^ 0xd);
    chars[10] = (char) (chars[28] ^ 0x35);
    chars[30] = (char) (chars[24] ^ 0x54);
    chars[7] = (char) (chars[18] ^ 0x49);
    chars[5] = (char) (chars[22] ^ 0x19);
    chars[3] = (char) (chars[28] ^ 0x37);
    chars[19] = (char) (chars[2] ^ 0x16);
    chars[17] = (char) (chars[15] ^ 0x12);
    chars[6] = (char) (chars[28] ^ 0x23);
    chars[9] = (char) (chars[18] ^ 0xc);
    chars[0] = (char) (chars[5] ^ 0x23);
    // The exception carries the interned prefix with the missing resource name appended.
    throw new NullPointerException(new String(chars).intern().concat(resourceName));
  }
}
