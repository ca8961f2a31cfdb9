package solretia;

/**
 * Forwards to a fixed, non-null delegate.
 *
 * @param <K> key
 * @param <V> value
 */
public abstract class UnmodifiableMapBase<K, V> extends gKX<K, V>{

	private final bWJ<K, V> map;

	protected UnmodifiableMapBase(bWJ<K, V> map) {
		// p() is final and always returns this one delegate, fixed at construction.
		this.map = Preconditions5.checkNotNull(map);
    }
	
	@Override
	public final bWJ<K, V> p() {
		return this.map;
	}
	
}
