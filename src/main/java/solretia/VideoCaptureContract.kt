/*
 * Requests a video recording into a caller-given Uri and reports whether the capture succeeded.
 */
package solretia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

open class VideoCaptureContract : ActivityResultContract<Uri, Boolean?>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        // The "output" extra tells the camera app where to write the video.
        return Intent("android.media.action.VIDEO_CAPTURE").putExtra("output", input)
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any code other than RESULT_OK, including cancellation, gives false.
        return resultCode == Activity.RESULT_OK
    }

    final override fun getSynchronousResult(
        context: Context,
        input: Uri
    ): ActivityResultContract.SynchronousResult<Boolean?>? {
        return null
    }
}
