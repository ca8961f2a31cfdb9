package solretia;

import org.apache.commons.collections4.BoundedCollection;

/**
 * A collection with a fixed largest size (commons-collections' BoundedCollection, under the
 * name UnmodifiableCollection gives it): whether it is full, and the most elements it can hold.
 */
public interface Bag<E> extends BoundedCollection<E> {
}
