/*
 * Collects input bytes into a shared session object and, when a result is requested, unwraps a
 * channel key and encrypts the session data with AES in GCM mode. The withAid, withFile and
 * withRecord methods turn a string into bytes through an InputEncoding and hand them to withData,
 * which stores them on the session. The read methods call getEncrypted, which runs the encryption
 * and returns bytes that a ByteEncoder then turns into a string. Each encryption attempt reports
 * one status entry to the credential client: size 0 on success, or the error code on failure.
 * Builder methods return this so that calls can be chained.
 */
package solretia;

import javax.crypto.spec.SecretKeySpec;

public class CommandBuilder implements PayloadEncryptor {


    /**
     * Supplies the wrapped key and is the lookup key for the cached key that unwraps it.
     */
    private Credential channel;

    /**
     * Shared state: input data and the IV are read from it, and the encrypted result and an
     * encrypted flag are written back to it.
     */
    private KeyMaterial session;

    /**
     * Receives the status entry built for each encryption attempt.
     */
    private CredentialClient encoder;


    public CommandBuilder(Credential channel, KeyMaterial session, CredentialClient encoder) {
        this.channel = channel;
        this.session = session;
        this.encoder = encoder;
    }


    /**
     * Decodes the string with the given encoding and stores the bytes through withData. A decoding
     * failure becomes error code 1003, with a fixed prefix followed by the cause's message.
     */
    private CommandBuilder encodeAndSend(String data, InputEncoding encoding) throws CommandException {
        try {
            withData(encoding.decode(data));
            return this;
        } catch (MessageException e) {
            // The prefix is built one character at a time, each from an earlier one by XOR, then
            // interned and joined with the exception text.
            char[] chars = new char[28];
            chars[24] = (char) (0xffffa350 ^ 0xffffa328);
            chars[25] = (char) (chars[24] ^ 0xc);
            chars[22] = (char) (chars[24] ^ 0xc);
            chars[21] = (char) (chars[25] ^ 0x54);
            chars[19] = (char) (chars[21] ^ 0x45);
            chars[26] = (char) (chars[21] ^ 0x1a);
            chars[23] = (char) (chars[21] ^ 0x45);
            chars[18] = (char) (chars[21] ^ 0x48);
            chars[15] = (char) (chars[24] ^ 0x1b);
            chars[2] = (char) (chars[26] ^ 0x53);
            chars[20] = (char) (chars[21] ^ 0x52);
            chars[13] = (char) (chars[18] ^ 0xd);
            chars[4] = (char) (chars[19] ^ 0x45);
            chars[17] = (char) (chars[4] ^ 0x50);
            chars[9] = (char) (chars[25] ^ 0x11);
            chars[27] = (char) (chars[15] ^ 0x43);
            chars[3] = (char) (chars[26] ^ 0x56);
            chars[1] = (char) (chars[15] ^ 2);
            chars[6] = (char) (chars[13] ^ 0xa);
            chars[0] = (char) (chars[1] ^ 0x27);
            chars[8] = (char) (chars[4] ^ 0x44);
            chars[11] = (char) (chars[13] ^ 0xa);
            chars[14] = (char) (chars[25] ^ 0x54);
            chars[12] = (char) (chars[14] ^ 0x44);
            chars[10] = (char) (chars[4] ^ 0x43);
            chars[5] = (char) (chars[18] ^ 0x1c);
            chars[16] = (char) (chars[1] ^ 8);
            chars[7] = (char) (chars[27] ^ 0);
            final String errMsg = StringBuilders.of(new String(chars).intern()).append(e.getMessage()).toString();
            throw new CommandException(1003L, errMsg);
        }
    }

    /**
     * Runs a full encryption through getEncrypted and encodes the bytes with the given encoder.
     * Only an encoding failure is caught here and rethrown as code 1003; a CommandException from
     * the encryption passes through unchanged.
     */
    private String fetchResult(ByteEncoder encoding) throws CommandException {
        try {
            return encoding.encode(getEncrypted());
        } catch (MessageException e) {
            char[] chars = new char[27];
            chars[16] = (char) (0x4762 ^ 0x470e);
            chars[3] = (char) (chars[16] ^ 0);
            chars[12] = (char) (chars[16] ^ 8);
            chars[23] = (char) (chars[12] ^ 0x1c);
            chars[18] = (char) (chars[12] ^ 0xd);
            chars[24] = (char) (chars[12] ^ 0x10);
            chars[7] = (char) (chars[16] ^ 0x4c);
            chars[22] = (char) (chars[24] ^ 0x11);
            chars[20] = (char) (chars[16] ^ 0x4c);
            chars[0] = (char) (chars[23] ^ 0x3e);
            chars[10] = (char) (chars[23] ^ 0x1b);
            chars[11] = (char) (chars[16] ^ 3);
            chars[15] = (char) (chars[16] ^ 0x1c);
            chars[6] = (char) (chars[11] ^ 0);
            chars[25] = (char) (chars[12] ^ 0x5e);
            chars[19] = (char) (chars[12] ^ 0xa);
            chars[4] = (char) (chars[11] ^ 0x4f);
            chars[26] = (char) (chars[0] ^ 0x66);
            chars[13] = (char) (chars[11] ^ 0xa);
            chars[8] = (char) (chars[24] ^ 0x11);
            chars[2] = (char) (chars[8] ^ 0xc);
            chars[21] = (char) (chars[13] ^ 0x11);
            chars[14] = (char) (chars[18] ^ 0x49);
            chars[17] = (char) (chars[0] ^ 0x27);
            chars[5] = (char) (chars[20] ^ 0x54);
            chars[9] = (char) (chars[14] ^ 0x4e);
            chars[1] = (char) (chars[4] ^ 0x41);
            final String errMsg = StringBuilders.of(new String(chars).intern()).append(e.getMessage()).toString();
            throw new CommandException(1003L, errMsg);
        }
    }

    // Builds a 15-character array derived from the given key.
    private char[] decodeChars(int key) {
        // Every character after the first is an earlier one XORed with a constant, so the whole
        // array changes with the key. The caller turns the array into the status entry's code.
        char[] chars = new char[15];
        chars[10] = (char) (0x1dba ^ key);
        chars[12] = (char) (chars[10] ^ 0x1a);
        chars[1] = (char) (chars[12] ^ 9);
        chars[9] = (char) (chars[12] ^ 0x1c);
        chars[13] = (char) (chars[10] ^ 0x13);
        chars[3] = (char) (chars[12] ^ 0x38);
        chars[2] = (char) (chars[3] ^ 0x31);
        chars[8] = (char) (chars[10] ^ 7);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[14] = (char) (chars[12] ^ 0xd);
        chars[4] = (char) (chars[8] ^ 0x11);
        chars[6] = (char) (chars[9] ^ 0xd);
        chars[11] = (char) (chars[8] ^ 0x16);
        chars[5] = (char) (chars[13] ^ 4);
        chars[7] = (char) (chars[2] ^ 0x5e);
        return chars;
    }

    /**
     * Unwraps the channel's key and encrypts the session data, recording the outcome in a status
     * entry. The finally block reports that entry whether the method returns or throws.
     */
    private void encryptPayload() throws CommandException {

        // Message prefix shared by both catch blocks; it is built before the try so either handler
        // can use it.
        char[] chars = new char[32];
        chars[11] = (char) (0x1334 ^ 0x1346);
        chars[20] = (char) (chars[11] ^ 0x1d);
        chars[15] = (char) (chars[11] ^ 0x5e);
        chars[24] = (char) (chars[15] ^ 0x5f);
        chars[6] = (char) (chars[11] ^ 0x1d);
        chars[28] = (char) (chars[6] ^ 0xa);
        chars[29] = (char) (chars[28] ^ 0x45);
        chars[19] = (char) (chars[28] ^ 0x17);
        chars[2] = (char) (chars[24] ^ 0x1a);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[16] = (char) (chars[28] ^ 0x45);
        chars[23] = (char) (chars[15] ^ 0x49);
        chars[9] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[24] ^ 0x1f);
        chars[31] = (char) (chars[9] ^ 0x45);
        chars[5] = (char) (chars[9] ^ 0x11);
        chars[30] = (char) (chars[24] ^ 0x49);
        chars[21] = (char) (chars[5] ^ 6);
        chars[27] = (char) (chars[1] ^ 6);
        chars[22] = (char) (chars[23] ^ 0x28);
        chars[17] = (char) (chars[9] ^ 0);
        chars[14] = (char) (chars[23] ^ 0x11);
        chars[7] = (char) (chars[19] ^ 0x52);
        chars[8] = (char) (chars[30] ^ 0x5e);
        chars[18] = (char) (chars[9] ^ 0x17);
        chars[0] = (char) (chars[21] ^ 0x34);
        chars[4] = (char) (chars[19] ^ 0x52);
        chars[25] = (char) (chars[31] ^ 0x53);
        chars[10] = (char) (chars[17] ^ 6);
        chars[26] = (char) (chars[22] ^ 0x2c);
        chars[12] = (char) (chars[3] ^ 0x15);
        chars[13] = (char) (chars[28] ^ 0x15);
        String err = new String(chars).intern();

        // Status entry for this attempt, with a code produced by decodeChars from a fixed key.
        Dial3 r = new HeadersBuilder().addEntry()
                .putCode(new String(decodeChars(-7 - 1053658222 ^ 0x9bc76e52)).intern())
                .start();
        try {
            // Cleared first so that the flag stays false if any later step throws.
            session.setEncrypted(false);

            // The cached key for this channel decrypts the channel's wrapped key, which is parsed
            // as a GCM payload. The decrypted bytes become the AES key for the session data.
            byte[] channelKey = ResponseCache.fetchCached(channel);

            GcmPayload arg = GcmPayload.parse(channel.getWrappedKey());

            final byte[] aes128Gcm1 = arg.decrypt(channelKey);

            final KeyStoreCipherBuilder keyStoreCipherBuilder = new KeyStoreCipherBuilder();

            // Three-character algorithm name for the SecretKeySpec, built the same XOR way.
            char[] algorithmChars = new char[3];
            algorithmChars[1] = (char) (0xffffda7e ^ 0xffffda3b);
            algorithmChars[0] = (char) (algorithmChars[1] ^ 4);
            algorithmChars[2] = (char) (algorithmChars[1] ^ 0x16);

            final SecretKeySpec secretKeySpec = new SecretKeySpec(aes128Gcm1, new String(algorithmChars).intern());

            // The cipher runs in GCM mode with the IV taken from the session.
            final KeyStoreCipher keystore = keyStoreCipherBuilder.setKey(secretKeySpec)
                    .setMode(AesGcmSpec.GCM)
                    .setIv(session.getIv())
                    .build();

            CaelProvider mCampoClaro = keystore.getProvider();

            // The whole data array goes through one update and then doFinal. The result is stored,
            // and only after that is the encrypted flag set.
            final byte[] encrypted = mCampoClaro.update(session.getData())
                                         .doFinal();

            session.setResult(encrypted);
            session.setEncrypted(true);

            // Size 0 marks success in the reported entry.
            r.putSize(0);

        } catch (ExecutionFailureException e) {
            final String errMsg = err + e.getMessage();
            r.putSize(1001).putName(errMsg);
            throw new CommandException(1001L, errMsg);
        } catch (CredentialException | CipherException3 e) {
            final String errMsg = err + e.getMessage();
            r.putSize(1003).putName(errMsg);
            throw new CommandException(1003L, errMsg);
        } finally {
            // Runs on both success and failure, so each call reports exactly one entry.
            encoder.reportRequest(r);
        }
    }

    /**
     * Decodes the application identifier with the AID encoding and stores it as session data
     * through withData.
     */
    @Override
    public CommandBuilder withAid(String aid) throws CommandException {
        return encodeAndSend(aid, InputEncoding.AID);
    }

    /**
     * A null array is rejected with code 1001 and a fixed message. Any other array, including an
     * empty one, is passed to the session.
     */
    @Override
    public CommandBuilder withData(byte[] data) throws CommandException {
        if (data == null) {
            char[] chars = new char[25];
            chars[13] = (char) (0xffff96db ^ 0xffff96ba);
            chars[23] = (char) (chars[13] ^ 0x4f);
            chars[14] = (char) (chars[13] ^ 0xf);
            chars[7] = (char) (chars[23] ^ 0x57);
            chars[2] = (char) (chars[23] ^ 0x5e);
            chars[18] = (char) (chars[2] ^ 0x50);
            chars[20] = (char) (chars[14] ^ 0x1b);
            chars[19] = (char) (chars[20] ^ 0x1b);
            chars[8] = (char) (chars[23] ^ 0x5a);
            chars[6] = (char) (chars[8] ^ 0x36);
            chars[4] = (char) (chars[19] ^ 0xb);
            chars[3] = (char) (chars[14] ^ 6);
            chars[10] = (char) (chars[2] ^ 3);
            chars[22] = (char) (chars[14] ^ 2);
            chars[21] = (char) (chars[23] ^ 0x42);
            chars[9] = (char) (chars[20] ^ 0x10);
            chars[1] = (char) (chars[21] ^ 5);
            chars[17] = (char) (chars[7] ^ 0xd);
            chars[16] = (char) (chars[14] ^ 1);
            chars[12] = (char) (chars[23] ^ 0x4d);
            chars[24] = (char) (chars[2] ^ 0x5e);
            chars[0] = (char) (chars[8] ^ 0x17);
            chars[15] = (char) (chars[12] ^ 0xd);
            chars[11] = (char) (chars[13] ^ 0x41);
            chars[5] = (char) (chars[23] ^ 0x5c);
            final String errMsg = new String(chars).intern();
            throw new CommandException(1001L, errMsg);
        }

        session.setData(data);
        return this;
    }

    /**
     * Each call encrypts again rather than reusing an earlier result; the bytes are encoded with
     * the primary encoder.
     */
    @Override
    public String readSerial() throws CommandException {
        return fetchResult(ByteEncoder.primary);
    }

    /**
     * Same as readSerial, except that the bytes are encoded with the tertiary encoder.
     */
    @Override
    public String readAtr() throws CommandException {
        return fetchResult(ByteEncoder.tertiary);
    }

    /**
     * Decodes the file string with the FILE encoding and stores it as session data.
     */
    @Override
    public CommandBuilder withFile(String file) throws CommandException {
        return encodeAndSend(file, InputEncoding.FILE);
    }

    /**
     * Always runs a fresh encryption and returns the result the session now holds. On failure it
     * throws, so no stale result is returned.
     */
    @Override
    public byte[] getEncrypted() throws CommandException {
        encryptPayload();
        return session.getResult();
    }

    /**
     * Decodes the record string with the RECORD encoding and stores it as session data.
     */
    @Override
    public CommandBuilder withRecord(String record) throws CommandException {
        return encodeAndSend(record, InputEncoding.RECORD);
    }

    /**
     * Encrypts again and encodes the result with the fallback encoder.
     */
    @Override
    public String readRecord() throws CommandException {
        return fetchResult(ByteEncoder.fallback);
    }
}
