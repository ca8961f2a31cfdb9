package solretia

abstract class CallbackHolder<T> : PaintedItem<T>() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * May be null, so callers must check before invoking the supplier.
     */
    open val callback: (() -> Unit)? = null
}
