/*
 * Runs when a list item is selected. It reads the item's text from the adapter and splits it on a
 * one-character separator. The first piece is parsed as an integer app id, and the matching
 * NetworkBank is stored through the PrefsService obtained from ServiceLocator.
 */
package solretia;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import bank.telvoro.mobilepay.network.model.NetworkBank;
import bank.telvoro.mobilepay.service.PrefsService;

/**
 * Сохраняет выбранный в списке идентификатор приложения банка в настройках
 */
public class NetworkIdSelectionListener implements AdapterView.OnItemSelectedListener {
    final AppUpdateTermsFragment owner;
    
    final ArrayAdapter adapter;

    NetworkIdSelectionListener(final AppUpdateTermsFragment owner, final ArrayAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parentView, final View view, final int position, final long id) {
        final String item = (String) adapter.getItem(position);
        char[] separatorChars = new char[1];
        separatorChars[0] = 1409 ^ 1441;
        final String[] parts = item.split(new String(separatorChars).intern());
        // parseInt throws NumberFormatException unless the piece before the separator is a decimal
        // integer, so every item must start with its id.
        final int appId = Integer.parseInt(parts[0]);
        final PrefsService prefsService = ServiceLocator.get3(PrefsService.class);
        prefsService.setBankAppId(NetworkBank.valueOfAppId(appId));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parentView) {
        // нет действий
    }
}
