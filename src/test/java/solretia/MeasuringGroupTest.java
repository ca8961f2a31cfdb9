package solretia;

import static org.junit.Assert.assertEquals;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import org.junit.Test;

/** The group copy joined to constraintlayout-core's VirtualLayout: it wraps its first child plus padding. */
public class MeasuringGroupTest {
    private static final int EXACTLY = 1 << 30;
    private static final int AT_MOST = Integer.MIN_VALUE;
    private static final int UNSPECIFIED = 0;

    /**
     * Unspecified: child plus padding, raised to the minimum size; at most: no more than offered; exactly: as
     * offered; without a child: padding alone.
     */
    @Test
    public void sizesToFirstChildPlusPadding() {
        MeasuringGroup group = new MeasuringGroup();
        group.add(new ConstraintWidget(100, 50));
        group.setPadding(8);
        group.applyRtl(false);
        group.setMinHeight(80);

        group.measure(UNSPECIFIED, 0, UNSPECIFIED, 0);
        assertEquals(116, group.getMeasuredWidth());
        assertEquals(80, group.getMeasuredHeight());

        group.measure(AT_MOST, 100, EXACTLY, 30);
        assertEquals(100, group.getMeasuredWidth());
        assertEquals(30, group.getMeasuredHeight());

        MeasuringGroup empty = new MeasuringGroup();
        empty.setPadding(8);
        empty.applyRtl(false);
        empty.measure(UNSPECIFIED, 0, AT_MOST, 500);
        assertEquals(16, empty.getMeasuredWidth());
        assertEquals(16, empty.getMeasuredHeight());
    }
}
