/*
 * Holds a private key as a descriptor plus the public-key descriptor derived from it, built either
 * by parsing a PrivateKeyInfo3 or from a Descriptor7 given directly. Both paths end by caching a
 * hash taken from the algorithm name and the encoded public part. Encoding and equality go through
 * toKeyInfo, which rebuilds a PrivateKeyInfo3 from the descriptor and any stored attribute bytes.
 * writeTo stores the default fields followed by getEncoded(), and readFrom reads them back in that
 * order and re-runs initialize to restore the transient fields.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class PrivateKeyWrapper5
    implements AsymmetricPrivateKey
{
    static final long serialVersionUID = 1L;

    /**
     * False when the parsed input carries no public key, and true when built from a descriptor;
     * toKeyInfo only considers returning its first-built info when this is true.
     */
    private final boolean _keepEncoding;
    /**
     * Encoded attributes from the parsed input, or null when it had none, and always null for the
     * descriptor constructor; toKeyInfo parses it with KeyParameters3.getInstance.
     */
    private final byte[]  _encodedKey;
    
    /**
     * Marked transient, so defaultWriteObject skips them; initialize rebuilds them after reading.
     */
    transient Descriptor7  _keyParams;
    transient Descriptor7  _publicKeyParams; 
    /**
     * Set by computeHash when the key is built, so hashCode never recomputes it.
     */
    transient int _hash; 

    PrivateKeyWrapper5(
        PrivateKeyInfo3      keyInput) 
            throws IOException
    {
        _keepEncoding = keyInput.hasPublicKey(); 
        _encodedKey = (keyInput.getAttributes() != null) ? keyInput.getAttributes().getEncoded() : null;

        initialize(keyInput);
    } 

    PrivateKeyWrapper5(
        Descriptor7 keyParams) 
    {
        _keepEncoding = true;
        _encodedKey = null;
        _keyParams = keyParams; 
        // Any Descriptor7 that is not a WrapperDescriptor is cast to ParamDescriptor, so other
        // subtypes throw ClassCastException here.
        _publicKeyParams = (_keyParams instanceof WrapperDescriptor) ? ((WrapperDescriptor)_keyParams)
        .generatePublicKey() : ((ParamDescriptor)_keyParams).generatePublicKey();
        // Runs last because computeHash reads _publicKeyParams.
        _hash = computeHash();
    }

    private int computeHash()
    {
        int key = 0; 
        // Public params that are not Marker34 are cast to CurveScalar; a type that is neither
        // throws ClassCastException.
        if (_publicKeyParams instanceof Marker34)
        {
            byte[] b = ((Marker34) _publicKeyParams).getEncoded();  
            key = ByteArrays3.hash(b);   
        } else {
            byte[] b = ((CurveScalar) _publicKeyParams).getEncoded();  
            key = ByteArrays3.hash(b);  
        }
        
        // Because getAlgorithm consults KeyValidator, the hash reflects the algorithm name
        // returned at the moment the key was built.
        return getAlgorithm().hashCode() * 31 + key;
    }
    
    private void initialize(
        PrivateKeyInfo3 keyInput)
        throws IOException
    {
        byte[] binKey = null;
        byte[] enc = keyInput.getPrivateKey().getOctets();
        
        // keys of other lengths are wrapped in an octet string
        if (enc.length != 32 && enc.length != 56){ 
            // For example, a 48-byte value is neither 32 nor 56 long, so the inner octet string is
            // parsed out of the full private key and its octets are used instead.
            binKey = OctetString.getInstance(keyInput.parsePrivateKey()).getOctets();
        } else {
            binKey = enc;
        }
 
        // The algorithm OID decides the descriptor type: a WRAPPER_KEY_ID match builds a
        // WrapperDescriptor and anything else a ParamDescriptor, each deriving its own public
        // params.
        if (SettingKeys.WRAPPER_KEY_ID.matches((ObjectIdentifier) keyInput.getAlgorithmId().getAlgorithm())){ 
              _keyParams = new WrapperDescriptor(binKey); 
              WrapperDescriptor p = (WrapperDescriptor) _keyParams;
              _publicKeyParams = p.generatePublicKey();
        } else { 
              _keyParams = new ParamDescriptor(binKey); 
              ParamDescriptor p = (ParamDescriptor) _keyParams;  
              _publicKeyParams = p.generatePublicKey(); 
        } 
        
        _hash = computeHash();
    }
 
    private void readFrom(
        ObjectInputStream    in)
        throws IOException, ClassNotFoundException
    { 
        // Default fields must be read before the encoded info, matching the order in which writeTo
        // writes them.
        in.defaultReadObject(); 

        byte[]    enc = (byte[])in.readObject();
        PrivateKeyInfo3 keyInfo = PrivateKeyInfo3.getInstance(enc);
         
        // Rebuilds _keyParams, _publicKeyParams and _hash, which the default read leaves at their
        // default values.
        initialize(keyInfo); 
    }

    private void writeTo(
        ObjectOutputStream     out) 
        throws IOException
    {
        out.defaultWriteObject();
        // getEncoded() can return null when toKeyInfo fails, in which case a null object is
        // written.
        out.writeObject(getEncoded()); 
    }
    
    // builds a constant string from the given seed
    private char[] decodeKeyConstant(int a)
    { 
        // Thirty-one slots, with only t[6] taken from the seed; every other slot chains from a
        // slot assigned above it.
        char[] t = new char[31];
   
        t[6] = ( char) (a ^ 0xffffacb0);
        t[20] =( char) (t[6] ^ 25);  
        t[18] =( char) (t[6] ^ 24);  
        t[15] =( char) (t[6] ^ 16);  
        t[13] =( char) (t[6] ^ 1);  
        t[25] =( char) (t[18] ^ 2); 
        t[17] =( char) (t[6] ^ 0x10);  
        t[28] =( char) (t[18] ^ 14);  
        t[11] =( char) (t[13] ^ 21);   
        t[5] =( char) (t[15] ^ 10);  
        t[19] =( char) (t[25] ^ 26);  
        t[3] =( char) (t[18] ^ 0x43);  
        t[27] =( char) (t[25] ^ 14);  
        t[22] =( char) (t[11] ^ 21);   
        t[23] =( char) (t[13] ^ 17);   
        t[9] =( char) (t[28] ^ 26);  
        t[10] =( char) (t[23] ^ 6);  
        t[4] =( char) (t[28] ^ 1);   
        t[29] =( char) (t[3] ^ 0x42);   
        t[16] =( char) (t[5] ^ 0x41);  
        t[14] =( char) (t[9] ^ 21);   
        t[1] =( char) (t[29] ^ 30);   
        t[8] =( char) (t[15] ^ 6);  
        t[26] =( char) (t[14] ^ 30);  
        t[12] =( char) (t[10] ^ 0x10);   
        t[0] =( char) (t[12] ^ 28);  
        t[2] =( char) (t[26] ^ 21);  
        t[30] =( char) (t[20] ^ 9);  
        t[24] =( char) (t[16] ^ 0);  
        t[7] =( char) (t[24] ^ 64);  
        t[21] =( char) (t[12] ^ 18); 

        return t;  
    } 
    
    private PrivateKeyInfo3 toKeyInfo()
    { 
        try {
 
            KeyParameters3 derKeyData = KeyParameters3.getInstance(_encodedKey);
            PrivateKeyInfo3 keyInfo = ProviderLookup.createPrivateKeyInfo(_keyParams, derKeyData);
 
            // When _keepEncoding is set and the KeyValidator check on the decoded marker is false,
            // the info is returned as built; otherwise it is rebuilt from its algorithm id, parsed
            // private key and derKeyData.
            if (_keepEncoding)
            {  
                char[] ch = decodeMarker((0x1bdf794a ^ 0x43b21656) - 29);
                
                if (!KeyValidator.isSet(new String(ch).intern() ))
                    return keyInfo;   
            } 
 
            return new PrivateKeyInfo3(keyInfo.getAlgorithmId(), keyInfo.parsePrivateKey(),
                derKeyData);
        }
        catch (IOException e)
        {
            // An IOException here yields null, which getEncoded passes on and equals treats as not
            // equal.
            return null;
        }
    }
    
    // builds a constant string from the given seed
    private char[] decodeMarker(int a)
    { 
        // Thirty-five slots seeded into c[16], chained the same way as decodeKeyConstant.
        char[] c = new char[35];
        c[16] = (char) (a ^ 28369); 
        c[27] = (char) (c[16] ^ 64); 
        c[14] = (char) (c[16] ^ 66); 
        c[10] = (char) (c[16] ^ 77); 
        c[2] = (char) (c[27] ^ 9); 
        c[34] = (char) (c[27] ^ 23); 
        c[18] = (char) (c[10] ^ 8); 
        c[6] = (char) (c[18] ^ 30); 
        c[1] = (char) (c[18] ^ 0x19); 
        c[21] = (char) (c[10] ^ 91); 
        c[8] = (char) (c[34] ^ 26); 
        c[26] = (char) (c[1] ^ 27); 
        c[25] = (char) (c[8] ^ 60); 
        c[5] = (char) (c[16] ^ 0x41); 
        c[4] = (char) (c[14] ^ 14); 
        c[28] = (char) (c[25] ^ 57); 
        c[23] = (char) (c[14] ^ 26); 
        c[20] = (char) (c[25] ^ 44); 
        c[0] = (char) (c[25] ^ 0x30); 
        c[11] = (char) (c[27] ^ 15); 
        c[9] = (char) (c[14] ^ 21); 
        c[24] = (char) (c[6] ^ 68); 
        c[3] = (char) (c[23] ^ 88); 
        c[19] = (char) (c[4] ^ 1); 
        c[12] = (char) (c[11] ^ 18); 
        c[17] = (char) (c[18] ^ 27); 
        c[31] = (char) (c[24] ^ 94); 
        c[33] = (char) (c[2] ^ 11); 
        c[13] = (char) (c[28] ^ 18); 
        c[30] = (char) (c[31] ^ 48); 
        c[22] = (char) (c[30] ^ 113); 
        c[15] = (char) (c[16] ^ 75); 
        c[32] = (char) (c[5] ^ 1); 
        c[7] = (char) (c[26] ^ 7); 
        c[29] = (char) (c[19] ^ 12); 
  
        return c;
    }
    
    @Override
    public SrpPublicKey getPublicKey() {
        return new PublicKeyWrapper(_publicKeyParams);
    }  
 
    Descriptor7 getKeyParams()
    {
        return _keyParams;
    } 
  
    @Override
    public boolean equals(
        Object  o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof PrivateKey))
        {
            return false;
        }

        PrivateKey        other = (PrivateKey)o;
        PrivateKeyInfo3 info = toKeyInfo();
        PrivateKeyInfo3 otherInfo;
  
        // Another wrapper is compared through its own toKeyInfo; any other PrivateKey is compared
        // through the info parsed from its getEncoded().
        if (other instanceof PrivateKeyWrapper5)
        {
            otherInfo =((PrivateKeyWrapper5)other).toKeyInfo();
        } else { 
            otherInfo = PrivateKeyInfo3.getInstance(other.getEncoded());
        }
 
        if (info == null || otherInfo == null)
        {
            return false;
        }

        try
        {
            boolean sync1 = ByteArrays3.areEqual(info.getAlgorithmId().getEncoded(), otherInfo.getAlgorithmId().getEncoded());
            boolean sync2 = ByteArrays3.areEqual(info.getPrivateKey().getEncoded(), otherInfo.getPrivateKey().getEncoded());
 
            // The non-short-circuit & means both comparisons have already run; the keys are equal
            // only when the algorithm ids and the private key encodings both match byte for byte.
            return  sync2 & sync1 ; 
        }
        catch (IOException e)
        {
            return false;
        }
    }

    @Override
    public String getAlgorithm()
    { 
        char[] val1 = decodeKeyConstant((0x513b4187 ^ 0x659cedd5) + 115); 
 
        // When the KeyValidator check on the decoded constant is true, one fixed 3-char name is
        // returned regardless of descriptor type.
        if (KeyValidator.isSet(new String(val1).intern() )) 
        {  
            char[] kk = new char[3];
            kk[1] = (char) (0xffffd077 ^ 0xffffd033);
            kk[2] =(char) (kk[1] ^ 12); 
            kk[0] =(char) (kk[2] ^ 16); 
            return new String(kk).intern();
        }  
       
        String x = null;
  
        // Otherwise the name depends on the descriptor: a 4-char name for WrapperDescriptor and a
        // 6-char name for any other.
        if (_keyParams instanceof WrapperDescriptor) {  
             char[] ch = new char[4]; 
             ch[0] = (char) (0xffffb6af ^ 0xffffb6f7);
             ch[1] = (char) (ch[0] ^ 108);
             ch[3] = (char) (ch[0] ^ 96);
             ch[2] = (char) (ch[3] ^ 12);
            x = new String(ch).intern(); 
        } else {
            
            char[] ch = new char[6]; 
            ch[1] = (char) (0xffffb309 ^ 0xffffb33b);
            ch[2] = (char) (ch[1] ^ 7);
            ch[3] = (char) (ch[2] ^ 0);
            ch[0] = (char) (ch[1] ^ 106);
            ch[5] = (char) (ch[2] ^ 12);
            ch[4] = (char) (ch[2] ^ 4);
            x = new String(ch).intern(); 
        } 
       
        return x;
    }

    @Override
    public byte[] getEncoded()
    { 
        try
        {
            PrivateKeyInfo3 keyInfo = toKeyInfo();

            if (keyInfo == null)
            {
                return null;
            }

            return keyInfo.getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        // The format name is rebuilt from a XOR chain on every call and does not depend on the
        // key.
        char[] d = new char[6];
        d[5] = (char) (0x404c ^ 0x4074);
        d[0] = (char)(d[5] ^ 104);
        d[1] = (char) (d[5] ^ 115);
        d[3] = (char)(d[1] ^ 24);
        d[4] = (char)(d[5] ^ 27);
        d[2] = (char)(d[4] ^ 96); 
        return new String(d).intern();
    }
   
    @Override
    public int hashCode()
    {
        return _hash;
    }

    @Override
    public String toString()
    {
        String algo = getAlgorithm();  
        Descriptor7 keySpec = _publicKeyParams;
 
        char[] a1 = new char[11];
        a1[5] = (char) (0x48c9 ^ 0x48bd);
        a1[8] =(char)(a1[5] ^ 63);
        a1[10] =(char)(a1[8] ^ 50);
        a1[7] =(char)(a1[8] ^ 107);
        a1[1] =(char)(a1[5] ^ 6);
        a1[0] = (char)(a1[5] ^ 36);
        a1[4] =(char)(a1[7] ^ 65);
        a1[6] =(char)(a1[7] ^ 69);
        a1[3] =(char)(a1[8] ^ 61);
        a1[9] =(char)(a1[6] ^ 0);
        a1[2] =(char)(a1[10] ^ 16); 
 
        // SignatureFormatter builds the text from an 11-char label, the algorithm name and the
        // public params; no private key data is passed to it.
        return SignatureFormatter.buildSignature(new String(a1).intern(), algo, keySpec);
    }

}
