/*
 * Hosts the loyalty screen as a single-pane activity by supplying its base activity with a toolbar
 * flag, the loyalty title, the empty single-pane layout, and a LoyaltyFragment as the pane.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation

import android.content.Context
import android.content.Intent
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.raiffeisen.mobilepay.loyalty.presentation.main.view.LoyaltyFragment
import solretia.ActivitySinglepaneEmptyBinding
import solretia.Releasable
import solretia.LayoutIds
import solretia.BadgeDefaults
import solretia.PaneFragment
import solretia.StringRes
class LoyaltyActivity :
    ProjectBaseActivity<Releasable, BadgeDefaults, ActivitySinglepaneEmptyBinding>() {

    override fun isToolbarUsed(): Boolean = true
    override fun getToolbarTitle() = getString(StringRes.loyaltyTitle)
    override fun getContentViewResourceId(): Int = LayoutIds.activitySinglepaneEmpty

    /**
     * Each call builds a new fragment instance.
     */
    override fun onCreatePane(): PaneFragment = LoyaltyFragment()

    companion object {
        // @JvmStatic lets Java code call createIntent on the class itself rather than through
        // Companion.
        @JvmStatic
        fun createIntent(context: Context) =
            Intent(context, LoyaltyActivity::class.java)
    }
}
