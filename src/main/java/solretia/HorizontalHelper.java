/*
 * Maps the orientation operations of OrientationBase onto the horizontal axis, so each request for
 * a size, an edge or a shift becomes the matching width, left/right or horizontal-offset call on
 * the wrapped layout manager. The margin-aware methods read each child's FlexLayoutParams, so
 * every view passed to them must carry that type or the cast throws ClassCastException.
 */
package solretia;

import android.view.View;

/**
 * Measures and offsets the children of a {@link LayoutManager} along the horizontal axis.
 */
public class HorizontalHelper extends OrientationBase {

    public HorizontalHelper(final LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getSpaceWithoutPadding() {
        // Equals getTotalSpace() minus getEndPadding(); unlike getRemainingSpace, the value from
        // getStartAfterPadding is not subtracted.
        return layoutManager.o() - layoutManager.u();
    }

    @Override
    public int getTotalSpace() {
        return layoutManager.o();
    }

    @Override
    public void offsetChildren(final int amount) {
        layoutManager.offsetChildrenHorizontal(amount);
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.b();
    }

    @Override
    public int getDecoratedMeasurement(final View view) {
        final FlexLayoutParams params = (FlexLayoutParams) view.getLayoutParams();
        // Adds both horizontal margins to the decorated width, e.g. a width of 100 with margins 8
        // and 4 gives 112.
        return layoutManager.getDecoratedMeasuredWidth(view)
                + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(final View view) {
        final FlexLayoutParams params = (FlexLayoutParams) view.getLayoutParams();
        // Cross-axis counterpart of getDecoratedMeasurement: decorated height plus the top and
        // bottom margins.
        return layoutManager.getDecoratedMeasuredHeight(view)
                + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getDecoratedEnd(final View view) {
        final FlexLayoutParams params = (FlexLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public int getDecoratedStart(final View view) {
        final FlexLayoutParams params = (FlexLayoutParams) view.getLayoutParams();
        // Start moves left by the left margin while getDecoratedEnd moves right by the right
        // margin, so each edge sits on the outside of the margin.
        return layoutManager.getDecoratedLeft(view) - params.leftMargin;
    }

    @Override
    public int getTransformedEndWithDecoration(final View view) {
        // Fills the tmpRect inherited from OrientationBase and reads only its right edge; the
        // start variant refills the same rect before reading it, so neither result depends on an
        // earlier call.
        layoutManager.a(view, true, tmpRect);
        return tmpRect.right;
    }

    @Override
    public int getTransformedStartWithDecoration(final View view) {
        layoutManager.a(view, true, tmpRect);
        return tmpRect.left;
    }

    @Override
    public int getRemainingSpace() {
        // Same as getTotalSpace() minus getStartAfterPadding() minus getEndPadding(), e.g. 1080 -
        // 32 - 32 = 1016.
        return layoutManager.o() - layoutManager.b() - layoutManager.u();
    }

    @Override
    public void offsetChild(final View view, final int amount) {
        // Shifts only this one view, whereas offsetChildren moves every child through the layout
        // manager.
        view.offsetLeftAndRight(amount);
    }

    @Override
    public int getEndPadding() {
        return layoutManager.u();
    }

    @Override
    public int getContentEnd() {
        return layoutManager.ah();
    }

    @Override
    public int getPaddingStart() {
        return layoutManager.N();
    }
}
