/*
 * Declares a single get method that returns an ObservableSource2 of T.
 */
package solretia;

public interface Provider4<T> {

    ObservableSource2<T> get();
}
