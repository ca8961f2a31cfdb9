package solretia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.CompoundButton
import bank.telvoro.mobilepay.service.PrefsService

/**
 * Settings page 1 of InnerSettingsActivity: whether the dashboard shows its banner and its offers.
 * Each switch stores its value as soon as it changes.
 */
class DisplayPaneFactory : PaneFragment() {

    private val prefsService = ServiceLocator.get(PrefsService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<CompoundButton>(view, R.id.settings_show_banner).apply {
            isChecked = prefsService.showBanner
            setOnCheckedChangeListener { _, checked -> prefsService.setShowBanner(checked) }
        }
        ViewCompat.requireViewById<CompoundButton>(view, R.id.settings_show_promo).apply {
            isChecked = prefsService.showPromo
            setOnCheckedChangeListener { _, checked -> prefsService.setShowPromo(checked) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DisplayPaneFactory = DisplayPaneFactory()
    }
}
