package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nimbusds.jose.KeyLengthException;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** Rules of the crypto family's arithmetic and encodings, checked against published vectors. */
public class CryptoRulesTest {

    /** SHA-256 of the platform as the ByteStream the keyed digests run over (block length 64). */
    static final class Sha256Stream implements CountedSource {
        private final MessageDigest md;

        Sha256Stream() throws NoSuchAlgorithmException {
            md = MessageDigest.getInstance("SHA-256");
        }

        @Override public void write(byte[] b, int offset, int length) { md.update(b, offset, length); }

        @Override public int read(byte[] b, int offset) {
            byte[] d = md.digest();
            System.arraycopy(d, 0, b, offset, d.length);
            return d.length;
        }

        @Override public String describe() { return "SHA-256"; }

        @Override public void writeByte(byte b) { md.update(b); }

        @Override public void flush() { md.reset(); }

        @Override public int size() { return 32; }

        @Override public int getCount() { return 64; }
    }

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private static byte[] fill(int from, int count) {
        byte[] out = new byte[count];
        for (int i = 0; i < count; i++) {
            out[i] = (byte) (from + i);
        }
        return out;
    }

    @Test
    public void aesMatchesFips197AppendixCAndDecryptsBack() {
        byte[] plain = hex("00112233445566778899aabbccddeeff");
        DefaultKeyProvider aes = new DefaultKeyProvider();
        byte[] out = new byte[16];
        aes.init(true, new KeyParameter(fill(0, 16)));
        aes.processBlock(plain, 0, out, 0);
        assertArrayEquals(hex("69c4e0d86a7b0430d8cdb78070b4c55a"), out);
        aes.init(true, new KeyParameter(fill(0, 32)));
        aes.processBlock(plain, 0, out, 0);
        assertArrayEquals(hex("8ea2b7ca516745bfeafc49904b496089"), out);
        byte[] back = new byte[16];
        aes.init(false, new KeyParameter(fill(0, 32)));
        aes.processBlock(out, 0, back, 0);
        assertArrayEquals(plain, back);
    }

    @Test
    public void hkdfOverHmacSha256GivesRfc5869TestCase1() throws Exception {
        KeyStreamReader hkdf = new KeyStreamReader(new Sha256Stream());
        byte[] ikm = new byte[22];
        java.util.Arrays.fill(ikm, (byte) 0x0b);
        // Not flagged: the key is first extracted with the salt, then expanded with the info.
        hkdf.init(new KeyContainer(ikm, fill(0x00, 13), fill(0xf0, 10)));
        byte[] okm = new byte[42];
        hkdf.read(okm, 0, okm.length);
        assertArrayEquals(hex("3cb25f25faacd57a90434f64d0362f2a2d2d0a90cf1a5a4c5db02d56ecc4c5bf"
                + "34007208d5b887185865"), okm);
    }

    @Test
    public void hkdfRefusesMoreThan255Blocks() throws Exception {
        KeyStreamReader hkdf = new KeyStreamReader(new Sha256Stream());
        hkdf.init(new KeyContainer(new byte[16], null, null));
        try {
            hkdf.read(new byte[255 * 32 + 1], 0, 255 * 32 + 1);
            fail();
        } catch (ServiceException expected) {
            // 255 blocks of the hash length are the most HKDF can give
        }
    }

    @Test
    public void compositeKeySplitsInHalvesAndRefusesOtherLengths() throws Exception {
        ContentKeys keys = new ContentKeys(new SecretKeySpec(fill(0, 32), "AES"));
        assertArrayEquals(fill(0, 16), keys.getFirstKey().getEncoded());
        assertArrayEquals(fill(16, 16), keys.getSecondKey().getEncoded());
        try {
            new ContentKeys(new SecretKeySpec(fill(0, 40), "AES"));
            fail();
        } catch (KeyLengthException expected) {
            // only 32, 48 and 64 bytes split into a MAC key and an encryption key
        }
    }

    @Test
    public void keccakSpongeGivesKeccak256AndSha3256OfTheEmptyMessage() {
        // capacity 256 bits and 24 rounds; the caller absorbs the domain byte before finish
        KeccakDigest2 keccak = new KeccakDigest2(256, 24);
        byte[] out = new byte[32];
        keccak.absorb(new byte[]{0x01}, 0, 1);
        keccak.finish();
        keccak.squeeze(out, 0, 32);
        assertArrayEquals(hex("c5d2460186f7233c927e7db2dcc703c0e500b653ca82273b7bfad8045d85a470"), out);
        keccak.reset();
        keccak.absorb(new byte[]{0x06}, 0, 1);
        keccak.finish();
        keccak.squeeze(out, 0, 32);
        assertArrayEquals(hex("a7ffc6f8bf1ed76651c14756a061d662f580ff4de43b49fa82d80a4b80f8434a"), out);
    }

    @Test
    public void asconHashOfTheEmptyMessageMatchesTheKat() {
        LongStateHasher ascon = new LongStateHasher();
        byte[] out = new byte[32];
        assertEquals(32, ascon.read(out, 0));
        assertArrayEquals(hex("7346bc14f036e87ae03d0997913088f5f68411434b3cf8b54fa796a80d251f91"), out);
    }

    @Test
    public void rc5With12RoundsFromParametersMatchesRivestsFirstVector() {
        RC5Engine rc5 = new RC5Engine();
        rc5.init(true, new RC5Parameters(new byte[16], 12));
        byte[] out = new byte[8];
        rc5.processBlock(new byte[8], 0, out, 0);
        assertArrayEquals(hex("21a5dbee154b8f6d"), out);
    }

    @Test
    public void gf2MatrixEncodingRoundTripsAndRefusesAWrongLength() {
        // 2 rows of 37 columns: 8 header bytes, then 5 bytes per row (4 full + 1 partial word byte)
        byte[] enc = hex("02000000" + "25000000" + "0102030405" + "f0e0d0c01f");
        assertArrayEquals(enc, new EcPoint(enc).getEncoded());
        assertArrayEquals(enc, new EcPoint(new EcPoint(enc)).getEncoded());
        try {
            new EcPoint(hex("02000000" + "25000000" + "01020304050607"));
            fail();
        } catch (ArithmeticException expected) {
            // the body must hold exactly rows * ceil(columns / 8) bytes
        }
    }
}
