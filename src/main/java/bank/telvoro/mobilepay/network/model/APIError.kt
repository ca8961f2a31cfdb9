/*
 * Holds one error returned by the server: a numeric status and code, a message, an optional typed
 * code string, a required follow-up action and untyped parameters. Nothing is cached, so each
 * derived property below is recomputed from these fields on every access. getApiErrorMessage joins
 * the status, message, code and code name into one string. The lock duration comes from passing
 * errorParams to LockoutManager, while the two Boolean checks each compare the typed code against
 * a single constant.
 */
package bank.telvoro.mobilepay.network.model

import solretia.LockoutManager

/**
 * As a data class, equals and hashCode cover all seven constructor fields, so two errors that
 * differ only in errorParams are not equal.
 */
data class APIError(
    val status: Int,
    val error: String,
    val message: String,
    val errorCode: Long,
    val errorCodeString: ErrorCodeString?,
    val action: ErrorAction,
    val errorParams: List<Any?>?
) {
    /**
     * Only ACCESS_LIMITED_FOR_TIME and SCA_AUTHENTICATION_FAILS are tested in this class, and
     * because the field of this type is nullable, those checks are false when it is absent.
     */
    enum class ErrorCodeString {
        AIID_SOLID_VERIFICATION_FAILED,
        AIID_ALLREADY_USED,
        APPLICATION_INSTANCE_CANCELLED,
        APPLICATION_INSTANCE_LOCKED,
        CARD_ALLREADY_DIGITIZED,
        CARD_ALLREADY_REMOVED,
        CARD_NOT_DIGITIZED,
        CARD_NOT_FOUND,
        CUSTOMER_VERIFICATION_NOT_FINISHED,
        DEVICE_HW_FINGERPRINT_MISMATCH,
        DEVICE_IDENTIFICATION_MISMATCH,
        DEVICE_VERIFICATION_FAILS,
        FILE_SIZE_LIMIT_EXCEEDED,
        GENERIC_SECURITY_ERROR,
        GENERIC_SECURITY_VIOLATION,
        GENERIC_VALIDATION_ERROR,
        INCORRECT_CONFIG,
        INCORRECT_CONFIG_ID,
        JWS_ATTEST_TOKEN_REQUIRED,
        JWS_SIGNATURE_ERROR,
        JWS_STRUCTURE_ERROR,
        JWS_TOKEN_DUPLICITY,
        JWS_TOKEN_EXPIRED,
        JWS_TOKEN_VALIDATION_ERROR,
        LTS_SESSION_ERROR,
        OPERATION_API_ACCESS_DENIED,
        OPERATION_API_INCORECT_BANK_CONFIG,
        P2P_OTHER_ERROR,
        P2P_RECIPIENT_BANK_REJECTED,
        P2P_RECIPIENT_CARD_DETAILS_INCORRECT,
        P2P_RECIPIENT_CARD_EXPIRED,
        P2P_SENDER_CARD_EXPIRED,
        P2P_SENDER_CARD_INACTIVE,
        P2P_SENDER_CARD_INSUFFICIENT_AMOUNT,
        P2P_SENDER_CARD_LIMIT_TOTAL_AMOUNT,
        P2P_SENDER_CARD_LIMIT_TOTAL_NUMBER,
        P2P_SENDER_CARD_WITHDRAWAL_LIMIT_EXCEED,
        P2P_SENDER_INSUFFICIENT_FUNDS,
        P2P_SENDER_OTHER_REASONS,
        P2P_PAYMENT_WITH_CARD_NOT_SUPPORTED,
        PASSWORD_VERIFICATION_FAILS,
        PIN_ENCRYPTIONION_KEY_ALREADY_USED,
        REFRESH_TOKEN_EXPIRED,
        REQUEST_ALREADY_PROCESSED,
        SCA_AUTHENTICATION_FAILS,
        SCA_ELEMENT_NOT_INITIALIZED,
        SERVER_ERROR,
        SERVICE_UNAVAILABLE,
        SERVICE_UNAVAILABLE_OBJECT_LOCKED,
        SESSION_CHALLENGE_NOT_FOUND,
        SESSION_EXPIRED,
        SESSION_INCONSISTENCY,
        SIGNATURE_VERIFICATION_FAILS,
        TECHNICAL_USER_NOT_EXIST,
        TERMS_AND_CONDITIONS_NOT_DEFINED,
        TOKEN_NOT_PROCESSED_BY_CMS,
        UNAUTHORIZED_ERROR,
        UNSUPORTED_APPLICATION_VERSION,
        UNSUPORTED_CARD_OPERATION,
        USER_BIOMETRICS_KEY_VALIDATION_FAILS,
        USER_VERIFICATION_FAILS,
        VERIFICATION_NO_ACTIVE_CARD_IN_WALLET,
        VERIFICATION_NO_ACTIVE_WALLET,
        WALLET_REFRESH_NO_ACTIVE_WALLET,
        WRONG_APP_INSTANCE_STATE,
        WRONG_AUTHENTICATION_LEVEL,
        WRONG_CARD_STATE,
        ACCESS_TOKEN_CUSTOMER_IDENTITY_NOT_MATCH,
        ACCESS_LIMITED_FOR_TIME,
        THREE_DS_NO_AUTHENTICATION_REQ_FOUND,
        THREE_DS_WRONG_AIID,
        THREE_DS_EXPIRED,
        THREE_DS_WRONG_STATE
    }

    /**
     * Unlike the code string, the action field is non-null, so every instance carries one of these
     * four values.
     */
    enum class ErrorAction {
        NONE,
        CANCEL_APP_INSTANCE,
        TERMINATE_SESSION,
        UPDATE_APPLICATION
    }

    fun getApiErrorMessage(): String {
        // Separator strings are built at runtime from XOR-encoded characters
        val cs = CharArray(3)
        cs[2] = (0x2799 xor 0x27b9).toChar()
        cs[1] = (cs[2].code xor 0xd).toChar()
        cs[0] = (cs[2].code xor 0).toChar()
        // Each assembled piece is interned, so repeated calls hand back the same pooled String
        // instance.
        val s = String(cs).intern()
        val cs1 = CharArray(4)
        cs1[1] = (0x74d7 xor 0x74fa).toChar()
        cs1[3] = (cs1[1].code xor 0x76).toChar()
        cs1[2] = (cs1[1].code xor 0xd).toChar()
        cs1[0] = (cs1[2].code xor 0).toChar()
        val s1 = String(cs1).intern()
        val cs2 = CharArray(2)
        cs2[0] = (0x39da xor 0x39f6).toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        val s2 = String(cs2).intern()
        // Kotlin's toString on a nullable enum yields the constant name, or the text null when no
        // code string was set.
        val s3 = errorCodeString.toString()
        val cs3 = charArrayOf((0xffffdb52.toInt() xor 0xffffdb0f.toInt()).toChar())
        // The result runs status, first separator, message, second separator, numeric code, third
        // separator, code name, then the single trailing character.
        return this.status.toString() + s +
            this.message + s1 +
            this.errorCode + s2 +
            s3 + String(cs3).intern()
    }

    /**
     * Computed on every read by passing the raw, possibly null, parameter list to
     * LockoutManager.parseMinutes.
     */
    val temporaryLockMinutes: Int get() = LockoutManager.parseMinutes(errorParams)

    /**
     * False for a null code string, since equality with a constant never matches null.
     */
    val isTemporaryLockError: Boolean get() =
        errorCodeString == ErrorCodeString.ACCESS_LIMITED_FOR_TIME

    /**
     * True when the operation's strong customer authentication was refused, so it must be
     * authorised again with a new SCA signature. False for every other code and for a null code.
     */
    val isReauthorizationError: Boolean get() =
        errorCodeString == ErrorCodeString.SCA_AUTHENTICATION_FAILS
}
