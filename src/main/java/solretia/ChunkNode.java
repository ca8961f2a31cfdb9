/*
 * Holds a fixed-capacity item array plus a volatile link to the following chunk.
 */
package solretia;

public final class ChunkNode<T> {
  final T[] items;
  volatile ChunkNode<T> next;

  @SuppressWarnings("unchecked")
  ChunkNode(int capacity) {
    this.items = (T[]) new Object[capacity];
  }
}
