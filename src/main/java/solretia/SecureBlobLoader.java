/*
 * Loads bytes for a credential by passing its payload and a fixed 17-character string to the
 * shared CertificateFetcher. If the fetcher's client is not yet set, the fetcher is first
 * initialized with a null KeyStoreType. A non-empty response is returned unchanged. A null or
 * empty response resets state through StartupHelper, logs a fixed message and throws
 * CredentialException with code 1020. That exception is caught by the catch-all below, like any
 * other failure, and the caller instead receives the exception built by ErrorDetail.create, whose
 * message is a fixed prefix plus the caught message.
 */
package solretia;

import android.content.Context;

public class SecureBlobLoader extends ResponseCache {
    @Override
    public byte[] loadBytes(Credential credential, Context context) throws CredentialException {
        try {
            // The fetcher is initialized on first use only, which is detected by its static client
            // field being null.
            if (CertificateFetcher.client == null) {
                CertificateFetcher.INSTANCE.initialize((KeyStoreType) null);
            }
            // The singleton is read after the check, so the post goes through the instance that
            // was just set up.
            CertificateFetcher fetcher = CertificateFetcher.INSTANCE;
            // Rebuilds an obfuscated string constant.
            char[] keyChars = new char[17];
            // The order of these lines matters, because each character is an XOR of one computed
            // earlier.
            keyChars[16] = (char) (0xca4 ^ 0xcdd);
            keyChars[13] = (char) (keyChars[16] ^ 0xd);
            keyChars[8] = (char) (keyChars[13] ^ 7);
            keyChars[1] = (char) (keyChars[8] ^ 0x10);
            keyChars[14] = (char) (keyChars[1] ^ 0x28);
            keyChars[6] = (char) (keyChars[14] ^ 0x22);
            keyChars[4] = (char) (keyChars[6] ^ 8);
            keyChars[12] = (char) (keyChars[13] ^ 0x1b);
            keyChars[3] = (char) (keyChars[1] ^ 0x3c);
            keyChars[11] = (char) (keyChars[16] ^ 0x16);
            keyChars[10] = (char) (keyChars[12] ^ 0x1d);
            keyChars[7] = (char) (keyChars[1] ^ 2);
            keyChars[5] = (char) (keyChars[6] ^ 5);
            keyChars[9] = (char) (keyChars[10] ^ 0x2d);
            keyChars[0] = (char) (keyChars[12] ^ 0x1a);
            keyChars[2] = (char) (keyChars[5] ^ 0x1f);
            keyChars[15] = (char) (keyChars[0] ^ 0x10);
            // The credential's payload and the built string are the only inputs to postBytes; its
            // result is the only value this method returns.
            byte[] response = fetcher.postBytes(new String(keyChars).intern(), credential.getPayload());
            // A null result and a zero-length array both count as failure, so an empty reply never
            // reaches the caller.
            if (response != null && response.length != 0) {
                return response;
            }
            // State is reset before the failure is reported; the catch below calls reset again
            // because it also catches this CredentialException, so an empty reply resets twice.
            StartupHelper.reset(context);
            char[] messageChars = new char[27];
            messageChars[7] = (char) (0xffff8e9f ^ 0xffff8efa);
            messageChars[16] = (char) (messageChars[7] ^ 0x15);
            messageChars[14] = (char) (messageChars[16] ^ 2);
            messageChars[11] = (char) (messageChars[7] ^ 0x21);
            messageChars[8] = (char) (messageChars[7] ^ 0x45);
            messageChars[23] = (char) (messageChars[7] ^ 0x10);
            messageChars[6] = (char) (messageChars[14] ^ 0);
            messageChars[1] = (char) (messageChars[11] ^ 0x21);
            messageChars[17] = (char) (messageChars[8] ^ 0x54);
            messageChars[13] = (char) (messageChars[1] ^ 6);
            messageChars[2] = (char) (messageChars[13] ^ 0x1a);
            messageChars[22] = (char) (messageChars[14] ^ 0x1e);
            messageChars[26] = (char) (messageChars[14] ^ 0x5c);
            messageChars[20] = (char) (messageChars[26] ^ 0x4f);
            messageChars[9] = (char) (messageChars[8] ^ 0x44);
            messageChars[19] = (char) (messageChars[26] ^ 0x48);
            messageChars[12] = (char) (messageChars[14] ^ 0x17);
            messageChars[3] = (char) (messageChars[14] ^ 0x21);
            messageChars[25] = (char) (messageChars[9] ^ 1);
            messageChars[4] = (char) (messageChars[7] ^ 0x11);
            messageChars[18] = (char) (messageChars[8] ^ 0);
            messageChars[24] = (char) (messageChars[23] ^ 7);
            messageChars[5] = (char) (messageChars[26] ^ 0x41);
            messageChars[10] = (char) (messageChars[2] ^ 0x16);
            messageChars[15] = (char) (messageChars[26] ^ 0x57);
            messageChars[21] = (char) (messageChars[7] ^ 0xc);
            messageChars[0] = (char) (messageChars[8] ^ 0x6b);
            // The same text is both logged and carried by the exception.
            String message = new String(messageChars).intern();
            char[] tagChars = new char[20];
            tagChars[11] = (char) (0x7871 ^ 0x7802);
            tagChars[14] = (char) (tagChars[11] ^ 0x12);
            tagChars[12] = (char) (tagChars[14] ^ 4);
            tagChars[15] = (char) (tagChars[11] ^ 0x1d);
            tagChars[6] = (char) (tagChars[11] ^ 1);
            tagChars[2] = (char) (tagChars[14] ^ 0x18);
            tagChars[10] = (char) (tagChars[11] ^ 1);
            tagChars[17] = (char) (tagChars[10] ^ 0x1e);
            tagChars[18] = (char) (tagChars[2] ^ 0x1c);
            tagChars[4] = (char) (tagChars[14] ^ 0x15);
            tagChars[5] = (char) (tagChars[10] ^ 0x1d);
            tagChars[3] = (char) (tagChars[4] ^ 0x27);
            tagChars[8] = (char) (tagChars[10] ^ 0x22);
            tagChars[0] = (char) (tagChars[3] ^ 0x18);
            tagChars[13] = (char) (tagChars[5] ^ 0x27);
            tagChars[7] = (char) (tagChars[6] ^ 0x17);
            tagChars[16] = (char) (tagChars[6] ^ 0x16);
            tagChars[9] = (char) (tagChars[8] ^ 0x31);
            tagChars[1] = (char) (tagChars[12] ^ 0);
            tagChars[19] = (char) (tagChars[13] ^ 0x3a);
            // Logs the message under a fixed tag built just above.
            Logger7.log(new String(tagChars).intern(), message);
            // Code 1020 marks this failure; the exception is caught right away by the catch below
            // and replaced.
            throw new CredentialException(1020L, message);
        } catch (Throwable error) {
            StartupHelper.reset(context);
            char[] errorChars = new char[28];
            errorChars[11] = (char) (0x357e ^ 0x355e);
            errorChars[9] = (char) (errorChars[11] ^ 0x45);
            errorChars[12] = (char) (errorChars[9] ^ 2);
            errorChars[3] = (char) (errorChars[12] ^ 0x15);
            errorChars[27] = (char) (errorChars[3] ^ 0x52);
            errorChars[15] = (char) (errorChars[9] ^ 0x45);
            errorChars[6] = (char) (errorChars[3] ^ 6);
            errorChars[14] = (char) (errorChars[27] ^ 0x54);
            errorChars[26] = (char) (errorChars[12] ^ 0x5d);
            errorChars[16] = (char) (errorChars[9] ^ 0);
            errorChars[4] = (char) (errorChars[12] ^ 0x1e);
            errorChars[20] = (char) (errorChars[15] ^ 0x50);
            errorChars[1] = (char) (errorChars[15] ^ 0x45);
            errorChars[21] = (char) (errorChars[16] ^ 0x11);
            errorChars[24] = (char) (errorChars[16] ^ 0xb);
            errorChars[17] = (char) (errorChars[27] ^ 0x58);
            errorChars[7] = (char) (errorChars[16] ^ 0x45);
            errorChars[13] = (char) (errorChars[1] ^ 0);
            errorChars[25] = (char) (errorChars[1] ^ 0x45);
            errorChars[5] = (char) (errorChars[13] ^ 0x15);
            errorChars[18] = (char) (errorChars[27] ^ 0x43);
            errorChars[23] = (char) (errorChars[24] ^ 1);
            errorChars[22] = (char) (errorChars[5] ^ 0x19);
            errorChars[10] = (char) (errorChars[14] ^ 0x1f);
            errorChars[2] = (char) (errorChars[26] ^ 0x59);
            errorChars[8] = (char) (errorChars[14] ^ 0x1f);
            errorChars[19] = (char) (errorChars[12] ^ 2);
            errorChars[0] = (char) (errorChars[4] ^ 0x1d);
            String prefix = new String(errorChars).intern();
            // If getMessage returns null, string concatenation appends the text null after the
            // prefix.
            String fullMessage = prefix + error.getMessage();
            char[] errorTagChars = new char[20];
            errorTagChars[5] = (char) (0xffff9823 ^ 0xffff984c);
            errorTagChars[10] = (char) (errorTagChars[5] ^ 0x1d);
            errorTagChars[6] = (char) (errorTagChars[5] ^ 0x1d);
            errorTagChars[17] = (char) (errorTagChars[6] ^ 0x1e);
            errorTagChars[1] = (char) (errorTagChars[5] ^ 0xa);
            errorTagChars[7] = (char) (errorTagChars[17] ^ 9);
            errorTagChars[15] = (char) (errorTagChars[6] ^ 0x1c);
            errorTagChars[0] = (char) (errorTagChars[17] ^ 0x27);
            errorTagChars[9] = (char) (errorTagChars[15] ^ 0xf);
            errorTagChars[8] = (char) (errorTagChars[6] ^ 0x22);
            errorTagChars[16] = (char) (errorTagChars[5] ^ 0xb);
            errorTagChars[18] = (char) (errorTagChars[1] ^ 0);
            errorTagChars[13] = (char) (errorTagChars[1] ^ 0x2d);
            errorTagChars[2] = (char) (errorTagChars[0] ^ 0x32);
            errorTagChars[12] = (char) (errorTagChars[2] ^ 0x1c);
            errorTagChars[11] = (char) (errorTagChars[18] ^ 0x16);
            errorTagChars[3] = (char) (errorTagChars[13] ^ 0x1b);
            errorTagChars[4] = (char) (errorTagChars[2] ^ 0xd);
            errorTagChars[14] = (char) (errorTagChars[15] ^ 0xf);
            errorTagChars[19] = (char) (errorTagChars[4] ^ 6);
            // Only the caught error's message is used, not the error object itself. The full
            // message is passed twice, along with an empty argument array and code 1020, and the
            // object create returns is what gets thrown.
            throw ErrorDetail.create(new String(errorTagChars).intern(), fullMessage, new Object[0], 1020L, fullMessage);
        }
    }
}
