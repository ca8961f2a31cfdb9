/*
 * Computes a message digest over the most recent input. Each setter replaces the stored bytes:
 * they are taken directly, taken as UTF-8, or decoded from text by one of three InputEncoding
 * variants. Each getter hashes the stored bytes afresh with MessageDigest, using the
 * DigestAlgorithm's name. It returns either the raw digest or text from one of three ByteEncoder
 * variants. Setters return this, so a setter and a getter can be chained. Lookup and codec
 * failures are rethrown as Exception3, whose text is a fixed prefix plus the underlying message.
 */
package solretia;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Hash builder: keeps a copy of the input bytes and digests them with the configured algorithm.

public class HashBuilder implements Encoder3
{
    private final DigestAlgorithm algorithm;
    /**
     * Null until a setter runs. Each setter replaces it rather than adding to it, so only the last
     * input given is hashed.
     */
    private byte[] digestInput;

    public HashBuilder(DigestAlgorithm algorithm)
    {
        this.algorithm = algorithm;
    }

    @Override
    public Encoder3 setName(String data) throws Exception3
    {
        // setName pairs with getName, since both use the primary variant of their codec.
        return updateWithEncoding(data, InputEncoding.primary);
    }

    @Override
    public Encoder3 setBytes(byte[] data) throws Exception3
    {
        digestInput = ByteArrays2.copy(data);
        return this;
    }

    @Override
    public String getName() throws Exception3
    {
        return digestAs(ByteEncoder.primary);
    }

    @Override
    public Encoder3 setLabel(String data) throws Exception3
    {
        // Unlike setName, setExtra and setValueText, this setter takes the text's UTF-8 bytes
        // directly and does no decoding.
        return setBytes(data.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] getBytes() throws Exception3
    {
        try
        {
            // A new MessageDigest is obtained on every call. No digest state carries over between
            // calls, so repeated getters return the same hash for the same input.
            return MessageDigest.getInstance(algorithm.getAlgorithmName()).digest(digestInput);
        }
        catch (NoSuchAlgorithmException ex)
        {
            // An unknown algorithm name becomes an Exception3 whose text is a fixed prefix
            // followed by the lookup error's message.
            char[] chars = new char[22];
            chars[13] = (char) (0x39bc ^ 0x399c);
            chars[17] = (char) (chars[13] ^ 0x4f);
            chars[5] = (char) (chars[17] ^ 8);
            chars[16] = (char) (chars[17] ^ 0x1d);
            chars[4] = (char) (chars[5] ^ 6);
            chars[15] = (char) (chars[17] ^ 0x1d);
            chars[20] = (char) (chars[5] ^ 0x5d);
            chars[8] = (char) (chars[15] ^ 0x1b);
            chars[7] = (char) (chars[4] ^ 0x25);
            chars[6] = (char) (chars[20] ^ 0x5f);
            chars[11] = (char) (chars[4] ^ 0x12);
            chars[3] = (char) (chars[11] ^ 0);
            chars[14] = (char) (chars[7] ^ 0x21);
            chars[2] = (char) (chars[20] ^ 0x49);
            chars[12] = (char) (chars[15] ^ 6);
            chars[10] = (char) (chars[2] ^ 0x16);
            chars[1] = (char) (chars[12] ^ 0x11);
            chars[21] = (char) (chars[10] ^ 0x45);
            chars[18] = (char) (chars[5] ^ 0x15);
            chars[0] = (char) (chars[11] ^ 0x3e);
            chars[9] = (char) (chars[14] ^ 2);
            chars[19] = (char) (chars[2] ^ 0x53);
            throw new Exception3(LogBuilderFactory.create(new String(chars).intern()).append(ex.getMessage()).toString());
        }
    }

    @Override
    public Encoder3 setValueText(String data) throws Exception3
    {
        // setValueText pairs with getValueText, since both use the tertiary variant.
        return updateWithEncoding(data, InputEncoding.tertiary);
    }

    @Override
    public String getValueText() throws Exception3
    {
        return digestAs(ByteEncoder.tertiary);
    }

    @Override
    public Encoder3 setExtra(String data) throws Exception3
    {
        // setExtra pairs with getExtra, since both use the secondary variant.
        return updateWithEncoding(data, InputEncoding.secondary);
    }

    @Override
    public String getExtra() throws Exception3
    {
        return digestAs(ByteEncoder.secondary);
    }

    /**
     * Decoding runs before setBytes. A MessageException thrown by decode therefore leaves the
     * earlier stored input in place.
     */
    private Encoder3 updateWithEncoding(String input, InputEncoding encoding) throws Exception3
    {
        try
        {
            setBytes(encoding.decode(input));
            return this;
        }
        catch (MessageException ex)
        {
            char[] chars = new char[28];
            chars[24] = (char) (0xffffcd35 ^ 0xffffcd41);
            chars[19] = (char) (chars[24] ^ 0x1a);
            chars[6] = (char) (chars[19] ^ 1);
            chars[5] = (char) (chars[6] ^ 0x1b);
            chars[9] = (char) (chars[6] ^ 0xa);
            chars[18] = (char) (chars[6] ^ 6);
            chars[17] = (char) (chars[19] ^ 0xf);
            chars[22] = (char) (chars[9] ^ 0);
            chars[1] = (char) (chars[24] ^ 0x15);
            chars[21] = (char) (chars[19] ^ 0x1a);
            chars[10] = (char) (chars[22] ^ 6);
            chars[20] = (char) (chars[24] ^ 0x54);
            chars[26] = (char) (chars[9] ^ 0x5f);
            chars[27] = (char) (chars[1] ^ 0x41);
            chars[15] = (char) (chars[6] ^ 0x1f);
            chars[25] = (char) (chars[20] ^ 0);
            chars[8] = (char) (chars[6] ^ 0xb);
            chars[14] = (char) (chars[26] ^ 0x1a);
            chars[16] = (char) (chars[9] ^ 9);
            chars[12] = (char) (chars[20] ^ 0x44);
            chars[13] = (char) (chars[10] ^ 6);
            chars[23] = (char) (chars[1] ^ 0x19);
            chars[7] = (char) (chars[10] ^ 0x43);
            chars[11] = (char) (chars[7] ^ 0x4f);
            chars[0] = (char) (chars[19] ^ 0x28);
            chars[2] = (char) (chars[14] ^ 0x49);
            chars[4] = (char) (chars[8] ^ 0x44);
            chars[3] = (char) (chars[2] ^ 5);
            throw new Exception3(LogBuilderFactory.create(new String(chars).intern()).append(ex.getMessage()).toString());
        }
    }

    /**
     * Hashes through getBytes, then formats the result with the given encoder. Only a
     * MessageException is caught and rewrapped here; an Exception3 from getBytes propagates
     * unchanged through the throws clause.
     */
    private String digestAs(ByteEncoder encoder) throws Exception3
    {
        try
        {
            return encoder.encode(getBytes());
        }
        catch (MessageException ex)
        {
            char[] chars = new char[32];
            chars[5] = (char) (0x6ce7 ^ 0x6c93);
            chars[18] = (char) (chars[5] ^ 0x1a);
            chars[0] = (char) (chars[18] ^ 0x28);
            chars[2] = (char) (chars[5] ^ 0x1d);
            chars[25] = (char) (chars[5] ^ 0x16);
            chars[20] = (char) (chars[18] ^ 0x1a);
            chars[29] = (char) (chars[5] ^ 7);
            chars[31] = (char) (chars[18] ^ 0x4e);
            chars[9] = (char) (chars[31] ^ 0x4e);
            chars[27] = (char) (chars[2] ^ 0x1d);
            chars[22] = (char) (chars[27] ^ 6);
            chars[6] = (char) (chars[25] ^ 0xd);
            chars[26] = (char) (chars[5] ^ 0xd);
            chars[16] = (char) (chars[25] ^ 0xb);
            chars[10] = (char) (chars[20] ^ 0x17);
            chars[8] = (char) (chars[16] ^ 0xc);
            chars[3] = (char) (chars[31] ^ 0x4c);
            chars[24] = (char) (chars[26] ^ 0x59);
            chars[11] = (char) (chars[25] ^ 0xd);
            chars[28] = (char) (chars[6] ^ 0xa);
            chars[19] = (char) (chars[20] ^ 0x15);
            chars[13] = (char) (chars[3] ^ 9);
            chars[4] = (char) (chars[9] ^ 0x4e);
            chars[12] = (char) (chars[8] ^ 1);
            chars[14] = (char) (chars[19] ^ 0x41);
            chars[30] = (char) (chars[6] ^ 0x55);
            chars[17] = (char) (chars[12] ^ 3);
            chars[15] = (char) (chars[30] ^ 0x49);
            chars[7] = (char) (chars[14] ^ 0);
            chars[1] = (char) (chars[25] ^ 3);
            chars[23] = (char) (chars[24] ^ 0x45);
            chars[21] = (char) (chars[26] ^ 0xc);
            throw new Exception3(LogBuilderFactory.create(new String(chars).intern()).append(ex.getMessage()).toString());
        }
    }
}
