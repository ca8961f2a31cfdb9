package solretia;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;

import java.util.Locale;

/**
 * CardFormatter.getYearFormat: the year in the app language and the bank's time zone.
 */
public class YearFormatFactory extends ThreadLocal<FormatHolder> {
    YearFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        Locale locale = ServiceLocator.get3(LanguageLocalisationProvider.class).getCurrentLocalisation().getLocale();
        FormatHolder result = new FormatHolder("yyyy", locale);
        result.setTimeZone(ServiceLocator.get3(BankProfileConfigurationProvider.class).getTimeZone());
        return result;
    }
}
