/*
 * Supplies a Publisher of T through getSource.
 */
package solretia;

public interface SourceProvider2<T> {
    Publisher<T> getSource();
}
