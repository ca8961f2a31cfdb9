package solretia

abstract class CallbackHolder<T> : PaintedItem<T>() {
    private var callback: ResultSupplier<Unit>? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * May return null, so callers must check before invoking the supplier.
     */
    fun getCallback(): ResultSupplier<Unit>? = callback
}
