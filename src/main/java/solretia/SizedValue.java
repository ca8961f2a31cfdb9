/*
 * A ValueHolder carrying a size fixed at construction, which getSize reports.
 */
package solretia;

public final class SizedValue<K, V> extends ValueHolder<K, V> {

  final int size;

  SizedValue(V value, int size) {
    super(value);
    this.size = size;
  }

  @Override
  public int getSize() {
    return size;
  }

}
