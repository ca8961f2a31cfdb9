/*
 * A single shared BaseStateHolder built from DefaultColorProvider2, with ThemeColorProvider2 as
 * its secondary provider.
 */
package solretia

object DefaultShapeHolder : BaseStateHolder(
    DefaultColorProvider2,
    secondaryProvider = ThemeColorProvider2
)
