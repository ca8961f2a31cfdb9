package solretia;

public class BooleanArrayParam extends Failure2<Boolean[]> {

    private static final long serialVersionUID = 1L;

    final ErrorKind owner;

    final boolean[] defaults;

    final boolean[] fallbacks;

    BooleanArrayParam(
        ErrorKind owner,
        String tag,
        boolean[] defaultValue,
        boolean[] fallbackValue) {
        super(tag);
        this.owner = owner;
        // The arrays are stored as passed in, so later changes by the caller show through.
        this.defaults = defaultValue;
        this.fallbacks = fallbackValue;
    }

    @Override
    public Boolean[] getDefaults() {
        // A new boxed array is built on every call.
        return ArrayChecks2.box(defaults);
    }

    @Override
    public Boolean[] getFallbacks() {
        return ArrayChecks2.box(fallbacks);
    }

}
