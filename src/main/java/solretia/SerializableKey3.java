/*
 * Public key wrapper that holds a transient DerivationInput and serializes it as encoded bytes.
 * writeObject writes getEncoded() after the default fields. readObject reads those bytes back,
 * parses them with PublicKeyInfo.getInstance and rebuilds the key through FormatReader.read.
 * equals and hashCode both rest on the raw key bytes, so wrappers built by different constructors
 * but holding the same raw key are equal.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableKey3 implements PinnedPublicKey 
{
    private static final long serialVersionUID = 1L;
    /**
     * Transient because writeObject stores it in encoded form rather than through default
     * serialization.
     */
    private transient DerivationInput key;

    public SerializableKey3(PublicKeyInfo param) throws IOException 
    {
        setKeyFromBytes(param);
    }

    public SerializableKey3(DerivationInput param) 
    {
        key = param;
    }

    private void setKeyFromBytes(PublicKeyInfo param) throws IOException 
    {
        key = (DerivationInput) FormatReader.read(param);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
    {
        in.defaultReadObject();
        // Must read the single object that writeObject wrote after the default fields, in that
        // order.
        byte[] data = (byte[]) in.readObject();
        setKeyFromBytes(PublicKeyInfo.getInstance(data));
    }

    private void writeObject(ObjectOutputStream out) throws IOException 
    {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    /**
     * Builds a five-character array whose characters all derive by XOR from code; only getFormat
     * calls it.
     */
    private char[] charsFromCode(int code) 
    {
        char[] array = new char[5];
        array[2] = (char) (44402 ^ code);
        array[0] = (char) (array[2] ^ 'm');
        array[3] = (char) (array[0] ^ 'h');
        array[1] = (char) (array[2] ^ 27);
        array[4] = (char) (array[2] ^ 12);
        return array;
    }

    @Override
    public byte[] getRawKey() 
    {
        return this.key.getRawKey();
    }

    CipherParameters2 getKeyParams() 
    {
        return key;
    }

    @Override
    public boolean equals(Object param) 
    {
        // Only instances of this class or its subclasses can be equal.
        if ((param == null) || (!(param instanceof SerializableKey3))) 
        {
            return false;
        }
        SerializableKey3 local = (SerializableKey3) param;
        return ByteArrays3.areEqual(this.key.getRawKey(), local.key.getRawKey());
    }

    @Override
    public final String getAlgorithm() 
    {
        char[] array = new char[2];
        array[1] = (char) (0x5f3a ^ 0x5f72);
        array[0] = (char) (array[1] ^ 6);
        return new String(array).intern();
    }

    @Override
    public byte[] getEncoded() 
    {
        try 
        {
            // An IOException from the conversion is swallowed, and the method then returns null
            // instead of throwing.
            return KeyInfoHelper.convert(key).getEncoded();
        }
        catch (IOException localIOException) 
        {
        }
        return null;
    }

    @Override
    public String getFormat() 
    {
        char[] array = charsFromCode(61 - 555513196 ^ 0x8d1a2796);
        return new String(array).intern();
    }

    @Override
    public int hashCode() 
    {
        // Hashes the same raw bytes that equals compares, so equal keys get equal hashes.
        return ByteArrays3.hashOf(this.key.getRawKey());
    }
}
