/*
 * Holds six int ids named one through six. Their values do not follow the name order: iconFour
 * holds the largest value and iconFive the smallest.
 */
package solretia;

public final class IconIds {
    public static int iconFour = 2130837512;
    public static int iconFive = 2130837507;
    public static int iconOne = 2130837508;
    public static int iconSix = 2130837509;
    public static int iconThree = 2130837510;
    public static int iconTwo = 2130837511;

    private IconIds() {
    }
}
