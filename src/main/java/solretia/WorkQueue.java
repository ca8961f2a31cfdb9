package solretia;

/**
 * __T is the element type. poll() may throw a checked Exception that callers must handle.
 */
public interface WorkQueue<__T> {
	/**
	 * Compares two elements of the work queue
	 */
	boolean matches(__T a, __T b);

	/**
	 * Clears the contents of the work queue
	 */
	void clear();

	/**
	 * Tests if the work queue is empty
	 */
	boolean isEmpty();

	/**
	 * Inserts the given object into the work queue
	 */
	boolean offer(__T obj);

	/**
	 * Removes an object from the work queue
	 */
	__T poll() throws Exception;
}
