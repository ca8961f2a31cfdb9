package solretia;


import javax.annotation.CheckForNull;

/**
 * Subclass of {@link Error} with constructors for a detail message and a cause.
 */
@ElementTypesAreNonnullByDefault
public class ChainedError extends Error {

	/**
	 * The cause-taking constructors accept only an Error, not an arbitrary Throwable.
	 */
	protected ChainedError() {
	}

	protected ChainedError(@CheckForNull String message) {
		super(message);
	}

	/**
	 * Creates a new instance with the given detail message and cause.
	 */
	public ChainedError(@CheckForNull String message, @CheckForNull Error cause) {
		super(message, cause);
	}

	/**
	 * Creates a new instance with the given cause.
	 */
	public ChainedError(@CheckForNull Error cause) {
		super(cause);
	}

	private static final long serialVersionUID = 0L;
}
