/*
 * Adapts a card list for a RecyclerView, with a header row at position 0 and card i shown at
 * position i + 1. The constructor picks the starting selection by matching an id against the
 * cards. After that the view holders change the selection through the static clearSelection and
 * selectPosition hooks, which refresh the affected rows and report either a card index or a
 * cancellation to the optional listener. selectedPosition holds an adapter position, so 0 means
 * the header is selected.
 */
package solretia;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; both callback paths check it before use.
     */
    private SelectionListener2 listener;
    private List<Card> cards;
    private int selectedPosition;

    public CardListAdapter(final List<Card> cards, final String cardId, final SelectionListener2 listener) {
        this.listener = listener;
        this.cards = cards;
        this.selectedPosition = 0;

        // With an empty or null cardId the header stays selected. Otherwise the first card whose
        // issuer card id or wallet card id equals cardId wins. If a card has a bank record whose id
        // does not match, its wallet card id is still checked.
        if (!TextUtils.isEmpty(cardId)) {
            for (int i = 0; i < this.cards.size(); i++) {
                final Card card = this.cards.get(i);

                if (card.getRestCard() != null && card.getRestCard().getIssuerCardId().equals(cardId)) {
                    // Example: a match at list index 2 selects position 3, because the header
                    // takes position 0.
                    this.selectedPosition = i + 1;
                    break;
                } else if (card.getSessionId() != null && card.getSessionId().equals(cardId)) {
                    this.selectedPosition = i + 1;
                    break;
                }
            }
        }
    }

    /**
     * selectedPosition is left unchanged, so it keeps pointing at the same adapter position in the
     * new list.
     */
    public void setCards(final List<Card> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The header's view type is the value getItemViewType returns for position 0; any other
        // type gets a card row.
        if (viewType == ResourceIds46.G) {
            final ItemTransactionsCardBinding binding = ComponentProvider.inflate(
                    LayoutInflater.from(parent.getContext()), ResourceIds46.G, parent, false);

            return new ItemViewHolder(this, binding);
        } else {
            final ItemBinding binding = ComponentProvider.inflate(
                    LayoutInflater.from(parent.getContext()), ResourceIds46.bI, parent, false);

            return new CardViewHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ResourceIds46.G) {
            ((ItemViewHolder) holder).bind(isHeaderSelected());
        } else {
            // Position 3 gives card index 2. Selection is compared on the adapter position, not on
            // the index.
            final int index = position - 1;
            final boolean isSelected = selectedPosition == position;

            // If the position lies past the list, the holder is not bound and keeps whatever it
            // showed before.
            if (index < cards.size()) {
                ((CardViewHolder) holder).bind(cards.get(index), isSelected);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ResourceIds46.G : ResourceIds46.bI;
    }

    @Override
    public int getItemCount() {
        // An empty card list still yields one row, the header.
        return cards.size() + 1; //+1 for header
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void resetSelection() {
        // Refreshes every row, not just the old and new ones, and then reports the cancellation.
        selectedPosition = 0;
        notifyDataSetChanged();

        if (listener != null) {
            listener.onCancelled();
        }
    }

    private void selectPositionAndNotify(final int position) {
        final int previousSelectedPosition = this.selectedPosition;

        this.selectedPosition = position;
        // Only the old and new rows are rebound. Example: moving from 2 to 5 refreshes rows 2 and
        // 5, and the listener receives card index 4.
        notifyItemChanged(previousSelectedPosition);
        notifyItemChanged(position);

        if (listener != null) {
            // Deduct 1 for position because the first item is a header
            listener.onIndexSelected(selectedPosition - 1);
        }
    }

    private boolean isHeaderSelected() {
        return selectedPosition == 0;
    }

    public void setSelectedPosition(final int position) {
        // No rows are refreshed and the listener is not called, so the caller must notify the
        // adapter itself for the change to show.
        this.selectedPosition = position;
    }

    // Let the view holders reach the private selection methods.
    static void clearSelection(final CardListAdapter adapter) {
        adapter.resetSelection();
    }

    static void selectPosition(final CardListAdapter adapter, final int position) {
        adapter.selectPositionAndNotify(position);
    }
}
