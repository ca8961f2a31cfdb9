package solretia

class RefreshLambda(
        private val owner: ActionHandler
) : Function0<Unit> {

        /**
         * Forwards the result of ClickToPay.action() to owner on every invocation.
         */
        override operator fun invoke() {
            owner.handle(ClickToPay.action())
        }
}
