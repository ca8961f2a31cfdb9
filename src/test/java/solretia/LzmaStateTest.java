package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The LZMA decoder base's reset and its coder state (xz's State rules). */
public class LzmaStateTest {

    /**
     * A reset starts from the literal state with every probability at one half; a match then leaves the literal
     * states, and a short rep after it goes to the non-literal rep state.
     */
    @Test
    public void resetThenMatchThenShortRep() {
        LzmaDecoderBase decoder = new LzmaDecoderBase(2) {
        };
        decoder.isRep[0] = 7;
        decoder.rangeDecoder.updateMatch();

        decoder.reset();
        assertEquals(0, decoder.rangeDecoder.get());
        assertTrue(decoder.rangeDecoder.isLiteral());
        assertEquals(1024, decoder.isRep[0]);
        assertEquals(1024, decoder.alignProbs[15]);

        decoder.rangeDecoder.updateMatch();
        assertEquals(7, decoder.rangeDecoder.get());
        assertFalse(decoder.rangeDecoder.isLiteral());
        decoder.rangeDecoder.updateShortRep();
        assertEquals(11, decoder.rangeDecoder.getState());
    }
}
