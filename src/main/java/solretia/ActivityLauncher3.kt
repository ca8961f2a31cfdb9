package solretia

import android.app.Activity
import android.content.Context
import android.content.Intent

import kotlin.jvm.JvmStatic

/**
 * Utility for launching [PaneActivity] from fragments or activities.
 */
object ActivityLauncher3 {
    /**
     * Builds an explicit [Intent] targeting [PaneActivity].
     *
     * @param context The calling [Context].
     * @return Configured [Intent].
     */
    private fun createIntent(context: Context): Intent {
        // The Intent is explicit and carries no extras.
        return Intent(context, PaneActivity::class.java)
    }

    /**
     * Launches [PaneActivity] from a [PaneFragment] and delivers the result to
     * the fragment.
     *
     * @param callingFragment The calling [PaneFragment].
     * @param requestCode Code distinguishing this request in the result callback.
     */
    @JvmStatic
    fun launch(callingFragment: PaneFragment, requestCode: Int) {
        val activity = callingFragment.requireContext()
        // The activity is started through the fragment rather than its host, so the result is
        // delivered to the fragment with requestCode.
        callingFragment.startActivityForResult(createIntent(activity), requestCode)
    }

    /**
     * Launches [PaneActivity] from an [Activity].
     *
     * @param callingActivity The calling [Activity].
     * @param requestCode Code distinguishing this request in the result callback.
     */
    @JvmStatic
    fun launch(callingActivity: Activity, requestCode: Int) {
        // The result is delivered to callingActivity's own result callback with requestCode.
        callingActivity.startActivityForResult(createIntent(callingActivity), requestCode)
    }
}
