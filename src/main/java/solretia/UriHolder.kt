package solretia

import android.net.Uri

/**
 * An Event that carries a single Uri to whoever handles it.
 */
class UriHolder(val uri: Uri) : Event()
