package solretia

import android.app.Activity
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import kotlin.jvm.JvmStatic

public class PaneActivity : ProjectBaseActivity<Releasable, BadgeDefaults, MainBinding>() {
    /**
     * Each created activity shows a fresh PinEntryFragment as its pane.
     */
    override fun onCreatePane(): PaneFragment = PinEntryFragment.create()

    public companion object {
        @JvmField
        public val launcher: ActivityLauncher3 = ActivityLauncher3(null)

        @JvmStatic
        public fun start(context: Activity, index: Int) {
            launcher.launch(context, index)
        }

        @JvmStatic
        public fun start(context: PaneFragment, index: Int) {
            launcher.launch(context, index)
        }
    }
}
