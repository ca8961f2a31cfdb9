/*
 * Turns a spinner selection into a BackendProfile, stores it through the PrefsService from
 * ServiceLocator, then adjusts the host fragment's network bank ID spinner.
 */
package solretia;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import bank.telvoro.mobilepay.network.BackendProfile;
import bank.telvoro.mobilepay.service.PrefsService;

public class BackendProfileListener implements AdapterView.OnItemSelectedListener {
	final ArrayAdapter adapter;
	final AppUpdateTermsFragment host;

	BackendProfileListener(final AppUpdateTermsFragment host, final ArrayAdapter profileAdapter) {
		this.host = host;
		this.adapter = profileAdapter;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Adapter items are read as strings, so a non-string item makes this cast throw
		// ClassCastException.
		final BackendProfile selectedProfile = BackendProfile.fromString(
				(String) this.adapter.getItem(position));

		ServiceLocator.get(PrefsService.class)
				.setBackendProfile(selectedProfile);

		// A spinner that is GONE stays GONE; otherwise MOCK hides it but keeps its layout space,
		// and any other profile shows it.
		if (host.getBinding().networkBankIdSpinner.getVisibility() != View.GONE) {
			host.getBinding().networkBankIdSpinner.setVisibility(
					selectedProfile == BackendProfile.MOCK ? View.INVISIBLE : View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) { }
}
