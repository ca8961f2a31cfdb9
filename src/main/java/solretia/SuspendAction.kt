package solretia

internal class SuspendAction(private val source: ModeProvider, private val argument: ImageRequest) {
    /**
     * Every invocation calls fetch again with the same stored request.
     */
    suspend operator fun invoke() = source.fetch(argument)
}
