/*
 * Wraps private key material as a java.security.PrivateKey made of an object identifier, a
 * ByteBlob of key bytes and an optional attribute set. Instances come either directly from an
 * identifier and blob or by parsing a PrivateKeyInfo3. getEncoded rebuilds a PrivateKeyInfo3 to
 * produce the bytes that serialization writes and readKeyInfo later parses back. Equality and
 * hashing use only the identifier and the raw key bytes, ignoring attributes.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

/**
 * Private key made of an algorithm identifier (params), raw key data and optional attributes. The
 * fields are transient; readObject and writeObject carry state through the encoded form
 * instead.
 */
public class PrivateKeyWrapper3 implements PrivateKey, RawKeySource
{
    private transient ByteBlob keyData;
    private transient ObjectIdentifier params;
    private transient AbstractAsnSet attributes;
    private static final long serialVersionUID = 1L;

    /**
     * Leaves attributes null, so getEncoded passes null attributes on.
     */
    public PrivateKeyWrapper3(ObjectIdentifier objectIdentifier, ByteBlob byteBlob)
    {
        this.params = objectIdentifier;
        this.keyData = byteBlob;
    }

    public PrivateKeyWrapper3(PrivateKeyInfo3 privateKeyInfo)
            throws IOException
    {
        this.readKeyInfo(privateKeyInfo);
    }

    /**
     * Takes attributes as given, the identifier from the nested AlgorithmIdentifier inside the
     * algorithm parameters, and the key blob from KeyBlobParser; a parsed key that is not a
     * ByteBlob makes the cast throw ClassCastException.
     */
    private void readKeyInfo(PrivateKeyInfo3 privateKeyInfo)
            throws IOException
    {
        this.attributes = privateKeyInfo.getAttributes();
        this.params = KeyAlgorithmParams.getInstance(privateKeyInfo.getPrivateKeyAlgorithm().getParameters()).getAlgorithmIdentifier().getAlgorithm();
        this.keyData = (ByteBlob)KeyBlobParser.createKey(privateKeyInfo);
    }

    private void readObject(ObjectInputStream objectInputStream)
            throws IOException, ClassNotFoundException
    {
        // Default fields are read first because writeObject writes them before the encoded
        // bytes.
        objectInputStream.defaultReadObject();
        byte[] byArray = (byte[])objectInputStream.readObject();
        this.readKeyInfo(PrivateKeyInfo3.getInstance(byArray));
    }

    private void writeObject(ObjectOutputStream objectOutputStream)
            throws IOException
    {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.getEncoded());
    }

    CipherParameters2 getKeyData()
    {
        return this.keyData;
    }

    @Override
    public byte[] getRawKey()
    {
        return this.keyData.getBytes();
    }

    ObjectIdentifier getParams()
    {
        return this.params;
    }

    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
            return true;
        }
        // Attributes are not compared, so keys that differ only there count as equal.
        if (object instanceof PrivateKeyWrapper3)
        {
            PrivateKeyWrapper3 privateKeyWrapper = (PrivateKeyWrapper3)object;
            return this.params.isEqualTo((AsnPrimitive)privateKeyWrapper.params) && ByteArrays3.areEqual(this.keyData.getBytes(), privateKeyWrapper.keyData.getBytes());
        }
        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        // Builds a fixed 11-character algorithm name; the result never depends on the key's
        // contents.
        char[] _c = new char[11];
        _c[3] = (char)(0xffffc329 ^ 0xffffc360);
        _c[0] = (char)(_c[3] ^ 0x1a);
        _c[10] = (char)(_c[3] ^ 0x7f);
        _c[6] = (char)(_c[10] ^ 0x65);
        _c[9] = (char)(_c[6] ^ 0x66);
        _c[5] = (char)(_c[0] ^ 0x10);
        _c[4] = (char)(_c[9] ^ 0x7b);
        _c[7] = (char)(_c[0] ^ 0x7e);
        _c[8] = (char)(_c[9] ^ 7);
        _c[2] = (char)(_c[6] ^ 0x1b);
        _c[1] = (char)(_c[10] ^ 0x66);
        return new String(_c).intern();
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            PrivateKeyInfo3 privateKeyInfo;
            // Key blobs that carry parameters are encoded by KeyEncoder together with the
            // attributes; otherwise an identifier for ConfigKeys2.KEY_ALGORITHM whose parameters
            // wrap params is built and the raw bytes are wrapped directly.
            if (this.keyData.getParameters() != null)
            {
                privateKeyInfo = KeyEncoder.createPrivateKeyInfo(this.keyData, this.attributes);
            }
            else
            {
                AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(ConfigKeys2.KEY_ALGORITHM, new KeyAlgorithmParams(new AlgorithmIdentifier(this.params)));
                privateKeyInfo = new PrivateKeyInfo3(algorithmIdentifier, new AsnEncodable(this.keyData.getBytes()), this.attributes);
            }
            return privateKeyInfo.getEncoded();
        }
        catch (IOException iOException)
        {
            // Returns null on an encoding failure, so callers, including writeObject, can
            // receive null.
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        // Fixed 6-character format name, built the same way as in getAlgorithm.
        char[] _c = new char[6];
        _c[0] = (char)(0x38bd ^ 0x38ed);
        _c[5] = (char)(_c[0] ^ 0x68);
        _c[1] = (char)(_c[5] ^ 0x73);
        _c[2] = (char)(_c[5] ^ 0x7b);
        _c[3] = (char)(_c[5] ^ 0x6b);
        _c[4] = (char)(_c[2] ^ 0x60);
        return new String(_c).intern();
    }

    @Override
    public int hashCode()
    {
        // Combines the same two parts that equals compares, so equal keys share a hash: the params
        // hash plus 37 times the byte-array hash.
        return this.params.hashCode() + (ByteArrays3.hashCode(this.keyData.getBytes()) * 37);
    }
}
