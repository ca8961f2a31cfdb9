/*
 * Holds public static int fields, all between 0 and 11, and eight int arrays of two, five, seven,
 * ten or twelve ids. The class only stores these values and cannot be instantiated.
 */
package solretia;

public final class AttributeIds2 {
    /**
     * None of these int fields is final, so an assignment anywhere in the program changes the
     * value that every other reader sees. Several fields share a value; for example, indexOne and
     * secondIndexOne both hold 1.
     */
    public static int indexFive = 5;
    public static int indexThree = 3;
    public static int indexOne = 1;
    public static int indexSix = 6;
    public static int secondIndexOne = 1;
    public static int indexFour = 4;
    /**
     * indexEleven holds the largest value here. Position 11 exists only in the twelve-element
     * arrays, and any value above 1 is out of bounds for the two-element arrays.
     */
    public static int indexEleven = 11;
    public static int indexTwo = 2;
    public static int indexZero = 0;
    public static int secondIndexThree = 3;
    public static int secondIndexZero = 0;
    public static int thirdIndexThree = 3;
    public static int secondIndexFive = 5;
    public static int secondIndexTwo = 2;
    public static int thirdIndexTwo = 2;
    public static int fourthIndexTwo = 2;
    public static int indexNine = 9;
    public static int thirdIndexZero = 0;
    public static int indexEight = 8;
    public static int indexTen = 10;
    public static int fourthIndexZero = 0;
    public static int secondIndexFour = 4;
    public static int secondIndexSix = 6;
    public static int indexSeven = 7;
    public static int fifthIndexZero = 0;
    public static int fourthIndexThree = 3;
    public static int fifthIndexThree = 3;
    public static int thirdIndexFour = 4;
    public static int thirdIndexOne = 1;
    public static int secondIndexSeven = 7;
    public static int fourthIndexFour = 4;
    public static int secondIndexNine = 9;
    public static int thirdIndexFive = 5;
    public static int fourthIndexOne = 1;
    public static int fifthIndexOne = 1;
    public static int sixthIndexZero = 0;
    public static int secondIndexEight = 8;
    public static int thirdIndexSix = 6;
    public static int seventhIndexZero = 0;
    public static int eighthIndexZero = 0;
    public static int sixthIndexOne = 1;
    public static int fourthIndexFive = 5;
    public static int fourthIndexSix = 6;
    public static int thirdIndexEight = 8;
    public static int fifthIndexTwo = 2;
    public static int thirdIndexNine = 9;
    public static int thirdIndexSeven = 7;
    public static int seventhIndexOne = 1;
    public static int sixthIndexTwo = 2;
    public static int fifthIndexSix = 6;
    public static int secondIndexEleven = 11;
    public static int fifthIndexFour = 4;
    public static int sixthIndexThree = 3;
    public static int fifthIndexFive = 5;
    public static int sixthIndexFour = 4;
    public static int eighthIndexOne = 1;
    public static int secondIndexTen = 10;
    /**
     * Each array keeps its ids in ascending numeric order, for example 16843173, then 16843551,
     * then 2130968688. The arrays are public and mutable, so writing an element changes it for
     * every reader.
     */
    public static int[] fiveAttrs = new int[]{16843173, 16843551, 16844359, 2130968688, 2130969398};
    public static int[] twoAttrs = new int[]{2130969397, 2130969906};
    public static int[] sevenAttrs = new int[]{16842931, 2130969413, 2130969414, 2130969415, 2130969467, 2130969478, 2130969479};
    public static int[] secondSevenAttrs = new int[]{2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
    public static int[] tenAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289, 2130969290, 2130970139};
    public static int[] twelveAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id, 16843173, is also the first id of fiveAttrs.
     */
    public static int[] secondTwoAttrs = new int[]{16843173, 16844052};
    public static int[] secondTwelveAttrs = new int[]{16842948, 16842987, 16842993, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969412, 2130969779, 2130969876, 2130969887};

    /**
     * The private constructor blocks instantiation, so the class is reached only through its
     * static members.
     */
    private AttributeIds2() {
    }
}
