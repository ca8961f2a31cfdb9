package app.http.cache;

/**
 * Stand-in for the wallet SDK's cache of decoded authentication results (http.cache.StringDecoder holds the one
 * instance; auth.SettingsStore clears it after restoring the authentication methods), which is not in the tree.
 * Nothing on this host is decoded into it (the SDK's secret store is missing), so it holds nothing and clearing it
 * changes nothing.
 */
public final class ResultCache {
    public void clearCache() {
    }
}
