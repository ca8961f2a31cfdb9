package solretia;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context wrapper that screens put around their base context (after the locale wrapper) so their
 * layouts are inflated through it.
 */
public class InflaterContextWrapper extends ContextWrapper {

    public InflaterContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new InflaterContextWrapper(base);
    }
}
