package solretia;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;

import java.util.Locale;

/**
 * CardFormatter.getMonthYearFormat: month name and year in the app language and the bank's time zone.
 */
public class MonthYearFormatFactory extends ThreadLocal<FormatHolder> {
    MonthYearFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        Locale locale = ServiceLocator.get3(LanguageLocalisationProvider.class).getCurrentLocalisation().getLocale();
        FormatHolder result = new FormatHolder("MMMM yyyy", locale);
        result.setTimeZone(ServiceLocator.get3(BankProfileConfigurationProvider.class).getTimeZone());
        return result;
    }
}
