/*
 * The companion keeps shared presets, created once with the class: start and end specs with no
 * size, and halfSpec built through factory.
 */
package solretia

/**
 * Pairs a [ScaleMode] with an optional size.
 */
class SpanStyleSpec(
    val style: ScaleMode,
    val size: Float? = null
) {
    companion object {
        @JvmField
        val factory = SizeFactory(null)
        @JvmStatic
        val startSpec = SpanStyleSpec(ScaleMode.START)
        @JvmStatic
        val endSpec = SpanStyleSpec(ScaleMode.END)
        /**
         * This relies on factory being declared above it, since companion properties initialize in
         * declaration order.
         */
        @JvmStatic
        val halfSpec: SpanStyleSpec = factory.dp(0.5f)
    }
}
