/*
 * Encrypts and decrypts byte arrays with a secret key stored in a java.security.KeyStore under an
 * alias chosen by the caller, using a cipher set up with GCMParameterSpec and a 128-bit tag.
 * encrypt loads the keystore and looks up the alias while holding the class lock. If nothing is
 * stored, it calls createKey, then runs the cipher with an IV decoded from Base64 text. decrypt
 * does the same lookup but never creates a key, so it can only succeed after encrypt has created
 * the key for that alias. Both public methods log each exception type named in their catch clauses
 * and return an empty array instead of throwing.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import solretia.CryptoException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Holds no instance state: all three methods are static and share only the log tag and the
 * class-object lock.
 */
public class ItemQuery {
    /**
     * Tag passed to every Log.i and Log.e call in this class.
     */
    private static final String logTag = "m";

    // Generates a new keystore key for encryption and decryption under the given alias.
    private static Key createKey(String str) throws CryptoException {
        // Holding the class lock means two createKey calls never generate keys at the same moment.
        // The lookup in encrypt that decides whether to call createKey is made while holding this
        // same lock.
        synchronized (ItemQuery.class) {
            // Only the four exception types in the catch below are turned into CryptoException
            // here; any other exception leaves this method unchanged.
            try {
                String cls = ItemQuery.logTag;
                // Fills a char array through a chain of XORs, each entry derived from one seeded
                // entry. The interned result is the informational message logged before generation
                // starts.
                char[] cArr = new char[17];
                cArr[11] = (char) (0x1552 ^ 0x1521);
                cArr[1] = (char) (cArr[11] ^ 0x16);
                cArr[8] = (char) (cArr[11] ^ 0x53);
                cArr[6] = (char) (cArr[1] ^ 0x11);
                cArr[15] = (char) (cArr[8] ^ 0x59);
                cArr[2] = (char) (cArr[1] ^ 0xb);
                cArr[10] = (char) (cArr[8] ^ 0x45);
                cArr[5] = (char) (cArr[10] ^ 4);
                cArr[16] = (char) (cArr[6] ^ 0x5a);
                cArr[13] = (char) (cArr[1] ^ 0xe);
                cArr[3] = (char) (cArr[13] ^ 0xe);
                cArr[4] = (char) (cArr[6] ^ 6);
                cArr[12] = (char) (cArr[1] ^ 0x45);
                cArr[7] = (char) (cArr[1] ^ 0);
                cArr[0] = (char) (cArr[16] ^ 0x69);
                cArr[14] = (char) (cArr[0] ^ 0x22);
                cArr[9] = (char) (cArr[2] ^ 0xf);
                Log.i(cls, new String(cArr).intern());
                // The three chars built here form the algorithm name handed to
                // KeyGenerator.getInstance. Changing any XOR constant changes the name and can
                // raise NoSuchAlgorithmException.
                char[] cArr6 = new char[3];
                cArr6[1] = (char) (0x2092 ^ 0x20d7);
                cArr6[0] = (char) (cArr6[1] ^ 4);
                cArr6[2] = (char) (cArr6[1] ^ 0x16);
                String algorithm = new String(cArr6).intern();
                // Builds the provider name for KeyGenerator.getInstance in the same way. An
                // unknown name ends up as NoSuchProviderException in the catch below.
                char[] cArr7 = new char[15];
                cArr7[11] = (char) (0x4cd7 ^ 0x4ca3);
                cArr7[10] = (char) (cArr7[11] ^ 0x27);
                cArr7[1] = (char) (cArr7[10] ^ 0x3d);
                cArr7[7] = (char) (cArr7[11] ^ 0x3f);
                cArr7[9] = (char) (cArr7[11] ^ 0xd);
                cArr7[3] = (char) (cArr7[9] ^ 0xb);
                cArr7[12] = (char) (cArr7[10] ^ 0x3c);
                cArr7[6] = (char) (cArr7[3] ^ 0x16);
                cArr7[2] = (char) (cArr7[6] ^ 0);
                cArr7[14] = (char) (cArr7[1] ^ 0xb);
                cArr7[8] = (char) (cArr7[6] ^ 1);
                cArr7[0] = (char) (cArr7[12] ^ 0x2e);
                cArr7[4] = (char) (cArr7[14] ^ 0xa);
                cArr7[5] = (char) (cArr7[11] ^ 0x1d);
                cArr7[13] = (char) (cArr7[10] ^ 0x21);
                KeyGenerator instance = KeyGenerator.getInstance(algorithm, new String(cArr7).intern());
                // cArr8, cArr9 and cArr10 each build one seven-char digest name. All three are
                // passed together to setDigests on the spec.
                char[] cArr8 = new char[7];
                cArr8[3] = (char) (0x1809 ^ 0x1824);
                cArr8[2] = (char) (cArr8[3] ^ 0x6c);
                cArr8[4] = (char) (cArr8[3] ^ 0x1f);
                cArr8[1] = (char) (cArr8[2] ^ 9);
                cArr8[5] = (char) (cArr8[2] ^ 0x74);
                cArr8[0] = (char) (cArr8[2] ^ 0x12);
                cArr8[6] = (char) (cArr8[1] ^ 0x7e);
                char[] cArr9 = new char[7];
                cArr9[6] = (char) (0x627f ^ 0x624b);
                cArr9[3] = (char) (cArr9[6] ^ 0x19);
                cArr9[4] = (char) (cArr9[6] ^ 7);
                cArr9[1] = (char) (cArr9[4] ^ 0x7b);
                cArr9[5] = (char) (cArr9[4] ^ 0xb);
                cArr9[0] = (char) (cArr9[3] ^ 0x7e);
                cArr9[2] = (char) (cArr9[0] ^ 0x12);
                char[] cArr10 = new char[7];
                cArr10[3] = (char) (0x537 ^ 0x51a);
                cArr10[6] = (char) (cArr10[3] ^ 0x1f);
                cArr10[5] = (char) (cArr10[3] ^ 0x1c);
                cArr10[0] = (char) (cArr10[5] ^ 0x62);
                cArr10[2] = (char) (cArr10[6] ^ 0x73);
                cArr10[1] = (char) (cArr10[5] ^ 0x79);
                cArr10[4] = (char) (cArr10[3] ^ 0x18);
                // The alias given to encrypt becomes the key alias, so later getKey calls with
                // that alias find this key. The key may be used for both encrypt and decrypt, and
                // the size is fixed at 256 bits. Randomized encryption is switched off because
                // encrypt supplies its own IV through GCMParameterSpec. With the default setting,
                // the keystore rejects a caller-supplied IV in encrypt mode.
                KeyGenParameterSpec.Builder purposes = new KeyGenParameterSpec.Builder(str, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setDigests(new String(cArr8).intern(), new String(cArr9).intern(), new String(cArr10).intern()).setKeySize(256).setRandomizedEncryptionRequired(false);
                // Builds the single block-mode name allowed for this key. The cipher
                // transformation used in encrypt and decrypt has to agree with it, or cipher init
                // fails with InvalidKeyException.
                char[] cArr2 = new char[3];
                cArr2[2] = (char) (0xffffb179 ^ 0xffffb134);
                cArr2[0] = (char) (cArr2[2] ^ 0xa);
                cArr2[1] = (char) (cArr2[0] ^ 4);
                KeyGenParameterSpec.Builder blockModes = purposes.setBlockModes(new String(cArr2).intern());
                // cArr3 (nine chars) and cArr11 (twelve chars) are the two encryption padding
                // names the key accepts, built by the same XOR chaining.
                char[] cArr3 = new char[9];
                cArr3[5] = (char) (0x7a00 ^ 0x7a64);
                cArr3[2] = (char) (cArr3[5] ^ 0x34);
                cArr3[0] = (char) (cArr3[5] ^ 0x2a);
                cArr3[6] = (char) (cArr3[2] ^ 0x39);
                cArr3[4] = (char) (cArr3[6] ^ 0xd);
                cArr3[8] = (char) (cArr3[0] ^ 0x29);
                cArr3[7] = (char) (cArr3[6] ^ 7);
                cArr3[3] = (char) (cArr3[2] ^ 0x31);
                cArr3[1] = (char) (cArr3[3] ^ 0xe);
                char[] cArr11 = new char[12];
                cArr11[10] = (char) (0x41ca ^ 0x41a4);
                cArr11[8] = (char) (cArr11[10] ^ 0xa);
                cArr11[5] = (char) (cArr11[10] ^ 0x3e);
                cArr11[4] = (char) (cArr11[8] ^ 0x53);
                cArr11[11] = (char) (cArr11[5] ^ 0x37);
                cArr11[7] = (char) (cArr11[5] ^ 0x34);
                cArr11[2] = (char) (cArr11[4] ^ 0x74);
                cArr11[9] = (char) (cArr11[10] ^ 7);
                cArr11[3] = (char) (cArr11[8] ^ 0x37);
                cArr11[1] = (char) (cArr11[5] ^ 0x1b);
                cArr11[6] = (char) (cArr11[2] ^ 0x22);
                cArr11[0] = (char) (cArr11[10] ^ 0x3e);
                // The spec is built only after the block mode and paddings are set, since build()
                // freezes the parameters that init checks.
                instance.init(blockModes.setEncryptionPaddings(new String(cArr3).intern(), new String(cArr11).intern()).build());
                // Returns the new key directly to encrypt, so the first encryption under an alias
                // uses it without a second keystore lookup.
                return instance.generateKey();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException | InvalidAlgorithmParameterException e) {
                String cls2 = ItemQuery.logTag;
                char[] cArr4 = new char[49];
                cArr4[19] = (char) (0x6138 ^ 0x6156);
                cArr4[28] = (char) (cArr4[19] ^ 0x18);
                cArr4[7] = (char) (cArr4[28] ^ 0x56);
                cArr4[11] = (char) (cArr4[28] ^ 0x56);
                cArr4[44] = (char) (cArr4[7] ^ 0x49);
                cArr4[38] = (char) (cArr4[19] ^ 0x4e);
                cArr4[34] = (char) (cArr4[7] ^ 0x4f);
                cArr4[18] = (char) (cArr4[7] ^ 0x45);
                cArr4[31] = (char) (cArr4[28] ^ 0x13);
                cArr4[41] = (char) (cArr4[18] ^ 0x45);
                cArr4[20] = (char) (cArr4[19] ^ 0xd);
                cArr4[33] = (char) (cArr4[34] ^ 0x1b);
                cArr4[37] = (char) (cArr4[19] ^ 0);
                cArr4[46] = (char) (cArr4[31] ^ 0);
                cArr4[22] = (char) (cArr4[19] ^ 0x17);
                cArr4[29] = (char) (cArr4[41] ^ 0x49);
                cArr4[4] = (char) (cArr4[18] ^ 0xa);
                cArr4[10] = (char) (cArr4[19] ^ 0x17);
                cArr4[8] = (char) (cArr4[33] ^ 0x1f);
                cArr4[48] = (char) (cArr4[37] ^ 0x4e);
                cArr4[47] = (char) (cArr4[8] ^ 0xf);
                cArr4[3] = (char) (cArr4[34] ^ 0x1d);
                cArr4[27] = (char) (cArr4[20] ^ 6);
                cArr4[17] = (char) (cArr4[10] ^ 0x59);
                cArr4[12] = (char) (cArr4[19] ^ 0x1d);
                cArr4[0] = (char) (cArr4[31] ^ 0x24);
                cArr4[1] = (char) (cArr4[3] ^ 0x1c);
                cArr4[23] = (char) (cArr4[48] ^ 0x50);
                cArr4[26] = (char) (cArr4[22] ^ 0x1d);
                cArr4[30] = (char) (cArr4[20] ^ 0);
                cArr4[24] = (char) (cArr4[8] ^ 0x1f);
                cArr4[36] = (char) (cArr4[18] ^ 0);
                cArr4[5] = (char) (cArr4[1] ^ 7);
                cArr4[6] = (char) (cArr4[41] ^ 0x44);
                cArr4[15] = (char) (cArr4[10] ^ 0xb);
                cArr4[45] = (char) (cArr4[19] ^ 2);
                cArr4[13] = (char) (cArr4[24] ^ 0);
                cArr4[43] = (char) (cArr4[19] ^ 0xf);
                cArr4[2] = (char) (cArr4[44] ^ 0xd);
                cArr4[9] = (char) (cArr4[22] ^ 0x1c);
                cArr4[40] = (char) (cArr4[37] ^ 5);
                cArr4[35] = (char) (cArr4[4] ^ 4);
                cArr4[14] = (char) (cArr4[19] ^ 1);
                cArr4[32] = (char) (cArr4[20] ^ 0x43);
                cArr4[39] = (char) (cArr4[38] ^ 0x53);
                cArr4[42] = (char) (cArr4[4] ^ 9);
                cArr4[25] = (char) (cArr4[5] ^ 0x49);
                cArr4[21] = (char) (cArr4[35] ^ 0x19);
                cArr4[16] = (char) (cArr4[26] ^ 1);
                // The log line is a fixed prefix built from cArr4 followed by the underlying
                // exception's message.
                Log.e(cls2, new StringBuilder(new String(cArr4).intern()).append(e.getMessage()).toString());
                StringBuilder sb = new StringBuilder();
                // Builds the prefix for the CryptoException message. The original exception's
                // message is appended after it, and the original exception itself is not attached
                // as a cause.
                char[] cArr5 = new char[24];
                cArr5[18] = (char) (0xffffd2a3 ^ 0xffffd2d1);
                cArr5[11] = (char) (cArr5[18] ^ 1);
                cArr5[15] = (char) (cArr5[11] ^ 0xa);
                cArr5[20] = (char) (cArr5[15] ^ 0x16);
                cArr5[9] = (char) (cArr5[20] ^ 0xe);
                cArr5[6] = (char) (cArr5[15] ^ 0xd);
                cArr5[10] = (char) (cArr5[15] ^ 0x1c);
                cArr5[3] = (char) (cArr5[11] ^ 0x16);
                cArr5[19] = (char) (cArr5[20] ^ 0x1d);
                cArr5[2] = (char) (cArr5[11] ^ 0x1d);
                cArr5[12] = (char) (cArr5[11] ^ 0x53);
                cArr5[7] = (char) (cArr5[18] ^ 0x17);
                cArr5[22] = (char) (cArr5[2] ^ 0x40);
                cArr5[21] = (char) (cArr5[6] ^ 6);
                cArr5[8] = (char) (cArr5[21] ^ 0x52);
                cArr5[13] = (char) (cArr5[7] ^ 0xe);
                cArr5[16] = (char) (cArr5[7] ^ 0x45);
                cArr5[17] = (char) (cArr5[19] ^ 0x17);
                cArr5[1] = (char) (cArr5[15] ^ 0x1c);
                cArr5[23] = (char) (cArr5[9] ^ 0x41);
                cArr5[4] = (char) (cArr5[18] ^ 0);
                cArr5[5] = (char) (cArr5[15] ^ 0x18);
                cArr5[14] = (char) (cArr5[3] ^ 0);
                cArr5[0] = (char) (cArr5[19] ^ 0x35);
                throw new CryptoException(sb.append(new String(cArr5).intern()).append(e.getMessage()).toString());
            }
        }
    }

    // Encrypts with the keystore key under the given alias, creating the key if it does not exist yet.
    public static byte[] encrypt(String str, String str2, byte[] bArr) {
        // Assigned in either branch of the locked block below, before the cipher is set up.
        Key key;
        try {
            // Builds the keystore type name passed to KeyStore.getInstance.
            char[] cArr = new char[15];
            cArr[2] = (char) (0xffff9409 ^ 0xffff946d);
            cArr[5] = (char) (cArr[2] ^ 0xd);
            cArr[12] = (char) (cArr[5] ^ 6);
            cArr[7] = (char) (cArr[12] ^ 0x24);
            cArr[8] = (char) (cArr[7] ^ 0x2e);
            cArr[13] = (char) (cArr[7] ^ 0x39);
            cArr[9] = (char) (cArr[13] ^ 0xb);
            cArr[1] = (char) (cArr[13] ^ 0x1c);
            cArr[11] = (char) (cArr[5] ^ 0x1d);
            cArr[6] = (char) (cArr[8] ^ 1);
            cArr[10] = (char) (cArr[12] ^ 0x3c);
            cArr[3] = (char) (cArr[6] ^ 0x16);
            cArr[4] = (char) (cArr[6] ^ 0xb);
            cArr[0] = (char) (cArr[13] ^ 0x33);
            cArr[14] = (char) (cArr[0] ^ 0x24);
            KeyStore instance = KeyStore.getInstance(new String(cArr).intern());
            // load(null) initializes the keystore without an input stream or password. getKey
            // would throw KeyStoreException if the keystore were not loaded first.
            instance.load(null);
            // Lookup and creation share one lock. A second thread asking for the same alias
            // therefore waits and then finds the stored key, instead of generating a second one.
            synchronized (ItemQuery.class) {
                // A null password is passed. A missing alias yields null here, which is the signal
                // to create the key.
                Key key2 = instance.getKey(str, null);
                if (key2 == null) {
                    key = createKey(str);
                } else {
                    key = key2;
                }
            }
            // Builds the cipher transformation string used with Cipher.getInstance. It must be the
            // same string built in decrypt, or the two methods will not be able to read each
            // other's output.
            char[] cArr2 = new char[17];
            cArr2[16] = (char) (0x529 ^ 0x54e);
            cArr2[11] = (char) (cArr2[16] ^ 6);
            cArr2[13] = (char) (cArr2[11] ^ 5);
            cArr2[10] = (char) (cArr2[11] ^ 0x31);
            cArr2[6] = (char) (cArr2[10] ^ 0x1d);
            cArr2[0] = (char) (cArr2[13] ^ 0x25);
            cArr2[7] = (char) (cArr2[13] ^ 0x4b);
            cArr2[1] = (char) (cArr2[13] ^ 0x21);
            cArr2[5] = (char) (cArr2[13] ^ 0x27);
            cArr2[15] = (char) (cArr2[13] ^ 0xa);
            cArr2[3] = (char) (cArr2[15] ^ 0x41);
            cArr2[12] = (char) (cArr2[16] ^ 3);
            cArr2[14] = (char) (cArr2[1] ^ 0x2c);
            cArr2[2] = (char) (cArr2[6] ^ 0x1e);
            cArr2[8] = (char) (cArr2[13] ^ 0x2a);
            cArr2[4] = (char) (cArr2[12] ^ 0x23);
            cArr2[9] = (char) (cArr2[10] ^ 0x3f);
            Cipher instance2 = Cipher.getInstance(new String(cArr2).intern());
            // The 128-bit tag length must be the same in decrypt, or tag verification fails.
            // decrypt needs the same IV text that was used for encryption.
            instance2.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, Base64Util.decodeBase64(str2)));
            // In GCM the 16-byte tag (128 bits) is appended to the ciphertext. A 10-byte input
            // therefore returns 26 bytes, so a successful result is never empty.
            return instance2.doFinal(bArr);
        } catch (CryptoException | KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableKeyException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            String cls = ItemQuery.logTag;
            // Builds the fixed prefix of the error log line; the exception message is appended
            // after it.
            char[] cArr3 = new char[37];
            cArr3[6] = (char) (0x1fda ^ 0x1fbe);
            cArr3[4] = (char) (cArr3[6] ^ 0xb);
            cArr3[25] = (char) (cArr3[6] ^ 0x16);
            cArr3[0] = (char) (cArr3[4] ^ 0x2e);
            cArr3[21] = (char) (cArr3[6] ^ 0x44);
            cArr3[11] = (char) (cArr3[4] ^ 0x4f);
            cArr3[20] = (char) (cArr3[11] ^ 0x53);
            cArr3[8] = (char) (cArr3[0] ^ 0x2a);
            cArr3[2] = (char) (cArr3[11] ^ 0x44);
            cArr3[9] = (char) (cArr3[21] ^ 0x45);
            cArr3[28] = (char) (cArr3[11] ^ 0x54);
            cArr3[27] = (char) (cArr3[8] ^ 0x1b);
            cArr3[17] = (char) (cArr3[27] ^ 0x50);
            cArr3[33] = (char) (cArr3[6] ^ 0xb);
            cArr3[31] = (char) (cArr3[28] ^ 6);
            cArr3[35] = (char) (cArr3[17] ^ 0xe);
            cArr3[23] = (char) (cArr3[4] ^ 1);
            cArr3[10] = (char) (cArr3[28] ^ 0xd);
            cArr3[1] = (char) (cArr3[0] ^ 0x2f);
            cArr3[34] = (char) (cArr3[8] ^ 0x19);
            cArr3[30] = (char) (cArr3[33] ^ 0xa);
            cArr3[7] = (char) (cArr3[30] ^ 0x45);
            cArr3[26] = (char) (cArr3[34] ^ 0xb);
            cArr3[19] = (char) (cArr3[8] ^ 0xe);
            cArr3[22] = (char) (cArr3[33] ^ 0xa);
            cArr3[3] = (char) (cArr3[4] ^ 0x1d);
            cArr3[18] = (char) (cArr3[19] ^ 4);
            cArr3[16] = (char) (cArr3[8] ^ 0xe);
            cArr3[36] = (char) (cArr3[6] ^ 0x44);
            cArr3[15] = (char) (cArr3[0] ^ 0x33);
            cArr3[5] = (char) (cArr3[8] ^ 2);
            cArr3[32] = (char) (cArr3[2] ^ 0x16);
            cArr3[13] = (char) (cArr3[21] ^ 0x54);
            cArr3[12] = (char) (cArr3[6] ^ 0x17);
            cArr3[29] = (char) (cArr3[31] ^ 0x52);
            cArr3[24] = (char) (cArr3[33] ^ 0xc);
            cArr3[14] = (char) (cArr3[17] ^ 0x4f);
            Log.e(cls, new StringBuilder(new String(cArr3).intern()).append(e.getMessage()).toString());
            // A zero-length array rather than null, so callers can test length without a null
            // check.
            return new byte[0];
        }
    }

    // Decrypts with the keystore key under the given alias; returns an empty array if there is no such key.
    public static byte[] decrypt(String str, String str2, byte[] bArr) {
        try {
            // Builds the keystore type name by the same XOR chaining; it has to name the keystore
            // that encrypt stored the key in.
            char[] cArr = new char[15];
            cArr[0] = (char) (0xfffff41b ^ 0xfffff45a);
            cArr[8] = (char) (cArr[0] ^ 0x24);
            cArr[9] = (char) (cArr[8] ^ 0x1c);
            cArr[12] = (char) (cArr[0] ^ 0x2e);
            cArr[2] = (char) (cArr[0] ^ 0x25);
            cArr[7] = (char) (cArr[0] ^ 0xa);
            cArr[4] = (char) (cArr[12] ^ 0);
            cArr[13] = (char) (cArr[4] ^ 0x1d);
            cArr[10] = (char) (cArr[13] ^ 0x21);
            cArr[11] = (char) (cArr[10] ^ 0x27);
            cArr[6] = (char) (cArr[4] ^ 0xb);
            cArr[1] = (char) (cArr[11] ^ 0x1a);
            cArr[14] = (char) (cArr[12] ^ 0xa);
            cArr[5] = (char) (cArr[2] ^ 0xd);
            cArr[3] = (char) (cArr[9] ^ 0xb);
            KeyStore instance = KeyStore.getInstance(new String(cArr).intern());
            // The keystore must be loaded before getKey is called, as in encrypt.
            instance.load(null);
            // Unlike encrypt, this lookup runs without the class lock and never creates a key. An
            // alias that encrypt has not yet used returns null here.
            Key key = instance.getKey(str, null);
            if (key != null) {
                // Builds the transformation string by XOR chaining. It has to describe the same
                // cipher that encrypt used.
                char[] cArr2 = new char[17];
                cArr2[6] = (char) (0xffffdc50 ^ 0xffffdc1d);
                cArr2[7] = (char) (cArr2[6] ^ 0x62);
                cArr2[3] = (char) (cArr2[7] ^ 0);
                cArr2[9] = (char) (cArr2[6] ^ 0x22);
                cArr2[8] = (char) (cArr2[7] ^ 0x61);
                cArr2[16] = (char) (cArr2[6] ^ 0x2a);
                cArr2[4] = (char) (cArr2[9] ^ 0x28);
                cArr2[2] = (char) (cArr2[3] ^ 0x7c);
                cArr2[11] = (char) (cArr2[4] ^ 0x26);
                cArr2[14] = (char) (cArr2[16] ^ 0xe);
                cArr2[15] = (char) (cArr2[2] ^ 0x3d);
                cArr2[12] = (char) (cArr2[15] ^ 0xa);
                cArr2[0] = (char) (cArr2[9] ^ 0x2e);
                cArr2[10] = (char) (cArr2[11] ^ 0x31);
                cArr2[1] = (char) (cArr2[16] ^ 0x22);
                cArr2[5] = (char) (cArr2[10] ^ 0x13);
                cArr2[13] = (char) (cArr2[10] ^ 0x34);
                Cipher instance2 = Cipher.getInstance(new String(cArr2).intern());
                // The IV and the 128-bit tag length must equal the ones used when encrypting.
                instance2.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Base64Util.decodeBase64(str2)));
                // doFinal checks the 128-bit tag against the data. A mismatched key, IV or altered
                // ciphertext throws AEADBadTagException, a BadPaddingException that the catch
                // below handles. With a 26-byte input, 16 bytes are the tag and 10 bytes of
                // plaintext come back.
                return instance2.doFinal(bArr);
            }
            // Reached only when no key is stored under the alias; nothing is logged on this path.
            return new byte[0];
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableKeyException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            String cls = ItemQuery.logTag;
            // Builds the fixed prefix of the error log line for decryption failures; the exception
            // message follows it.
            char[] cArr3 = new char[37];
            cArr3[15] = (char) (0x6fea ^ 0x6f98);
            cArr3[30] = (char) (cArr3[15] ^ 0x17);
            cArr3[29] = (char) (cArr3[30] ^ 0x45);
            cArr3[17] = (char) (cArr3[29] ^ 0);
            cArr3[16] = (char) (cArr3[15] ^ 0x17);
            cArr3[5] = (char) (cArr3[29] ^ 0x49);
            cArr3[27] = (char) (cArr3[5] ^ 0x19);
            cArr3[14] = (char) (cArr3[29] ^ 0x4f);
            cArr3[7] = (char) (cArr3[5] ^ 0x49);
            cArr3[3] = (char) (cArr3[29] ^ 0x52);
            cArr3[22] = (char) (cArr3[15] ^ 0x16);
            cArr3[33] = (char) (cArr3[14] ^ 0);
            cArr3[9] = (char) (cArr3[5] ^ 0xc);
            cArr3[23] = (char) (cArr3[9] ^ 0);
            cArr3[10] = (char) (cArr3[27] ^ 9);
            cArr3[0] = (char) (cArr3[16] ^ 0x24);
            cArr3[24] = (char) (cArr3[23] ^ 6);
            cArr3[26] = (char) (cArr3[16] ^ 0x1c);
            cArr3[35] = (char) (cArr3[22] ^ 0x4a);
            cArr3[36] = (char) (cArr3[16] ^ 0x45);
            cArr3[13] = (char) (cArr3[36] ^ 0x54);
            cArr3[4] = (char) (cArr3[13] ^ 0x1b);
            cArr3[2] = (char) (cArr3[22] ^ 0);
            cArr3[12] = (char) (cArr3[26] ^ 0xa);
            cArr3[32] = (char) (cArr3[10] ^ 0xb);
            cArr3[21] = (char) (cArr3[29] ^ 0);
            cArr3[18] = (char) (cArr3[10] ^ 0x18);
            cArr3[11] = (char) (cArr3[0] ^ 0x61);
            cArr3[25] = (char) (cArr3[14] ^ 0x1d);
            cArr3[19] = (char) (cArr3[23] ^ 0);
            cArr3[34] = (char) (cArr3[32] ^ 0);
            cArr3[8] = (char) (cArr3[11] ^ 0x4b);
            cArr3[31] = (char) (cArr3[33] ^ 0x1d);
            cArr3[6] = (char) (cArr3[19] ^ 1);
            cArr3[28] = (char) (cArr3[24] ^ 0x17);
            cArr3[20] = (char) (cArr3[21] ^ 0x53);
            cArr3[1] = (char) (cArr3[36] ^ 0x4e);
            Log.e(cls, new StringBuilder(new String(cArr3).intern()).append(e.getMessage()).toString());
            // The same empty result as the missing-key case, so a caller learns only that no
            // plaintext was produced.
            return new byte[0];
        }
    }
}
