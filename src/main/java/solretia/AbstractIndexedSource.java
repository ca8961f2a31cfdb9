/*
 * Implements getElement by returning getPoint for the same index.
 */
package solretia;

public abstract class AbstractIndexedSource implements PointBatch {
  @Override
  public ECPoint3 getElement(int index) {
    return getPoint(index);
  }
}
