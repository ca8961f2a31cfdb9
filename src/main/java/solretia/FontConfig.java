package solretia;

import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Font set-up applied to inflated views: the default font asset path, the view attribute that names
 * a font, text appearance styles per view class, an optional font path mapper, and whether custom
 * views with a setTypeface method get the font too.
 */
public class FontConfig {
    private final String fontPath;
    private final int attrId;
    private final Map<Class<?>, Integer> classStyles;
    private final FontMapper fontMapper;
    private final boolean customViewTypefaceSupport;

    FontConfig(final String fontPath, final int attrId, final Map<Class<?>, Integer> classStyles,
            final FontMapper fontMapper, final boolean customViewTypefaceSupport) {
        this.fontPath = fontPath;
        this.attrId = attrId;
        this.classStyles = Collections.unmodifiableMap(new HashMap<>(classStyles));
        this.fontMapper = fontMapper;
        this.customViewTypefaceSupport = customViewTypefaceSupport;
    }

    public String getFontPath() {
        return fontPath;
    }

    public int getAttrId() {
        return attrId;
    }

    public Map<Class<?>, Integer> getClassStyles() {
        return classStyles;
    }

    public FontMapper getFontMapper() {
        return fontMapper;
    }

    public boolean isCustomViewTypefaceSupport() {
        return customViewTypefaceSupport;
    }

    /** The view has a public setTypeface(Typeface) method the font can be set through. */
    public boolean isCustomViewHasTypeface(final View view) {
        try {
            view.getClass().getMethod("setTypeface", android.graphics.Typeface.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
