/*
 * Maps a NavItem to its title as a reusable singleton function.
 */
package solretia

object NameExtractor : LambdaBase<String>(1), (NavItem) -> String {
    override operator fun invoke(item: NavItem): String {
        return item.title
    }
}
