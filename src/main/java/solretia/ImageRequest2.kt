package solretia

import android.content.Context

/**
 * The options an image request is loaded with, handed to each mapper, fetcher and decoder.
 */
class ImageRequest2(
    /** The context whose resources, package manager and content resolver the loaders use. */
    val context: Context
)
