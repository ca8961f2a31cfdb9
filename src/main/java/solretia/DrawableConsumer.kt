/*
 * A Drawable callback singleton whose invoke and consume both accept a drawable and return Unit.
 */
package solretia

import android.graphics.drawable.Drawable

object DrawableConsumer : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable): Unit = consume(drawable)

    fun consume(drawable: Drawable): Unit = Unit
}
