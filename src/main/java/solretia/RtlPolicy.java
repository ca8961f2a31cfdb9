/*
 * Direction policy whose isRtl is true when the layout direction for the default locale equals 1;
 * INSTANCE is a shared instance.
 */
package solretia;

import java.util.Locale;

public class RtlPolicy extends DirectionPolicy {
    static final RtlPolicy INSTANCE = new RtlPolicy();

    RtlPolicy() {
        super(null);
    }

    @Override
    public boolean isRtl() {
        return LayoutDirectionHelper.getLayoutDirection(Locale.getDefault()) == 1;
    }
}
