package solretia;

public final class ValidIndexRange implements dcE {
    static final dcE INSTANCE = new ValidIndexRange();

    private ValidIndexRange() {
    }

    @Override
    public boolean isInRange(int index) {
        return IndexKind.forNumber(index) != null;
    }
}
