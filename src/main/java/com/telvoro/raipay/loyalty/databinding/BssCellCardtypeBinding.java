/*
 * Gives typed access to the card-type cell layout, whose root is a LinearLayout exposed both as
 * the root and as bssCellCardtypeLayout. bind casts the root first, then looks up three child
 * views in order: logo, card name and retailer name. The first missing one stops the lookups and
 * leads to a NullPointerException naming that view's resource. The inflate overloads only inflate
 * the layout and delegate to bind.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;
import com.telvoro.raipay.loyalty.gui.common.BssTextView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellCardtypeBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bssCellCardtypeLayout;

  @NonNull
  public final BssLoadableImageView bssFragmentDetailsDialogImageViewLogo;

  @NonNull
  public final BssTextView bssSimpleListCellTextCardname;

  @NonNull
  public final BssTextView bssSimpleListCellTextRetailername;

  /**
   * rootView and bssCellCardtypeLayout are always the same object when built by bind.
   */
  private BssCellCardtypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bssCellCardtypeLayout,
      @NonNull BssLoadableImageView bssFragmentDetailsDialogImageViewLogo,
      @NonNull BssTextView bssSimpleListCellTextCardname,
      @NonNull BssTextView bssSimpleListCellTextRetailername) {
    this.rootView = rootView;
    this.bssCellCardtypeLayout = bssCellCardtypeLayout;
    this.bssFragmentDetailsDialogImageViewLogo = bssFragmentDetailsDialogImageViewLogo;
    this.bssSimpleListCellTextCardname = bssSimpleListCellTextCardname;
    this.bssSimpleListCellTextRetailername = bssSimpleListCellTextRetailername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BssCellCardtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellCardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bss_cell_cardtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellCardtypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is tried.
      LinearLayout bssCellCardtypeLayout = (LinearLayout) rootView;

      // Lookups run logo, card name, retailer name; a missing card name means the retailer name is
      // never looked up.
      id = R.id.bss_fragment_details_dialog_image_view_logo;
      BssLoadableImageView bssFragmentDetailsDialogImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (bssFragmentDetailsDialogImageViewLogo == null) {
        break missingId;
      }

      id = R.id.bss_simple_list_cell_text_cardname;
      BssTextView bssSimpleListCellTextCardname = ViewBindings.findChildViewById(rootView, id);
      if (bssSimpleListCellTextCardname == null) {
        break missingId;
      }

      id = R.id.bss_simple_list_cell_text_retailername;
      BssTextView bssSimpleListCellTextRetailername = ViewBindings.findChildViewById(rootView, id);
      if (bssSimpleListCellTextRetailername == null) {
        break missingId;
      }

      return new BssCellCardtypeBinding((LinearLayout) rootView, bssCellCardtypeLayout,
          bssFragmentDetailsDialogImageViewLogo, bssSimpleListCellTextCardname,
          bssSimpleListCellTextRetailername);
    }
    // id holds the id that failed, e.g. one ending in id/bss_simple_list_cell_text_retailername
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    char[] prefix=null;
    {
      // chars[29] is seeded from a constant expression and every other element is XORed from one
      // assigned earlier, so the order of these lines matters. All 31 elements are set exactly
      // once.
      char[] chars = new char[31];
      chars[29] = (char) (0x918 ^ 0x922);
      chars[5] = (char) (chars[29] ^ 0x54);
      chars[26] = (char) (chars[29] ^ 0x1a);
      chars[17] = (char) (chars[5] ^ 0x18);
      chars[27] = (char) (chars[17] ^ 0x3f);
      chars[8] = (char) (chars[27] ^ 0x3b);
      chars[21] = (char) (chars[5] ^ 0x4e);
      chars[9] = (char) (chars[27] ^ 0x2c);
      chars[6] = (char) (chars[21] ^ 0x47);
      chars[10] = (char) (chars[9] ^ 0x14);
      chars[22] = (char) (chars[17] ^ 1);
      chars[11] = (char) (chars[9] ^ 0x10);
      chars[2] = (char) (chars[11] ^ 6);
      chars[24] = (char) (chars[5] ^ 0x1a);
      chars[12] = (char) (chars[17] ^ 0x1f);
      chars[25] = (char) (chars[10] ^ 0x19);
      chars[16] = (char) (chars[2] ^ 0x53);
      chars[14] = (char) (chars[8] ^ 0x17);
      chars[20] = (char) (chars[27] ^ 0x3e);
      chars[23] = (char) (chars[16] ^ 0x49);
      chars[15] = (char) (chars[25] ^ 0xc);
      chars[0] = (char) (chars[29] ^ 0x77);
      chars[30] = (char) (chars[21] ^ 0);
      chars[3] = (char) (chars[25] ^ 0x1b);
      chars[1] = (char) (chars[25] ^ 1);
      chars[7] = (char) (chars[25] ^ 0x48);
      chars[18] = (char) (chars[12] ^ 0);
      chars[19] = (char) (chars[24] ^ 0x11);
      chars[4] = (char) (chars[8] ^ 0x1b);
      chars[13] = (char) (chars[20] ^ 5);
      chars[28] = (char) (chars[19] ^ 0x21);
      prefix = chars;
    }
    // Throws instead of returning, so callers never receive a partial or null binding.
    throw new NullPointerException(new String(prefix).intern().concat(missingId));
  }
}
