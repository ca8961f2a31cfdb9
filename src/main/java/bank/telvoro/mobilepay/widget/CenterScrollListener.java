/*
 * Snaps a carousel back to centre after the user's scroll ends. When a drag or fling settles to
 * idle, it asks the CarouselLayoutManager how far the centre view is off and smooth-scrolls by
 * that amount along the manager's orientation. One flag carries state between scroll-state
 * callbacks.
 */
package bank.telvoro.mobilepay.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Обработчик изменения состояния скролла {@code recyclerView}.
 * По номеру расположения по центру View, выравнивает по центру
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * True means no snap is pending. Dragging or settling clears it; a snap, or any layout manager
     * that is not a CarouselLayoutManager, sets it back.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager carouselLayoutManager = recyclerView.getLayoutManager();
        if (!(carouselLayoutManager instanceof CarouselLayoutManager)) {
            mAutoSet = true;
            return;
        }
        final CarouselLayoutManager lm = (CarouselLayoutManager) carouselLayoutManager;
        // Snaps only when a drag or settle came before this idle state, so an idle callback with
        // no prior motion scrolls nothing.
        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            final int scrollNeed = lm.getOffsetCenterView();
            if (lm.getOrientation() == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(scrollNeed, 0);
            } else {
                recyclerView.smoothScrollBy(0, scrollNeed);
            }
            mAutoSet = true;
        }
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            mAutoSet = false;
        }
    }
}
