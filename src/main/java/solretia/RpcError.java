package solretia;

import javax.annotation.CheckForNull;

/**
 * The error is returned and wrapped by RPC middle layers.
 */
public class RpcError {
    // add a prefix to indicate the error message comes from RPC.
    public static final String RPC_WRAPPED_PREFIX = "[RpcWrapped] ";
    public static final String NO_SDK_ERROR_MESSAGE = "No SDK Error";

    /**
     * Null unless built by fromSdkError with a non-null status.
     */
    private @CheckForNull StatusWrapper sdkError;
    private Token2 code;
    private String message;
    private int reason;

    /**
     * Private, so instances come only from create or fromSdkError.
     */
    private RpcError(final StatusWrapper sdkError, final Token2 code, final int reason, final String message) {
        this.sdkError = sdkError;
        this.code = code;
        this.message = message;
        this.reason = reason;
    }

    /**
     * Builds an error with no SDK status and reason 0, putting a fixed 13-character prefix before
     * the given message.
     */
    public static RpcError create(final Token2 code, final String message) {
        char[] chars = new char[13];
        chars[2] = (char) (0xffff940d ^ 0xffff947d);
        chars[1] = (char) (chars[2] ^ 0x22);
        chars[9] = (char) (chars[2] ^ 0x15);
        chars[11] = (char) (chars[9] ^ 0x38);
        chars[10] = (char) (chars[9] ^ 1);
        chars[5] = (char) (chars[11] ^ 0x2f);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[8] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[3] ^ 0x13);
        chars[6] = (char) (chars[9] ^ 4);
        chars[12] = (char) (chars[11] ^ 0x7d);
        chars[4] = (char) (chars[11] ^ 0xa);
        chars[0] = (char) (chars[5] ^ 0x29);
        String prefix = new String(chars).intern();
        // A null message is appended as the text "null" by StringBuilder, so this never throws on
        // null.
        final StringBuilder messageBuilder = new StringBuilder(prefix);
        messageBuilder.append(message);
        return new RpcError(null /* sdkError */, code, 0, messageBuilder.toString());
    }

    /**
     * This method generates RpcError from SDK error. Error code will be set to the sdk error descriptor and
     * error reason and message will be set from the sdkError.
     */
    public static RpcError fromSdkError(final StatusWrapper sdkError) {
        // A null status does not throw; it yields a DEFAULT-coded error through create, so that
        // message gets the prefix as well.
        if (sdkError == null) {
            char[] chars = new char[12];
            chars[2] = (char) (0xffffd895 ^ 0xffffd8b5);
            chars[6] = (char) (chars[2] ^ 0);
            chars[3] = (char) (chars[2] ^ 0x73);
            chars[11] = (char) (chars[3] ^ 0x21);
            chars[9] = (char) (chars[2] ^ 0x52);
            chars[7] = (char) (chars[6] ^ 0x65);
            chars[4] = (char) (chars[6] ^ 0x64);
            chars[1] = (char) (chars[7] ^ 0x2a);
            chars[0] = (char) (chars[6] ^ 0x6e);
            chars[5] = (char) (chars[2] ^ 0x6b);
            chars[8] = (char) (chars[5] ^ 0x39);
            chars[10] = (char) (chars[5] ^ 0x24);
            return create(Token2.DEFAULT, new String(chars).intern());
        }

        // The code comes from the status descriptor, the reason from its numeric code, and the
        // message is kept without a prefix.
        return new RpcError(sdkError, sdkError.getDescriptor(), sdkError.getCode(), sdkError.getMessage());
    }

    public Token2 getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public @CheckForNull StatusWrapper getSdkError() {
        return sdkError;
    }

    public int getReason() {
        return reason;
    }

    /**
     * Where the error comes from: a request that timed out failed on the network; every other
     * error is the wallet's, from its SDK or its session (RpcWalletComponent.onEvent handles those).
     */
    public ErrorType getErrorType() {
        return code == Token2.TIMEOUT ? ErrorType.NETWORK_ERROR : ErrorType.WALLET_ERROR;
    }

    /** The kinds getErrorType tells apart. */
    public enum ErrorType {
        WALLET_ERROR,
        NETWORK_ERROR
    }
}
