/*
 * A singleton holder built from the shared theme and secondary colors, with FLAGS zero.
 */
package solretia

object DefaultSettings10 : BaseStateHolder(
    ThemeColorProvider15.themeColorProvider,
    secondaryColor = SecondaryColorLambda.secondaryColor
) {
    const val FLAGS: Int = 0
}
