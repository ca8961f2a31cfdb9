/*
 * Contract for an item paired with an int count, with equals and hashCode restated.
 */
package solretia;

public interface CountedItem<E> {
  E getItem();

  int getCount();

  @Override
  boolean equals(Object obj);

  @Override
  int hashCode();
}
