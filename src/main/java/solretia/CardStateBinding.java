/*
 * View binding for a card state layout that holds a container, two image views and a message text.
 * inflate adds the layout into a required parent and then binds from that parent. bind looks up
 * each child by id in a fixed order and builds the holder only when all four are found. A missing
 * parent or view throws NullPointerException, and for a missing view the message ends with that
 * view's resource name.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class CardStateBinding implements RootViewHolder {
    private final View rootView;

    public final ImageView cardStateArrow;
    public final ConstraintLayout cardStateContainer;
    public final ImageView cardStateIcon;
    public final TextView cardStateMessage;

    /**
     * Private and reached only from bind, after all four views were found non-null.
     */
    private CardStateBinding(View rootView, ImageView cardStateArrow,
                             ConstraintLayout cardStateContainer,
                             ImageView cardStateIcon, TextView cardStateMessage) {
        this.rootView = rootView;
        this.cardStateArrow = cardStateArrow;
        this.cardStateContainer = cardStateContainer;
        this.cardStateIcon = cardStateIcon;
        this.cardStateMessage = cardStateMessage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CardStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent throws a NullPointerException with a fixed message instead of inflating
        // the layout unattached.
        if (parent != null) {
            inflater.inflate(ResourceIds46.LAYOUT_CARD_STATE, parent);
            // The two-argument inflate attaches the layout to parent, so the children are searched
            // for under parent, which also becomes this binding's root.
            return CardStateBinding.bind(parent);
        } else {
            char[] msg1 = new char[6];
            (msg1[0]) = (char) (8496 ^ 8512);
            (msg1[1]) = (char) ((msg1[0]) ^ 17);
            (msg1[2]) = (char) ((msg1[0]) ^ 2);
            (msg1[5]) = (char) ((msg1[0]) ^ 4);
            (msg1[3]) = (char) ((msg1[1]) ^ 4);
            (msg1[4]) = (char) ((msg1[1]) ^ 15);

            String msg = new String(msg1).intern();
            throw new NullPointerException(msg);
        }
    }

    public static CardStateBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so after a failed lookup it is the id of the
        // missing view.
        int id;

        // Lookups stop at the first miss: if the container is absent, id stays at the container id
        // and the icon and message are never searched.
        ImageView cardStateArrow = (ImageView) ViewBindings.findChildViewById(rootView, id=ResourceIds117.CARD_STATE_ARROW_ID);
        if (cardStateArrow != null) {
            ConstraintLayout cardStateContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id=ResourceIds117.CARD_STATE_CONTAINER_ID);
            if (cardStateContainer != null) {
                ImageView cardStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id=ResourceIds117.CARD_STATE_ICON_ID);
                if (cardStateIcon != null) {
                    TextView cardStateMessage = (TextView) ViewBindings.findChildViewById(rootView, id=ResourceIds117.CARD_STATE_MESSAGE_ID);
                    if (cardStateMessage != null) {
                        return new CardStateBinding(rootView, cardStateArrow, cardStateContainer, cardStateIcon, cardStateMessage);
                    }
                }
            }
        }
        // Turns the missing view's id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        char[] id0;
        ((id0 = new char[31])[4]) = (char) (-18229 ^ -18270);
        id0[27] = (char) ((id0[4]) ^ 32);
        id0[19] = (char) ((id0[27]) ^ 44);
        id0[21] = (char) ((id0[19]) ^ 69);
        id0[1] = (char) ((id0[21]) ^ 73);
        id0[9] = (char) ((id0[4]) ^ 12);
        id0[15] = (char) ((id0[19]) ^ 1);
        id0[29] = (char) ((id0[4]) ^ 83);
        id0[24] = (char) ((id0[9]) ^ 17);
        id0[5] = (char) ((id0[27]) ^ 39);
        id0[8] = (char) ((id0[5]) ^ 28);
        id0[13] = (char) ((id0[4]) ^ 27);
        id0[28] = (char) ((id0[9]) ^ 33);
        id0[17] = (char) ((id0[27]) ^ 63);
        id0[0] = (char) ((id0[9]) ^ 40);
        id0[26] = (char) ((id0[13]) ^ 82);
        id0[6] = (char) ((id0[19]) ^ 2);
        id0[12] = (char) ((id0[21]) ^ 73);
        id0[30] = (char) ((id0[27]) ^ 105);
        id0[2] = (char) ((id0[5]) ^ 29);
        id0[11] = (char) ((id0[1]) ^ 28);
        id0[20] = (char) ((id0[17]) ^ 1);
        id0[23] = (char) ((id0[15]) ^ 13);
        id0[16] = (char) ((id0[27]) ^ 105);
        id0[18] = (char) ((id0[20]) ^ 30);
        id0[10] = (char) ((id0[12]) ^ 24);
        id0[7] = (char) ((id0[13]) ^ 82);
        id0[22] = (char) ((id0[11]) ^ 2);
        id0[25] = (char) ((id0[9]) ^ 13);
        id0[3] = (char) ((id0[7]) ^ 83);
        id0[14] = (char) ((id0[9]) ^ 0);

        String msg0 = new String(id0).intern();
        // The resource name is appended after the fixed prefix, so the exception names the view
        // that was not found.
        throw new NullPointerException(msg0.concat(missingId));
    }

}
