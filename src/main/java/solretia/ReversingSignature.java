/*
 * Extends the DSTU signature engine so the signature's octets are kept in reversed byte order.
 * engineSign takes the parent's encoded signature, reverses its octets and encodes them again.
 * engineVerify parses the input, reverses the octets back and lets the parent verify the result. A
 * parse failure becomes a SignatureException with a fixed message, and other failures are wrapped
 * with their toString text.
 */
package solretia;

import java.io.IOException;
import java.security.SignatureException;

import org.bouncycastle.jcajce.provider.asymmetric.dstu.SignatureSpi;

/**
 * 逆順署名
 */
public class ReversingSignature extends SignatureSpi {

    /**
     * Reverses the array in place by swapping pairs from both ends towards the middle, b.length /
     * 2 times. For length 5, index 0 swaps with 4 and 1 with 3, while 2 stays put. Empty and
     * one-byte arrays are left unchanged.
     */
    void reverseBytes(byte[] b) {
        for (int i = 0; i < b.length / 2; i++) {
            byte tmp = b[i];
            b[i] = b[b.length - 1 - i];
            b[b.length - 1 - i] = tmp;
        }
    }

    @Override
    public byte[] engineSign() throws SignatureException {
        // The parent's signature is an encoded octet string; its octets are reversed and wrapped
        // again.
        byte[] b = OctetString.getInstance((Object) super.engineSign()).getOctets();
        reverseBytes(b);
        try {
            // Any encoding failure is turned into a SignatureException that carries only the
            // cause's toString text.
            return new AsnEncodable(b).getEncoded();
        } catch (Exception e) {
            throw new SignatureException(e.toString());
        }
    }

    @Override
    public boolean engineVerify(byte[] sigBytes) throws SignatureException {
        byte[] b;
        try {
            // This mirrors engineSign: parse the input, reverse the octets back, then let the
            // parent verify it.
            OctetString s = OctetString.parse(sigBytes);
            b = s.getOctets();
        } catch (IllegalArgumentException e) {
            // An input that cannot be parsed is reported with a fixed message built here one
            // character at a time, not with the parse exception's text.
            char[] cs = new char[31];
            cs[19] = (char) (0x28f7 ^ 0x2896);
            cs[2] = (char) (cs[19] ^ 0x13);
            cs[1] = (char) (cs[2] ^ 0);
            cs[26] = (char) (cs[1] ^ 0xb);
            cs[10] = (char) (cs[19] ^ 5);
            cs[22] = (char) (cs[1] ^ 0);
            cs[27] = (char) (cs[22] ^ 6);
            cs[9] = (char) (cs[10] ^ 0xb);
            cs[6] = (char) (cs[9] ^ 0xb);
            cs[23] = (char) (cs[2] ^ 0x17);
            cs[8] = (char) (cs[2] ^ 0x11);
            cs[13] = (char) (cs[26] ^ 0x1e);
            cs[30] = (char) (cs[13] ^ 0x49);
            cs[16] = (char) (cs[6] ^ 0xd);
            cs[29] = (char) (cs[6] ^ 0x17);
            cs[24] = (char) (cs[22] ^ 0x52);
            cs[18] = (char) (cs[8] ^ 0xd);
            cs[3] = (char) (cs[27] ^ 0x1b);
            cs[17] = (char) (cs[26] ^ 0x1e);
            cs[15] = (char) (cs[10] ^ 0x17);
            cs[12] = (char) (cs[22] ^ 0x1c);
            cs[25] = (char) (cs[16] ^ 0xb);
            cs[7] = (char) (cs[8] ^ 6);
            cs[20] = (char) (cs[17] ^ 0x13);
            cs[5] = (char) (cs[30] ^ 0xe);
            cs[11] = (char) (cs[15] ^ 0x1a);
            cs[21] = (char) (cs[6] ^ 0x11);
            cs[0] = (char) (cs[25] ^ 7);
            cs[14] = (char) (cs[10] ^ 0x44);
            cs[28] = (char) (cs[10] ^ 1);
            cs[4] = (char) (cs[23] ^ 0x17);
            throw new SignatureException(new String(cs).intern());
        }
        // Reversing a second time restores the parent's original octet order, because reversal
        // undoes itself.
        reverseBytes(b);
        try {
            return super.engineVerify(new AsnEncodable(b).getEncoded());
        } catch (SignatureException e) {
            throw e;
        } catch (Exception e) {
            throw new SignatureException(e.toString());
        }
    }
}
