package solretia

import java.util.Enumeration

open class EnumerationUtils : EnumerationUtilsBase() {

    companion object {
        // Adapts an Enumeration to a Sequence through its iterator
        @JvmStatic
        private fun <T> enumerationToSequence(enumeration: Enumeration<T>): Sequence<T> {
            // An Enumeration can be walked only once, so the returned sequence is single-pass.
            return NonInstantiable7.toSequence(UtilityHolder14.enumerationToIterator(enumeration))
        }
    }
}
