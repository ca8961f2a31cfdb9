package solretia

/**
 * Raised when a fragment attempts to set retain instance.
 */
internal class RetainInstanceException(fragment: ScreenFragment)
    : FragmentUsageException(fragment, "Attempting to set retain instance for fragment $fragment")
