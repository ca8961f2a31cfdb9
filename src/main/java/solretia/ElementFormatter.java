/*
 * Contract for rendering one item, together with its index, as a character sequence.
 */
package solretia;

public interface ElementFormatter<T> {
    CharSequence format(int index, T item);
}
