package solretia;

public interface Range2 extends MessageBase {
    /**
     * Exposes a range as two doubles. No min-to-max ordering is enforced here.
     */
    double getMin();

    double getMax();
}
