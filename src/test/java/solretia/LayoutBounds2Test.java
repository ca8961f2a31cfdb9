package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LayoutBounds2Test {
    @Test
    public void rightIsLeftPlusWidth() {
        LayoutBounds2 bounds = new LayoutBounds2(10, 30, 20, 5);

        assertEquals(40, bounds.getRight());
    }
}
