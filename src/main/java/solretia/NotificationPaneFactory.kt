package solretia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.CompoundButton
import bank.telvoro.mobilepay.service.PrefsService

/**
 * Settings page 4 of InnerSettingsActivity: the in-app notifications switch, stored as soon as it
 * changes.
 */
class NotificationPaneFactory : PaneFragment() {

    private val prefsService = ServiceLocator.get(PrefsService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_notifications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<CompoundButton>(view, R.id.settings_in_app_notifications).apply {
            isChecked = prefsService.notificationsEnabled
            setOnCheckedChangeListener { _, checked -> prefsService.setNotificationsEnabled(checked) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationPaneFactory = NotificationPaneFactory()
    }
}
