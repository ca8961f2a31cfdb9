package solretia

import android.os.Bundle

/**
 * Target destination identifier with an optional Bundle, which may be null.
 */
class DestinationArgs(val destinationId: Int, val arguments: Bundle?)
