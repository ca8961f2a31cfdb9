/*
 * Callback base class whose result and error hooks do nothing unless overridden.
 */
package at.calnoren.bssbase.utils

open class BssCallback<T> {
    open fun onResult(result : T){}
    open fun onError(ex : Exception){}
}
