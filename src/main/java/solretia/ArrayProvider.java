package solretia;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;

public class ArrayProvider extends Diff<Character[]> {

    private static final long serialVersionUID = 1L;

    final DiffBuilder source;
    final char[] primary;
    final char[] secondary;

    /**
     * The arrays are stored without copying, so later changes by the caller show through
     * getLeft and getRight.
     */
    ArrayProvider(DiffBuilder failureSource, String message, char[] primary, char[] secondary) {
        super(message);
        this.source = failureSource;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns the primary characters, boxed.
     *
     * @return the boxed primary characters
     */
    @Override
    public Character[] getLeft() {
        return ArrayChecks2.box(this.primary);
    }

    /**
     * Returns the secondary characters, boxed.
     *
     * @return the boxed secondary characters
     */
    @Override
    public Character[] getRight() {
        return ArrayChecks2.box(this.secondary);
    }
}
