/*
 * Passes web service results and errors to subclasses by posting them through a Handler, so
 * onResult and onError run on that Handler's looper thread; onError's default logs the exception.
 */
package at.calnoren.bssbase.webservice

import android.os.Handler

import at.calnoren.bssbase.BssBase

open class BssResultHandler<T>
{
    var name: String = ""

    protected var _handler: Handler? = Handler()

    fun onServiceResult(result: T?)
    {
        _handler!!.post {
            @Suppress("UNCHECKED_CAST")
            onResult(result as T)
        }
    }

    open fun onResult(result: T?)
    {

    }

    fun onServiceError(ex: Throwable?)
    {
        _handler!!.post {
            onError(ex)
        }
    }

    open fun onError(ex: Throwable?)
    {
        BssBase.getBssLogger().logException(ex!!, true)
    }
}
