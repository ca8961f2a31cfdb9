/*
 * RecyclerView holder for the tile that starts card creation. newInstance inflates the tile's
 * layout without attaching it and wraps it in this holder, which is exposed to its binding as
 * variable 1. A call to onCardCreationClicked first reports an analytics event, then forwards to
 * the DashboardCallbacks passed in at creation.
 */
package bank.telvoro.mobilepay.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import androidx.recyclerview.widget.RecyclerView;

import solretia.CardItemAddBinding;
import solretia.ComponentProvider;
import solretia.DashboardCallbacks;
import solretia.LayoutIds;
import solretia.ServiceLocator;
import solretia.ViewHelpers;

public class CardItemAddView extends RecyclerView.ViewHolder {

    /**
     * Receives the add-card request. It is stored exactly as passed to newInstance, with no null
     * check.
     */
    private DashboardCallbacks mOnItemActionListener;

    /**
     * Private, so holders are made only through newInstance, which inflates the binding first.
     */
    private CardItemAddView(CardItemAddBinding itemViewBinding, final DashboardCallbacks onItemActionListener) {
        super(itemViewBinding.getRoot());
        itemViewBinding.setVariable(1, this);

        mOnItemActionListener = onItemActionListener;

        // The add button goes through the same ViewHelpers.setupView step that CardItemEmptyView
        // applies to its container.
        ViewHelpers.setupView(itemViewBinding.addButton);
    }

    public static CardItemAddView newInstance(final ViewGroup parent,
                                              final DashboardCallbacks onItemActionListener) {
        // attachToParent is false because RecyclerView adds itemView to the parent itself, and it
        // rejects a holder whose view is already attached.
        CardItemAddBinding itemAddBinding = (CardItemAddBinding) ComponentProvider.inflate(
                LayoutInflater.from(parent.getContext()), LayoutIds.CARD_ADD_LAYOUT, parent, false);
        return new CardItemAddView(itemAddBinding, onItemActionListener);
    }

    /**
     * Reports the tap, then delegates to onAddCardClicked, so the event is logged even if the
     * callback throws.
     */
    public void onCardCreationClicked() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        // 24-character event name. Its first slot comes from XOR of two literals, and each later
        // line reads a slot already set, so the order must stay. The interned string is tracked.
        char[] cs = new char[24];
        cs[11] = (char) (0xffffe192 ^ 0xffffe1fd);
        cs[16] = (char) (cs[11] ^ 0xe);
        cs[13] = (char) (cs[11] ^ 0x1d);
        cs[14] = (char) (cs[13] ^ 0x16);
        cs[5] = (char) (cs[13] ^ 0x2d);
        cs[23] = (char) (cs[11] ^ 0xb);
        cs[22] = (char) (cs[11] ^ 0x1d);
        cs[8] = (char) (cs[5] ^ 0x2c);
        cs[6] = (char) (cs[14] ^ 0);
        cs[1] = (char) (cs[8] ^ 0x1f);
        cs[19] = (char) (cs[1] ^ 0x33);
        cs[10] = (char) (cs[1] ^ 0xe);
        cs[20] = (char) (cs[1] ^ 0xf);
        cs[2] = (char) (cs[16] ^ 8);
        cs[4] = (char) (cs[5] ^ 0x34);
        cs[18] = (char) (cs[8] ^ 0x17);
        cs[12] = (char) (cs[16] ^ 0);
        cs[9] = (char) (cs[11] ^ 7);
        cs[0] = (char) (cs[1] ^ 0xf);
        cs[21] = (char) (cs[8] ^ 0x12);
        cs[15] = (char) (cs[20] ^ 0x3c);
        cs[7] = (char) (cs[13] ^ 0x13);
        cs[17] = (char) (cs[0] ^ 7);
        cs[3] = (char) (cs[23] ^ 7);
        service.trackViewItem(new String(cs).intern());
        mOnItemActionListener.onAddCardClicked();
    }
}
