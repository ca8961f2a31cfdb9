/*
 * Lets the user pick one pay experience from a list and stores it in the prefs service;
 * onViewCreated fills the adapter with every PayExperience constant with the stored one
 * preselected, and saveSelectionAndFinish writes the adapter's selection back.
 */
package solretia

import android.os.Bundle
import android.view.View
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.util.mapper.PayExperience
import androidx.recyclerview.widget.LinearLayoutManager

class PayExperienceFragment : BaseMvpFragment<Releasable, BadgeDefaults, PayExperienceBinding>() {
    companion object

    private lateinit var adapter: SelectableOptionAdapter<*>

    override fun getLayoutResId(): Int = ResourceIds46.payExperienceLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val options = PayExperience.values().toList()
        val savedExperience = ServiceLocator.get3(PrefsService::class.java).payExperience
        adapter = SelectableOptionAdapter(options, savedExperience)
        build().recyclerView.apply {
            // The orientation argument 1 is LinearLayoutManager.VERTICAL, with the list not
            // reversed.
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
            adapter = this@PayExperienceFragment.adapter
            addItemDecoration(ItemDividerDecoration(requireContext()))
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Saves experience preference and ends the activity.
     */
    fun saveSelectionAndFinish() {
        // The adapter is lateinit and set only in onViewCreated, so this must run after the view
        // exists; the cast holds because the adapter is built only from PayExperience values.
        val selectedExperience = adapter.selectedItem as PayExperience
        ServiceLocator.get3(PrefsService::class.java).payExperience = selectedExperience
        requireActivity().finish()
    }
}
