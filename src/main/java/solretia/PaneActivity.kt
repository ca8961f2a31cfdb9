/*
 * Declares a screen whose pane is a PinEntryFragment. Its static start helpers pass the launch,
 * from either an activity or a fragment, together with an index, to ActivityLauncher3.
 */
package solretia

import android.app.Activity
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import kotlin.jvm.JvmStatic

public class PaneActivity : ProjectBaseActivity<Releasable, BadgeDefaults, MainBinding>() {
    override fun onCreatePane(): PaneFragment = PinEntryFragment()

    public companion object {
        @JvmStatic
        public fun start(context: Activity, index: Int) {
            ActivityLauncher3.launch(context, index)
        }

        @JvmStatic
        public fun start(context: PaneFragment, index: Int) {
            ActivityLauncher3.launch(context, index)
        }
    }
}
