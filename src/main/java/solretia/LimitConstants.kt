package solretia

object LimitConstants {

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
