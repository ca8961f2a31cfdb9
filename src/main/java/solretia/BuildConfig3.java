/*
 * Compile-time build constants for a release, non-debug build, with an empty flavor and version
 * name and a version code of -1.
 */
package solretia;

public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.airbnb.lottie";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    /**
     * Deprecated field that holds the same value as APPLICATION_ID.
     */
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME = "com.airbnb.lottie";
}
