package solretia

internal object EnumOrdinalMap5 {

    // Maps enum ordinals to the branch index used by a `when` over MappedKind.
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray

    init {
        // Ordinals not assigned below stay 0, which none of the branch indices 1 to 3 uses.
        val mapping = IntArray(MappedKind.values().size)
        mapping[MappedKind.FIRST.ordinal] = 1
        mapping[MappedKind.SECOND.ordinal] = 2
        mapping[MappedKind.THIRD.ordinal] = 3
        `$EnumSwitchMapping$0` = mapping
    }
}
