package solretia

import android.content.res.Resources

import com.google.android.play.core.integrity.IntegrityServiceException

/**
 * Maps exceptions to user-facing error messages, with specific messages
 * for Play Integrity error codes.
 */
public object ErrorMessages2 {

    /** Lazily resolved resources for localized strings */
    private val resourcesProvider = lazy {
        // Resolved on first use rather than when the object initializes, so no lookup happens
        // until a message is needed.
        ResourcesProvider.instance
    }

    /**
     * Returns a user-facing message for [throwable].
     */
    @JvmStatic
    public fun getErrorMessage(throwable: Exception): String {
        return resolveErrorMessage(throwable)
    }

    private fun getResources(): Resources = resourcesProvider.value

    /**
     * For [IntegrityServiceException] the message depends on the error code;
     * otherwise the exception's localized message is used, falling back to a generic one.
     */
    private fun resolveErrorMessage(throwable: Exception): String {
        // For other exceptions an empty localized message is returned as is; only null falls back
        // to the generic text.
        return when {
            throwable is IntegrityServiceException -> {
                // Only -3, -2 and -1 get their own messages, and -2 and -1 share one. Any other
                // code gets the generic text.
                when (throwable.errorCode) {
                    -3 -> 
                        getResources().getString(R.string.error_connection)
                    -2,
                    -1 -> 
                        SpaceInfo.string(R.string.error_network)
                    else -> 
                        getResources().getString(R.string.generic_error)
                }
            }
            else -> 
                throwable.localizedMessage ?: getResources().getString(R.string.generic_error)
        }
    }
}
