/*
 * Helpers for RSA private keys. requirePrivateKey returns the key held by a KeySource, and throws
 * CryptoException with a fixed message when the source reports none. getModulusBitLength gives the
 * size of an RSA key's modulus in bits, or -1 when the key is not an RSAPrivateKey or the modulus
 * cannot be read.
 */
package solretia;

import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;

public class RsaKeys {

    public static PrivateKey requirePrivateKey(KeySource source)
            throws CryptoException {
        if (source.hasPrivateKey()) {
            return source.getPrivateKey();
        }

        // Builds the 42-character message by XOR. One entry comes from a constant and each later
        // one from an entry set earlier, so reordering these assignments would read chars still at
        // zero.
        char[] chars=new char[42];

        chars[19]=(char)(0xFF870F^0xFF872F);
        chars[8]=(char)(chars[19]^0x6A);
        chars[36]=(char)(chars[8]^0x2F);
        chars[4]=(char)(chars[19]^0x72);
        chars[11]=(char)(chars[4]^0x72);
        chars[15]=(char)(chars[19]^0x53);
        chars[16]=(char)(chars[4]^0x3C);
        chars[12]=(char)(chars[11]^0x44);
        chars[30]=(char)(chars[36]^0x15);
        chars[38]=(char)(chars[12]^0x14);
        chars[0]=(char)(chars[12]^0x30);
        chars[5]=(char)(chars[15]^0x20);
        chars[24]=(char)(chars[11]^0x41);
        chars[31]=(char)(chars[5]^0x21);
        chars[6]=(char)(chars[36]^0x24);
        chars[17]=(char)(chars[24]^0x46);
        chars[9]=(char)(chars[8]^0x1D);
        chars[21]=(char)(chars[8]^0x25);
        chars[13]=(char)(chars[6]^0x2E);
        chars[10]=(char)(chars[5]^0x18);
        chars[41]=(char)(chars[36]^0x11);
        chars[23]=(char)(chars[0]^0x20);
        chars[14]=(char)(chars[15]^0x16);
        chars[26]=(char)(chars[6]^0x2F);
        chars[39]=(char)(chars[17]^0x46);
        chars[22]=(char)(chars[15]^0x1D);
        chars[34]=(char)(chars[36]^0x04);
        chars[28]=(char)(chars[16]^0x0F);
        chars[20]=(char)(chars[5]^0x30);
        chars[18]=(char)(chars[41]^0x00);
        chars[3]=(char)(chars[38]^0x50);
        chars[35]=(char)(chars[34]^0x15);
        chars[27]=(char)(chars[8]^0x6A);
        chars[37]=(char)(chars[41]^0x54);
        chars[7]=(char)(chars[37]^0x00);
        chars[25]=(char)(chars[3]^0x49);
        chars[40]=(char)(chars[19]^0x52);
        chars[2]=(char)(chars[4]^0x37);
        chars[32]=(char)(chars[39]^0x08);
        chars[1]=(char)(chars[18]^0x1C);
        chars[33]=(char)(chars[23]^0x02);
        chars[29]=(char)(chars[17]^0x07);
        
        // intern returns the pooled String, so repeated failures share one message instance.
        final String message = new String(chars).intern();
        throw new CryptoException(message);

    }

    public static int getModulusBitLength(PrivateKey privateKey) {
        // A null key also fails instanceof, so null and non-RSA keys both give -1 rather than
        // throwing.
        if (!(privateKey instanceof RSAPrivateKey)) {
            return -1;
        }
        RSAPrivateKey privateKeyRSA = (RSAPrivateKey) privateKey;
        // Any exception from reading the modulus maps to the same -1, so callers cannot tell it
        // apart from a non-RSA key.
        try {
            // bitLength counts up to the highest set bit, so any modulus from 2^2047 up to just
            // below 2^2048 gives 2048.
            return privateKeyRSA.getModulus().bitLength();
        } catch (Exception e) {
           return -1;
        }

    }

}
