/*
 * Factory that produces an observable source on each get call.
 */
package solretia;

public interface ResultFactory<T> {
  ObservableSource<T> get();
}
