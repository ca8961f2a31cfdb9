package solretia;

/**
 * The styleable of NumPadView: its numPadType attribute (1 = PIN pad, 2 = currency pad).
 */
public final class NumPadStyleable {
    public static final int[] NUM_PAD_STYLEABLE = R.styleable.NumPadView;
    public static final int NUM_PAD_TYPE = R.styleable.NumPadView_numPadType;

    private NumPadStyleable() {
    }
}
