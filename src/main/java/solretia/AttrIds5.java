/*
 * Holds twenty public static int identifiers whose values are the twenty consecutive integers from
 * 2130969820 to 2130969839, each used once, in an order that does not follow the field numbering.
 * The fields are not final, so any code can reassign them.
 */
package solretia;

public final class AttrIds5 {
    public static int attrId1 = 2130969825;
    public static int attrId2 = 2130969823;
    public static int attrId3 = 2130969824;
    public static int attrId4 = 2130969830;
    public static int attrId5 = 2130969835;
    public static int attrId6 = 2130969831;
    public static int attrId7 = 2130969828;
    public static int attrId8 = 2130969822;
    public static int attrId9 = 2130969834;
    public static int attrId10 = 2130969827;
    public static int attrId11 = 2130969832;
    public static int attrId12 = 2130969836;
    public static int attrId13 = 2130969821;
    public static int attrId14 = 2130969839;
    public static int attrId15 = 2130969833;
    public static int attrId16 = 2130969820;
    public static int attrId17 = 2130969829;
    public static int attrId18 = 2130969838;
    public static int attrId19 = 2130969837;
    public static int attrId20 = 2130969826;

    /**
     * The only constructor is private, so no instances can be made outside the class.
     */
    private AttrIds5() {
    }
}
