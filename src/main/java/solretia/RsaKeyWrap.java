/*
 * Wraps and unwraps a secret key with an RSA key pair through javax.crypto.Cipher. wrapKey
 * encrypts the secret key's encoded bytes under the public key, and unwrapKey decrypts them with
 * the private key and rebuilds a SecretKeySpec. Both methods are static and keep all their state
 * in locals, so calls share nothing. Cipher transformation names, the key algorithm name and the
 * error messages are built at run time from char arrays rather than written as literals. Each
 * exception raised in a try block is rethrown as a CipherException that keeps the original as its
 * cause, while unwrapKey reports a wrong key length by returning null.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;
import com.nimbusds.jose.util.ByteUtils;

import java.security.PrivateKey;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts a content encryption key with an RSA key.
 */
@ThreadSafe
public class RsaKeyWrap {
    
    /**
     * Encrypts jweKey.getEncoded() in a single doFinal call, and the returned array is the whole
     * wrapped key; nothing is prefixed or appended to it.
     */
    public static byte[] wrapKey(
    RSAPublicKey pubKey,
    SecretKey jweKey,
    Provider provider)
    throws CipherException {

        try {
            // Builds the transformation name. Slot 5 is the XOR of two int constants, cast to char
            // so that only the low 16 bits are kept. Each later slot is a slot filled earlier
            // XORed with a small constant, so the statements must keep this order or a slot would
            // be read while it is still '\0'. All 20 slots are filled.
            char[] cs = new char[20];
            cs[5] = (char) (0xffffa115 ^ 0xffffa156);
            cs[18] = (char) (cs[5] ^ 0x2d);
            cs[9] = (char) (cs[18] ^ 0x25);
            cs[14] = (char) (cs[18] ^ 0xf);
            cs[7] = (char) (cs[14] ^ 0x4e);
            cs[15] = (char) (cs[7] ^ 0x4b);
            cs[4] = (char) (cs[5] ^ 6);
            cs[1] = (char) (cs[7] ^ 0x7c);
            cs[10] = (char) (cs[9] ^ 8);
            cs[12] = (char) (cs[7] ^ 0x1e);
            cs[17] = (char) (cs[12] ^ 0x58);
            cs[13] = (char) (cs[9] ^ 0x1b);
            cs[8] = (char) (cs[17] ^ 0x39);
            cs[0] = (char) (cs[17] ^ 0x3b);
            cs[11] = (char) (cs[12] ^ 0x62);
            cs[16] = (char) (cs[14] ^ 5);
            cs[3] = (char) (cs[16] ^ 0x4b);
            cs[2] = (char) (cs[12] ^ 0x70);
            cs[6] = (char) (cs[2] ^ 3);
            cs[19] = (char) (cs[12] ^ 0x56);
            // intern() returns the pooled copy of the name, so repeated calls pass an identical
            // String object; the provider argument goes to CipherFactory unchanged.
            Cipher cipher = CipherFactory.create(new String(cs).intern(), provider);

            // init must come before doFinal; an uninitialised Cipher throws IllegalStateException
            // from doFinal, and that would land in the generic catch below.
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // If the key has no encoding, getEncoded() returns null and doFinal throws; the
            // generic branch below then wraps that failure.
            return cipher.doFinal(jweKey.getEncoded());
            
        } catch (IllegalBlockSizeException e) {

            // Reached when doFinal cannot process input of this length, for example a secret key
            // too long for the RSA key size and padding. This branch must come before the catch of
            // Exception, because Java rejects a catch of a subclass placed after a catch of its
            // superclass. The 68-character message is built in the same ordered way as the name
            // above and is used on its own, without the cause's message.
            char[] cs = new char[68];
            cs[38] = (char) (0xffff9591 ^ 0xffff95f8);
            cs[50] = (char) (cs[38] ^ 0x45);
            cs[57] = (char) (cs[38] ^ 0x49);
            cs[16] = (char) (cs[57] ^ 0x58);
            cs[12] = (char) (cs[16] ^ 2);
            cs[39] = (char) (cs[38] ^ 0x1a);
            cs[18] = (char) (cs[39] ^ 0x16);
            cs[19] = (char) (cs[16] ^ 8);
            cs[6] = (char) (cs[12] ^ 0x15);
            cs[1] = (char) (cs[12] ^ 0x29);
            cs[64] = (char) (cs[1] ^ 0x73);
            cs[13] = (char) (cs[64] ^ 0x45);
            cs[37] = (char) (cs[50] ^ 0xc);
            cs[8] = (char) (cs[39] ^ 0x18);
            cs[40] = (char) (cs[50] ^ 0xc);
            cs[30] = (char) (cs[1] ^ 1);
            cs[27] = (char) (cs[30] ^ 0x3a);
            cs[25] = (char) (cs[38] ^ 0x49);
            cs[28] = (char) (cs[25] ^ 0x45);
            cs[35] = (char) (cs[8] ^ 0xe);
            cs[66] = (char) (cs[6] ^ 1);
            cs[31] = (char) (cs[8] ^ 0x38);
            cs[21] = (char) (cs[28] ^ 0xc);
            cs[61] = (char) (cs[66] ^ 9);
            cs[43] = (char) (cs[31] ^ 0x3c);
            cs[20] = (char) (cs[30] ^ 0x26);
            cs[17] = (char) (cs[50] ^ 0x4f);
            cs[56] = (char) (cs[16] ^ 0x19);
            cs[49] = (char) (cs[50] ^ 0x58);
            cs[67] = (char) (cs[37] ^ 0x45);
            cs[51] = (char) (cs[18] ^ 0x45);
            cs[59] = (char) (cs[25] ^ 0x4f);
            cs[33] = (char) (cs[59] ^ 0x4f);
            cs[10] = (char) (cs[21] ^ 0x1a);
            cs[9] = (char) (cs[30] ^ 0x72);
            cs[58] = (char) (cs[21] ^ 5);
            cs[52] = (char) (cs[1] ^ 0x26);
            cs[47] = (char) (cs[9] ^ 0x4f);
            cs[4] = (char) (cs[40] ^ 0x42);
            cs[55] = (char) (cs[35] ^ 0x45);
            cs[23] = (char) (cs[40] ^ 0x4e);
            cs[14] = (char) (cs[43] ^ 0x4f);
            cs[32] = (char) (cs[13] ^ 0x24);
            cs[48] = (char) (cs[51] ^ 0x52);
            cs[65] = (char) (cs[56] ^ 0xe);
            cs[26] = (char) (cs[16] ^ 0x2c);
            cs[44] = (char) (cs[19] ^ 0x50);
            cs[60] = (char) (cs[58] ^ 2);
            cs[54] = (char) (cs[6] ^ 0xa);
            cs[45] = (char) (cs[55] ^ 0x53);
            cs[0] = (char) (cs[33] ^ 0x72);
            cs[7] = (char) (cs[13] ^ 6);
            cs[5] = (char) (cs[26] ^ 0x38);
            cs[24] = (char) (cs[52] ^ 0x4f);
            cs[11] = (char) (cs[40] ^ 0x49);
            cs[36] = (char) (cs[38] ^ 0x10);
            cs[22] = (char) (cs[19] ^ 0x1f);
            cs[29] = (char) (cs[0] ^ 0x72);
            cs[53] = (char) (cs[33] ^ 0x53);
            cs[46] = (char) (cs[64] ^ 0x48);
            cs[34] = (char) (cs[33] ^ 0x4b);
            cs[41] = (char) (cs[60] ^ 0x1a);
            cs[2] = (char) (cs[9] ^ 0x61);
            cs[42] = (char) (cs[22] ^ 0);
            cs[62] = (char) (cs[57] ^ 0x45);
            cs[3] = (char) (cs[45] ^ 0x53);
            cs[15] = (char) (cs[66] ^ 0xb);
            cs[63] = (char) (cs[23] ^ 0x1c);
            String s = new String(cs).intern();
            // The original exception is kept as the cause, so its type and stack trace stay
            // available to callers.
            throw new CipherException(s, e);
            
        } catch (Exception e) {

            // Catches every other exception from the try block, including any raised by
            // CipherFactory.create or cipher.init, such as a public key that does not suit the
            // transformation. A 47-character prefix is built with the same ordered XOR steps.
            char[] cs = new char[47];
            cs[17] = (char) (0xffffc7ac ^ 0xffffc7ef);
            cs[18] = (char) (cs[17] ^ 0x2c);
            cs[22] = (char) (cs[17] ^ 0x2d);
            cs[11] = (char) (cs[18] ^ 0xc);
            cs[10] = (char) (cs[11] ^ 0xd);
            cs[8] = (char) (cs[18] ^ 0x4f);
            cs[19] = (char) (cs[10] ^ 0);
            cs[2] = (char) (cs[10] ^ 0x1b);
            cs[13] = (char) (cs[10] ^ 0x17);
            cs[14] = (char) (cs[19] ^ 0x1e);
            cs[16] = (char) (cs[8] ^ 0);
            cs[38] = (char) (cs[11] ^ 0x1a);
            cs[15] = (char) (cs[10] ^ 0x1a);
            cs[41] = (char) (cs[22] ^ 0x2d);
            cs[9] = (char) (cs[41] ^ 0x26);
            cs[20] = (char) (cs[16] ^ 0x54);
            cs[12] = (char) (cs[8] ^ 0x52);
            cs[32] = (char) (cs[20] ^ 0x1d);
            cs[36] = (char) (cs[9] ^ 0x2e);
            cs[31] = (char) (cs[22] ^ 0x1a);
            cs[46] = (char) (cs[13] ^ 0x59);
            cs[7] = (char) (cs[46] ^ 0x54);
            cs[4] = (char) (cs[20] ^ 0x10);
            cs[23] = (char) (cs[31] ^ 0);
            cs[1] = (char) (cs[20] ^ 0x1b);
            cs[21] = (char) (cs[38] ^ 0x1c);
            cs[25] = (char) (cs[7] ^ 0x31);
            cs[44] = (char) (cs[36] ^ 0x62);
            cs[0] = (char) (cs[10] ^ 0x2d);
            cs[39] = (char) (cs[21] ^ 0x45);
            cs[30] = (char) (cs[20] ^ 4);
            cs[37] = (char) (cs[4] ^ 1);
            cs[29] = (char) (cs[13] ^ 0);
            cs[26] = (char) (cs[21] ^ 0xb);
            cs[34] = (char) (cs[16] ^ 0x4e);
            cs[6] = (char) (cs[14] ^ 0x57);
            cs[43] = (char) (cs[41] ^ 8);
            cs[28] = (char) (cs[11] ^ 0x11);
            cs[24] = (char) (cs[1] ^ 0x4f);
            cs[33] = (char) (cs[8] ^ 0x4f);
            cs[45] = (char) (cs[4] ^ 0x5e);
            cs[40] = (char) (cs[20] ^ 0x5c);
            cs[42] = (char) (cs[4] ^ 0x21);
            cs[35] = (char) (cs[6] ^ 7);
            cs[5] = (char) (cs[10] ^ 0);
            cs[27] = (char) (cs[15] ^ 0x17);
            cs[3] = (char) (cs[34] ^ 2);
            String str1 = new String(cs).intern();
                    
            // The cause's message is appended directly after the prefix; if getMessage() returns
            // null, StringBuilder appends the four characters null.
            throw new CipherException(new StringBuilder(str1)
                                                            .append(e.getMessage()).toString()
                                      , e);
        }
    }
    
    /**
     * Reverses wrapKey. A decrypted key whose bit length is not keyLength returns null instead of
     * throwing, so callers must check for
     * null. Failures during decryption are wrapped in CipherException.
     */
    public static SecretKey unwrapKey(
        PrivateKey privKey,
        byte[]     enc,
        int        keyLength,
        Provider   provider)
        throws CipherException {

        // Mirrors wrapKey: it builds its own 20-character name, decrypts with the private key,
        // then checks the length before it builds a key.
        try {
            // Uses the same ordered construction as wrapKey, but the seed here is slot 6 and every
            // later slot reads one that is already set.
            char[] cs = new char[20];
            cs[6] = (char) (0x2f04 ^ 0x2f46);
            cs[2] = (char) (cs[6] ^ 3);
            cs[14] = (char) (cs[2] ^ 0x20);
            cs[3] = (char) (cs[14] ^ 0x4e);
            cs[17] = (char) (cs[14] ^ 8);
            cs[13] = (char) (cs[2] ^ 0x11);
            cs[7] = (char) (cs[17] ^ 0x46);
            cs[0] = (char) (cs[14] ^ 0x33);
            cs[19] = (char) (cs[3] ^ 0x48);
            cs[12] = (char) (cs[7] ^ 0x1e);
            cs[11] = (char) (cs[14] ^ 0x32);
            cs[5] = (char) (cs[12] ^ 0x72);
            cs[4] = (char) (cs[12] ^ 0x74);
            cs[9] = (char) (cs[6] ^ 9);
            cs[15] = (char) (cs[9] ^ 0x2f);
            cs[8] = (char) (cs[5] ^ 0x13);
            cs[18] = (char) (cs[14] ^ 0xf);
            cs[16] = (char) (cs[7] ^ 0x4b);
            cs[1] = (char) (cs[4] ^ 0x16);
            cs[10] = (char) (cs[8] ^ 0x13);
            Cipher cipher = CipherFactory.create(new String(cs).intern(), provider);

            // Padding or key mismatches that the provider detects are thrown from doFinal, for
            // example as BadPaddingException, and are handled by the catch below.
            cipher.init(Cipher.DECRYPT_MODE, privKey);
            // The key length is checked on the decrypted bytes, so a wrong key or corrupted enc that
            // still decrypts cleanly is caught below.
            byte[] rawKey = cipher.doFinal(enc);

            // Check rawKey against the expected key length in bits
            if (ByteUtils.safeBitLength(rawKey) != keyLength)
                return null;

            // Reached only when the lengths match. For example, a 16-byte rawKey gives 16 * 8 =
            // 128 bits, so keyLength 128 arrives here while keyLength 256 has already returned
            // null. The three characters built here form the algorithm name for the SecretKeySpec.
            char[] cs1 = new char[3];
            cs1[2] = (char) (0xffffcbff ^ 0xffffcbac);
            cs1[0] = (char) (cs1[2] ^ 0x12);
            cs1[1] = (char) (cs1[2] ^ 0x16);
            String s = new String(cs1).intern();
            // SecretKeySpec rejects an empty key with IllegalArgumentException, so an empty rawKey
            // with keyLength 0 ends as a CipherException from the catch below rather than as a
            // key.
            return new SecretKeySpec(rawKey, s);

        } catch (Exception e) {
            
            // Everything thrown in the try block lands here, including a length overflow from
            // ByteUtils.safeBitLength.
            // The message is a fixed prefix plus the cause's message.
            char[] cs = new char[47];
            cs[2] = (char) (0x679 ^ 0x60c);
            cs[8] = (char) (cs[2] ^ 0x55);
            cs[45] = (char) (cs[8] ^ 0x1a);
            cs[43] = (char) (cs[45] ^ 0x71);
            cs[5] = (char) (cs[8] ^ 0x4e);
            cs[14] = (char) (cs[43] ^ 0x3b);
            cs[15] = (char) (cs[5] ^ 0x1a);
            cs[37] = (char) (cs[2] ^ 0x10);
            cs[24] = (char) (cs[2] ^ 0x55);
            cs[13] = (char) (cs[45] ^ 0x43);
            cs[18] = (char) (cs[43] ^ 0x24);
            cs[32] = (char) (cs[5] ^ 7);
            cs[16] = (char) (cs[2] ^ 0x55);
            cs[7] = (char) (cs[16] ^ 0x54);
            cs[17] = (char) (cs[8] ^ 0x63);
            cs[44] = (char) (cs[17] ^ 0x6a);
            cs[12] = (char) (cs[32] ^ 0x1b);
            cs[33] = (char) (cs[5] ^ 1);
            cs[26] = (char) (cs[43] ^ 0x25);
            cs[3] = (char) (cs[37] ^ 9);
            cs[34] = (char) (cs[26] ^ 0);
            cs[31] = (char) (cs[16] ^ 0x54);
            cs[36] = (char) (cs[31] ^ 0x3f);
            cs[10] = (char) (cs[24] ^ 0x45);
            cs[4] = (char) (cs[44] ^ 0x4d);
            cs[20] = (char) (cs[4] ^ 0x10);
            cs[21] = (char) (cs[7] ^ 0x11);
            cs[35] = (char) (cs[20] ^ 0x54);
            cs[11] = (char) (cs[24] ^ 0x43);
            cs[46] = (char) (cs[10] ^ 0x45);
            cs[9] = (char) (cs[32] ^ 0xd);
            cs[41] = (char) (cs[5] ^ 0x2d);
            cs[23] = (char) (cs[26] ^ 0x1a);
            cs[22] = (char) (cs[13] ^ 0x17);
            cs[29] = (char) (cs[36] ^ 0x32);
            cs[6] = (char) (cs[20] ^ 0x53);
            cs[42] = (char) (cs[37] ^ 0x20);
            cs[25] = (char) (cs[3] ^ 0x29);
            cs[27] = (char) (cs[9] ^ 7);
            cs[38] = (char) (cs[2] ^ 0xc);
            cs[30] = (char) (cs[14] ^ 0);
            cs[39] = (char) (cs[37] ^ 0x45);
            cs[0] = (char) (cs[23] ^ 0x37);
            cs[28] = (char) (cs[31] ^ 6);
            cs[19] = (char) (cs[13] ^ 0x17);
            cs[1] = (char) (cs[16] ^ 0x4f);
            cs[40] = (char) (cs[4] ^ 0x4c);
            // This method has no separate IllegalBlockSizeException branch, so a block-size
            // failure from doFinal also ends up here, and gets the prefix.
            String s = new String(cs).intern();
            throw new CipherException(new StringBuilder(s)
                            .append(e.getMessage()).toString(), e);
        }
    }
    

    /** Prevents public instantiation. */
    private RsaKeyWrap() { }
}
