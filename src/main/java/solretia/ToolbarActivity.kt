package solretia

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity

class ToolbarActivity: ProjectBaseActivity<Swarm, SwarmZilla, ApkSig>()
{
	override val isToolbarUsed: Boolean
		get() = true
	override val toolbarTitle: String
		get() = getPlainString(ResourceIds81.screenTitle)

	/**
	 * Each call creates a new fragment instance.
	 */
	override fun onCreatePane(): HceSettingsFragment
	{
		return HceSettingsFragment.newInstance()
	}

	companion object
	{
		const val NO_FLAGS = 0
	}
}
