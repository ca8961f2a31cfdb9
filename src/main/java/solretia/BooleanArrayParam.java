/*
 * Represents a boolean-array field in a DiffBuilder result. It keeps the two primitive arrays and
 * boxes them on demand for Diff's left and right values.
 */
package solretia;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;

public class BooleanArrayParam extends Diff<Boolean[]> {

    private static final long serialVersionUID = 1L;

    final DiffBuilder owner;

    final boolean[] defaults;

    final boolean[] fallbacks;

    BooleanArrayParam(
        DiffBuilder owner,
        String tag,
        boolean[] defaultValue,
        boolean[] fallbackValue) {
        super(tag);
        this.owner = owner;
        this.defaults = defaultValue;
        this.fallbacks = fallbackValue;
    }

    @Override
    public Boolean[] getLeft() {
        // Boxes again on every call; left is the default array and right is the fallback array.
        return ArrayChecks2.box(defaults);
    }

    @Override
    public Boolean[] getRight() {
        return ArrayChecks2.box(fallbacks);
    }

}
