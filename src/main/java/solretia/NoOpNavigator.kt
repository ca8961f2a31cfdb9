package solretia

import android.os.Bundle

@NavigatorBase2.Name("NoOp")
class NoOpNavigator : NavigatorBase2<Item11>() {
    override fun createDestination(): Item11 = Item11(this)


    /**
     * Reports success without keeping a back stack. navigate likewise returns the destination
     * unchanged.
     */
    override fun popBackStack(): Boolean = true

    override fun navigate(
        destination: Item11,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: NavigationArgs?,
    ): Item11 = destination
}
