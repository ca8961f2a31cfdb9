/*
 * Gives hPz the value 512: + and - bind tighter than <<, so the expression reads 16 << 1 << 2 <<
 * 2.
 */
package solretia;

public class LargeBuffer extends hPz {
    public LargeBuffer() {
        super(12 - 4 + 8 << 1 << 2 << 2 + 1 - 1);
    }
}
