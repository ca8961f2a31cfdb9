package solretia;

public class EmptyMultimap<K,V> extends AbstractKeyedStub<K, V> implements Multimap<K, V>, Cursor2<K> {
	
	/**
	 * One raw instance serves every key and value type.
	 */
	public static final Multimap INSTANCE = new EmptyMultimap<Object, Object>();
	
	public static <K,V> Multimap<K, V> empty() {
		return INSTANCE;
	}

}
