/*
 * Result of a failed image load, holding an optional drawable, the request and the failure cause,
 * with value-style copy, equals and hashCode.
 */
package solretia

import android.graphics.drawable.Drawable
import coil.request.ImageResult

/**
 * A state indicating the request failed to load.
 */
class ErrorState(
    override val drawable: Drawable?,
    override val appearance: LoadRequest,
    val throwable: Throwable,
) : ImageResult() {

    /**
     * Returns a new instance with any chosen fields replaced; fields left out keep this instance's
     * values.
     */
    fun copy(
        drawable: Drawable? = this.drawable,
        appearance: LoadRequest = this.appearance,
        throwable: Throwable = this.throwable,
    ): ErrorState = ErrorState(drawable, appearance, throwable)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ErrorState &&
            drawable == other.drawable &&
            appearance == other.appearance &&
            throwable == other.throwable
    }

    /**
     * Mixes the fields with multiplier 31; a null drawable contributes 0, so two instances that
     * equals accepts always hash alike.
     */
    override fun hashCode(): Int {
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + appearance.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
