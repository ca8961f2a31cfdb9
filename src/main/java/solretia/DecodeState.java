/*
 * Holds a position, a weight and a count; reset sets position to -1 and clears the other two.
 */
package solretia;

/**
 * Decoder state.
 */
public final class DecodeState {
    int position;
    float weight;
    int count;

    DecodeState() {}

    void reset() {
        this.position = -1;
        this.weight = 0f;
        this.count = 0;
    }
}
