package solretia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

// contract that requests a single permission through the activity result api
class PermissionRequestContract : ActivityResultContract<String, Boolean>() {

    // creates the intent to request a single permission
    override fun createIntent(context: Context, input: String): Intent {
        // The single permission goes in a one-element array so the multi-permission contract
        // builds the intent.
        return ActivityResultContracts.RequestMultiplePermissions().createIntent(context, arrayOf(input))
    }

    // parses the result of the permission request
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Starts false so a failed result code or a null intent counts as not granted.
        var isPermissionGranted = false
        // check if the activity was successful and we have data
        if (intent != null && resultCode == Activity.RESULT_OK) {
            // A missing extra gives null and an empty array gives no match, so both count as
            // denied.
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            // consider granted if results exist and at least one value is granted
            isPermissionGranted = grantResults?.any { it == PackageManager.PERMISSION_GRANTED } ?: false
        }
        return isPermissionGranted
    }

    // provides a synchronous result if the permission is already granted
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
        // check current permission status before launching new request
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            // Returning a result here skips launching the permission request entirely.
            return SynchronousResult(true)
        }
        // return null if activity launch is needed
        return null
    }
}
