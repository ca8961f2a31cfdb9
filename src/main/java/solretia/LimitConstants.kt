package solretia

object LimitConstants {

    /**
     * This is a private const, so only this object can read it.
     */
    private const val DEFAULT_LIMIT = 10

    /**
     * SHORT_MIN and SHORT_MAX equal Short.MIN_VALUE and Short.MAX_VALUE.
     */
    const val SHORT_MIN = (-32768).toShort()
    const val SHORT_MAX = 32767.toShort()
    const val TWO = 2
    const val SIXTEEN = 16

    @JvmStatic
    fun warmUp() {}

    @JvmStatic
    fun release() {}

}
