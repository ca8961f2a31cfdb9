package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;

/**
 * Closing what a scope holds: CloseableHolder hands its resource to the closer it was given
 * (as ArchiveExtractor uses it).
 */
public class ScopedCloseRulesTest {

    @Test
    public void closeMethodClosesAndNoOpLeavesOpen() throws IOException {
        int[] closes = new int[1];
        Closeable resource = () -> closes[0]++;

        CloseableHolder keeping = new CloseableHolder(Closer.NO_OP);
        keeping.setResource(resource);
        keeping.close();
        assertEquals(0, closes[0]);

        CloseableHolder closing = new CloseableHolder(Closer.CLOSE_METHOD);
        closing.setResource(resource);
        closing.close();
        assertEquals(1, closes[0]);
    }

    @Test
    public void holderWithNothingSetNeverCallsTheCloser() throws IOException {
        CloseableHolder holder = new CloseableHolder(c -> fail("closer called without a resource"));
        holder.close();
    }
}
