/*
 * Declares one abstract bind step that takes an EntryMap subtype and one of its keys.
 */
package solretia;

public abstract class TypedConsumer<T extends EntryMap<K, V>, K, V> {
   public abstract void bind(T t, K k);
}
