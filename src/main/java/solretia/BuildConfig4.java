/*
 * Holds fixed build constants: debugging switched off, a library package name and the release
 * build type.
 */
package solretia;

public final class BuildConfig4 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.google.maps.android.ktx";
    public static final String BUILD_TYPE = "release";
}
