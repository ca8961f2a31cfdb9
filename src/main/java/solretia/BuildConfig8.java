/*
 * Holds fixed build constants for a release build, with debugging off and no product flavor set.
 */
package solretia;

public final class BuildConfig8 {
    public static final String APPLICATION_ID = "eu.inloop.localmessagemanager";
    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "0.1.7";
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
}
