/*
 * Fixed build constants: a release build with debugging off, an empty flavor, and the numeric and
 * text version of the package.
 */
package solretia;

public final class BuildInfo3 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    /**
     * Holds the same string as PACKAGE_NAME.
     */
    @Deprecated
    public static final String DEPRECATED_PACKAGE_NAME = "com.huawei.secure.android.common.base";
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.base";
    public static final int VERSION_CODE = 10200303;
    public static final String VERSION_NAME = "1.2.0.307";
}
