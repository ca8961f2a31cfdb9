/*
 * Gives each thread its own FormatHolder. The holder is created on that thread's first get from a
 * fixed 16-character pattern, the current localisation's locale and the bank profile's time zone.
 * A thread keeps the holder it built first, so a later locale or time-zone change does not reach
 * that thread until its value is removed.
 */
package solretia;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;

import java.util.Locale;

public class DateFormatHolder extends ThreadLocal<FormatHolder> {

    DateFormatHolder() {}

    @Override
    protected FormatHolder initialValue() {

        Locale loc = ServiceLocator.get3(LanguageLocalisationProvider.class).getCurrentLocalisation().getLocale();

        // The pattern text is assembled character by character and interned before it is handed to
        // FormatHolder.
        char[] cs = new char[16];
        cs[2] = (char) (0xfffffecb ^ 0xfffffee5);
        cs[8] = (char) (cs[2] ^ 0x57);
        cs[5] = (char) (cs[2] ^ 0);
        cs[13] = (char) (cs[8] ^ 0x43);
        cs[12] = (char) (cs[5] ^ 0x66);
        cs[15] = (char) (cs[13] ^ 0x57);
        cs[11] = (char) (cs[15] ^ 0x25);
        cs[14] = (char) (cs[5] ^ 0x43);
        cs[4] = (char) (cs[15] ^ 0x20);
        cs[10] = (char) (cs[13] ^ 0x1a);
        cs[7] = (char) (cs[10] ^ 0x59);
        cs[9] = (char) (cs[13] ^ 0x43);
        cs[1] = (char) (cs[4] ^ 0x29);
        cs[6] = (char) (cs[10] ^ 0x59);
        cs[3] = (char) (cs[12] ^ 5);
        cs[0] = (char) (cs[13] ^ 0x5e);

        FormatHolder h = new FormatHolder(new String(cs).intern(), loc);

        // The time zone is applied after construction, so the pattern and locale come first and
        // the zone then governs how times are rendered.
        h.setTimeZone(ServiceLocator.get3(BankProfileConfigurationProvider.class).getTimeZone());

        return h;

    }

}
