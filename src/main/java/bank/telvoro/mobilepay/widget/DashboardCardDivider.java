package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Разделитель для интерфейсов списков.
 */
public class DashboardCardDivider extends DividerItemDecoration {
    private final Context mContext;
    private int mPaddingStart;
    private int mPaddingEnd;

    public DashboardCardDivider(final Context context) {
        // HORIZONTAL orientation, so offsets go on the left and right of each item.
        super(context, DividerItemDecoration.HORIZONTAL);
        mContext = context;
    }

    /**
     * Устанавливает отступ слева.
     *
     * @param paddingStart ресурс размера отступа.
     */
    public void setPaddingStart(final int paddingStart) {
        // Takes a dimension resource id and stores the pixel size at call time. An unknown id
        // throws Resources.NotFoundException.
        mPaddingStart = mContext.getResources().getDimensionPixelSize(paddingStart);
    }

    /**
     * Устанавливает отступ справа.
     *
     * @param paddingEnd ресурс размера отступа.
     */
    public void setPaddingEnd(final int paddingEnd) {
        mPaddingEnd = mContext.getResources().getDimensionPixelSize(paddingEnd);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Offsets are zero when there is no drawable, no adapter, or no adapter position for the
        // view yet.
        if (getDrawable() == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (parent.getAdapter() == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // Inner edges get half the divider width each, so neighbours add up to the divider. Width
        // 5 gives 2 per side, 4 in total, because of integer division.
        final int offset = getDividerWidth() / 2;
        // A one-item list takes this branch, so it gets both the start and the end padding.
        if (position == 0) {
            outRect.set(mPaddingStart, 0,
                    position == parent.getAdapter().getItemCount() - 1 ? mPaddingEnd : offset, 0);
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.set(offset, 0, mPaddingEnd, 0);
        } else {
            outRect.set(offset, 0, offset, 0);
        }
    }

    /**
     * @return Ширина разделителя.
     */
    public int getDividerWidth() {
        // Throws NullPointerException when no drawable is set.
        return getDrawable().getIntrinsicWidth();
    }

    /**
     * Возвращает отступ для заданной позиции.
     *
     * @param itemPosition позиция элемента.
     * @return отступ начала элемента.
     */
    public int getItemStartOffset(final int itemPosition) {
        if (itemPosition < 0) {
            return 0;
        }

        if (itemPosition == 0) {
            return mPaddingStart;
        } else {
            // Example: padding 16 and divider width 4 give 14 for every position after the first.
            return mPaddingStart - getDividerWidth() / 2;
        }
    }
}
