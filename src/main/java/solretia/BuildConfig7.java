/*
 * Build constants: debugging off, the application id, and a release build type.
 */
package solretia;

public final class BuildConfig7 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.wallet.extracard";
    public static final String BUILD_TYPE     = "release";
}
