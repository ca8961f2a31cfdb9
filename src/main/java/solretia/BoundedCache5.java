package solretia;

/**
 * A buffer which evicts an element when its size goes over a limit.
 *
 * @param <T> type of the stored elements
 */
public final class BoundedCache5<T> extends BoundedBufferBase<T> {
	private static final long	serialVersionUID	= -5898283885385201806L;

	final int					limit;

	/**
	 * Construct an empty buffer.
	 *
	 * @param limit maximum amount of items stored
	 * @param eagerTruncate passed on to the base buffer
	 */
	BoundedCache5(int limit, boolean eagerTruncate) {
		super(eagerTruncate);
		this.limit = limit;
	}

	/**
	 * Evicts an element if the size is over the limit.
	 */
	@Override
	public void trimToLimit() {
		if (size > limit) {
			evict();
		}
	}
}
