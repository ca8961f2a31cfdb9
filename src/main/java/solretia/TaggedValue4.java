package solretia;

public class TaggedValue4 extends Descriptor7 {

    private Curve4 value;

    protected TaggedValue4(final boolean array, final Curve4 n) {
        super(array);
        value = n;
    }

    public Curve4 getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. The private flag takes no
        // part in this comparison.
        if (!(o instanceof TaggedValue4)) {
            return false;
        }
        TaggedValue4 v = (TaggedValue4) o;
        Curve4 other = v.getValue();
        if (value == null) {
            return other == null;
        }
        return value.equals(other);
    }

    @Override
    public int hashCode() {
        // The seed is 0 and the value's hash is XORed into it; the private flag takes no part, as
        // in equals. A null value leaves just the seed.
        int h = 0;
        if (value != null) {
            h ^= value.hashCode();
        }
        return h;
    }
}
