/*
 * Activity-result contract that starts the video capture intent with the given Uri as output
 * target, then tries to read a thumbnail Bitmap from the returned intent.
 */
package solretia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

@Deprecated(message = "The thumbnail bitmap is rarely returned and is not a good signal to determine\n" +
        "      whether the video was actually successfully captured. Use {@link CaptureVideo} instead.",)
public open class VideoCaptureThumbnail : ResultContract<Uri, Bitmap?>() {
  public override fun createIntent(context: Context, input: Uri): Intent =
    Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)

  /**
   * Only RESULT_OK with a non-null intent reaches the "data" extra; any other result code, a null
   * intent or a missing extra all give null.
   */
  public final override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? = when {
    resultCode == Activity.RESULT_OK -> intent
    else -> null
  }?.getParcelableExtra("data")

  public final override fun getImmediateResult(context: Context, input: Uri):
      ValueHolder11<Bitmap?>? = null
}
