package solretia;

/**
 * A {@link TickListener} that is also told of failures.
 */
public interface ErrorCallback extends TickListener {
	public void onError(long runID, Throwable t);
}
