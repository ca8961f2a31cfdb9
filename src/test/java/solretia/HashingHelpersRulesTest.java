package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.bouncycastle.crypto.modes.gcm.GCMMultiplier;
import org.bouncycastle.crypto.modes.gcm.Tables4kGCMMultiplier;
import org.bouncycastle.crypto.modes.gcm.Tables8kGCMMultiplier;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GHASH multipliers and the hashing stream give the served libraries' values. */
@RunWith(RobolectricTestRunner.class)
public class HashingHelpersRulesTest {

    // GCM test case 2 (AES-128, zero key): H = E(K, 0^128).
    private static final byte[] H = Hex.decode("66e94bd4ef8a2c3b884cfa59ca342b2e");

    private static byte[] times(GCMMultiplier m, byte[] key, byte[] x) {
        byte[] out = x.clone();
        m.init(key);
        m.multiplyH(out);
        return out;
    }

    private static byte[] times(BytesHandler m, byte[] key, byte[] x) {
        byte[] out = x.clone();
        m.onInput(key);
        m.onOutput(out);
        return out;
    }

    @Test
    public void ghashTablesMultiplyByTheSubkeyAsBouncyCastleDoes() {
        // Test case 2's ciphertext block: GHASH(H, {}, C) = C * H before the length block.
        byte[] c = Hex.decode("0388dace60b6a392f328c2b971b2fe78");
        byte[] expected = times(new Tables8kGCMMultiplier(), H, c);
        assertEquals("5e2ec746917062882c85b0685353deb7", Hex.toHexString(expected));

        assertArrayEquals(expected, times(new GhashTable(), H, c));
        assertArrayEquals(expected, times(new GcmMultiplier(), H, c));
        assertArrayEquals(times(new Tables4kGCMMultiplier(), H, H), times(new GcmMultiplier(), H, H));
    }

    @Test
    public void ghashTableRebuildsOnlyForANewSubkey() {
        byte[] x = Hex.decode("000102030405060708090a0b0c0d0e0f");
        byte[] otherKey = Hex.decode("b83b533708bf535d0aa6e52980d53b78");
        GhashTable table = new GhashTable();
        table.onInput(H);
        table.onInput(H.clone()); // same subkey: the table stays
        byte[] sameKey = x.clone();
        table.onOutput(sameKey);
        assertArrayEquals(times(new Tables8kGCMMultiplier(), H, x), sameKey);

        table.onInput(otherKey);
        byte[] newKey = x.clone();
        table.onOutput(newKey);
        assertArrayEquals(times(new Tables8kGCMMultiplier(), otherKey, x), newKey);
    }

    @Test
    public void bytesWrittenToTheSinkStreamHashLikeTheWholeInput() throws IOException {
        byte[] data = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);
        Hasher hasher = Hashing.sha256().newHasher();
        OutputStream out = new SinkOutputStream(hasher);
        out.write(data[0]);
        out.write(data, 1, 9);
        out.write(java.util.Arrays.copyOfRange(data, 10, data.length));
        HashCode hash = hasher.hash();
        assertEquals("d7a8fbb307d7809469ca9abcb0082e4f8d5651e46d3cdb762d02d0bf37c9e592", hash.toString());
        assertEquals(Hashing.sha256().hashBytes(data), hash);
    }
}
