/*
 * Keeps a header and body credential pair in app preferences, encrypted under a freshly generated
 * random key that is stored alongside them. getOrCreateCredentials first tries readCredentials,
 * and only after a CredentialException does it obtain a new pair, encrypt both parts and write
 * them. readCredentials reverses that path: it splits the stored text into key, header and body
 * and decrypts the last two. Both methods install a KeyGenerationStrategy as
 * CipherService.provider when none is set, then set the shared CipherService.INSTANCE key before
 * encrypting or decrypting. clearKeyBytes zeroes a credential's body bytes in place.
 */
package solretia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

public class CredentialManager {

    /**
     * Returns the stored credentials when they can be read; otherwise it persists a new pair
     * before returning it. Throws CredentialException with code 1022 when no new pair is obtained.
     */
    public static CredentialKeys getOrCreateCredentials(Context context)
           throws CredentialException {
        try {
            // Only CredentialException is caught here, so any other exception thrown while reading
            // propagates to the caller instead of leading to new credentials.
            return readCredentials(context);
        } catch (CredentialException e) {
            // No usable stored credentials; new ones are created below.
        }
        CredentialKeys credentials = UcsLib.b(context);
        // A null result from UcsLib.b is the one failure handled at this point; it is reported as
        // code 1022 with a message assembled from a char array.
        if (credentials == null) {
            char[] chars = new char[11];
            chars[9] = (char) (0x55c5 ^ 0x55a9);
            chars[3] = (char) (chars[9] ^ 0x4c);
            chars[6] = (char) (chars[9] ^ 0x4c);
            chars[1] = (char) (chars[9] ^ 9);
            chars[5] = (char) (chars[9] ^ 0x1f);
            chars[2] = (char) (chars[3] ^ 0x59);
            chars[10] = (char) (chars[6] ^ 0x4c);
            chars[0] = (char) (chars[10] ^ 7);
            chars[4] = (char) (chars[3] ^ 0x49);
            chars[7] = (char) (chars[10] ^ 2);
            chars[8] = (char) (chars[9] ^ 0x19);
            String errorMessage = new String(chars).intern();
            throw new CredentialException(
                    1022L, errorMessage
            );
        }
        // A strategy is installed only when no provider has been set yet, so a provider assigned
        // elsewhere is kept.
        if (CipherService.provider == null) {
            CipherService.provider = new KeyGenerationStrategy();
        }

        CipherService cipherService = (CipherService) CipherService.INSTANCE;
        char[] hCHARS = new char[21];
        hCHARS[16] = (char) (0x5bcc ^ 0x5ba3);
        hCHARS[5] = (char) (hCHARS[16] ^ 0xa);
        hCHARS[9] = (char) (hCHARS[16] ^ 3);
        hCHARS[17] = (char) (hCHARS[5] ^ 0x11);
        hCHARS[8] = (char) (hCHARS[16] ^ 0xe);
        hCHARS[7] = (char) (hCHARS[8] ^ 0x3e);
        hCHARS[2] = (char) (hCHARS[16] ^ 0x1c);
        hCHARS[3] = (char) (hCHARS[9] ^ 0x33);
        hCHARS[10] = (char) (hCHARS[17] ^ 0x1d);
        hCHARS[13] = (char) (hCHARS[7] ^ 0);
        hCHARS[20] = (char) (hCHARS[17] ^ 0xd);
        hCHARS[0] = (char) (hCHARS[17] ^ 1);
        hCHARS[18] = (char) (hCHARS[5] ^ 0x2e);
        hCHARS[4] = (char) (hCHARS[13] ^ 0x3e);
        hCHARS[14] = (char) (hCHARS[7] ^ 0x2d);
        hCHARS[15] = (char) (hCHARS[7] ^ 0x30);
        hCHARS[1] = (char) (hCHARS[13] ^ 0x3c);
        hCHARS[19] = (char) (hCHARS[1] ^ 6);
        hCHARS[11] = (char) (hCHARS[7] ^ 0x3e);
        hCHARS[12] = (char) (hCHARS[4] ^ 0x12);
        hCHARS[6] = (char) (hCHARS[0] ^ 6);
        String keyAlias = new String(hCHARS).intern();
        // The same alias string is passed to initialize and to both encrypt calls below.
        cipherService.initialize(keyAlias);
        // A new random key, sized by AesGcmSpec.DEFAULT's key length, becomes the shared cipher
        // service's current key; it must be assigned before the encrypt calls that follow.
        byte[] unencryptedKey = RandomUtil.randomBytes(AesGcmSpec.DEFAULT.getKeyLength());
        cipherService.key = unencryptedKey;

        // The raw key uses standard Base64 without line breaks, while both ciphertexts use the
        // URL-safe alphabet; readCredentials decodes each part with the matching flags, so
        // changing one side requires changing the other.
        String newKeyString = Base64Codec.encode(unencryptedKey, Base64.NO_WRAP);

        byte[] encryptedHeader = cipherService.encrypt(keyAlias, credentials.getHeader());
        String encodedHeader = Base64Codec.encode(encryptedHeader, Base64.URL_SAFE | Base64.NO_WRAP);
        byte[] encryptedBody = cipherService.encrypt(keyAlias, credentials.getBody());
        String encodedBody = Base64Codec.encode(encryptedBody, Base64.URL_SAFE | Base64.NO_WRAP);
        char[] hCHARS2 = new char[1];
        hCHARS2[0] = (char) (0x5232 ^ 0x5208);
        String s = new String(hCHARS2).intern();
        // The stored layout is key, separator, header, separator, body. readCredentials splits on
        // the same one-character separator and rejects anything other than exactly three parts, so
        // the separator must never occur inside the encoded strings.
        String storableString = newKeyString + s + encodedHeader + s + encodedBody;

        char[] tmpCHARS = new char[28];
        tmpCHARS[1] = (char) (0x77cd ^ 0x77ae);
        tmpCHARS[22] = (char) (tmpCHARS[1] ^ 0x10);
        tmpCHARS[18] = (char) (tmpCHARS[1] ^ 6);
        tmpCHARS[3] = (char) (tmpCHARS[18] ^ 0x3a);
        tmpCHARS[24] = (char) (tmpCHARS[3] ^ 0);
        tmpCHARS[21] = (char) (tmpCHARS[3] ^ 0);
        tmpCHARS[23] = (char) (tmpCHARS[22] ^ 3);
        tmpCHARS[19] = (char) (tmpCHARS[1] ^ 0xd);
        tmpCHARS[14] = (char) (tmpCHARS[18] ^ 0xc);
        tmpCHARS[11] = (char) (tmpCHARS[21] ^ 0x3a);
        tmpCHARS[0] = (char) (tmpCHARS[18] ^ 0x10);
        tmpCHARS[5] = (char) (tmpCHARS[0] ^ 0x16);
        tmpCHARS[20] = (char) (tmpCHARS[21] ^ 0x3c);
        tmpCHARS[4] = (char) (tmpCHARS[21] ^ 0x3a);
        tmpCHARS[7] = (char) (tmpCHARS[23] ^ 0x13);
        tmpCHARS[25] = (char) (tmpCHARS[20] ^ 8);
        tmpCHARS[27] = (char) (tmpCHARS[24] ^ 0x26);
        tmpCHARS[13] = (char) (tmpCHARS[5] ^ 0x17);
        tmpCHARS[26] = (char) (tmpCHARS[22] ^ 0x16);
        tmpCHARS[8] = (char) (tmpCHARS[14] ^ 0x1b);
        tmpCHARS[2] = (char) (tmpCHARS[1] ^ 0x10);
        tmpCHARS[6] = (char) (tmpCHARS[3] ^ 0);
        tmpCHARS[16] = (char) (tmpCHARS[1] ^ 0xf);
        tmpCHARS[12] = (char) (tmpCHARS[26] ^ 0xb);
        tmpCHARS[10] = (char) (tmpCHARS[5] ^ 7);
        tmpCHARS[9] = (char) (tmpCHARS[18] ^ 0);
        tmpCHARS[15] = (char) (tmpCHARS[20] ^ 2);
        tmpCHARS[17] = (char) (tmpCHARS[11] ^ 0x3a);
        // The entry is written under a preference key built here. readCredentials builds its
        // lookup key separately, and the two strings must be identical for the stored credentials
        // to be found on a later call.
        UcsPreferences.putString3(new String(tmpCHARS).intern(), storableString, context);

        return credentials;
    }

    /**
     * Loads and decrypts the stored pair. Throws CredentialException with code 1022 when nothing
     * is stored or when the stored text does not split into exactly three parts.
     */
    public static CredentialKeys readCredentials(Context context) throws CredentialException {

        RequestBuilder12 builder = CredentialKeys.newBuilder();
        char[] chars = new char[28];
        chars[25] = (char) (0xffffb04f ^ 0xffffb024);
        chars[27] = (char) (chars[25] ^ 0x12);
        chars[21] = (char) (chars[25] ^ 0x34);
        chars[9] = (char) (chars[21] ^ 0x3a);
        chars[6] = (char) (chars[9] ^ 0x3a);
        chars[26] = (char) (chars[25] ^ 0xe);
        chars[11] = (char) (chars[25] ^ 0xe);
        chars[1] = (char) (chars[26] ^ 6);
        chars[18] = (char) (chars[27] ^ 0x1c);
        chars[4] = (char) (chars[9] ^ 0);
        chars[15] = (char) (chars[21] ^ 0x3e);
        chars[17] = (char) (chars[27] ^ 0x26);
        chars[22] = (char) (chars[27] ^ 0xa);
        chars[19] = (char) (chars[4] ^ 0xb);
        chars[7] = (char) (chars[9] ^ 6);
        chars[16] = (char) (chars[6] ^ 0x33);
        chars[20] = (char) (chars[15] ^ 2);
        chars[3] = (char) (chars[6] ^ 0);
        chars[0] = (char) (chars[3] ^ 0x2a);
        chars[2] = (char) (chars[15] ^ 0x12);
        chars[10] = (char) (chars[21] ^ 0x3b);
        chars[12] = (char) (chars[11] ^ 0xb);
        chars[8] = (char) (chars[16] ^ 0x1e);
        chars[24] = (char) (chars[20] ^ 0x3c);
        chars[5] = (char) (chars[21] ^ 0x3c);
        chars[13] = (char) (chars[20] ^ 0x17);
        chars[14] = (char) (chars[25] ^ 2);
        chars[23] = (char) (chars[20] ^ 0x13);
        String storageKey = new String(chars).intern();
        // A missing entry comes back as the empty default, which TextUtils.isEmpty treats like
        // null, sending control to the final throw.
        String storedEncodedString = UcsPreferences.getString3(storageKey, "", context);
        if (!TextUtils.isEmpty(storedEncodedString)) {
            char[] hCHARS2 = new char[1];
            hCHARS2[0] = (char) (0x1e62 ^ 0x1e58);
            String separator = new String(hCHARS2).intern();
            // String.split treats its argument as a regular expression and drops trailing empty
            // strings, so an entry whose last part is empty yields only two parts and is rejected
            // below.
            String[] encodedStrings = storedEncodedString.split(separator);
            if (encodedStrings.length != 3) {
                char[] tmpCHARS = new char[17];
                tmpCHARS[12] = (char) (0xffffe448 ^ 0xffffe42d);
                tmpCHARS[16] = (char) (tmpCHARS[12] ^ 0x1c);
                tmpCHARS[0] = (char) (tmpCHARS[12] ^ 0xc);
                tmpCHARS[10] = (char) (tmpCHARS[0] ^ 0xa);
                tmpCHARS[7] = (char) (tmpCHARS[0] ^ 0x49);
                tmpCHARS[14] = (char) (tmpCHARS[10] ^ 8);
                tmpCHARS[4] = (char) (tmpCHARS[12] ^ 9);
                tmpCHARS[15] = (char) (tmpCHARS[0] ^ 0xc);
                tmpCHARS[2] = (char) (tmpCHARS[4] ^ 0x1a);
                tmpCHARS[6] = (char) (tmpCHARS[0] ^ 0xd);
                tmpCHARS[8] = (char) (tmpCHARS[4] ^ 0xf);
                tmpCHARS[11] = (char) (tmpCHARS[15] ^ 0xd);
                tmpCHARS[1] = (char) (tmpCHARS[8] ^ 0xd);
                tmpCHARS[3] = (char) (tmpCHARS[6] ^ 5);
                tmpCHARS[9] = (char) (tmpCHARS[7] ^ 0x41);
                tmpCHARS[5] = (char) (tmpCHARS[3] ^ 8);
                tmpCHARS[13] = (char) (tmpCHARS[6] ^ 0x44);
                String errorMessage = new String(tmpCHARS).intern();
                throw new CredentialException(
                        1022L, errorMessage
                );
            }
            // This repeats the lazy provider setup from the write path, so reading works even when
            // it is the first call made.
            if (CipherService.provider == null) {
                CipherService.provider = new KeyGenerationStrategy();
            }
            CipherService cipherService = (CipherService) CipherService.INSTANCE;
            char[] hCHARS = new char[21];
            hCHARS[13] = (char) (0xfffffbee ^ 0xfffffbb1);
            hCHARS[14] = (char) (hCHARS[13] ^ 0x2d);
            hCHARS[10] = (char) (hCHARS[13] ^ 0x36);
            hCHARS[1] = (char) (hCHARS[14] ^ 0x11);
            hCHARS[16] = (char) (hCHARS[14] ^ 0x1d);
            hCHARS[4] = (char) (hCHARS[10] ^ 8);
            hCHARS[17] = (char) (hCHARS[1] ^ 0x17);
            hCHARS[11] = (char) (hCHARS[1] ^ 2);
            hCHARS[15] = (char) (hCHARS[17] ^ 0x1b);
            hCHARS[0] = (char) (hCHARS[16] ^ 0x1a);
            hCHARS[6] = (char) (hCHARS[11] ^ 0x12);
            hCHARS[7] = (char) (hCHARS[0] ^ 0x2a);
            hCHARS[18] = (char) (hCHARS[1] ^ 0x28);
            hCHARS[3] = (char) (hCHARS[16] ^ 0x30);
            hCHARS[12] = (char) (hCHARS[14] ^ 1);
            hCHARS[5] = (char) (hCHARS[4] ^ 4);
            hCHARS[19] = (char) (hCHARS[15] ^ 0xa);
            hCHARS[8] = (char) (hCHARS[3] ^ 0x3e);
            hCHARS[2] = (char) (hCHARS[10] ^ 0x1a);
            hCHARS[9] = (char) (hCHARS[6] ^ 0x1f);
            hCHARS[20] = (char) (hCHARS[8] ^ 0x18);

            String keyAlias = new String(hCHARS).intern();
            cipherService.initialize(keyAlias);

            // The stored key is decoded and set on the shared cipher service before either decrypt
            // call, mirroring the order used when writing.
            byte[] decodedUnencryptedKey = Base64Codec.decode(encodedStrings[0], Base64.NO_WRAP);
            cipherService.key = decodedUnencryptedKey;
            byte[] header = cipherService.decrypt(keyAlias, Base64Codec.decode(encodedStrings[1], Base64.URL_SAFE | Base64.NO_WRAP));
            byte[] body= cipherService.decrypt(keyAlias, Base64Codec.decode(encodedStrings[2], Base64.URL_SAFE | Base64.NO_WRAP));
            // Header and body go into a fresh builder from CredentialKeys.newBuilder, which
            // produces the returned object.
            builder.setHeader(header);
            builder.setBody(body);
            return builder.build();
        }
        // Reached only when the stored entry is empty or absent.
        char[] tmpCHARS = new char[12];
        tmpCHARS[7] = (char) (0xffffa575 ^ 0xffffa510);
        tmpCHARS[0] = (char) (tmpCHARS[7] ^ 0xb);
        tmpCHARS[3] = (char) (tmpCHARS[7] ^ 6);
        tmpCHARS[6] = (char) (tmpCHARS[3] ^ 0xb);
        tmpCHARS[1] = (char) (tmpCHARS[6] ^ 7);
        tmpCHARS[9] = (char) (tmpCHARS[1] ^ 4);
        tmpCHARS[8] = (char) (tmpCHARS[0] ^ 0x4e);
        tmpCHARS[11] = (char) (tmpCHARS[3] ^ 0x1a);
        tmpCHARS[5] = (char) (tmpCHARS[9] ^ 8);
        tmpCHARS[10] = (char) (tmpCHARS[1] ^ 0xa);
        tmpCHARS[4] = (char) (tmpCHARS[9] ^ 0xa);
        tmpCHARS[2] = (char) (tmpCHARS[1] ^ 0x4f);
        String errorMessage = new String(tmpCHARS).intern();
        throw new CredentialException(1022L, errorMessage
        );
    }

    /**
     * Overwrites each byte of the array returned by getBody with zero. A null body is skipped, and
     * an empty one needs no work.
     */
    public static void clearKeyBytes(CredentialKeys credentialKeys) {
        byte[] keyBytes = credentialKeys.getBody();
        if (keyBytes == null) {
            return;
        }
        int len = keyBytes.length;
        for (int i = 0; i < len; i++) {
            keyBytes[i] = 0;
        }
    }
}
