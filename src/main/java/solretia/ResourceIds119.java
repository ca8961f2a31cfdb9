/*
 * Holds seven integer IDs as public static fields; the private constructor blocks instances, but
 * the fields stay reassignable.
 */
package solretia;

public final class ResourceIds119
{
    public static int primaryId = 2131100550;
    public static int quaternaryId = 2131100548;
    public static int quinaryId = 2131100542;
    public static int secondaryId = 2131100528;
    public static int senaryId = 2131100529;
    public static int septenaryId = 2131100549;
    public static int tertiaryId = 2131100530;

    private ResourceIds119()
    {
    }

}
