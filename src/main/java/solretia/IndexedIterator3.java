/*
 * Iterates over index-addressed storage that subclasses expose through elementAt and removeAt. A
 * cursor and a size drive hasNext, and remove deletes the element last returned.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator3<T> implements Iterator<T> {
  private boolean removed;
  
  private int index;
  
  private int size;
  
  IndexedIterator3(int size) {
    this.size = size;
  }
  
  @Override
  public final boolean hasNext() {
    return (this.index < this.size);
  }
  
  @Override
  public T next() {
    if (!hasNext())
      throw new NoSuchElementException(); 
    T ref = elementAt(this.index);
    this.index++;
    this.removed = true;
    return ref;
  }
  
  @Override
  public void remove() {
    if (!this.removed)
      throw new IllegalStateException(); 
    // After next returned index 2, the cursor is 3. remove calls removeAt(2), moves the cursor
    // back to 2 and shrinks the size by one, so the element after it comes next if removeAt shifts
    // later elements down.
    removeAt(--this.index);
    this.size--;
    this.removed = false;
  }
  
  public abstract T elementAt(int index);
  
  public abstract void removeAt(int index);
}
