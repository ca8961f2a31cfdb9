/*
 * A commons-lang Diff whose left value is min and whose right value is max, both boxed to Short;
 * the DiffBuilder passed in is kept in owner.
 */
package solretia;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;

public class ShortRange extends Diff<Short>{

    private static final long serialVersionUID = 1L;

    final DiffBuilder owner;
    final short min;
    final short max;

    ShortRange(DiffBuilder owner, String name, short min, short max) {
        super(name);
        this.owner = owner;
        this.min = min;
        this.max = max;
    }

    @Override
    public Short getLeft() {
        return min;
    }

    @Override
    public Short getRight() {
        return max;
    }

}
