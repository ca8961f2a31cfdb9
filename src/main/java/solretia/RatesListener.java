/*
 * Callback that receives the list of conversion rates once they are loaded.
 */
package solretia;

import bank.telvoro.mobilepay.core.database.entity.ConversionRate;

import java.util.List;

public interface RatesListener {
    void onRatesLoaded(final List<ConversionRate> rates);
}
