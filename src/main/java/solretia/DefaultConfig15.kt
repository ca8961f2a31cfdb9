/*
 * Singleton BaseStateHolder built from ThemeColor8, ThemeColorProvider10 and ThemeColorProvider11.
 */
package solretia

object DefaultConfig15 : BaseStateHolder(
    ThemeColor8, ThemeColorProvider10, ThemeColorProvider11
)
