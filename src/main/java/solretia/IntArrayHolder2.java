/*
 * Final wrapper that keeps the given int array by reference, without copying it.
 */
package solretia;

public final class IntArrayHolder2
{
	final int[] values;

	IntArrayHolder2(int[] values)
	{
		this.values = values;
	}
}
