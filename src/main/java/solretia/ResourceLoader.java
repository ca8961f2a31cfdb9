/*
 * Resolves an ActionParams subtype from a URL and a context, either returned by get or handed to a
 * callback by load.
 */
package solretia;

public interface ResourceLoader {
<T extends ActionParams> T get(String url, SavedState context);

<T extends ActionParams> void load(String url, SavedState context, ResultCallback7<T> callback);
}
