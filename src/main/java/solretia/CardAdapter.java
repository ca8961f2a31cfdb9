package solretia;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.CardItemAddView;
import bank.telvoro.mobilepay.widget.CardItemEmptyView;
import bank.telvoro.mobilepay.widget.OneTimeTokenCardViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard's card carousel (LoyaltyCardsFragment): one item per card of the presenter's list,
 * in its order, and the add-card item after them. A placeholder card is shown as the empty card
 * tile; row actions go to the DashboardCallbacks given at creation.
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CARD = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ADD = 2;

    private final DashboardCallbacks callbacks;
    private final boolean extendedDashboard;
    private final List<CardItem2> items = new ArrayList<>();

    public CardAdapter(final DashboardCallbacks callbacks, final boolean extendedDashboard) {
        this.callbacks = callbacks;
        this.extendedDashboard = extendedDashboard;
    }

    /** Replaces the cards shown; the list is copied. */
    public void setItems(final List<CardItem2> cards) {
        items.clear();
        items.addAll(cards);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == items.size()) {
            return TYPE_ADD;
        }
        return items.get(position).isPlaceholder() ? TYPE_EMPTY : TYPE_CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_ADD:
                return CardItemAddView.newInstance(parent, callbacks);
            case TYPE_EMPTY:
                return CardItemEmptyView.newInstance(parent, extendedDashboard);
            default:
                return OneTimeTokenCardViewHolder.newInstance(parent, callbacks);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneTimeTokenCardViewHolder) {
            ((OneTimeTokenCardViewHolder) holder).setData(items.get(position));
        }
    }
}
