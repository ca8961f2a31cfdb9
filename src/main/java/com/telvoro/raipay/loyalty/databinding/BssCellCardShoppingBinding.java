/*
 * Gives typed access to the views of the shopping-card cell layout so callers can use them without
 * repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind looks up eleven child views in a fixed order and stops at the first
 * one that is absent. In that case it throws a NullPointerException whose message ends with the
 * resource name of the missing view. All fields are final, so a binding keeps the views it found
 * at bind time.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;
import com.telvoro.raipay.loyalty.gui.common.BssTextView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellCardShoppingBinding implements RootViewHolder {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to ConstraintLayout only
   * after every child lookup passes, so a root of another type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bssCellCardShoppingAutoHiddenButton;

  @NonNull
  public final ImageView bssCellCardShoppingAutoHiddenImage;

  @NonNull
  public final ConstraintLayout bssCellCardShoppingAutoHiddenOverlay;

  @NonNull
  public final TextView bssCellCardShoppingAutoHiddenText;

  @NonNull
  public final TextView bssCellCardShoppingAutoHiddenTitle;

  @NonNull
  public final CardView bssCellCardShoppingCardView;

  @NonNull
  public final ConstraintLayout bssCellCardShoppingCardViewLayout;

  @NonNull
  public final BssLoadableImageView bssCellCardShoppingLogo;

  @NonNull
  public final BssTextView bssCellCardShoppingName;

  @NonNull
  public final TextView bssCellCardShoppingNotes;

  @NonNull
  public final ConstraintLayout bssCellCardShoppingOverlay;

  /**
   * Private, so every instance comes from bind, which passes views it has already null-checked.
   * The constructor only stores them and checks nothing itself.
   */
  private BssCellCardShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull Button bssCellCardShoppingAutoHiddenButton,
      @NonNull ImageView bssCellCardShoppingAutoHiddenImage,
      @NonNull ConstraintLayout bssCellCardShoppingAutoHiddenOverlay,
      @NonNull TextView bssCellCardShoppingAutoHiddenText,
      @NonNull TextView bssCellCardShoppingAutoHiddenTitle,
      @NonNull CardView bssCellCardShoppingCardView,
      @NonNull ConstraintLayout bssCellCardShoppingCardViewLayout,
      @NonNull BssLoadableImageView bssCellCardShoppingLogo,
      @NonNull BssTextView bssCellCardShoppingName, @NonNull TextView bssCellCardShoppingNotes,
      @NonNull ConstraintLayout bssCellCardShoppingOverlay) {
    this.rootView = rootView;
    this.bssCellCardShoppingAutoHiddenButton = bssCellCardShoppingAutoHiddenButton;
    this.bssCellCardShoppingAutoHiddenImage = bssCellCardShoppingAutoHiddenImage;
    this.bssCellCardShoppingAutoHiddenOverlay = bssCellCardShoppingAutoHiddenOverlay;
    this.bssCellCardShoppingAutoHiddenText = bssCellCardShoppingAutoHiddenText;
    this.bssCellCardShoppingAutoHiddenTitle = bssCellCardShoppingAutoHiddenTitle;
    this.bssCellCardShoppingCardView = bssCellCardShoppingCardView;
    this.bssCellCardShoppingCardViewLayout = bssCellCardShoppingCardViewLayout;
    this.bssCellCardShoppingLogo = bssCellCardShoppingLogo;
    this.bssCellCardShoppingName = bssCellCardShoppingName;
    this.bssCellCardShoppingNotes = bssCellCardShoppingNotes;
    this.bssCellCardShoppingOverlay = bssCellCardShoppingOverlay;
  }

  /**
   * Returns the same view object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static BssCellCardShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellCardShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies layout params. Attaching is done separately below, so
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.bss_cell_card_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that has these ids, such as a reused cell view, not only one produced by
   * inflate.
   */
  @NonNull
  public static BssCellCardShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    // The block ends in a return when all lookups succeed. Any break skips the remaining lookups
    // and falls through to the throw, with id still holding the id that failed. Example: if the
    // logo is absent, the first seven lookups pass, id is left as bss_cell_card_shopping_logo, and
    // name, notes and overlay are never tried.
    missingId: {
      id = R.id.bss_cell_card_shopping_auto_hidden_button;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The generic result is cast to the declared type at this call, so a view of the wrong
      // class fails here with ClassCastException instead of null.
      Button bssCellCardShoppingAutoHiddenButton = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingAutoHiddenButton == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_auto_hidden_image;
      ImageView bssCellCardShoppingAutoHiddenImage = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingAutoHiddenImage == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_auto_hidden_overlay;
      ConstraintLayout bssCellCardShoppingAutoHiddenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingAutoHiddenOverlay == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_auto_hidden_text;
      TextView bssCellCardShoppingAutoHiddenText = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingAutoHiddenText == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_auto_hidden_title;
      TextView bssCellCardShoppingAutoHiddenTitle = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingAutoHiddenTitle == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_card_view;
      CardView bssCellCardShoppingCardView = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingCardView == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_card_view_layout;
      ConstraintLayout bssCellCardShoppingCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingCardViewLayout == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_logo;
      BssLoadableImageView bssCellCardShoppingLogo = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingLogo == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_name;
      BssTextView bssCellCardShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingName == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_notes;
      TextView bssCellCardShoppingNotes = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingNotes == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_shopping_overlay;
      ConstraintLayout bssCellCardShoppingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardShoppingOverlay == null) {
        break missingId;
      }

      return new BssCellCardShoppingBinding((ConstraintLayout) rootView,
          bssCellCardShoppingAutoHiddenButton, bssCellCardShoppingAutoHiddenImage,
          bssCellCardShoppingAutoHiddenOverlay, bssCellCardShoppingAutoHiddenText,
          bssCellCardShoppingAutoHiddenTitle, bssCellCardShoppingCardView,
          bssCellCardShoppingCardViewLayout, bssCellCardShoppingLogo, bssCellCardShoppingName,
          bssCellCardShoppingNotes, bssCellCardShoppingOverlay);
    }
    // getResourceName returns the form package:type/entry; for a missing notes view the name ends
    // in id/bss_cell_card_shopping_notes.
    String missingId = rootView.getResources().getResourceName(id);
    char[] prefix=null;
    {
      // The message prefix is built at runtime. key seeds chars[3], and each later element is
      // XORed from one set earlier, so these assignments must keep their order; moving one above
      // its source would read the default zero char. All 31 elements are assigned exactly once.
      int key = (0x340ac68d ^ 0x4c5feb51) + 44;
      char[] chars = new char[31];
      chars[3] = (char) (0x2e7b ^ key);
      chars[18] = (char) (chars[3] ^ 0x1a);
      chars[14] = (char) (chars[3] ^ 0x16);
      chars[21] = (char) (chars[18] ^ 0x49);
      chars[2] = (char) (chars[21] ^ 0x53);
      chars[13] = (char) (chars[18] ^ 0x1b);
      chars[7] = (char) (chars[21] ^ 0);
      chars[27] = (char) (chars[13] ^ 0x3b);
      chars[28] = (char) (chars[14] ^ 0x21);
      chars[12] = (char) (chars[28] ^ 0x2d);
      chars[20] = (char) (chars[12] ^ 0x1e);
      chars[4] = (char) (chars[20] ^ 0x1e);
      chars[8] = (char) (chars[13] ^ 0);
      chars[9] = (char) (chars[14] ^ 0);
      chars[1] = (char) (chars[2] ^ 0x1a);
      chars[29] = (char) (chars[12] ^ 0x53);
      chars[19] = (char) (chars[12] ^ 0xc);
      chars[0] = (char) (chars[13] ^ 0x3f);
      chars[22] = (char) (chars[4] ^ 0x1e);
      chars[16] = (char) (chars[13] ^ 0x52);
      chars[6] = (char) (chars[7] ^ 0x47);
      chars[25] = (char) (chars[18] ^ 1);
      chars[30] = (char) (chars[0] ^ 0x6d);
      chars[17] = (char) (chars[20] ^ 1);
      chars[24] = (char) (chars[20] ^ 3);
      chars[10] = (char) (chars[18] ^ 0x18);
      chars[23] = (char) (chars[6] ^ 0xe);
      chars[15] = (char) (chars[27] ^ 0x2d);
      chars[5] = (char) (chars[7] ^ 0x4e);
      chars[11] = (char) (chars[20] ^ 2);
      chars[26] = (char) (chars[13] ^ 0x52);
      prefix = chars;
    }
    // The exception is thrown rather than returned, so bind either returns a complete binding or
    // throws, never null.
    throw new NullPointerException(new String(prefix).intern().concat(missingId));
  }
}
