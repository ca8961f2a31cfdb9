/*
 * Wraps a background result as one emitted item, so even a null result can pass through RxJava.
 */
package at.calnoren.bssbase.utils

internal class BssAsyncWrapperData<T>(val data: T)
