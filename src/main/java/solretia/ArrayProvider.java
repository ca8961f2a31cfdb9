package solretia;

public class ArrayProvider extends Failure2<Character[]> {

    private static final long serialVersionUID = 1L;

    final ErrorKind source;
    final char[] primary;
    final char[] secondary;

    /**
     * The arrays are stored without copying, so later changes by the caller show through
     * getPrimary and getSecondary.
     */
    ArrayProvider(ErrorKind failureSource, String message, char[] primary, char[] secondary) {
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
    public Character[] getPrimary() {
        return ArrayChecks2.box(this.primary);
    }

    /**
     * Returns the secondary characters, boxed.
     *
     * @return the boxed secondary characters
     */
    @Override
    public Character[] getSecondary() {
        return ArrayChecks2.box(this.secondary);
    }
}
