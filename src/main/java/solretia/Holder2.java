/*
 * Has no members besides a private empty constructor, so other classes cannot instantiate it.
 */
package solretia;

public final class Holder2 {
	private Holder2() {
	}
}
