/*
 * Holds a fixed-length vector of Polynomial objects sized from CryptoParams and runs element-wise
 * work over it: in-place addition, per-polynomial transforms, an inner product,
 * 384-byte-per-polynomial serialization and lossy 10- or 11-bit coefficient compression. All state
 * lives in the coeffs array, filled once by the params constructor. Every loop walks indices 0 to
 * count-1, so vectors and byte arrays passed in must be at least that large. The compressed layout
 * is chosen only by comparing getCompressedVectorBytes with count*320 or count*352.
 */
package solretia;

public class PolyVector
{
    private CryptoParams params;
    /**
     * Number of polynomials, taken from getVectorSize; every per-element loop is bounded by it.
     */
    private int count;
    /**
     * Length of the array returned by toBytes, from getVectorBytes; each polynomial fills 384
     * bytes of it.
     */
    private int byteLength;
    Polynomial[] coeffs;

    /**
     * Always throws an Exception whose message is assembled from char arithmetic, so usable
     * vectors come only from the CryptoParams constructor.
     */
    public PolyVector()
        throws Exception
    {
        char[] _c = new char[18];
        _c[15] = (char)(0xffffbaab ^ 0xffffbadf);
        _c[11] = (char)(_c[15] ^ 6);
        _c[10] = (char)(_c[15] ^ 0x15);
        _c[8] = (char)(_c[15] ^ 0x54);
        _c[7] = (char)(_c[15] ^ 7);
        _c[5] = (char)(_c[11] ^ 0);
        _c[0] = (char)(_c[10] ^ 0x33);
        _c[2] = (char)(_c[0] ^ 0x23);
        _c[17] = (char)(_c[15] ^ 6);
        _c[4] = (char)(_c[5] ^ 0x1b);
        _c[16] = (char)(_c[5] ^ 0x17);
        _c[13] = (char)(_c[2] ^ 0x1c);
        _c[12] = (char)(_c[4] ^ 8);
        _c[14] = (char)(_c[8] ^ 0x45);
        _c[1] = (char)(_c[12] ^ 4);
        _c[9] = (char)(_c[5] ^ 0x22);
        _c[3] = (char)(_c[8] ^ 0x55);
        _c[6] = (char)(_c[2] ^ 0x14);
        throw new Exception(new String(_c).intern());
    }

    public PolyVector(CryptoParams params)
    {
        this.params = params;
        count = params.getVectorSize();
        byteLength = params.getVectorBytes();
        // One fresh Polynomial per slot, so no entry is null after construction.
        coeffs = new Polynomial[count];
        for (int i = 0; i < count; i++)
        {
            coeffs[i] = new Polynomial(params);
        }
    }

    /**
     * Sets result to the sum over i of baseMultiply(left[i], right[i]), then applies toMontgomery
     * to the total. The first product overwrites result, so its old contents are discarded, and
     * temp holds each later product before it is added. The loop bound comes from params rather
     * than from either vector.
     */
    public static void innerProduct(Polynomial result, PolyVector left, PolyVector right, CryptoParams params)
    {
        Polynomial temp = new Polynomial(params);
        Polynomial.baseMultiply(result, left.getPoly(0), right.getPoly(0));

        for (int i = 1; i < params.getVectorSize(); i++)
        {
            Polynomial.baseMultiply(temp, left.getPoly(i), right.getPoly(i));
            result.add(temp);
        }

        result.toMontgomery();
    }

    /**
     * Adds other into this vector polynomial by polynomial; other is left unchanged and must hold
     * at least count entries.
     */
    public void add(PolyVector other)
    {
        for (int i = 0; i < count; i++)
        {
            getPoly(i).add(other.getPoly(i));
        }
    }

    /**
     * Reverses compress: unpacks each polynomial's 256 values from b and scales them up by 3329,
     * overwriting every coefficient. b must hold at least getCompressedVectorBytes bytes.
     */
    public void decompress(byte[] b)
    {
        short[] a;
        int offset = 0;
        // 320 bytes per polynomial means 64 groups of 5 bytes, each holding four 10-bit values,
        // giving 64 × 4 = 256 coefficients.
        if (params.getCompressedVectorBytes() == count * 320)
        {
            a = new short[4];
            for (int i = 0; i < count; i++)
            {
                for (int j = 0; j < 64; j++)
                {
                    // Each value straddles two bytes: the right shift drops bits that belong to
                    // the previous value, and the 0x3FF mask below drops bits of the next one.
                    a[0] = (short)((b[offset + 0] & 0xff) >> 0 | (b[offset + 1] & 0xff) << 8);
                    a[1] = (short)((b[offset + 1] & 0xff) >> 2 | (b[offset + 2] & 0xff) << 6);
                    a[2] = (short)((b[offset + 2] & 0xff) >> 4 | (b[offset + 3] & 0xff) << 4);
                    a[3] = (short)((b[offset + 3] & 0xff) >> 6 | (b[offset + 4] & 0xff) << 2);
                    offset += 5;

                    for (int k = 0; k < 4; k++)
                    {
                        // Scales a 10-bit value to round(a·3329/1024); for example a = 512 gives
                        // (512·3329 + 512) >> 10 = 1704960 / 1024 = 1665.
                        coeffs[i].setCoefficient(j * 4 + k, (short)((((a[k] & 0x3FF) * 3329) + 512) >> 10));
                    }
                }
            }
        }
        else if (params.getCompressedVectorBytes() == count * 352)
        {
            // 352 bytes per polynomial means 32 groups of 11 bytes, each holding eight 11-bit
            // values; a[2] and a[5] span three bytes each.
            a = new short[8];
            for (int i = 0; i < count; i++)
            {
                for (int j = 0; j < 32; j++)
                {
                    a[0] = (short)((b[offset] & 0xff) >> 0 | (b[offset + 1] & 0xff) << 8);
                    a[1] = (short)((b[offset + 1] & 0xff) >> 3 | (b[offset + 2] & 0xff) << 5);
                    a[2] = (short)((b[offset + 2] & 0xff) >> 6 | (b[offset + 3] & 0xff) << 2 | (b[offset + 4] & 0xff) << 10);
                    a[3] = (short)((b[offset + 4] & 0xff) >> 1 | (b[offset + 5] & 0xff) << 7);
                    a[4] = (short)((b[offset + 5] & 0xff) >> 4 | (b[offset + 6] & 0xff) << 4);
                    a[5] = (short)((b[offset + 6] & 0xff) >> 7 | (b[offset + 7] & 0xff) << 1 | (b[offset + 8] & 0xff) << 9);
                    a[6] = (short)((b[offset + 8] & 0xff) >> 2 | (b[offset + 9] & 0xff) << 6);
                    a[7] = (short)((b[offset + 9] & 0xff) >> 5 | (b[offset + 10] & 0xff) << 3);
                    offset += 11;
                    for (int k = 0; k < 8; k++)
                    {
                        // Same rounding with 11 bits, round(a·3329/2048), with 1024 added before
                        // the shift.
                        this.coeffs[i].setCoefficient(j * 8 + k, (short)((((a[k] & 0x7ff) * 3329) + 1024) >> 11));
                    }
                }
            }
        }
        else
            throw new RuntimeException(new String(decodeMessageB(228168431 - -1491830478 + 70)).intern());
    }

    /**
     * Maps each coefficient c to round(c·2^d/3329) mod 2^d for d = 10 or 11 and packs the results
     * little-endian into getCompressedVectorBytes bytes; the size checks and bit layouts mirror
     * decompress, and any other size is rejected with a RuntimeException.
     */
    public byte[] compress()
    {
        // Normalizes every polynomial first, so the coefficients read below are the normalized
        // ones; this mutates the vector itself.
        reduceAll();

        byte[] out = new byte[params.getCompressedVectorBytes()];
        int t = 0;

        if (params.getCompressedVectorBytes() == count * 320)
        {
            short[] a = new short[4];
            for (int i = 0; i < count; i++)
            {
                for (int j = 0; j < 64; j++)
                {
                    for (int k = 0; k < 4; k++)
                    {
                        // Adding 1664 before dividing by 3329 rounds to nearest: c = 1665 gives
                        // (1704960 + 1664) / 3329 = 512, while c = 3328 gives 1024, which the
                        // 0x3FF mask wraps to 0.
                        a[k] = (short)((((getPoly(i).getCoefficient(4 * j + k) << 10) + 1664) / 3329) & 0x3ff);
                    }

                    // Byte casts keep only the low 8 bits, so each value's low part lands in one
                    // byte and its high bits are ORed into the low end of the next byte, shifted
                    // past what the previous value already occupies.
                    out[t + 0] = (byte)(a[0] >> 0);
                    out[t + 1] = (byte)((a[0] >> 8) | (a[1] << 2));
                    out[t + 2] = (byte)((a[1] >> 6) | (a[2] << 4));
                    out[t + 3] = (byte)((a[2] >> 4) | (a[3] << 6));
                    out[t + 4] = (byte)(a[3] >> 2);
                    t += 5;
                }
            }
        }
        else if (params.getCompressedVectorBytes() == count * 352)
        {
            short[] a = new short[8];
            for (int i = 0; i < count; i++)
            {
                for (int j = 0; j < 32; j++)
                {
                    for (int k = 0; k < 8; k++)
                    {
                        // Same rounding with 11 bits and mask 0x7FF.
                        a[k] = (short)((((getPoly(i).getCoefficient(8 * j + k) << 11) + 1664)
                            / 3329) & 0x7ff);
                    }

                    out[t + 0] = (byte)(a[0] >> 0);
                    out[t + 1] = (byte)((a[0] >> 8) | (a[1] << 3));
                    out[t + 2] = (byte)((a[1] >> 5) | (a[2] << 6));
                    out[t + 3] = (byte)(a[2] >> 2);
                    out[t + 4] = (byte)((a[2] >> 10) | (a[3] << 1));
                    out[t + 5] = (byte)((a[3] >> 7) | (a[4] << 4));
                    out[t + 6] = (byte)((a[4] >> 4) | (a[5] << 7));
                    out[t + 7] = (byte)(a[5] >> 1);
                    out[t + 8] = (byte)((a[5] >> 9) | (a[6] << 2));
                    out[t + 9] = (byte)((a[6] >> 6) | (a[7] << 5));
                    out[t + 10] = (byte)(a[7] >> 3);
                    t += 11;
                }
            }
        }
        else
            throw new RuntimeException(new String(decodeMessageA(457371649 - -746479155 - 7)).intern());

        return out;
    }

    public Polynomial getPoly(int index)
    {
        return coeffs[index];
    }

    /**
     * Decodes polynomial i from bytes i·384 up to (i+1)·384 of v, so v needs at least count·384
     * bytes.
     */
    public void setFromBytes(byte[] v)
    {
        for (int i = 0; i < count; i++)
        {
            getPoly(i).decodeBytes(ByteArrays3.copyOfRange(v, i * 384, (i + 1) * 384));
        }
    }

    /**
     * Copies the first 384 bytes of each polynomial's encoding to offset i·384; byteLength must be
     * at least count·384 or arraycopy throws.
     */
    public byte[] toBytes()
    {
        byte[] out = new byte[byteLength];
        for (int i = 0; i < count; i++)
        {
            System.arraycopy(coeffs[i].toBytes(), 0, out, i * 384, 384);
        }

        return out;
    }

    public void reduceAll()
    {
        for (int i = 0; i < count; i++)
        {
            getPoly(i).normalize();
        }
    }

    /**
     * This and the next two methods each apply one Polynomial method to every entry in place, in
     * index order.
     */
    public void ntt()
    {
        for (int i = 0; i < count; i++)
        {
            getPoly(i).inverseTransform();
        }
    }

    public void invNtt()
    {
        for (int i = 0; i < count; i++)
        {
            getPoly(i).toMontgomery();
        }
    }

    public void toMont()
    {
        for (int i = 0; i < count; i++)
        {
            getPoly(i).forwardTransform();
        }
    }

    @Override
    public String toString()
    {
        // Starts the text with one fixed opening character, appends each polynomial's toString
        // with a two-character separator only between neighbours, and ends with one fixed closing
        // character.
        StringBuffer s = new StringBuffer(new String(new char[]{
			(char)(0x1bfb ^ 0x1ba0),
		}).intern());

        for (int i = 0; i < count; i++)
        {
            s.append(coeffs[i].toString());

            if (i != count - 1)
            {
                char[] separator = new char[2];
                separator[0] = (char)(0xffffe29d ^ 0xffffe2b1);
                separator[1] = (char)(separator[0] ^ 0xc);
                s.append(new String(separator).intern());
            }
        }

        return s.append(new String(new char[]{
			(char)(0xffffb7bd ^ 0xffffb7e0),
		}).intern()).toString();
    }
    /**
     * Builds a 66-character message from key by chaining XORs over earlier entries; compress uses
     * the result as its exception text.
     */
    private char[] decodeMessageA(int key) {
    final char[] _c = new char[66];
    _c[49] = (char)(key^0x4e0d);
    _c[34] = (char)(_c[49]^0x45);
    _c[40] = (char)(_c[34]^0x45);
    _c[35] = (char)(_c[49]^0x52);
    _c[29] = (char)(_c[34]^0xb);
    _c[19] = (char)(_c[35]^0x1);
    _c[43] = (char)(_c[40]^0x6b);
    _c[33] = (char)(_c[19]^0x1b);
    _c[8] = (char)(_c[43]^0x27);
    _c[0] = (char)(_c[40]^0x6b);
    _c[46] = (char)(_c[0]^0x2e);
    _c[5] = (char)(_c[19]^0x53);
    _c[48] = (char)(_c[33]^0x23);
    _c[64] = (char)(_c[48]^0x0);
    _c[27] = (char)(_c[19]^0x0);
    _c[60] = (char)(_c[48]^0x32);
    _c[16] = (char)(_c[34]^0x15);
    _c[63] = (char)(_c[5]^0x52);
    _c[23] = (char)(_c[35]^0x30);
    _c[18] = (char)(_c[35]^0x17);
    _c[54] = (char)(_c[46]^0x50);
    _c[59] = (char)(_c[8]^0x27);
    _c[26] = (char)(_c[59]^0x2e);
    _c[15] = (char)(_c[5]^0x4d);
    _c[58] = (char)(_c[49]^0x0);
    _c[21] = (char)(_c[34]^0x0);
    _c[22] = (char)(_c[15]^0x9);
    _c[3] = (char)(_c[43]^0x2e);
    _c[52] = (char)(_c[21]^0x45);
    _c[39] = (char)(_c[43]^0x7b);
    _c[50] = (char)(_c[3]^0xa);
    _c[45] = (char)(_c[52]^0x42);
    _c[14] = (char)(_c[21]^0xa);
    _c[57] = (char)(_c[22]^0x4e);
    _c[53] = (char)(_c[23]^0x71);
    _c[31] = (char)(_c[39]^0x59);
    _c[17] = (char)(_c[59]^0x39);
    _c[32] = (char)(_c[8]^0x18);
    _c[61] = (char)(_c[14]^0xd);
    _c[47] = (char)(_c[59]^0x39);
    _c[37] = (char)(_c[22]^0x57);
    _c[25] = (char)(_c[18]^0x11);
    _c[55] = (char)(_c[58]^0x12);
    _c[41] = (char)(_c[14]^0x45);
    _c[44] = (char)(_c[32]^0xd);
    _c[1] = (char)(_c[45]^0x1b);
    _c[56] = (char)(_c[3]^0x45);
    _c[24] = (char)(_c[22]^0x1d);
    _c[51] = (char)(_c[58]^0x52);
    _c[7] = (char)(_c[34]^0xa);
    _c[11] = (char)(_c[0]^0x2e);
    _c[28] = (char)(_c[18]^0x45);
    _c[65] = (char)(_c[54]^0x14);
    _c[9] = (char)(_c[49]^0x59);
    _c[12] = (char)(_c[18]^0x6);
    _c[30] = (char)(_c[5]^0x45);
    _c[62] = (char)(_c[11]^0x0);
    _c[13] = (char)(_c[12]^0x20);
    _c[36] = (char)(_c[47]^0x52);
    _c[10] = (char)(_c[37]^0x65);
    _c[6] = (char)(_c[46]^0x35);
    _c[2] = (char)(_c[13]^0x21);
    _c[38] = (char)(_c[53]^0x1);
    _c[20] = (char)(_c[53]^0x40);
    _c[42] = (char)(_c[12]^0x43);
    _c[4] = (char)(_c[7]^0x1d);
    return _c;
    }
    /**
     * Same scheme as decodeMessageA with its own constants; decompress uses the result as its
     * exception text.
     */
    private char[] decodeMessageB(int key) {
    final char[] _c = new char[66];
    _c[30] = (char)(key^0x1a66);
    _c[37] = (char)(_c[30]^0x56);
    _c[50] = (char)(_c[37]^0x5c);
    _c[26] = (char)(_c[37]^0x56);
    _c[56] = (char)(_c[50]^0x4f);
    _c[24] = (char)(_c[50]^0x16);
    _c[4] = (char)(_c[24]^0xb);
    _c[42] = (char)(_c[50]^0x4f);
    _c[58] = (char)(_c[37]^0x13);
    _c[1] = (char)(_c[4]^0xb);
    _c[9] = (char)(_c[42]^0x59);
    _c[23] = (char)(_c[58]^0x62);
    _c[65] = (char)(_c[56]^0x1);
    _c[62] = (char)(_c[23]^0x27);
    _c[57] = (char)(_c[58]^0xa);
    _c[0] = (char)(_c[42]^0x6b);
    _c[44] = (char)(_c[37]^0x4a);
    _c[22] = (char)(_c[50]^0xb);
    _c[54] = (char)(_c[4]^0x47);
    _c[16] = (char)(_c[54]^0x45);
    _c[33] = (char)(_c[44]^0x11);
    _c[63] = (char)(_c[56]^0x52);
    _c[43] = (char)(_c[1]^0x32);
    _c[8] = (char)(_c[30]^0x9);
    _c[59] = (char)(_c[9]^0x32);
    _c[13] = (char)(_c[58]^0x63);
    _c[41] = (char)(_c[56]^0xa);
    _c[52] = (char)(_c[50]^0x4f);
    _c[5] = (char)(_c[23]^0x62);
    _c[39] = (char)(_c[57]^0x1a);
    _c[21] = (char)(_c[52]^0x45);
    _c[3] = (char)(_c[44]^0x1c);
    _c[36] = (char)(_c[62]^0x45);
    _c[49] = (char)(_c[44]^0x59);
    _c[19] = (char)(_c[58]^0x53);
    _c[38] = (char)(_c[16]^0x42);
    _c[51] = (char)(_c[41]^0x58);
    _c[17] = (char)(_c[33]^0x1a);
    _c[28] = (char)(_c[4]^0x52);
    _c[61] = (char)(_c[8]^0xe);
    _c[48] = (char)(_c[23]^0x9);
    _c[60] = (char)(_c[44]^0x0);
    _c[15] = (char)(_c[33]^0x5);
    _c[20] = (char)(_c[30]^0x16);
    _c[32] = (char)(_c[50]^0x1b);
    _c[14] = (char)(_c[32]^0x1b);
    _c[25] = (char)(_c[39]^0x44);
    _c[27] = (char)(_c[32]^0x7);
    _c[7] = (char)(_c[59]^0x24);
    _c[40] = (char)(_c[38]^0x12);
    _c[2] = (char)(_c[1]^0x1b);
    _c[47] = (char)(_c[42]^0x52);
    _c[6] = (char)(_c[25]^0x24);
    _c[10] = (char)(_c[28]^0x76);
    _c[29] = (char)(_c[49]^0x4e);
    _c[46] = (char)(_c[36]^0x45);
    _c[53] = (char)(_c[51]^0x41);
    _c[11] = (char)(_c[33]^0xd);
    _c[64] = (char)(_c[13]^0x8);
    _c[18] = (char)(_c[24]^0x1c);
    _c[35] = (char)(_c[41]^0x58);
    _c[45] = (char)(_c[59]^0x29);
    _c[34] = (char)(_c[49]^0x45);
    _c[31] = (char)(_c[65]^0x48);
    _c[55] = (char)(_c[0]^0x79);
    _c[12] = (char)(_c[0]^0x28);
    return _c;
    }
}
