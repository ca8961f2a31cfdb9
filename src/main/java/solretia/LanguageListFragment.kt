/*
 * Shows the available localisations as a vertical selectable list with the current language
 * preselected. On confirmSelection it tracks an analytics event carrying the chosen language code,
 * stores that code as the language tag and restarts through MainActivity. onViewCreated must run
 * first, because it creates the adapter that holds the selection.
 */
package solretia

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import androidx.recyclerview.widget.LinearLayoutManager

class LanguageListFragment : BaseMvpFragment<Releasable, BadgeDefaults, SettingsLanguageBinding>() {

    companion object

    /**
     * Created in onViewCreated, so reading it earlier (for example from confirmSelection) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SelectableOptionAdapter<LocaleResource>
    /**
     * Resolved when the fragment is constructed, so the locator must already hold the provider at
     * that point.
     */
    private val localisationProvider = ServiceLocator.get(LanguageLocalisationProvider::class.java)
    override fun getLayoutResId(): Int = R.layout.settings_language

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        val localisations = localisationProvider.getLocalisations()
        val selectedLanguage = localisations.findSelectedLanguage()
        // The adapter gets the full list and the preselected entry, and its selectedItem is what
        // confirmSelection later reads.
        adapter = SelectableOptionAdapter(localisations, selectedLanguage)
        build().settingsLanguageRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@LanguageListFragment.adapter
            addItemDecoration(ItemDividerDecoration(requireContext()))
        }
        super.onViewCreated(view, savedInstanceState)
    }

    // Falls back to the provider's selected localisation when the current language is not in the list
    private fun List<LocaleResource>.findSelectedLanguage(): LocaleResource
    {
        val selectedLanguageCode = localisationProvider.getCurrentLocalisation().languageCode

        // Matches on languageCode only and takes the first hit, e.g. current code "de" with
        // entries "en","de" yields the "de" entry.
        return find { it.languageCode == selectedLanguageCode } ?: localisationProvider.getSelectedLocalisation()
    }

    fun confirmSelection()
    {
        // Assumes an item is selected; with no selection the !! throws NullPointerException before
        // anything is tracked.
        val selectedLanguage = adapter.selectedItem!!
        val languageCode = selectedLanguage.languageCode
        val analyticsService = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        val eventParams = EventParams.create()

        // Each key character comes by XOR from a constant or an earlier character, so these
        // assignments must stay in this order.
        val keyChars = CharArray(9)
        keyChars[3] = (0xffffe841 xor 0xffffe81e).toInt().toChar()
        keyChars[7] = (keyChars[3].code xor 0x2a).toChar()
        keyChars[5] = (keyChars[7].code xor 0x14).toChar()
        keyChars[6] = (keyChars[7].code xor 0x19).toChar()
        keyChars[1] = (keyChars[3].code xor 0x3a).toChar()
        keyChars[4] = (keyChars[6].code xor 0x1a).toChar()
        keyChars[2] = (keyChars[5].code xor 0x16).toChar()
        keyChars[0] = (keyChars[7].code xor 0x1b).toChar()
        keyChars[8] = (keyChars[6].code xor 9).toChar()
        val params = eventParams.put(String(keyChars).intern(), languageCode)

        // The event name is built the same way, with nineteen characters chained from
        // eventChars[5].
        val eventChars = CharArray(19)
        eventChars[5] = (0xffffcadf xor 0xffffca80).toInt().toChar()
        eventChars[7] = (eventChars[5].code xor 0x3e).toChar()
        eventChars[0] = (eventChars[5].code xor 0x3c).toChar()
        eventChars[15] = (eventChars[5].code xor 0x2c).toChar()
        eventChars[16] = (eventChars[5].code xor 0x3e).toChar()
        eventChars[6] = (eventChars[0].code xor 0xf).toChar()
        eventChars[13] = (eventChars[15].code xor 0x16).toChar()
        eventChars[9] = (eventChars[6].code xor 0xb).toChar()
        eventChars[12] = (eventChars[9].code xor 0).toChar()
        eventChars[17] = (eventChars[15].code xor 5).toChar()
        eventChars[10] = (eventChars[9].code xor 0x12).toChar()
        eventChars[18] = (eventChars[7].code xor 4).toChar()
        eventChars[8] = (eventChars[0].code xor 0xd).toChar()
        eventChars[1] = (eventChars[16].code xor 0xd).toChar()
        eventChars[11] = (eventChars[10].code xor 0x14).toChar()
        eventChars[14] = (eventChars[17].code xor 0x29).toChar()
        eventChars[3] = (eventChars[5].code xor 0x3c).toChar()
        eventChars[4] = (eventChars[6].code xor 7).toChar()
        eventChars[2] = (eventChars[16].code xor 8).toChar()
        // Tracking happens before the language tag changes and the restart is started.
        analyticsService.trackViewItem(String(eventChars).intern(), params)

        // Stored before startRecreate so the provider already holds the new tag when the restart
        // begins.
        localisationProvider.setLanguageTag(languageCode)
        MainActivity.startRecreate(requireContext())
    }
}
