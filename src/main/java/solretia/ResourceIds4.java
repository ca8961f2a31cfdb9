/*
 * Constant-style table of integer identifiers held in public static fields, with a private
 * constructor that blocks instantiation. The values all lie between 2131099648 and 2131100572.
 * Nothing in the class computes them; they are only stored for other code to read.
 */
package solretia;

public final class ResourceIds4 {
	/**
	 * The fields are static but not final, so any code can reassign them at run time. Because they
	 * are not compile-time constants, they also cannot serve as case labels in a switch statement.
	 */
	public static int resourceIdUpperA = 2131099937;
	public static int resourceIdUpperB = 2131100417;
	public static int resourceIdUpperC = 2131099649;
	public static int resourceIdUpperD = 2131100342;
	public static int resourceIdUpperE = 2131099671;
	public static int resourceIdUpperF = 2131100344;
	public static int resourceIdUpperG = 2131099655;
	public static int resourceIdUpperH = 2131100528;
	public static int resourceIdUpperI = 2131099681;
	public static int resourceIdUpperJ = 2131099662;
	public static int resourceIdUpperK = 2131099740;
	public static int resourceIdUpperL = 2131099665;
	public static int resourceIdUpperM = 2131099781;
	public static int resourceIdUpperN = 2131100571;
	public static int resourceIdUpperO = 2131099682;
	public static int resourceIdUpperP = 2131099650;
	public static int resourceIdUpperQ = 2131099651;
	public static int resourceIdUpperR = 2131100343;
	public static int resourceIdUpperS = 2131099667;
	public static int resourceIdUpperT = 2131099660;
	public static int resourceIdUpperU = 2131099802;
	public static int resourceIdUpperV = 2131100414;
	public static int resourceIdUpperW = 2131099779;
	public static int resourceIdUpperX = 2131100543;
	public static int resourceIdUpperY = 2131099803;
	public static int resourceIdUpperZ = 2131099657;
	/**
	 * After the single-letter names, the names continue with two-part letter combinations,
	 * starting with the lower-case a group.
	 */
	public static int resourceIdLowerA = 2131099917;
	public static int resourceIdLowerAUpperA = 2131099741;
	public static int resourceIdLowerAUpperB = 2131100347;
	public static int resourceIdLowerALowerA = 2131099918;
	public static int resourceIdLowerALowerB = 2131099670;
	public static int resourceIdLowerALowerC = 2131099672;
	public static int resourceIdLowerALowerD = 2131100346;
	public static int resourceIdLowerALowerE = 2131100420;
	public static int resourceIdLowerALowerF = 2131099658;
	public static int resourceIdLowerALowerG = 2131099919;
	public static int resourceIdLowerALowerH = 2131099659;
	public static int resourceIdLowerALowerI = 2131100569;
	public static int resourceIdLowerALowerJ = 2131100530;
	public static int resourceIdLowerALowerK = 2131099780;
	public static int resourceIdLowerALowerL = 2131099920;
	public static int resourceIdLowerALowerM = 2131099669;
	public static int resourceIdLowerALowerN = 2131100541;
	public static int resourceIdLowerALowerO = 2131099656;
	public static int resourceIdLowerALowerP = 2131100549;
	public static int resourceIdLowerALowerQ = 2131100542;
	public static int resourceIdLowerALowerR = 2131099664;
	public static int resourceIdLowerALowerS = 2131100416;
	public static int resourceIdLowerALowerT = 2131099666;
	public static int resourceIdLowerALowerU = 2131100572;
	public static int resourceIdLowerALowerV = 2131099668;
	public static int resourceIdLowerALowerW = 2131100567;
	public static int resourceIdLowerALowerX = 2131099938;
	public static int resourceIdLowerALowerY = 2131100550;
	public static int resourceIdLowerALowerZ = 2131100548;
	/**
	 * The remaining lower-case single-letter names resume here, from b through z.
	 */
	public static int resourceIdLowerB = 2131099648;
	public static int resourceIdLowerC = 2131099663;
	public static int resourceIdLowerD = 2131099652;
	public static int resourceIdLowerE = 2131099742;
	public static int resourceIdLowerF = 2131100540;
	public static int resourceIdLowerG = 2131100547;
	public static int resourceIdLowerH = 2131100419;
	public static int resourceIdLowerI = 2131100529;
	public static int resourceIdLowerJ = 2131100538;
	public static int resourceIdLowerK = 2131100539;
	public static int resourceIdLowerL = 2131100570;
	public static int resourceIdLowerM = 2131100415;
	public static int resourceIdLowerN = 2131099739;
	public static int resourceIdLowerO = 2131099982;
	public static int resourceIdLowerP = 2131100568;
	public static int resourceIdLowerQ = 2131100551;
	public static int resourceIdLowerR = 2131099782;
	public static int resourceIdLowerS = 2131100545;
	public static int resourceIdLowerT = 2131099981;
	public static int resourceIdLowerU = 2131099661;
	public static int resourceIdLowerV = 2131100552;
	public static int resourceIdLowerW = 2131100544;
	public static int resourceIdLowerX = 2131099778;
	public static int resourceIdLowerY = 2131099783;
	public static int resourceIdLowerZ = 2131100418;

	/**
	 * The private constructor means the class only serves as a holder for its static fields.
	 */
	private ResourceIds4() {
	}
}
