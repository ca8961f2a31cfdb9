package solretia;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's name for RecyclerView's LinearLayoutManager (card carousels and vertical lists).
 */
public class CardCarouselAdapter extends LinearLayoutManager {

    public CardCarouselAdapter(Context context) {
        super(context);
    }

    public CardCarouselAdapter(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
