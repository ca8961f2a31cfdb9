/*
 * Groups seven string resource ids as public static ints; they are not final, and the private
 * constructor blocks instances.
 */
package solretia;

public final class StringResourceIds {
	public static int stringIdA = 0x7f1501f2;
	public static int stringIdB = 0x7f1501ef;
	public static int stringIdC = 0x7f1503e7;
	public static int stringIdD = 0x7f1501ed;
	public static int stringIdE = 0x7f1501f4;
	public static int stringIdF = 0x7f1503e8;
	public static int stringIdG = 0x7f1501ec;

	private StringResourceIds() {
	}
}
