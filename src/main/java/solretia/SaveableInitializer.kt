package solretia

/**
 * Builds the first SaveableHolder of rememberSaveableFilter, at scanState with the given filter.
 */
class SaveableInitializer(
    private val scanState: ScanState,
    private val filter: (ScanState) -> Boolean,
) : () -> SaveableHolder {
    override fun invoke(): SaveableHolder = SaveableHolder(scanState, filter)
}
