/*
 * Turns a stack frame into one log string: a prefix character, file name, separator, line number,
 * separator, method name and a two-character suffix.
 */
package solretia;

public class StackTraceFormatter extends LogTree {

    final MobilePayApplication application;

    StackTraceFormatter(final MobilePayApplication outer) {
        application = outer;
    }

    @Override
    public String formatElement(final StackTraceElement element) {
        char[] cs3 = new char[2];
        // cs3[1] is set first because cs3[0] is derived from it by XOR. The int literals share
        // their high bits, and the cast keeps the low 16 bits.
        cs3[1] = (char) (0xffffb55c ^ 0xffffb575);
        cs3[0] = (char) (cs3[1] ^ 1);
        // Each single-character piece is built by XOR at run time and interned. A null file name
        // is appended by StringBuilder as "null", and the line number is appended as a decimal
        // int.
        return new StringBuilder(
                new String(
                        new char[] { (char) (0x1e50 ^ 0x1e78) }
                ).intern()
            ).append(
                element.getFileName()
            ).append(
                new String(
                        new char[] { (char) (0x5926 ^ 0x591c) }
                ).intern()
            ).append(
                element.getLineNumber()
            ).append(
                new String(
                        new char[] { (char) (0x2950 ^ 0x2979) }
                ).intern()
            ).append(
                element.getMethodName()
            ).append(
                new String(cs3).intern()
            ).toString();
    }
}
