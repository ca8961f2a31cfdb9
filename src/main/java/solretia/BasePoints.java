package solretia;

/**
 * The X25519 base point: u = 9, as field limbs.
 */
final class BasePoints {
    static final int[] TABLE = Field25519.create();

    static {
        TABLE[0] = 9;
    }

    private BasePoints() {
    }
}
