package bank.telvoro.mobilepay.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import common.BaseViewHolder;
import solretia.CardAddBinding;
import solretia.ComponentProvider;
import solretia.LayoutIds;
import solretia.StringIds;
import common.ViewHelper;

/**
 * Placeholder item shown when there are no cards.
 */
public class CardItemEmptyView extends BaseViewHolder {

    private CardItemEmptyView(CardAddBinding itemViewBinding, final boolean extendedDashboard) {
        super(itemViewBinding.getRoot());

        ViewHelper.setupView(itemViewBinding.cardAddContainer);

        // The extended dashboard gets its own empty-state text.
        itemViewBinding.cardEmptyLabel.setText(extendedDashboard
                ? StringIds.EMPTY_CARD_EXTENDED : StringIds.EMPTY_CARD);
    }

    public static CardItemEmptyView newInstance(final ViewGroup parent,
                                                final boolean extendedDashboard) {
        // Not attached to the parent, because RecyclerView attaches it later.
        CardAddBinding itemInfoBinding = (CardAddBinding) ComponentProvider.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.CARD_EMPTY_LAYOUT, parent, false);
        return new CardItemEmptyView(itemInfoBinding, extendedDashboard);
    }
}
