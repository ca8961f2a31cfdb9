/*
 * Describes something a shared file cache can load: it supplies a decoder, token source, key and
 * text type. load passes the item to FileCache and turns a RequestException into a null result.
 */
package app.decode5;

import android.content.Context;

import app.async.ViewUtil;
import app.drawable.FileLoader;
import app.text2.TextSource;
import app.tokens.TokenSource;

public interface Loadable<Type extends TextSource,
        Source extends TokenSource,
        Decoder extends FileLoader<ObjRes>,
        ObjRes> {
    Decoder getDecoder();
    Source getSource();
    String getKey();
    Type getType();

    /**
     * Returns the cached object, or null when the request fails.
     * */
    default ObjRes load(final Context context) {
        try {
            return FileCache.getInstance().getFromCache(context,
                    this);
        } catch (RequestException e) {
            // This is called only on the failure path, before null is returned.
            ViewUtil.isReady();
            return null;
        }
    }
}
