package solretia;

/**
 * Base of decoded pieces that remember the bit position they end at.
 */
abstract class IndexedBase {
    private final int position;

    IndexedBase(int position) {
        this.position = position;
    }

    int getPosition() {
        return position;
    }
}
