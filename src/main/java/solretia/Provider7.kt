package solretia

import coil.ImageLoader

/**
 * Exposes one ImageLoader as source and asks nothing else of implementers.
 */
interface Provider7 {
    val source: ImageLoader
}
