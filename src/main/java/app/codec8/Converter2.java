package app.codec8;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

// A currency of the SDK's amounts, written from its callers (codec8.AmountParser, pricing.Price, session7.NamedValue,
// registry.CurrencyInfo, config5.*). Callers compare currencies by reference, so there is one instance per code.
public final class Converter2 {
    private static final Map<String, Converter2> byCode = new HashMap<>();

    private final Currency currency;

    private Converter2(Currency currency) {
        this.currency = currency;
    }

    // The instance for an ISO 4217 alphabetic code; IllegalArgumentException for an unknown code.
    public static synchronized Converter2 forCurrencyCode(String code) {
        Currency currency = Currency.getInstance(code);
        Converter2 result = byCode.get(currency.getCurrencyCode());
        if (result == null) {
            result = new Converter2(currency);
            byCode.put(currency.getCurrencyCode(), result);
        }
        return result;
    }

    // The account currency as the configuration gives it: an alphabetic code, or a numeric one in decimal digits.
    public static Converter2 DeviceId(String code) {
        if (!code.isEmpty() && code.chars().allMatch(Character::isDigit)) {
            return fromNumeric(Integer.parseInt(code));
        }
        return forCurrencyCode(code);
    }

    // The instance for the numeric code as EMV carries it (two bytes of BCD, e.g. 0x0978 for 978).
    public static Converter2 fromCode(int bcd) {
        return fromNumeric(Integer.parseInt(Integer.toHexString(bcd)));
    }

    private static Converter2 fromNumeric(int numeric) {
        for (Currency currency : Currency.getAvailableCurrencies()) {
            if (currency.getNumericCode() == numeric) {
                return forCurrencyCode(currency.getCurrencyCode());
            }
        }
        throw new IllegalArgumentException(String.valueOf(numeric));
    }

    public final String getCurrencyCode() {
        return currency.getCurrencyCode();
    }

    // Digits after the decimal point; -1 for codes without one (AmountParser then asks Currency again).
    public final int getFractionDigits() {
        return currency.getDefaultFractionDigits();
    }
}
