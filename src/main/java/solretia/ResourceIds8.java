package solretia;

/**
 * Resource id constants whose names repeat their values in hex. For example, 0x7f0703a7 =
 * 2131166119. The fields are not final, so keep each name and value matching when editing.
 */
public final class ResourceIds8 {
    public static int res7f0703a7 = 2131166119;

    public static int res7f070105 = 2131165445;

    public static int res7f0703a6 = 2131166118;

    public static int res7f0703a5 = 2131166117;

    public static int res7f07039e = 2131166110;

    public static int res7f070398 = 2131166104;

    public static int res7f070399 = 2131166105;

    public static int res7f0703a1 = 2131166113;

    public static int res7f0703a4 = 2131166116;

    public static int res7f07039f = 2131166111;

    public static int res7f0703a0 = 2131166112;

    public static int res7f0703a8 = 2131166120;

    public static int res7f07039a = 2131166106;

    public static int res7f0703a2 = 2131166114;

    public static int res7f0703a9 = 2131166121;

    public static int res7f0703aa = 2131166122;

    public static int res7f070103 = 2131165443;

    public static int res7f070102 = 2131165442;

    public static int res7f070100 = 2131165440;

    public static int res7f070101 = 2131165441;

    public static int res7f0700ff = 2131165439;

    public static int res7f070104 = 2131165444;

    private ResourceIds8() {
    }
}
