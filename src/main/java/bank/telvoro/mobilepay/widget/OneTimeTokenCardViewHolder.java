/*
 * Wraps one one-time-token card item for a RecyclerView list. newInstance inflates the item layout
 * and builds the holder around its root. setData later binds a card wrapper: it either wires
 * clicks and the parent card image or, when the card is missing or not ready, only writes a log
 * entry.
 */
package bank.telvoro.mobilepay.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.network.model.RestCard;

import solretia.CardItem2;
import solretia.ComponentProvider;
import solretia.DashboardCallbacks;
import solretia.Logger8;
import solretia.OneTimeTokenCardBinding;
import solretia.ResourceIds46;
import solretia.ViewHelpers;

public class OneTimeTokenCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives card clicks; setData's click handler calls it without a null check, so a null
     * listener makes a click throw NullPointerException.
     */
    private DashboardCallbacks mItemActionListener;

    OneTimeTokenCardView vOneTimeTokenCardView;

    private OneTimeTokenCardViewHolder(OneTimeTokenCardBinding itemViewBinding, final DashboardCallbacks listener) {
        super(itemViewBinding.getRoot());
        vOneTimeTokenCardView = itemViewBinding.tokenCard;
        mItemActionListener = listener;

        // Applied once per holder at creation, not on each bind.
        ViewHelpers.applyDefaults(itemViewBinding.contentView);
    }

    public static OneTimeTokenCardViewHolder newInstance(final ViewGroup parent,
                                                         final DashboardCallbacks onItemActionListener) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        OneTimeTokenCardBinding itemViewBinding =
            ComponentProvider.inflate(LayoutInflater.from(parent.getContext()), ResourceIds46.ONE_TIME_TOKEN_CARD_LAYOUT, parent, false);
        return new OneTimeTokenCardViewHolder(itemViewBinding, onItemActionListener);
    }

    public void setData(final CardItem2 cardWrapper) {
        // Both checks must pass to bind. A null card or a wrapper that is not ready goes to
        // logging only, and nothing on the item view is changed, so any listener and image from an
        // earlier bind stay in place.
        if (cardWrapper.getCard() == null || !cardWrapper.isReady()) {
            // Empty argument list, so the log call receives no format values.
            Object[] args = new Object[0];
            // log message is assembled at runtime
            char[] chars = new char[71];
            // Each entry is derived from one set before it, so the statements' order matters.
            chars[68] = (char) (0x1738 ^ 0x175d);
            chars[21] = (char) (chars[68] ^ 0x2d);
            chars[56] = (char) (chars[21] ^ 0x21);
            chars[31] = (char) (chars[21] ^ 0x21);
            chars[36] = (char) (chars[31] ^ 0x1d);
            chars[47] = (char) (chars[31] ^ 0xf);
            chars[27] = (char) (chars[47] ^ 0x3b);
            chars[65] = (char) (chars[31] ^ 8);
            chars[18] = (char) (chars[36] ^ 0x1d);
            chars[10] = (char) (chars[31] ^ 2);
            chars[0] = (char) (chars[31] ^ 0x32);
            chars[67] = (char) (chars[27] ^ 0x2d);
            chars[33] = (char) (chars[67] ^ 0x15);
            chars[5] = (char) (chars[67] ^ 0x19);
            chars[24] = (char) (chars[47] ^ 2);
            chars[35] = (char) (chars[21] ^ 0x68);
            chars[25] = (char) (chars[67] ^ 0x15);
            chars[59] = (char) (chars[36] ^ 0x17);
            chars[39] = (char) (chars[47] ^ 0x15);
            chars[37] = (char) (chars[39] ^ 0x1c);
            chars[64] = (char) (chars[25] ^ 0x17);
            chars[11] = (char) (chars[27] ^ 0x38);
            chars[12] = (char) (chars[47] ^ 8);
            chars[22] = (char) (chars[25] ^ 0xa);
            chars[60] = (char) (chars[36] ^ 0x15);
            chars[49] = (char) (chars[39] ^ 1);
            chars[69] = (char) (chars[31] ^ 0x1b);
            chars[42] = (char) (chars[39] ^ 0x37);
            chars[38] = (char) (chars[5] ^ 0x49);
            chars[45] = (char) (chars[10] ^ 0xa);
            chars[20] = (char) (chars[0] ^ 0x2c);
            chars[51] = (char) (chars[69] ^ 0x1b);
            chars[16] = (char) (chars[20] ^ 0x13);
            chars[28] = (char) (chars[31] ^ 0x49);
            chars[9] = (char) (chars[27] ^ 0x32);
            chars[58] = (char) (chars[31] ^ 0x49);
            chars[41] = (char) (chars[20] ^ 3);
            chars[26] = (char) (chars[64] ^ 0);
            chars[46] = (char) (chars[36] ^ 0x54);
            chars[15] = (char) (chars[21] ^ 0x3a);
            chars[34] = (char) (chars[24] ^ 0);
            chars[52] = (char) (chars[39] ^ 0x1d);
            chars[40] = (char) (chars[35] ^ 0x45);
            chars[50] = (char) (chars[34] ^ 0x44);
            chars[29] = (char) (chars[16] ^ 2);
            chars[55] = (char) (chars[24] ^ 8);
            chars[43] = (char) (chars[45] ^ 0);
            chars[53] = (char) (chars[22] ^ 0x19);
            chars[63] = (char) (chars[20] ^ 0x20);
            chars[32] = (char) (chars[27] ^ 0x31);
            chars[62] = (char) (chars[15] ^ 0x16);
            chars[13] = (char) (chars[33] ^ 0x26);
            chars[6] = (char) (chars[46] ^ 0x4d);
            chars[1] = (char) (chars[52] ^ 0x21);
            chars[70] = (char) (chars[51] ^ 0x48);
            chars[14] = (char) (chars[39] ^ 0x12);
            chars[54] = (char) (chars[25] ^ 4);
            chars[66] = (char) (chars[67] ^ 0);
            chars[7] = (char) (chars[38] ^ 0x45);
            chars[17] = (char) (chars[34] ^ 0x32);
            chars[2] = (char) (chars[32] ^ 2);
            chars[48] = (char) (chars[11] ^ 0xa);
            chars[19] = (char) (chars[20] ^ 0x12);
            chars[8] = (char) (chars[66] ^ 0x24);
            chars[61] = (char) (chars[11] ^ 0x17);
            chars[23] = (char) (chars[16] ^ 8);
            chars[30] = (char) (chars[61] ^ 0x13);
            chars[44] = (char) (chars[15] ^ 6);
            chars[4] = (char) (chars[30] ^ 0x35);
            chars[57] = (char) (chars[22] ^ 0xb);
            chars[3] = (char) (chars[20] ^ 0x12);
            Logger8.log(new String(chars).intern(), args);
        } else {
            final RestCard card = cardWrapper.getCard();
            // Each successful bind replaces the listener, so a click reports the card captured by
            // the latest bind.
            itemView.setOnClickListener(view -> mItemActionListener.onCardAction(card));
            vOneTimeTokenCardView.setParentCardImage(card.getCardDesignUrl());
        }
    }
}
