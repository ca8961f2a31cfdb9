/*
 * Enforces contactless payment limits with two kinds of state: per-card limit entries keyed by
 * card id, and a daily cumulative tracker. Both are stored through the payment-limits DAO. init
 * must run first: it reads the local currency and loads both states, and checkInitialized throws
 * while that currency is null. Foreign amounts are converted with CurrencyConversionManager before
 * any limit check. selectAuthMethod chooses the authentication level, registerPayment records the
 * amount, and applyAuthentication settles pending card amounts after authentication.
 * checkTransaction handles the daily window, and setLastTimestamp stores the time that
 * ProlongPaymentLimitService reads.
 */
package bank.telvoro.mobilepay.service.limit;

import android.text.TextUtils;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.core.database.entity.ConversionRate;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.limit.conversionRate.CurrencyConversionManager;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.AppFeatureInfo;
import solretia.AppLogger;
import solretia.AuthMethod;
import solretia.CumulativeLimitTracker;
import solretia.ConnectionState;
import solretia.ItemSource2;
import solretia.StringTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static solretia.ServiceLocator.getService;

public class NfcPaymentLimitService implements IService {
    private final ItemSource2 paymentLimitsDao;
    /**
     * Daily cumulative tracker, set by init and written back through the DAO after each change.
     */
    private CumulativeLimitTracker limitState;
    private String localCurrency;
    /**
     * Per-card limit entries keyed by card id; null until init loads them.
     */
    private Map<String, AppFeatureInfo> cardLimits;

    public NfcPaymentLimitService() {
        // DatabaseService must be registered before this service is constructed.
        this.paymentLimitsDao = getService(DatabaseService.class).getDatabaseConfig().getPaymentLimitsDao();
    }

    public void init() {
        // The local currency must be set before initLimits, because it checks that value.
        localCurrency = getService(SaromService.class).getPaymentLimit().getLocalCurrency();
        initLimits();
    }

    private void checkInitialized() {
        // Each guarded operation calls this first; a null local currency means init has not run.
        if (localCurrency == null)
            throw new IllegalStateException(StringTable.get(41));
    }

    public boolean isLocalCurrency(final String currencyCode) {
        // Case-insensitive, so a local "EUR" matches the code "eur"; any code gives false while
        // the local currency is unset.
        boolean result = localCurrency != null && localCurrency.equalsIgnoreCase(currencyCode);
        AppLogger.log(StringTable.get(61) + result + StringTable.get(62) + currencyCode);
        return result;
    }

    public AuthMethod selectAuthMethod(final String cardId, double transactionAmount, final String currencyCode) {
        checkInitialized();
        AppFeatureInfo cardLimit = getOrCreateCardLimit(cardId);

        // a foreign-currency amount is converted to the local currency before the limits are checked
        if (!isLocalCurrency(currencyCode)) {
            ConversionRate convertedCurrency = getService(CurrencyConversionManager.class).findRate(currencyCode);
            // Without a rate the amount cannot be compared, so strong authentication is required.
            if (convertedCurrency == null) {
                AppLogger.log(StringTable.get(42) + currencyCode + StringTable.get(43));
                return AuthMethod.STRONG;
            }
            AppLogger.log(StringTable.get(42) + currencyCode + StringTable.get(44));
            transactionAmount = getService(CurrencyConversionManager.class).convertWithRiskyRate(transactionAmount, convertedCurrency);
        } else
            AppLogger.log(StringTable.get(45));

        // Over the card's limit gives STRONG. Needing authentication gives WEAK only when the
        // stored pending operation id equals the FAILED name of ConnectionState, and STRONG
        // otherwise. Anything else needs no authentication.
        if (cardLimit.wouldExceedLimit(transactionAmount)) {
            AppLogger.log(StringTable.get(46));
            return AuthMethod.STRONG;
        } else if (cardLimit.requiresAuth(transactionAmount)) {
            AppLogger.log(StringTable.get(47));
            final String opid = getService(PrefsService.class).getPendingOperationId();

            if (ConnectionState.FAILED.name().equals(opid)) {
                return AuthMethod.WEAK;
            }
            AppLogger.log(StringTable.get(48));
            return AuthMethod.STRONG;
        } else {
            AppLogger.log(StringTable.get(49));
            return AuthMethod.NONE;
        }
    }

    public boolean registerPayment(final AuthMethod authenticationMethodType, final String cardId, double transactionAmount, final String currencyCode) {
        checkInitialized();
        AppFeatureInfo cardLimit = getOrCreateCardLimit(cardId);
        boolean currencyIsSame;
        // currencyIsSame is true when the amount is local or could be converted; with no rate,
        // nothing is recorded and false is returned.
        if (!isLocalCurrency(currencyCode)) {
            ConversionRate conversionRate = getService(CurrencyConversionManager.class).findRate(currencyCode);
            if (conversionRate == null) {
                AppLogger.log(StringTable.get(50) + currencyCode + StringTable.get(51));
                currencyIsSame = false;
            } else {
                AppLogger.log(StringTable.get(50) + currencyCode + StringTable.get(52));
                transactionAmount = getService(CurrencyConversionManager.class).convertWithRiskyRate(transactionAmount, conversionRate);
                currencyIsSame = true;
            }
        } else {
            AppLogger.log(StringTable.get(53));
            currencyIsSame = true;
        }

        if (currencyIsSame) {
            // The daily tracker accumulates for every authentication method, strong ones included,
            // and is persisted before the card entry changes.
            this.limitState.accumulate(transactionAmount);
            paymentLimitsDao.setFilter(this.limitState);
            // NONE both reserves and records on the card, WEAK only records, and strong methods
            // leave the card entry as it is.
            switch (authenticationMethodType) {
                case NONE:
                    cardLimit.reserve(transactionAmount);
                    cardLimit.recordPayment(transactionAmount);
                    break;
                case WEAK:
                    cardLimit.recordPayment(transactionAmount);
                    break;
                case STRONG:
                case STRONG_ALTERNATIVE:
                    AppLogger.log(StringTable.get(54));
                    break;
                default:
                    break;
            }

            // Card entries are saved for every method, which also persists an entry that
            // getOrCreateCardLimit has just created.
            saveLimits();
            return true;
        }
        return false;
    }

    public boolean checkTransaction(final Date transactionDate, double transactionAmount, final String currencyCode) {
        checkInitialized();
        boolean couldProceed;
        // On the tracker's current day, the converted amount is checked against the daily limit,
        // and a missing rate gives false.
        if (limitState.isSameDay(transactionDate)) {
            AppLogger.log(StringTable.get(55));
            if (!isLocalCurrency(currencyCode)) {
                ConversionRate rate = getService(CurrencyConversionManager.class).findRate(currencyCode);
                if (rate == null) {
                    AppLogger.log(StringTable.get(56) + currencyCode + StringTable.get(57));
                    couldProceed = false;
                } else {
                    AppLogger.log(StringTable.get(56) + currencyCode + StringTable.get(58));
                    transactionAmount = getService(CurrencyConversionManager.class).convertWithRiskyRate(transactionAmount, rate);
                    couldProceed = true;
                }
            } else {
                AppLogger.log(StringTable.get(59));
                couldProceed = true;
            }

            if (couldProceed)
                return limitState.exceedsLimit(transactionAmount);
            return false;
        } else {
            // A new day resets the accumulator and moves the tracker's date to this transaction,
            // then returns false without checking the amount.
            AppLogger.log(StringTable.get(60));
            limitState.resetAccumulator();
            limitState.setLastTxnDate(transactionDate);
            paymentLimitsDao.setFilter(limitState);
            return false;
        }
    }

    public void applyAuthentication(final AuthMethod authenticationMethodType) {
        checkInitialized();
        AppLogger.log(StringTable.get(63) + authenticationMethodType.name());
        // WEAK commits the pending amounts of all cards as they are. Strong methods discard them
        // first and then commit. Any other method, NONE included, throws.
        switch (authenticationMethodType) {
            case WEAK:
                break;
            case STRONG:
            case STRONG_ALTERNATIVE:
                cardLimits.values().forEach(AppFeatureInfo::discardPending);
                break;
            default:
                throw new IllegalStateException(StringTable.get(64));
        }
        cardLimits.values().forEach(AppFeatureInfo::commitPending);
        saveLimits();
    }

    public double getCardCumulative(final String cardId) {
        // Returns 0 for an unknown card id; cardLimits must already be loaded, so init must have
        // run.
        if (cardLimits.get(cardId) == null)
            return 0d;

        return cardLimits.get(cardId).getPendingAmount();
    }

    public double getCardBalance(final String cardId) {
        if (cardLimits.get(cardId) == null)
            return 0d;

        return cardLimits.get(cardId).getCumulative();
    }

    private AppFeatureInfo getOrCreateCardLimit(final String cardId) {
        AppLogger.log(StringTable.get(39) + cardId);
        // A new entry exists only in memory until saveLimits writes all entries.
        if (cardLimits.get(cardId) == null) {
            AppLogger.log(StringTable.get(40) + cardId);
            cardLimits.put(cardId, createCardLimit(cardId));
        }
        return cardLimits.get(cardId);
    }

    private AppFeatureInfo createCardLimit(final String cardId) {
        AppFeatureInfo result = new AppFeatureInfo(cardId);
        result.init();
        return result;
    }

    private void saveLimits() {
        // Writes every card entry, not only the one that changed.
        paymentLimitsDao.setItems(cardLimits.values());
    }

    private void initLimits() {
        checkInitialized();
        // The tracker is loaded before the card entries; both read the DAO.
        loadLimitState();
        loadCardLimits();
    }

    private void loadCardLimits() {
        List<AppFeatureInfo> items = paymentLimitsDao.getItems();
        // With no stored entries, legacy entries from prefs are migrated: those with an empty card
        // id are dropped, the rest are stored, and the legacy pref entry is cleared.
        if (items.isEmpty()) {
            items = loadLegacyLimits().stream().filter(limitInfo -> !TextUtils.isEmpty(limitInfo.getCardId())).collect(Collectors.toList());
            paymentLimitsDao.setItems(items);
            getService(PrefsService.class).clearLegacyEntry();
        }
        // Each entry is initialised before being keyed by card id; two entries with the same card
        // id make Collectors.toMap throw IllegalStateException.
        cardLimits = items.stream().peek(featureInfo -> featureInfo.init()).collect(Collectors.toMap(AppFeatureInfo::getCardId, appFeatureInfo -> appFeatureInfo));
    }

    private List<AppFeatureInfo> loadLegacyLimits() {
        final Map<String, AppFeatureInfo> legacyAppFeatures = getService(PrefsService.class).getLegacyAppFeatures();
        return new ArrayList<>(legacyAppFeatures.values());
    }

    private void loadLimitState() {
        limitState = paymentLimitsDao.getState();
        // Fallback order: the stored state, then a legacy state built from prefs (stored, with its
        // prefs cleared), then a new empty tracker.
        if (limitState == null) {
            limitState = createLegacyLimitState();
            if (limitState != null) {
                paymentLimitsDao.setFilter(limitState);
                getService(PrefsService.class).clearLegacyEntries();
            }
            if (limitState == null)
                limitState = new CumulativeLimitTracker();
        }
        // The configured daily limit replaces any stored limit on every load, and the state is
        // saved again.
        limitState.setLimit(getService(SaromService.class).getPaymentLimit().getCumulativeDaily());
        paymentLimitsDao.setFilter(limitState);
    }

    private CumulativeLimitTracker createLegacyLimitState() {
        PrefsService prefsService = getService(PrefsService.class);
        // With all three legacy values at zero there is nothing to migrate.
        if (prefsService.getLegacyTimestampA() == 0L
                && prefsService.getLegacyTimestampB() == 0L
                && prefsService.getLegacyAccumulator() == 0d)
            return null;

        final CumulativeLimitTracker result = new CumulativeLimitTracker();
        result.setAccumulator(prefsService.getLegacyAccumulator());
        result.setLimit(getService(SaromService.class).getPaymentLimit().getCumulativeDaily());
        result.setLastTxnTime(prefsService.getLegacyTimestampB());
        result.setProlongTime(prefsService.getLegacyTimestampA());
        return result;
    }

    public void setLastTimestamp(final long value) {
        // This is the prolong time that ProlongPaymentLimitService reads as the start of its
        // window; it is persisted right away.
        limitState.setProlongTime(value);
        paymentLimitsDao.setFilter(limitState);
    }

    public long getLastTimestamp() {
        return limitState.getProlongTime();
    }

    public String getLocalCurrency() {
        // Throws NullPointerException until init has set the currency.
        return Objects.requireNonNull(localCurrency);
    }
}
