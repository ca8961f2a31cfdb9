/*
 * Configures CodeBase with fixed constants; codeLength is 156 for i up to 8, else 155, and depth
 * is always 10.
 */
package solretia;

public final class CodeTable extends CodeBase {
    CodeTable() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int codeLength(int i) {
        return i <= 8 ? 156 : 155;
    }

    @Override
    public int getDepth() {
        return 10;
    }
}
