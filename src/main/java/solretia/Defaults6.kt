/*
 * Shared numeric constants: two float ratios, a start offset and a delay.
 */
package solretia

object Defaults6 {
    const val halfRatio: Float = 0.5f
    const val unitScale: Float = 1.0f

    const val startOffset: Int = 0
    const val delayMillis: Int = 5000
}
