/*
 * Gathers the constants for RSA request signing: the key pair name and 2048-bit key size, the
 * cipher transform and signature algorithm, the HTTP header names, and the lowercase prefixes used
 * to build signed header lines.
 */
package solretia

public object SignatureConstants {
    public const val DEFAULT_FLAGS: Int = 0
    public const val KEYPAIR_NAME: String = "SoftecAPIRSAKeypair"
    public const val RSA_TRANSFORM: String = "RSA/ECB/PKCS1Padding"

    public const val KEY_SIZE_BITS: Int = 2048
    public const val SIGNATURE_ALGORITHM: String = "SHA256withRSA"

    // Header names
    public const val DATE_HEADER: String = "Date"
    public const val CONTENT_LENGTH_HEADER: String = "Content-Length"
    public const val CONTENT_TYPE_HEADER: String = "Content-Type"
    public const val AUTHORIZATION_HEADER: String = "Authorization"
    public const val X_MESSAGE_ID_HEADER: String = "X-Message-ID"
    public const val DEVICE_ID_HEADER: String = "X-Device-ID"
    public const val SIGNATURE_HEADER: String = "Signature"

    // Prefixes and suffixes
    public const val REQUEST_TARGET_PREFIX: String = "(request-target): "
    public const val HOST_PREFIX: String = "host: "
    public const val DATE_PREFIX: String = "date: "
    public const val DIGEST_PREFIX: String = "digest: "
    public const val CONTENT_LENGTH_PREFIX: String = "content-length: "
    public const val MESSAGE_ID_PREFIX: String = "x-message-id: "
    public const val MEDIUM_SUFFIX: String = ":MEDIUM"
    /**
     * Holds the standard Bearer scheme prefix for an Authorization header value.
     */
    public const val BEARER_PREFIX: String = "Bearer "
}
