/*
 * Holds one int, fixed at construction, as a ConstantValue.
 */
package solretia;

public class IntHolder extends ConstantValue {
	final int value;

	public IntHolder(int c) {

		this.value = c;
	}
}
