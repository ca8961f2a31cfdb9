/*
 * Supplier that converts the wrapped Observable3 into a Stream2 each time get is called.
 */
package solretia;

public final class SupplierAdapter<T> implements ThrowingSupplier<Stream2<T>> {
  private final Observable3<T> source;

  SupplierAdapter(Observable3<T> parent) {
    this.source = parent;
  }

  @Override
  public Stream2<T> get() {
    return source.toStream();
  }
}
