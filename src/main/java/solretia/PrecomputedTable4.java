/*
 * Holds a flat int table of curve points, 16 ints per point, and rebuilds points through the curve
 * on request.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;

/**
 * Class holding precomputed data.
 */
public class PrecomputedTable4 extends AbstractIndexedSource
{
	final BinaryFieldCurve curve;
	final int size;
	final int[] table;

	PrecomputedTable4(BinaryFieldCurve c, int n, int[] table)
	{
		super();
		this.curve = c;
		this.size = n;
		this.table = table;
	}

	private ECPoint toPoint(int[] x, int[] y)
	{
		FieldElement ax = new FieldElement(x);
		FieldElement ay = new FieldElement(y);
		return curve.createPointWithZs(ax, ay, BinaryFieldCurve.constants);
	}

	@Override
	public int getCount()
	{
		return size;
	}

	/**
	 * Constant-time lookup
	 */
	@Override
	public ECPoint select(int index)
	{
		int[] px = FieldElementFactory.create();
		int[] py = FieldElementFactory.create();

		for (int i = 0, pos = 0; i < size; ++i, pos += 16)
		{
			// The mask is all ones only when i equals index: for index 2, i = 2 gives (0 - 1) >>
			// 31 = -1, any other non-negative i gives 0, and every entry is still read.
			int mask = (i ^ index) - 1 >> 31;
			for (int j = 0; j < 8; ++j)
			{
				px[j] ^= table[pos + j] & mask;
				py[j] ^= table[pos + (8 + j)] & mask;
			}
		}

		return toPoint(px, py);
	}

	@Override
	public ECPoint getElement(int index)
	{
		int[] p = FieldElementFactory.create();
		int[] q = FieldElementFactory.create();

		// Each point takes 16 ints, x in the first 8 and y in the next 8; index 2 starts at 32, so
		// x is table[32..39] and y table[40..47].
		int base = index * 8 * 2;
		for (int j = 0; j < 8; ++j)
		{
			p[j] = table[base + j];
			q[j] = table[base + (8 + j)];
		}

		return toPoint(p, q);
	}
}
