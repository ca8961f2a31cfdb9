package solretia

/**
 * The starting value of a BaseConfig3 event flow (InitialStateFlowFactory): no event yet, so
 * collectors that match the named events pass it by.
 */
object EmptyMarker6 : BaseConfig3()
