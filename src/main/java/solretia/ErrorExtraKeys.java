package solretia;

/**
 * Keys of error details.
 */
public final class ErrorExtraKeys {

    /**
     * Key associated to error reason
     */
    @Deprecated
    public static final String ERROR_REASON_KEY = "fr.welvivik.welvivikErrorReason";

    /**
     * Key associated to error message.
     */
    @Deprecated
    public static final String ERROR_MESSAGE_KEY = "fr.welvivik.welvivikErrorMessage";

    /**
     * Key associated to error code.
     */
    @Deprecated
    public static final String ERROR_CODE_KEY = "fr.welvivik.welvivikErrorCode";
}
