/*
 * Wraps a PrivateKeyInfo2 as an ExtendedPrivateKey, taking it either directly or by reading it
 * from a PublicKeyInfo through FormatReader. Both paths end in setKeyInfo, which also fixes the
 * normalized algorithm name. Every field is transient, so serialization writes the encoded key
 * bytes and deserialization parses them back through the same path. Equality and hash code both
 * rest on the encoded bytes.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PrivateKeyWrapper2
       implements ExtendedPrivateKey
{
    private static final long serialVersionUID = 1L;

    private transient PrivateKeyInfo2 keyInfo;
    private transient byte[]        encodedKey;
    private transient String      algorithmName;

    public PrivateKeyWrapper2(PublicKeyInfo keyData)
        throws IOException
    {
        parseKeyInfo(keyData);
    }

    public PrivateKeyWrapper2(PrivateKeyInfo2 keyInfo)
    {
        setKeyInfo(keyInfo);
    }

    private void parseKeyInfo(PublicKeyInfo keyData)
        throws IOException
    {
        // The cast throws ClassCastException if FormatReader returns anything other than a
        // PrivateKeyInfo2.
        setKeyInfo((PrivateKeyInfo2) FormatReader.read(keyData));
    }

    private void setKeyInfo(PrivateKeyInfo2 keyInfo)
    {
        this.keyInfo = keyInfo;
        this.algorithmName = AlgorithmNames2.normalize(keyInfo.getAlgorithmInfo().getName());
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // This mirrors writeObject: the one extra object in the stream is the encoded byte array,
        // which rebuilds keyInfo and algorithmName.
        parseKeyInfo(PublicKeyInfo.parse((byte[]) in.readObject()));
    }

    /**
     * Derives five chars from key with fixed XOR steps; getFormat always passes the same key, so
     * it always gets the same string.
     */
    private char[] buildFormatChars(int key)
	{
		final char[] chars = new char[5];
		chars[1] = (char) (0xffffc2c1 ^ key);
		chars[3] = (char) (chars[1] ^ 0x1e);
		chars[0] = (char) (chars[3] ^ 0x68);
		chars[4] = (char) (chars[1] ^ 0x17);
		chars[2] = (char) (chars[4] ^ 0xc);
		return chars;
	}

  private void writeObject(ObjectOutputStream out)
       throws IOException
    {
        out.defaultWriteObject();
        
        out.writeObject(getEncoded());
    }

    PrivateKeyInfo2 getKeyInfo()
    {
        return keyInfo;
    }

    public KeyDescriptor getKeyParameters()
    {
        return KeyDescriptor.of(keyInfo.getAlgorithmInfo().getName());
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        
        if (o instanceof PrivateKeyWrapper2)
        {
            PrivateKeyWrapper2          other = (PrivateKeyWrapper2)o;
            
            // Two wrappers are equal when their encodings match byte for byte, and hashCode hashes
            // the same bytes, so equal objects hash alike.
            return ByteArrays3.areEqual(this.getEncoded(), other.getEncoded());
        }
        
        return false;
    }

    public final String getAlgorithm()
    {
        return algorithmName;
    }

    public byte[] getEncoded()
    {
        // The encoding is computed from keyInfo on first use and cached in encodedKey; each call
        // returns ByteArrays3.copy of that cache.
        if (encodedKey == null)
        {
            encodedKey = ByteReader.readBytes(keyInfo);
        }

        return ByteArrays3.copy(encodedKey);
    }

    public String getFormat()
    {
    	return new String(buildFormatChars(1307642981 - 722880924 + 38)).intern();
    }

    public int hashCode()
    {
        return ByteArrays3.hash(getEncoded());
    }
}
