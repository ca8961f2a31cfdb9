/*
 * Builds picture-in-picture parameters carrying only a source rect hint and sets them on the given
 * activity.
 */
package solretia

import android.app.Activity
import android.app.PictureInPictureParams
import android.graphics.Rect

object PipHelper {
    fun applySourceRectHint(activity: Activity, hint: Rect) {
        val params = PictureInPictureParams.Builder()
            .setSourceRectHint(hint)
            .build()
        activity.setPictureInPictureParams(params)
    }
}
