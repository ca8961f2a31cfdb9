/*
 * Extends BssAsyncWrapper so that a task is cancelled when a given lifecycle reaches destroyed.
 * The constructor arguments pass straight to the base class, and the init block only adds the
 * observer.
 */
package com.telvoro.raipay.loyalty.utils

import android.os.Handler
import android.os.Looper
import at.calnoren.bssbase.utils.BssAsyncWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

open class BssLifecycleAsyncWrapper<T>(lifecycle: Lifecycle, onStart: (() -> Unit)? = null, task: () -> T, onSuccess: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null, onComplete: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) :
    BssAsyncWrapper<T>(onStart, task, onSuccess, onError, onComplete, onCancel) {
    init {
        val wrapper: BssLifecycleAsyncWrapper<T> = this
        // Cancel the task once the lifecycle is destroyed; registration happens on the main thread
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    wrapper.cancel()
                }
            })
        }
    }
}
