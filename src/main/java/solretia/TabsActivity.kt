/*
 * Shows one tab's icon and label, chosen by a CardTabType read from the launching intent, and
 * starts background work tied to the activity's lifetime. onCreate inflates ActivityTabsBinding,
 * sets it as content, binds the views and then launches IoBackgroundAction. The activity is itself
 * a CoroutineScope whose context comes from a MainScope field, and onDestroy cancels that scope
 * before calling super. onCreatePane returns null, so no ContentPane is supplied.
 */
package solretia

import android.os.Bundle
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import solretia.PaneFragment as ContentPane
import solretia.Releasable

class TabsActivity : ProjectBaseActivity<Releasable, BadgeDefaults, ActivityTabsBinding>(), CoroutineScope {

    companion object : ActivityCompanion()

    /**
     * Assigned in onCreate before bindViews reads it. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding2: ActivityTabsBinding

    /**
     * MainScope combines a SupervisorJob with Dispatchers.Main, so launched work starts on the
     * main thread and one failing child does not cancel the others.
     */
    private val scope: CoroutineScope = MainScope()

    override fun onCreatePane(): ContentPane? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding2 = ActivityTabsBinding.inflate(
            layoutInflater,
        )
        setContentView(binding2.root)

        // bindViews needs binding2 to be set already, and the coroutine starts only after the
        // views are filled.
        bindViews()
        launchCoroutine()
    }

    override fun onDestroy() {
        // Cancelling here stops the launched job so it does not outlive the activity.
        scope.cancel()
        super.onDestroy()
    }

    private fun bindViews() {
        // The extra's key is built at runtime by buildChars and interned. A missing extra, or one
        // of another type, falls back to SECONDARY.
        val tabType = intent.getSerializableExtra(buildChars(745627829 - -1212276256 - 49).concatToString().intern()) as? CardTabType
            ?: CardTabType.SECONDARY

        binding2.icon.setImageResource(
            iconFor(
                tabType,
            ),
        )
        binding2.label.text = getString(
            labelFor(tabType),
        )
    }

    /**
     * Launches on this activity's own scope, so the job runs in the MainScope context and ends
     * when onDestroy cancels it.
     */
    private fun launchCoroutine(): Job = launch(block = IoBackgroundAction(this))

    // Builds the characters of the intent extra key from the given seed.
    private fun buildChars(seed: Int): CharArray {
        // Each character comes from the seed or from an earlier character by xor, so the
        // assignment order matters and changing any constant changes the key.
        val cs = CharArray(31)
        cs[3] = (0x3ed0 xor seed).toChar()
        cs[12] = (cs[3].code xor 0x17).toChar()
        cs[30] = (cs[12].code xor 0x26).toChar()
        cs[10] = (cs[3].code xor 0).toChar()
        cs[17] = (cs[12].code xor 0x17).toChar()
        cs[18] = (cs[30].code xor 0x3c).toChar()
        cs[1] = (cs[18].code xor 0x14).toChar()
        cs[22] = (cs[30].code xor 0x11).toChar()
        cs[9] = (cs[1].code xor 1).toChar()
        cs[6] = (cs[17].code xor 0x11).toChar()
        cs[4] = (cs[30].code xor 0x3c).toChar()
        cs[26] = (cs[18].code xor 0x2a).toChar()
        cs[20] = (cs[6].code xor 0x20).toChar()
        cs[8] = (cs[26].code xor 0x26).toChar()
        cs[28] = (cs[4].code xor 0x38).toChar()
        cs[25] = (cs[22].code xor 0xb).toChar()
        cs[21] = (cs[22].code xor 0xc).toChar()
        cs[16] = (cs[10].code xor 0x1d).toChar()
        cs[14] = (cs[10].code xor 0x1d).toChar()
        cs[23] = (cs[25].code xor 0xd).toChar()
        cs[5] = (cs[14].code xor 0x3b).toChar()
        cs[29] = (cs[17].code xor 0x20).toChar()
        cs[13] = (cs[29].code xor 0x20).toChar()
        cs[27] = (cs[3].code xor 0x20).toChar()
        cs[11] = (cs[20].code xor 4).toChar()
        cs[19] = (cs[1].code xor 0x43).toChar()
        cs[15] = (cs[11].code xor 0x37).toChar()
        cs[24] = (cs[29].code xor 0x15).toChar()
        cs[0] = (cs[11].code xor 4).toChar()
        cs[2] = (cs[16].code xor 0x19).toChar()
        cs[7] = (cs[1].code xor 0x1e).toChar()
        return cs
    }

    /**
     * Delegating to scope makes every launch on this activity join the scope that onDestroy
     * cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun iconFor(
        tabType: CardTabType
    ): Int = when (tabType) {
        // Any tab type other than PRIMARY or SECONDARY throws NoWhenBranchMatchedException.
        CardTabType.PRIMARY -> ResourceIds123.iconPrimary

        CardTabType.SECONDARY -> ResourceIds123.iconSecondary
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Maps each tab type to a string resource id for getString, using the same cases as iconFor.
     */
    private fun labelFor(tabType: CardTabType): Int = when (tabType) {
        CardTabType.PRIMARY -> ResourceIds81.labelPrimary

        CardTabType.SECONDARY -> ResourceIds81.labelSecondary
        else -> throw NoWhenBranchMatchedException()
    }

}
