/*
 * Pool contract: acquire hands out an object, and release takes one back, reporting success.
 */
package solretia;

public interface ObjectPool<T> {
	T acquire();

	boolean release(T object);
}
