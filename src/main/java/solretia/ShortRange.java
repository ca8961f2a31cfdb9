package solretia;

public class ShortRange extends Failure2<Short>{

    private static final long SERIAL_VERSION = 1L;

    final ErrorKind owner;
    final short min;
    final short max;

    ShortRange(ErrorKind owner, String name, short min, short max) {
        super(name);
        // Bounds are fixed at construction; the getters box them to Short as the generic type
        // requires.
        this.owner = owner;
        this.min = min;
        this.max = max;
    }

    @Override
    public Short getMin() {
        return min;
    }

    @Override
    public Short getMax() {
        return max;
    }

}
