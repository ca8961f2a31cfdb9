/*
 * Lists the avatar kinds; each kind except NONE pairs an icon resource with a color through a
 * keyed provider.
 */
package solretia

public enum class AvatarKind(public val descriptor: KeyedColorProvider<CompositionListener<Unit>>?) {
    NONE(null), MAIN(KeyedColorProvider<CompositionListener<Unit>>(ResourceIds41.mainIcon, ThemeColorLambda9)), ALT(KeyedColorProvider<CompositionListener<Unit>>(ResourceIds41.altIcon, DefaultTextColor))
}
