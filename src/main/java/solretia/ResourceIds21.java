/*
 * Holds twelve integer resource identifiers in public static, non-final fields of a class that
 * cannot be instantiated.
 */
package solretia;

public final class ResourceIds21 {

	public static int resId0 = 2131231517;

	public static int resId1 = 2131231512;

	public static int resId2 = 2131231513;

	public static int resId3 = 2131231511;

	public static int resId4 = 2131231515;

	public static int resId5 = 2131231509;

	public static int resId6 = 2131231510;

	public static int resId7 = 2131231518;

	public static int resId8 = 2131231516;

	public static int resId9 = 2131231507;

	public static int resId10 = 2131231514;

	public static int resId11 = 2131231508;

	/**
	 * The private constructor blocks instances, so these fields are used statically.
	 */
	private ResourceIds21() {}

}
