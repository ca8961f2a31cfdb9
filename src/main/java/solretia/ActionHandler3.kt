package solretia

object ActionHandler3 : ComposableFunction2<ImageRequest, ErrorState, Unit> {
    /**
     * Forwards to handle so both entry points run the same code.
     */
    override fun invoke(request: ImageRequest, state: ErrorState) {
        handle(request, state)
    }

    fun handle(
        request: ImageRequest,
        state: ErrorState
    ) {

    }


}
