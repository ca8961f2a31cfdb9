/*
 * Formats a signature record as text. The signature bytes are taken from whichever of four key or
 * parameter types the descriptor is. The first line is made of the sign text, the base64 data, the
 * Bouncy Castle Fingerprint string of those bytes and fixed separators. A second line holds a
 * fixed label followed by the same bytes in BaseCodec text. Also provides a byte-array comparison
 * whose loop length depends only on the first array.
 */
package solretia;

import org.bouncycastle.util.Fingerprint;
import org.bouncycastle.math.ec.ECCurve;

class SignatureFormatter
{

    SignatureFormatter()
    {

    }

    static String buildSignature(String dataBase64, String sign, Descriptor7 dsaSignature)
    {

        StringBuffer sb = new StringBuffer();

        String newline = AlgorithmNames2.separator();

        byte[] signature;

        // A descriptor that matches none of the first three types is cast to KeyParameters, so an
        // unrelated Descriptor7 throws ClassCastException.
        if (dsaSignature instanceof Marker34)
        {
            signature = ((Marker34) dsaSignature).getEncoded();
        }
        else if (dsaSignature instanceof DecryptionKeyParams)
        {
            signature = ((DecryptionKeyParams) dsaSignature).getEncoded();
        }
        else if (dsaSignature instanceof CurveScalar)
        {
            // ECCurve scalars contribute copyScalar's bytes rather than an encoded form.
            signature = ((CurveScalar) dsaSignature).copyScalar();
        }
        else
            signature = ((KeyParameters) dsaSignature).getEncoded();

        // The separators and the label are built from char arrays. Their position in the append
        // chain below fixes the output layout.
        char[] chars = {(char) (0xfffffc3a ^ 0xfffffc1a)};

        char[] pair = new char[2];
        pair[0] = (char) (0xfffff0ba ^ 0xfffff09a);
        pair[1] = (char) (pair[0] ^ 0x7b);

        char[] single = {(char) (0x47b4 ^ 0x47e9)};

        char[] tail = new char[17];
        tail[5] = (char) (0xffff99e7 ^ 0xffff9992);
        tail[6] = (char) (tail[5] ^ 0x17);
        tail[3] = (char) (tail[6] ^ 0x42);
        tail[9] = (char) (tail[3] ^ 0x43);
        tail[2] = (char) (tail[3] ^ 0);
        tail[12] = (char) (tail[9] ^ 2);
        tail[0] = (char) (tail[9] ^ 0x43);
        tail[10] = (char) (tail[12] ^ 0x41);
        tail[4] = (char) (tail[2] ^ 0x50);
        tail[1] = (char) (tail[0] ^ 0);
        tail[15] = (char) (tail[2] ^ 0x1a);
        tail[11] = (char) (tail[3] ^ 0x44);
        tail[7] = (char) (tail[1] ^ 0x4c);
        tail[13] = (char) (tail[7] ^ 0x18);
        tail[8] = (char) (tail[4] ^ 0x19);
        tail[16] = (char) (tail[15] ^ 0x1a);
        tail[14] = (char) (tail[11] ^ 5);

        // The Fingerprint text and the BaseCodec text both come from the same signature bytes. The
        // platform separator ends each of the two lines.
        sb.append(sign)
                .append(new String(chars).intern())
                .append(dataBase64)
                .append(new String(pair).intern())
                .append(encodeHex(signature))
                .append(new String(single).intern())
                .append(newline)
                .append(new String(tail).intern())
                .append(BaseCodec.encodeToString(signature))
                .append(newline);
        return sb.toString();
    }

    private static String encodeHex(byte[] bytes)
    {
        Fingerprint f = new Fingerprint(bytes);

        return f.toString();
    }


    // Compares without an early exit; a shorter second array never matches.
    static boolean constantTimeEquals(byte[] a, byte[] b)
    {

        boolean isEqual;

        if (b.length < a.length)
        {

            // When b is shorter, a is still compared against itself, so the work done stays tied
            // to a's length even though the result is already false.
            constantTimeEquals(a, a);

            isEqual = false;

        }
        else
        {

            int res = 0;
            // Only a's length is walked; a longer b is rejected by the length comparison after the
            // loop.
            for (int i = 0; i != a.length; i++)
            {

                res |= a[i] ^ b[i];
            }

            // The non-short-circuit & evaluates both checks. For example, a={1,2} and b={1,2,3}
            // leave res at 0 but fail the length test, so the result is false.
            isEqual = (res == 0) & (a.length == b.length);
        }

        return isEqual;
    }
}
