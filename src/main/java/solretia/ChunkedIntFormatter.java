/*
 * Splits integer codes at 10000: reduceCode shifts codes at or above it down by 10000, and
 * appendTag picks one of two fixed tags by the same test.
 */
package solretia;

public final class ChunkedIntFormatter extends CodeFormatter {

    public ChunkedIntFormatter(BitVector node) {
        super(node);
    }

    @Override
    public int reduceCode(int code) {
        // 10042 gives 42, while 9999 and negative codes come back unchanged.
        return code < 10000 ? code : code - 10000;
    }

    @Override
    public void appendTag(StringBuilder sb, int code) {
        if (code < 10000) {
            sb.append("(3202)");
        } else {
            sb.append("(3203)");
        }
    }
}
