/*
 * Holds six static int resource identifiers in a class that cannot be instantiated. The fields are
 * not final, so any code can reassign them.
 */
package solretia;

public final class ResourceIds24 {
	public static int resource7f0e0146 = 2131624262;
	public static int resource7f0e013e = 2131624254;
	public static int resource7f0e014b = 2131624267;
	public static int resource7f0e0147 = 2131624263;
	public static int resource7f0e013f = 2131624255;
	public static int resource7f0e014c = 2131624268;

	private ResourceIds24() {
	}
}
