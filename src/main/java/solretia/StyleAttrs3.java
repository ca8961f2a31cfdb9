/*
 * Holder of twelve integer style attribute ids that cannot be instantiated.
 */
package solretia;

public final class StyleAttrs3 {
	/**
	 * The fields are public, static and not final, so any code can reassign them.
	 */
	public static int styleAttr1 = 2130969284;
	public static int styleAttr2 = 2130970139;
	public static int styleAttr3 = 2130969283;
	public static int styleAttr4 = 2130969281;
	public static int styleAttr5 = 2130969286;
	public static int styleAttr6 = 2130969290;
	public static int styleAttr7 = 2130968688;
	public static int styleAttr8 = 2130969278;
	public static int styleAttr9 = 2130969288;
	public static int styleAttr10 = 2130969285;
	public static int styleAttr11 = 2130969289;
	public static int styleAttr12 = 2130969282;
	/**
	 * The private constructor keeps the class from being instantiated.
	 */
	private StyleAttrs3() {
	}
}
