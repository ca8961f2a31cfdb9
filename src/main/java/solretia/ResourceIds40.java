/*
 * Holds a table of public static int identifiers, all in the 0x7f08xxxx range, behind a private
 * constructor, so the class is used only through its static fields.
 */
package solretia;

public final class ResourceIds40
{
	private ResourceIds40()
	{ // Prevent instantiation.
	}

	/**
	 * The fields are not final, so they are not compile-time constants: code elsewhere reads each
	 * current value at run time and could reassign it.
	 */
	public static int resourceIdUpperA = 0x7f0800db;
	public static int resourceIdUpperB = 0x7f0800e0;
	public static int resourceIdUpperC = 0x7f0800b1;
	public static int resourceIdUpperD = 0x7f080315;
	public static int resourceIdUpperE = 0x7f0800c8;
	public static int resourceIdUpperF = 0x7f08009d;
	public static int resourceIdUpperG = 0x7f08031d;
	public static int resourceIdUpperH = 0x7f0800e4;
	public static int resourceIdUpperI = 0x7f0800df;
	public static int resourceIdUpperJ = 0x7f080323;
	public static int resourceIdUpperK = 0x7f0800b5;
	public static int resourceIdUpperL = 0x7f0800d6;
	public static int resourceIdUpperM = 0x7f080324;
	public static int resourceIdUpperN = 0x7f0801de;
	public static int resourceIdUpperO = 0x7f0801dc;
	public static int resourceIdUpperP = 0x7f0800d5;
	public static int resourceIdUpperQ = 0x7f0800cf;
	public static int resourceIdUpperR = 0x7f0800e7;
	public static int resourceIdUpperS = 0x7f0800b7;
	public static int resourceIdUpperT = 0x7f0800be;
	public static int resourceIdUpperU = 0x7f08031c;
	public static int resourceIdUpperV = 0x7f0800c3;
	public static int resourceIdUpperW = 0x7f0800bc;
	public static int resourceIdUpperX = 0x7f0801dd;
	public static int resourceIdUpperY = 0x7f0800d9;
	public static int resourceIdUpperZ = 0x7f0800eb;
	/**
	 * The fields are ordered by name, not by value, and the values are unsorted, so look each one
	 * up by its name.
	 */
	public static int resourceIdA = 0x7f0801e1;
	public static int resourceIdAA = 0x7f0800d1;
	public static int resourceIdAB = 0x7f08009e;
	public static int resourceIdAC = 0x7f0800c2;
	public static int resourceIdAD = 0x7f0800e3;
	public static int resourceIdAE = 0x7f0800c1;
	public static int resourceIdAF = 0x7f0800ac;
	public static int resourceIdAG = 0x7f0800dd;
	public static int resourceIdAH = 0x7f0800da;
	public static int resourceIdAI = 0x7f0800b3;
	public static int resourceIdAJ = 0x7f0800d3;
	public static int resourceIdAK = 0x7f0800e6;
	public static int resourceIdAL = 0x7f0800a5;
	public static int resourceIdAM = 0x7f0800de;
	public static int resourceIdAN = 0x7f0801e3;
	public static int resourceIdAO = 0x7f08031e;
	public static int resourceIdAP = 0x7f08031a;
	public static int resourceIdAQ = 0x7f0800d2;
	public static int resourceIdAR = 0x7f0800b4;
	public static int resourceIdAS = 0x7f08031b;
	public static int resourceIdAT = 0x7f0800d7;
	public static int resourceIdAU = 0x7f0800e9;
	public static int resourceIdAV = 0x7f0800c6;
	public static int resourceIdAW = 0x7f0800e1;
	public static int resourceIdAa = 0x7f0801e2;
	public static int resourceIdAb = 0x7f0800ae;
	public static int resourceIdAc = 0x7f080314;
	public static int resourceIdAd = 0x7f0800bb;
	public static int resourceIdAe = 0x7f0800a2;
	public static int resourceIdAf = 0x7f0800aa;
	public static int resourceIdAg = 0x7f0800d4;
	public static int resourceIdAh = 0x7f0800a0;
	public static int resourceIdAi = 0x7f0800a7;
	public static int resourceIdAj = 0x7f0800a1;
	public static int resourceIdAk = 0x7f0800c9;
	public static int resourceIdAl = 0x7f0800ea;
	public static int resourceIdAm = 0x7f0800b6;
	public static int resourceIdAn = 0x7f0800b9;
	public static int resourceIdAo = 0x7f0800af;
	public static int resourceIdAp = 0x7f0800c5;
	public static int resourceIdAq = 0x7f0800bf;
	public static int resourceIdAr = 0x7f0800ba;
	public static int resourceIdAs = 0x7f080316;
	public static int resourceIdAt = 0x7f0800e2;
	public static int resourceIdAu = 0x7f080313;
	public static int resourceIdAv = 0x7f0800cc;
	public static int resourceIdAw = 0x7f080318;
	public static int resourceIdAx = 0x7f0801df;
	public static int resourceIdAy = 0x7f0800c0;
	public static int resourceIdAz = 0x7f0800b0;
	public static int resourceIdB = 0x7f0800c7;
	public static int resourceIdC = 0x7f0800ad;
	public static int resourceIdD = 0x7f0800a9;
	public static int resourceIdE = 0x7f0800cb;
	public static int resourceIdF = 0x7f0800e8;
	public static int resourceIdG = 0x7f0800dc;
	public static int resourceIdH = 0x7f0800d0;
	public static int resourceIdI = 0x7f0800a4;
	public static int resourceIdJ = 0x7f0800cd;
	public static int resourceIdK = 0x7f0800bd;
	public static int resourceIdL = 0x7f0800ce;
	public static int resourceIdM = 0x7f0800a6;
	public static int resourceIdN = 0x7f0800b8;
	public static int resourceIdO = 0x7f08009f;
	public static int resourceIdP = 0x7f0800d8;
	public static int resourceIdQ = 0x7f0800a3;
	public static int resourceIdR = 0x7f0800a8;
	public static int resourceIdS = 0x7f0800ab;
	public static int resourceIdT = 0x7f0800b2;
	public static int resourceIdU = 0x7f080319;
	public static int resourceIdV = 0x7f0800c4;
	public static int resourceIdW = 0x7f080317;
	public static int resourceIdX = 0x7f0800ca;
	public static int resourceIdY = 0x7f0801e0;
	public static int resourceIdZ = 0x7f0800e5;
}
