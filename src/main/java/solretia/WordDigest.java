/*
 * Digest that XORs 32-bit windows of CipherEngine7 keystream into size/32 accumulator words held
 * in rows. cols is a ring holding one more keystream word than rows. Each set input bit picks the
 * window starting at its bit position in the ring, and doFinal packs rows as the output. reset3,
 * run by both init and reset, reloads the accumulator and the ring from the engine.
 */
package solretia;

public final class WordDigest implements Digest2
{
    private static final int HIGH_BIT = 0x80;

    private final CipherEngine7 engine;
    private final int size;
    private final int[] rows;
    private final int[] cols;

    private int index;
    private int count;
    private KeyParams5 key;

    public WordDigest(int digestSize)
    {
        this.engine = new CipherEngine7(digestSize);
        this.size = digestSize;
        this.rows = new int[digestSize/32];
        this.cols = new int[rows.length + 1];
    }

    @Override
    public void init(CipherParameters2 params)
    {
        engine.init(true, params);
        key = (KeyParams5)engine.getParameters();
        reset3();
    }

    private void reset3()
    {
        for (int i = 0; i < rows.length; ++i)
        {
            rows[i] = engine.nextWord();
        }

        for (int i = 0; i < cols.length - 1; ++i)
        {
            cols[i] = engine.nextWord();
        }

        // index points at the one unfilled ring slot, with count at 3. With size 64, rows has 2
        // words and cols has 3, so index starts at 2; the first updateRing wraps count to 0, fills
        // cols[2] and moves index to 0.
        index = cols.length - 1;
        count = 3;
    }

    @Override
    public int getDigestSize()
    {
        return size/8;
    }

    @Override
    public void updateByte(byte input)
    {
        updateRing();

        // i is the byte's bit offset in the current ring word (0, 8, 16 or 24). Bits are taken
        // high first, so with count 0 a set top bit XORs in the window at offset 0.
        int x = HIGH_BIT, y = 0, i = count << 3;

        while (x > 0)
        {
            if ((input & x) != 0)
            {
                addRows(i + y);
            }

            x >>= 1; ++y;
        }
    }

    @Override
    public void update(
        byte[]  buffer,
        int     offset,
        int     len)
    {
        while (len != 0)
        {
            updateByte(buffer[offset++]);
            --len;
        }
    }

    @Override
    public int doFinal(byte[] output, int outOff)
    {
        advance();

        // Adds the window one bit past the last byte, as a set top bit of a following byte would.
        // advance moves the position without drawing a new engine word.
        addRows((count << 3));

        for (int i = 0; i < rows.length; ++i)
        {
            KeyParams5.packInt(rows[i], output, outOff + 4 * i);
        }

        reset();

        return getDigestSize();
    }

    @Override
    public void reset()
    {
        if (key != null)
        {
            engine.init(key);
        }

        reset3();
    }

    @Override
    public String getAlgorithmName()
    {
        char[] array = new char[10];
        array[4] = (char)(1322 ^ 1311);
        array[7] = (char)(array[4] ^ 84);
        array[5] = (char)(array[7] ^ 87);
        array[0] = (char)(array[7] ^ 59);
        array[9] = (char)(array[5] ^ 27);
        array[6] = (char)(array[7] ^ 44);
        array[8] = (char)(array[7] ^ 2);
        array[2] = (char)(array[7] ^ 2);
        array[3] = (char)(array[5] ^ 4);
        array[1] = (char)(array[8] ^ 22);
        String string = new String(array);
        return new StringBuilder(string.intern()).append(size).toString();
    }
    private int rotl(int index, int offset)
    {
        int v = cols[(index + this.index) % cols.length];

        if (offset == 0)
        {
            return v;
        }

        int w = cols[(index + this.index + 1) % cols.length];
        return v << (offset) | w >>> (32 - offset);
    }

    private void advance()
    {
        if (((count = (count + 1) % 4)) == 0)
        {
            ++index;
            index %= cols.length;
        }
    }

    private void updateRing()
    {
        if (((count = (count + 1) % 4)) == 0)
        {
            cols[index] = engine.nextWord();
            ++index;
            index %= cols.length;
        }
    }

    private void addRows(int offset)
    {
        for (int i = 0; i < rows.length; ++i)
        {
            rows[i] ^= rotl(i, offset);
        }
    }

}
