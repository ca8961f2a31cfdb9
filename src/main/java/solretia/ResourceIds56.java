/*
 * Holds six public, non-final static int resource identifiers; the private constructor prevents
 * instances.
 */
package solretia;

public final class ResourceIds56 {
    public static int resourceIdA = 2131624254;
    public static int resourceIdB = 2131624263;
    public static int resourceIdC = 2131624268;
    public static int resourceIdD = 2131624255;
    public static int resourceIdE = 2131624262;
    public static int resourceIdF = 2131624267;

    private ResourceIds56() {

	}
}
