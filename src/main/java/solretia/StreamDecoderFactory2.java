/*
 * Creates decoding streams whose size parameter comes from a one-byte spec. The constructor checks
 * that byte and expands it into paramBits, which then sets the output size and is passed to every
 * DecodingInputStream it opens.
 */
package solretia;

import java.io.InputStream;

public class StreamDecoderFactory2 extends DecoderFactoryBase implements DecoderFactory {

    private int paramBits;

    StreamDecoderFactory2(byte[] specParams) throws SizeOverflowException {
        // Accepts exactly one byte whose unsigned value is at most 37; anything else raises
        // SizeOverflowException, with a message assembled from a char array.
        if (specParams.length != 1 || (specParams[0] & 0xff) > 37) {
            char[] cs = new char[28];
            cs[6] = (char) (0xffffdf6d ^ 0xffffdf02);
            cs[1] = (char) (cs[6] ^ 1);
            cs[22] = (char) (cs[1] ^ 0xb);
            cs[10] = (char) (cs[6] ^ 0xb);
            cs[21] = (char) (cs[10] ^ 0x14);
            cs[14] = (char) (cs[22] ^ 0x28);
            cs[3] = (char) (cs[10] ^ 0x11);
            cs[7] = (char) (cs[21] ^ 2);
            cs[27] = (char) (cs[21] ^ 3);
            cs[13] = (char) (cs[21] ^ 0x2a);
            cs[19] = (char) (cs[27] ^ 1);
            cs[5] = (char) (cs[22] ^ 0x15);
            cs[9] = (char) (cs[22] ^ 0);
            cs[11] = (char) (cs[9] ^ 0x45);
            cs[16] = (char) (cs[11] ^ 0x12);
            cs[4] = (char) (cs[21] ^ 0);
            cs[18] = (char) (cs[3] ^ 5);
            cs[26] = (char) (cs[14] ^ 0x28);
            cs[23] = (char) (cs[10] ^ 0x16);
            cs[17] = (char) (cs[18] ^ 0x50);
            cs[12] = (char) (cs[6] ^ 0x23);
            cs[25] = (char) (cs[26] ^ 0xc);
            cs[2] = (char) (cs[9] ^ 0x16);
            cs[0] = (char) (cs[26] ^ 0x30);
            cs[8] = (char) (cs[0] ^ 0x21);
            cs[20] = (char) (cs[17] ^ 0x4f);
            cs[15] = (char) (cs[13] ^ 0x1b);
            cs[24] = (char) (cs[22] ^ 0x11);
            String s = new String(cs).intern();
            throw new SizeOverflowException(s);
        }
        int p = specParams[0] & 0xff;
        // The low bit picks a factor of 2 or 3, and the remaining bits add to a base shift of 11.
        // So p 0 gives 2 << 11 = 4096, p 1 gives 3 << 11 = 6144, and p 37 gives 3 << 29 =
        // 1610612736. The bound of 37 keeps the result inside int range, since p 38 would shift 2
        // left by 30.
        paramBits = (2 | (p & 1)) << ((p >>> 1) + 11);
    }
    
    @Override
    public int getOutputSize() {
        // Output size depends only on paramBits, so it is the same for every stream this factory
        // opens.
        return DecodingInputStream.outputSize(paramBits);
    }

    @Override
    public InputStream openStream(InputStream in, BufferCache pool) {
        return new DecodingInputStream(in, paramBits, null, pool);
    }
    
}
