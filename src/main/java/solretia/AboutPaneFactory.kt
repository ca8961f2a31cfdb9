package solretia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.TextView

/**
 * Settings page 6 of InnerSettingsActivity: the app's name and the version installed.
 */
class AboutPaneFactory : PaneFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.settings_about_name).setText(R.string.app_name)
        ViewCompat.requireViewById<TextView>(view, R.id.settings_about_version).text =
            getString(R.string.settings_about_version, PackageVersions.getVersionName(requireContext().packageName))
    }

    companion object {
        @JvmStatic
        fun newInstance(): AboutPaneFactory = AboutPaneFactory()
    }
}
