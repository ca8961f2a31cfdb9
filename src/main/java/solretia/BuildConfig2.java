package solretia;

/**
 * Build values of the library.
 */
public final class BuildConfig2 {

    /**
     * Package name of the library.
     */
    public static final String LIBRARY_PACKAGE = "com.budiyev.android.codescanner";

    /**
     * Debug flag value.
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Compile-time constants are inlined into the code that reads them.
     */
    public static final String BUILD_TYPE = "release";
}
