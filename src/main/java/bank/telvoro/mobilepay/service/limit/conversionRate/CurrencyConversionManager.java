package bank.telvoro.mobilepay.service.limit.conversionRate;

import android.content.Context;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.core.database.entity.ConversionRate;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.ConversionRateLoader;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

/**
 * Manages currency conversion operations using stored conversion rates.
 *
 * <p>Usage:
 *   <ol>
 *     <li>Call {@link #ensureRatesLoaded(Context)} during initialization.</li>
 *     <li>Call conversion methods; they block until rates are available.</li>
 *   </ol>
 */
public class CurrencyConversionManager implements IService {

    /** Rate count of an empty rate table. */
    public static final int NO_RATES = 0;

    /**
     * Opened once, when rates are known to be in the database; further countDown calls on an
     * opened latch do nothing, so marking twice is harmless.
     */
    private final CountDownLatch ratesLatch = new CountDownLatch(1);

    static {
        // Sets up this class's encoded strings.
        StringTable.register(CurrencyConversionManager.class, 35);
    }

    // ========================================================================
    // Public API
    // ========================================================================

    /**
     * Checks if conversion rates exist in the database.
     * If not, loads them and stores them.
     *
     * @param context used to load the rates when they are not in the DB
     */
    public void ensureRatesLoaded(final Context context) {
        // Any stored row counts as loaded, so an existing table is used as is and never reloaded
        // here.
        final boolean ratesExist =
                ServiceLocator.get(DatabaseService.class).getDatabaseConfig()
                        .getConversionRateDao()
                        .getCount() > NO_RATES;

        if (ratesExist) {
            markRatesLoaded();
            return;
        }

        // Load rates and store them
        final ConversionRateLoader rateLoader = new ConversionRateLoader();
        // The latch opens only when the loader calls back; if it never does, every conversion
        // throws after the wait timeout.
        rateLoader.load(context, this::storeRates);
    }

    /**
     * Finds the conversion rate for a given currency code.
     * Blocks until rates are available or the timeout expires.
     *
     * @param currencyCode the currency code
     * @return the conversion rate entry, or null if not found
     */
    public ConversionRate findRate(final String currencyCode) {
        waitForRates();
        return ServiceLocator.get(DatabaseService.class).getDatabaseConfig()
                .getConversionRateDao()
                .findByCurrencyCode(currencyCode);
    }

    /**
     * Converts an amount using the risky conversion rate.
     *
     * @param amount          the amount to convert
     * @param conversionRate  the rate entry from {@link #findRate(String)}
     * @return the converted amount
     * @throws IllegalStateException if conversionRate is null
     */
    public double convertWithRiskyRate(final double amount,
                                       final ConversionRate conversionRate) {
        if (conversionRate == null) {
            throw new IllegalStateException(StringTable.get(95));
        }
        // Unlike convertAmount this does not wait for rates; the caller passes an entry it already
        // has.
        return amount * conversionRate.getRiskyConversionRate();
    }

    /**
     * Converts an amount using the conversion rate of the given currency.
     *
     * @param amount         the amount to convert
     * @param currencyCode   the currency code
     * @return the converted amount, or null if no rate exists for the currency
     */
    @CheckForNull
    public Double convertAmount(final double amount,
                                final String currencyCode) {
        waitForRates();

        // The latch is already open after the wait above, so the second wait inside findRate
        // returns at once.
        final ConversionRate rate = findRate(currencyCode);
        if (rate == null) {
            // A missing rate gives null rather than 0, so callers can tell "no rate" from a zero
            // result.
            return null;
        }
        return amount * rate.getConversionRate();
    }

    // ========================================================================
    // Internal helpers
    // ========================================================================

    /**
     * Stores the loaded rates into the database.
     *
     * @param rates list of conversion rate entities
     */
    private void storeRates(final List<ConversionRate> rates) {
        ServiceLocator.get(DatabaseService.class).getDatabaseConfig()
                .getConversionRateDao()
                .insertAll(rates);
        // The insert comes before the release, so threads woken by the latch already find the
        // rows.
        markRatesLoaded();
    }

    /**
     * Marks all rates as loaded and releases waiting threads.
     */
    private void markRatesLoaded() {
        ratesLatch.countDown();
    }

    /**
     * Blocks the calling thread until rates are loaded or a timeout occurs.
     */
    private void waitForRates() {
        boolean success = false;
        try {
            // Waits at most 3 seconds; an interrupt is treated like a timeout and ends in the
            // exception below.
            success = ratesLatch.await(3, TimeUnit.SECONDS);
        } catch (final InterruptedException ex) {
            // handled below
        }
        if (!success) {
            throw new IllegalStateException(StringTable.get(94));
        }
    }
}
