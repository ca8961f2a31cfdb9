package solretia;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password-based key derivation and decryption.
 *
 * <p>The password is rebuilt from three masked components, and a key is
 * derived from it with the key factory algorithm, salt, iteration count and
 * key length held by the token.</p>
 *
 * <p><b>Algorithm Overview:</b></p>
 * <ol>
 *   <li>Rebuilds the password from three encoded components using XOR and bit-shift operations.</li>
 *   <li>Derives a key from the password, salt, iterations and key length.</li>
 *   <li>Decrypts data using bytes 1 to 16 of the input as the IV.</li>
 * </ol>
 *
 * @see ByteCodec
 * @see TokenInfo
 */
public class PbeCipher {
    /**
     * Derives a secret key from the provided token information.
     *
     * <p>The process involves:</p>
     * <ul>
     *   <li>Decoding the token's strings to byte arrays using {@link ByteCodec#decode(String)}</li>
     *   <li>Reconstructing the password through XOR and bit-shift operations</li>
     *   <li>Deriving the key using the specified algorithm, salt, iterations and key length</li>
     * </ul>
     *
     * @param token the token information containing the key components and metadata
     * @return the derived secret key
     * @throws NoSuchAlgorithmException if the key factory algorithm is not available
     * @throws InvalidKeySpecException if the key specification is invalid
     * @throws IllegalArgumentException if token is null or not valid
     */
    public static SecretKey deriveKey(TokenInfo token) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The token is checked before anything is logged or decoded, so a null or invalid token
        // never reaches getVersion() or the ByteCodec calls.
        if (token == null || !token.isValid()) {
            // Builds the exception message one character at a time. Each entry is derived from one
            // set earlier, so reordering these assignments changes the text.
            char[] errorChars = new char[36];
            errorChars[25] = (char) (0xffffc19c ^ 0xffffc1f2);
            errorChars[29] = (char) (errorChars[25] ^ 6);
            errorChars[1] = (char) (errorChars[25] ^ 0);
            errorChars[3] = (char) (errorChars[29] ^ 9);
            errorChars[11] = (char) (errorChars[29] ^ 9);
            errorChars[33] = (char) (errorChars[29] ^ 0xd);
            errorChars[6] = (char) (errorChars[3] ^ 5);
            errorChars[13] = (char) (errorChars[11] ^ 7);
            errorChars[2] = (char) (errorChars[1] ^ 0x18);
            errorChars[17] = (char) (errorChars[2] ^ 0x11);
            errorChars[19] = (char) (errorChars[1] ^ 0);
            errorChars[16] = (char) (errorChars[33] ^ 0x45);
            errorChars[10] = (char) (errorChars[6] ^ 0x10);
            errorChars[18] = (char) (errorChars[17] ^ 2);
            errorChars[20] = (char) (errorChars[10] ^ 0x11);
            errorChars[24] = (char) (errorChars[18] ^ 0xc);
            errorChars[32] = (char) (errorChars[19] ^ 5);
            errorChars[21] = (char) (errorChars[10] ^ 6);
            errorChars[8] = (char) (errorChars[19] ^ 0xa);
            errorChars[15] = (char) (errorChars[29] ^ 0x1a);
            errorChars[27] = (char) (errorChars[16] ^ 0);
            errorChars[31] = (char) (errorChars[18] ^ 0x45);
            errorChars[28] = (char) (errorChars[27] ^ 0x54);
            errorChars[22] = (char) (errorChars[6] ^ 5);
            errorChars[12] = (char) (errorChars[22] ^ 0x41);
            errorChars[30] = (char) (errorChars[2] ^ 0x13);
            errorChars[34] = (char) (errorChars[6] ^ 0x1d);
            errorChars[5] = (char) (errorChars[31] ^ 0x49);
            errorChars[4] = (char) (errorChars[6] ^ 8);
            errorChars[9] = (char) (errorChars[24] ^ 8);
            errorChars[23] = (char) (errorChars[13] ^ 0x12);
            errorChars[14] = (char) (errorChars[21] ^ 0x1d);
            errorChars[7] = (char) (errorChars[23] ^ 0x54);
            errorChars[26] = (char) (errorChars[33] ^ 2);
            errorChars[0] = (char) (errorChars[28] ^ 0x1d);
            errorChars[35] = (char) (errorChars[8] ^ 0x4a);
            String error = new String(errorChars).intern();
            throw new IllegalArgumentException(error);
        }

        // Log prefix, built by the same chained XOR as the error text. The token version is
        // appended to it below.
        char[] prefixChars = new char[30];
        prefixChars[11] = (char) (0xfffff43f ^ 0xfffff45a);
        prefixChars[13] = (char) (prefixChars[11] ^ 0x49);
        prefixChars[23] = (char) (prefixChars[11] ^ 0xb);
        prefixChars[10] = (char) (prefixChars[11] ^ 0xe);
        prefixChars[24] = (char) (prefixChars[23] ^ 0x2d);
        prefixChars[7] = (char) (prefixChars[11] ^ 0);
        prefixChars[26] = (char) (prefixChars[11] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[11] ^ 4);
        prefixChars[17] = (char) (prefixChars[10] ^ 0xe);
        prefixChars[25] = (char) (prefixChars[17] ^ 0xa);
        prefixChars[19] = (char) (prefixChars[11] ^ 4);
        prefixChars[20] = (char) (prefixChars[26] ^ 1);
        prefixChars[15] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[0] = (char) (prefixChars[15] ^ 0xb);
        prefixChars[4] = (char) (prefixChars[10] ^ 0xf);
        prefixChars[22] = (char) (prefixChars[17] ^ 0xa);
        prefixChars[21] = (char) (prefixChars[26] ^ 0x1c);
        prefixChars[12] = (char) (prefixChars[10] ^ 0x12);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x44);
        prefixChars[29] = (char) (prefixChars[21] ^ 0x53);
        prefixChars[3] = (char) (prefixChars[29] ^ 0x56);
        prefixChars[18] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[27] = (char) (prefixChars[25] ^ 1);
        prefixChars[28] = (char) (prefixChars[22] ^ 0x1b);
        prefixChars[16] = (char) (prefixChars[15] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[19] ^ 0x12);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x44);
        prefixChars[14] = (char) (prefixChars[28] ^ 0x54);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x45);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x17);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(token.getVersion()).toString();
        // Log tag shared by both debug messages in this method.
        char[] tagChars = new char[8];
        tagChars[3] = (char) (0x1803 ^ 0x185c);
        tagChars[6] = (char) (tagChars[3] ^ 0x26);
        tagChars[1] = (char) (tagChars[6] ^ 0x3e);
        tagChars[0] = (char) (tagChars[1] ^ 6);
        tagChars[5] = (char) (tagChars[3] ^ 0x3a);
        tagChars[4] = (char) (tagChars[5] ^ 0x2e);
        tagChars[2] = (char) (tagChars[4] ^ 8);
        tagChars[7] = (char) (tagChars[5] ^ 0x16);
        String tag = new String(tagChars).intern();
        Log.d(tag, message);

        // The three decoded arrays must all have the same length, or xorBytes inside unmask throws
        // IllegalArgumentException.
        byte[] password = ByteCodec.decode(token.getFirst());
        byte[] maskPassword = ByteCodec.decode(token.getSecond());
        byte[] positionOfMask = ByteCodec.decode(token.getThird());

        // unmask shifts this decoded first component in place, so its decoded form is not
        // available after this line.
        String plainPassword = ByteCodec.encode(unmask(password, maskPassword, positionOfMask));
        // The key factory algorithm name comes from the token, so an unknown name fails here with
        // NoSuchAlgorithmException before any derivation work.
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(token.getFourth());

        char[] password2 = plainPassword.toCharArray();
        byte[] salt = ByteCodec.decode(token.getFifth());
        // The same version value that was logged above serves as the PBEKeySpec iteration count.
        // Changing it changes the derived key, and large values make generateSecret slower.
        int iterations = token.getVersion();
        // PBEKeySpec takes the key length in bits, while getHalfLength() is treated here as a byte
        // count: 16 gives 128 bits, 32 gives 256.
        int keyLength = token.getHalfLength() * 8;

        SecretKey pbKeySpec = keyFactory.generateSecret(new PBEKeySpec(password2, salt, iterations, keyLength));
        // Second debug message, logged only after generateSecret returns. It is built with the
        // same chained construction as the first.
        char[] messageChars = new char[17];
        messageChars[1] = (char) (0xffffbe87 ^ 0xffffbef2);
        messageChars[0] = (char) (messageChars[1] ^ 0x17);
        messageChars[9] = (char) (messageChars[1] ^ 0x55);
        messageChars[4] = (char) (messageChars[1] ^ 0x11);
        messageChars[12] = (char) (messageChars[9] ^ 0x59);
        messageChars[2] = (char) (messageChars[1] ^ 0x1c);
        messageChars[7] = (char) (messageChars[12] ^ 0x1c);
        messageChars[15] = (char) (messageChars[0] ^ 0xc);
        messageChars[3] = (char) (messageChars[0] ^ 0xe);
        messageChars[10] = (char) (messageChars[0] ^ 9);
        messageChars[6] = (char) (messageChars[15] ^ 0xf);
        messageChars[16] = (char) (messageChars[6] ^ 5);
        messageChars[8] = (char) (messageChars[1] ^ 6);
        messageChars[5] = (char) (messageChars[7] ^ 0x45);
        messageChars[13] = (char) (messageChars[5] ^ 0);
        messageChars[14] = (char) (messageChars[0] ^ 7);
        messageChars[11] = (char) (messageChars[7] ^ 0);
        Log.d(tag, new String(messageChars).intern());
        // The derived bytes are re-wrapped below, so the returned key carries the algorithm name
        // built here rather than the key factory's name.
        byte[] keyBytes = pbKeySpec.getEncoded();
        // Three-character algorithm name for the returned key spec. Indices 1 and 0 are both
        // derived from index 2, which must be set first.
        char[] algorithmChars = new char[3];
        algorithmChars[2] = (char) (0xffffa7a3 ^ 0xffffa7f0);
        algorithmChars[1] = (char) (algorithmChars[2] ^ 0x16);
        algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
        String algorithm = new String(algorithmChars).intern();
        return new SecretKeySpec(keyBytes, algorithm);
    }

    /**
     * Decrypts data using the provided secret key.
     *
     * <p>Takes the IV from bytes 1 to 16 of the data and decrypts the bytes
     * that follow it.</p>
     *
     * @param secretKey the key for decryption
     * @param data the encrypted data with IV prepended at offset 1
     * @return the decrypted plaintext
     * @throws GeneralSecurityException if decryption fails
     * @throws NullPointerException if secretKey or data is null
     */
    static byte[] decrypt(SecretKey secretKey, byte[] data) throws GeneralSecurityException {
        // Both arguments are checked up front, so a null fails here with this message before
        // Arrays or Cipher is reached.
        if (secretKey == null || data == null) {
            char[] errorChars = new char[35];
            errorChars[17] = (char) (0xffff87eb ^ 0xffff87cb);
            errorChars[22] = (char) (errorChars[17] ^ 0);
            errorChars[25] = (char) (errorChars[22] ^ 0x54);
            errorChars[7] = (char) (errorChars[22] ^ 0x43);
            errorChars[19] = (char) (errorChars[25] ^ 1);
            errorChars[23] = (char) (errorChars[17] ^ 0x4e);
            errorChars[3] = (char) (errorChars[17] ^ 0);
            errorChars[6] = (char) (errorChars[23] ^ 0x4e);
            errorChars[14] = (char) (errorChars[23] ^ 0xb);
            errorChars[30] = (char) (errorChars[25] ^ 0x1a);
            errorChars[2] = (char) (errorChars[22] ^ 0x59);
            errorChars[20] = (char) (errorChars[30] ^ 0x1d);
            errorChars[16] = (char) (errorChars[23] ^ 0x1a);
            errorChars[15] = (char) (errorChars[7] ^ 0x1b);
            errorChars[24] = (char) (errorChars[19] ^ 0x1a);
            errorChars[12] = (char) (errorChars[16] ^ 6);
            errorChars[13] = (char) (errorChars[6] ^ 0x74);
            errorChars[10] = (char) (errorChars[14] ^ 0xd);
            errorChars[18] = (char) (errorChars[23] ^ 3);
            errorChars[33] = (char) (errorChars[12] ^ 0x1e);
            errorChars[29] = (char) (errorChars[14] ^ 0x45);
            errorChars[27] = (char) (errorChars[20] ^ 0x11);
            errorChars[1] = (char) (errorChars[19] ^ 0x10);
            errorChars[9] = (char) (errorChars[25] ^ 4);
            errorChars[4] = (char) (errorChars[9] ^ 0x1f);
            errorChars[5] = (char) (errorChars[19] ^ 7);
            errorChars[8] = (char) (errorChars[4] ^ 6);
            errorChars[34] = (char) (errorChars[10] ^ 0x46);
            errorChars[11] = (char) (errorChars[3] ^ 0x45);
            errorChars[0] = (char) (errorChars[9] ^ 0x1b);
            errorChars[28] = (char) (errorChars[24] ^ 0xa);
            errorChars[26] = (char) (errorChars[1] ^ 0x45);
            errorChars[21] = (char) (errorChars[0] ^ 0x1f);
            errorChars[31] = (char) (errorChars[15] ^ 0xd);
            errorChars[32] = (char) (errorChars[20] ^ 0x1f);
            String error = new String(errorChars).intern();
            throw new NullPointerException(error);
        }

        // Input layout: byte 0 is skipped, bytes 1 to 16 are the IV, and everything from offset 17
        // is ciphertext. Data needs at least 17 bytes. copyOfRange throws on empty data and
        // zero-pads anything shorter than 17 bytes, which leaves a negative ciphertext length for
        // doFinal.
        byte[] iv = Arrays.copyOfRange(data, 1, 17);
        // Transformation string for Cipher.getInstance, built by chained XOR like the messages
        // above. The assignment order matters for the same reason.
        char[] transformationChars = new char[20];
        transformationChars[9] = (char) (0xffffc56f ^ 0xffffc524);
        transformationChars[11] = (char) (transformationChars[9] ^ 0x18);
        transformationChars[0] = (char) (transformationChars[11] ^ 0x12);
        transformationChars[2] = (char) (transformationChars[11] ^ 0);
        transformationChars[19] = (char) (transformationChars[9] ^ 0x2c);
        transformationChars[10] = (char) (transformationChars[9] ^ 8);
        transformationChars[5] = (char) (transformationChars[11] ^ 0x11);
        transformationChars[17] = (char) (transformationChars[5] ^ 0x2b);
        transformationChars[4] = (char) (transformationChars[11] ^ 0x10);
        transformationChars[16] = (char) (transformationChars[9] ^ 0x2f);
        transformationChars[18] = (char) (transformationChars[5] ^ 0x2c);
        transformationChars[7] = (char) (transformationChars[5] ^ 0x6d);
        transformationChars[6] = (char) (transformationChars[7] ^ 0x6c);
        transformationChars[15] = (char) (transformationChars[7] ^ 0x4b);
        transformationChars[3] = (char) (transformationChars[17] ^ 0x46);
        transformationChars[8] = (char) (transformationChars[7] ^ 0x7f);
        transformationChars[14] = (char) (transformationChars[0] ^ 0x20);
        transformationChars[1] = (char) (transformationChars[7] ^ 0x6a);
        transformationChars[13] = (char) (transformationChars[6] ^ 0x13);
        transformationChars[12] = (char) (transformationChars[6] ^ 0x76);
        Cipher cipher = Cipher.getInstance(new String(transformationChars).intern());
        // The IV passed here is always 16 bytes long. init rejects it if the transformation
        // expects a different IV length.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));

        // The ciphertext starts at offset 1 + 16 = 17. For a 49-byte input, this decrypts bytes 17
        // to 48, which is 32 bytes.
        return cipher.doFinal(data, 1 + iv.length, data.length - (1 + iv.length));
    }

    /**
     * Shifts bytes left or right by the specified number of positions.
     *
     * <p>A negative input value shifts left by -input positions,
     * while a non-negative input value shifts right by input positions.
     * The array is modified in place.</p>
     *
     * @param bytes the byte array to shift
     * @param input the shift amount indicator (negative = left shift, otherwise right shift)
     * @return the shifted byte array
     * @throws NullPointerException if input array is null
     */
    private static byte[] shiftBytes(byte[] bytes, int input) {
        if (bytes == null) {
            char[] errorChars = new char[23];
            errorChars[3] = (char) (0xffffceed ^ 0xffffce88);
            errorChars[21] = (char) (errorChars[3] ^ 9);
            errorChars[16] = (char) (errorChars[21] ^ 9);
            errorChars[4] = (char) (errorChars[3] ^ 0x16);
            errorChars[12] = (char) (errorChars[21] ^ 3);
            errorChars[8] = (char) (errorChars[12] ^ 0x1c);
            errorChars[1] = (char) (errorChars[8] ^ 0xa);
            errorChars[20] = (char) (errorChars[12] ^ 3);
            errorChars[18] = (char) (errorChars[20] ^ 2);
            errorChars[15] = (char) (errorChars[3] ^ 7);
            errorChars[14] = (char) (errorChars[18] ^ 0x4e);
            errorChars[11] = (char) (errorChars[3] ^ 0xb);
            errorChars[2] = (char) (errorChars[18] ^ 0x1a);
            errorChars[13] = (char) (errorChars[14] ^ 0x54);
            errorChars[0] = (char) (errorChars[14] ^ 0x42);
            errorChars[7] = (char) (errorChars[15] ^ 0x17);
            errorChars[10] = (char) (errorChars[12] ^ 0x4f);
            errorChars[22] = (char) (errorChars[21] ^ 0x42);
            errorChars[6] = (char) (errorChars[21] ^ 1);
            errorChars[9] = (char) (errorChars[2] ^ 0);
            errorChars[17] = (char) (errorChars[3] ^ 0x45);
            errorChars[19] = (char) (errorChars[21] ^ 0x19);
            errorChars[5] = (char) (errorChars[7] ^ 0x55);
            String error = new String(errorChars).intern();
            throw new NullPointerException(error);
        }
        // Each byte is shifted on its own, so no bits carry between neighbouring bytes.
        for (int i = 0; i < bytes.length; i++) {
            if (input < 0) {
                // The cast keeps only the low 8 bits: 0x9C shifted left by 4 is 0x9C0, which is
                // stored as 0xC0.
                bytes[i] = (byte) (bytes[i] << (-input));
            } else {
                // The byte is sign-extended before the shift, so a negative byte fills with ones:
                // 0x9C (-100) shifted right by 6 gives -2, stored as 0xFE.
                bytes[i] = (byte) (bytes[i] >> input);
            }
        }
        // Returns the same array it was given, now modified in place.
        return bytes;
    }

    /**
     * Performs XOR operation on two byte arrays element-wise.
     *
     * <p>Both arrays must have equal lengths. The result is stored in a new
     * byte array of the same length.</p>
     *
     * @param left first byte array
     * @param right second byte array
     * @return byte array containing left[i] XOR right[i] for each index i
     * @throws NullPointerException if left or right is null
     * @throws IllegalArgumentException if arrays have different lengths
     */
    private static byte[] xorBytes(byte[] left, byte[] right) {
        if (left == null || right == null) {
            char[] errorChars = new char[31];
            errorChars[20] = (char) (0x253d ^ 0x2552);
            errorChars[7] = (char) (errorChars[20] ^ 0x4f);
            errorChars[10] = (char) (errorChars[7] ^ 0x47);
            errorChars[28] = (char) (errorChars[10] ^ 0xb);
            errorChars[27] = (char) (errorChars[10] ^ 0x12);
            errorChars[25] = (char) (errorChars[28] ^ 0x4c);
            errorChars[11] = (char) (errorChars[7] ^ 0x48);
            errorChars[30] = (char) (errorChars[10] ^ 0x49);
            errorChars[19] = (char) (errorChars[7] ^ 0x4e);
            errorChars[16] = (char) (errorChars[11] ^ 0x1b);
            errorChars[15] = (char) (errorChars[25] ^ 0x55);
            errorChars[13] = (char) (errorChars[16] ^ 0x53);
            errorChars[18] = (char) (errorChars[25] ^ 0);
            errorChars[8] = (char) (errorChars[10] ^ 0x15);
            errorChars[21] = (char) (errorChars[20] ^ 0x1b);
            errorChars[29] = (char) (errorChars[25] ^ 0x4c);
            errorChars[17] = (char) (errorChars[25] ^ 0x54);
            errorChars[24] = (char) (errorChars[30] ^ 0x4b);
            errorChars[9] = (char) (errorChars[18] ^ 0x49);
            errorChars[2] = (char) (errorChars[19] ^ 8);
            errorChars[14] = (char) (errorChars[25] ^ 0x4d);
            errorChars[12] = (char) (errorChars[29] ^ 0x18);
            errorChars[1] = (char) (errorChars[21] ^ 0x11);
            errorChars[0] = (char) (errorChars[1] ^ 9);
            errorChars[4] = (char) (errorChars[17] ^ 0x54);
            errorChars[5] = (char) (errorChars[12] ^ 0x1b);
            errorChars[22] = (char) (errorChars[11] ^ 0x48);
            errorChars[3] = (char) (errorChars[10] ^ 0x13);
            errorChars[26] = (char) (errorChars[1] ^ 0xb);
            errorChars[6] = (char) (errorChars[12] ^ 6);
            errorChars[23] = (char) (errorChars[10] ^ 5);
            String error = new String(errorChars).intern();
            throw new NullPointerException(error);
        }
        // Lengths must match exactly, because no padding or truncation is done.
        if (left.length != right.length) {
            char[] errorChars = new char[39];
            errorChars[29] = (char) (0x7f3d ^ 0x7f50);
            errorChars[24] = (char) (errorChars[29] ^ 5);
            errorChars[10] = (char) (errorChars[29] ^ 4);
            errorChars[7] = (char) (errorChars[29] ^ 9);
            errorChars[12] = (char) (errorChars[24] ^ 0);
            errorChars[5] = (char) (errorChars[29] ^ 0xc);
            errorChars[33] = (char) (errorChars[24] ^ 0xd);
            errorChars[38] = (char) (errorChars[5] ^ 0x4f);
            errorChars[22] = (char) (errorChars[5] ^ 0x41);
            errorChars[0] = (char) (errorChars[22] ^ 0x4c);
            errorChars[28] = (char) (errorChars[7] ^ 5);
            errorChars[11] = (char) (errorChars[0] ^ 0xb);
            errorChars[34] = (char) (errorChars[24] ^ 6);
            errorChars[35] = (char) (errorChars[28] ^ 6);
            errorChars[6] = (char) (errorChars[29] ^ 3);
            errorChars[13] = (char) (errorChars[22] ^ 0x54);
            errorChars[18] = (char) (errorChars[6] ^ 0x1a);
            errorChars[20] = (char) (errorChars[35] ^ 5);
            errorChars[19] = (char) (errorChars[18] ^ 0x54);
            errorChars[2] = (char) (errorChars[28] ^ 7);
            errorChars[3] = (char) (errorChars[7] ^ 0x10);
            errorChars[31] = (char) (errorChars[7] ^ 0x44);
            errorChars[9] = (char) (errorChars[13] ^ 6);
            errorChars[32] = (char) (errorChars[20] ^ 0xe);
            errorChars[17] = (char) (errorChars[6] ^ 0x1d);
            errorChars[25] = (char) (errorChars[20] ^ 7);
            errorChars[15] = (char) (errorChars[32] ^ 1);
            errorChars[26] = (char) (errorChars[15] ^ 0x4d);
            errorChars[23] = (char) (errorChars[19] ^ 0x54);
            errorChars[4] = (char) (errorChars[25] ^ 0x45);
            errorChars[37] = (char) (errorChars[34] ^ 6);
            errorChars[30] = (char) (errorChars[13] ^ 0x11);
            errorChars[16] = (char) (errorChars[7] ^ 0x11);
            errorChars[14] = (char) (errorChars[18] ^ 0x54);
            errorChars[8] = (char) (errorChars[0] ^ 0x4c);
            errorChars[27] = (char) (errorChars[8] ^ 0x53);
            errorChars[1] = (char) (errorChars[22] ^ 0x45);
            errorChars[21] = (char) (errorChars[38] ^ 0x4b);
            errorChars[36] = (char) (errorChars[15] ^ 0x19);
            String error = new String(errorChars).intern();
            throw new IllegalArgumentException(error);
        }
        // The result is a fresh array, so neither input changes. Empty inputs give an empty
        // result.
        byte[] result = new byte[left.length];
        for (int i = 0; i < left.length; i++) {
            result[i] = (byte) (left[i] ^ right[i]);
        }
        return result;
    }

    /**
     * Reconstructs the password from masked components.
     *
     * <p>Performs the following transformations:</p>
     * <ol>
     *   <li>Left shift password by 4</li>
     *   <li>XOR with passwordMask</li>
     *   <li>Right shift by 6</li>
     *   <li>XOR with positionOfPassword</li>
     * </ol>
     *
     * @param password the masked password bytes
     * @param passwordMask the mask used for XOR operation
     * @param positionOfPassword the position mask for the final XOR
     * @return the demasked password bytes
     */
    public static byte[] unmask(byte[] password, byte[] passwordMask, byte[] positionOfPassword) {
        // The order of steps matters. The first shift overwrites password in place, the first XOR
        // returns a new array, the second shift modifies that new array, and the final XOR returns
        // a fresh one. For one byte: 0x07 shifted left by 4 gives 0x70, XOR with mask 0x05 gives
        // 0x75, shifted right by 6 gives 0x01, and XOR with 0x03 gives 0x02.
        return xorBytes(shiftBytes(xorBytes(shiftBytes(password, -4), passwordMask), 6), positionOfPassword);
    }
}
