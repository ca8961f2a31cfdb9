/*
 * Groups seventeen public double fields and eleven public int fields into one mutable holder with
 * no methods, so each field stays at Java's zero default until a caller assigns it.
 */
package solretia;

public class ParameterSet {

	public double upperA;
	public double upperB;
	public double lowerA;
	public double lowerB;
	public double lowerC;

	public double weightR;
	public double weightS;
	public double weightW;
	public double weightY;
	public double weightZ;

	public double extentE;
	public double extentF;
	public double extentG;

	public int countD;
	public int countH;
	public int countI;
	public int countJ;
	public int countK;
	public int countO;
	public int countQ;
	public int countT;
	public int countU;
	public int countV;
	public int countX;

	public double offsetL;
	public double offsetM;
	public double offsetN;
	public double offsetP;
}
