/*
 * Groups four dimension resource ids as public static ints, with no instances possible.
 */
package solretia;

public final class DimenResourceIds {
	public static int dimenIdA = 0x7f0c0003;
	public static int dimenIdB = 0x7f0c0002;
	public static int dimenIdC = 0x7f0c000e;
	public static int dimenIdD = 0x7f0c000f;

	private DimenResourceIds() {

	}
}
