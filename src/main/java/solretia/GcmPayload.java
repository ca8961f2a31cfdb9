/*
 * Turns a stored blob into an IV and ciphertext pair, then decrypts it with a caller-supplied key
 * in GCM mode through KeyStoreCipherBuilder. parse is the only code here that fills iv and
 * cipherText, so decrypt and both getters depend on an instance built by parse. Short blobs are
 * rejected with a CredentialException carrying code 1001, and any cipher failure is rethrown as a
 * CredentialException carrying code 1003.
 */
package solretia;

import javax.crypto.spec.SecretKeySpec;

public class GcmPayload {
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH = 16;

    private byte[] cipherText;
    private byte[] iv;

    public static GcmPayload parse(byte[] blob) throws CredentialException {
        GcmPayload payload = new GcmPayload();
        // 28 is IV_LENGTH plus TAG_LENGTH, so a 27-byte blob is rejected here and a 28-byte blob
        // leaves a 16-byte cipherText. A null blob throws NullPointerException at the length
        // check.
        if (blob.length < 28) {
            // The error message is assembled character by character at run time and interned;
            // callers can tell this failure apart by its code 1001.
            char[] messageChars = new char[18];
            messageChars[4] = (char) (0x89 ^ 0xc2);
            messageChars[13] = (char) (messageChars[4] ^ 0x2e);
            messageChars[10] = (char) (messageChars[13] ^ 4);
            messageChars[0] = (char) (messageChars[4] ^ 0x18);
            messageChars[7] = (char) (messageChars[0] ^ 0x3c);
            messageChars[11] = (char) (messageChars[10] ^ 0x15);
            messageChars[1] = (char) (messageChars[0] ^ 0x18);
            messageChars[2] = (char) (messageChars[7] ^ 0x4f);
            messageChars[12] = (char) (messageChars[1] ^ 0x6b);
            messageChars[3] = (char) (messageChars[2] ^ 0x64);
            messageChars[15] = (char) (messageChars[7] ^ 0x1d);
            messageChars[6] = (char) (messageChars[3] ^ 0x22);
            messageChars[8] = (char) (messageChars[12] ^ 0x52);
            messageChars[9] = (char) (messageChars[7] ^ 2);
            messageChars[17] = (char) (messageChars[1] ^ 0x39);
            messageChars[5] = (char) (messageChars[13] ^ 0x45);
            messageChars[16] = (char) (messageChars[8] ^ 0x1d);
            messageChars[14] = (char) (messageChars[2] ^ 0x52);
            throw new CredentialException(1001L, new String(messageChars).intern());
        } else {
            // The first 12 bytes become the IV, and everything after them stays in cipherText with
            // the trailing tag still attached. For example, a 40-byte blob gives bytes 0 to 11 as
            // iv and a 28-byte cipherText made of bytes 12 to 39.
            payload.iv = new byte[12];
            System.arraycopy(blob, 0, payload.iv, 0, 12);
            payload.cipherText = new byte[blob.length - 12];
            System.arraycopy(blob, 12, payload.cipherText, 0, blob.length - 12);
            return payload;
        }
    }

    /**
     * Returns the field itself, not a copy, so callers share the array with this payload.
     */
    public byte[] getCipherText() {
        return this.cipherText;
    }

    public byte[] decrypt(byte[] privateKeyBytes) throws CredentialException {
        try {
            // The IV from parse is set before the key, and prepare, update and finish then process
            // the whole ciphertext in a single update. The result is the plaintext that finish
            // returns.
            KeyStoreCipherBuilder builder = new KeyStoreCipherBuilder().setMode(CipherModes.GCM).setIv(this.iv);
            // The algorithm name for the SecretKeySpec is built at run time from char constants
            // and interned.
            char[] algorithmChars = new char[3];
            algorithmChars[2] = (char) (0xffff9bab ^ 0xffff9bf8);
            algorithmChars[1] = (char) (algorithmChars[2] ^ 0x16);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
            return builder.setKey(new SecretKeySpec(privateKeyBytes, new String(algorithmChars).intern()))
                    .build().prepare().update(this.cipherText).finish();
        } catch (CipherException e) {
            // The cause's message is appended to a fixed prefix built here. Only the message is
            // kept, so the original CipherException is not attached as the cause.
            char[] messageChars = new char[22];
            messageChars[7] = (char) (0xffffaa0d ^ 0xffffaa2d);
            messageChars[15] = (char) (messageChars[7] ^ 0x52);
            messageChars[21] = (char) (messageChars[15] ^ 0x52);
            messageChars[6] = (char) (messageChars[7] ^ 0x54);
            messageChars[1] = (char) (messageChars[15] ^ 0x17);
            messageChars[14] = (char) (messageChars[15] ^ 0x17);
            messageChars[5] = (char) (messageChars[21] ^ 0x50);
            messageChars[9] = (char) (messageChars[7] ^ 0x4b);
            messageChars[12] = (char) (messageChars[21] ^ 0x4b);
            messageChars[11] = (char) (messageChars[7] ^ 0x44);
            messageChars[4] = (char) (messageChars[1] ^ 0x1c);
            messageChars[13] = (char) (messageChars[14] ^ 0x45);
            messageChars[20] = (char) (messageChars[15] ^ 0x48);
            messageChars[10] = (char) (messageChars[9] ^ 0x4b);
            messageChars[2] = (char) (messageChars[6] ^ 0x17);
            messageChars[0] = (char) (messageChars[7] ^ 0x44);
            messageChars[17] = (char) (messageChars[21] ^ 0x4f);
            messageChars[8] = (char) (messageChars[10] ^ 0x53);
            messageChars[19] = (char) (messageChars[8] ^ 0x53);
            messageChars[3] = (char) (messageChars[2] ^ 0x11);
            messageChars[18] = (char) (messageChars[2] ^ 0x11);
            messageChars[16] = (char) (messageChars[10] ^ 0x52);
            throw new CredentialException(1003L, LogBuilderFactory.create(new String(messageChars).intern()).append(e.getMessage()).toString());
        }
    }

    /**
     * Returns the stored IV array directly; it is null until parse has filled it.
     */
    public byte[] getIv() {
        return this.iv;
    }
}
