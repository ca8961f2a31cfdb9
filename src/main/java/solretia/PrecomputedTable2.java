package solretia;

import org.bouncycastle.math.ec.ECPoint;

/**
 * An indexed source of precomputed points stored as 8-word x and y limbs.
 */
public class PrecomputedTable2 extends AbstractIndexedSource
{

  /**
   * The table of two-dimensional 8-word precomputed points.
   */
  final int[] table;

  /**
   * The size of the table containing the precomputed points. More specifically it is the number
   * of entries, while the {@code table.length} is the width needed to store all the points.
   */
  final int tableSize;

  /**
   * An ECC curve instance.
   */
  final SrpGroup curve;

  /**
   * Create a new {@code PrecomputedTable} of number of {@code tableSize} entries with a width of
   * {@code tableSize * 8 * 2 } words.
   *
   * @param tableSize the size of the table or the number of points in the table.
   */
  PrecomputedTable2(final SrpGroup curve, final int tableSize, final int[] table)
  {
    // The table is kept by reference. Its length must be at least tableSize * 16, because each
    // entry takes 16 words.
    this.curve = curve;
    this.tableSize = tableSize;
    this.table = table;
  }

  /**
   * Every point built here carries the PRECOMPUTED marker.
   */
  private ECPoint makePoint(final int[] x, final int[] y)
  {
    IntField lx = new IntField(x);
    IntField ly = new IntField(y);
    return curve.createPoint(lx, ly, SrpGroup.PRECOMPUTED);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getSize()
  {
    return tableSize;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ECPoint selectElement(final int index)
  {
    // Create a new point and update the points X and Y limb
    final int[] x = FieldElementFactory.create();
    // The XOR accumulation below returns the chosen point only if x and y start as all zeros.
    final int[] y = FieldElementFactory.create();

    // traverse every point and conditionally set it to the point at the index.
    // if index matches the current traversal index copy the point to the
    // new point adjusted for the index
    for (int j = 0, i = 0; i < tableSize; i++, j += 16)
    {
      // all ones if i == index, zero otherwise.
      int mask = ((i ^ index) - 1) >> 31;

      // Every entry is read whatever the index, so the memory access pattern does not reveal which
      // point was picked. An index outside 0..tableSize-1 gives a mask of zero for every entry
      // when it is non-negative. A negative index can give an all-ones mask.
      for (int k = 0; k < 8; k++)
      {
        x[k] ^= table[j + k] & mask;
        y[k] ^= table[j + 8 + k] & mask;
      }
    }

    return makePoint(x, y);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ECPoint getElement(final int index)
  {
    final int[] x = FieldElementFactory.create();
    final int[] y = FieldElementFactory.create();

    // Direct indexing with no range check. Index 3 reads x from words 48..55 and y from words
    // 56..63.
    final int curIdx = index * 8 * 2;
    for (int k = 0; k < 8; k++)
    {
      x[k] = table[curIdx + k];
      y[k] = table[curIdx + 8 + k];
    }

    return makePoint(x, y);
  }
}
