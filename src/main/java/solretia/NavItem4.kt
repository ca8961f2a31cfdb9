/*
 * Declares the read-only properties a navigation item exposes.
 */
package solretia

interface NavItem4 : Annotated {
    val label: String
    val icon: NavIcon
    val destination: ItemProvider
    val isSelected: Boolean
    val badgeCount: Int
    val isEnabled: Boolean
}
