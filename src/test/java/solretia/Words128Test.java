package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Words128Test {
    @Test
    public void blockWordsAreLittleEndianAndStoreGivesTheBytesBack() {
        byte[] in = new byte[1024];
        in[0] = 1;
        in[9] = 2;
        Words128 block = new Words128();

        block.loadBytes(in);
        byte[] out = new byte[1024];
        block.storeBytes(out);

        assertEquals(1L, block.words[0]);
        assertEquals(0x200L, block.words[1]);
        assertArrayEquals(in, out);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aBufferShorterThanOneBlockIsRefused() {
        new Words128().loadBytes(new byte[1023]);
    }
}
