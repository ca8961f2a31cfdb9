/*
 * Encrypts a location string with a 16-byte block cipher and returns the ciphertext as text, while
 * decrypt returns its input unchanged. encrypt encodes the string to bytes with a named charset,
 * pads them to a whole number of 16-byte blocks, runs each block through DefaultKeyProvider keyed
 * from the hex string passed as fixedIv, and encodes the result with BaseCodec. An empty key, an
 * encoding failure or an empty byte form makes it return the location untouched, and cipher errors
 * are logged rather than thrown. The log tag and log messages are assembled at runtime from XOR-ed
 * character codes.
 */
package solretia;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;

/**
 * Holds no state, so one instance can serve any number of calls; each call builds its own cipher
 * object.
 */
public class AesDecryptor implements LocationCipher {

    /**
     * The second argument is parsed as the hex-encoded cipher key, not used as an IV. The returned
     * string is BaseCodec text of the padded ciphertext, so its length follows the padded block
     * count; for example, 20 input bytes give 32 cipher bytes.
     */
    @Override
    public String encrypt(String location, String fixedIv) {
        // Each tag character is derived by XOR from one set earlier, so the assignment order
        // matters: reordering these lines would read slots that are still zero.
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0x2d98 ^ 0x2dcb);
        tagChars[7] = (char) (tagChars[3] ^ 0x21);
        tagChars[10] = (char) (tagChars[7] ^ 0xb);
        tagChars[6] = (char) (tagChars[10] ^ 0xc);
        tagChars[4] = (char) (tagChars[3] ^ 0x36);
        tagChars[0] = (char) (tagChars[6] ^ 0x26);
        tagChars[5] = (char) (tagChars[3] ^ 0x30);
        tagChars[1] = (char) (tagChars[0] ^ 0x1e);
        tagChars[2] = (char) (tagChars[5] ^ 0x57);
        tagChars[8] = (char) (tagChars[2] ^ 0x5d);
        tagChars[9] = (char) (tagChars[4] ^ 0x11);
        final String TAG = new String(tagChars).intern();
        // TextUtils.isEmpty covers both null and empty, and in either case the caller gets the
        // original location back with no encryption.
        if (TextUtils.isEmpty(fixedIv)) {
            return location;
        }

        // The charset name is built the same way. Charset.forName throws an unchecked exception if
        // the runtime does not know the name, and that exception is not caught here.
        char[] charsetChars = new char[5];
        charsetChars[2] = (char) (0x7d58 ^ 0x7d1e);
        charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
        charsetChars[0] = (char) (charsetChars[1] ^ 1);
        charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
        charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
        Charset charSet = Charset.forName(new String(charsetChars).intern());
        // A fresh encoder is made per call because CharsetEncoder keeps internal state and is not
        // meant for concurrent use.
        CharsetEncoder encoder = charSet.newEncoder();
        ByteBuffer byteBuf = null;
        try {
            // This encode overload reports unmappable or malformed input by throwing
            // CharacterCodingException instead of substituting characters, so such a location
            // leaves byteBuf null.
            byteBuf = encoder.encode(CharBuffer.wrap(location));
        } catch (CharacterCodingException e) {
            // The failure is only logged; execution continues with a null buffer, which later
            // leads to the unchanged-location return.
            char[] messageChars = new char[25];
            messageChars[22] = (char) (0xffff9f40 ^ 0xffff9f2f);
            messageChars[14] = (char) (messageChars[22] ^ 8);
            messageChars[5] = (char) (messageChars[14] ^ 4);
            messageChars[23] = (char) (messageChars[14] ^ 9);
            messageChars[21] = (char) (messageChars[23] ^ 7);
            messageChars[1] = (char) (messageChars[21] ^ 1);
            messageChars[13] = (char) (messageChars[1] ^ 6);
            messageChars[7] = (char) (messageChars[13] ^ 0xb);
            messageChars[20] = (char) (messageChars[21] ^ 0x1d);
            messageChars[4] = (char) (messageChars[23] ^ 0xf);
            messageChars[18] = (char) (messageChars[14] ^ 2);
            messageChars[6] = (char) (messageChars[20] ^ 0);
            messageChars[12] = (char) (messageChars[18] ^ 0xc);
            messageChars[10] = (char) (messageChars[4] ^ 0xe);
            messageChars[11] = (char) (messageChars[5] ^ 7);
            messageChars[19] = (char) (messageChars[6] ^ 4);
            messageChars[3] = (char) (messageChars[4] ^ 0x13);
            messageChars[8] = (char) (messageChars[7] ^ 0x17);
            messageChars[16] = (char) (messageChars[6] ^ 0xc);
            messageChars[0] = (char) (messageChars[13] ^ 0x2d);
            messageChars[17] = (char) (messageChars[8] ^ 0x11);
            messageChars[15] = (char) (messageChars[20] ^ 0x31);
            messageChars[2] = (char) (messageChars[12] ^ 8);
            messageChars[9] = (char) (messageChars[13] ^ 0x2d);
            messageChars[24] = (char) (messageChars[10] ^ 0x4f);
            Logger4.log(TAG, new String(messageChars).intern());
        }

        // Starts as an empty array so that a failed encoding falls through to the data.length
        // check below without a separate branch.
        byte[] data = new byte[0];
        if (byteBuf != null) {
            // limit() is the number of encoded bytes. The backing array may be larger, so copying
            // through get keeps only the real bytes.
            data = new byte[byteBuf.limit()];
            byteBuf.get(data);
        }

        if (data.length > 0) {

            // Two hex characters become one key byte, so a 32-character string yields a 16-byte
            // key; whether that length is accepted is decided by DefaultKeyProvider.init.
            byte[] key = ByteUtils.fromHexString(fixedIv);

            // input may not be a multiple of 16 bytes; pad it up to 16*n,
            // every pad byte holding the pad length
            if (data.length == 0) {
                char[] messageChars = new char[24];
                messageChars[8] = (char) (0xffff9f6c ^ 0xffff9f2f);
                messageChars[15] = (char) (messageChars[8] ^ 0x2a);
                messageChars[13] = (char) (messageChars[15] ^ 0xd);
                messageChars[17] = (char) (messageChars[13] ^ 3);
                messageChars[3] = (char) (messageChars[15] ^ 0xd);
                messageChars[4] = (char) (messageChars[3] ^ 8);
                messageChars[2] = (char) (messageChars[3] ^ 0xa);
                messageChars[16] = (char) (messageChars[3] ^ 0xa);
                messageChars[6] = (char) (messageChars[4] ^ 0x3c);
                messageChars[18] = (char) (messageChars[13] ^ 0x44);
                messageChars[12] = (char) (messageChars[18] ^ 0x41);
                messageChars[23] = (char) (messageChars[18] ^ 0x52);
                messageChars[1] = (char) (messageChars[8] ^ 0x22);
                messageChars[9] = (char) (messageChars[2] ^ 0x3d);
                messageChars[20] = (char) (messageChars[9] ^ 0x21);
                messageChars[14] = (char) (messageChars[17] ^ 3);
                messageChars[10] = (char) (messageChars[17] ^ 0x52);
                messageChars[22] = (char) (messageChars[10] ^ 0x5a);
                messageChars[21] = (char) (messageChars[23] ^ 0);
                messageChars[7] = (char) (messageChars[12] ^ 0x2a);
                messageChars[0] = (char) (messageChars[3] ^ 0xc);
                messageChars[19] = (char) (messageChars[22] ^ 0xa);
                messageChars[5] = (char) (messageChars[20] ^ 0x17);
                messageChars[11] = (char) (messageChars[16] ^ 0x3e);
                Logger4.log(TAG, new String(messageChars).intern());
            } else {
                int size = data.length;
                // append always lies between 1 and 16. A 20-byte input gives 16 - 4 = 12, and an
                // exact 32-byte input gives 16 - 0 = 16, adding a whole extra block, so every
                // output carries at least one pad byte.
                int append = 16 - size % 16;
                byte[] newInput = new byte[size + append];
                // last[k] equals k for 0..16, so last[append] is the pad length itself, for
                // example 12 for a 20-byte input.
                byte[] last = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8,
                        9, 10, 11, 12, 13, 14, 15, 16};
                for (int index = 0; index < newInput.length; index++) {
                    if (index < size) {
                        newInput[index] = data[index];
                    } else {
                        newInput[index] = last[append];
                    }
                }
                // From here on, data.length is a multiple of 16. The block loop depends on this,
                // because its integer division would otherwise drop a partial last block.
                data = newInput;
            }

            DefaultKeyProvider cipher = new DefaultKeyProvider();
            // true selects encryption. Any exception init throws is outside the try below and
            // reaches the caller.
            cipher.init(true, new KeyParameter(key));
            // Same length as the padded input; each block is written at the same offset it was
            // read from.
            byte[] result = new byte[data.length];
            int blockSize = 16;
            String logStr = null;
            try {
                // Each 16-byte block is processed on its own, with no state carried between
                // blocks. For 32 bytes the loop runs twice, at offsets 0 and 16.
                for (int i = 0; i < data.length / blockSize; i++) {
                    int offset = i * blockSize;
                    cipher.processBlock(data, offset, result, offset);
                }
            } catch (ServiceException e) {
                char[] messageChars = new char[39];
                messageChars[15] = (char) (0x427c ^ 0x423e);
                messageChars[36] = (char) (messageChars[15] ^ 0x2b);
                messageChars[12] = (char) (messageChars[36] ^ 0x26);
                messageChars[38] = (char) (messageChars[15] ^ 0x2c);
                messageChars[13] = (char) (messageChars[36] ^ 0x1c);
                messageChars[26] = (char) (messageChars[38] ^ 0);
                messageChars[34] = (char) (messageChars[15] ^ 0x32);
                messageChars[25] = (char) (messageChars[38] ^ 0xb);
                messageChars[0] = (char) (messageChars[15] ^ 0x27);
                messageChars[35] = (char) (messageChars[12] ^ 0x3b);
                messageChars[6] = (char) (messageChars[15] ^ 0x36);
                messageChars[17] = (char) (messageChars[25] ^ 0x11);
                messageChars[5] = (char) (messageChars[26] ^ 0x1e);
                messageChars[10] = (char) (messageChars[15] ^ 0x2f);
                messageChars[29] = (char) (messageChars[25] ^ 0xd);
                messageChars[22] = (char) (messageChars[38] ^ 0x1a);
                messageChars[4] = (char) (messageChars[36] ^ 0x10);
                messageChars[31] = (char) (messageChars[38] ^ 0x16);
                messageChars[3] = (char) (messageChars[10] ^ 0x1f);
                messageChars[32] = (char) (messageChars[10] ^ 0xe);
                messageChars[14] = (char) (messageChars[5] ^ 4);
                messageChars[30] = (char) (messageChars[10] ^ 0x28);
                messageChars[20] = (char) (messageChars[10] ^ 0x29);
                messageChars[18] = (char) (messageChars[20] ^ 0x21);
                messageChars[7] = (char) (messageChars[38] ^ 0x2c);
                messageChars[21] = (char) (messageChars[30] ^ 0x24);
                messageChars[16] = (char) (messageChars[6] ^ 0xd);
                messageChars[11] = (char) (messageChars[32] ^ 0x57);
                messageChars[23] = (char) (messageChars[30] ^ 0x24);
                messageChars[33] = (char) (messageChars[10] ^ 8);
                messageChars[24] = (char) (messageChars[32] ^ 0x2f);
                messageChars[27] = (char) (messageChars[14] ^ 0x13);
                messageChars[2] = (char) (messageChars[15] ^ 0x21);
                messageChars[8] = (char) (messageChars[36] ^ 0x10);
                messageChars[9] = (char) (messageChars[11] ^ 0x67);
                messageChars[37] = (char) (messageChars[34] ^ 0x1f);
                messageChars[28] = (char) (messageChars[7] ^ 0x36);
                messageChars[1] = (char) (messageChars[12] ^ 0x21);
                messageChars[19] = (char) (messageChars[21] ^ 0x41);
                logStr = new String(messageChars).intern();
            } catch (IllegalStateException ise) {
                char[] messageChars = new char[41];
                messageChars[37] = (char) (0xffffb4a2 ^ 0xffffb4d6);
                messageChars[9] = (char) (messageChars[37] ^ 0x27);
                messageChars[29] = (char) (messageChars[9] ^ 0x32);
                messageChars[26] = (char) (messageChars[29] ^ 0xd);
                messageChars[3] = (char) (messageChars[9] ^ 0x21);
                messageChars[27] = (char) (messageChars[9] ^ 0);
                messageChars[18] = (char) (messageChars[37] ^ 0x11);
                messageChars[14] = (char) (messageChars[29] ^ 0x15);
                messageChars[19] = (char) (messageChars[9] ^ 0x73);
                messageChars[17] = (char) (messageChars[26] ^ 0x18);
                messageChars[13] = (char) (messageChars[17] ^ 1);
                messageChars[30] = (char) (messageChars[37] ^ 0);
                messageChars[7] = (char) (messageChars[26] ^ 0x2e);
                messageChars[8] = (char) (messageChars[13] ^ 0xc);
                messageChars[5] = (char) (messageChars[3] ^ 2);
                messageChars[22] = (char) (messageChars[27] ^ 0x3f);
                messageChars[39] = (char) (messageChars[7] ^ 0x2d);
                messageChars[0] = (char) (messageChars[29] ^ 4);
                messageChars[6] = (char) (messageChars[30] ^ 0);
                messageChars[32] = (char) (messageChars[0] ^ 0x20);
                messageChars[38] = (char) (messageChars[37] ^ 0x1d);
                messageChars[35] = (char) (messageChars[30] ^ 0x11);
                messageChars[25] = (char) (messageChars[22] ^ 0xd);
                messageChars[12] = (char) (messageChars[35] ^ 0x2a);
                messageChars[20] = (char) (messageChars[32] ^ 0xc);
                messageChars[15] = (char) (messageChars[30] ^ 0x36);
                messageChars[4] = (char) (messageChars[27] ^ 0x2a);
                messageChars[2] = (char) (messageChars[5] ^ 0x13);
                messageChars[16] = (char) (messageChars[18] ^ 0x1c);
                messageChars[21] = (char) (messageChars[2] ^ 0xf);
                messageChars[1] = (char) (messageChars[35] ^ 0xb);
                messageChars[23] = (char) (messageChars[7] ^ 0x27);
                messageChars[10] = (char) (messageChars[32] ^ 0x28);
                messageChars[36] = (char) (messageChars[21] ^ 0x1c);
                messageChars[40] = (char) (messageChars[5] ^ 0x1e);
                messageChars[28] = (char) (messageChars[23] ^ 0x11);
                messageChars[11] = (char) (messageChars[19] ^ 0x14);
                messageChars[31] = (char) (messageChars[9] ^ 0x36);
                messageChars[34] = (char) (messageChars[3] ^ 0x11);
                messageChars[33] = (char) (messageChars[20] ^ 0x31);
                messageChars[24] = (char) (messageChars[22] ^ 0xb);
                logStr = new String(messageChars).intern();
            }
            // logStr stays null when every block was processed, so nothing is logged on success.
            if (logStr != null) {
                // blocks after the failed one are left as zeros
                Logger4.log(TAG, logStr);
            }
            // The encoded result is returned even after a logged failure, so the return value
            // alone does not show whether every block was encrypted.
            return BaseCodec.encodeToString(result);
        }
        // Reached only when the encoded byte form is empty, that is, for an empty location or a
        // failed encoding.
        return location;
    }

    /**
     * Returns its first argument unchanged and ignores the second, so decryption is the identity
     * on the given text.
     */
    @Override
    public String decrypt(String fixedIv, String key) {
        return fixedIv;
    }
}
