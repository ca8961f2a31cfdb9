package bank.telvoro.mobilepay.service.limit;

import android.text.TextUtils;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.CardStatus;

import java.util.Locale;

import javax.annotation.CheckForNull;

/**
 * Maps a currency string to an integer code through the CardStatus constants.
 */
public class SendMoneyLimitService implements IService {
    @CheckForNull
    public Integer getLimitForCurrency(final String currency) {
        if (TextUtils.isEmpty(currency))
            return null;

        try {
            // The string is upper-cased with the default locale and trimmed; a null or empty
            // string, or a name matching no CardStatus constant, yields null.
            return CardStatus.toCode(CardStatus.valueOf(currency.toUpperCase(Locale.getDefault()).trim()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
