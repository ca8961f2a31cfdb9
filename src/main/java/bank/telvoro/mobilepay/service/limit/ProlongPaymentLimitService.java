/*
 * Decides whether a payment's authorisation window may be extended. The window is measured from
 * the prolong timestamp that NfcPaymentLimitService holds. canProlong requires three things: the
 * time since that timestamp is under the configured timeout, fewer extensions than allowed have
 * been used, and the state is not BLOCKED. prolong counts an extension and can move the shared
 * timestamp. Timeout and allowed count are read once, at construction.
 */
package bank.telvoro.mobilepay.service.limit;

import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.AppLogger;
import solretia.AuthMethod;
import solretia.LimitType;
import solretia.StringTable;

import java.util.Date;

import static solretia.ServiceLocator.getService;

public class ProlongPaymentLimitService implements IService {
    private final int prolongTimeout;
    private final int prolongAllowedCount;
    private Date lastTransactionDate;
    private int prolongCount;
    private LimitType authState;

    public ProlongPaymentLimitService() {
        prolongCount = 0; // licznik przedluzen
        authState = LimitType.NONE; // stan autoryzacji
        prolongTimeout = getService(SaromService.class).getPaymentLimit().getProlongTimeout();
        prolongAllowedCount = getService(SaromService.class).getPaymentLimit().getProlongAllowedCount();
    }

    public boolean canProlong(final Date hceTransactionDate, final AuthMethod customerAuthenticationMethodType) {
        // Time since the stored prolong timestamp; with a timeout of 5000 and a timestamp set 2000
        // ms ago, the value 2000 passes the time check.
        final long diffMillis = System.currentTimeMillis() - getService(NfcPaymentLimitService.class).getLastTimestamp();

        AppLogger.log(StringTable.get(1836) + diffMillis + StringTable.get(1837) + (diffMillis < prolongTimeout));
        // Runs before the count check, so a count reset here lets the same call succeed.
        resetProlongIfExpired(hceTransactionDate, customerAuthenticationMethodType);

        AppLogger.log(StringTable.get(1838) + prolongCount + StringTable.get(1837) + prolongAllowedCount);
        // All three must hold. Example: allowed count 3, prolongCount 2, diffMillis 1000, timeout
        // 5000 gives true. prolongCount 3 gives false.
        if ((diffMillis < prolongTimeout) && (prolongCount < prolongAllowedCount) && (authState != LimitType.BLOCKED)) {
            AppLogger.log(StringTable.get(1839));
            return true;
        }

        AppLogger.log(StringTable.get(1840));
        return false;
    }

    public int getProlongCount() {
        return prolongCount;
    }

    private void resetProlongIfExpired(final Date hceTransactionDate, final AuthMethod customerAuthenticationMethodType) {
        // Only authenticated transactions reset the count, and only when no transaction date is
        // held or the held one is older than the timeout.
        if (customerAuthenticationMethodType != AuthMethod.NONE && (lastTransactionDate == null || System.currentTimeMillis() - lastTransactionDate.getTime() > prolongTimeout)) {
            AppLogger.log(StringTable.get(1835) + hceTransactionDate.getTime());
            lastTransactionDate = hceTransactionDate;
            prolongCount = 0;
        }
    }

    public void prolong(final Date hceTransactionDate) {
        setAuthState(LimitType.IN_PROGRESS);
        prolongCount++;
        AppLogger.log(StringTable.get(1841) + hceTransactionDate.getTime());

        // The shared timestamp moves only when this date equals the one recorded by
        // resetProlongIfExpired; Date.equals compares the millisecond values.
        if (lastTransactionDate != null && lastTransactionDate.equals(hceTransactionDate)) {
            AppLogger.log(StringTable.get(1842) + System.currentTimeMillis());
            getService(NfcPaymentLimitService.class).setLastTimestamp(System.currentTimeMillis());
        }
    }

    /**
     * BLOCKED makes canProlong return false whatever the time and count.
     */
    public void setAuthState(final LimitType paymentAuthState) {
        AppLogger.log(StringTable.get(1843) + paymentAuthState.name());
        this.authState = paymentAuthState;
    }
}
