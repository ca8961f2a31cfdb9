package solretia

object ConfigureAction : Function1<ClickToPayScope, Unit> {

    /**
     * This passes the fixed 0 on every call and ignores any other state.
     */
    override fun invoke(cToPayScope: ClickToPayScope) {
        cToPayScope.popUpTo(0)
    }
}
