package solretia

interface ValueObserver2<T> {
    /**
     * Receives each new value the observed source produces.
     */
    fun onChanged(value: T)
}
