package at.calnoren.bssbase.utils

import solretia.ResultSupplier

/**
 * Runs only the background step, with no before, success, error, finish or finally callbacks.
 */
class BssAsyncBackgroundWrapper<T>(background: ResultSupplier<out T>) : BssAsyncWrapper<T>(onBackground = background)
