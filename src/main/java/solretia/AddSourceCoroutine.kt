package solretia

/**
 * Links source into mediator, then returns a SourceDetacher holding both objects.
 */
suspend fun addSource(mediator: Dispatcher5, source: Config2): SourceDetacher {
    val valueSetter = StateSetter2(mediator)
    mediator.addSource(source, FunctionObserver(valueSetter))
    return SourceDetacher(source, mediator)
}
