package solretia

internal open class SuppressionStrategy : ThrowableHelper() {
    // True when the SDK version is unknown or at least the given one.
    private fun isAtLeast(sdkVersion: Int): Boolean {
        return SdkVersion.sdkVersion == null || SdkVersion.sdkVersion!! >= sdkVersion
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // An unknown SDK version also takes the native path, as on 19 or newer.
        if (isAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            // Below 19 the base helper stores and returns suppressed exceptions instead.
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isAtLeast(19)) exception.suppressed.elementsToList() else super.getSuppressed(exception)
    }
}
