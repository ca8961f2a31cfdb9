package bank.telvoro.mobilepay.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Реализация {@link RecyclerView.ItemDecoration},
 * рисующая разделители, корректная с отступами
 */
public class FixedDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Объект с изображением разделителя
     */
    private Drawable mDivider;

    /**
     * Конструктор класса
     *
     * @param divider изображение разделителя
     */
    public FixedDividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    /**
     * Отрисовка разделителей между элементами {@link RecyclerView}
     *
     * @param c      {@link Canvas} для отрисовки
     * @param parent родительский {@link RecyclerView}
     * @param state  состояние {@link RecyclerView.State}
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        // Draws under every attached child except the last, so no divider follows the final
        // visible row.
        for (int i = 0; i <= count - 2; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Placed below the child's bottom margin and spans the parent width inside its
            // padding. No offsets are reserved, so the divider shows only where nothing is drawn
            // over it.
            int top = child.getBottom() + params.bottomMargin;
            // A null divider throws once two children are attached.
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
