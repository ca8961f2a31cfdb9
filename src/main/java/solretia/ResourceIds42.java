/*
 * Holds a flat table of integer resource ids in static fields. The private constructor keeps the
 * class from being instantiated.
 */
package solretia;

public final class ResourceIds42 {

	
	/**
	 * The fields are not final, so their values are not inlined into callers and can be reassigned
	 * at run time. The 64 fields hold every value from 2132018458 to 2132018521, each exactly
	 * once.
	 */
	public static int resourceIdA = 2132018460;
	public static int resourceIdB = 2132018507;
	public static int resourceIdC = 2132018463;
	public static int resourceIdD = 2132018470;
	public static int resourceIdE = 2132018512;
	public static int resourceIdF = 2132018505;
	public static int resourceIdG = 2132018483;
	public static int resourceIdH = 2132018516;
	public static int resourceIdI = 2132018485;
	public static int resourceIdJ = 2132018511;
	public static int resourceIdK = 2132018482;
	public static int resourceIdL = 2132018480;
	public static int resourceIdM = 2132018503;
	public static int resourceIdN = 2132018504;
	public static int resourceIdO = 2132018500;
	public static int resourceIdP = 2132018495;
	public static int resourceIdQ = 2132018509;
	public static int resourceIdR = 2132018520;
	public static int resourceIdS = 2132018487;
	public static int resourceIdT = 2132018519;
	public static int resourceIdU = 2132018514;
	public static int resourceIdV = 2132018471;
	public static int resourceIdW = 2132018462;
	public static int resourceIdX = 2132018465;
	public static int resourceIdY = 2132018499;
	public static int resourceIdZ = 2132018491;
	public static int resourceIdAa = 2132018477;
	public static int resourceIdAb = 2132018469;
	public static int resourceIdAc = 2132018521;
	public static int resourceIdAd = 2132018501;
	public static int resourceIdAe = 2132018498;
	public static int resourceIdAf = 2132018461;
	public static int resourceIdAg = 2132018493;
	public static int resourceIdAh = 2132018506;
	public static int resourceIdAi = 2132018473;
	public static int resourceIdAj = 2132018481;
	public static int resourceIdAk = 2132018496;
	public static int resourceIdAl = 2132018518;
	public static int resourceIdAm = 2132018497;
	public static int resourceIdBa = 2132018515;
	public static int resourceIdBb = 2132018492;
	public static int resourceIdBc = 2132018486;
	public static int resourceIdBd = 2132018517;
	/**
	 * The field names do not follow numeric order. For example, resourceIdBh holds the lowest
	 * value, 2132018458, and resourceIdAc the highest, 2132018521; look up a field by name, not by
	 * position.
	 */
	public static int resourceIdBe = 2132018459;
	public static int resourceIdBf = 2132018466;
	public static int resourceIdBg = 2132018490;
	public static int resourceIdBh = 2132018458;
	public static int resourceIdBi = 2132018508;
	public static int resourceIdBj = 2132018502;
	public static int resourceIdBk = 2132018489;
	public static int resourceIdBl = 2132018468;
	public static int resourceIdBm = 2132018484;
	public static int resourceIdBn = 2132018510;
	public static int resourceIdBo = 2132018475;
	public static int resourceIdBp = 2132018476;
	public static int resourceIdBq = 2132018494;
	public static int resourceIdBr = 2132018478;
	public static int resourceIdBs = 2132018464;
	public static int resourceIdBt = 2132018488;
	public static int resourceIdBu = 2132018474;
	public static int resourceIdBv = 2132018513;
	public static int resourceIdBw = 2132018472;
	public static int resourceIdBx = 2132018467;
	public static int resourceIdBy = 2132018479;

	/**
	 * Declaring this constructor stops the compiler from adding a public default one.
	 */
	private ResourceIds42() {
	}

}
