package solretia;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;

import java.util.Locale;

/**
 * CardFormatter.getDateFormat: day, month and year in the app language and the bank's time zone.
 */
public class DateFormatFactory extends ThreadLocal<FormatHolder> {
    DateFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        Locale locale = ServiceLocator.get3(LanguageLocalisationProvider.class).getCurrentLocalisation().getLocale();
        FormatHolder result = new FormatHolder("dd.MM.yyyy", locale);
        result.setTimeZone(ServiceLocator.get3(BankProfileConfigurationProvider.class).getTimeZone());
        return result;
    }
}
