/*
 * A lifecycle Observer interface that redeclares onChanged for its type parameter.
 */
package solretia

interface ValueObserver2<T> : androidx.lifecycle.Observer<T> {
    override fun onChanged(value: T)
}
