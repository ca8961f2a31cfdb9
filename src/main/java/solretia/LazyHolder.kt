package solretia

/** Supplies the serializer for [DataItem]. */
class LazyHolder private constructor() {
    /**
     * A getter, not a stored field: it reads Defaults12 on every access.
     */
    val default: KSerializer<DataItem>
        get() = Defaults12
}
