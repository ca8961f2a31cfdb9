/*
 * Hosts the screen for rearranging loyalty cards: the base activity shows a toolbar titled from a
 * string resource and fills its single pane with a new LoyaltyRearrangeFragment.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.rearrange

import android.content.Context
import android.content.Intent
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import solretia.ActivitySinglepaneEmptyBinding
import solretia.BadgeDefaults
import solretia.PaneFragment
import solretia.Releasable
import solretia.ResourceIds81

class LoyaltyRearrangeActivity : ProjectBaseActivity<Releasable, BadgeDefaults, ActivitySinglepaneEmptyBinding>() {

    override fun getToolbarTitle(): String = getString(ResourceIds81.rearrangeTitle)

    override fun isToolbarUsed(): Boolean {
        return true
    }

    override fun onCreatePane(): PaneFragment {
        return LoyaltyRearrangeFragment()
    }

    companion object {
        /**
         * The intent carries no extras, so the caller passes nothing to the screen.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, LoyaltyRearrangeActivity::class.java)
    }
}
