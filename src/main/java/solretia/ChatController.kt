package solretia

import coil.request.ImageRequest
import coil.request.ImageResult

interface ChatController {

    /**
     * This is a suspend function, so callers need a coroutine or another suspend function.
     */
    suspend fun send(request: ImageRequest): ImageResult

    val input: ImageRequest

    val state: SizePair

    /** Returns a controller for the given state. */
    fun withState(state: SizePair): ChatController
}
