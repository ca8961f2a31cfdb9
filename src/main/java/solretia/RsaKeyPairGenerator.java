package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class RsaKeyPairGenerator extends KeyPairGenerator 
{
    ObjectIdentifier keyType = ElementKeys.DEFAULT;
    KeyPairBuilder keyBuilder = new KeyPairBuilder();
    SecureRandom secureRandom = CipherRegistry.defaultRandom();
    boolean initialized = false;
    EngineRandom generator;

    public RsaKeyPairGenerator() 
    {
        super(keyTypeName());
    }

    private static String keyTypeName() 
    {
        char[] array = new char[10];
        array[0] = 0xfffff691 ^ 0xfffff6c2;
        array[6] = (char) (array[0] ^ '\0');
        array[3] = (char) (array[6] ^ 0x1a);
        array[4] = (char) (array[6] ^ 0x1d);
        array[7] = (char) (array[0] ^ 0x61);
        array[5] = (char) (array[7] ^ 0x71);
        array[1] = (char) (array[6] ^ '\u0003');
        array[9] = (char) (array[6] ^ 0x65);
        array[8] = (char) (array[1] ^ 0x65);
        array[2] = (char) (array[0] ^ 0x1b);
        return new String(array).intern();
    }

    @Override
    public KeyPair generateKeyPair() 
    {
        if (!initialized) 
        {
            generator = new EngineRandom(secureRandom, new SizedDigest(256));
            keyBuilder.setRandomEngine(generator);
            initialized = true;
        }
        KeyPair4 localKeyPair = keyBuilder.build();
        PublicParams local1 = (PublicParams) localKeyPair.getPublic();
        ByteBlob local2 = (ByteBlob) localKeyPair.getPrivate();
        return new KeyPair(new EncodedPublicKey(keyType, local1), new PrivateKeyWrapper3(keyType, local2));
    }

    @Override
    public void initialize(int paramInt, SecureRandom paramSecureRandom) 
    {
        char[] array = new char[26];
        array[17] = 0xffffd859 ^ 0xffffd834;
        array[21] = (char) (array[17] ^ 31);
        array[4] = (char) (array[21] ^ 0x33);
        array[19] = (char) (array[21] ^ 6);
        array[10] = (char) (array[19] ^ '\000');
        array[7] = (char) (array[19] ^ 0x1b);
        array[24] = (char) (array[17] ^ '\b');
        array[5] = (char) (array[21] ^ 30);
        array[11] = (char) (array[24] ^ 13);
        array[23] = (char) (array[21] ^ '\002');
        array[12] = (char) (array[10] ^ 25);
        array[2] = (char) (array[19] ^ 17);
        array[22] = (char) (array[2] ^ 54);
        array[25] = (char) (array[19] ^ 23);
        array[16] = (char) (array[12] ^ '\f');
        array[15] = (char) (array[7] ^ 29);
        array[0] = (char) (array[23] ^ '\005');
        array[20] = (char) (array[4] ^ 36);
        array[9] = (char) (array[0] ^ 28);
        array[13] = (char) (array[10] ^ '$');
        array[3] = (char) (array[20] ^ 69);
        array[1] = (char) (array[3] ^ 83);
        array[6] = (char) (array[25] ^ 4);
        array[14] = (char) (array[11] ^ 9);
        array[8] = (char) (array[23] ^ 2);
        array[18] = (char) (array[13] ^ 53);
        String str = new String(array).intern();
        throw new IllegalArgumentException(str);
    }

    @Override
    public void initialize(AlgorithmParameterSpec paramAlgorithmParameterSpec, SecureRandom paramSecureRandom) 
            throws InvalidAlgorithmParameterException 
    {
        if (!(paramAlgorithmParameterSpec instanceof KeyTypeSpec)) 
        {
            char[] array = new char[52];
            array[21] = 0x3c57 ^ 0x3c36;
            array[35] = (char) (array[21] ^ 24);
            array[17] = (char) (array[21] ^ 15);
            array[40] = (char) (array[17] ^ 15);
            array[31] = (char) (array[17] ^ '[');
            array[9] = (char) (array[17] ^ 78);
            array[34] = (char) (array[9] ^ 69);
            array[22] = (char) (array[17] ^ 78);
            array[36] = (char) (array[40] ^ 38);
            array[13] = (char) (array[40] ^ 4);
            array[0] = (char) (array[34] ^ 21);
            array[6] = (char) (array[13] ^ 17);
            array[33] = (char) (array[17] ^ '%');
            array[42] = (char) (array[0] ^ 17);
            array[19] = (char) (array[6] ^ 0);
            array[11] = (char) (array[40] ^ 3);
            array[2] = (char) (array[33] ^ 57);
            array[28] = (char) (array[22] ^ 99);
            array[15] = (char) (array[31] ^ 'A');
            array[44] = (char) (array[31] ^ 'P');
            array[20] = (char) (array[13] ^ 69);
            array[18] = (char) (array[42] ^ 14);
            array[24] = (char) (array[34] ^ 53);
            array[12] = (char) (array[42] ^ 11);
            array[1] = (char) (array[15] ^ 21);
            array[41] = (char) (array[17] ^ 28);
            array[7] = (char) (array[9] ^ 69);
            array[16] = (char) (array[28] ^ 99);
            array[5] = (char) (array[33] ^ 46);
            array[32] = (char) (array[0] ^ 70);
            array[14] = (char) (array[1] ^ 2);
            array[23] = (char) (array[34] ^ 54);
            array[26] = (char) (array[15] ^ 61);
            array[46] = (char) (array[0] ^ 21);
            array[45] = (char) (array[7] ^ 17);
            array[51] = (char) (array[15] ^ 23);
            array[10] = (char) (array[45] ^ 27);
            array[3] = (char) (array[44] ^ 4);
            array[29] = (char) (array[18] ^ 60);
            array[49] = (char) (array[35] ^ 9);
            array[8] = (char) (array[18] ^ 29);
            array[37] = (char) (array[46] ^ '\000');
            array[48] = (char) (array[36] ^ 20);
            array[27] = (char) (array[13] ^ 43);
            array[4] = (char) (array[0] ^ 29);
            array[39] = (char) (array[41] ^ 34);
            array[30] = (char) (array[4] ^ 95);
            array[25] = (char) (array[6] ^ 60);
            array[43] = (char) (array[37] ^ 8);
            array[50] = (char) (array[24] ^ 53);
            array[38] = (char) (array[46] ^ 11);
            array[47] = (char) (array[48] ^ 33);
            String str = new String(array).intern();
            throw new InvalidAlgorithmParameterException(str);
        }
        KeyTypeSpec keyTypeSpec = (KeyTypeSpec) paramAlgorithmParameterSpec;
        String str2 = keyTypeSpec.getKeyType();
        char[] array = new char[10];
        array[5] = 0xfffff762 ^ 0xfffff750;
        array[3] = (char) (array[5] ^ 7);
        array[0] = (char) (array[5] ^ 'a');
        array[2] = (char) (array[3] ^ 't');
        array[9] = (char) (array[0] ^ 'e');
        array[1] = (char) (array[3] ^ '}');
        array[7] = (char) (array[0] ^ 'a');
        array[8] = (char) (array[7] ^ 7);
        array[6] = (char) (array[5] ^ 31);
        array[4] = (char) (array[6] ^ 28);
        if (str2.equals(new String(array).intern())) 
        {
            keyType = ElementKeys.DEFAULT;
            SizedDigest local = new SizedDigest(256);
            generator = new EngineRandom(paramSecureRandom, local);
        } 
        else 
        {
            String str3 = keyTypeSpec.getKeyType();
            array = new char[8];
            array[3] = (char) (0xffffe8f4 ^ 0xffffe8c7);
            array[6] = (char) (array[3] ^ 6);
            array[4] = (char) (array[3] ^ 30);
            array[1] = (char) (array[3] ^ 123);
            array[5] = (char) (array[1] ^ 122);
            array[7] = (char) (array[5] ^ 4);
            array[2] = (char) (array[5] ^ 115);
            array[0] = (char) (array[6] ^ 102);
            if (str3.equals(new String(array).intern())) 
            {
                keyType = ElementKeys.ALTERNATE;
                CopyImpl local = new CopyImpl(256);
                generator = new EngineRandom(paramSecureRandom, local);
            }
            else
            {
                throw new InvalidAlgorithmParameterException("Unsupported key type: " + str3);
            }
        }
        keyBuilder.setRandomEngine(generator);
        initialized = true;
    }
}
