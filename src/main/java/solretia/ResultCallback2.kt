/*
 * A callback that reports either an exception or a typed result.
 */
package solretia

interface ResultCallback2<CipherType> {
    fun onError(e: Exception)

    fun onSuccess(result: CipherType)
}
