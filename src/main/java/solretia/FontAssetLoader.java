/*
 * Loads and caches Lottie typefaces at two levels: by font family name in typefaceByName, and by
 * family plus style string in typefaceByKey. getTypeface checks the styled cache first. On a miss,
 * loadTypeface tries the delegate's fetchFont, then the delegate's asset path, then fonts/ plus
 * the name plus the extension. applyStyle then turns the style string into a Typeface style.
 */
package solretia;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

public class FontAssetLoader {
    private final AssetManager assets;
    /**
     * One pair object, reset by each getTypeface call and used to query the styled cache.
     */
    private final MutablePair<String> lookupKey = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> typefaceByKey = new HashMap();
    private final Map<String, Typeface> typefaceByName = new HashMap();
    /**
     * Used only by the last-resort path, so changing it does not affect families that are already
     * cached.
     */
    private String extension = ".ttf";
    private FontAssetDelegate delegate;

    public FontAssetLoader(Drawable.Callback callback, FontAssetDelegate fontDelegate) {
        this.delegate = fontDelegate;
        // Without a View there is no Context to read assets from, so assets stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }

    public void setDelegate(FontAssetDelegate delegate2) {
        this.delegate = delegate2;
    }

    public void setExtension(String str) {
        this.extension = str;
    }

    public Typeface getTypeface(String str, String str2) {
        this.lookupKey.set(str, str2);
        Typeface typeface = this.typefaceByKey.get(this.lookupKey);
        if (typeface != null) {
            return typeface;
        }
        Typeface applyStyle = applyStyle(loadTypeface(str), str2);
        this.typefaceByKey.put(this.lookupKey, applyStyle);
        return applyStyle;
    }

    private Typeface loadTypeface(String str) {
        String path;
        Typeface typeface = this.typefaceByName.get(str);
        if (typeface != null) {
            return typeface;
        }
        Typeface loaded = this.delegate != null ? this.delegate.fetchFont(str) : null;
        // Consulted only when fetchFont gave nothing; a null path falls through to the default
        // asset name.
        if (this.delegate != null && loaded == null && (path = this.delegate.getFontPath(str)) != null) {
            loaded = Typeface.createFromAsset(this.assets, path);
        }
        if (loaded == null) {
            loaded = Typeface.createFromAsset(this.assets, "fonts/" + str + this.extension);
        }
        this.typefaceByName.put(str, loaded);
        return loaded;
    }

    /**
     * The match is case-sensitive. For example, "Bold Italic" contains both words and maps to 3
     * (BOLD_ITALIC), "Italic" maps to 2 and "Bold" maps to 1. A typeface that already has the
     * wanted style is returned unchanged rather than re-created.
     */
    private Typeface applyStyle(Typeface typeface, String str) {
        boolean contains = str.contains("Italic");
        boolean contains2 = str.contains("Bold");
        int i = 0;
        if (contains && contains2) {
            i = 0 | 3;
        } else if (contains) {
            i = 0 | 2;
        } else if (contains2) {
            i = 0 | 1;
        }
        return typeface.getStyle() == i ? typeface : Typeface.create(typeface, i);
    }
}
