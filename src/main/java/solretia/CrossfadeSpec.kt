/*
 * Supplies Coil transitions for image loads. create returns a DrawableLoadAction built from this
 * spec's two settings only for successful results that did not come from the memory cache, and
 * returns the factory's NONE transition otherwise. The constructor rejects a non-positive
 * durationMillis. With @JvmOverloads, Java callers get constructors taking zero, one or two
 * arguments, defaulting to 100 and false. equals and hashCode compare both fields, so two specs
 * with equal settings act as equal map keys.
 */
package solretia

import coil.decode.DataSource
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget
class CrossfadeSpec @JvmOverloads constructor(
    val durationMillis: Int = 100,
    val preferExactIntrinsicSize: Boolean = false
) : Transition.Factory {
    init {
        // A zero or negative duration throws IllegalArgumentException at construction, so create
        // never sees an invalid duration.
        if (durationMillis <= 0) {
            // The exception message is assembled here. Slot 24 comes from a constant pair, and
            // each later assignment xors a slot filled earlier, so these lines must keep this
            // order.
            val s = CharArray(27)
            s[24] = (-22655 xor -22623).toChar()
            s[7] = (s[24].code xor 78).toChar()
            s[5] = (s[24].code xor 73).toChar()
            s[12] = (s[24].code xor 73).toChar()
            s[4] = (s[24].code xor 84).toChar()
            s[11] = (s[24].code xor 76).toChar()
            s[1] = (s[5].code xor 28).toChar()
            s[22] = (s[11].code xor 76).toChar()
            s[21] = (s[22].code xor 69).toChar()
            s[8] = (s[24].code xor 109).toChar()
            s[13] = (s[7].code xor 29).toChar()
            s[18] = (s[21].code xor 17).toChar()
            s[16] = (s[24].code xor 85).toChar()
            s[20] = (s[21].code xor 7).toChar()
            s[14] = (s[13].code xor 83).toChar()
            s[2] = (s[18].code xor 6).toChar()
            s[10] = (s[24].code xor 76).toChar()
            s[0] = (s[8].code xor 41).toChar()
            s[25] = (s[24].code xor 16).toChar()
            s[15] = (s[0].code xor 9).toChar()
            s[23] = (s[16].code xor 75).toChar()
            s[3] = (s[13].code xor 18).toChar()
            s[19] = (s[20].code xor 66).toChar()
            s[17] = (s[20].code xor 17).toChar()
            s[26] = (s[21].code xor 75).toChar()
            s[9] = (s[8].code xor 36).toChar()
            s[6] = (s[5].code xor 6).toChar()
            throw IllegalArgumentException(s.concatToString().intern())
        }
    }

    override fun create(target: TransitionTarget, spec: ImageResult): Transition {
        // Falls back to Transition.Factory.NONE unless the spec is a SuccessResult whose data
        // source is not MEMORY_CACHE.
        if (spec !is SuccessResult || spec.dataSource == DataSource.MEMORY_CACHE) return Transition.Factory.NONE.create(
            target,
            spec
        )
        // durationMillis is passed as size and preferExactIntrinsicSize as crossFade, matching
        // DrawableLoadAction's parameter names.
        return DrawableLoadAction(
            target = target,
            request = spec,
            size = durationMillis,
            crossFade = preferExactIntrinsicSize
        )
    }
    override fun equals(other: Any?): Boolean {
        return this === other || other is CrossfadeSpec &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
    }
    /**
     * For the defaults, 100 * 31 plus false.hashCode() (1237) gives 4337. Both fields feed the
     * value, so equal specs always produce equal codes.
     */
    override fun hashCode(): Int {
        return durationMillis * 31 + preferExactIntrinsicSize.hashCode()
    }
}
