package solretia

/**
 * The default builder of load(): leaves the request as the caller set it (data and target).
 */
object EmptyLoadOptions : (CardEvent2) -> Unit {
    override fun invoke(request: CardEvent2) {}
}
