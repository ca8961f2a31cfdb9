/*
 * Inflates a card layout whose root is a RelativeLayout and binds its four child views (the card
 * box, the number icon, the number text and the number title) into final fields. The inflate
 * methods all end in bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is missing, throwing a NullPointerException that names that resource.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardDetailNfcCardBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBox;

  @NonNull
  public final ImageView cardNumberIcon;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardNumberTitle;

  private CardDetailNfcCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardDetailNfcCardBox, @NonNull ImageView cardDetailNfcCardNumberIcon,
      @NonNull TextView cardDetailNfcCardNumberText,
      @NonNull TextView cardDetailNfcCardNumberTitle) {
    this.rootView = rootView;
    this.cardBox = cardDetailNfcCardBox;
    this.cardNumberIcon = cardDetailNfcCardNumberIcon;
    this.cardNumberText = cardDetailNfcCardNumberText;
    this.cardNumberTitle = cardDetailNfcCardNumberTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailNfcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the inflated root itself and not the
    // parent; the root is added by hand afterwards. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(ResourceIds46.cardDetailNfcCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailNfcCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the first
    // missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; the binding is
    // returned only when all four lookups succeed.
    missingId: {
      id = ResourceIds117.cardDetailNfcCardBox;
      CardView cardDetailNfcCardBox = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailNfcCardBox == null) {
        break missingId;
      }

      id = ResourceIds117.cardDetailNfcCardNumberIcon;
      ImageView cardDetailNfcCardNumberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailNfcCardNumberIcon == null) {
        break missingId;
      }

      id = ResourceIds117.cardDetailNfcCardNumberText;
      TextView cardDetailNfcCardNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailNfcCardNumberText == null) {
        break missingId;
      }

      id = ResourceIds117.cardDetailNfcCardNumberTitle;
      TextView cardDetailNfcCardNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailNfcCardNumberTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CardDetailNfcCardBinding((RelativeLayout) rootView, cardDetailNfcCardBox,
          cardDetailNfcCardNumberIcon, cardDetailNfcCardNumberText, cardDetailNfcCardNumberTitle);
    }
    // The resource name of the missing id is appended to the message prefix built from the char
    // array below.
    String resourceName = rootView.getResources().getResourceName(id);
    char[] cs = new char[31];
    cs[1] = (char) (0xffff9441 ^ 0xffff9428);
    cs[29] = (char) (cs[1] ^ 0x53);
    cs[24] = (char) (cs[29] ^ 0x4e);
    cs[23] = (char) (cs[24] ^ 0x1d);
    cs[22] = (char) (cs[29] ^ 0x4d);
    cs[19] = (char) (cs[24] ^ 0x11);
    cs[18] = (char) (cs[1] ^ 0);
    cs[14] = (char) (cs[29] ^ 0x5f);
    cs[12] = (char) (cs[18] ^ 0);
    cs[13] = (char) (cs[22] ^ 5);
    cs[3] = (char) (cs[12] ^ 0x1a);
    cs[8] = (char) (cs[19] ^ 0x17);
    cs[25] = (char) (cs[1] ^ 1);
    cs[15] = (char) (cs[14] ^ 1);
    cs[27] = (char) (cs[25] ^ 0x21);
    cs[10] = (char) (cs[25] ^ 0x19);
    cs[4] = (char) (cs[12] ^ 0);
    cs[28] = (char) (cs[1] ^ 0x2d);
    cs[17] = (char) (cs[24] ^ 2);
    cs[5] = (char) (cs[27] ^ 0x27);
    cs[0] = (char) (cs[15] ^ 0x29);
    cs[21] = (char) (cs[22] ^ 0x57);
    cs[11] = (char) (cs[27] ^ 0x3c);
    cs[30] = (char) (cs[11] ^ 0x55);
    cs[20] = (char) (cs[4] ^ 0x1e);
    cs[2] = (char) (cs[15] ^ 0x17);
    cs[9] = (char) (cs[2] ^ 0x16);
    cs[26] = (char) (cs[10] ^ 0x51);
    cs[16] = (char) (cs[30] ^ 0);
    cs[6] = (char) (cs[5] ^ 9);
    cs[7] = (char) (cs[25] ^ 0x48);
    throw new NullPointerException(
        new String(cs).intern().concat(resourceName));
  }
}
