package solretia

/**
 * Expiry check of a stored push authentication request, for callers outside ExpiryUtils' extensions.
 */
object PushAuthRequests {
    @JvmStatic
    fun isExpired(request: ThreeDsAuthRecord): Boolean = request.isExpired()
}
