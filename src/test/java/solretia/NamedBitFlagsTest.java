package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.misc.NetscapeCertType;
import org.junit.Test;

/**
 * A named-bit flags value (BIT STRING): its DER encoding equals BouncyCastle's for the same flags
 * (trailing unused bits counted as pad bits), and the flags read back from the bits.
 */
public class NamedBitFlagsTest {

    @Test
    public void encodesLikeBouncyCastleAndReadsItsFlagsBack() throws Exception {
        int flags = BitFlags2.FLAG_128 | BitFlags2.FLAG_4;
        BitFlags2 ours = new BitFlags2(flags);
        assertArrayEquals(new NetscapeCertType(flags).getEncoded(), ours.getEncoded());

        BitFlags2 copy = new BitFlags2(ours);
        assertEquals(flags, copy.intValue());
        assertTrue(copy.hasFlag(BitFlags2.FLAG_128 | BitFlags2.FLAG_4));
        assertFalse(copy.hasFlag(BitFlags2.FLAG_2));
    }
}
