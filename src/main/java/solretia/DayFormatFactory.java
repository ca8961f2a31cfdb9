package solretia;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;

import java.util.Locale;

/**
 * CardFormatter.getDayFormat: the day of the month in the app language and the bank's time zone.
 */
public class DayFormatFactory extends ThreadLocal<FormatHolder> {
    DayFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        Locale locale = ServiceLocator.get3(LanguageLocalisationProvider.class).getCurrentLocalisation().getLocale();
        FormatHolder result = new FormatHolder("d", locale);
        result.setTimeZone(ServiceLocator.get3(BankProfileConfigurationProvider.class).getTimeZone());
        return result;
    }
}
