/*
 * Holds a set of integer identifiers as public static fields of a class that is never
 * instantiated, and callers read them by name. Every value has the upper half 0x7f06, and the
 * lower halves range from 0x0000 (resIdLowAI) to 0x039f (resIdR).
 */
package solretia;

public final class ResourceIds44 {
	/**
	 * The constructor is private so no instance is ever made; the class only carries static
	 * fields.
	 */
	private ResourceIds44() {
	}

	/**
	 * The fields are not final, so they are not compile-time constants. Each reader fetches the
	 * current value at run time instead of having it inlined into its own class file, and any code
	 * can reassign them.
	 */
	public static int resIdA = 0x7f06037c;
	public static int resIdB = 0x7f0602b6;
	public static int resIdC = 0x7f060371;
	public static int resIdD = 0x7f060011;
	public static int resIdE = 0x7f06000a;
	public static int resIdF = 0x7f06009a;
	public static int resIdG = 0x7f060384;
	public static int resIdH = 0x7f06009b;

	/**
	 * This group carries on the single-letter upper-case names from resIdI through resIdZ, and its
	 * values follow no numeric order, so field position says nothing about value.
	 */
	public static int resIdI = 0x7f060122;
	public static int resIdJ = 0x7f060121;
	public static int resIdK = 0x7f06000d;
	public static int resIdL = 0x7f06000c;
	public static int resIdM = 0x7f060082;
	public static int resIdN = 0x7f0602fe;
	public static int resIdO = 0x7f060017;
	public static int resIdP = 0x7f060087;
	public static int resIdQ = 0x7f060006;
	public static int resIdR = 0x7f06039f;
	public static int resIdS = 0x7f060301;
	public static int resIdT = 0x7f060022;
	public static int resIdU = 0x7f06037b;
	public static int resIdV = 0x7f060303;
	public static int resIdW = 0x7f060383;
	public static int resIdX = 0x7f060015;
	public static int resIdY = 0x7f060009;
	public static int resIdZ = 0x7f060001;

	/**
	 * Names in this group run LowA, then the two-letter LowAA to LowAI and LowAa to LowAz, then
	 * LowB to LowE, and the listing order has no bearing on the values.
	 */
	public static int resIdLowA = 0x7f060002;
	public static int resIdLowAA = 0x7f060304;
	public static int resIdLowAB = 0x7f0602bb;
	public static int resIdLowAC = 0x7f060085;
	public static int resIdLowAD = 0x7f060387;
	public static int resIdLowAE = 0x7f060086;
	public static int resIdLowAF = 0x7f06000b;
	public static int resIdLowAG = 0x7f060018;
	public static int resIdLowAH = 0x7f060398;
	public static int resIdLowAI = 0x7f060000;
	public static int resIdLowAa = 0x7f060300;
	public static int resIdLowAb = 0x7f06039c;
	public static int resIdLowAc = 0x7f06005c;
	public static int resIdLowAd = 0x7f060010;
	public static int resIdLowAe = 0x7f0602b8;
	public static int resIdLowAf = 0x7f0602ff;
	public static int resIdLowAg = 0x7f060399;
	public static int resIdLowAh = 0x7f0602ba;
	public static int resIdLowAi = 0x7f06000e;
	public static int resIdLowAj = 0x7f06011f;
	public static int resIdLowAk = 0x7f0602b7;
	public static int resIdLowAl = 0x7f060386;
	public static int resIdLowAm = 0x7f060120;
	public static int resIdLowAn = 0x7f06005d;
	public static int resIdLowAo = 0x7f060012;
	public static int resIdLowAp = 0x7f060004;
	public static int resIdLowAq = 0x7f06037f;
	public static int resIdLowAr = 0x7f06037a;
	public static int resIdLowAs = 0x7f06005b;
	public static int resIdLowAt = 0x7f06010f;
	public static int resIdLowAu = 0x7f060385;
	public static int resIdLowAv = 0x7f060024;
	public static int resIdLowAw = 0x7f060370;
	public static int resIdLowAx = 0x7f06005e;
	public static int resIdLowAy = 0x7f060016;
	public static int resIdLowAz = 0x7f060021;
	public static int resIdLowB = 0x7f06000f;
	public static int resIdLowC = 0x7f06037e;
	public static int resIdLowD = 0x7f060014;
	public static int resIdLowE = 0x7f06010e;

	/**
	 * The last group holds the single-letter lower-case names LowF through LowZ.
	 */
	public static int resIdLowF = 0x7f060007;
	public static int resIdLowG = 0x7f060003;
	public static int resIdLowH = 0x7f06014d;
	public static int resIdLowI = 0x7f060110;
	public static int resIdLowJ = 0x7f060084;
	public static int resIdLowK = 0x7f060302;
	public static int resIdLowL = 0x7f060381;
	public static int resIdLowM = 0x7f060013;
	public static int resIdLowN = 0x7f06037d;
	public static int resIdLowO = 0x7f06014e;
	public static int resIdLowP = 0x7f06039e;
	public static int resIdLowQ = 0x7f060083;
	public static int resIdLowR = 0x7f060023;
	public static int resIdLowS = 0x7f060380;
	public static int resIdLowT = 0x7f06039a;
	public static int resIdLowU = 0x7f06010d;
	public static int resIdLowV = 0x7f060008;
	public static int resIdLowW = 0x7f06039b;
	public static int resIdLowX = 0x7f060005;
	public static int resIdLowY = 0x7f060397;
	public static int resIdLowZ = 0x7f060388;

}
