/*
 * Holds public static int fields in two groups. The layoutMain fields have suffixes A to Z; the
 * layoutExtra fields have suffixes A to Z plus Aa to Ap. Each field is set to a fixed integer. The
 * fields are not final, so any code can reassign them while the program runs, and readers see
 * whatever value was stored last. The private constructor prevents instances, so every access goes
 * through the class itself.
 */
package solretia;

public final class ResourceIds55
{
	/**
	 * Values in this group neither follow declaration order nor run in sequence. For example,
	 * layoutMainA is 2131427524 and layoutMainB is 2131429124, so no value can be worked out from
	 * its neighbour.
	 */
	public static int layoutMainA = 2131427524;
	public static int layoutMainB = 2131429124;
	public static int layoutMainC = 2131427364;
	public static int layoutMainD = 2131427352;
	public static int layoutMainE = 2131429127;
	public static int layoutMainF = 2131427355;
	public static int layoutMainG = 2131428423;
	public static int layoutMainH = 2131427407;
	public static int layoutMainI = 2131428639;
	public static int layoutMainJ = 2131427361;
	public static int layoutMainK = 2131428637;
	public static int layoutMainL = 2131428395;
	public static int layoutMainM = 2131427369;
	public static int layoutMainN = 2131427408;
	public static int layoutMainO = 2131427370;
	public static int layoutMainP = 2131429158;
	public static int layoutMainQ = 2131429135;
	public static int layoutMainR = 2131427399;
	public static int layoutMainS = 2131428638;
	public static int layoutMainT = 2131427382;
	public static int layoutMainU = 2131427379;
	public static int layoutMainV = 2131427374;
	public static int layoutMainW = 2131427378;
	public static int layoutMainX = 2131427401;
	public static int layoutMainY = 2131427381;
	public static int layoutMainZ = 2131429141;

	/**
	 * Fields are declared in alphabetical order of suffix, so Aa to Ap come between A and B. The
	 * values are unordered here too: layoutExtraK, at 2131427351, is lower than layoutExtraA at
	 * 2131427356.
	 */
	public static int layoutExtraA = 2131427356;
	public static int layoutExtraAa = 2131428811;
	public static int layoutExtraAb = 2131427373;
	public static int layoutExtraAc = 2131427362;
	public static int layoutExtraAd = 2131427377;
	public static int layoutExtraAe = 2131427360;
	public static int layoutExtraAf = 2131428230;
	public static int layoutExtraAg = 2131429125;
	public static int layoutExtraAh = 2131428440;
	public static int layoutExtraAi = 2131427354;
	public static int layoutExtraAj = 2131429140;
	public static int layoutExtraAk = 2131427366;
	public static int layoutExtraAl = 2131429134;
	public static int layoutExtraAm = 2131428312;
	public static int layoutExtraAn = 2131427383;
	public static int layoutExtraAo = 2131427363;
	public static int layoutExtraAp = 2131428110;
	public static int layoutExtraB = 2131429159;
	public static int layoutExtraC = 2131428373;
	public static int layoutExtraD = 2131428374;
	public static int layoutExtraE = 2131427397;
	public static int layoutExtraF = 2131427371;
	public static int layoutExtraG = 2131427380;
	public static int layoutExtraH = 2131427357;
	public static int layoutExtraI = 2131427368;
	public static int layoutExtraJ = 2131429126;
	public static int layoutExtraK = 2131427351;
	public static int layoutExtraL = 2131427365;
	public static int layoutExtraM = 2131427558;
	public static int layoutExtraN = 2131427375;
	public static int layoutExtraO = 2131427372;
	public static int layoutExtraP = 2131429133;
	public static int layoutExtraQ = 2131428439;
	public static int layoutExtraR = 2131429131;
	public static int layoutExtraS = 2131428635;
	public static int layoutExtraT = 2131427358;
	public static int layoutExtraU = 2131427376;
	public static int layoutExtraV = 2131428407;
	public static int layoutExtraW = 2131427359;
	public static int layoutExtraX = 2131427367;
	public static int layoutExtraY = 2131428812;
	public static int layoutExtraZ = 2131427353;

	/**
	 * Empty private constructor; the class is used only through its static fields.
	 */
	private ResourceIds55() {}
}
