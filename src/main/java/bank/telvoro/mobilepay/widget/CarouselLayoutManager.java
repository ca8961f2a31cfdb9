package bank.telvoro.mobilepay.widget;

/**
 * The card carousel's layout manager, of which the program uses only the listener for the card
 * that comes to rest in the middle (LoyaltyCardsFragment, told by CardScrollListener). The layout
 * manager itself (getOffsetCenterView, getOrientation, PostLayoutListener, used by
 * CenterScrollListener and CarouselZoomPostLayoutListener) is not written: the dashboard lays its
 * cards out with LinearLayoutManager and snaps them with PagerSnapHelper.
 */
public class CarouselLayoutManager {

    /** A card came to rest in the middle of the carousel; -1 when none is there. */
    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }
}
