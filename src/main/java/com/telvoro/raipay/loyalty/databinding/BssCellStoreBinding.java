/*
 * Binds the four child views of the bss_cell_store layout, whose root is a LinearLayout, to typed
 * final fields so callers can reach them without their own lookups. Both inflate methods inflate
 * the layout and then hand the root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks the children up in a fixed order. On the first one it cannot
 * find, it throws a NullPointerException whose message ends with that view's resource name, so a
 * returned binding always holds all four views.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;
import com.telvoro.raipay.loyalty.gui.common.BssTextView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to build an instance, and it does so only
 * after every lookup returned a view.
 */
public final class BssCellStoreBinding implements RootViewHolder {
  /**
   * The root handed to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and are set only from lookups that passed their null check,
   * so none of them is null on a built binding.
   */
  @NonNull
  public final ImageView cardDetailCardstorefinderAccessoryIndicator;

  @NonNull
  public final BssTextView cardDetailCardstorefinderRetailerCellRetaileraddress;

  @NonNull
  public final BssLoadableImageView cardDetailCardstorefinderRetailerCellRetailerimage;

  @NonNull
  public final BssTextView cardDetailCardstorefinderRetailerCellRetailername;

  private BssCellStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardDetailCardstorefinderAccessoryIndicator,
      @NonNull BssTextView cardDetailCardstorefinderRetailerCellRetaileraddress,
      @NonNull BssLoadableImageView cardDetailCardstorefinderRetailerCellRetailerimage,
      @NonNull BssTextView cardDetailCardstorefinderRetailerCellRetailername) {
    this.rootView = rootView;
    this.cardDetailCardstorefinderAccessoryIndicator = cardDetailCardstorefinderAccessoryIndicator;
    this.cardDetailCardstorefinderRetailerCellRetaileraddress = cardDetailCardstorefinderRetailerCellRetaileraddress;
    this.cardDetailCardstorefinderRetailerCellRetailerimage = cardDetailCardstorefinderRetailerCellRetailerimage;
    this.cardDetailCardstorefinderRetailerCellRetailername = cardDetailCardstorefinderRetailerCellRetailername;
  }

  /**
   * Returns the root with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static BssCellStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attachToRoot false, so it can only shape layout params while
   * the view stays detached. It is added afterwards via addView only when attachToParent is true,
   * so that case needs a non-null parent.
   */
  @NonNull
  public static BssCellStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_cell_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellStoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break leaves the block at the first missing view, and a full success returns from
    // inside it. For example, if the indicator is found but the address view is not, id keeps the
    // address id and the last two lookups never run.
    missingId: {
      id = R.id.card_detail_cardstorefinder_accessory_indicator;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // rather than yielding null.
      ImageView cardDetailCardstorefinderAccessoryIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCardstorefinderAccessoryIndicator == null) {
        break missingId;
      }

      id = R.id.card_detail_cardstorefinder_retailer_cell_retaileraddress;
      BssTextView cardDetailCardstorefinderRetailerCellRetaileraddress = (BssTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCardstorefinderRetailerCellRetaileraddress == null) {
        break missingId;
      }

      id = R.id.card_detail_cardstorefinder_retailer_cell_retailerimage;
      BssLoadableImageView cardDetailCardstorefinderRetailerCellRetailerimage = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCardstorefinderRetailerCellRetailerimage == null) {
        break missingId;
      }

      id = R.id.card_detail_cardstorefinder_retailer_cell_retailername;
      BssTextView cardDetailCardstorefinderRetailerCellRetailername = (BssTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCardstorefinderRetailerCellRetailername == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new BssCellStoreBinding((LinearLayout) rootView,
          cardDetailCardstorefinderAccessoryIndicator,
          cardDetailCardstorefinderRetailerCellRetaileraddress,
          cardDetailCardstorefinderRetailerCellRetailerimage,
          cardDetailCardstorefinderRetailerCellRetailername);
    }
    // Converts the failing id into its full resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message prefix is assembled at runtime
    char[] chars = new char[31];
    // Each prefix character is an XOR of the seed constant or of entries set on earlier lines, so
    // a statement cannot move above the entries it reads.
    chars[15] = (char) (0xffffcb6b ^ 0xffffcb0f);
    chars[4] = (char) (chars[15] ^ 0xd);
    chars[21] = (char) (chars[4] ^ 0x49);
    chars[0] = (char) (chars[4] ^ 0x24);
    chars[30] = (char) (chars[4] ^ 0x49);
    chars[7] = (char) (chars[0] ^ 0x6d);
    chars[12] = (char) (chars[30] ^ 0x49);
    chars[23] = (char) (chars[15] ^ 0xd);
    chars[24] = (char) (chars[15] ^ 0x10);
    chars[25] = (char) (chars[30] ^ 0x48);
    chars[22] = (char) (chars[30] ^ 0x57);
    chars[10] = (char) (chars[23] ^ 0x18);
    chars[17] = (char) (chars[10] ^ 7);
    chars[20] = (char) (chars[10] ^ 6);
    chars[3] = (char) (chars[17] ^ 5);
    chars[27] = (char) (chars[21] ^ 0x69);
    chars[18] = (char) (chars[23] ^ 0);
    chars[5] = (char) (chars[23] ^ 7);
    chars[26] = (char) (chars[21] ^ 0);
    chars[14] = (char) (chars[0] ^ 0x28);
    chars[9] = (char) (chars[0] ^ 0x28);
    chars[29] = (char) (chars[12] ^ 0x53);
    chars[19] = (char) (chars[18] ^ 0xc);
    chars[28] = (char) (chars[7] ^ 0x64);
    chars[16] = (char) (chars[0] ^ 0x6d);
    chars[13] = (char) (chars[4] ^ 0x1b);
    chars[8] = (char) (chars[13] ^ 0);
    chars[2] = (char) (chars[24] ^ 7);
    chars[6] = (char) (chars[28] ^ 0x23);
    chars[11] = (char) (chars[4] ^ 0x1c);
    chars[1] = (char) (chars[17] ^ 0x1f);
    // The interned prefix is joined with the resource name, so the message identifies which view
    // was missing.
    throw new NullPointerException(new String(chars).intern().concat(resourceName));
  }
}
