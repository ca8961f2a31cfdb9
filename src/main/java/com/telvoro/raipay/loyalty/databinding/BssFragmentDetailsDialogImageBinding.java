/*
 * Binds the image dialog layout, whose root is a FrameLayout. It holds a card view, a close image
 * and a MultiTouchImageView found by id, and it also exposes the root a second time as a public
 * layout field. inflate builds the tree and passes its root to bind. bind checks the three ids in
 * order, returning a holder when all are present and otherwise throwing a NullPointerException
 * that names the first missing id after a prefix assembled inline.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.createedit.imagepicker.MultiTouchImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssFragmentDetailsDialogImageBinding implements RootViewHolder {
  public final CardView bssFragmentDetailsDialogImageCardView;

  public final ImageView bssFragmentDetailsDialogImageClose;

  public final MultiTouchImageView bssFragmentDetailsDialogImageImageView;

  /**
   * Holds the same object as rootView: bind assigns the root itself here rather than looking up a
   * child.
   */
  public final FrameLayout bssFragmentDetailsDialogImageLayout;

  private final FrameLayout rootView;

  private BssFragmentDetailsDialogImageBinding(FrameLayout rootView,
      CardView bssFragmentDetailsDialogImageCardView,
      ImageView bssFragmentDetailsDialogImageClose,
      MultiTouchImageView bssFragmentDetailsDialogImageImageView,
      FrameLayout bssFragmentDetailsDialogImageLayout) {
    this.rootView = rootView;
    this.bssFragmentDetailsDialogImageCardView = bssFragmentDetailsDialogImageCardView;
    this.bssFragmentDetailsDialogImageClose = bssFragmentDetailsDialogImageClose;
    this.bssFragmentDetailsDialogImageImageView = bssFragmentDetailsDialogImageImageView;
    this.bssFragmentDetailsDialogImageLayout = bssFragmentDetailsDialogImageLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BssFragmentDetailsDialogImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssFragmentDetailsDialogImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching happens explicitly
    // below; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bss_fragment_details_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in order card, close, image view. Only those three can fail, because the
   * layout field needs no lookup.
   */
  public static BssFragmentDetailsDialogImageBinding bind(View rootView) {
    // The id variable is reused so the error can name the view that was not found.
    int bss_fragment_details_dialog_image_card_view;
    bss_fragment_details_dialog_image_card_view = R.id.bss_fragment_details_dialog_image_card_view;
    CardView bssFragmentDetailsDialogImageCardView = (CardView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_image_card_view);
    if (bssFragmentDetailsDialogImageCardView != null) {
      bss_fragment_details_dialog_image_card_view = R.id.bss_fragment_details_dialog_image_close;
      ImageView bssFragmentDetailsDialogImageClose = (ImageView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_image_card_view);
      if (bssFragmentDetailsDialogImageClose != null) {
        bss_fragment_details_dialog_image_card_view = R.id.bss_fragment_details_dialog_image_image_view;
        MultiTouchImageView bssFragmentDetailsDialogImageImageView = (MultiTouchImageView) ViewBindings.findChildViewById(rootView, bss_fragment_details_dialog_image_card_view);
        if (bssFragmentDetailsDialogImageImageView != null) {
          // Casting the root to FrameLayout throws ClassCastException when the layout's root is of
          // another type, before any holder is built.
          FrameLayout bssFragmentDetailsDialogImageLayout = (FrameLayout) rootView;
          return new BssFragmentDetailsDialogImageBinding((FrameLayout) rootView, bssFragmentDetailsDialogImageCardView, bssFragmentDetailsDialogImageClose, bssFragmentDetailsDialogImageImageView, bssFragmentDetailsDialogImageLayout);
        }
      }
    }
    // The id variable still holds the first id whose lookup failed. For example, if the close
    // image is missing, the card was found and the message names the close id.
    String missingId = rootView.getResources().getResourceName(bss_fragment_details_dialog_image_card_view);
    // Builds the error message prefix.
    char[] cs = new char[31];
    // Slot 6 comes from two constants, and every other slot derives from it through XOR chains, so
    // these statements must keep their order: a slot read before it is written is '\0'.
    cs[6] = (char) (0x3dda ^ 0x3dbd);
    cs[30] = (char) (cs[6] ^ 0x47);
    cs[5] = (char) (cs[6] ^ 9);
    cs[18] = (char) (cs[6] ^ 0xe);
    // XOR with 0 copies the value, so slots 26 and 30 are always equal.
    cs[26] = (char) (cs[30] ^ 0);
    cs[12] = (char) (cs[6] ^ 0xe);
    cs[4] = (char) (cs[12] ^ 0);
    cs[15] = (char) (cs[6] ^ 3);
    cs[9] = (char) (cs[4] ^ 0xc);
    cs[21] = (char) (cs[9] ^ 0x45);
    cs[22] = (char) (cs[5] ^ 0x19);
    cs[16] = (char) (cs[21] ^ 0);
    cs[29] = (char) (cs[12] ^ 0x53);
    cs[0] = (char) (cs[4] ^ 0x24);
    cs[8] = (char) (cs[18] ^ 0x1b);
    cs[10] = (char) (cs[22] ^ 6);
    cs[17] = (char) (cs[16] ^ 0x56);
    cs[24] = (char) (cs[29] ^ 0x4e);
    cs[19] = (char) (cs[5] ^ 0xb);
    cs[7] = (char) (cs[6] ^ 0x47);
    cs[27] = (char) (cs[30] ^ 0x69);
    cs[20] = (char) (cs[30] ^ 0x57);
    cs[11] = (char) (cs[8] ^ 7);
    cs[3] = (char) (cs[29] ^ 0x49);
    cs[28] = (char) (cs[20] ^ 0x33);
    cs[14] = (char) (cs[4] ^ 0xc);
    cs[25] = (char) (cs[8] ^ 0x1a);
    cs[1] = (char) (cs[8] ^ 0x1b);
    cs[13] = (char) (cs[26] ^ 0x52);
    cs[2] = (char) (cs[0] ^ 0x3e);
    cs[23] = (char) (cs[14] ^ 0xc);
    // The message is the interned prefix with the resource name of the missing view appended.
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }
}
