package solretia;

/**
 * Integer resources read by BankProfileConfigurationProvider (held as public non-final ints, like
 * ViewIds).
 */
public final class ConfigResourceIds {
    public static int CONFIGURED_INTEGER = bank.telvoro.mobilepay.R.integer.configured_integer;

    private ConfigResourceIds() {
    }
}
