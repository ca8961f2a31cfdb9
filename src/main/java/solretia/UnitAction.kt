package solretia

/**
 * Shared no-op callback for any place that requires a () -> Unit.
 */
val UnitAction: () -> Unit = {
    // do nothing
}
