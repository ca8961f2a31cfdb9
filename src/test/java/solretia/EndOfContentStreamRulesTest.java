package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;

import org.junit.Test;

/** Indefinite-length content: ends at a pair of zero bytes, and a nested end wakes its parent's end check. */
public class EndOfContentStreamRulesTest {

    @Test
    public void contentEndsAtTheZeroPairWhichIsNotReturned() throws Exception {
        InputStream src = new ByteArrayInputStream(new byte[] {1, 2, 3, 0, 0, 9});
        EndOfContentStream in = new EndOfContentStream(src, 0);

        assertEquals(1, in.read());
        assertEquals(2, in.read());
        assertEquals(3, in.read());
        assertEquals(-1, in.read());
        assertEquals(9, src.read());
    }

    @Test
    public void sourceEndingBeforeTheZeroPairIsAnError() throws Exception {
        EndOfContentStream in = new EndOfContentStream(new ByteArrayInputStream(new byte[] {1, 2}), 0);
        try {
            in.read();
            fail();
        } catch (EOFException expected) {
        }
    }

    @Test
    public void nestedContentReachingItsEndTurnsOnTheParentsEndCheck() throws Exception {
        EndOfContentStream outer = new EndOfContentStream(new ByteArrayInputStream(new byte[] {5, 0, 0, 0, 0, 7}), 0);
        outer.setDetectEnd(false);
        EndOfContentStream inner = new EndOfContentStream(outer, 0);

        assertEquals(5, inner.read());
        assertEquals(-1, inner.read());
        assertEquals(-1, outer.read());
    }
}
