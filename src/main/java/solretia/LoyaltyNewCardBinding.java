/*
 * View binding for the loyalty_new_card layout, with a MaterialCardView root and one LinearLayout
 * child. Both inflate overloads end in bind, which looks up the child by id and fails with
 * NullPointerException if it is absent. The inflating overload attaches the root to the parent
 * itself when asked.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class LoyaltyNewCardBinding implements ViewBinding {

    private final MaterialCardView rootView;

    public final LinearLayout loyaltyNewCard;

    private LoyaltyNewCardBinding(MaterialCardView rootView, LinearLayout loyaltyNewCard) {
        this.rootView = rootView;
        this.loyaltyNewCard = loyaltyNewCard;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static LoyaltyNewCardBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static LoyaltyNewCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so the returned root is the layout's
        // own top view, and attaching is done separately below.
        View root = inflater.inflate(
                LayoutIds.loyalty_new_card, parent, false
        );
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoyaltyNewCardBinding bind(View rootView) {
        int id;
        id = ViewIds.loyalty_new_card;
        // The lookup uses ViewBindings.findChildViewById under rootView, and a null result means
        // the layout has no view with that id.
        LinearLayout loyaltyNewCard = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyNewCard == null) {
            // getResourceName supplies the resource name of the missing id, which is appended to
            // the message.
            String missingId = rootView.getResources().getResourceName(id);
            // The message prefix is built from chars, each after the first derived from an earlier
            // one, so their order matters.
            char[] cs = new char[31];
            cs[17] = (char) (0x4829 ^ 0x485f);
            cs[28] = (char) (cs[17] ^ 0x32);
            cs[27] = (char) (cs[17] ^ 0x3f);
            cs[1] = (char) (cs[28] ^ 0x2d);
            cs[8] = (char) (cs[1] ^ 0x1b);
            cs[22] = (char) (cs[17] ^ 1);
            cs[4] = (char) (cs[22] ^ 0x1e);
            cs[15] = (char) (cs[8] ^ 0x16);
            cs[16] = (char) (cs[8] ^ 0x52);
            cs[7] = (char) (cs[15] ^ 0x44);
            cs[30] = (char) (cs[7] ^ 0);
            cs[10] = (char) (cs[7] ^ 0x51);
            cs[19] = (char) (cs[22] ^ 0x12);
            cs[20] = (char) (cs[27] ^ 0x3e);
            cs[5] = (char) (cs[4] ^ 7);
            cs[12] = (char) (cs[7] ^ 0x49);
            cs[25] = (char) (cs[8] ^ 0x1a);
            cs[24] = (char) (cs[12] ^ 0x1d);
            cs[11] = (char) (cs[15] ^ 0x11);
            cs[21] = (char) (cs[27] ^ 0x69);
            cs[26] = (char) (cs[8] ^ 0x52);
            cs[9] = (char) (cs[27] ^ 0x2c);
            cs[0] = (char) (cs[25] ^ 0x25);
            cs[14] = (char) (cs[30] ^ 0x45);
            cs[13] = (char) (cs[14] ^ 0x17);
            cs[23] = (char) (cs[16] ^ 0x49);
            cs[18] = (char) (cs[11] ^ 0x1c);
            cs[3] = (char) (cs[0] ^ 0x3e);
            cs[6] = (char) (cs[20] ^ 0x10);
            cs[2] = (char) (cs[24] ^ 7);
            cs[29] = (char) (cs[14] ^ 0x5f);
            throw new NullPointerException(new String(cs).intern().concat(missingId));
        }

        // The cast needs the bound root to be a MaterialCardView, or a ClassCastException is
        // thrown.
        return new LoyaltyNewCardBinding((MaterialCardView) rootView, loyaltyNewCard);
    }
}
