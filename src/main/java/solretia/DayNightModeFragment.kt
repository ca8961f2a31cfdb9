package solretia

import android.os.Bundle
import android.view.View
import bank.telvoro.mobilepay.core.model.DayNightModeSetting
import bank.telvoro.mobilepay.service.DayNightModeProvider
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Settings page 3 of InnerSettingsActivity: the colour themes DayNightModeProvider offers, the
 * stored one checked. The button (ActionListBinding) stores the choice, applies the night mode and
 * restarts the main screen so every screen takes the theme.
 */
class DayNightModeFragment : BaseMvpFragment<Releasable, BadgeDefaults, ActionListBindingBase>() {

    private val dayNightModeProvider = ServiceLocator.get(DayNightModeProvider::class.java)
    private lateinit var adapter: SelectableOptionAdapter<DayNightModeSetting>

    override fun getLayoutResId(): Int = R.layout.settings_theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SelectableOptionAdapter(dayNightModeProvider.availableSettings, dayNightModeProvider.dayNightMode)
        build().recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
            adapter = this@DayNightModeFragment.adapter
            addItemDecoration(ItemDividerDecoration(requireContext()))
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun applyDayNightMode() {
        val selected = adapter.selectedItem ?: return
        dayNightModeProvider.setDayNightMode(selected)
        dayNightModeProvider.applyNightModeToSystem()
        MainActivity.startRecreate(requireContext())
    }
}
