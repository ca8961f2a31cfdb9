package ly.count.android.sdk;

/**
 * Provides ways to get basic app info and server info
 */
public interface BaseInfoProvider {
    /**
     * Returns app key
     *
     * @return app key
     */
    String getAppKey();

    /**
     * Returns server url
     *
     * @return server url
     */
    String getServerURL();
}
