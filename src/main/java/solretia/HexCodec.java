package solretia;

/**
 * A Hex encoder/decoder.
 */
public class HexCodec implements CipherEngine9
{
    private static final byte[] HEX_DIGITS =
            {
                    '0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
            };

    /**
     * Decode the Hex input data, writing the resulting bytes to the output.
     *
     * @return the number of bytes produced.
     */
    @Override
    public int processBlock(
            byte[] in,
            int inOff,
            int inLen,
            byte[] out,
            int outOff)
    {
        // Two characters make one byte, and an odd trailing character is ignored, so inLen 5 gives
        // 2 bytes.
        int len = inLen / 2;

        for (int i = 0; i < len; i++)
        {
            int d1 = in[inOff + i * 2];
            int d2 = in[inOff + i * 2 + 1];

            // Lowercase hex is expected, for example "3f" gives 0x30 + 15 = 0x3f.
            if (d1 < 'a')
            {
                out[outOff] = (byte)((d1 - '0') << 4);
            }
            else
            {
                out[outOff] = (byte)(((d1 - 'a') + 10) << 4);
            }

            if (d2 < 'a')
            {
                // The low nibble is added onto the high nibble already stored.
                out[outOff] += (byte)((d2 - '0'));
            }
            else
            {
                out[outOff] += (byte)((d2 - 'a') + 10);
            }

            outOff++;
        }

        return len;
    }

    /**
     * Hex encode the input data writing it to the output.
     *
     * @return the number of bytes produced.
     */
    @Override
    public int processBlockInverse(
            byte[] in,
            int inOff,
            int inLen,
            byte[] out,
            int outOff)
    {
        for (int i = 0; i < inLen; i++)
        {
            // & 0x0f removes sign extension. Each byte becomes two lowercase digits, high nibble
            // first, so (byte) 0xAB gives "ab".
            out[outOff + 2*i] = HEX_DIGITS[(in[inOff]  >> 4) & 0x0f];
            out[outOff + 2*i + 1] = HEX_DIGITS[in[inOff] & 0x0f];
            inOff ++;
        }

        return inLen*2;
    }

    @Override
    public int getOutputSize() {
        return 2;
    }

    @Override
    public int getBlockSize() {
        return 1;
    }
}
