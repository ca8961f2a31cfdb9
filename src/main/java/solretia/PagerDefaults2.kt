/*
 * Singleton StateColors built from ColorProvider8.instance and ThemeTintColor.INSTANCE, plus a
 * zero flags constant.
 */
package solretia

object PagerDefaults2 : StateColors(
    colorProvider = ColorProvider8.instance,
    states = ThemeTintColor.INSTANCE
) {
    const val DEFAULT_FLAGS: Int = 0x00000000
}
