/*
 * Stores an input value in a shared config holder and produces cipher output from it, reporting
 * each cipher run to a credential client. The append methods decode text, hex or Base64 input, or
 * take raw bytes, and pass them through ByteArrays2.copy into the config's value bytes. build and
 * the read methods first run finishCipher. finishCipher verifies the config, fetches cached key
 * bytes for the credential, and decrypts the credential's secret with them. It then uses the
 * result as the key of a payload cipher over the value bytes and writes the output back as the
 * config's key bytes. Failures surface as PayloadException with code 1001 or 1003.
 */
package solretia;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class PayloadBuilder implements Digester
{
    /**
     * Supplies both the cache lookup key and the encrypted secret that finishCipher decrypts.
     */
    private Credential credential;
    /**
     * Shared state between the steps: append methods write its value bytes, and finishCipher reads
     * them and writes its result as the key bytes that build and the read methods return.
     */
    private ConfigHolder5 config;
    /**
     * Receives the timing report of every finishCipher run, from its finally block.
     */
    private CredentialClient client;

    public PayloadBuilder(Credential credential, ConfigHolder5 config, CredentialClient client)
    {
        this.credential = credential;
        this.config = config;
        this.client = client;
    }

    /**
     * Decodes with the given encoding and stores the bytes through appendBytes. A decoding
     * MessageException becomes PayloadException 1003, whose message is a fixed prefix followed by
     * the cause's message.
     */
    private PayloadBuilder appendEncoded(String input, InputEncoding encoding) throws PayloadException
    {
        try
        {
            byte[] bytes = encoding.decode(input);
            return appendBytes(bytes);
        }
        catch (MessageException e)
        {
            // The fixed prefix is built only on this failure path.
            char[] chars = new char[28];
            chars[19] = (char) (0xfffffe69 ^ 0xfffffe07);
            chars[17] = (char) (chars[19] ^ 0xf);
            chars[5] = (char) (chars[19] ^ 0x1a);
            chars[11] = (char) (chars[19] ^ 1);
            chars[14] = (char) (chars[5] ^ 0x54);
            chars[4] = (char) (chars[19] ^ 0x4e);
            chars[21] = (char) (chars[17] ^ 0x15);
            chars[15] = (char) (chars[21] ^ 4);
            chars[25] = (char) (chars[14] ^ 0);
            chars[3] = (char) (chars[5] ^ 0x18);
            chars[2] = (char) (chars[11] ^ 6);
            chars[9] = (char) (chars[17] ^ 4);
            chars[10] = (char) (chars[11] ^ 0xc);
            chars[16] = (char) (chars[11] ^ 3);
            chars[27] = (char) (chars[17] ^ 0x41);
            chars[12] = (char) (chars[2] ^ 0xd);
            chars[26] = (char) (chars[10] ^ 0x59);
            chars[13] = (char) (chars[21] ^ 0x11);
            chars[7] = (char) (chars[13] ^ 0x45);
            chars[24] = (char) (chars[2] ^ 0x1d);
            chars[18] = (char) (chars[15] ^ 0x19);
            chars[1] = (char) (chars[17] ^ 0);
            chars[23] = (char) (chars[26] ^ 0x42);
            chars[22] = (char) (chars[23] ^ 0x1d);
            chars[0] = (char) (chars[21] ^ 0x32);
            chars[8] = (char) (chars[21] ^ 0x10);
            chars[6] = (char) (chars[3] ^ 3);
            chars[20] = (char) (chars[1] ^ 0x41);
            String message = new String(chars).intern();
            message = MessageBuilder9.start(message)
                    .append(e.getMessage())
                    .toString();
            throw new PayloadException(1003L, message);
        }
    }

    /**
     * Reruns the whole cipher on each call before encoding the config's key bytes, so calling
     * readHex and then readBase64 ciphers twice. An encoding MessageException becomes code 1003.
     */
    private String readEncoded(ByteEncoder byteEncoder) throws PayloadException
    {
        try
        {
            finishCipher();
            byte[] bytes = config.getKeyBytes();
            return byteEncoder.encode(bytes);
        }
        catch (MessageException e)
        {
            char[] chars = new char[32];
            chars[4] = (char) (0xffffbf72 ^ 0xffffbf52);
            chars[8] = (char) (chars[4] ^ 0x45);
            chars[22] = (char) (chars[8] ^ 0x17);
            chars[15] = (char) (chars[22] ^ 1);
            chars[24] = (char) (chars[8] ^ 0x45);
            chars[27] = (char) (chars[24] ^ 0x54);
            chars[23] = (char) (chars[27] ^ 0x11);
            chars[17] = (char) (chars[23] ^ 2);
            chars[25] = (char) (chars[4] ^ 0x42);
            chars[21] = (char) (chars[22] ^ 7);
            chars[3] = (char) (chars[24] ^ 0x4c);
            chars[5] = (char) (chars[15] ^ 7);
            chars[29] = (char) (chars[5] ^ 7);
            chars[14] = (char) (chars[22] ^ 0x52);
            chars[28] = (char) (chars[3] ^ 9);
            chars[9] = (char) (chars[4] ^ 0x4e);
            chars[19] = (char) (chars[24] ^ 0x41);
            chars[2] = (char) (chars[23] ^ 0xc);
            chars[0] = (char) (chars[27] ^ 0x32);
            chars[1] = (char) (chars[27] ^ 0x15);
            chars[20] = (char) (chars[22] ^ 6);
            chars[31] = (char) (chars[24] ^ 0);
            chars[18] = (char) (chars[17] ^ 9);
            chars[11] = (char) (chars[25] ^ 0xd);
            chars[26] = (char) (chars[0] ^ 0x3f);
            chars[30] = (char) (chars[26] ^ 0x43);
            chars[12] = (char) (chars[22] ^ 0x16);
            chars[7] = (char) (chars[28] ^ 0x45);
            chars[13] = (char) (chars[22] ^ 0x17);
            chars[6] = (char) (chars[29] ^ 0x1c);
            chars[16] = (char) (chars[0] ^ 0x2f);
            chars[10] = (char) (chars[22] ^ 0x11);
            String message = new String(chars).intern();
            message = MessageBuilder9.start(message)
                    .append(e.getMessage())
                    .toString();
            throw new PayloadException(1003L, message);
        }
    }

    /**
     * Runs one cipher pass and reports it. The report is created and given its code before the
     * try. It gets size 0 on success, or the thrown exception's code plus the message on failure.
     * The finally block sends it to the client.
     */
    private void finishCipher() throws PayloadException
    {
        // Prefix for every failure message here; each catch appends its cause's message to it.
        char[] chars = new char[29];
        chars[4] = (char) (0xffffd3cf ^ 0xffffd3ef);
        chars[6] = (char) (chars[4] ^ 0x4f);
        chars[17] = (char) (chars[6] ^ 0);
        chars[10] = (char) (chars[17] ^ 8);
        chars[9] = (char) (chars[4] ^ 0x49);
        chars[19] = (char) (chars[17] ^ 0x22);
        chars[5] = (char) (chars[10] ^ 0x13);
        chars[1] = (char) (chars[4] ^ 0x41);
        chars[23] = (char) (chars[19] ^ 0x2c);
        chars[3] = (char) (chars[19] ^ 0x21);
        chars[15] = (char) (chars[10] ^ 0x15);
        chars[12] = (char) (chars[15] ^ 0x5e);
        chars[27] = (char) (chars[10] ^ 0x5d);
        chars[18] = (char) (chars[19] ^ 0x3f);
        chars[0] = (char) (chars[5] ^ 0x32);
        chars[11] = (char) (chars[4] ^ 0x4e);
        chars[24] = (char) (chars[3] ^ 0xb);
        chars[25] = (char) (chars[15] ^ 0x17);
        chars[7] = (char) (chars[5] ^ 0x54);
        chars[8] = (char) (chars[4] ^ 0x53);
        chars[28] = (char) (chars[11] ^ 0x4e);
        chars[22] = (char) (chars[27] ^ 0x49);
        chars[16] = (char) (chars[6] ^ 0x1d);
        chars[26] = (char) (chars[3] ^ 0x4c);
        chars[14] = (char) (chars[11] ^ 0xb);
        chars[21] = (char) (chars[25] ^ 0x16);
        chars[2] = (char) (chars[6] ^ 6);
        chars[13] = (char) (chars[27] ^ 0x1a);
        chars[20] = (char) (chars[10] ^ 2);
        String message = new String(chars).intern();
        // The seed minus 123 goes to buildChars, and the resulting characters become the code
        // attached to the report.
        int seed = 0x20e34fdc ^ 0x72a8d456;
        // Created before the try so the finally block always has a report to send, even when the
        // first step fails.
        TimingReport timingReport = new HeadersBuilder().addEntry();
        char[] token = buildChars(seed - 123);
        String code = new String(token).intern();
        timingReport = timingReport.putCode(code).start();
        try
        {
            // Called before any key is fetched, so an exception here stops the run before
            // decryption.
            config.verify(true);
            byte[] key = ResponseCache.fetchCached(credential);
            // The decrypted secret, not the cached bytes, becomes the key of the payload cipher
            // below.
            byte[] decrypted = GcmPayload.parse(credential.getSecret()).decrypt(key);
            // Ciphers the stored value bytes. The output replaces the config's key bytes, which
            // build and the read methods then return.
            byte[] encrypted = new KeyLoader()
                    .setKeyBytes(decrypted)
                    .setCryptoType(EcSpec.PAYLOAD_CIPHER)
                    .build()
                    .prepare()
                    .transform(config.getValueBytes())
                    .finish();
            config.setKeyBytes(encrypted);
            // Size 0 marks success; the failure branches record the error code in the same slot.
            timingReport.putSize(0);
        }
        catch (ExecutionFailureException e)
        {
            // Execution failures map to code 1001; the credential and cipher failures below map to
            // 1003. Each code goes both into the report and into the thrown exception.
            message += e.getMessage();
            timingReport.putSize(1001).putName(message);
            throw new PayloadException(1001L, message);
        }
        catch (CredentialException e)
        {
            message += e.getMessage();
            timingReport.putSize(1003).putName(message);
            throw new PayloadException(1003L, message);
        }
        catch (CipherException3 e)
        {
            message += e.getMessage();
            timingReport.putSize(1003).putName(message);
            throw new PayloadException(1003L, message);
        }
        finally
        {
            // Runs on success and on every failure path, including exceptions not caught above, so
            // each run that reaches the try is reported once.
            client.reportRequest(timingReport);
        }
    }

    /**
     * Derives twelve characters from the seed. The first character is the seed XORed with a
     * constant, and each later character is an earlier one XORed with a fixed value, so the whole
     * array depends on the seed alone.
     */
    private char[] buildChars(int seed)
    {
        char[] chars = new char[12];
        chars[7] = (char) (0xffff9b21 ^ seed);
        chars[11] = (char) (chars[7] ^ 0x40);
        chars[5] = (char) (chars[11] ^ 0x1a);
        chars[4] = (char) (chars[5] ^ 0x1);
        chars[8] = (char) (chars[7] ^ 0x5d);
        chars[1] = (char) (chars[8] ^ 0x3);
        chars[9] = (char) (chars[8] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x14);
        chars[6] = (char) (chars[9] ^ 0x1);
        chars[3] = (char) (chars[1] ^ 0x31);
        chars[2] = (char) (chars[4] ^ 0x5);
        chars[10] = (char) (chars[4] ^ 0x12);
        char[] token = chars;
        return token;
    }


    @Override
    public PayloadBuilder appendHexString(String hex) throws PayloadException
    {
        return appendEncoded(hex, InputEncoding.HEX);
    }

    @Override
    public PayloadBuilder appendBase64String(String base64) throws PayloadException
    {
        return appendEncoded(base64, InputEncoding.BASE64);
    }

    @Override
    public PayloadBuilder appendText(String text) throws PayloadException
    {
        return appendEncoded(text, InputEncoding.TEXT);
    }

    /**
     * Every other append method ends here. The stored value is the result of ByteArrays2.copy, not
     * the caller's array reference.
     */
    @Override
    public PayloadBuilder appendBytes(byte[] bytes)
    {
        bytes = ByteArrays2.copy(bytes);
        config.setValueBytes(bytes);
        return this;
    }

    /**
     * Null or empty text throws PayloadException 1001 without storing anything. Otherwise the text
     * is stored as UTF-8, so "é" becomes the two bytes C3 A9.
     */
    @Override
    public PayloadBuilder appendTextOrFail(String text) throws PayloadException
    {
        if (!TextUtils.isEmpty(text))
        {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            return appendBytes(bytes);
        }
        // Message for the empty-input failure, built only on this path.
        char[] chars = new char[25];
        chars[23] = (char) (0xffffc624 ^ 0xffffc60a);
        chars[24] = (char) (chars[23] ^ 0);
        chars[3] = (char) (chars[23] ^ 0x4f);
        chars[13] = (char) (chars[23] ^ 0x40);
        chars[4] = (char) (chars[13] ^ 0x3d);
        chars[16] = (char) (chars[13] ^ 0x1a);
        chars[6] = (char) (chars[4] ^ 0x21);
        chars[5] = (char) (chars[6] ^ 0x6);
        chars[9] = (char) (chars[24] ^ 0x49);
        chars[15] = (char) (chars[16] ^ 0x1b);
        chars[10] = (char) (chars[24] ^ 0xe);
        chars[19] = (char) (chars[5] ^ 0x19);
        chars[20] = (char) (chars[19] ^ 0x1d);
        chars[11] = (char) (chars[13] ^ 0xd);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[14] = (char) (chars[9] ^ 0x9);
        chars[1] = (char) (chars[23] ^ 0x4f);
        chars[7] = (char) (chars[5] ^ 0x1d);
        chars[0] = (char) (chars[11] ^ 0x7);
        chars[12] = (char) (chars[20] ^ 0x11);
        chars[18] = (char) (chars[20] ^ 0x15);
        chars[2] = (char) (chars[6] ^ 0x6);
        chars[21] = (char) (chars[4] ^ 0x27);
        chars[17] = (char) (chars[15] ^ 0x4f);
        chars[22] = (char) (chars[4] ^ 0x2a);
        String message = new String(chars).intern();
        throw new PayloadException(1001L, message);
    }

    @Override
    public byte[] build() throws PayloadException
    {
        // Reruns the cipher on every call, so the result always reflects the value bytes stored
        // most recently.
        finishCipher();
        return config.getKeyBytes();
    }

    @Override
    public String readHex() throws PayloadException
    {
        // Hex uses the secondary encoder; Base64 and text use the primary and tertiary ones.
        return readEncoded(ByteEncoder.secondary);
    }

    @Override
    public String readBase64() throws PayloadException
    {
        return readEncoded(ByteEncoder.primary);
    }

    @Override
    public String readText() throws PayloadException
    {
        return readEncoded(ByteEncoder.tertiary);
    }
}
