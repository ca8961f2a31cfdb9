/*
 * Attribute resource ids kept as non-final static fields, so they are read at runtime and not
 * inlined as constants. Each name ends in the hex form of its value, for example 0x7f0402c3 =
 * 2130969283.
 */
package solretia;

public final class ResourceIds18 {
	private ResourceIds18() {}

	public static int attr7f0402c3 = 2130969283;
	public static int attr7f0402c6 = 2130969286;
	public static int attr7f0402c4 = 2130969284;
	public static int attr7f0402c2 = 2130969282;
	public static int attr7f0402ca = 2130969290;
	public static int attr7f0402c9 = 2130969289;
	public static int attr7f040070 = 2130968688;
	public static int attr7f0402c1 = 2130969281;
	public static int attr7f04061b = 2130970139;
	public static int attr7f0402c5 = 2130969285;
	public static int attr7f0402c8 = 2130969288;
	public static int attr7f0402be = 2130969278;
}
