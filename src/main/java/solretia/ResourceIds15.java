/*
 * Holds Android resource id values as public static ints. They are not final, so any code can
 * reassign them at run time.
 */
package solretia;

/**
 * Resource ids.
 */
final public class ResourceIds15 {
	private ResourceIds15() {
		//nop
	}
	public static int ID_A = 2131624255;
	public static int ID_B = 2131624268;
	public static int ID_C = 2131624254;
	public static int ID_D = 2131624074;
	public static int ID_E = 2131624262;
	public static int ID_F = 2131624267;
	public static int ID_G = 2131624263;
}
