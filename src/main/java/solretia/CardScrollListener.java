package solretia;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the dashboard's card carousel: when a scroll comes to rest, the card now in
 * the middle becomes the selected one (LoyaltyCardsFragment.onCenterItemChanged, which ignores -1).
 */
final class CardScrollListener extends RecyclerView.OnScrollListener {
    private final LoyaltyCardsFragment fragment;

    CardScrollListener(LoyaltyCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.onCenterItemChanged(fragment.getCardPosition());
        }
    }
}
