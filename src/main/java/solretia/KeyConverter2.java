/*
 * Converts Java private and public keys into Descriptor7 values. Each method checks the key
 * against the ElGamal interface first and the javax.crypto DH interface second. It then copies the
 * secret x or the public y, together with the group's p and g, into BigIntegerParams or
 * DhPublicParams. Any other key type ends in InvalidKeyException. Both methods are static and keep
 * no state, so they can be called in any order.
 */
package solretia;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

import org.bouncycastle.crypto.params.ElGamalParameters;
import org.bouncycastle.jce.interfaces.ElGamalPrivateKey;
import org.bouncycastle.jce.interfaces.ElGamalPublicKey;

/**
 * Turns Diffie-Hellman keys into Descriptor7 values, from either the
 * ElGamalPrivateKey/ElGamalPublicKey interfaces or any key implementing the javax.crypto DH interfaces.
 */
public class KeyConverter2 {

    /**
     * Returns BigIntegerParams holding x and an ElGamalParameters built from p and g. The ElGamal
     * check comes first, so a key that implements both interfaces always takes that branch.
     */
    public static Descriptor7 toPrivateParams(PrivateKey key) throws InvalidKeyException {
        if (key instanceof ElGamalPrivateKey) {
            ElGamalPrivateKey privateKey = (ElGamalPrivateKey) key;
            BigInteger x = privateKey.getX();
            BigInteger p = privateKey.getParams().getP();
            BigInteger g = privateKey.getParams().getG();
            // Only p and g are taken from the key's parameters. Nothing else in them reaches the
            // result.
            ElGamalParameters dhParams = new ElGamalParameters(p, g);
            return new BigIntegerParams(x, dhParams);
        }

        if (key instanceof DHPrivateKey) {
            DHPrivateKey dhKey = (DHPrivateKey) key;
            BigInteger x = dhKey.getX();
            // Only p and g go into ElGamalParameters. The optional private-value length l in
            // DHParameterSpec is not carried over.
            BigInteger p = dhKey.getParams().getP();
            BigInteger g = dhKey.getParams().getG();
            ElGamalParameters dhParams = new ElGamalParameters(p, g);
            return new BigIntegerParams(x, dhParams);
        }

        // Reached when neither interface matches, which includes a null key, because instanceof is
        // false for null. The message text is assembled one char at a time from XOR steps and
        // interned, and is then thrown as InvalidKeyException, so no Descriptor7 is ever returned
        // for an unknown key.
        char[] cs = new char[40];
        cs[7] = (char)(0xffff9f3f ^ 0xffff9f5b);
        cs[13] = (char)(cs[7] ^ 29);
        cs[22] = (char)(cs[13] ^ 89);
        cs[34] = (char)(cs[22] ^ 103);
        cs[37] = (char)(cs[7] ^ 5);
        cs[27] = (char)(cs[22] ^ 70);
        cs[5] = (char)(cs[27] ^ 70);
        cs[0] = (char)(cs[27] ^ 5);
        cs[30] = (char)(cs[5] ^ 0);
        cs[39] = (char)(cs[27] ^ 72);
        cs[11] = (char)(cs[30] ^ 73);
        cs[17] = (char)(cs[0] ^ 10);
        cs[23] = (char)(cs[37] ^ 10);
        cs[12] = (char)(cs[30] ^ 70);
        cs[2] = (char)(cs[12] ^ 8);
        cs[32] = (char)(cs[5] ^ 76);
        cs[25] = (char)(cs[17] ^ 16);
        cs[4] = (char)(cs[7] ^ 16);
        cs[20] = (char)(cs[22] ^ 84);
        cs[3] = (char)(cs[2] ^ 73);
        cs[29] = (char)(cs[25] ^ 11);
        cs[6] = (char)(cs[25] ^ 16);
        cs[28] = (char)(cs[13] ^ 22);
        cs[31] = (char)(cs[20] ^ 49);
        cs[1] = (char)(cs[22] ^ 65);
        cs[8] = (char)(cs[31] ^ 32);
        cs[10] = (char)(cs[39] ^ 90);
        cs[14] = (char)(cs[3] ^ 7);
        cs[36] = (char)(cs[10] ^ 25);
        cs[38] = (char)(cs[2] ^ 2);
        cs[33] = (char)(cs[2] ^ 78);
        cs[19] = (char)(cs[10] ^ 21);
        cs[18] = (char)(cs[22] ^ 86);
        cs[26] = (char)(cs[19] ^ 65);
        cs[9] = (char)(cs[1] ^ 15);
        cs[15] = (char)(cs[4] ^ 4);
        cs[24] = (char)(cs[13] ^ 28);
        cs[35] = (char)(cs[26] ^ 65);
        cs[21] = (char)(cs[33] ^ 69);
        cs[16] = (char)(cs[2] ^ 28);
        String s = new String(cs).intern();

        throw new InvalidKeyException(s);
    }

    /**
     * Public-key counterpart of toPrivateParams: y takes the place of x and the result is
     * DhPublicParams. The ElGamal interface is again checked first, so it wins when a key
     * implements both interfaces.
     */
    public static Descriptor7 toPublicParams(PublicKey key) throws InvalidKeyException {
        if (key instanceof ElGamalPublicKey) {
            ElGamalPublicKey publicKey = (ElGamalPublicKey) key;
            BigInteger y = publicKey.getY();
            BigInteger p = publicKey.getParams().getP();
            BigInteger g = publicKey.getParams().getG();
            ElGamalParameters dhParams = new ElGamalParameters(p, g);
            // DhPublicParams is returned for ElGamal keys too, the same type as the DH branch
            // produces, so callers cannot tell from the result which interface matched.
            return new DhPublicParams(y, dhParams);
        }

        if (key instanceof DHPublicKey) {
            DHPublicKey dhKey = (DHPublicKey) key;
            BigInteger y = dhKey.getY();
            // As in the private-key branch, only p and g are copied, and any private-value length
            // carried by the DH parameters is dropped.
            BigInteger p = dhKey.getParams().getP();
            BigInteger g = dhKey.getParams().getG();
            ElGamalParameters dhParams = new ElGamalParameters(p, g);
            return new DhPublicParams(y, dhParams);
        }

        // Reached for any other key type or for null. The message is built from a 39-char array in
        // the same way as in toPrivateParams and is thrown as InvalidKeyException.
        char[] cs = new char[39];
        cs[27] = (char)(0x5d5c ^ 0x5d33);
        cs[18] = (char)(cs[27] ^ 3);
        cs[10] = (char)(cs[18] ^ 24);
        cs[33] = (char)(cs[27] ^ 40);
        cs[13] = (char)(cs[10] ^ 13);
        cs[16] = (char)(cs[10] ^ 1);
        cs[34] = (char)(cs[33] ^ 38);
        cs[8] = (char)(cs[18] ^ 9);
        cs[28] = (char)(cs[18] ^ 30);
        cs[32] = (char)(cs[16] ^ 85);
        cs[12] = (char)(cs[8] ^ 3);
        cs[26] = (char)(cs[13] ^ 31);
        cs[37] = (char)(cs[26] ^ 10);
        cs[31] = (char)(cs[26] ^ 10);
        cs[14] = (char)(cs[33] ^ 103);
        cs[29] = (char)(cs[13] ^ 89);
        cs[24] = (char)(cs[34] ^ 24);
        cs[22] = (char)(cs[24] ^ 18);
        cs[21] = (char)(cs[14] ^ 0);
        cs[17] = (char)(cs[29] ^ 66);
        cs[23] = (char)(cs[22] ^ 14);
        cs[4] = (char)(cs[16] ^ 1);
        cs[7] = (char)(cs[28] ^ 22);
        cs[0] = (char)(cs[7] ^ 7);
        cs[19] = (char)(cs[14] ^ 73);
        cs[11] = (char)(cs[34] ^ 8);
        cs[36] = (char)(cs[10] ^ 21);
        cs[15] = (char)(cs[32] ^ 80);
        cs[1] = (char)(cs[15] ^ 17);
        cs[2] = (char)(cs[31] ^ 2);
        cs[25] = (char)(cs[23] ^ 69);
        cs[5] = (char)(cs[10] ^ 84);
        cs[6] = (char)(cs[23] ^ 12);
        cs[20] = (char)(cs[37] ^ 15);
        cs[3] = (char)(cs[22] ^ 76);
        cs[38] = (char)(cs[27] ^ 65);
        cs[9] = (char)(cs[13] ^ 23);
        cs[35] = (char)(cs[14] ^ 77);
        cs[30] = (char)(cs[36] ^ 36);
        String s = new String(cs).intern();

        throw new InvalidKeyException(s);
    }
}
