/*
 * Turns a Coil image result into a crossfade: transition() puts the target's current drawable and
 * the result's drawable into one CrossfadeDrawable and hands it to the target's success or error
 * callback. The constructor checks size before transition can run, and size and crossFade go
 * unchanged into the drawable.
 */
package solretia

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget

class DrawableLoadAction @JvmOverloads constructor(
	private val target: TransitionTarget,
	private val request: ImageResult,
	val size: Int = 100,
	val crossFade: Boolean = false,
) : Transition {
	init {
		// A zero or negative size throws IllegalArgumentException. The message lambda, which fills
		// a 27-character array, runs only when the check fails.
		require(size > 0) {
			val cs = CharArray(27)
			cs[9] = (0x4c50 xor 0x4c39).toChar()
			cs[15] = (cs[9].code xor 4).toChar()
			cs[18] = (cs[9].code xor 0x1d).toChar()
			cs[24] = (cs[18].code xor 0x54).toChar()
			cs[0] = (cs[9].code xor 0xd).toChar()
			cs[17] = (cs[24].code xor 0x53).toChar()
			cs[4] = (cs[9].code xor 0x1d).toChar()
			cs[3] = (cs[9].code xor 8).toChar()
			cs[12] = (cs[17].code xor 0x1a).toChar()
			cs[23] = (cs[4].code xor 0x4a).toChar()
			cs[10] = (cs[24].code xor 0x4c).toChar()
			cs[25] = (cs[24].code xor 0x10).toChar()
			cs[14] = (cs[0].code xor 0x44).toChar()
			cs[7] = (cs[12].code xor 7).toChar()
			cs[11] = (cs[14].code xor 0x4c).toChar()
			cs[19] = (cs[23].code xor 0x1e).toChar()
			cs[8] = (cs[0].code xor 0x29).toChar()
			cs[20] = (cs[23].code xor 0x5c).toChar()
			cs[26] = (cs[9].code xor 0x47).toChar()
			cs[13] = (cs[14].code xor 0x53).toChar()
			cs[2] = (cs[25].code xor 0x42).toChar()
			cs[21] = (cs[2].code xor 0x17).toChar()
			cs[16] = (cs[9].code xor 0x1c).toChar()
			cs[6] = (cs[19].code xor 0x4f).toChar()
			cs[1] = (cs[13].code xor 6).toChar()
			cs[22] = (cs[15].code xor 0x4d).toChar()
			cs[5] = (cs[0].code xor 0xd).toChar()
			String(cs).intern()
		}
	}

	/**
	 * target.drawable is read at call time, so the fade starts from whatever the target shows at
	 * that moment. With the defaults, 100 and false go in as the fourth and sixth arguments.
	 */
	override fun transition() {
		// The fifth argument is false only for a SuccessResult whose placeholder was cached.
		val drawable =
			CrossfadeDrawable(
				target.drawable,
				request.drawable,
				request.request.scale,
				size,
				request !is SuccessResult || !request.isPlaceholderCached,
				crossFade,
			)
		// The drawable is built before the type check. Requests that are neither SuccessResult
		// nor ErrorResult are not passed to target.
		if (request is SuccessResult) {
			target.onSuccess(drawable)
		} else if (request is ErrorResult) {
			target.onError(drawable)
		}
	}
}
