/*
 * Gives each thread its own FormatHolder through ThreadLocal, built on that thread's first get
 * from the current localisation's locale, a five-character pattern assembled by XOR, and the bank
 * profile's time zone.
 */
package solretia;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;

import java.util.Locale;

public class DateFormatHolder2 extends ThreadLocal<FormatHolder> {
    DateFormatHolder2() {}

    @Override
    protected FormatHolder initialValue() {
        // Locale and time zone are read only when a thread first asks, so a later change to either
        // does not reach holders already made.
        Locale locale = ServiceLocator.get3(LanguageLocalisationProvider.class).getCurrentLocalisation().getLocale();
        char[] patternChars = new char[5];
        patternChars[4] = (char) (0xffffec55 ^ 0xffffec38);
        patternChars[0] = (char) (patternChars[4] ^ 0x25);
        patternChars[3] = (char) (patternChars[0] ^ 0x25);
        patternChars[2] = (char) (patternChars[0] ^ 0x72);
        patternChars[1] = (char) (patternChars[4] ^ 0x25);
        String pattern = new String(patternChars).intern();
        FormatHolder result = new FormatHolder(pattern, locale);
        BankProfileConfigurationProvider config = ServiceLocator.get3(BankProfileConfigurationProvider.class);
        result.setTimeZone(config.getTimeZone());
        return result;
    }
}
