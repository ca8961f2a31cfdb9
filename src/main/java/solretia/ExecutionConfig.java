package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only access to priority, enabled flag, timeout and cancellation.
 */
public interface ExecutionConfig extends MessageLiteOrBuilder {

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
