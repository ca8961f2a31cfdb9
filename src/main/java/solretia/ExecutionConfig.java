package solretia;

/**
 * Read-only access to priority, enabled flag, timeout and cancellation.
 */
public interface ExecutionConfig extends MessageBase {

	/**
	 * @return the priority
	 */
	int getPriority();

	/**
	 * @return the enable
	 */
	boolean isEnabled();

	/**
	 * @return the timeout
	 */
	int getTimeout();

	/**
	 * @return the cancelled
	 */
	boolean isCancelled();
}
