/*
 * Serves elliptic-curve points kept in one flat int array, each entry taking 12 ints: six for x,
 * then six for y. transform reads every entry to pick one, while getElement jumps straight to it.
 * Both wrap the coordinates as a raw point on field with Curve192.AFFINE_ZS.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;

public class ShuffleMatrixTransform
        extends AbstractIndexedSource
{
    final Curve192 field;
    final int size;
    final int[] matrix;

    ShuffleMatrixTransform(Curve192 field, int size, int[] matrix)
    {
        super();
        this.field = field;
        this.size = size;
        this.matrix = matrix;
    }

    private ECPoint createElement(int[] x, int[] y)
    {
        return field.createRawPoint(new FieldElement192(x), new FieldElement192(y), Curve192.AFFINE_ZS);
    }

    @Override
    public int getSize()
    {
        return size;
    }

    @Override
    public ECPoint transform(int index)
    {
        int[] x = Nat192.create();
        int[] y = Nat192.create();
        // pos moves by 12 per entry. index must lie in [0, size) for an entry to be chosen;
        // otherwise nothing is XORed in and the arrays are returned as created.
        for (int i = 0, pos = 0; i < size; ++i, pos += 12)
        {
            // All ones only when i == index, so every entry is read and just one is kept.
            int MASK = (i ^ index) - 1 >> 31;
            for (int j = 0; j < 6; ++j)
            {
                x[j] ^= matrix[pos + j] & MASK;
                y[j] ^= matrix[pos + 6 + j] & MASK;
            }
        }
        return createElement(x, y);
    }

    @Override
    public ECPoint getElement(int index)
    {
        int[] x = Nat192.create();
        int[] y = Nat192.create();
        // Example: index 2 gives pos 24, so x comes from matrix[24..29] and y from matrix[30..35].
        // Unlike transform, the locations read here depend on index, and only the array's own
        // bounds check applies.
        int pos = index * 6 * 2;
        for (int j = 0; j < 6; ++j)
        {
            x[j] = matrix[pos + j];
            y[j] = matrix[pos + 6 + j];
        }
        return createElement(x, y);
    }
}
