package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.math.BigInteger;

import org.bouncycastle.pqc.math.linearalgebra.GF2Vector;
import org.junit.Test;

/**
 * The rank codec between numbers and n-bit words of weight k (CombinatorialCodec), checked against
 * the same conversions inside BouncyCastle's McEliece code, and its refusals.
 */
public class CombinatorialRankTest {

    private static Method bc(String name, Class<?>... types) throws Exception {
        Method m = Class.forName("org.bouncycastle.pqc.crypto.mceliece.Conversions").getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m;
    }

    @Test
    public void everyRankMatchesBouncyCastleAndComesBack() throws Exception {
        Method encode = bc("encode", int.class, int.class, byte[].class);
        Method decode = bc("decode", int.class, int.class, GF2Vector.class);
        Method sign = bc("signConversion", int.class, int.class, byte[].class);
        int n = 11, k = 4; // C(11, 4) = 330 ranks
        for (int r = 0; r < 330; r++) {
            byte[] rank = BigInteger.valueOf(r).toByteArray();
            GF2Vector word = CombinatorialCodec.fromBytes(n, k, rank);
            assertEquals(encode.invoke(null, n, k, rank), word);
            assertEquals(k, word.getHammingWeight());
            assertArrayEquals((byte[]) decode.invoke(null, n, k, word), CombinatorialCodec.toBytes(n, k, word));
            assertEquals(BigInteger.valueOf(r), new BigInteger(1, CombinatorialCodec.toBytes(n, k, word)));
            byte[] bits = {(byte) r, (byte) (r >> 8)};
            assertArrayEquals((byte[]) sign.invoke(null, n, k, bits), CombinatorialCodec.unrankBytes(n, k, bits));
        }
    }

    @Test
    public void outOfRangeRanksAndWrongWeightsAreRefused() {
        try {
            CombinatorialCodec.fromBytes(11, 4, BigInteger.valueOf(330).toByteArray());
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            CombinatorialCodec.fromBytes(3, 4, new byte[] {0});
            fail();
        } catch (IllegalArgumentException expected) {
        }
        GF2Vector three = new GF2Vector(11);
        three.setBit(0);
        three.setBit(5);
        three.setBit(10);
        try {
            CombinatorialCodec.toBytes(11, 4, three);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
