package solretia

import coil.request.ImageRequest

internal class SuspendAction(private val source: ModeProvider, private val argument: ImageRequest) {
    /**
     * Every invocation calls execute again with the same stored request.
     */
    suspend operator fun invoke() = source.execute(argument)
}
