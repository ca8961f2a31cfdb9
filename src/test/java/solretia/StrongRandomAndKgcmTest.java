package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.hms.support.api.safetydetect.default_.ChannelCodec;

import java.util.Arrays;

import org.bouncycastle.crypto.modes.kgcm.BasicKGCMMultiplier_128;
import org.junit.Test;

public class StrongRandomAndKgcmTest {

    /** The token store's key bytes come from the strong generator: the asked length, new each call. */
    @Test
    public void channelCodecGivesFreshKeyBytesInStrongMode() {
        byte[] first = ChannelCodec.fetchKeyBytes(16);
        byte[] second = ChannelCodec.fetchKeyBytes(16);
        assertEquals(16, first.length);
        assertEquals(16, second.length);
        assertFalse(Arrays.equals(first, second));
    }

    /** init keeps H; multiplyH multiplies in GF(2^128) by it, as Bouncy Castle's 128-bit KGCM multiplier does. */
    @Test
    public void multiplyHMatchesBouncyCastle() {
        long[] h = {0x0123456789abcdefL, 0xfedcba9876543210L};
        long[] z = {0x8000000000000001L, 0x00ff00ff00ff00ffL};
        long[] expected = z.clone();
        BasicKGCMMultiplier_128 reference = new BasicKGCMMultiplier_128();
        reference.init(h.clone());
        reference.multiplyH(expected);

        LongArrayCipher cipher = new LongArrayCipher();
        cipher.init(h);
        long[] actual = z.clone();
        cipher.multiplyH(actual);
        assertArrayEquals(expected, actual);
    }
}
