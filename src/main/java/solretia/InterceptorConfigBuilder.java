package solretia;

import java.util.HashMap;
import java.util.Map;

/** Builds a FontConfig; unset values give no default font and no font attribute. */
public class InterceptorConfigBuilder {
    private String fontPath;
    private int attrId;
    private final Map<Class<?>, Integer> classStyles = new HashMap<>();
    private FontMapper fontMapper;
    private boolean customViewTypefaceSupport;

    /** The asset path of the font applied where a view names none. */
    public InterceptorConfigBuilder withPath(final String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    /** The view attribute that names a view's font asset path. */
    public InterceptorConfigBuilder withAttribute(final int attrId) {
        this.attrId = attrId;
        return this;
    }

    public FontConfig build() {
        return new FontConfig(fontPath, attrId, classStyles, fontMapper, customViewTypefaceSupport);
    }
}
