/*
 * Wraps every stream made by another ResolverFactory in a StreamWrapper that also carries the
 * Session given at construction.
 */
package solretia;

public final class DelegatingFactory implements ResolverFactory {
	private final Session options;
	private final ResolverFactory delegate;

	DelegatingFactory(final ResolverFactory delegate, final Session options) {
		super();
		this.delegate = delegate;
		this.options = options;
	}

	@Override
	public StreamWrapper create(final DatabaseConfig2 config) {
		return new StreamWrapper(delegate.create(config), options);
	}
}
