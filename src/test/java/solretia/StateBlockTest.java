package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The 32-byte state record: fields read back as written, and resetCounter clears only what follows the counter. */
public class StateBlockTest {

    @Test
    public void resetCounterKeepsSeedAndNonceAndClearsLimitAndTail() {
        StateBlock block = new StateBlock();
        block.setSeed(7);
        block.setNonce(0x0102030405060708L);
        block.setLimit(9);
        block.setTail(11);
        block.resetCounter(5);
        assertEquals(7, block.getSeed());
        assertEquals(0x0102030405060708L, block.getNonce());
        assertEquals(5, block.getCounter());
        assertEquals(0, block.getLimit());
        assertEquals(0, block.getTail());
    }
}
