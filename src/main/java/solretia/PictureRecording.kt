/*
 * Records whatever block draws into picture at the given size, then returns that same picture.
 */
package solretia

import android.graphics.Canvas
import android.graphics.Picture

fun recordPicture(picture: Picture, width: Int, height: Int, block: (Canvas) -> Unit): Picture {
    val canvas = picture.beginRecording(width, height)
    try {
        block.invoke(canvas)
    } finally {
        picture.endRecording()
    }
    return picture
}
