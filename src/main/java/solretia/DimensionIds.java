/*
 * Holds twenty-six Android dimension resource IDs in public static int fields. A static
 * initializer fills them once, when the class loads. Each field holds one ID. The class has no
 * methods, and its constructor is private, so it cannot be instantiated.
 */
package solretia;

public final class DimensionIds
{
    public static int dimenFirst;
    public static int dimenSecond;
    public static int dimenThird;
    public static int dimenFourth;
    public static int dimenFifth;
    public static int dimenSixth;
    public static int dimenSeventh;
    public static int dimenEighth;
    public static int dimenNinth;
    public static int dimenTenth;
    public static int dimenEleventh;
    public static int dimenTwelfth;
    public static int dimenThirteenth;
    public static int dimenFourteenth;
    public static int dimenFifteenth;
    public static int dimenSixteenth;
    public static int dimenSeventeenth;
    public static int dimenEighteenth;
    public static int dimenNineteenth;
    public static int dimenTwentieth;
    public static int dimenTwentyFirst;
    public static int dimenTwentySecond;
    public static int dimenTwentyThird;
    public static int dimenTwentyFourth;
    public static int dimenTwentyFifth;
    public static int dimenTwentySixth;

    static {
        // The fields are not final, so these assignments set only their starting values, and any
        // code in the package could still overwrite one. The assignments do not follow the order
        // in which the fields are declared, so keep each value paired with its own field name when
        // editing.
        dimenFirst = 2131165444;
        dimenSecond = 2131166121;
        dimenThird = 2131165440;
        dimenFourth = 2131166114;
        dimenFifth = 2131166112;
        dimenSixth = 2131166111;
        dimenSeventh = 2131166119;
        dimenEighth = 2131165442;
        dimenNinth = 2131165441;
        dimenTenth = 2131166104;
        dimenEleventh = 2131166113;
        dimenTwelfth = 2131166118;
        dimenThirteenth = 2131166117;
        dimenFourteenth = 2131166106;
        dimenFifteenth = 2131166110;
        dimenSixteenth = 2131166116;
        dimenSeventeenth = 2131166127;
        dimenEighteenth = 2131166130;
        dimenNineteenth = 2131166122;
        dimenTwentieth = 2131166128;
        dimenTwentyFirst = 2131166120;
        dimenTwentySecond = 2131166129;
        dimenTwentyThird = 2131165439;
        dimenTwentyFourth = 2131165445;
        dimenTwentyFifth = 2131165443;
        dimenTwentySixth = 2131166105;
    }

    private DimensionIds() {
    }
}
