/*
 * Runs only a background function through BssAsyncWrapper, with no other callbacks.
 */
package at.calnoren.bssbase.utils

class BssAsyncBackgroundWrapper<T>(background: () -> T) : BssAsyncWrapper<T>(onBackground = background)
