/*
 * Checks a value against a supplied key through one shared ConfigHolder5: the append methods
 * decode input and store it as the holder's value bytes, and the verify methods store the key
 * bytes and then run the check. The check decrypts bytes fetched from ResponseCache for the
 * Credential, builds a key from the result, encodes the stored value bytes with it and compares
 * that encoding with the stored key bytes. Every check ends by passing a status report to the
 * CredentialClient. Decoding and crypto failures surface as VerificationException with code 1001
 * or 1003, and an append call must come before a verify call, because verify reads whatever value
 * bytes the holder holds.
 */
package solretia;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class SignatureVerifier implements Verifier {
    /**
     * Supplies both the cache lookup key and the secret from which the decrypting payload is
     * parsed.
     */
    private Credential keyHolder;
    /**
     * Holds the state shared between calls: append methods write its value bytes, verify methods
     * write its key bytes, and verifyPending reads both.
     */
    private ConfigHolder5 signer;
    /**
     * Receives one report per verification attempt, whether it succeeds or fails.
     */
    private CredentialClient tracer;

    public SignatureVerifier(Credential keyHolder, ConfigHolder5 signature, CredentialClient tracer) {
        this.keyHolder = keyHolder;
        this.signer = signature;
        this.tracer = tracer;
    }

    /**
     * Decodes the text with the given encoding and stores the bytes as the value to verify; a
     * MessageException is rethrown as a VerificationException with code 1003, whose message is a
     * fixed prefix followed by the cause's message.
     */
    private SignatureVerifier feedEncoded(String ymac, InputEncoding encodingType) throws VerificationException {
        try {
            return appendBytes(encodingType.decode(ymac));
        } catch (MessageException e) {
            char[] chars = new char[26];
            chars[6] = (char) (0xffff8f5b ^ 0xffff8f34);
            chars[1] = (char) (chars[6] ^ 0xe);
            chars[2] = (char) (chars[1] ^ 8);
            chars[22] = (char) (chars[6] ^ 0x1b);
            chars[9] = (char) (chars[2] ^ 0xc);
            chars[23] = (char) (chars[2] ^ 8);
            chars[7] = (char) (chars[1] ^ 0x41);
            chars[13] = (char) (chars[2] ^ 0xc);
            chars[5] = (char) (chars[9] ^ 0x11);
            chars[10] = (char) (chars[5] ^ 0x17);
            chars[8] = (char) (chars[7] ^ 0x44);
            chars[12] = (char) (chars[2] ^ 0xd);
            chars[20] = (char) (chars[8] ^ 0);
            chars[24] = (char) (chars[13] ^ 0x5f);
            chars[0] = (char) (chars[22] ^ 0x32);
            chars[15] = (char) (chars[22] ^ 7);
            chars[21] = (char) (chars[13] ^ 4);
            chars[4] = (char) (chars[22] ^ 0x54);
            chars[3] = (char) (chars[12] ^ 8);
            chars[19] = (char) (chars[24] ^ 0x1a);
            chars[14] = (char) (chars[21] ^ 0x41);
            chars[17] = (char) (chars[9] ^ 2);
            chars[25] = (char) (chars[23] ^ 0x41);
            chars[11] = (char) (chars[24] ^ 0x55);
            chars[16] = (char) (chars[21] ^ 8);
            chars[18] = (char) (chars[15] ^ 0x1d);
            throw new VerificationException(1003L, MessageBuilder9.create(new String(chars).intern()).append(e.getMessage()).toString());
        }
    }

    /**
     * Runs the check on the stored value and key bytes. The report is opened before any work, so
     * the finally block can always hand it to the tracer: status 0 on success, or 1001 or 1003
     * with the prefixed message on failure. The boolean result is returned only when no exception
     * occurred.
     */
    private boolean verifyPending() throws VerificationException {
        char[] chars = new char[31];
        chars[9] = (char) (0xffffea82 ^ 0xffffeae7);
        chars[28] = (char) (chars[9] ^ 0x45);
        chars[0] = (char) (chars[9] ^ 0x23);
        chars[23] = (char) (chars[9] ^ 0x16);
        chars[15] = (char) (chars[23] ^ 0x53);
        chars[7] = (char) (chars[23] ^ 0x53);
        chars[25] = (char) (chars[28] ^ 0x41);
        chars[1] = (char) (chars[28] ^ 0x41);
        chars[30] = (char) (chars[9] ^ 0x45);
        chars[14] = (char) (chars[1] ^ 0x4d);
        chars[16] = (char) (chars[14] ^ 0x49);
        chars[6] = (char) (chars[28] ^ 0x4f);
        chars[5] = (char) (chars[16] ^ 0x11);
        chars[19] = (char) (chars[9] ^ 0xa);
        chars[24] = (char) (chars[16] ^ 0x16);
        chars[21] = (char) (chars[16] ^ 0x28);
        chars[20] = (char) (chars[6] ^ 0x1d);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[18] = (char) (chars[5] ^ 6);
        chars[13] = (char) (chars[18] ^ 0xb);
        chars[10] = (char) (chars[14] ^ 0x5e);
        chars[12] = (char) (chars[25] ^ 7);
        chars[17] = (char) (chars[5] ^ 6);
        chars[4] = (char) (chars[0] ^ 0x66);
        chars[29] = (char) (chars[23] ^ 0x49);
        chars[3] = (char) (chars[29] ^ 0x56);
        chars[26] = (char) (chars[17] ^ 0x15);
        chars[22] = (char) (chars[21] ^ 0x28);
        chars[11] = (char) (chars[18] ^ 0x1b);
        chars[27] = (char) (chars[28] ^ 0x45);
        chars[8] = (char) (chars[26] ^ 0x11);
        final String KEY_PREFIX = new String(chars).intern();
        // The report code comes from codeChars, which receives a seed that is worked out at run
        // time from constants.
        TimingReport report = (HeadersBuilder) new HeadersBuilder().addEntry()
                .putCode(new String(codeChars(47 - 2110010015 ^ 0xdc109d6f)).intern()).start();
        boolean verified;
        try {
            // The holder's own check runs first; any exception it throws skips the decryption and
            // the comparison below.
            signer.verify(false);
            byte[] cipherpriv = ResponseCache.fetchCached(keyHolder);
            // Turns the cached ciphertext into key bytes, using a payload parsed from the
            // credential's secret.
            byte[] pty = GcmPayload.parse(keyHolder.getSecret()).decrypt(cipherpriv);
            // Builds a verification key from the decrypted bytes, encodes the value bytes with it
            // and compares the encoding with the supplied key bytes; a mismatch returns false and
            // does not throw.
            verified = bytesEqual(new KeyLoader().setKeyBytes(pty).setCryptoType(EcSpec.VERIFICATION).build().finish().setKeyBytes(signer.getValueBytes()).getEncoded(), signer.getKeyBytes());
            report.setStatus(0);
        } catch (ExecutionFailureException e) {
            // ExecutionFailureException maps to code 1001; the same code goes into the report and
            // into the thrown exception, so the two always agree.
            String message = new StringBuilder(KEY_PREFIX).append(e.getMessage()).toString();
            report.setStatus(1001).setMessage(message);
            throw new VerificationException(1001L, message);
        } catch (CredentialException | CipherException3 e) {
            // Credential and cipher failures map to code 1003.
            String message = new StringBuilder(KEY_PREFIX).append(e.getMessage()).toString();
            report.setStatus(1003).setMessage(message);
            throw new VerificationException(1003L, message);
        } finally {
            tracer.reportRequest(report);
        }
        return verified;
    }

    /**
     * Returns false for a null array or for arrays of different lengths. Otherwise every byte pair
     * is XORed into one accumulator, so the loop always runs to the end instead of stopping at the
     * first difference. Example: {1,2} against {1,3} gives diff 0, then 2^3=1, so the result is
     * false.
     */
    private boolean bytesEqual(byte[] calcMac, byte[] ymac) {
        if (null == calcMac || null == ymac || calcMac.length != ymac.length) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < calcMac.length; i++) {
            diff |= calcMac[i] ^ ymac[i];
        }
        return diff == 0;
    }

    /**
     * Builds a 14-character string in which each character is derived by XOR from the seed or from
     * an earlier character, so every character depends on the seed.
     */
    private char[] codeChars(int seed) {
        char[] code = new char[14];
        code[13] = (char) (0x5086 ^ seed);
        code[2] = (char) (code[13] ^ 9);
        code[6] = (char) (code[2] ^ 0x18);
        code[3] = (char) (code[2] ^ 0x31);
        code[8] = (char) (code[13] ^ 0xf);
        code[10] = (char) (code[8] ^ 4);
        code[0] = (char) (code[13] ^ 0x18);
        code[5] = (char) (code[10] ^ 6);
        code[12] = (char) (code[6] ^ 0xe);
        code[4] = (char) (code[6] ^ 0x1d);
        code[11] = (char) (code[4] ^ 0x1c);
        code[9] = (char) (code[10] ^ 0x17);
        code[1] = (char) (code[12] ^ 0x16);
        code[7] = (char) (code[6] ^ 0x46);
        return code;
    }

    /**
     * Decodes the text with the given encoding and verifies it as key bytes; a decoding failure
     * becomes code 1003, as in feedEncoded.
     */
    private boolean verifyEncoded(String encodedSubkey, InputEncoding encoding) throws VerificationException {
        try {
            return verifyBytes(encoding.decode(encodedSubkey));
        } catch (MessageException e) {
            char[] chars = new char[27];
            chars[10] = (char) (0x169c ^ 0x16ff);
            chars[3] = (char) (chars[10] ^ 0xf);
            chars[25] = (char) (chars[3] ^ 0x56);
            chars[8] = (char) (chars[3] ^ 8);
            chars[26] = (char) (chars[10] ^ 0x43);
            chars[16] = (char) (chars[8] ^ 0xd);
            chars[1] = (char) (chars[26] ^ 0x41);
            chars[23] = (char) (chars[26] ^ 0x45);
            chars[14] = (char) (chars[1] ^ 0x41);
            chars[11] = (char) (chars[26] ^ 0x4f);
            chars[17] = (char) (chars[16] ^ 0xe);
            chars[15] = (char) (chars[16] ^ 0x1a);
            chars[12] = (char) (chars[25] ^ 0x5e);
            chars[20] = (char) (chars[11] ^ 0x1b);
            chars[19] = (char) (chars[14] ^ 0x41);
            chars[24] = (char) (chars[15] ^ 0x53);
            chars[22] = (char) (chars[15] ^ 1);
            chars[0] = (char) (chars[3] ^ 0x2a);
            chars[21] = (char) (chars[8] ^ 0x11);
            chars[18] = (char) (chars[23] ^ 0xb);
            chars[4] = (char) (chars[15] ^ 0x53);
            chars[6] = (char) (chars[4] ^ 0x4f);
            chars[5] = (char) (chars[6] ^ 0x1b);
            chars[9] = (char) (chars[22] ^ 0x17);
            chars[13] = (char) (chars[0] ^ 0x23);
            chars[7] = (char) (chars[19] ^ 0x41);
            chars[2] = (char) (chars[5] ^ 0x1d);
            throw new VerificationException(1003L, MessageBuilder9.create(new String(chars).intern()).append(e.getMessage()).toString());
        }
    }

    @Override
    public SignatureVerifier appendEncoded(String hexMsg) throws VerificationException {
        // Uses InputEncoding.PLAIN; appendEncodedB uses HEX and appendEncodedC uses RAW, whatever
        // the parameter names suggest.
        return feedEncoded(hexMsg, InputEncoding.PLAIN);
    }

    @Override
    public SignatureVerifier appendBytes(byte[] msg) {
        // Replaces any value bytes stored earlier; the instance is returned so a verify call can
        // be chained.
        signer.setValueBytes(msg);
        return this;
    }

    @Override
    public boolean verifyBytes(byte[] publicKeyEnc) throws VerificationException {
        // The key bytes must be in place before verifyPending, which compares against them.
        signer.setKeyBytes(publicKeyEnc);
        return verifyPending();
    }


    @Override
    public SignatureVerifier appendEncodedC(String rawMsg) throws VerificationException {
        return feedEncoded(rawMsg, InputEncoding.RAW);
    }

    @Override
    public SignatureVerifier appendUtf8(String cSkey) throws VerificationException {
        // TextUtils.isEmpty is true for both null and "", so either input skips encoding and
        // throws code 1001 below.
        if (!TextUtils.isEmpty(cSkey)) {
            return appendBytes(cSkey.getBytes(StandardCharsets.UTF_8));
        }
        // Builds the fixed message for the empty-input case.
        char[] chars = new char[25];
        chars[17] = (char) (0xffffcfc4 ^ 0xffffcfe4);
        chars[23] = (char) (chars[17] ^ 0xe);
        chars[2] = (char) (chars[17] ^ 0x54);
        chars[18] = (char) (chars[17] ^ 0x45);
        chars[14] = (char) (chars[2] ^ 0x1a);
        chars[9] = (char) (chars[17] ^ 0x47);
        chars[11] = (char) (chars[18] ^ 6);
        chars[1] = (char) (chars[14] ^ 0xf);
        chars[7] = (char) (chars[23] ^ 0x47);
        chars[15] = (char) (chars[23] ^ 0x41);
        chars[22] = (char) (chars[14] ^ 0x17);
        chars[8] = (char) (chars[9] ^ 9);
        chars[12] = (char) (chars[18] ^ 4);
        chars[3] = (char) (chars[14] ^ 0xf);
        chars[10] = (char) (chars[23] ^ 0xe);
        chars[20] = (char) (chars[18] ^ 0x15);
        chars[21] = (char) (chars[15] ^ 0x1b);
        chars[0] = (char) (chars[23] ^ 0x4a);
        chars[4] = (char) (chars[11] ^ 0x30);
        chars[5] = (char) (chars[8] ^ 0x1a);
        chars[6] = (char) (chars[11] ^ 0x11);
        chars[16] = (char) (chars[11] ^ 0x17);
        chars[24] = (char) (chars[2] ^ 0x5a);
        chars[19] = (char) (chars[4] ^ 0x3e);
        chars[13] = (char) (chars[11] ^ 0xd);
        throw new VerificationException(1001L, new String(chars).intern());
    }

    @Override
    public boolean verifyEncodedA(String hexPublicKeyEnc) throws VerificationException {
        return verifyEncoded(hexPublicKeyEnc, InputEncoding.PLAIN);
    }


    @Override
    public boolean verifyEncodedB(String base64PublicKeyEnc) throws VerificationException {
        // Uses InputEncoding.HEX; verifyEncodedA uses PLAIN and verifyEncodedC uses RAW.
        return verifyEncoded(base64PublicKeyEnc, InputEncoding.HEX);
    }

    @Override
    public boolean verifyUtf8(String Skey) throws VerificationException {
        // Null or empty input throws code 1001 and never reaches verifyBytes, so no report is sent
        // for it.
        if (!TextUtils.isEmpty(Skey)) {
            return verifyBytes(Skey.getBytes(StandardCharsets.UTF_8));
        }
        char[] chars = new char[24];
        chars[3] = (char) (0xffffc497 ^ 0xffffc4f9);
        chars[7] = (char) (chars[3] ^ 0x1c);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[2] = (char) (chars[7] ^ 0x15);
        chars[21] = (char) (chars[3] ^ 0x17);
        chars[5] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[5] ^ 7);
        chars[13] = (char) (chars[7] ^ 0x1c);
        chars[23] = (char) (chars[2] ^ 0x49);
        chars[16] = (char) (chars[13] ^ 0x4e);
        chars[4] = (char) (chars[10] ^ 2);
        chars[12] = (char) (chars[5] ^ 0x1a);
        chars[14] = (char) (chars[12] ^ 1);
        chars[20] = (char) (chars[14] ^ 0x1b);
        chars[1] = (char) (chars[13] ^ 7);
        chars[18] = (char) (chars[14] ^ 2);
        chars[15] = (char) (chars[18] ^ 0x19);
        chars[8] = (char) (chars[7] ^ 0x17);
        chars[6] = (char) (chars[4] ^ 0x14);
        chars[19] = (char) (chars[5] ^ 4);
        chars[11] = (char) (chars[16] ^ 0x41);
        chars[9] = (char) (chars[16] ^ 0);
        chars[17] = (char) (chars[19] ^ 0x15);
        chars[22] = (char) (chars[20] ^ 0x5a);
        throw new VerificationException(1001L, new String(chars).intern());
    }

    @Override
    public SignatureVerifier appendEncodedB(String base64Msg) throws VerificationException {
        return feedEncoded(base64Msg, InputEncoding.HEX);
    }

    @Override
    public boolean verifyEncodedC(String rawPublicKeyEnc) throws VerificationException {
        return verifyEncoded(rawPublicKeyEnc, InputEncoding.RAW);
    }
}
