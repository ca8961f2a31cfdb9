/*
 * Holds two mutable navigation flags, both false until a builder block sets them, under the
 * navigation options DSL marker.
 */
package solretia

import androidx.navigation.NavOptionsDsl

@NavOptionsDsl
public class NavFlagsBuilder {
    public var launchSingleTop: Boolean = false
    public var restoreState: Boolean = false
}
