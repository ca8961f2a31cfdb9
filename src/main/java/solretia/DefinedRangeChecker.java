package solretia;

public final class DefinedRangeChecker implements EnumDescriptor {
    static final EnumDescriptor INSTANCE = new DefinedRangeChecker();

    private DefinedRangeChecker() {}

    @Override
    public boolean isInRange(int number) {
        // A number is in range only when fromNumber returns non-null for it.
        return StatusCode2.fromNumber(number) != null;
    }
}
