/*
 * Carries an error's message, optional cause and retry flag behind the ErrorInfo interface, with
 * static factories that build the message text. Each factory puts the error code's text and a
 * short two-character infix, assembled at runtime, in front of the caller's message.
 * createWithValues adds labelled value and allowed parts, joined by the shared separator, and then
 * delegates to createFatal. joinParts builds a similar labelled string from four parts without
 * creating an instance. The fields are set only in the constructors.
 */
package solretia;

public class AppException3 implements ErrorInfo {

    private boolean retryable;

    private String message;

    private Throwable cause;

    /**
     * Leaves cause null, so getCause returns null for objects built with this constructor.
     */
    public AppException3(boolean retryable, String message) {
        this.retryable = retryable;
        this.message = message;
    }

    public AppException3(boolean retryable, String message, Throwable cause) {
        this.retryable = retryable;
        this.message = message;
        this.cause = cause;
    }

    /**
     * Builds a non-retryable error whose text is the code, then the infix, then the message; the
     * cause stays null.
     */
    public static ErrorInfo createFatal(ErrorCode3 errorCode, String message) {
        // A null errorCode fails here with a NullPointerException.
        String code = errorCode.getCode();
        char[] infix = new char[2];
        infix[1] = (char) (0x764a ^ 0x766a);
        infix[0] = (char) (infix[1] ^ 0x1a);
        return new AppException3(false, code + new String(infix).intern() + message);
    }

    /**
     * Uses the same text layout as createFatal, and also records the cause for getCause.
     */
    public static ErrorInfo createFatalWithCause(ErrorCode3 errorCode, String message, Throwable cause) {
        String code = errorCode.getCode();
        char[] infix = new char[2];
        infix[0] = (char) (0x44a4 ^ 0x449e);
        infix[1] = (char) (infix[0] ^ 0x1a);
        return new AppException3(false, code + new String(infix).intern() + message, cause);
    }

    /**
     * The only factory that sets the retry flag, so isRetryable is true only for these objects and
     * for direct constructor calls passing true.
     */
    public static ErrorInfo createRetryable(ErrorCode3 errorCode, String message) {
        String code = errorCode.getCode();
        char[] infix = new char[2];
        infix[0] = (char) (0x4f09 ^ 0x4f33);
        infix[1] = (char) (infix[0] ^ 0x1a);
        return new AppException3(true, code + new String(infix).intern() + message);
    }

    /**
     * Once createFatal adds its prefix, the text reads: code, infix, message, separator, value
     * label, value, separator, allowed label, allowed. A null value or allowed appears as the text
     * null.
     */
    public static ErrorInfo createWithValues(final ErrorCode3 errorCode, final String message, final Object value,
	final Object allowed) {
        char[] valueLabel = new char[10];
        valueLabel[1] = (char) (0xffff95e8 ^ 0xffff9590);
        valueLabel[8] = (char) (valueLabel[1] ^ 0x42);
        valueLabel[7] = (char) (valueLabel[1] ^ 0x1c);
        valueLabel[0] = (char) (valueLabel[7] ^ 0x21);
        valueLabel[5] = (char) (valueLabel[8] ^ 0x4e);
        valueLabel[9] = (char) (valueLabel[0] ^ 0x65);
        valueLabel[2] = (char) (valueLabel[9] ^ 0x50);
        valueLabel[3] = (char) (valueLabel[8] ^ 0x5f);
        valueLabel[6] = (char) (valueLabel[1] ^ 0x1d);
        valueLabel[4] = (char) (valueLabel[6] ^ 6);
        String valueText = String.valueOf(value);
        char[] allowedLabel = new char[10];
        allowedLabel[1] = (char) (0xffffb85d ^ 0xffffb832);
        allowedLabel[9] = (char) (allowedLabel[1] ^ 0x4f);
        allowedLabel[0] = (char) (allowedLabel[9] ^ 0x66);
        allowedLabel[5] = (char) (allowedLabel[9] ^ 0);
        allowedLabel[8] = (char) (allowedLabel[5] ^ 0x1a);
        allowedLabel[6] = (char) (allowedLabel[9] ^ 0);
        allowedLabel[3] = (char) (allowedLabel[1] ^ 1);
        allowedLabel[2] = (char) (allowedLabel[6] ^ 0x55);
        allowedLabel[7] = (char) (allowedLabel[6] ^ 0);
        allowedLabel[4] = (char) (allowedLabel[8] ^ 0x5e);
        // separator is assigned during class initialization, which finishes before any static
        // method of this class runs, so it is set here even though it is declared at the bottom.
        return createFatal(errorCode, message + separator + new String(valueLabel).intern() + valueText + separator
                + new String(allowedLabel).intern() + allowed);
    }

    /**
     * Returns first, the first label, second, separator, the second label, third, separator, the
     * third label and fourth, in that order. A null first throws a NullPointerException from the
     * StringBuffer constructor, while null later parts are appended as the text null.
     */
    public static String joinParts(String first, String second, String third, String fourth) {
        StringBuffer sb = new StringBuffer(first);
        char[] firstLabel = new char[9];
        firstLabel[1] = (char) (0xffffd20b ^ 0xffffd26d);
        firstLabel[8] = (char) (firstLabel[1] ^ 0x46);
        firstLabel[3] = (char) (firstLabel[8] ^ 0x49);
        firstLabel[7] = (char) (firstLabel[8] ^ 0x47);
        firstLabel[0] = (char) (firstLabel[1] ^ 0x46);
        firstLabel[2] = (char) (firstLabel[8] ^ 0x41);
        firstLabel[4] = (char) (firstLabel[1] ^ 0xa);
        firstLabel[5] = (char) (firstLabel[2] ^ 8);
        firstLabel[6] = (char) (firstLabel[0] ^ 0x4e);
        char[] secondLabel = new char[14];
        secondLabel[11] = (char) (0xffffabf6 ^ 0xffffab92);
        secondLabel[5] = (char) (secondLabel[11] ^ 0x1c);
        secondLabel[1] = (char) (secondLabel[11] ^ 0x44);
        secondLabel[6] = (char) (secondLabel[1] ^ 0x50);
        secondLabel[2] = (char) (secondLabel[11] ^ 0x44);
        secondLabel[12] = (char) (secondLabel[11] ^ 0x5e);
        secondLabel[13] = (char) (secondLabel[1] ^ 0);
        secondLabel[10] = (char) (secondLabel[1] ^ 0x45);
        secondLabel[3] = (char) (secondLabel[11] ^ 0x44);
        secondLabel[0] = (char) (secondLabel[5] ^ 0x58);
        secondLabel[8] = (char) (secondLabel[6] ^ 0x13);
        secondLabel[9] = (char) (secondLabel[12] ^ 0x4e);
        secondLabel[7] = (char) (secondLabel[9] ^ 0x11);
        secondLabel[4] = (char) (secondLabel[12] ^ 0x5f);
        char[] thirdLabel = new char[14];
        thirdLabel[2] = (char) (0x1d01 ^ 0x1d21);
        thirdLabel[4] = (char) (thirdLabel[2] ^ 0x47);
        thirdLabel[0] = (char) (thirdLabel[4] ^ 0x47);
        thirdLabel[6] = (char) (thirdLabel[0] ^ 0x54);
        thirdLabel[8] = (char) (thirdLabel[6] ^ 0x54);
        thirdLabel[12] = (char) (thirdLabel[2] ^ 0x1a);
        thirdLabel[11] = (char) (thirdLabel[4] ^ 0x47);
        thirdLabel[5] = (char) (thirdLabel[8] ^ 0x4f);
        thirdLabel[9] = (char) (thirdLabel[2] ^ 0);
        thirdLabel[13] = (char) (thirdLabel[8] ^ 0);
        thirdLabel[1] = (char) (thirdLabel[12] ^ 0x1a);
        thirdLabel[7] = (char) (thirdLabel[11] ^ 0);
        thirdLabel[10] = (char) (thirdLabel[5] ^ 0x4f);
        thirdLabel[3] = (char) (thirdLabel[6] ^ 0x54);
        sb.append(new String(firstLabel).intern()).append(second).append(separator).append(new String(secondLabel).intern())
                .append(third).append(separator).append(new String(thirdLabel).intern()).append(fourth);
        return sb.toString();
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    /**
     * Returns the composed message, so printing the object shows the code-prefixed text.
     */
    @Override
    public String toString() {
        return message;
    }

    /**
     * Obtained once from AlgorithmNames2 when the class initializes and shared by createWithValues
     * and joinParts.
     */
    private static final String separator = AlgorithmNames2.getName();
}
