/*
 * Headless fragment that relays its host activity's lifecycle to an optional ActionListener2 given
 * through setDispatcher and, only below Android Q, to the activity itself when it is a
 * LifecycleEventOwner. attach adds a single instance under a fixed tag and getOrCreate finds it,
 * so attach has to run first. Create, start and resume call the listener before forwarding the
 * event; pause, stop and destroy only forward.
 */
package solretia

import android.app.Activity
import android.app.Fragment
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle

open class LifecycleReportFragment : Fragment() {

    private var dispatcher: ActionListener2? = null

    /**
     * The mapping is fixed: created calls onStart, start calls onReset and resume calls onStop.
     */
    private fun dispatchCreated(dispatcher: ActionListener2?) {
        dispatcher?.onStart()
    }

    private fun dispatchStart(dispatcher: ActionListener2?) {
        dispatcher?.onReset()
    }

    private fun dispatchResume(dispatcher: ActionListener2?) {
        dispatcher?.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dispatchCreated(dispatcher)
        dispatchEventPreQ(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        dispatchStart(dispatcher)
        dispatchEventPreQ(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        dispatchResume(dispatcher)
        dispatchEventPreQ(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        dispatchEventPreQ(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        dispatchEventPreQ(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatchEventPreQ(Lifecycle.Event.ON_DESTROY)
        // Cleared after the destroy event is forwarded, so the fragment keeps no reference to the
        // listener.
        this.dispatcher = null
    }

    private fun dispatchEventPreQ(state: Lifecycle.Event) {
        // From Q on, this fragment forwards nothing to the activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            dispatchEvent(activity, state)
        }
    }

    fun setDispatcher(dispatcher: ActionListener2?) {
        this.dispatcher = dispatcher
    }

    companion object {
        private const val REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"

        @JvmStatic
        fun attach(activity: Activity) {
            val manager = activity.fragmentManager
            // The tag check turns repeated calls into no-ops, so each activity gets at most one
            // instance.
            if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
                manager.beginTransaction().add(LifecycleReportFragment(), REPORT_FRAGMENT_TAG).commit()
                // Runs the add at once, so getOrCreate can find the fragment right after attach
                // returns.
                manager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun dispatchEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleEventOwner) {
                activity.handleLifecycleEvent(event)
            }
        }

        /**
         * Only looks the fragment up and never creates one; if attach has not run, the lookup
         * yields null and the cast throws.
         */
        @JvmStatic
        fun getOrCreate(activity: Activity): LifecycleReportFragment =
            activity.fragmentManager.findFragmentByTag(REPORT_FRAGMENT_TAG) as LifecycleReportFragment
    }
}
