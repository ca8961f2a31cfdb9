/*
 * Activity that turns on the toolbar, takes its title from a string resource, and shows an
 * HceSettingsFragment as its content pane.
 */
package solretia

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity

class ToolbarActivity: ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3>()
{
	override fun isToolbarUsed(): Boolean = true

	override fun getToolbarTitle(): String = getPlainString(ResourceIds81.screenTitle)

	override fun onCreatePane(): HceSettingsFragment
	{
		return HceSettingsFragment()
	}

	companion object
	{
		const val NO_FLAGS = 0
	}
}
