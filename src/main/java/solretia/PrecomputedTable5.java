/*
 * Table of rowCount curve points, each stored as four longs: two x words, then two y words. A
 * point can be read directly by position or by a scan whose reads don't depend on the index.
 */
package solretia;

public class PrecomputedTable5 extends AbstractIndexedSource
{
    final Field2 field;
    final int rowCount;
    final long[] table;

    PrecomputedTable5(Field2 field, int rowCount, long[] table)
    {
        this.field = field;
        this.rowCount = rowCount;
        this.table = table;
    }

    private ECPoint3 createElement(long[] x, long[] y)
    {
        return field.newPoint(new FieldElementHolder(x), new FieldElementHolder(y), Field2.AFFINE_ZS);
    }

    @Override
    public int size()
    {
        return rowCount;
    }

    @Override
    public ECPoint3 lookupElement(int index)
    {
        long[] x = LongArrays.create(), y = LongArrays.create();

        for (int i = 0, pos = 0; i < rowCount; ++i)
        {
            // MASK is all ones when i equals index, since (0-1)>>31 is -1, and zero for any other
            // row. Every row is read either way.
            long MASK = (((i ^ index) - 1) >> 31);

            for (int j = 0; j < 2; ++j)
            {
                x[j] ^= (table[pos + 0 + j] & MASK);
                y[j] ^= (table[pos + 2 + j] & MASK);
            }

            pos += (2 * 2);
        }

        return createElement(x, y);
    }

    @Override
    public ECPoint3 getElement(int index)
    {
        long[] x = LongArrays.create(), y = LongArrays.create();

        // Rows start at index*4, and there is no bounds check, so an out-of-range index throws.
        int pos = index * (2 * 2 );
        for (int j = 0; j < 2 ; ++j)
        {
            x[j] = table[pos + 0 + j];
            y[j] = table[pos + 2 + j];
        }

        return createElement(x, y);
    }

}
