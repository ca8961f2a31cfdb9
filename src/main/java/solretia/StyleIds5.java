/*
 * Holds 35 public static int style identifiers and no logic, and cannot be instantiated.
 */
package solretia;

public final class StyleIds5 {
	/**
	 * The private constructor leaves only static access.
	 */
	private StyleIds5() {}

	/**
	 * The fields are static but not final, so code anywhere can reassign them. Readers see the
	 * current value, not a constant inlined when they were compiled.
	 */
	public static int styleIdA = 2132018435;
	public static int styleIdB = 2132018450;
	public static int styleIdC = 2132018456;
	public static int styleIdD = 2132018423;
	public static int styleIdE = 2132018448;
	public static int styleIdF = 2132018432;
	public static int styleIdG = 2132018449;
	public static int styleIdH = 2132018424;
	public static int styleIdI = 2132018427;
	/**
	 * The lowercase-suffixed group continues the same pattern: plain mutable ints with no
	 * behaviour attached.
	 */
	public static int styleIdLowerA  = 2132018428;
	public static int styleIdLowerB  = 2132018443;
	public static int styleIdLowerC  = 2132018446;
	public static int styleIdLowerD  = 2132018453;
	public static int styleIdLowerE  = 2132018439;
	public static int styleIdLowerF = 2132018429;
	public static int styleIdLowerG = 2132018442;
	public static int styleIdLowerH = 2132018438;
	public static int styleIdLowerI = 2132018433;
	public static int styleIdLowerJ = 2132018430;
	public static int styleIdLowerK  = 2132018434;
	public static int styleIdLowerL  = 2132018457;
	public static int styleIdLowerM = 2132018441;
	public static int styleIdLowerN = 2132018426;
	public static int styleIdLowerO = 2132018437;
	public static int styleIdLowerP = 2132018454;
	public static int styleIdLowerQ = 2132018431;
	public static int styleIdLowerR  = 2132018455;
	public static int styleIdLowerS = 2132018436;
	public static int styleIdLowerT = 2132018451;
	public static int styleIdLowerU = 2132018425;
	public static int styleIdLowerV = 2132018444;
	public static int styleIdLowerW = 2132018440;
	public static int styleIdLowerX = 2132018447;
	public static int styleIdLowerY = 2132018445;
	/**
	 * No method here reads or validates these values; callers use them directly.
	 */
	public static int styleIdLowerZ = 2132018452;
}
