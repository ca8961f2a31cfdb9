package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateTest {
    @Test
    public void midpointAveragesEachCoordinateWithItsOwnArgument() {
        Coordinate mid = new Coordinate(0f, 0f, 1f).midpoint(4f, 2f, 3f);

        assertEquals(2f, mid.getX(), 0f);
        assertEquals(1f, mid.getY(), 0f);
    }
}
