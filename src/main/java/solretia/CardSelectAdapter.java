/*
 * List adapter that shows cards in a selector, each row with a name, a masked number, an image and
 * a balance area driven by a per-card state map. getView delegates to getDropDownView, so the
 * closed view and the open list use the same row layout. Balance states are keyed by Card and
 * cleared whenever setCards replaces the list, so rows show progress until setBalance or
 * setForbidden supplies a state. A row click records the position, tells the listener and sends a
 * Back key press to the root view.
 */
package solretia;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import bank.telvoro.mobilepay.network.model.CardBalance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardSelectAdapter extends BaseAdapter {
    private Context context;
    private List<Card> cards = new ArrayList<>();
    /**
     * Lookups use Card equals and hashCode; a card with no entry renders as loading.
     */
    private Map<Card, BalanceState> balances = new HashMap<>();
    /**
     * Defaults to 0 and becomes -1 when selectCard gets a card not in the list, after which
     * getSelectedCard throws IndexOutOfBoundsException, as it does on an empty list.
     */
    private int selectedPosition;
    private OnCardSelectedListener listener;

    public CardSelectAdapter(Context context) {
        this.context = context;
    }

    public void setCards(List<Card> cards) {
        this.cards.clear();
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // don't show until setCards runs again.
        this.cards.addAll(cards);
        this.balances.clear();
        notifyDataSetChanged();
    }

    public void setBalance(Card card, CardBalance cardBalance) {
        this.balances.put(card, new BalanceState(this, cardBalance));
        notifyDataSetChanged();
    }

    public void setForbidden(Card card, boolean forbidden) {
        // Forbidden maps to SECOND, which hides both balance and progress; not forbidden maps to
        // FIRST, which shows the unavailable text.
        this.balances.put(card, new BalanceState(this, forbidden ? SortOrder2.SECOND : SortOrder2.FIRST));
        notifyDataSetChanged();
    }

    public boolean isSelected(Card cardWrapper) {
        return this.cards.indexOf(cardWrapper) == this.selectedPosition;
    }

    public void selectCard(Card card) {
        this.selectedPosition = this.cards.indexOf(card);
    }

    public void setOnCardSelectedListener(OnCardSelectedListener listener) {
        this.listener = listener;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.cards.size();
    }

    @Override // android.widget.Adapter
    public Card getItem(int position) {
        return this.cards.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Ids are the positions themselves, so they don't stay stable across setCards.
        return position;
    }

    public int getPosition(Card card) {
        return this.cards.indexOf(card);
    }

    public Card getSelectedCard() {
        return this.cards.get(this.selectedPosition);
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CardViewHolder holder;
        View itemView;
        // Recycled rows carry their CardViewHolder in the view tag, which avoids a new inflate and
        // binding for every row.
        if (convertView != null) {
            itemView = convertView;
            holder = (CardViewHolder) itemView.getTag();
        } else {
            CardItemBinding3 cardListItemBinding = (CardItemBinding3) DataBindingUtil1.inflate(
                    LayoutInflater.from(this.context), ResourceIds46.card_select_item, parent, false);
            itemView = cardListItemBinding.getRoot();
            holder = new CardViewHolder(cardListItemBinding);
            itemView.setTag(holder);
        }
        // The emptiness guard skips binding when no cards are loaded, but the click listener is
        // still attached below.
        if (!this.cards.isEmpty()) {
            Card card = this.cards.get(position);
            holder.nameView.setText(card.getName());
            holder.numberView.setText(CardFormatter.formatLast4Digits(this.context, ResourceIds81.card_number_format, card.getNumber()));
            BalanceState balanceWrapper = this.balances.get(card);
            if (balanceWrapper == null) {
                holder.balanceView.setVisibility(View.INVISIBLE);
                holder.progressView.setVisibility(View.VISIBLE);
            } else if (balanceWrapper.getBalance() != null) {
                CardBalance cardBalance = balanceWrapper.getBalance();
                holder.balanceView.setText(CardFormatter.formatCardBalance(cardBalance));
                holder.balanceView.setVisibility(View.VISIBLE);
                holder.progressView.setVisibility(View.INVISIBLE);
            } else if (SortOrder2.FIRST == balanceWrapper.getStatus()) {
                holder.balanceView.setText(ResourceIds81.balance_unavailable);
                holder.balanceView.setVisibility(View.VISIBLE);
                holder.progressView.setVisibility(View.INVISIBLE);
            } else if (SortOrder2.SECOND == balanceWrapper.getStatus()) {
                holder.balanceView.setVisibility(View.INVISIBLE);
                holder.progressView.setVisibility(View.INVISIBLE);
            }
            GlideHelper.getRequestManager(this.context).load(card.getImageUrl()).transform(new fEc(this.context)).placeholder(CardFormatter.resolveThemeResourceId(holder.iconView.getContext(), AttrIds2.cardPlaceholder)).into(holder.iconView);
        }
        // The listener is set on every bind, so a recycled view always reports its current
        // position.
        itemView.setOnClickListener(view -> {
            notifySelected(position, parent, view);
        });
        return itemView;
    }

    private void notifySelected(int position, ViewGroup parent, View view) {
        // Without a listener nothing happens, not even the update of selectedPosition.
        if (this.listener != null) {
            this.selectedPosition = position;
            this.listener.onCardSelected(position);
            View dialogContainer = parent.getRootView();
            // Action 0 then 1 with key code 4 is ACTION_DOWN then ACTION_UP of KEYCODE_BACK,
            // delivered to the root view that hosts this row.
            dialogContainer.dispatchKeyEvent(new KeyEvent(0, 4));
            dialogContainer.dispatchKeyEvent(new KeyEvent(1, 4));
        }
    }
}
