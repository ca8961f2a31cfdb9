/*
 * Holds fixed build constants: debugging off, a release build type, a product flavor, and a
 * numeric version code with its dotted version name.
 */
package solretia;

public final class BuildConfig5 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.huawei.location.router";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 212000300;
  public static final String VERSION_NAME = "2.12.0.300";
  public static final String SDK_VERSION = "100";
}
