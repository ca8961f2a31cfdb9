/*
 * Has no members; the private constructor prevents any instances.
 */
package solretia;

public final class Util4 {
	private Util4() {
	}
}
