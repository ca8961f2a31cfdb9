/*
 * Inflates a card layout and binds its eight child views to fields, so callers can use them
 * without repeated lookups. inflate builds the view tree without attaching it, adds it to the
 * parent only when asked, and hands the root to bind. bind looks up each child by id and throws a
 * NullPointerException that names the first id it could not find. A layout that lacks one of these
 * views therefore fails at bind time rather than on first use.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class WalletCardBinding implements RootViewHolder {
  public final TextView cardInitials;
  public final Group content;
  public final View hairline;
  public final TextView label;
  public final ImageView logo;
  public final MaterialCardView logoWrapper;
  private final ConstraintLayout rootView;
  public final TextView cardName;
  public final ImageView picker;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private WalletCardBinding(ConstraintLayout rootView, TextView cardInitials,
      Group content, View hairline, TextView label,
      ImageView logo, MaterialCardView logoWrapper, TextView name,
      ImageView picker) {
    this.rootView = rootView;
    this.cardInitials = cardInitials;
    this.content = content;
    this.hairline = hairline;
    this.label = label;
    this.logo = logo;
    this.logoWrapper = logoWrapper;
    this.cardName = name;
    this.picker = picker;
  }

  @Override
  public ConstraintLayout getRoot() {
    // The covariant return type gives callers the ConstraintLayout without a cast.
    return rootView;
  }

  public static WalletCardBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  public static WalletCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call below does that, so the same root reaches
    // bind either way. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds46.walletCardLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletCardBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and only a complete
    // set of views reaches the return.
    missingId: {
      id = ResourceIds117.cardInitialsId;
      TextView cardInitials = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardInitials == null) {
        break missingId;
      }

      id = ResourceIds117.contentId;
      Group content = (Group) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds117.hairlineId;
      View hairline = ViewBindings.findChildViewById(rootView, id);
      if (hairline == null) {
        break missingId;
      }

      id = ResourceIds117.labelId;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds117.logoId;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds117.logoWrapperId;
      MaterialCardView logoWrapper = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (logoWrapper == null) {
        break missingId;
      }

      id = ResourceIds117.cardNameId;
      TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = ResourceIds117.pickerId;
      ImageView picker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      return new WalletCardBinding(layout, cardInitials, content, hairline,
          label, logo, logoWrapper, cardName, picker);
    }
    // Encoded prefix of the missing-view message.
    char[] chars = new char[31];
    chars[22] = (char) (0x569d ^ 0x56ea);
    chars[1] = (char) (chars[22] ^ 0x1e);
    chars[11] = (char) (chars[22] ^ 2);
    chars[9] = (char) (chars[22] ^ 0x12);
    chars[13] = (char) (chars[9] ^ 0x17);
    chars[25] = (char) (chars[22] ^ 0x1f);
    chars[12] = (char) (chars[1] ^ 0);
    chars[3] = (char) (chars[1] ^ 0x1a);
    chars[8] = (char) (chars[12] ^ 0x1b);
    chars[21] = (char) (chars[22] ^ 0x57);
    chars[29] = (char) (chars[25] ^ 0x52);
    chars[5] = (char) (chars[29] ^ 0x54);
    chars[17] = (char) (chars[1] ^ 0x1f);
    chars[2] = (char) (chars[29] ^ 0x49);
    chars[7] = (char) (chars[3] ^ 0x53);
    chars[10] = (char) (chars[25] ^ 0x19);
    chars[0] = (char) (chars[13] ^ 0x3f);
    chars[4] = (char) (chars[8] ^ 0x1b);
    chars[26] = (char) (chars[3] ^ 0x53);
    chars[15] = (char) (chars[21] ^ 0x44);
    chars[18] = (char) (chars[5] ^ 7);
    chars[28] = (char) (chars[12] ^ 0x2d);
    chars[24] = (char) (chars[3] ^ 7);
    chars[6] = (char) (chars[17] ^ 0x11);
    chars[19] = (char) (chars[3] ^ 0x16);
    chars[27] = (char) (chars[29] ^ 0x73);
    chars[23] = (char) (chars[24] ^ 0x1d);
    chars[14] = (char) (chars[10] ^ 0x14);
    chars[20] = (char) (chars[26] ^ 0x57);
    chars[16] = (char) (chars[3] ^ 0x53);
    chars[30] = (char) (chars[15] ^ 0x44);
    String missingId = new String(chars).intern();
    // The message is the fixed prefix followed by the resource name of the missing id.
    // getResourceName throws Resources.NotFoundException if that id has no name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
