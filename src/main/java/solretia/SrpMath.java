/*
 * Supplies the big-integer arithmetic by which a client and server derive a shared secret and
 * exchange proofs, plus helpers that derive keys and seal data. The math methods hash with a
 * digest named by StringTable, feeding every operand at the byte length of the modulus N. The
 * string helpers pass Base64 keys to SecureCipherService.hmac. decryptVerifier feeds that result
 * into sealGcm, which encrypts with a random IV.
 */
package solretia;

import android.util.Base64;

import bank.telvoro.mobilepay.network.cipher.SecureCipherService;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SrpMath {
    private static final String digestAlgorithm = null;
    private static final String macAlgorithm = null;
    private static final String cipherAlgorithm = null;
    private static final String keyAlgorithm = null;
    private static final String hashLabel = null;
    private static final byte   separatorByte = 0;
    private static final String infoLabel = null;

    static {
        StringTable.register(SrpMath.class, 17);
    }

    private SrpMath() {
    }

    /**
     * digest() resets the MessageDigest, so the same object then computes the outer hash from a
     * clean state; signum 1 reads the result as a positive number.
     */
    public static BigInteger computePrivateHash(byte[] salt, byte[] identity, byte[] password) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(StringTable.get(473));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(StringTable.get(474));
        }

        // Inner hash: H(identity ':' password)
        digest.update(identity);
        digest.update((byte) 58);
        digest.update(password);
        byte[] innerHash = digest.digest();

        // Outer hash: H(salt || innerHash)
        digest.update(salt);
        digest.update(innerHash);
        byte[] outerHash = digest.digest();

        return new BigInteger(1, outerHash);
    }

    /**
     * Rejects a value congruent to zero. With N = 23, val = 46 reduces to 0 and throws, while val
     * = 47 returns 1; the message always ends in 0.
     */
    public static BigInteger checkedMod(final BigInteger N, final BigInteger val) {
        BigInteger result = val.mod(N);
        if (result.equals(BigInteger.ZERO))
            throw new IllegalArgumentException(StringTable.get(482) + result);
        return result;
    }

    public static BigInteger hashPair(final BigInteger N, final BigInteger n1, final BigInteger n2) {
        return hashValues(N, new BigInteger[]{n1, n2});
    }

    private static BigInteger hashValues(final BigInteger N, final BigInteger... values) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(StringTable.get(480));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(StringTable.get(481));
        }

        // Every value is passed to CardBalances.toFixedLengthBytes with the same length,
        // (N.bitLength() + 7) / 8 bytes: a 2048-bit N gives 256, and a 2047-bit N also gives 256.
        // Values are hashed in the order given.
        int fixedLenBits = (N.bitLength() + 7) / 8;
        for (BigInteger val : values) {
            byte[] fixedLenBytes = CardBalances.toFixedLengthBytes(val, fixedLenBits);
            digest.update(fixedLenBytes);
        }
        byte[] hash = digest.digest();
        return new BigInteger(1, hash);
    }

    /**
     * Computes S = (B − k·g^x mod N)^(u·x + a) mod N, with k from computeMultiplier. The inner mod
     * keeps the base in [0, N) even when B is below k·g^x mod N, and the exponent u·x + a is not
     * reduced.
     */
    public static BigInteger computeClientSecret(final BigInteger N, final BigInteger g, final BigInteger u, final BigInteger x, final BigInteger a, final BigInteger B) {
        BigInteger k = computeMultiplier(N, g);
        BigInteger exponent = u.multiply(x).add(a);
        return B.subtract(g.modPow(x, N).multiply(k).mod(N)).mod(N).modPow(exponent, N);
    }

    private static BigInteger computeMultiplier(final BigInteger N, final BigInteger g) {
        return hashValues(N, new BigInteger[]{N, g});
    }

    /**
     * Operand order matters: this hashes A, B, S, and computeServerProof hashes A, M1, S.
     */
    public static BigInteger computeClientProof(final BigInteger N, final BigInteger A, final BigInteger B, final BigInteger S) {
        return hashValues(N, new BigInteger[]{A, B, S});
    }

    public static BigInteger computeServerProof(final BigInteger N, final BigInteger A, final BigInteger M1, final BigInteger S) {
        return hashValues(N, new BigInteger[]{A, M1, S});
    }

    /**
     * Uses min(256, bitLength / 2) bits for the lower bound. A 2048-bit N gives 1 << 255 up to N −
     * 1, while a 256-bit N gives 1 << 127.
     */
    public static BigInteger generateRandomScalar(final BigInteger N) {
        int bits = Math.min(256, N.bitLength() / 2);
        BigInteger lowerBound = BigInteger.ONE.shiftLeft(bits - 1);
        BigInteger upperBound = N.subtract(BigInteger.ONE);
        return CardBalances.randomBigInteger(lowerBound, upperBound);
    }

    public static BigInteger hashSingle(final BigInteger N, final BigInteger S) {
        return hashValues(N, new BigInteger[]{S});
    }

    /**
     * Returns the String from SecureCipherService.hmac, looked up through ServiceLocator.get3 on
     * each call.
     */
    public static String encryptWithKey(final String keyB64, final byte[] data) {
        // Delegate to the secure cipher service
        return ServiceLocator.get3(SecureCipherService.class).hmac(keyB64, data);
    }

    public static String deriveSessionKey(final String aiid, final String siid, final String scaFormerMasterKey, final SrpElementSession client1, final SrpElementSession client2) {
        // Concatenate both client elements with the decoded master key
        byte[] elementData = ByteArrays3.concatAll(new byte[][]{client1.toBytes(), client2.toBytes(), Base64.decode(scaFormerMasterKey, Base64.NO_WRAP)});
        // aiid and siid are joined with no separator, so "ab" + "c" and "a" + "bc" give the same
        // bytes. Those bytes become hmac's Base64 first argument, and the concatenated element
        // bytes become its second.
        byte[] identifierBytes = (aiid + siid).getBytes(StandardCharsets.UTF_8);
        return encryptToBase64(identifierBytes, elementData);
    }

    public static String encryptToBase64(final byte[] salt, final byte[] key) {
        String saltB64 = Base64.encodeToString(salt, Base64.NO_WRAP);
        return ServiceLocator.get3(SecureCipherService.class).hmac(saltB64, key);
    }

    public static String decryptVerifier(final String masterSecretKeyB64, final String verifier) {
        byte[] verifierBytes = verifier.getBytes(StandardCharsets.UTF_8);
        // Key bytes come from Base64-decoding the hmac of a StringTable string under the master
        // key. sealGcm then encrypts the UTF-8 verifier with them.
        byte[] keyMaterial = Base64.decode(encryptWithKey(masterSecretKeyB64, StringTable.get(479).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        return sealGcm(verifierBytes, keyMaterial);
    }

    /**
     * Draws a fresh 12-byte IV per call and uses a 128-bit tag. Any cipher or key failure, such as
     * key bytes of a length the cipher rejects, becomes an IllegalStateException. The output is
     * the Base64 IV, a StringTable separator, then the Base64 of doFinal's output.
     */
    private static String sealGcm(final byte[] data, final byte[] keyBytes) {
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringTable.get(475));
        byte[] iv = randomBytes(12);

        byte[] encrypted;
        try {
            Cipher cipher = Cipher.getInstance(StringTable.get(476));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
            encrypted = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            throw new IllegalStateException(StringTable.get(478), e);
        }

        String ivB64  = Base64.encodeToString(iv, Base64.NO_WRAP);
        String ctB64  = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        return ivB64 + StringTable.get(477) + ctB64;
    }

    private static byte[] randomBytes(final int numBytes) {
        byte[] bytes = new byte[numBytes];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
