/*
 * Holds binary-curve points in one flat long array, six longs per entry: three for x, then three
 * for y. getElement reads one entry directly. lookupConstantTime scans every entry and uses a mask
 * to keep the wanted one. Both rebuild the point through the curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;

public class FieldElementTable extends AbstractIndexedSource {
  final BinaryCurve curve;
  final int size;
  final long[] values;
  FieldElementTable(BinaryCurve curve, int size, long[] values) {
    this.curve = curve;
    this.size = size;
    this.values = values;
  }

private ECPoint toElement(long[] x, long[] y) {
  BinaryFieldElement xElement = new BinaryFieldElement(x);
  BinaryFieldElement yElement = new BinaryFieldElement(y);
  return curve.createPoint(xElement, yElement, BinaryCurve.DEFAULT_COORDINATES);
}
@Override
public int size() {
  return size;
}
// Reads every entry and keeps only the requested one through a mask, so timing does not depend on the index.
@Override
public ECPoint lookupConstantTime(int index) {
  long[] x = Nat.create();
  long[] y = Nat.create();

  for (int j = 0, pos = 0; j < size; ++j) {
    // Gives -1 when j == index and 0 otherwise; for example, j=2 and index=2 gives (0-1)>>31 = -1,
    // while j=3 and index=2 gives (1-1)>>31 = 0.
    long MASK = (((j ^ index) - 1) >> 31);

    for (int i = 0; i < 3; ++i) {
      // Only the masked entry contributes to x and y; every other entry XORs in zero, so starting
      // from the fresh arrays yields exactly that entry.
      x[i] ^= (values[pos + i] & MASK);
      y[i] ^= (values[pos + 3 + i] & MASK);
    }

    pos += (3 * 2);
  }

  return toElement(x, y);
}
@Override
public ECPoint getElement(int index) {
  long[] x = Nat.create();
  long[] y = Nat.create();

  // pos = index*6, so index 2 reads values[12..17]; nothing checks index against size except the
  // array bounds.
  for (int i = 0, pos = index * (3 * 2); i < 3; ++i) {
    x[i] = values[pos + i];
    y[i] = values[pos + 3 + i];
  }

  return toElement(x, y);
}
}
