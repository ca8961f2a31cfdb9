/*
 * Turns a spinner selection into a backend profile, saves it through the preferences holder, and
 * then adjusts the bank-id spinner on the activation screen. The label goes from the adapter to
 * BackendProfile.fromLabel, and the profile is stored before any view is changed.
 */
package solretia

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import bank.telvoro.mobilepay.network.BackendProfile

public class BackendProfileSelectListener(
    private val adapter: ArrayAdapter<String>,
    private val profileStore: PrefsHost,
    private val settingsBinding: ActivationWelcomeBinding
) : AdapterView.OnItemSelectedListener {
    public override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selectedLabel: String? = adapter.getItem(position)

        // A position with no item leaves both the stored profile and the view untouched.
        if (selectedLabel == null) {
            return
        }

        val profile: BackendProfile = BackendProfile.fromLabel(selectedLabel)

        PrefsHost.prefsOf(profileStore).setBackendProfile(profile)
        // A bank-id spinner already set to GONE stays gone; only a visible or invisible one is
        // switched.
        if (settingsBinding.activationNetworkBankIdSpinner.visibility != View.GONE) {
            val shouldHide: Boolean = profile == BackendProfile.MOCK
            settingsBinding.activationNetworkBankIdSpinner.visibility =
                if (shouldHide) {
                    // INVISIBLE keeps the spinner's layout space, so choosing MOCK hides it
                    // without shifting the screen.
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }
    }

    public override fun onNothingSelected(parent: AdapterView<*>?): Unit = Unit
}
