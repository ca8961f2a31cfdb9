/*
 * Presents a PrivateKeyInfo as a java.security PrivateKey, along with an optional attribute set
 * taken from a PrivateKeyInfo3. Both fields are transient. Java serialization writes the
 * getEncoded() bytes after the default fields, and readObject decodes those bytes back through
 * decodeKey, so the two methods must stay in matching order. Equality and hashCode are both
 * derived from keyInfo's encoding, so two wrappers with equal encoded info compare equal and hash
 * alike.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class KeyWrapper4 implements PrivateKey, ParamKey {

    private static final long serialVersionUID = 1L;

    private transient AbstractAsnSet  parameters;
    private transient PrivateKeyInfo  keyInfo;

    /**
     * The parameters field stays null on this path, so getEncoded passes null attributes to
     * KeyEncoder.
     */
    public KeyWrapper4(
            PrivateKeyInfo  keyInfo)
    {
        this.keyInfo = keyInfo;
    }

    public KeyWrapper4(
            PrivateKeyInfo3 _key)
            throws IOException
    {
        decodeKey(_key);
    }

    private void decodeKey(
            PrivateKeyInfo3 _key)
            throws IOException
    {
        parameters = _key.getParameters();
        keyInfo = (PrivateKeyInfo) KeyBlobParser.parseKeyInfo(_key);
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // This reads the byte array that writeObject stores after the default fields, so both
        // methods must keep the same order.
        byte[]  enc = (byte[])in.readObject();

        decodeKey(PrivateKeyInfo3.fromEncoded(enc));
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(getEncoded());
    }

    PrivateKeyInfo getKeyInfo()
    {
        return keyInfo;
    }


    @Override
    public AlgorithmParameters2 getParams() {
        return AlgorithmParameters2.of(keyInfo.getAlgorithm().getParameters());
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        // Other PrivateKey classes never compare equal, even when their encodings match.
        if (o instanceof KeyWrapper4 )
        {
            KeyWrapper4 other = (KeyWrapper4)o;

            return ByteArrays3.equalBytes(keyInfo.getEncoding(), other.keyInfo.getEncoding());
        }

        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        // The algorithm name is rebuilt from XORed character codes on each call, and interning
        // makes repeated calls return one shared instance.
        char[] tmp = new char[5];
        tmp[2] = (char) (0xffff850c ^ 0xffff854e);
        tmp[3] = (char) (tmp[2] ^ 7);
        tmp[1] = (char) (tmp[3] ^ 4);
        tmp[4] = (char) (tmp[2] ^ 0x10);
        tmp[0] = (char) (tmp[1] ^ 0x12);
        return new String(tmp).intern();
    }

    @Override
    public byte[] getEncoded()
    {
        // An IOException during encoding returns null instead of being thrown, so callers and
        // writeObject may see a null encoding.
        try
        {
            return KeyEncoder.encode(keyInfo, parameters).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        char[] tmp = new char[6];
        tmp[0] = (char) (0x4a67 ^ 0x4a37);
        tmp[2] = (char) (tmp[0] ^ 0x13);
        tmp[1] = (char) (tmp[0] ^ 0x1b);
        tmp[4] = (char) (tmp[0] ^ 0x73);
        tmp[3] = (char) (tmp[4] ^ 0x70);
        tmp[5] = (char) (tmp[4] ^ 0x1b);
        return new String(tmp).intern();
    }

    @Override
    public int hashCode() {
        return ByteArrays3.hashBytes(keyInfo.getEncoding());
    }
}
