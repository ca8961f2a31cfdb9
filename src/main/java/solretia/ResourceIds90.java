/*
 * Holds public static int values and int arrays, with a private constructor so the class is never
 * instantiated. No field is final, so any code can reassign a field or change an array's contents.
 */
package solretia;

public final class ResourceIds90
{
	public static int indexSix = 6;

	public static int indexThree = 3;

	/**
	 * Fields with Second, Third or later suffixes are separate variables that start with the same
	 * value as their base name. Changing one leaves the others as they are.
	 */
	public static int indexThreeSecond = 3;

	public static int indexFive = 5;

	public static int indexOne = 1;

	public static int indexOneSecond = 1;

	public static int indexFour = 4;

	/**
	 * Fields with no initializer, such as this one, hold 0.
	 */
	public static int indexZero;

	public static int indexSixSecond = 6;

	public static int indexSeven = 7;

	public static int indexThreeThird = 3;

	public static int indexNine = 9;

	public static int indexFourSecond = 4;

	public static int indexZeroSecond;

	public static int indexTen = 10;

	public static int indexFourThird = 4;

	public static int indexTwo = 2;

	public static int indexEight = 8;

	public static int indexEleven = 11;

	public static int indexZeroThird;

	public static int indexNineSecond = 9;

	public static int indexSevenSecond = 7;

	public static int indexOneThird = 1;

	public static int indexZeroFourth;

	public static int indexTwoSecond = 2;

	public static int indexTwoThird = 2;

	public static int indexFiveSecond = 5;

	public static int indexFiveThird = 5;

	public static int indexThreeFourth = 3;

	public static int indexZeroFifth;

	public static int indexTwoFourth = 2;

	public static int indexSixThird = 6;

	public static int indexEightSecond = 8;

	public static int indexOneFourth = 1;

	public static int indexOneFifth = 1;

	public static int indexZeroSixth;

	public static int indexFourFourth = 4;

	public static int[] mixedAttrs = new int[] {
			16843173, 16843551,
			16844359, 2130968688,
			2130969398 
		};

	public static int[] singleAttr = new int[] { 2130969173 };

	/**
	 * Seven consecutive values, 2130969281 through 2130969287.
	 */
	public static int[] consecutiveAttrs = new int[] {
			2130969281, 2130969282,
			2130969283, 2130969284,
			2130969285, 2130969286,
			2130969287
		};

	/**
	 * emptyAttrs and otherEmptyAttrs are separate zero-length arrays, so comparing them with ==
	 * gives false.
	 */
	public static int[] emptyAttrs = new int[] {};

	public static int[] otherEmptyAttrs = new int[] {};

	public static int[] platformAttrs = new int[] { 16843173, 16844052 };

	private ResourceIds90()
	{
	}
}
