package solretia

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// manages back press routing to callbacks
// holds a stack of callbacks and dispatches the back event to the highest priority one
class OnBackPressedDispatcher @JvmOverloads constructor(

  // the fallback action to run if no callbacks are enabled
  private val fallbackOnBackPressed: Runnable? = null,
) {
  // stack of currently active callbacks
  internal val callbacks = BackStack<OnBackPressedCallback>()
  // android 13+ api 33 back invoked logic
  private var onBackInvokedCallback: OnBackInvokedCallback? = null
  // android 13+ dispatcher instance
  private var inputDispatcher: OnBackInvokedDispatcher? = null
  // tracks if we are currently registered as the global handler
  private var isRegistered: Boolean = false

  /**
   * Stays null below API 33, so callbacks then receive null from a().
   */
  private var onBackInvoked: (() -> Unit)? = null

	init {
    // api 33 setup
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Both are created only on API 33+, so updateRegistration does nothing on older versions.
      onBackInvoked = ActionRunner(this)
      onBackInvokedCallback = OnBackInvokedHelper.createBackCallback(ActionInvoker(this))
    }
  }

  /** api 33 compat, saves the target dispatcher */
  fun setInputDispatcher(invoker: OnBackInvokedDispatcher) {
    this.inputDispatcher = invoker
    // Re-evaluated at once so callbacks added before the dispatcher was set take effect.
    updateRegistration()
  }

  /** registers/unregisters the system callback based on if we have enabled callbacks */
  fun updateRegistration() {
    // Registration follows whether any callback is enabled, but changes only when this method
    // runs.
    val shouldBeRegistered = hasEnabledCallbacks()
    val activeDispatcher = inputDispatcher
    val internalCallback = onBackInvokedCallback

    // if we are on api 33+ and have a dispatcher/callback
    if (activeDispatcher != null && internalCallback != null) {
      // if we need to be registered but aren't
      if (shouldBeRegistered && !isRegistered) {
        // isRegistered keeps the system callback from being registered twice or unregistered when
        // not registered.
        OnBackInvokedHelper.registerCallback(activeDispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, internalCallback)
        isRegistered = true
      }
      // if we don't need to be registered but are
      else if (!shouldBeRegistered && isRegistered) {
        OnBackInvokedHelper.unregisterCallback(activeDispatcher, internalCallback)
        isRegistered = false
      }
    }
  }

  /**
   * registers a callback to receive back events
   * callbacks are added to a stack, the last one added is the first to receive the event
   */
  fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
    addCancellableCallback(onBackPressedCallback)
  }

  /**
   * registers a callback and returns a cancellable handle
   */
  fun addCancellableCallback(onBackPressedCallback: OnBackPressedCallback): StepListener {
    // Pushed before updateRegistration so hasEnabledCallbacks already sees the new callback.
    callbacks.add(onBackPressedCallback)
    val cancellable = BackPressCallbackRemover(this, onBackPressedCallback)
    onBackPressedCallback.b(cancellable)

    // if android 13+, update registration and hand the back invoked action to the callback
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      updateRegistration()
      onBackPressedCallback.a(onBackInvoked)
    }
    return cancellable
  }

  /**
   * registers a callback to a lifecycle owner
   * does nothing if the owner's lifecycle is already destroyed
   */
  fun addCallbackForOwner(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
    // A destroyed owner never gets the callback, so there is nothing to remove later.
    val lifecycle = owner.lifecycle
    // if already destroyed, don't add
    if (lifecycle.currentState === Lifecycle.State.DESTROYED) return

    // Unlike addCancellableCallback, this method does not push the callback onto callbacks itself.
    val cancellable = LifecycleObserverAdapter(this, lifecycle, onBackPressedCallback)
    onBackPressedCallback.b(cancellable)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      updateRegistration()
      onBackPressedCallback.a(onBackInvoked)
    }
  }

  /** checks if at least one callback wants to handle back events */
  fun hasEnabledCallbacks(): Boolean {
    // An empty stack gives false.
    return callbacks.any { it.isEnabled() }
  }

  /**
   * triggers the back press
   * iterates the stack from top to bottom and invokes the first enabled callback
   */
  fun onBackPressed() {
    // find the last (topmost) enabled callback
    val callback = callbacks.lastOrNull { it.isEnabled() }

    // Only the topmost enabled callback runs; lower callbacks are skipped.
    if (callback != null) {
      callback.handleOnBackPressed()
      // Returning here keeps the fallback from also running.
      return
    }

    // no callbacks enabled, run default behavior
    fallbackOnBackPressed?.run()
  }
}
