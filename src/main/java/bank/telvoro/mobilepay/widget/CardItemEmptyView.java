/*
 * RecyclerView holder shown in place of cards; its label text is one of two string resources,
 * chosen by the extendedDashboard flag passed to newInstance.
 */
package bank.telvoro.mobilepay.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import solretia.CardAddBinding;
import solretia.ComponentProvider;
import solretia.ResourceIds46;
import solretia.StringIds;
import solretia.ViewHelpers;

public class CardItemEmptyView extends RecyclerView.ViewHolder {

    private CardItemEmptyView(CardAddBinding itemViewBinding, final boolean extendedDashboard) {
        super(itemViewBinding.getRoot());

        ViewHelpers.setupView(itemViewBinding.cardAddContainer);

        // true selects EMPTY_CARD_EXTENDED, false selects EMPTY_CARD.
        itemViewBinding.cardEmptyLabel.setText(extendedDashboard
                ? StringIds.EMPTY_CARD_EXTENDED : StringIds.EMPTY_CARD);
    }

    public static CardItemEmptyView newInstance(final ViewGroup parent,
                                                final boolean extendedDashboard) {
        // Inflated unattached, because RecyclerView attaches holder views itself.
        CardAddBinding itemInfoBinding = (CardAddBinding) ComponentProvider.inflate(LayoutInflater.from(parent.getContext()),
                ResourceIds46.cardAddLayout, parent, false);
        return new CardItemEmptyView(itemInfoBinding, extendedDashboard);
    }
}
