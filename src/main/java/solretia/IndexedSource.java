/*
 * Declares a count and an int array of indices.
 */
package solretia;

public interface IndexedSource {
    int size();

    int[] indices();
}
