/*
 * Supplies one shared EmptyMultimap, returned by empty() as a KeyValueIterator for any key and
 * value types.
 */
package solretia;

public class EmptyMultimap<K,V> extends AbstractKeyedStub<K, V> implements KeyValueIterator<K, V>, Cursor2<K> {
	
	public static final KeyValueIterator INSTANCE = new EmptyMultimap<Object, Object>();
	
	public static <K,V> KeyValueIterator<K, V> empty() {
		return INSTANCE;
	}

}
