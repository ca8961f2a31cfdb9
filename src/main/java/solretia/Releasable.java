/*
 * Exposes a BindingConfig state and an operation that releases it.
 */
package solretia;

public interface Releasable {
	BindingConfig getState();

	void release();
}
