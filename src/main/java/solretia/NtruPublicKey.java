/*
 * Public key backed by a SecretBytesParameter, built either from parameters directly or by
 * decoding a PublicKeyInfo through FormatReader. It encodes through DescriptorConverter, and it
 * compares and hashes by the raw key bytes only.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class NtruPublicKey implements PublicKey, ExportableKey
{
    private static final long serialVersionUID = 1L;

    /**
     * Transient field. writeObject stores the encoded form after the default fields, and
     * readObject decodes it in that same order.
     */
    private transient SecretBytesParameter    keyParams;

    public NtruPublicKey(
        SecretBytesParameter       params)
    {
        this.keyParams = params;
    }

    public NtruPublicKey(
        PublicKeyInfo           keyInfo)
        throws IOException
    {
        decodeKey(keyInfo);
    }

    private void decodeKey(
        PublicKeyInfo   keyInfo)
        throws IOException
    {
        // The cast throws ClassCastException if FormatReader yields parameters of another type.
        this.keyParams = (SecretBytesParameter)FormatReader.read(keyInfo);
    }

    private void readObject(
        ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();

        decodeKey(PublicKeyInfo.fromBytes((byte[])stream.readObject()));
    }

    private void writeObject(
        ObjectOutputStream stream)
        throws IOException
    {
        stream.defaultWriteObject();

        // If encoding fails, getEncoded returns null, and that null is what gets written.
        stream.writeObject(this.getEncoded());
    }

    /**
     * Builds five characters by XOR from seed, each later character derived from cs[0] or cs[2].
     */
    private char[] formatChars(
        int     seed)
    {
        char[] cs = new char[5];
        cs[0] = (char)(0x32e2 ^ seed);
        cs[3] = (char)(cs[0] ^ 0x68);
        cs[1] = (char)(cs[0] ^ 0x76);
        cs[2] = (char)(cs[0] ^ 0x6d);
        cs[4] = (char)(cs[2] ^ 0xc);
        return cs;
    }

    /**
     * return the parameters for this key.
     *
     * @return the parameters for this key.
     */
    @Override
    public ProfileSpec getParameters()
    {
        // Resolves the profile from the identifier of the parameters' algorithm.
        return ProfileSpec.fromValue(keyParams.getAlgorithm().getId());
    }

    SecretBytesParameter getKeyParams()
    {
        return keyParams;
    }

    public boolean equals(
        Object  o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof NtruPublicKey)
        {
            NtruPublicKey other = (NtruPublicKey)o;

            // Compares only the raw key bytes, consistent with hashCode.
            return ByteArrays3.equal(keyParams.getKeyBytes(), other.keyParams.getKeyBytes());
        }

        return false;
    }

    public final String getAlgorithm()
    {
        // Builds four characters by XOR at runtime and interns the resulting String.
        char[] cs = new char[4];
        cs[2] = (char)(0x65cd ^ 0x6586);
        cs[0] = (char)(cs[2] ^ 9);
        cs[1] = (char)(cs[2] ^ 2);
        cs[3] = (char)(cs[1] ^ 0xc);
        return new String(cs).intern();
    }

    /**
     * return the encoding format we produce in getEncoded().
     */
    public String getFormat()
    {
        // The seed is computed from constants at runtime, then passed to formatChars.
        char[] cs = formatChars(-52 - 901309938 ^ 0xca062b60);
        return new String(cs).intern();
    }

    public byte[] getEncoded()
    {
        try
        {
            return DescriptorConverter.convert(keyParams).toByteArray();
        }
        catch (IOException e)
        {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    public int hashCode()
    {
        return ByteArrays3.hash(keyParams.getKeyBytes());
    }
}
