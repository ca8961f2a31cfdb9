/*
 * Compile-time constants for a production build: debug and logging are off, and the port,
 * application id, tags and version name are fixed values.
 */
package solretia;

public final class BuildConfig6 {
    public static final int PORT = 8072;
    public static final String BUILD_TYPE = "prod";
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "rs.telvoro.raipay";
    public static final boolean LOGGING_ENABLED = false;
    public static final String LOG_TAG = "rasp";
    public static final String SDK_TAG = "rasp";
    public static final String SHORT_TAG = "sr";
    public static final String VERSION_NAME = "3.29.7.0";
    public static final String FLAVOR_TAG = "srProdRasp";
    public static final String SIGNED_TAG = "signedRbrs";
}
