/*
 * Static helpers for a wallet's card-emulation flow. They inspect a wallet card's nested session
 * and entry maps to read its provider type, token, issuer card id and token reference, choose an
 * authentication method, and gate whether emulation may be enabled for a card. They also build
 * enrollment parameters and start enrollment on the wallet, reconcile enrolled card ids across
 * preferences, wallet and local database, and format error texts. The class keeps no state beyond
 * one length constant; shared state lives in services fetched from ServiceLocator, such as the
 * card state service, preferences and the card database. collectActiveCards appends session ids to
 * the enrolled list in preferences, and loadEnrolledCards later reads that list back and resolves
 * each id through the wallet and through findRestCard, which depends on the same
 * shortenIssuerCardId rule that buildCard applies.
 */
package solretia;

import android.content.ComponentName;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.BackendProfile;
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2;
import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.UnWrappedMDESPayload;
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolledData;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.transaction.WalletCardHceStateService;

import fr.welvivik.exposed.WelvivikHostApduService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static methods and one constant, so it keeps nothing between calls. Anything shared
 * lives in the objects passed in or in services fetched from ServiceLocator at the moment of use.
 */
public class HceCardHelper {

    /**
     * Length cap used by shortenIssuerCardId. Ids shorter than 32 pass unchanged, and ids of 32 or
     * more are cut to their first 16 plus last 16 characters, so a shortened id is never longer
     * than 32.
     */
    private final static int MAX_ID_LENGTH = 32;

    /**
     * Returns the provider of the first account entry found by walking the card's cookie map and
     * then each session's entry map in iteration order. Sessions with no entries add nothing to
     * the flatMap. The result is null when the card has no entries, or when that first entry's
     * provider is null, because Optional.map turns a null result into empty. Callers compare the
     * result with Provider8.HCE by identity, so null simply fails those checks.
     */
    public static Provider8 getCardType(final CredentialWrapper card) {
        // The multi-entry check runs first. Every call on a card with two or more entries
        // therefore writes a warning and sends an analytics event, and repeated calls repeat both.
        logCardSummary(card);

        // Which entry counts as first depends on the ordering of the underlying maps. For a card
        // with several entries the chosen provider can therefore vary with map order, and
        // logCardSummary reports exactly those cards.
        return card.getCookies().values().stream()
                .flatMap(item -> item.getEntries().values().stream())
                .findFirst()
                .map(AccountStore::getProvider)
                .orElse(null);
    }

    /**
     * Picks the token of the same first entry that getCardType uses. A card with no entries, or
     * whose first entry has a null token, yields null. findCardByAppId compares against these
     * getToken values across all entries, not just the first.
     */
    public static String getCardIdentifier(final CredentialWrapper card) {
        logCardSummary(card);

        return card.getCookies().values().stream()
                .flatMap(item -> item.getEntries().values().stream())
                .findFirst()
                .map(AccountStore::getToken)
                .orElse(null);
    }

    /**
     * Only StreamImpl entries carry an issuer card id here; other AccountStore kinds are passed
     * over. Returns the value from the first StreamImpl found across all sessions, which may
     * itself be null, and returns null when no StreamImpl exists. loadEnrolledCards and
     * collectActiveCards use it as the second field of VerificationCardEnrolledData, and
     * loadEnrolledCards skips a card when it is null.
     */
    public static String getIssuerCardId(final CredentialWrapper card) {
        logCardSummary(card);

        for (final SessionInfo store : card.getCookies().values()) {
            for (final AccountStore info : store.getEntries().values()) {
                // The instanceof test is what limits the search to StreamImpl. A plain
                // AccountStore earlier in iteration order does not end the loop, so a StreamImpl
                // that comes later is still found.
                if (info instanceof StreamImpl) {
                    return ((StreamImpl) info).getIssuerCardId();
                }
            }
        }

        // Also reached for a card with an empty cookie map or only empty sessions.
        return null;
    }

    /**
     * Decides on the first StreamImpl entry only. If that entry has a token reference the result
     * is true, and no later StreamImpl in the same or another session is consulted. A card without
     * any StreamImpl gives false, which makes both canEnableHce and collectActiveCards reject it.
     */
    public static boolean hasTokenReference(final CredentialWrapper card) {
        logCardSummary(card);

        for (final SessionInfo store : card.getCookies().values()) {
            for (final AccountStore account : store.getEntries().values()) {
                if (account instanceof StreamImpl) {
                    // Returns from inside both loops at the first StreamImpl, whatever its token
                    // reference holds.
                    return ((StreamImpl) account).getTokenReference() != null;
                }
            }
        }

        return false;
    }

    /**
     * Reads the first entry of the first session that has any entries and reports whether its
     * provider is Provider8.HCE. Empty sessions are skipped rather than ending the search, and a
     * card with no entries gives false. Given the same map ordering, this tests the entry
     * getCardType would pick, but it returns false instead of null when there is nothing to test.
     */
    public static boolean isPrimaryKind(final CredentialWrapper card) {
        logCardSummary(card);

        for (SessionInfo session : card.getCookies().values()) {
            final Iterator<AccountStore> iterator = session.getEntries().values().iterator();
            // Only this session's first entry is read. An empty session lets the outer loop move
            // on to the next one.
            if (iterator.hasNext()) {
                final AccountStore meta = iterator.next();
                return Provider8.HCE == meta.getProvider();
            }
        }

        return false;
    }

    /**
     * Scans every card, session and entry in wallet order and returns the first card holding any
     * entry whose token equals emvAppId. The whole card is returned even when the match sits in a
     * later session. Unlike the single-card getters, it does not run the multi-entry check.
     * emvAppId must not be null because equals is called on it. Returns null when nothing matches
     * or the wallet holds no cards.
     */
    public static CredentialWrapper findCardByAppId(final WalletFacade wallet, final String emvAppId) {
        for (final Map.Entry<String, CredentialWrapper> entry : wallet.getCards().entrySet()) {
            final CredentialWrapper card = entry.getValue();
            for (final Map.Entry<String, SessionInfo> session : card.getCookies().entrySet()) {
                for (final Map.Entry<String, AccountStore> account : session.getValue().getEntries().entrySet()) {
                    final AccountStore info = account.getValue();
                    final String applicationId = info.getToken();
                    // equals is called on the argument, so an entry with a null token simply does
                    // not match instead of throwing.
                    if (emvAppId.equals(applicationId)) {
                        return card;
                    }
                }
            }
        }

        return null;
    }

    /**
     * With no PIN method configured, the answer falls back to whether the device itself is
     * secured, read through the application singleton. When a PIN method exists, its record must
     * be DONE or FAILED; any other record value, including null, gives false.
     */
    public static boolean hasConfirmedAuthMethod(final WalletFacade wallet) {
        final CryptoInfo pinMethod = getAuthMethod(wallet, EntryKey.PIN);
        // A null result from getAuthMethod is taken to mean that the wallet configures no PIN
        // method.
        if (pinMethod == null) {
            return  DeviceHelper.isDeviceSecured(MobilePayApplication.getInstance());
        } else {
            // getRecord is called once for each comparison, and the comparisons use ==.
            return ConnectionState.DONE == pinMethod.getRecord() || ConnectionState.FAILED == pinMethod.getRecord();
        }
    }

    /**
     * A method counts as complete when its priority equals its flags, compared with ==. A missing
     * method gives false. canEnableHce calls this with CONSENT and refuses immediately when it
     * holds.
     */
    public static boolean isMethodCompleted(final WalletFacade wallet, final EntryKey methodType) {
        final CryptoInfo method = getAuthMethod(wallet, methodType);
        // The null check short-circuits, so priority and flags are only read for a configured
        // method.
        return method != null && method.getPriority() == method.getFlags();
    }

    /**
     * Follows config, security and authentication down to the methods collection and looks the
     * requested type up by key. None of the intermediate getters is null-checked, so a null
     * anywhere along the chain throws a NullPointerException. Both callers in this class treat a
     * null result as "not configured".
     */
    public static CryptoInfo getAuthMethod(final WalletFacade wallet, final EntryKey customerAuthenticationMethodType) {
        return wallet.getConfig().getSecurity().getAuthentication().getMethods()
                .get(customerAuthenticationMethodType);
    }

    /**
     * Returns one of two values. PIN is chosen when the allowed list holds a PIN entry whose
     * record is FAILED; otherwise, including for an empty list, CONSENT is chosen. Example: [PIN
     * with record DONE, CONSENT] gives CONSENT, because containsActiveMethod accepts only FAILED.
     * The chosen name is logged after a fixed prefix before returning.
     */
    public static EntryKey resolveAuthMethod (final List<CryptoInfo> allowedAuthenticationMethods) {

        // Logging runs before the decision, so the whole list is recorded even when the result is
        // CONSENT. A null list throws here, at size().
        logAuthMethods(allowedAuthenticationMethods);

        // Set only by a PIN entry whose record is FAILED. A PIN entry with any other record leaves
        // this false.
        final boolean hasPin = containsActiveMethod(allowedAuthenticationMethods, EntryKey.PIN);

        // The log prefix is assembled slot by slot into a 49-character array. Most slots are
        // derived from slots set earlier, so reordering these assignments would change the
        // resulting text. intern() returns the pooled instance of that text.
        char[] chars = new char[49];
        chars[27] = (char) (0x49ab ^ 0x49fd);
        chars[12] = (char) (chars[27] ^ 0x35);
        chars[24] = (char) (chars[27] ^ 0x24);
        chars[15] = (char) (chars[24] ^ 0x1d);
        chars[9] = (char) (chars[12] ^ 0xd);
        chars[22] = (char) (chars[24] ^ 0x1c);
        chars[25] = (char) (chars[9] ^ 0x4e);
        chars[39] = (char) (chars[25] ^ 0x54);
        chars[3] = (char) (chars[12] ^ 0x2b);
        chars[35] = (char) (chars[15] ^ 0xa);
        chars[40] = (char) (chars[15] ^ 7);
        chars[26] = (char) (chars[35] ^ 0x20);
        chars[38] = (char) (chars[3] ^ 0x3d);
        chars[5] = (char) (chars[39] ^ 0x11);
        chars[16] = (char) (chars[40] ^ 6);
        chars[41] = (char) (chars[39] ^ 0x39);
        chars[17] = (char) (chars[16] ^ 0x22);
        chars[29] = (char) (chars[12] ^ 0x2d);
        chars[43] = (char) (chars[15] ^ 0x1b);
        chars[19] = (char) (chars[15] ^ 0x1c);
        chars[46] = (char) (chars[5] ^ 1);
        chars[45] = (char) (chars[27] ^ 0x39);
        chars[34] = (char) (chars[40] ^ 0x1b);
        chars[48] = (char) (chars[34] ^ 0x53);
        chars[47] = (char) (chars[48] ^ 0x7d);
        chars[20] = (char) (chars[38] ^ 1);
        chars[42] = (char) (chars[26] ^ 0x20);
        chars[11] = (char) (chars[5] ^ 4);
        chars[30] = (char) (chars[38] ^ 0x21);
        chars[28] = (char) (chars[22] ^ 0x2b);
        chars[10] = (char) (chars[26] ^ 0x36);
        chars[1] = (char) (chars[30] ^ 0x24);
        chars[21] = (char) (chars[35] ^ 0);
        chars[6] = (char) (chars[46] ^ 0x30);
        chars[36] = (char) (chars[21] ^ 1);
        chars[7] = (char) (chars[11] ^ 0x13);
        chars[32] = (char) (chars[15] ^ 0x34);
        chars[8] = (char) (chars[17] ^ 0x2d);
        chars[37] = (char) (chars[29] ^ 0xf);
        chars[4] = (char) (chars[34] ^ 0x10);
        chars[33] = (char) (chars[1] ^ 5);
        chars[18] = (char) (chars[47] ^ 0x34);
        chars[23] = (char) (chars[8] ^ 4);
        chars[2] = (char) (chars[46] ^ 7);
        chars[44] = (char) (chars[5] ^ 0xd);
        chars[31] = (char) (chars[41] ^ 0x6d);
        chars[13] = (char) (chars[18] ^ 0x1d);
        chars[0] = (char) (chars[41] ^ 0x1f);
        chars[14] = (char) (chars[13] ^ 0x1d);
        final String prefix = new String(chars).intern();

        // The PIN branch returns before the CONSENT line, so each call writes exactly one of the
        // two messages.
        if (hasPin) {
            AppLogger.info(new StringBuilder(prefix).append(EntryKey.PIN.name()).toString());
            return EntryKey.PIN;
        }

        // Also reached for an empty list, so CONSENT is the result whenever no qualifying PIN
        // entry exists.
        AppLogger.info(new StringBuilder(prefix).append(EntryKey.CONSENT.name()).toString());
        return EntryKey.CONSENT;
    }

    /**
     * Writes one info line with the number of allowed methods, then one line per method naming its
     * source. A method whose getSource() is null makes name() throw, which stops the logging and,
     * with it, resolveAuthMethod.
     */
    private static void logAuthMethods(final List<CryptoInfo> allowedAuthenticationMethods) {
        char[] chars = new char[58];
        chars[28] = (char) (0xffffe931 ^ 0xffffe974);
        chars[4] = (char) (chars[28] ^ 0x26);
        chars[8] = (char) (chars[28] ^ 0x24);
        chars[29] = (char) (chars[28] ^ 0xb);
        chars[5] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[29] ^ 6);
        chars[57] = (char) (chars[3] ^ 0x68);
        chars[43] = (char) (chars[3] ^ 0x20);
        chars[40] = (char) (chars[57] ^ 0x61);
        chars[56] = (char) (chars[40] ^ 0x1c);
        chars[49] = (char) (chars[43] ^ 0xc);
        chars[20] = (char) (chars[57] ^ 0x54);
        chars[18] = (char) (chars[8] ^ 8);
        chars[19] = (char) (chars[40] ^ 0x32);
        chars[37] = (char) (chars[20] ^ 3);
        chars[33] = (char) (chars[57] ^ 0x41);
        chars[15] = (char) (chars[37] ^ 0x18);
        chars[46] = (char) (chars[4] ^ 0x17);
        chars[54] = (char) (chars[28] ^ 0x3f);
        chars[31] = (char) (chars[56] ^ 0x7d);
        chars[21] = (char) (chars[43] ^ 0xd);
        chars[32] = (char) (chars[18] ^ 0x32);
        chars[10] = (char) (chars[40] ^ 0x32);
        chars[17] = (char) (chars[5] ^ 0x29);
        chars[47] = (char) (chars[28] ^ 0x2d);
        chars[53] = (char) (chars[17] ^ 0x25);
        chars[44] = (char) (chars[8] ^ 0x2c);
        chars[39] = (char) (chars[53] ^ 0xd);
        chars[42] = (char) (chars[5] ^ 0x11);
        chars[26] = (char) (chars[47] ^ 0x2d);
        chars[36] = (char) (chars[32] ^ 0x34);
        chars[0] = (char) (chars[46] ^ 0x26);
        chars[14] = (char) (chars[53] ^ 0);
        chars[41] = (char) (chars[0] ^ 0x27);
        chars[11] = (char) (chars[0] ^ 0x33);
        chars[22] = (char) (chars[41] ^ 0x1b);
        chars[48] = (char) (chars[56] ^ 0x32);
        chars[35] = (char) (chars[54] ^ 0x16);
        chars[30] = (char) (chars[11] ^ 0x35);
        chars[2] = (char) (chars[42] ^ 0x17);
        chars[50] = (char) (chars[19] ^ 0);
        chars[55] = (char) (chars[14] ^ 0xc);
        chars[52] = (char) (chars[17] ^ 0x3f);
        chars[23] = (char) (chars[39] ^ 1);
        chars[34] = (char) (chars[42] ^ 0x18);
        chars[25] = (char) (chars[4] ^ 0x43);
        chars[24] = (char) (chars[54] ^ 8);
        chars[51] = (char) (chars[42] ^ 0x54);
        chars[6] = (char) (chars[35] ^ 0x38);
        chars[38] = (char) (chars[0] ^ 0x37);
        chars[9] = (char) (chars[30] ^ 0x3a);
        chars[16] = (char) (chars[11] ^ 0xf);
        chars[7] = (char) (chars[47] ^ 0x1a);
        chars[1] = (char) (chars[46] ^ 4);
        chars[27] = (char) (chars[32] ^ 0xd);
        chars[12] = (char) (chars[44] ^ 0x2e);
        chars[13] = (char) (chars[50] ^ 7);
        chars[45] = (char) (chars[23] ^ 0);
        final String prefix = new String(chars).intern();
        // The count line is written even for an empty list, in which case the loop below logs
        // nothing further.
        AppLogger.info(new StringBuilder(prefix).append(allowedAuthenticationMethods.size()).toString());

        // The per-method prefix is rebuilt on every pass. Its text is the same each time, and
        // intern() makes each pass yield the same pooled instance.
        for (final CryptoInfo auth : allowedAuthenticationMethods) {
            char[] methodChars = new char[52];
            methodChars[9] = (char) (0x27e2 ^ 0x278c);
            methodChars[38] = (char) (methodChars[9] ^ 0xb);
            methodChars[2] = (char) (methodChars[38] ^ 6);
            methodChars[37] = (char) (methodChars[38] ^ 0x12);
            methodChars[23] = (char) (methodChars[38] ^ 0);
            methodChars[4] = (char) (methodChars[9] ^ 0xd);
            methodChars[11] = (char) (methodChars[37] ^ 0x16);
            methodChars[1] = (char) (methodChars[38] ^ 0x15);
            methodChars[43] = (char) (methodChars[4] ^ 0xb);
            methodChars[45] = (char) (methodChars[2] ^ 6);
            methodChars[40] = (char) (methodChars[1] ^ 0x31);
            methodChars[21] = (char) (methodChars[37] ^ 0x12);
            methodChars[34] = (char) (methodChars[2] ^ 0xf);
            methodChars[29] = (char) (methodChars[1] ^ 0x3e);
            methodChars[48] = (char) (methodChars[23] ^ 0xa);
            methodChars[15] = (char) (methodChars[40] ^ 0x2e);
            methodChars[5] = (char) (methodChars[43] ^ 0xd);
            methodChars[51] = (char) (methodChars[45] ^ 0x45);
            methodChars[27] = (char) (methodChars[11] ^ 0x37);
            methodChars[24] = (char) (methodChars[1] ^ 2);
            methodChars[7] = (char) (methodChars[1] ^ 2);
            methodChars[16] = (char) (methodChars[4] ^ 0xd);
            methodChars[6] = (char) (methodChars[2] ^ 0x37);
            methodChars[49] = (char) (methodChars[7] ^ 0x16);
            methodChars[50] = (char) (methodChars[21] ^ 0x38);
            methodChars[20] = (char) (methodChars[51] ^ 0x54);
            methodChars[33] = (char) (methodChars[5] ^ 4);
            methodChars[18] = (char) (methodChars[45] ^ 0xc);
            methodChars[3] = (char) (methodChars[4] ^ 0x2b);
            methodChars[31] = (char) (methodChars[3] ^ 0x68);
            methodChars[36] = (char) (methodChars[43] ^ 7);
            methodChars[8] = (char) (methodChars[45] ^ 4);
            methodChars[42] = (char) (methodChars[8] ^ 0x15);
            methodChars[35] = (char) (methodChars[7] ^ 0x1e);
            methodChars[28] = (char) (methodChars[4] ^ 0x26);
            methodChars[13] = (char) (methodChars[43] ^ 0x1c);
            methodChars[32] = (char) (methodChars[36] ^ 0x34);
            methodChars[17] = (char) (methodChars[13] ^ 0x38);
            methodChars[10] = (char) (methodChars[29] ^ 0x3d);
            methodChars[30] = (char) (methodChars[18] ^ 0x3d);
            methodChars[39] = (char) (methodChars[38] ^ 1);
            methodChars[44] = (char) (methodChars[8] ^ 0x2c);
            methodChars[22] = (char) (methodChars[23] ^ 0xb);
            methodChars[41] = (char) (methodChars[27] ^ 0x23);
            methodChars[25] = (char) (methodChars[50] ^ 0x7d);
            methodChars[47] = (char) (methodChars[13] ^ 0x1c);
            methodChars[19] = (char) (methodChars[27] ^ 0x25);
            methodChars[0] = (char) (methodChars[3] ^ 0x1a);
            methodChars[14] = (char) (methodChars[18] ^ 0);
            methodChars[46] = (char) (methodChars[18] ^ 0x1d);
            methodChars[12] = (char) (methodChars[16] ^ 0xd);
            methodChars[26] = (char) (methodChars[15] ^ 0x2a);
            final String methodPrefix = new String(methodChars).intern();
            // Each method is logged as the fixed prefix followed by its source's enum name.
            AppLogger.info(new StringBuilder(methodPrefix).append(auth.getSource().name()).toString());
        }
    }

    /**
     * Returns true at the first entry whose source is the requested type and whose record is
     * FAILED. A matching entry in any other state does not end the search, so a later entry of the
     * same type with FAILED still counts. Examples: [PIN/DONE, PIN/FAILED] gives true, [PIN/DONE]
     * gives false, and an empty list gives false.
     */
    private static boolean containsActiveMethod(final List<CryptoInfo> allowedAuthenticationMethods, final EntryKey customerAuthenticationMethodType) {
        for (final CryptoInfo auth : allowedAuthenticationMethods) {
            if (customerAuthenticationMethodType == auth.getSource()) {
                // Only the FAILED record returns true here. The source match above compares the
                // requested type by identity.
                if (ConnectionState.FAILED == auth.getRecord()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Java binds && tighter than ||, so the test reads: APPROVED, or VERIFICATION with a zero
     * amount. Examples: APPROVED for 12.50 passes; VERIFICATION for 0.00 passes because
     * doubleValue() is 0.0; VERIFICATION for 0.01 fails; any other status fails. The amount is
     * read only when the status is VERIFICATION, so an APPROVED transaction with a null amount
     * does not throw.
     */
    public static boolean isHceTransactionAllowed(final LedgerEntryView hceTransaction) {
        return TransactionStatus.APPROVED == hceTransaction.getOrigin()
                || TransactionStatus.VERIFICATION == hceTransaction.getOrigin()
                && hceTransaction.getAmount().doubleValue() == 0;
    }

    /**
     * Delegates entirely to HceHelper.startHceSettings with the given context; this method changes
     * nothing itself.
     */
    public static void refreshHce(final Context context) {
        HceHelper.startHceSettings(context);
    }

    /**
     * Asks the platform CardEmulation whether the app's WelvivikHostApduService component is the
     * default handler for a card-emulation category. The category name is built into a
     * seven-character array below. Returns false when NfcUtils yields no adapter or CardEmulation
     * yields no instance, so those devices report "not default" rather than failing.
     */
    public static boolean isDefaultHceService(final Context context) {
        final NfcAdapter nfcAdapter = NfcUtils.getNfcAdapter(context);
        if (nfcAdapter != null) {
            final CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
            if (cardEmulation != null) {
                // The component is built only after both an adapter and a CardEmulation instance
                // are available.
                final ComponentName component = getHostComponent(context);
                char[] chars = new char[7];
                chars[1] = (char) (0xffffc79c ^ 0xffffc7fd);
                chars[6] = (char) (chars[1] ^ 0x15);
                chars[3] = (char) (chars[6] ^ 0x19);
                chars[0] = (char) (chars[6] ^ 4);
                chars[4] = (char) (chars[6] ^ 0x11);
                chars[5] = (char) (chars[4] ^ 0xb);
                chars[2] = (char) (chars[1] ^ 0x18);
                // The platform compares against a component made from the context's package and
                // the service class name. Renaming or moving that service class therefore changes
                // which component is checked.
                return cardEmulation.isDefaultServiceForCategory(
                        component,
                        new String(chars).intern());
            }
        }

        // Both null checks above fall through to this return.
        return false;
    }

    /**
     * ComponentName(Context, String) takes the package from the context, so this names the service
     * inside the running app's own package.
     */
    private static ComponentName getHostComponent(final Context context) {
        return new ComponentName(context, WelvivikHostApduService.class.getName());
    }

    // reports cards that carry more than one application entry
    private static void logCardSummary(final CredentialWrapper card) {
        // Counts entries across all sessions, not sessions. Two sessions with one entry each give
        // 2; one session holding three entries gives 3.
        int cardCount = 0;
        for (final SessionInfo session : card.getCookies().values()) {
            for (final AccountStore acc : session.getEntries().values()) {
                cardCount++;
            }
        }

        // The comparison is strict: zero or one entry returns silently, and only a total of two or
        // more is reported.
        if (cardCount > 1) {
            char[] chars = new char[54];
            chars[19] = (char) (0xfffffcce ^ 0xfffffcba);
            chars[15] = (char) (chars[19] ^ 0x18);
            chars[47] = (char) (chars[19] ^ 0x54);
            chars[35] = (char) (chars[15] ^ 0x14);
            chars[46] = (char) (chars[47] ^ 0x43);
            chars[48] = (char) (chars[15] ^ 0xf);
            chars[6] = (char) (chars[46] ^ 0xf);
            chars[11] = (char) (chars[47] ^ 0x56);
            chars[40] = (char) (chars[47] ^ 0x46);
            chars[24] = (char) (chars[35] ^ 0x11);
            chars[37] = (char) (chars[47] ^ 0x53);
            chars[22] = (char) (chars[11] ^ 0x18);
            chars[33] = (char) (chars[19] ^ 0x54);
            chars[23] = (char) (chars[33] ^ 0);
            chars[7] = (char) (chars[15] ^ 9);
            chars[12] = (char) (chars[47] ^ 0x61);
            chars[1] = (char) (chars[24] ^ 0x1c);
            chars[53] = (char) (chars[11] ^ 0x56);
            chars[8] = (char) (chars[37] ^ 0x53);
            chars[9] = (char) (chars[15] ^ 0x29);
            chars[16] = (char) (chars[23] ^ 0x49);
            chars[49] = (char) (chars[22] ^ 0xf);
            chars[34] = (char) (chars[19] ^ 0x11);
            chars[52] = (char) (chars[9] ^ 0x7f);
            chars[29] = (char) (chars[24] ^ 7);
            chars[27] = (char) (chars[40] ^ 0x12);
            chars[28] = (char) (chars[47] ^ 0x41);
            chars[13] = (char) (chars[47] ^ 0x50);
            chars[0] = (char) (chars[6] ^ 0x21);
            chars[3] = (char) (chars[27] ^ 0);
            chars[25] = (char) (chars[49] ^ 0xf);
            chars[41] = (char) (chars[28] ^ 0xe);
            chars[26] = (char) (chars[23] ^ 0x53);
            chars[38] = (char) (chars[46] ^ 0x17);
            chars[39] = (char) (chars[38] ^ 0x54);
            chars[30] = (char) (chars[49] ^ 2);
            chars[20] = (char) (chars[6] ^ 5);
            chars[43] = (char) (chars[37] ^ 0x53);
            chars[51] = (char) (chars[1] ^ 0x11);
            chars[10] = (char) (chars[30] ^ 0xe);
            chars[36] = (char) (chars[33] ^ 0x49);
            chars[14] = (char) (chars[38] ^ 4);
            chars[5] = (char) (chars[48] ^ 0x13);
            chars[21] = (char) (chars[3] ^ 0x1b);
            chars[45] = (char) (chars[21] ^ 9);
            chars[31] = (char) (chars[10] ^ 8);
            chars[2] = (char) (chars[24] ^ 5);
            chars[18] = (char) (chars[21] ^ 0xe);
            chars[4] = (char) (chars[14] ^ 0x19);
            chars[42] = (char) (chars[0] ^ 0x3f);
            chars[32] = (char) (chars[35] ^ 0xb);
            chars[44] = (char) (chars[13] ^ 0x1e);
            chars[50] = (char) (chars[20] ^ 0x1b);
            chars[17] = (char) (chars[31] ^ 6);
            final String prefix = new String(chars).intern();
            // The warning appends the card's session id to a fixed prefix; StringBuilder appends a
            // null id as the text null.
            AppLogger.warn(new StringBuilder(prefix).append(card.getSessionId()).toString());
            // The analytics service is fetched on each report. The event name and message are
            // fixed texts with no arguments, so the event does not say which card triggered it;
            // only the log line above does.
            final RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
            char[] messageChars = new char[148];
            messageChars[69] = (char) (0xfffffa4c ^ 0xfffffa23);
            messageChars[27] = (char) (messageChars[69] ^ 1);
            messageChars[108] = (char) (messageChars[69] ^ 0x4f);
            messageChars[123] = (char) (messageChars[27] ^ 0xa);
            messageChars[8] = (char) (messageChars[123] ^ 0xd);
            messageChars[67] = (char) (messageChars[27] ^ 0x4e);
            messageChars[93] = (char) (messageChars[69] ^ 0x19);
            messageChars[119] = (char) (messageChars[27] ^ 0x4e);
            messageChars[37] = (char) (messageChars[93] ^ 5);
            messageChars[92] = (char) (messageChars[8] ^ 0xc);
            messageChars[68] = (char) (messageChars[8] ^ 0xf);
            messageChars[145] = (char) (messageChars[92] ^ 0);
            messageChars[31] = (char) (messageChars[68] ^ 8);
            messageChars[89] = (char) (messageChars[123] ^ 0x10);
            messageChars[30] = (char) (messageChars[89] ^ 0x1b);
            messageChars[101] = (char) (messageChars[31] ^ 0xb);
            messageChars[53] = (char) (messageChars[123] ^ 5);
            messageChars[132] = (char) (messageChars[92] ^ 0xb);
            messageChars[116] = (char) (messageChars[101] ^ 9);
            messageChars[121] = (char) (messageChars[92] ^ 0);
            messageChars[38] = (char) (messageChars[67] ^ 0x49);
            messageChars[126] = (char) (messageChars[116] ^ 0xb);
            messageChars[73] = (char) (messageChars[38] ^ 0x49);
            messageChars[104] = (char) (messageChars[119] ^ 0x57);
            messageChars[127] = (char) (messageChars[101] ^ 0x45);
            messageChars[91] = (char) (messageChars[127] ^ 0x53);
            messageChars[7] = (char) (messageChars[68] ^ 0xa);
            messageChars[140] = (char) (messageChars[27] ^ 0x4e);
            messageChars[36] = (char) (messageChars[123] ^ 0x44);
            messageChars[6] = (char) (messageChars[67] ^ 0x50);
            messageChars[66] = (char) (messageChars[89] ^ 0);
            messageChars[35] = (char) (messageChars[93] ^ 0x17);
            messageChars[16] = (char) (messageChars[101] ^ 0x12);
            messageChars[99] = (char) (messageChars[53] ^ 0xe);
            messageChars[130] = (char) (messageChars[123] ^ 0x44);
            messageChars[9] = (char) (messageChars[116] ^ 0xf);
            messageChars[41] = (char) (messageChars[108] ^ 0x4c);
            messageChars[129] = (char) (messageChars[66] ^ 0x1b);
            messageChars[17] = (char) (messageChars[104] ^ 0x16);
            messageChars[46] = (char) (messageChars[140] ^ 0x56);
            messageChars[137] = (char) (messageChars[145] ^ 0xb);
            messageChars[105] = (char) (messageChars[69] ^ 0xa);
            messageChars[44] = (char) (messageChars[140] ^ 0x65);
            messageChars[19] = (char) (messageChars[16] ^ 0x57);
            messageChars[13] = (char) (messageChars[30] ^ 0);
            messageChars[62] = (char) (messageChars[129] ^ 0xa);
            messageChars[61] = (char) (messageChars[6] ^ 0x50);
            messageChars[11] = (char) (messageChars[137] ^ 0x1a);
            messageChars[33] = (char) (messageChars[99] ^ 0x16);
            messageChars[139] = (char) (messageChars[116] ^ 8);
            messageChars[112] = (char) (messageChars[62] ^ 0xc);
            messageChars[147] = (char) (messageChars[137] ^ 0x40);
            messageChars[34] = (char) (messageChars[68] ^ 0x46);
            messageChars[98] = (char) (messageChars[116] ^ 0x4c);
            messageChars[59] = (char) (messageChars[69] ^ 0x1b);
            messageChars[2] = (char) (messageChars[123] ^ 1);
            messageChars[23] = (char) (messageChars[36] ^ 0x45);
            messageChars[18] = (char) (messageChars[36] ^ 0x53);
            messageChars[95] = (char) (messageChars[23] ^ 0x17);
            messageChars[0] = (char) (messageChars[129] ^ 0x3b);
            messageChars[110] = (char) (messageChars[61] ^ 0x56);
            messageChars[135] = (char) (messageChars[13] ^ 9);
            messageChars[47] = (char) (messageChars[104] ^ 0x36);
            messageChars[120] = (char) (messageChars[2] ^ 9);
            messageChars[118] = (char) (messageChars[62] ^ 0x49);
            messageChars[40] = (char) (messageChars[120] ^ 0xb);
            messageChars[131] = (char) (messageChars[119] ^ 0x55);
            messageChars[56] = (char) (messageChars[66] ^ 0x1b);
            messageChars[58] = (char) (messageChars[93] ^ 0x56);
            messageChars[51] = (char) (messageChars[8] ^ 0);
            messageChars[87] = (char) (messageChars[73] ^ 0x42);
            messageChars[57] = (char) (messageChars[13] ^ 1);
            messageChars[50] = (char) (messageChars[126] ^ 0xb);
            messageChars[72] = (char) (messageChars[126] ^ 6);
            messageChars[3] = (char) (messageChars[72] ^ 0x41);
            messageChars[43] = (char) (messageChars[3] ^ 0);
            messageChars[146] = (char) (messageChars[67] ^ 0x53);
            messageChars[77] = (char) (messageChars[51] ^ 5);
            messageChars[88] = (char) (messageChars[121] ^ 0x10);
            messageChars[76] = (char) (messageChars[40] ^ 0xb);
            messageChars[29] = (char) (messageChars[89] ^ 0x54);
            messageChars[75] = (char) (messageChars[119] ^ 0x41);
            messageChars[107] = (char) (messageChars[137] ^ 0xb);
            messageChars[90] = (char) (messageChars[44] ^ 0x65);
            messageChars[124] = (char) (messageChars[139] ^ 0xd);
            messageChars[26] = (char) (messageChars[68] ^ 0xf);
            messageChars[49] = (char) (messageChars[31] ^ 0x1e);
            messageChars[103] = (char) (messageChars[34] ^ 0);
            messageChars[80] = (char) (messageChars[47] ^ 0x61);
            messageChars[32] = (char) (messageChars[147] ^ 0x42);
            messageChars[12] = (char) (messageChars[23] ^ 0xc);
            messageChars[55] = (char) (messageChars[73] ^ 0x49);
            messageChars[24] = (char) (messageChars[32] ^ 0xf);
            messageChars[83] = (char) (messageChars[110] ^ 4);
            messageChars[21] = (char) (messageChars[77] ^ 0x14);
            messageChars[144] = (char) (messageChars[33] ^ 0xd);
            messageChars[122] = (char) (messageChars[43] ^ 0x41);
            messageChars[4] = (char) (messageChars[0] ^ 0x35);
            messageChars[113] = (char) (messageChars[31] ^ 2);
            messageChars[10] = (char) (messageChars[6] ^ 0x11);
            messageChars[63] = (char) (messageChars[90] ^ 0x58);
            messageChars[54] = (char) (messageChars[10] ^ 0x15);
            messageChars[14] = (char) (messageChars[38] ^ 7);
            messageChars[97] = (char) (messageChars[110] ^ 0x1a);
            messageChars[128] = (char) (messageChars[2] ^ 0x11);
            messageChars[65] = (char) (messageChars[132] ^ 0x1d);
            messageChars[1] = (char) (messageChars[63] ^ 0x10);
            messageChars[136] = (char) (messageChars[108] ^ 0x49);
            messageChars[70] = (char) (messageChars[51] ^ 0x1b);
            messageChars[100] = (char) (messageChars[0] ^ 0x3a);
            messageChars[22] = (char) (messageChars[123] ^ 0x14);
            messageChars[138] = (char) (messageChars[26] ^ 0xc);
            messageChars[96] = (char) (messageChars[3] ^ 0x41);
            messageChars[78] = (char) (messageChars[6] ^ 0x15);
            messageChars[102] = (char) (messageChars[98] ^ 0x53);
            messageChars[109] = (char) (messageChars[4] ^ 0);
            messageChars[20] = (char) (messageChars[38] ^ 0xc);
            messageChars[141] = (char) (messageChars[54] ^ 7);
            messageChars[60] = (char) (messageChars[17] ^ 0xe);
            messageChars[133] = (char) (messageChars[26] ^ 0xd);
            messageChars[74] = (char) (messageChars[97] ^ 0x1b);
            messageChars[114] = (char) (messageChars[72] ^ 0);
            messageChars[134] = (char) (messageChars[7] ^ 9);
            messageChars[42] = (char) (messageChars[33] ^ 0x1c);
            messageChars[15] = (char) (messageChars[34] ^ 0);
            messageChars[45] = (char) (messageChars[59] ^ 0x19);
            messageChars[85] = (char) (messageChars[145] ^ 0x49);
            messageChars[86] = (char) (messageChars[33] ^ 0x59);
            messageChars[28] = (char) (messageChars[1] ^ 0xf);
            messageChars[142] = (char) (messageChars[26] ^ 0x1d);
            messageChars[79] = (char) (messageChars[139] ^ 0x10);
            messageChars[64] = (char) (messageChars[110] ^ 0x1f);
            messageChars[125] = (char) (messageChars[55] ^ 7);
            messageChars[143] = (char) (messageChars[116] ^ 0xd);
            messageChars[25] = (char) (messageChars[108] ^ 0x54);
            messageChars[84] = (char) (messageChars[116] ^ 8);
            messageChars[106] = (char) (messageChars[126] ^ 0x15);
            messageChars[39] = (char) (messageChars[133] ^ 0xa);
            messageChars[71] = (char) (messageChars[100] ^ 0x4e);
            messageChars[94] = (char) (messageChars[2] ^ 0);
            messageChars[82] = (char) (messageChars[121] ^ 4);
            messageChars[52] = (char) (messageChars[50] ^ 0xf);
            messageChars[5] = (char) (messageChars[70] ^ 2);
            messageChars[115] = (char) (messageChars[137] ^ 0xc);
            messageChars[111] = (char) (messageChars[86] ^ 0x41);
            messageChars[81] = (char) (messageChars[107] ^ 6);
            messageChars[48] = (char) (messageChars[91] ^ 3);
            messageChars[117] = (char) (messageChars[43] ^ 0x45);
            final String message = new String(messageChars).intern();
            // The analytics message takes no format arguments, so an empty array is passed.
            final Object[] args = new Object[0];
            char[] eventChars = new char[58];
            eventChars[21] = (char) (0x6973 ^ 0x6907);
            eventChars[55] = (char) (eventChars[21] ^ 6);
            eventChars[51] = (char) (eventChars[21] ^ 7);
            eventChars[15] = (char) (eventChars[51] ^ 1);
            eventChars[28] = (char) (eventChars[51] ^ 6);
            eventChars[49] = (char) (eventChars[55] ^ 0x1d);
            eventChars[14] = (char) (eventChars[49] ^ 0xe);
            eventChars[40] = (char) (eventChars[51] ^ 0x12);
            eventChars[9] = (char) (eventChars[51] ^ 0x1f);
            eventChars[11] = (char) (eventChars[55] ^ 6);
            eventChars[1] = (char) (eventChars[49] ^ 0x19);
            eventChars[19] = (char) (eventChars[9] ^ 3);
            eventChars[52] = (char) (eventChars[9] ^ 0x33);
            eventChars[37] = (char) (eventChars[52] ^ 0x32);
            eventChars[34] = (char) (eventChars[15] ^ 0x17);
            eventChars[48] = (char) (eventChars[49] ^ 6);
            eventChars[5] = (char) (eventChars[15] ^ 0x2d);
            eventChars[32] = (char) (eventChars[19] ^ 0x1f);
            eventChars[10] = (char) (eventChars[5] ^ 0x3a);
            eventChars[56] = (char) (eventChars[1] ^ 0x19);
            eventChars[35] = (char) (eventChars[56] ^ 0x30);
            eventChars[13] = (char) (eventChars[40] ^ 2);
            eventChars[31] = (char) (eventChars[13] ^ 0xa);
            eventChars[8] = (char) (eventChars[52] ^ 0x33);
            eventChars[54] = (char) (eventChars[21] ^ 6);
            eventChars[25] = (char) (eventChars[14] ^ 0x12);
            eventChars[12] = (char) (eventChars[37] ^ 0x32);
            eventChars[46] = (char) (eventChars[54] ^ 0x13);
            eventChars[43] = (char) (eventChars[1] ^ 0x1a);
            eventChars[4] = (char) (eventChars[46] ^ 0x15);
            eventChars[24] = (char) (eventChars[21] ^ 0x1a);
            eventChars[41] = (char) (eventChars[5] ^ 0x2f);
            eventChars[17] = (char) (eventChars[25] ^ 0x2c);
            eventChars[29] = (char) (eventChars[48] ^ 5);
            eventChars[45] = (char) (eventChars[37] ^ 0xe);
            eventChars[2] = (char) (eventChars[5] ^ 0x3a);
            eventChars[36] = (char) (eventChars[37] ^ 8);
            eventChars[16] = (char) (eventChars[11] ^ 0x10);
            eventChars[6] = (char) (eventChars[19] ^ 0x18);
            eventChars[0] = (char) (eventChars[37] ^ 8);
            eventChars[50] = (char) (eventChars[15] ^ 0x1c);
            eventChars[20] = (char) (eventChars[10] ^ 0xb);
            eventChars[38] = (char) (eventChars[49] ^ 0x19);
            eventChars[7] = (char) (eventChars[9] ^ 0xd);
            eventChars[3] = (char) (eventChars[25] ^ 0x1d);
            eventChars[47] = (char) (eventChars[40] ^ 0x15);
            eventChars[42] = (char) (eventChars[19] ^ 0x1f);
            eventChars[18] = (char) (eventChars[47] ^ 0x17);
            eventChars[53] = (char) (eventChars[14] ^ 4);
            eventChars[27] = (char) (eventChars[5] ^ 0x32);
            eventChars[26] = (char) (eventChars[45] ^ 0x3c);
            eventChars[39] = (char) (eventChars[10] ^ 0x3a);
            eventChars[30] = (char) (eventChars[49] ^ 0x1b);
            eventChars[23] = (char) (eventChars[40] ^ 8);
            eventChars[57] = (char) (eventChars[48] ^ 0x1b);
            eventChars[33] = (char) (eventChars[18] ^ 0xf);
            eventChars[44] = (char) (eventChars[11] ^ 0x1d);
            eventChars[22] = (char) (eventChars[2] ^ 4);
            // The event name comes first, then the message and the zero-length argument array. The
            // same event is sent again on every later getter call that runs this check for the
            // same card.
            service.logFormattedEvent(new String(eventChars).intern(), message, args);
        }
    }

    /**
     * Returns false whenever NfcUtils reports NFC hardware on the device. Only on devices without
     * it does the answer depend on the card's profile enabling local transaction display. Example:
     * no NFC hardware and a profile with the display flag set gives true; no NFC hardware and a
     * null profile gives false.
     */
    public static boolean isCardAddable(final RestCard card) {

        // The hardware probe uses the application context from the singleton, so it does not
        // depend on any caller's context.
        if (NfcUtils.hasNfcHardware(MobilePayApplication.getInstance().getApplicationContext())) {
            return false;
        }

        // Reached only on devices without NFC hardware.
        return hasDisplayProfile(card);
    }

    /**
     * Null-safe for the profile but not for the card: a null RestCard throws here. That is why
     * areAllCardsAddable checks getRestCard() first. getCardProfile() is called twice.
     */
    private static boolean hasDisplayProfile(RestCard card) {
        return card.getCardProfile() != null &&
                card.getCardProfile().isDisplayLocalTransactions();

    }

    /**
     * Applies the same NFC-hardware gate as isCardAddable, then requires every selected card to
     * have a rest card with the display flag. allMatch on an empty stream returns true, so an
     * empty selection on a device without NFC hardware counts as all addable.
     */
    public static boolean areAllCardsAddable(final List<Card> selectedCards) {

        if (NfcUtils.hasNfcHardware(MobilePayApplication.getInstance().getApplicationContext())) {
            return false;
        }

        // The null check on getRestCard() runs first, so hasDisplayProfile never receives null
        // from here.
        return selectedCards.stream().allMatch(card -> card.getRestCard() != null
                && hasDisplayProfile(card.getRestCard()));
    }

    /**
     * Null-safe: a null rest card is not BS. Otherwise the card state must be CardState.BS by
     * identity.
     */
    public static boolean isBsCard(final RestCard restCard) {
        return restCard != null && CardState.BS == restCard.getCardState();
    }

    /**
     * Narrows isBsCard to BS cards whose profile also permits NFC payment; a BS card with no
     * profile gives false. canEnableHce uses this to let such a card through even when the wrapper
     * is restricted.
     */
    private static boolean isNfcPaymentBsCard(final RestCard restCard) {
        return isBsCard(restCard)
                &&
                (restCard.getCardProfile() != null
                && restCard.getCardProfile().isNfcPaymentWithBSCard());
    }

    /**
     * Decides whether card emulation may be enabled for one wallet card wrapper. A completed
     * CONSENT method refuses at once. Otherwise each criterion is computed and logged with its
     * value, and then the return expression evaluates them again in order: not locked, has an NFC
     * card, that card is of HCE type, not restricted or an NFC-payment BS card, fully active in
     * the state service, has a token reference, and NFC is enabled.
     */
    public static boolean canEnableHce(final Card cardsWrapper, final WalletFacade wallet) {

        // This refusal comes before any of the logging below, so a wallet with CONSENT completed
        // leaves no per-criterion log lines.
        if (isMethodCompleted(wallet, EntryKey.CONSENT)) {
            return false;
        }

        // This flag guards every later dereference of getNfcCard(). Each derived value below
        // starts with isCardMres &&, and the return checks it before any call on the NFC card. A
        // wrapper without an NFC card therefore logs false values and returns false without
        // throwing.
        final boolean isCardMres = cardsWrapper.getNfcCard() != null;

        char[] lockedChars = new char[49];
        lockedChars[21] = (char) (0x44d ^ 0x46d);
        lockedChars[31] = (char) (lockedChars[21] ^ 0x45);
        lockedChars[16] = (char) (lockedChars[31] ^ 9);
        lockedChars[34] = (char) (lockedChars[21] ^ 0x49);
        lockedChars[12] = (char) (lockedChars[16] ^ 0);
        lockedChars[6] = (char) (lockedChars[34] ^ 7);
        lockedChars[22] = (char) (lockedChars[21] ^ 0x6e);
        lockedChars[20] = (char) (lockedChars[12] ^ 0x31);
        lockedChars[44] = (char) (lockedChars[21] ^ 0x44);
        lockedChars[29] = (char) (lockedChars[22] ^ 0x3b);
        lockedChars[39] = (char) (lockedChars[6] ^ 2);
        lockedChars[27] = (char) (lockedChars[22] ^ 0x2b);
        lockedChars[8] = (char) (lockedChars[34] ^ 0x28);
        lockedChars[33] = (char) (lockedChars[12] ^ 0x1a);
        lockedChars[5] = (char) (lockedChars[33] ^ 0x13);
        lockedChars[3] = (char) (lockedChars[29] ^ 0xc);
        lockedChars[42] = (char) (lockedChars[22] ^ 0x2f);
        lockedChars[13] = (char) (lockedChars[33] ^ 0x17);
        lockedChars[2] = (char) (lockedChars[42] ^ 0);
        lockedChars[36] = (char) (lockedChars[22] ^ 0x3a);
        lockedChars[24] = (char) (lockedChars[16] ^ 0x18);
        lockedChars[23] = (char) (lockedChars[29] ^ 0x1a);
        lockedChars[4] = (char) (lockedChars[8] ^ 0x2c);
        lockedChars[46] = (char) (lockedChars[39] ^ 0x4c);
        lockedChars[9] = (char) (lockedChars[29] ^ 3);
        lockedChars[48] = (char) (lockedChars[12] ^ 0x1f);
        lockedChars[25] = (char) (lockedChars[8] ^ 0x61);
        lockedChars[11] = (char) (lockedChars[44] ^ 0xd);
        lockedChars[38] = (char) (lockedChars[20] ^ 0x3c);
        lockedChars[18] = (char) (lockedChars[4] ^ 0x19);
        lockedChars[19] = (char) (lockedChars[25] ^ 0x59);
        lockedChars[43] = (char) (lockedChars[21] ^ 0x52);
        lockedChars[37] = (char) (lockedChars[36] ^ 1);
        lockedChars[30] = (char) (lockedChars[33] ^ 4);
        lockedChars[1] = (char) (lockedChars[6] ^ 0x3e);
        lockedChars[17] = (char) (lockedChars[21] ^ 0x49);
        lockedChars[41] = (char) (lockedChars[24] ^ 0x17);
        lockedChars[45] = (char) (lockedChars[24] ^ 0x4e);
        lockedChars[14] = (char) (lockedChars[8] ^ 0x23);
        lockedChars[28] = (char) (lockedChars[13] ^ 2);
        lockedChars[15] = (char) (lockedChars[30] ^ 0x1b);
        lockedChars[26] = (char) (lockedChars[8] ^ 0x32);
        lockedChars[47] = (char) (lockedChars[11] ^ 0x4c);
        lockedChars[32] = (char) (lockedChars[2] ^ 0x41);
        lockedChars[10] = (char) (lockedChars[24] ^ 0x15);
        lockedChars[0] = (char) (lockedChars[42] ^ 0x3a);
        lockedChars[35] = (char) (lockedChars[37] ^ 7);
        lockedChars[7] = (char) (lockedChars[24] ^ 0);
        lockedChars[40] = (char) (lockedChars[18] ^ 0x54);
        // The lock flag is logged negated, so the logged value is true when the card is unlocked,
        // matching the sense of the first term in the return.
        AppLogger.info(new String(lockedChars).intern(), !cardsWrapper.isLocked());

        char[] nfcCardChars = new char[43];
        nfcCardChars[4] = (char) (0x1de8 ^ 0x1d85);
        nfcCardChars[10] = (char) (nfcCardChars[4] ^ 0xc);
        nfcCardChars[32] = (char) (nfcCardChars[4] ^ 2);
        nfcCardChars[24] = (char) (nfcCardChars[10] ^ 0x22);
        nfcCardChars[19] = (char) (nfcCardChars[10] ^ 0x18);
        nfcCardChars[40] = (char) (nfcCardChars[32] ^ 0x4f);
        nfcCardChars[25] = (char) (nfcCardChars[19] ^ 0x59);
        nfcCardChars[23] = (char) (nfcCardChars[32] ^ 0x29);
        nfcCardChars[42] = (char) (nfcCardChars[4] ^ 0x1e);
        nfcCardChars[26] = (char) (nfcCardChars[40] ^ 0x43);
        nfcCardChars[21] = (char) (nfcCardChars[10] ^ 0x41);
        nfcCardChars[17] = (char) (nfcCardChars[10] ^ 8);
        nfcCardChars[20] = (char) (nfcCardChars[40] ^ 0x7d);
        nfcCardChars[0] = (char) (nfcCardChars[21] ^ 0x7b);
        nfcCardChars[1] = (char) (nfcCardChars[25] ^ 0x70);
        nfcCardChars[5] = (char) (nfcCardChars[20] ^ 0x38);
        nfcCardChars[29] = (char) (nfcCardChars[10] ^ 5);
        nfcCardChars[37] = (char) (nfcCardChars[32] ^ 3);
        nfcCardChars[38] = (char) (nfcCardChars[20] ^ 0x31);
        nfcCardChars[34] = (char) (nfcCardChars[0] ^ 0x7b);
        nfcCardChars[6] = (char) (nfcCardChars[10] ^ 0xf);
        nfcCardChars[36] = (char) (nfcCardChars[38] ^ 0x19);
        nfcCardChars[33] = (char) (nfcCardChars[29] ^ 0x10);
        nfcCardChars[22] = (char) (nfcCardChars[5] ^ 0x2b);
        nfcCardChars[27] = (char) (nfcCardChars[21] ^ 0x41);
        nfcCardChars[11] = (char) (nfcCardChars[23] ^ 0x2f);
        nfcCardChars[3] = (char) (nfcCardChars[42] ^ 0xa);
        nfcCardChars[14] = (char) (nfcCardChars[20] ^ 0x3f);
        nfcCardChars[39] = (char) (nfcCardChars[19] ^ 0x43);
        nfcCardChars[2] = (char) (nfcCardChars[14] ^ 3);
        nfcCardChars[18] = (char) (nfcCardChars[3] ^ 0xd);
        nfcCardChars[16] = (char) (nfcCardChars[23] ^ 0x2a);
        nfcCardChars[41] = (char) (nfcCardChars[25] ^ 5);
        nfcCardChars[15] = (char) (nfcCardChars[17] ^ 0);
        nfcCardChars[12] = (char) (nfcCardChars[32] ^ 3);
        nfcCardChars[8] = (char) (nfcCardChars[18] ^ 0x35);
        nfcCardChars[28] = (char) (nfcCardChars[37] ^ 0x1e);
        nfcCardChars[31] = (char) (nfcCardChars[6] ^ 0);
        nfcCardChars[9] = (char) (nfcCardChars[0] ^ 0x2d);
        nfcCardChars[30] = (char) (nfcCardChars[0] ^ 0x7b);
        nfcCardChars[35] = (char) (nfcCardChars[15] ^ 7);
        nfcCardChars[7] = (char) (nfcCardChars[8] ^ 0x35);
        nfcCardChars[13] = (char) (nfcCardChars[0] ^ 0x3a);
        AppLogger.info(new String(nfcCardChars).intern(), isCardMres);

        // getCardType runs the multi-entry check. Together with hasTokenReference below and the
        // repeats of both in the return, one multi-entry card can be reported up to four times per
        // call.
        final boolean nfcGpMdes1_4 = isCardMres
                && Provider8.HCE == getCardType(cardsWrapper.getNfcCard());
        char[] cardTypeChars = new char[37];
        cardTypeChars[23] = (char) (0xfffff646 ^ 0xfffff627);
        cardTypeChars[7] = (char) (cardTypeChars[23] ^ 0x15);
        cardTypeChars[28] = (char) (cardTypeChars[23] ^ 2);
        cardTypeChars[29] = (char) (cardTypeChars[23] ^ 0x15);
        cardTypeChars[30] = (char) (cardTypeChars[28] ^ 0xa);
        cardTypeChars[14] = (char) (cardTypeChars[23] ^ 3);
        cardTypeChars[31] = (char) (cardTypeChars[30] ^ 0x1f);
        cardTypeChars[26] = (char) (cardTypeChars[29] ^ 0x54);
        cardTypeChars[4] = (char) (cardTypeChars[7] ^ 0x19);
        cardTypeChars[27] = (char) (cardTypeChars[30] ^ 8);
        cardTypeChars[17] = (char) (cardTypeChars[30] ^ 0);
        cardTypeChars[11] = (char) (cardTypeChars[7] ^ 0x1d);
        cardTypeChars[25] = (char) (cardTypeChars[30] ^ 0xd);
        cardTypeChars[22] = (char) (cardTypeChars[31] ^ 0x35);
        cardTypeChars[2] = (char) (cardTypeChars[27] ^ 0);
        cardTypeChars[19] = (char) (cardTypeChars[31] ^ 0xf);
        cardTypeChars[36] = (char) (cardTypeChars[29] ^ 7);
        cardTypeChars[18] = (char) (cardTypeChars[36] ^ 7);
        cardTypeChars[32] = (char) (cardTypeChars[26] ^ 0x45);
        cardTypeChars[0] = (char) (cardTypeChars[18] ^ 0x2f);
        cardTypeChars[35] = (char) (cardTypeChars[23] ^ 0x44);
        cardTypeChars[13] = (char) (cardTypeChars[4] ^ 0xc);
        cardTypeChars[1] = (char) (cardTypeChars[35] ^ 0x75);
        cardTypeChars[16] = (char) (cardTypeChars[27] ^ 0xd);
        cardTypeChars[9] = (char) (cardTypeChars[31] ^ 0);
        cardTypeChars[24] = (char) (cardTypeChars[7] ^ 6);
        cardTypeChars[3] = (char) (cardTypeChars[24] ^ 0xb);
        cardTypeChars[21] = (char) (cardTypeChars[1] ^ 0x70);
        cardTypeChars[6] = (char) (cardTypeChars[3] ^ 0x17);
        cardTypeChars[33] = (char) (cardTypeChars[35] ^ 0x1f);
        cardTypeChars[34] = (char) (cardTypeChars[14] ^ 0x42);
        cardTypeChars[20] = (char) (cardTypeChars[33] ^ 0x67);
        cardTypeChars[12] = (char) (cardTypeChars[3] ^ 0x15);
        cardTypeChars[5] = (char) (cardTypeChars[17] ^ 0xc);
        cardTypeChars[8] = (char) (cardTypeChars[28] ^ 0x22);
        cardTypeChars[10] = (char) (cardTypeChars[19] ^ 0x18);
        cardTypeChars[15] = (char) (cardTypeChars[21] ^ 0x49);
        AppLogger.info(new String(cardTypeChars).intern(), nfcGpMdes1_4);

        char[] restrictedChars = new char[47];
        restrictedChars[41] = (char) (0xffffb7f7 ^ 0xffffb792);
        restrictedChars[9] = (char) (restrictedChars[41] ^ 0x13);
        restrictedChars[20] = (char) (restrictedChars[9] ^ 0x2b);
        restrictedChars[44] = (char) (restrictedChars[41] ^ 0x45);
        restrictedChars[17] = (char) (restrictedChars[41] ^ 0xc);
        restrictedChars[3] = (char) (restrictedChars[44] ^ 0x59);
        restrictedChars[27] = (char) (restrictedChars[17] ^ 7);
        restrictedChars[19] = (char) (restrictedChars[3] ^ 0);
        restrictedChars[1] = (char) (restrictedChars[17] ^ 0x39);
        restrictedChars[36] = (char) (restrictedChars[41] ^ 7);
        restrictedChars[13] = (char) (restrictedChars[19] ^ 0x18);
        restrictedChars[25] = (char) (restrictedChars[3] ^ 0x1d);
        restrictedChars[5] = (char) (restrictedChars[25] ^ 1);
        restrictedChars[18] = (char) (restrictedChars[17] ^ 0x1d);
        restrictedChars[29] = (char) (restrictedChars[41] ^ 0x11);
        restrictedChars[23] = (char) (restrictedChars[41] ^ 4);
        restrictedChars[43] = (char) (restrictedChars[19] ^ 0x43);
        restrictedChars[16] = (char) (restrictedChars[13] ^ 0xd);
        restrictedChars[35] = (char) (restrictedChars[13] ^ 0x41);
        restrictedChars[0] = (char) (restrictedChars[1] ^ 0xb);
        restrictedChars[31] = (char) (restrictedChars[23] ^ 0x12);
        restrictedChars[45] = (char) (restrictedChars[29] ^ 0x51);
        restrictedChars[12] = (char) (restrictedChars[31] ^ 0x1f);
        restrictedChars[15] = (char) (restrictedChars[5] ^ 0xc);
        restrictedChars[14] = (char) (restrictedChars[12] ^ 0xe);
        restrictedChars[33] = (char) (restrictedChars[17] ^ 0xf);
        restrictedChars[7] = (char) (restrictedChars[19] ^ 0xd);
        restrictedChars[38] = (char) (restrictedChars[29] ^ 0x1b);
        restrictedChars[28] = (char) (restrictedChars[45] ^ 0x4a);
        restrictedChars[24] = (char) (restrictedChars[0] ^ 0x29);
        restrictedChars[8] = (char) (restrictedChars[16] ^ 0x2d);
        restrictedChars[11] = (char) (restrictedChars[23] ^ 8);
        restrictedChars[40] = (char) (restrictedChars[25] ^ 0xf);
        restrictedChars[22] = (char) (restrictedChars[3] ^ 0x3a);
        restrictedChars[26] = (char) (restrictedChars[11] ^ 0x49);
        restrictedChars[46] = (char) (restrictedChars[35] ^ 0x53);
        restrictedChars[10] = (char) (restrictedChars[46] ^ 0x12);
        restrictedChars[42] = (char) (restrictedChars[17] ^ 0xd);
        restrictedChars[2] = (char) (restrictedChars[35] ^ 0x41);
        restrictedChars[34] = (char) (restrictedChars[24] ^ 6);
        restrictedChars[39] = (char) (restrictedChars[0] ^ 0x38);
        restrictedChars[32] = (char) (restrictedChars[34] ^ 0x1b);
        restrictedChars[4] = (char) (restrictedChars[26] ^ 0x4d);
        restrictedChars[37] = (char) (restrictedChars[33] ^ 0xa);
        restrictedChars[30] = (char) (restrictedChars[43] ^ 0x1a);
        restrictedChars[6] = (char) (restrictedChars[23] ^ 0xf);
        restrictedChars[21] = (char) (restrictedChars[5] ^ 0x45);
        // Logged negated like the lock flag, so true means not restricted. A restricted card can
        // still pass the return when isNfcPaymentBsCard holds, which is logged on the next line.
        AppLogger.info(new String(restrictedChars).intern(), !cardsWrapper.isRestricted());

        char[] bsCardChars = new char[62];
        bsCardChars[57] = (char) (0xffffb2cd ^ 0xffffb2a8);
        bsCardChars[43] = (char) (bsCardChars[57] ^ 4);
        bsCardChars[3] = (char) (bsCardChars[57] ^ 0x1c);
        bsCardChars[23] = (char) (bsCardChars[43] ^ 0x12);
        bsCardChars[34] = (char) (bsCardChars[3] ^ 0x12);
        bsCardChars[1] = (char) (bsCardChars[23] ^ 0x23);
        bsCardChars[10] = (char) (bsCardChars[1] ^ 0x31);
        bsCardChars[36] = (char) (bsCardChars[1] ^ 0x34);
        bsCardChars[6] = (char) (bsCardChars[34] ^ 5);
        bsCardChars[13] = (char) (bsCardChars[57] ^ 4);
        bsCardChars[53] = (char) (bsCardChars[57] ^ 0x16);
        bsCardChars[17] = (char) (bsCardChars[23] ^ 0x1a);
        bsCardChars[2] = (char) (bsCardChars[34] ^ 0xa);
        bsCardChars[22] = (char) (bsCardChars[57] ^ 0x2c);
        bsCardChars[12] = (char) (bsCardChars[3] ^ 0x15);
        bsCardChars[51] = (char) (bsCardChars[57] ^ 0xa);
        bsCardChars[16] = (char) (bsCardChars[22] ^ 0x25);
        bsCardChars[32] = (char) (bsCardChars[43] ^ 0xe);
        bsCardChars[39] = (char) (bsCardChars[10] ^ 0x27);
        bsCardChars[30] = (char) (bsCardChars[32] ^ 0xd);
        bsCardChars[5] = (char) (bsCardChars[57] ^ 0);
        bsCardChars[18] = (char) (bsCardChars[23] ^ 7);
        bsCardChars[8] = (char) (bsCardChars[17] ^ 0x28);
        bsCardChars[56] = (char) (bsCardChars[39] ^ 0x2a);
        bsCardChars[14] = (char) (bsCardChars[18] ^ 0x16);
        bsCardChars[41] = (char) (bsCardChars[6] ^ 0x4e);
        bsCardChars[47] = (char) (bsCardChars[41] ^ 0x4e);
        bsCardChars[42] = (char) (bsCardChars[43] ^ 0x11);
        bsCardChars[4] = (char) (bsCardChars[17] ^ 4);
        bsCardChars[15] = (char) (bsCardChars[41] ^ 0x49);
        bsCardChars[28] = (char) (bsCardChars[16] ^ 0x18);
        bsCardChars[48] = (char) (bsCardChars[4] ^ 0x19);
        bsCardChars[26] = (char) (bsCardChars[53] ^ 0x1c);
        bsCardChars[44] = (char) (bsCardChars[13] ^ 0x18);
        bsCardChars[7] = (char) (bsCardChars[2] ^ 0x15);
        bsCardChars[59] = (char) (bsCardChars[8] ^ 0x61);
        bsCardChars[25] = (char) (bsCardChars[28] ^ 7);
        bsCardChars[33] = (char) (bsCardChars[18] ^ 0x17);
        bsCardChars[9] = (char) (bsCardChars[2] ^ 0x17);
        bsCardChars[19] = (char) (bsCardChars[26] ^ 0x16);
        bsCardChars[31] = (char) (bsCardChars[5] ^ 9);
        bsCardChars[61] = (char) (bsCardChars[3] ^ 0xa);
        bsCardChars[52] = (char) (bsCardChars[12] ^ 0x1f);
        bsCardChars[11] = (char) (bsCardChars[19] ^ 0x10);
        bsCardChars[46] = (char) (bsCardChars[7] ^ 0x11);
        bsCardChars[21] = (char) (bsCardChars[5] ^ 0x45);
        bsCardChars[49] = (char) (bsCardChars[31] ^ 0x4c);
        bsCardChars[45] = (char) (bsCardChars[10] ^ 0xc);
        bsCardChars[50] = (char) (bsCardChars[10] ^ 0x11);
        bsCardChars[27] = (char) (bsCardChars[31] ^ 0xa);
        bsCardChars[24] = (char) (bsCardChars[1] ^ 0x70);
        bsCardChars[54] = (char) (bsCardChars[10] ^ 8);
        bsCardChars[0] = (char) (bsCardChars[50] ^ 0x2b);
        bsCardChars[35] = (char) (bsCardChars[53] ^ 0x16);
        bsCardChars[20] = (char) (bsCardChars[43] ^ 0x3c);
        bsCardChars[40] = (char) (bsCardChars[43] ^ 0x22);
        bsCardChars[58] = (char) (bsCardChars[30] ^ 0x58);
        bsCardChars[55] = (char) (bsCardChars[34] ^ 9);
        bsCardChars[37] = (char) (bsCardChars[18] ^ 0x54);
        bsCardChars[38] = (char) (bsCardChars[19] ^ 0x37);
        bsCardChars[29] = (char) (bsCardChars[5] ^ 0x45);
        bsCardChars[60] = (char) (bsCardChars[6] ^ 0x4b);
        AppLogger.info(new String(bsCardChars).intern(), isNfcPaymentBsCard(cardsWrapper.getRestCard()));

        // Looks up the state service by the NFC card's session id. The short-circuit on isCardMres
        // keeps getNfcCard() from being dereferenced when it is null.
        final boolean hceIsActive  = isCardMres
                && ServiceLocator.get(WalletCardHceStateService.class).isCardFullyActive(cardsWrapper.getNfcCard().getSessionId());
        char[] hceStateChars = new char[37];
        hceStateChars[30] = (char) (0x23e0 ^ 0x2392);
        hceStateChars[9] = (char) (hceStateChars[30] ^ 4);
        hceStateChars[31] = (char) (hceStateChars[9] ^ 0x13);
        hceStateChars[28] = (char) (hceStateChars[31] ^ 4);
        hceStateChars[25] = (char) (hceStateChars[9] ^ 0x12);
        hceStateChars[6] = (char) (hceStateChars[28] ^ 0xf);
        hceStateChars[3] = (char) (hceStateChars[30] ^ 0xb);
        hceStateChars[14] = (char) (hceStateChars[30] ^ 0x10);
        hceStateChars[12] = (char) (hceStateChars[6] ^ 2);
        hceStateChars[36] = (char) (hceStateChars[14] ^ 0x11);
        hceStateChars[13] = (char) (hceStateChars[31] ^ 4);
        hceStateChars[20] = (char) (hceStateChars[6] ^ 0x33);
        hceStateChars[5] = (char) (hceStateChars[20] ^ 0x38);
        hceStateChars[15] = (char) (hceStateChars[20] ^ 0x34);
        hceStateChars[0] = (char) (hceStateChars[13] ^ 0x3a);
        hceStateChars[19] = (char) (hceStateChars[25] ^ 0x1d);
        hceStateChars[33] = (char) (hceStateChars[30] ^ 0x48);
        hceStateChars[29] = (char) (hceStateChars[25] ^ 0xd);
        hceStateChars[16] = (char) (hceStateChars[5] ^ 9);
        hceStateChars[2] = (char) (hceStateChars[31] ^ 4);
        hceStateChars[11] = (char) (hceStateChars[3] ^ 0x10);
        hceStateChars[4] = (char) (hceStateChars[6] ^ 3);
        hceStateChars[26] = (char) (hceStateChars[11] ^ 0x49);
        hceStateChars[24] = (char) (hceStateChars[25] ^ 0x16);
        hceStateChars[27] = (char) (hceStateChars[24] ^ 2);
        hceStateChars[10] = (char) (hceStateChars[31] ^ 4);
        hceStateChars[7] = (char) (hceStateChars[26] ^ 0x54);
        hceStateChars[17] = (char) (hceStateChars[3] ^ 0x10);
        hceStateChars[8] = (char) (hceStateChars[12] ^ 0x2d);
        hceStateChars[18] = (char) (hceStateChars[0] ^ 0x2f);
        hceStateChars[35] = (char) (hceStateChars[31] ^ 0x40);
        hceStateChars[22] = (char) (hceStateChars[18] ^ 0x37);
        hceStateChars[21] = (char) (hceStateChars[19] ^ 0x59);
        hceStateChars[1] = (char) (hceStateChars[2] ^ 0x31);
        hceStateChars[34] = (char) (hceStateChars[20] ^ 0x7d);
        hceStateChars[23] = (char) (hceStateChars[30] ^ 0x13);
        hceStateChars[32] = (char) (hceStateChars[26] ^ 0x44);
        AppLogger.info(new String(hceStateChars).intern(), hceIsActive);

        // The token reference is read from the NFC card only when one exists.
        final boolean cardReferenceExists = isCardMres
                && hasTokenReference(cardsWrapper.getNfcCard());
        char[] tokenChars = new char[44];
        tokenChars[30] = (char) (0x1d2e ^ 0x1d4b);
        tokenChars[34] = (char) (tokenChars[30] ^ 0x11);
        tokenChars[5] = (char) (tokenChars[30] ^ 0);
        tokenChars[29] = (char) (tokenChars[5] ^ 8);
        tokenChars[1] = (char) (tokenChars[5] ^ 0x35);
        tokenChars[32] = (char) (tokenChars[1] ^ 0x24);
        tokenChars[18] = (char) (tokenChars[32] ^ 0);
        tokenChars[40] = (char) (tokenChars[34] ^ 0x4e);
        tokenChars[19] = (char) (tokenChars[40] ^ 0x43);
        tokenChars[39] = (char) (tokenChars[32] ^ 7);
        tokenChars[23] = (char) (tokenChars[30] ^ 4);
        tokenChars[42] = (char) (tokenChars[5] ^ 0x40);
        tokenChars[10] = (char) (tokenChars[5] ^ 4);
        tokenChars[37] = (char) (tokenChars[34] ^ 0x11);
        tokenChars[22] = (char) (tokenChars[5] ^ 0x2d);
        tokenChars[16] = (char) (tokenChars[29] ^ 1);
        tokenChars[7] = (char) (tokenChars[22] ^ 0x3c);
        tokenChars[36] = (char) (tokenChars[34] ^ 0x1f);
        tokenChars[24] = (char) (tokenChars[10] ^ 0x12);
        tokenChars[41] = (char) (tokenChars[32] ^ 0x54);
        tokenChars[8] = (char) (tokenChars[10] ^ 0x20);
        tokenChars[31] = (char) (tokenChars[10] ^ 0xf);
        tokenChars[14] = (char) (tokenChars[32] ^ 0x16);
        tokenChars[43] = (char) (tokenChars[41] ^ 0x53);
        tokenChars[26] = (char) (tokenChars[14] ^ 0x12);
        tokenChars[12] = (char) (tokenChars[30] ^ 9);
        tokenChars[38] = (char) (tokenChars[26] ^ 0x1e);
        tokenChars[20] = (char) (tokenChars[40] ^ 0x67);
        tokenChars[21] = (char) (tokenChars[16] ^ 0x4c);
        tokenChars[9] = (char) (tokenChars[19] ^ 0xf);
        tokenChars[13] = (char) (tokenChars[22] ^ 0x29);
        tokenChars[2] = (char) (tokenChars[40] ^ 0x5b);
        tokenChars[15] = (char) (tokenChars[18] ^ 0x1d);
        tokenChars[35] = (char) (tokenChars[42] ^ 0x4a);
        tokenChars[6] = (char) (tokenChars[19] ^ 0x17);
        tokenChars[25] = (char) (tokenChars[29] ^ 0x4d);
        tokenChars[11] = (char) (tokenChars[40] ^ 0x53);
        tokenChars[0] = (char) (tokenChars[5] ^ 0x3e);
        tokenChars[27] = (char) (tokenChars[14] ^ 3);
        tokenChars[33] = (char) (tokenChars[25] ^ 0);
        tokenChars[17] = (char) (tokenChars[22] ^ 0x21);
        tokenChars[3] = (char) (tokenChars[37] ^ 0x1c);
        tokenChars[28] = (char) (tokenChars[11] ^ 0x10);
        tokenChars[4] = (char) (tokenChars[42] ^ 0x48);
        AppLogger.info(new String(tokenChars).intern(), cardReferenceExists);

        // Read from the application singleton rather than from a caller-supplied context.
        final boolean nfcEnabled = NfcUtils.isNfcEnabled(MobilePayApplication.getInstance());
        char[] nfcChars = new char[37];
        nfcChars[9] = (char) (0x6cbb ^ 0x6ccd);
        nfcChars[36] = (char) (nfcChars[9] ^ 5);
        nfcChars[25] = (char) (nfcChars[36] ^ 0x53);
        nfcChars[14] = (char) (nfcChars[36] ^ 0x11);
        nfcChars[6] = (char) (nfcChars[36] ^ 0x1d);
        nfcChars[28] = (char) (nfcChars[25] ^ 0x41);
        nfcChars[0] = (char) (nfcChars[14] ^ 0x39);
        nfcChars[32] = (char) (nfcChars[14] ^ 6);
        nfcChars[1] = (char) (nfcChars[28] ^ 0x31);
        nfcChars[26] = (char) (nfcChars[9] ^ 0x13);
        nfcChars[17] = (char) (nfcChars[9] ^ 0x1f);
        nfcChars[13] = (char) (nfcChars[9] ^ 0x17);
        nfcChars[3] = (char) (nfcChars[25] ^ 0x59);
        nfcChars[11] = (char) (nfcChars[3] ^ 0x10);
        nfcChars[27] = (char) (nfcChars[25] ^ 0x4e);
        nfcChars[18] = (char) (nfcChars[25] ^ 0x54);
        nfcChars[30] = (char) (nfcChars[17] ^ 5);
        nfcChars[22] = (char) (nfcChars[14] ^ 0x2c);
        nfcChars[23] = (char) (nfcChars[26] ^ 0x23);
        nfcChars[20] = (char) (nfcChars[27] ^ 0x33);
        nfcChars[15] = (char) (nfcChars[1] ^ 0x39);
        nfcChars[4] = (char) (nfcChars[30] ^ 1);
        nfcChars[21] = (char) (nfcChars[22] ^ 0x6e);
        nfcChars[7] = (char) (nfcChars[1] ^ 0x24);
        nfcChars[33] = (char) (nfcChars[30] ^ 0x56);
        nfcChars[29] = (char) (nfcChars[15] ^ 0xb);
        nfcChars[19] = (char) (nfcChars[23] ^ 0x3f);
        nfcChars[24] = (char) (nfcChars[15] ^ 0x2a);
        nfcChars[2] = (char) (nfcChars[22] ^ 0x2f);
        nfcChars[8] = (char) (nfcChars[13] ^ 0x20);
        nfcChars[35] = (char) (nfcChars[22] ^ 0x6b);
        nfcChars[34] = (char) (nfcChars[21] ^ 0);
        nfcChars[31] = (char) (nfcChars[30] ^ 9);
        nfcChars[12] = (char) (nfcChars[19] ^ 0x15);
        nfcChars[16] = (char) (nfcChars[28] ^ 0xd);
        nfcChars[10] = (char) (nfcChars[0] ^ 0x3a);
        nfcChars[5] = (char) (nfcChars[31] ^ 0);
        AppLogger.info(new String(nfcChars).intern(), nfcEnabled);

        // Re-evaluates every criterion instead of reusing the logged booleans, so a state change
        // in between can make the log and the result differ. The term order is also the guard
        // order, since getNfcCard() is touched only after isCardMres. Example: an unlocked wrapper
        // whose NFC card is HCE, restricted but a BS card with the NFC-payment flag, fully active,
        // with a token reference and NFC on returns true; turning NFC off alone makes it false.
        return !cardsWrapper.isLocked()
                && isCardMres
                && Provider8.HCE == getCardType(cardsWrapper.getNfcCard())
                && (!cardsWrapper.isRestricted() || isNfcPaymentBsCard(cardsWrapper.getRestCard()))
                && ServiceLocator.get(WalletCardHceStateService.class).isCardFullyActive(cardsWrapper.getNfcCard().getSessionId())
                && hasTokenReference(cardsWrapper.getNfcCard())
                && NfcUtils.isNfcEnabled(MobilePayApplication.getInstance());
    }

    /**
     * True for an HCE-type card that the state service reports as activation in progress, fully
     * active, or activated. The service is fetched once per query, and the queries stop at the
     * first true one. A card of any other type gives false without consulting the service.
     */
    public static boolean isHceActive(final CredentialWrapper card) {
        return Provider8.HCE == getCardType(card)
                && (
                ServiceLocator.get(WalletCardHceStateService.class).isActivationInProgress(card.getSessionId())
                        || ServiceLocator.get(WalletCardHceStateService.class).isCardFullyActive(card.getSessionId())
                        || ServiceLocator.get(WalletCardHceStateService.class).isCardActivated(card.getSessionId())
        );
    }

    /**
     * Builds enrollment parameters and passes them, with the callback, to wallet.initialize. Under
     * the MOCK backend profile fixed test values are used; otherwise the values come from the rest
     * card and the enrollment response. Both failure paths here call callback.onError(null), so
     * the callback learns that enrollment failed but not why.
     */
    public static void enrollCard(final WalletFacade wallet, final RestCard restCard, final CardEnrollmentDataResponseV2 data, final Context context,
                                             final Callback2 callback) {
        // The attempt is logged before any parameter work, so the log shows it even if building
        // fails.
        try {
            char[] chars = new char[41];
            chars[26] = (char) (0xffff9f80 ^ 0xffff9fec);
            chars[38] = (char) (chars[26] ^ 0xd);
            chars[11] = (char) (chars[26] ^ 5);
            chars[36] = (char) (chars[38] ^ 4);
            chars[32] = (char) (chars[38] ^ 0x13);
            chars[25] = (char) (chars[32] ^ 0x13);
            chars[1] = (char) (chars[25] ^ 0x22);
            chars[34] = (char) (chars[11] ^ 8);
            chars[15] = (char) (chars[11] ^ 7);
            chars[7] = (char) (chars[11] ^ 6);
            chars[27] = (char) (chars[25] ^ 0xd);
            chars[19] = (char) (chars[25] ^ 2);
            chars[4] = (char) (chars[34] ^ 5);
            chars[13] = (char) (chars[11] ^ 7);
            chars[3] = (char) (chars[38] ^ 0x13);
            chars[0] = (char) (chars[19] ^ 0x38);
            chars[21] = (char) (chars[11] ^ 5);
            chars[9] = (char) (chars[3] ^ 0x1b);
            chars[29] = (char) (chars[3] ^ 6);
            chars[40] = (char) (chars[21] ^ 8);
            chars[14] = (char) (chars[3] ^ 0x1b);
            chars[37] = (char) (chars[19] ^ 0x20);
            chars[8] = (char) (chars[36] ^ 0x13);
            chars[33] = (char) (chars[40] ^ 1);
            chars[17] = (char) (chars[11] ^ 0x34);
            chars[6] = (char) (chars[27] ^ 0x1e);
            chars[39] = (char) (chars[8] ^ 4);
            chars[24] = (char) (chars[40] ^ 0x13);
            chars[12] = (char) (chars[4] ^ 0xb);
            chars[2] = (char) (chars[38] ^ 0);
            chars[10] = (char) (chars[27] ^ 0x1f);
            chars[16] = (char) (chars[33] ^ 2);
            chars[20] = (char) (chars[40] ^ 5);
            chars[5] = (char) (chars[0] ^ 0xb);
            chars[22] = (char) (chars[33] ^ 9);
            chars[30] = (char) (chars[22] ^ 0x42);
            chars[35] = (char) (chars[24] ^ 3);
            chars[28] = (char) (chars[11] ^ 0xc);
            chars[23] = (char) (chars[8] ^ 0x56);
            chars[18] = (char) (chars[35] ^ 0x54);
            chars[31] = (char) (chars[35] ^ 0x17);
            AppLogger.info(new String(chars).intern());

            final CardEnrollmentParams params;

            // The backend profile is read here and again in the check below; both reads must agree
            // for the mock path to skip the nonce and IV check.
            if (MobilePayApplication.getBackendProfile() == BackendProfile.MOCK) {
                params = buildMockCard(restCard);
            } else {
                // data is read only by buildCard; the MOCK path does not touch it.
                params = buildCard(restCard, data);
            }

            // Outside MOCK, parameters lacking both a nonce and an IV end the flow with onError
            // instead of reaching initialize; having either one is enough to proceed. Under MOCK
            // this check is skipped, so mock parameters go to initialize as they are.
            if (MobilePayApplication.getBackendProfile() != BackendProfile.MOCK
                && params.getNonce() == null
                    && params.getIv() == null) {
                // onError receives null rather than an exception or a message.
                callback.onError(null);
            } else {
                // From here on the outcome is reported through the callback handed to initialize.
                wallet.initialize(context, params, callback);
            }

        } catch (final AuthException exception) {
            // Catches an AuthException raised anywhere in the try block, including from
            // initialize. It is logged with its message after a fixed prefix and then reported as
            // onError(null). Other exception types are not caught here and reach the caller.
            char[] chars = new char[48];
            chars[25] = (char) (0x16f ^ 0x141);
            chars[33] = (char) (chars[25] ^ 0x4f);
            chars[42] = (char) (chars[25] ^ 0x5a);
            chars[36] = (char) (chars[25] ^ 0xe);
            chars[38] = (char) (chars[42] ^ 0xc);
            chars[3] = (char) (chars[36] ^ 0x52);
            chars[32] = (char) (chars[3] ^ 0x31);
            chars[40] = (char) (chars[42] ^ 0x11);
            chars[43] = (char) (chars[38] ^ 0x11);
            chars[27] = (char) (chars[36] ^ 0x52);
            chars[10] = (char) (chars[43] ^ 0x1a);
            chars[19] = (char) (chars[10] ^ 0x24);
            chars[0] = (char) (chars[3] ^ 0x29);
            chars[16] = (char) (chars[38] ^ 0x1f);
            chars[24] = (char) (chars[3] ^ 6);
            chars[21] = (char) (chars[16] ^ 0xb);
            chars[9] = (char) (chars[38] ^ 0x11);
            chars[37] = (char) (chars[27] ^ 0x17);
            chars[15] = (char) (chars[27] ^ 0x1c);
            chars[12] = (char) (chars[27] ^ 0x1d);
            chars[29] = (char) (chars[42] ^ 0x15);
            chars[20] = (char) (chars[9] ^ 8);
            chars[23] = (char) (chars[43] ^ 0xc);
            chars[7] = (char) (chars[42] ^ 0x1b);
            chars[6] = (char) (chars[32] ^ 0x31);
            chars[2] = (char) (chars[36] ^ 0x41);
            chars[34] = (char) (chars[15] ^ 0x1c);
            chars[8] = (char) (chars[43] ^ 0x1f);
            chars[18] = (char) (chars[12] ^ 0x4f);
            chars[28] = (char) (chars[16] ^ 2);
            chars[39] = (char) (chars[2] ^ 2);
            chars[31] = (char) (chars[33] ^ 4);
            chars[17] = (char) (chars[7] ^ 0x32);
            chars[14] = (char) (chars[6] ^ 0x1b);
            chars[22] = (char) (chars[38] ^ 0x14);
            chars[30] = (char) (chars[3] ^ 6);
            chars[4] = (char) (chars[14] ^ 0xd);
            chars[41] = (char) (chars[37] ^ 0x15);
            chars[11] = (char) (chars[32] ^ 0x2a);
            chars[13] = (char) (chars[15] ^ 0);
            chars[1] = (char) (chars[43] ^ 0x2a);
            chars[46] = (char) (chars[37] ^ 0x5f);
            chars[35] = (char) (chars[42] ^ 0x10);
            chars[44] = (char) (chars[39] ^ 0xc);
            chars[45] = (char) (chars[10] ^ 0x1d);
            chars[26] = (char) (chars[18] ^ 0x43);
            chars[5] = (char) (chars[11] ^ 0x39);
            chars[47] = (char) (chars[34] ^ 0x52);
            final String prefix = new String(chars).intern();
            // The exception object is passed to warn along with the prefixed message text.
            AppLogger.warn(exception, prefix + exception.getMessage());
            // The exception is not forwarded; the callback sees the same null as in the missing
            // nonce and IV case.
            callback.onError(null);
        }
    }

    /**
     * Returns parameters filled with fixed card data for the MOCK backend: a 16-character card
     * number, 4-character last digits and a 4-character expiry, each assembled from a char array.
     * Only the issuer card id comes from the rest card. Unlike in buildCard it is not passed
     * through shortenIssuerCardId, so ids of 32 characters or more keep their full length here.
     */
    private static CardEnrollmentParams buildMockCard(final RestCard restCard) {
        char[] chars = new char[50];
        chars[3] = (char) (0xffff87cc ^ 0xffff87be);
        chars[36] = (char) (chars[3] ^ 0x20);
        chars[42] = (char) (chars[36] ^ 0x26);
        chars[30] = (char) (chars[36] ^ 0x31);
        chars[2] = (char) (chars[36] ^ 0x33);
        chars[6] = (char) (chars[3] ^ 0);
        chars[45] = (char) (chars[6] ^ 0x1b);
        chars[7] = (char) (chars[45] ^ 6);
        chars[39] = (char) (chars[45] ^ 0x1c);
        chars[27] = (char) (chars[39] ^ 0x10);
        chars[48] = (char) (chars[45] ^ 0xc);
        chars[24] = (char) (chars[45] ^ 0xc);
        chars[9] = (char) (chars[7] ^ 6);
        chars[49] = (char) (chars[48] ^ 0x17);
        chars[5] = (char) (chars[27] ^ 0x35);
        chars[10] = (char) (chars[2] ^ 0x12);
        chars[18] = (char) (chars[27] ^ 0x45);
        chars[40] = (char) (chars[5] ^ 0x35);
        chars[43] = (char) (chars[48] ^ 0x27);
        chars[25] = (char) (chars[30] ^ 2);
        chars[34] = (char) (chars[2] ^ 0x13);
        chars[15] = (char) (chars[27] ^ 0xb);
        chars[23] = (char) (chars[39] ^ 7);
        chars[29] = (char) (chars[36] ^ 0x3d);
        chars[46] = (char) (chars[34] ^ 0x1e);
        chars[26] = (char) (chars[25] ^ 0x15);
        chars[19] = (char) (chars[24] ^ 2);
        chars[8] = (char) (chars[39] ^ 3);
        chars[22] = (char) (chars[36] ^ 0x11);
        chars[21] = (char) (chars[48] ^ 0x11);
        chars[44] = (char) (chars[18] ^ 0x55);
        chars[4] = (char) (chars[40] ^ 1);
        chars[37] = (char) (chars[43] ^ 0x27);
        chars[12] = (char) (chars[18] ^ 0x4f);
        chars[16] = (char) (chars[36] ^ 0x35);
        chars[11] = (char) (chars[19] ^ 0xe);
        chars[14] = (char) (chars[25] ^ 8);
        chars[20] = (char) (chars[27] ^ 0);
        chars[32] = (char) (chars[26] ^ 0x37);
        chars[1] = (char) (chars[43] ^ 1);
        chars[0] = (char) (chars[37] ^ 0x3e);
        chars[35] = (char) (chars[1] ^ 0x27);
        chars[47] = (char) (chars[25] ^ 5);
        chars[33] = (char) (chars[49] ^ 0x13);
        chars[28] = (char) (chars[29] ^ 0x22);
        chars[38] = (char) (chars[21] ^ 5);
        chars[41] = (char) (chars[49] ^ 1);
        chars[31] = (char) (chars[0] ^ 0x30);
        chars[13] = (char) (chars[25] ^ 0xf);
        chars[17] = (char) (chars[32] ^ 0x1e);
        AppLogger.info(new String(chars).intern(), new Object[0]);

        final CardEnrollmentParams params = new CardEnrollmentParams();

        // Taken unchanged from the rest card, with no length cut.
        params.setIssuerCardId(restCard.getIssuerCardId());
        char[] cardNumberChars = new char[16];
        cardNumberChars[0] = (char) (0x2a94 ^ 0x2aa0);
        cardNumberChars[11] = (char) (cardNumberChars[0] ^ 4);
        cardNumberChars[8] = (char) (cardNumberChars[0] ^ 4);
        cardNumberChars[4] = (char) (cardNumberChars[11] ^ 0);
        cardNumberChars[7] = (char) (cardNumberChars[11] ^ 0);
        cardNumberChars[1] = (char) (cardNumberChars[11] ^ 0);
        cardNumberChars[3] = (char) (cardNumberChars[1] ^ 0);
        cardNumberChars[9] = (char) (cardNumberChars[4] ^ 0);
        cardNumberChars[10] = (char) (cardNumberChars[4] ^ 0);
        cardNumberChars[6] = (char) (cardNumberChars[0] ^ 4);
        cardNumberChars[14] = (char) (cardNumberChars[6] ^ 7);
        cardNumberChars[5] = (char) (cardNumberChars[1] ^ 0);
        cardNumberChars[12] = (char) (cardNumberChars[10] ^ 0);
        cardNumberChars[15] = (char) (cardNumberChars[11] ^ 5);
        cardNumberChars[2] = (char) (cardNumberChars[10] ^ 1);
        cardNumberChars[13] = (char) (cardNumberChars[4] ^ 0);
        // The card number, last digits and expiry set here and below are fixed texts, identical on
        // every call.
        params.setCardNumber(new String(cardNumberChars).intern());
        char[] lastDigitsChars = new char[4];
        lastDigitsChars[3] = (char) (0x5437 ^ 0x5402);
        lastDigitsChars[2] = (char) (lastDigitsChars[3] ^ 2);
        lastDigitsChars[0] = (char) (lastDigitsChars[3] ^ 5);
        lastDigitsChars[1] = (char) (lastDigitsChars[3] ^ 5);
        params.setLastDigits(new String(lastDigitsChars).intern());
        char[] expiryChars = new char[4];
        expiryChars[3] = (char) (0x395b ^ 0x3969);
        expiryChars[0] = (char) (expiryChars[3] ^ 0);
        expiryChars[2] = (char) (expiryChars[3] ^ 3);
        expiryChars[1] = (char) (expiryChars[3] ^ 0);
        params.setExpiryDate(new String(expiryChars).intern());
        // Both builders set ISSUER_INITIATED mode.
        params.setMode(EnrollmentMode.ISSUER_INITIATED);

        return params;
    }

    /**
     * Maps the rest card and enrollment response onto parameters for the live backends: the
     * shortened issuer card id, the extended BIN from the response, and the last digits and expiry
     * from the rest card. The TSP name then decides which form the digitization data takes.
     */
    private static CardEnrollmentParams buildCard(final RestCard restCard, final CardEnrollmentDataResponseV2 data) {
        char[] chars = new char[46];
        chars[31] = (char) (0xffff8252 ^ 0xffff8236);
        chars[16] = (char) (chars[31] ^ 3);
        chars[36] = (char) (chars[16] ^ 2);
        chars[44] = (char) (chars[16] ^ 2);
        chars[20] = (char) (chars[16] ^ 2);
        chars[7] = (char) (chars[44] ^ 0xa);
        chars[25] = (char) (chars[16] ^ 6);
        chars[17] = (char) (chars[36] ^ 0x38);
        chars[42] = (char) (chars[16] ^ 0xb);
        chars[8] = (char) (chars[25] ^ 0x17);
        chars[23] = (char) (chars[25] ^ 0x13);
        chars[26] = (char) (chars[7] ^ 0x1b);
        chars[38] = (char) (chars[20] ^ 0x11);
        chars[35] = (char) (chars[44] ^ 0x10);
        chars[22] = (char) (chars[36] ^ 0x26);
        chars[21] = (char) (chars[7] ^ 0x1b);
        chars[9] = (char) (chars[38] ^ 0x1d);
        chars[41] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[35] ^ 0x36);
        chars[4] = (char) (chars[1] ^ 0x27);
        chars[39] = (char) (chars[17] ^ 0x1f);
        chars[13] = (char) (chars[22] ^ 0x2d);
        chars[29] = (char) (chars[44] ^ 4);
        chars[24] = (char) (chars[31] ^ 1);
        chars[6] = (char) (chars[17] ^ 0x2f);
        chars[19] = (char) (chars[26] ^ 0x13);
        chars[3] = (char) (chars[4] ^ 0x16);
        chars[12] = (char) (chars[9] ^ 6);
        chars[2] = (char) (chars[12] ^ 0xe);
        chars[33] = (char) (chars[39] ^ 0x27);
        chars[32] = (char) (chars[44] ^ 0x37);
        chars[45] = (char) (chars[4] ^ 0x16);
        chars[18] = (char) (chars[23] ^ 0x52);
        chars[15] = (char) (chars[42] ^ 2);
        chars[10] = (char) (chars[36] ^ 0x16);
        chars[14] = (char) (chars[13] ^ 7);
        chars[37] = (char) (chars[23] ^ 1);
        chars[28] = (char) (chars[42] ^ 0x2f);
        chars[5] = (char) (chars[13] ^ 0x3e);
        chars[40] = (char) (chars[7] ^ 0x1a);
        chars[11] = (char) (chars[8] ^ 0x1f);
        chars[34] = (char) (chars[7] ^ 0x1e);
        chars[27] = (char) (chars[16] ^ 2);
        chars[30] = (char) (chars[39] ^ 0x30);
        chars[0] = (char) (chars[15] ^ 0x35);
        chars[43] = (char) (chars[26] ^ 0x10);
        AppLogger.info(new String(chars).intern(), new Object[0]);

        final CardEnrollmentParams params = new CardEnrollmentParams();

        // Shortening keeps the id within MAX_ID_LENGTH. findRestCard matches wallet card labels
        // against this same shortened form, so both places must apply the same rule.
        params.setIssuerCardId(shortenIssuerCardId(restCard.getIssuerCardId()));
        params.setExtendedBin(data.getExtendedBin());
        params.setLastDigits(restCard.getLastDigits());
        params.setExpiryDate(restCard.getExpiryDate());
        params.setMode(EnrollmentMode.ISSUER_INITIATED);

        // A null TSP name throws here. Upper-casing first makes the prefix test below ignore case
        // for ordinary ASCII names.
        final String tspProviderId = data.getTsp().toUpperCase(Locale.getDefault());
        char[] tspChars = {(char) (0x4f27 ^ 0x4f6a)};
        // The TSP prefix is a single character assembled inline. For a matching provider the
        // digitization payload is parsed and only its Base64 funding account info is forwarded.
        // The raw digitization bytes are set only in the other branch.
        if (tspProviderId.startsWith(new String(tspChars).intern())) {
            // parse receives the whole issuer-initiated digitization string from the response.
            final UnWrappedMDESPayload payload = UnWrappedMDESPayload.parse(data.getIssuerInitiatedDigitizationData());
            // If parse returns null, the funding account info stays unset and the method still
            // returns the parameters; enrollCard's nonce and IV check is the next gate.
            if (payload != null) {
                params.setFundingAccountInfo(payload.getBase64FundingAccountInfo());
            }
        } else {
            // Any other provider gets the raw digitization string as UTF-8 bytes; a null string
            // throws here.
            params.setDigitizationData(data.getIssuerInitiatedDigitizationData().getBytes(StandardCharsets.UTF_8));
        }

        return params;
    }

    /**
     * Returns ids shorter than MAX_ID_LENGTH unchanged and reduces longer ones to their first and
     * last 16 characters, logging which branch ran. Example: a 40-character id keeps characters 0
     * to 15 and 24 to 39, giving 32 characters; a 20-character id comes back unchanged. A null id
     * throws at length().
     */
    public static String shortenIssuerCardId(final String issuerCardIdOriginal) {

        final int nfcSessionIdLength = MAX_ID_LENGTH;

        // The test is strict, so an id of exactly 32 characters takes the cutting branch. There,
        // substring(0, 16) plus substring(16) rebuilds the same 32 characters, so the value is
        // unchanged anyway.
        if (nfcSessionIdLength > issuerCardIdOriginal.length()) {
            char[] chars = new char[50];
            chars[27] = (char) (0xffffb453 ^ 0xffffb434);
            chars[14] = (char) (chars[27] ^ 0xe);
            chars[3] = (char) (chars[14] ^ 0x1b);
            chars[49] = (char) (chars[14] ^ 0xd);
            chars[13] = (char) (chars[14] ^ 7);
            chars[33] = (char) (chars[49] ^ 0xd);
            chars[22] = (char) (chars[33] ^ 0x1c);
            chars[29] = (char) (chars[33] ^ 6);
            chars[4] = (char) (chars[33] ^ 0xd);
            chars[35] = (char) (chars[14] ^ 8);
            chars[45] = (char) (chars[4] ^ 5);
            chars[28] = (char) (chars[27] ^ 0x47);
            chars[23] = (char) (chars[4] ^ 0x16);
            chars[21] = (char) (chars[14] ^ 0x1d);
            chars[36] = (char) (chars[29] ^ 3);
            chars[9] = (char) (chars[36] ^ 5);
            chars[42] = (char) (chars[13] ^ 0xb);
            chars[1] = (char) (chars[4] ^ 0x27);
            chars[19] = (char) (chars[29] ^ 0x1d);
            chars[34] = (char) (chars[13] ^ 0);
            chars[0] = (char) (chars[23] ^ 0x29);
            chars[39] = (char) (chars[22] ^ 6);
            chars[43] = (char) (chars[19] ^ 0);
            chars[32] = (char) (chars[3] ^ 0x15);
            chars[20] = (char) (chars[49] ^ 1);
            chars[6] = (char) (chars[9] ^ 0x1b);
            chars[40] = (char) (chars[19] ^ 1);
            chars[12] = (char) (chars[33] ^ 6);
            chars[30] = (char) (chars[3] ^ 0);
            chars[15] = (char) (chars[42] ^ 0xb);
            chars[24] = (char) (chars[19] ^ 0x1c);
            chars[11] = (char) (chars[20] ^ 0xc);
            chars[46] = (char) (chars[4] ^ 0x16);
            chars[31] = (char) (chars[28] ^ 0x49);
            chars[41] = (char) (chars[46] ^ 7);
            chars[5] = (char) (chars[20] ^ 0x35);
            chars[26] = (char) (chars[3] ^ 0x1c);
            chars[38] = (char) (chars[30] ^ 0x1b);
            chars[17] = (char) (chars[45] ^ 0x3c);
            chars[37] = (char) (chars[1] ^ 0x63);
            chars[8] = (char) (chars[35] ^ 0x17);
            chars[47] = (char) (chars[23] ^ 0x16);
            chars[48] = (char) (chars[26] ^ 0x27);
            chars[2] = (char) (chars[49] ^ 5);
            chars[25] = (char) (chars[17] ^ 0x34);
            chars[44] = (char) (chars[1] ^ 0);
            chars[16] = (char) (chars[21] ^ 0x13);
            chars[7] = (char) (chars[33] ^ 6);
            chars[18] = (char) (chars[36] ^ 0x4c);
            chars[10] = (char) (chars[34] ^ 0x1d);
            AppLogger.info(new String(chars).intern());

            // Short ids are returned as the same String instance, after this branch's log line.
            return issuerCardIdOriginal;
        }

        char[] chars = new char[49];
        chars[47] = (char) (0xffffb073 ^ 0xffffb03a);
        chars[32] = (char) (chars[47] ^ 0x3b);
        chars[5] = (char) (chars[47] ^ 0x19);
        chars[14] = (char) (chars[32] ^ 0x1b);
        chars[24] = (char) (chars[32] ^ 0x1c);
        chars[37] = (char) (chars[32] ^ 0x1b);
        chars[36] = (char) (chars[37] ^ 0x49);
        chars[9] = (char) (chars[47] ^ 0x20);
        chars[34] = (char) (chars[32] ^ 0x17);
        chars[7] = (char) (chars[34] ^ 0xa);
        chars[48] = (char) (chars[7] ^ 0xb);
        chars[45] = (char) (chars[5] ^ 0x22);
        chars[25] = (char) (chars[14] ^ 0);
        chars[29] = (char) (chars[5] ^ 0x23);
        chars[35] = (char) (chars[5] ^ 0x3e);
        chars[46] = (char) (chars[24] ^ 0xa);
        chars[11] = (char) (chars[25] ^ 0);
        chars[41] = (char) (chars[7] ^ 0xa);
        chars[0] = (char) (chars[37] ^ 0x32);
        chars[19] = (char) (chars[25] ^ 0x1b);
        chars[23] = (char) (chars[45] ^ 0);
        chars[28] = (char) (chars[41] ^ 0x45);
        chars[3] = (char) (chars[14] ^ 0x1b);
        chars[43] = (char) (chars[34] ^ 0x26);
        chars[13] = (char) (chars[25] ^ 7);
        chars[10] = (char) (chars[46] ^ 0x17);
        chars[30] = (char) (chars[23] ^ 0x1a);
        chars[27] = (char) (chars[14] ^ 0xe);
        chars[44] = (char) (chars[9] ^ 8);
        chars[12] = (char) (chars[23] ^ 0x1d);
        chars[16] = (char) (chars[10] ^ 0x14);
        chars[33] = (char) (chars[9] ^ 0x1d);
        chars[38] = (char) (chars[48] ^ 0x17);
        chars[1] = (char) (chars[25] ^ 0x2a);
        chars[15] = (char) (chars[28] ^ 0x4e);
        chars[8] = (char) (chars[19] ^ 4);
        chars[42] = (char) (chars[47] ^ 0x3b);
        chars[26] = (char) (chars[47] ^ 0x27);
        chars[6] = (char) (chars[28] ^ 0x52);
        chars[17] = (char) (chars[47] ^ 0x14);
        chars[21] = (char) (chars[6] ^ 6);
        chars[18] = (char) (chars[46] ^ 0x44);
        chars[20] = (char) (chars[42] ^ 0x17);
        chars[2] = (char) (chars[18] ^ 0x41);
        chars[4] = (char) (chars[43] ^ 0x27);
        chars[40] = (char) (chars[43] ^ 0x36);
        chars[39] = (char) (chars[24] ^ 0x1d);
        chars[31] = (char) (chars[32] ^ 0x1d);
        chars[22] = (char) (chars[42] ^ 7);
        AppLogger.info(new String(chars).intern());

        // The two 16s are not derived from MAX_ID_LENGTH. With the constant at 32, this branch
        // only sees lengths of 32 or more, so the two substrings never overlap and the result is
        // exactly 32 characters.
        return issuerCardIdOriginal.substring(0, 16)
                + issuerCardIdOriginal.substring(issuerCardIdOriginal.length() - 16);
    }

    /**
     * Reads the token from the card's credentials object, not from its session entries as
     * getCardIdentifier does, and does not run the multi-entry check.
     */
    public static String getNfcCardToken(final CredentialWrapper nfcCard) {
        return nfcCard.getCredentials().getToken();
    }

    /**
     * Wraps wallet.getCard so that an AuthException becomes a logged warning carrying the
     * requested id and a null result; callers such as loadEnrolledCards must treat null as not
     * found. Other exceptions pass through.
     */
    public static CredentialWrapper findCard(final String walletCardId, final WalletFacade wallet) {
        try {
            return wallet.getCard(walletCardId);
        } catch (final AuthException exception) {
            char[] chars = new char[44];
            chars[3] = (char) (0xffff8ed5 ^ 0xffff8eb1);
            chars[16] = (char) (chars[3] ^ 7);
            chars[42] = (char) (chars[16] ^ 6);
            chars[28] = (char) (chars[16] ^ 2);
            chars[18] = (char) (chars[16] ^ 0xd);
            chars[15] = (char) (chars[18] ^ 0x4e);
            chars[9] = (char) (chars[18] ^ 0x4e);
            chars[1] = (char) (chars[16] ^ 2);
            chars[26] = (char) (chars[28] ^ 0xd);
            chars[19] = (char) (chars[18] ^ 0);
            chars[11] = (char) (chars[3] ^ 0x20);
            chars[30] = (char) (chars[18] ^ 0xb);
            chars[0] = (char) (chars[42] ^ 0x26);
            chars[2] = (char) (chars[18] ^ 0x1c);
            chars[37] = (char) (chars[1] ^ 0x41);
            chars[29] = (char) (chars[18] ^ 0xa);
            chars[10] = (char) (chars[15] ^ 0x69);
            chars[22] = (char) (chars[0] ^ 0x63);
            chars[7] = (char) (chars[19] ^ 0x1a);
            chars[36] = (char) (chars[28] ^ 0xc);
            chars[20] = (char) (chars[2] ^ 0x1d);
            chars[14] = (char) (chars[22] ^ 0x53);
            chars[43] = (char) (chars[42] ^ 0x11);
            chars[40] = (char) (chars[15] ^ 0x4c);
            chars[39] = (char) (chars[36] ^ 0xc);
            chars[38] = (char) (chars[18] ^ 0x19);
            chars[8] = (char) (chars[19] ^ 6);
            chars[25] = (char) (chars[40] ^ 0x4c);
            chars[35] = (char) (chars[39] ^ 0xe);
            chars[5] = (char) (chars[15] ^ 0x57);
            chars[31] = (char) (chars[40] ^ 8);
            chars[21] = (char) (chars[0] ^ 0x37);
            chars[17] = (char) (chars[18] ^ 0xf);
            chars[27] = (char) (chars[0] ^ 0x2c);
            chars[13] = (char) (chars[2] ^ 0x57);
            chars[41] = (char) (chars[9] ^ 0x4c);
            chars[24] = (char) (chars[21] ^ 0x11);
            chars[4] = (char) (chars[13] ^ 5);
            chars[32] = (char) (chars[28] ^ 0x41);
            chars[6] = (char) (chars[27] ^ 6);
            chars[34] = (char) (chars[42] ^ 0x17);
            chars[33] = (char) (chars[8] ^ 0xe);
            chars[23] = (char) (chars[18] ^ 0xc);
            chars[12] = (char) (chars[14] ^ 0x53);
            // The requested id is passed as a log argument alongside the exception.
            AppLogger.warn(exception, new String(chars).intern(), walletCardId);
            return null;
        }
    }

    /**
     * Rebuilds the list of enrolled cards from the ids stored in preferences. Each id must resolve
     * to a wallet card, that card to a stored rest card through findRestCard, and that card to an
     * issuer card id; a failure at any step logs the id and skips it. Each kept entry pairs the
     * rest card's issuer card id with the wallet card's issuer card id. Example: 3 stored ids, one
     * unknown to the wallet, log counts of 3 then 2.
     */
    public static List<VerificationCardEnrolledData> loadEnrolledCards(final WalletFacade wallet) {
        char[] chars = new char[64];
        chars[25] = (char) (0xffffc95d ^ 0xffffc93c);
        chars[61] = (char) (chars[25] ^ 8);
        chars[21] = (char) (chars[61] ^ 7);
        chars[23] = (char) (chars[61] ^ 0x49);
        chars[26] = (char) (chars[25] ^ 0x15);
        chars[12] = (char) (chars[25] ^ 0x41);
        chars[59] = (char) (chars[25] ^ 0);
        chars[57] = (char) (chars[26] ^ 0x1d);
        chars[32] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[26] ^ 6);
        chars[18] = (char) (chars[59] ^ 2);
        chars[39] = (char) (chars[26] ^ 0x11);
        chars[43] = (char) (chars[57] ^ 8);
        chars[45] = (char) (chars[61] ^ 0xd);
        chars[30] = (char) (chars[39] ^ 0xa);
        chars[28] = (char) (chars[43] ^ 0x41);
        chars[63] = (char) (chars[61] ^ 7);
        chars[27] = (char) (chars[63] ^ 0xf);
        chars[6] = (char) (chars[23] ^ 0x59);
        chars[52] = (char) (chars[63] ^ 0x18);
        chars[48] = (char) (chars[39] ^ 3);
        chars[41] = (char) (chars[45] ^ 0x44);
        chars[37] = (char) (chars[57] ^ 5);
        chars[20] = (char) (chars[6] ^ 0x10);
        chars[36] = (char) (chars[59] ^ 0xe);
        chars[5] = (char) (chars[30] ^ 9);
        chars[38] = (char) (chars[61] ^ 5);
        chars[62] = (char) (chars[28] ^ 0x4f);
        chars[8] = (char) (chars[62] ^ 0xe);
        chars[9] = (char) (chars[48] ^ 0x14);
        chars[4] = (char) (chars[21] ^ 7);
        chars[60] = (char) (chars[8] ^ 0x15);
        chars[44] = (char) (chars[36] ^ 0x1d);
        chars[46] = (char) (chars[57] ^ 0x1a);
        chars[19] = (char) (chars[26] ^ 0);
        chars[1] = (char) (chars[37] ^ 0x3a);
        chars[16] = (char) (chars[25] ^ 0xd);
        chars[7] = (char) (chars[57] ^ 0x2a);
        chars[13] = (char) (chars[27] ^ 0x22);
        chars[17] = (char) (chars[28] ^ 0x45);
        chars[42] = (char) (chars[63] ^ 0xd);
        chars[49] = (char) (chars[17] ^ 0xa);
        chars[56] = (char) (chars[4] ^ 0xf);
        chars[35] = (char) (chars[28] ^ 0x52);
        chars[15] = (char) (chars[57] ^ 5);
        chars[50] = (char) (chars[20] ^ 0x1b);
        chars[51] = (char) (chars[12] ^ 0);
        chars[0] = (char) (chars[44] ^ 0x29);
        chars[29] = (char) (chars[5] ^ 0);
        chars[14] = (char) (chars[39] ^ 0xa);
        chars[31] = (char) (chars[28] ^ 0x52);
        chars[33] = (char) (chars[5] ^ 3);
        chars[40] = (char) (chars[28] ^ 0x44);
        chars[24] = (char) (chars[37] ^ 8);
        chars[10] = (char) (chars[0] ^ 0x3f);
        chars[54] = (char) (chars[45] ^ 0x16);
        chars[2] = (char) (chars[16] ^ 9);
        chars[58] = (char) (chars[44] ^ 0x11);
        chars[22] = (char) (chars[24] ^ 3);
        chars[11] = (char) (chars[0] ^ 6);
        chars[55] = (char) (chars[8] ^ 8);
        chars[47] = (char) (chars[17] ^ 0x45);
        chars[34] = (char) (chars[13] ^ 0x2d);
        chars[53] = (char) (chars[7] ^ 0x26);
        AppLogger.info(new String(chars).intern(), new Object[0]);

        final List<VerificationCardEnrolledData> enrolledCards = new ArrayList<>();

        // These are the ids that collectActiveCards appends through addEnrolledCardId, each a
        // wallet card's session id, and each is used below as the key for wallet.getCard.
        final List<String> cardsWalletId = ServiceLocator.get(PrefsService.class).getEnrolledCardIds();

        char[] countChars = new char[36];
        countChars[6] = (char) (0x5ca3 ^ 0x5cda);
        countChars[29] = (char) (countChars[6] ^ 0x1d);
        countChars[8] = (char) (countChars[6] ^ 0x18);
        countChars[19] = (char) (countChars[29] ^ 1);
        countChars[22] = (char) (countChars[8] ^ 2);
        countChars[0] = (char) (countChars[6] ^ 0x22);
        countChars[4] = (char) (countChars[29] ^ 0xd);
        countChars[35] = (char) (countChars[22] ^ 7);
        countChars[13] = (char) (countChars[35] ^ 0x21);
        countChars[3] = (char) (countChars[35] ^ 0x16);
        countChars[1] = (char) (countChars[35] ^ 0x32);
        countChars[20] = (char) (countChars[0] ^ 0x3f);
        countChars[30] = (char) (countChars[29] ^ 0x44);
        countChars[5] = (char) (countChars[19] ^ 3);
        countChars[18] = (char) (countChars[0] ^ 0x37);
        countChars[17] = (char) (countChars[29] ^ 8);
        countChars[24] = (char) (countChars[19] ^ 0x17);
        countChars[15] = (char) (countChars[0] ^ 0x29);
        countChars[21] = (char) (countChars[20] ^ 0x44);
        countChars[11] = (char) (countChars[3] ^ 0x2f);
        countChars[31] = (char) (countChars[20] ^ 2);
        countChars[12] = (char) (countChars[3] ^ 0x52);
        countChars[32] = (char) (countChars[20] ^ 0xb);
        countChars[28] = (char) (countChars[15] ^ 0x57);
        countChars[2] = (char) (countChars[5] ^ 3);
        countChars[25] = (char) (countChars[13] ^ 0x21);
        countChars[10] = (char) (countChars[24] ^ 0x16);
        countChars[23] = (char) (countChars[1] ^ 0x37);
        countChars[16] = (char) (countChars[2] ^ 0xa);
        countChars[7] = (char) (countChars[2] ^ 0x26);
        countChars[26] = (char) (countChars[17] ^ 0x1f);
        countChars[27] = (char) (countChars[21] ^ 0);
        countChars[33] = (char) (countChars[8] ^ 0x14);
        countChars[34] = (char) (countChars[6] ^ 0x17);
        countChars[14] = (char) (countChars[30] ^ 0x4e);
        countChars[9] = (char) (countChars[25] ^ 0x16);
        AppLogger.info(new String(countChars).intern(),
                cardsWalletId.size());

        // Inside this lambda, return moves on to the next id rather than leaving
        // loadEnrolledCards. The captured list is filled in place, in input order.
        cardsWalletId.forEach(walletCardId -> {
            // findCard already turns an AuthException into null, so a card that could not be read
            // and a card that is absent take the same skip path.
            final CredentialWrapper nfcCard = findCard(walletCardId, wallet);
            if (nfcCard == null) {
                char[] missingChars = new char[49];
                missingChars[36] = (char) (0xffff9da1 ^ 0xffff9dcd);
                missingChars[21] = (char) (missingChars[36] ^ 0x1e);
                missingChars[45] = (char) (missingChars[36] ^ 8);
                missingChars[25] = (char) (missingChars[36] ^ 3);
                missingChars[1] = (char) (missingChars[25] ^ 0x39);
                missingChars[11] = (char) (missingChars[45] ^ 0x39);
                missingChars[47] = (char) (missingChars[36] ^ 0x49);
                missingChars[26] = (char) (missingChars[25] ^ 0x1a);
                missingChars[23] = (char) (missingChars[36] ^ 0x4c);
                missingChars[5] = (char) (missingChars[45] ^ 2);
                missingChars[28] = (char) (missingChars[25] ^ 0xb);
                missingChars[37] = (char) (missingChars[25] ^ 3);
                missingChars[14] = (char) (missingChars[37] ^ 3);
                missingChars[20] = (char) (missingChars[45] ^ 5);
                missingChars[22] = (char) (missingChars[21] ^ 0x16);
                missingChars[35] = (char) (missingChars[11] ^ 0x3c);
                missingChars[27] = (char) (missingChars[14] ^ 1);
                missingChars[12] = (char) (missingChars[22] ^ 0x44);
                missingChars[32] = (char) (missingChars[36] ^ 0x1e);
                missingChars[41] = (char) (missingChars[27] ^ 0xf);
                missingChars[48] = (char) (missingChars[23] ^ 0x53);
                missingChars[0] = (char) (missingChars[22] ^ 0x3f);
                missingChars[29] = (char) (missingChars[37] ^ 0x4c);
                missingChars[10] = (char) (missingChars[26] ^ 0x11);
                missingChars[15] = (char) (missingChars[23] ^ 0);
                missingChars[38] = (char) (missingChars[48] ^ 0x16);
                missingChars[9] = (char) (missingChars[36] ^ 0x1e);
                missingChars[39] = (char) (missingChars[23] ^ 0x54);
                missingChars[16] = (char) (missingChars[11] ^ 0x13);
                missingChars[4] = (char) (missingChars[21] ^ 0x1b);
                missingChars[3] = (char) (missingChars[28] ^ 0x16);
                missingChars[19] = (char) (missingChars[15] ^ 0x63);
                missingChars[33] = (char) (missingChars[41] ^ 0x41);
                missingChars[43] = (char) (missingChars[35] ^ 5);
                missingChars[46] = (char) (missingChars[43] ^ 0x44);
                missingChars[17] = (char) (missingChars[32] ^ 0x14);
                missingChars[34] = (char) (missingChars[15] ^ 0x57);
                missingChars[40] = (char) (missingChars[43] ^ 0x27);
                missingChars[7] = (char) (missingChars[9] ^ 0x31);
                missingChars[8] = (char) (missingChars[15] ^ 0x41);
                missingChars[44] = (char) (missingChars[41] ^ 0x28);
                missingChars[30] = (char) (missingChars[7] ^ 0x25);
                missingChars[13] = (char) (missingChars[30] ^ 0x28);
                missingChars[6] = (char) (missingChars[10] ^ 0x1d);
                missingChars[31] = (char) (missingChars[1] ^ 0x39);
                missingChars[24] = (char) (missingChars[10] ^ 2);
                missingChars[42] = (char) (missingChars[21] ^ 0);
                missingChars[18] = (char) (missingChars[39] ^ 0x17);
                missingChars[2] = (char) (missingChars[38] ^ 0);
                AppLogger.warn(new String(missingChars).intern(), walletCardId);
                return;
            }

            // A card missing from the local database is logged at error level, while a card
            // missing from the wallet above is only a warning.
            final RestCard restCard = findRestCard(nfcCard);
            if (restCard == null) {
                char[] missingChars = new char[50];
                missingChars[39] = (char) (0x7bc ^ 0x7d9);
                missingChars[25] = (char) (missingChars[39] ^ 3);
                missingChars[18] = (char) (missingChars[39] ^ 0x16);
                missingChars[14] = (char) (missingChars[25] ^ 9);
                missingChars[12] = (char) (missingChars[39] ^ 0x45);
                missingChars[49] = (char) (missingChars[25] ^ 0x15);
                missingChars[38] = (char) (missingChars[25] ^ 0xa);
                missingChars[15] = (char) (missingChars[25] ^ 0x46);
                missingChars[22] = (char) (missingChars[15] ^ 0x52);
                missingChars[3] = (char) (missingChars[39] ^ 0x17);
                missingChars[0] = (char) (missingChars[49] ^ 0x28);
                missingChars[17] = (char) (missingChars[0] ^ 0x3e);
                missingChars[30] = (char) (missingChars[3] ^ 0x52);
                missingChars[23] = (char) (missingChars[18] ^ 0x17);
                missingChars[26] = (char) (missingChars[30] ^ 0x4f);
                missingChars[32] = (char) (missingChars[26] ^ 0);
                missingChars[29] = (char) (missingChars[0] ^ 0x3f);
                missingChars[27] = (char) (missingChars[18] ^ 6);
                missingChars[28] = (char) (missingChars[18] ^ 0x1d);
                missingChars[44] = (char) (missingChars[39] ^ 1);
                missingChars[20] = (char) (missingChars[18] ^ 0x30);
                missingChars[47] = (char) (missingChars[22] ^ 0x52);
                missingChars[11] = (char) (missingChars[14] ^ 0x32);
                missingChars[34] = (char) (missingChars[49] ^ 0x53);
                missingChars[16] = (char) (missingChars[44] ^ 0x36);
                missingChars[24] = (char) (missingChars[39] ^ 0x45);
                missingChars[48] = (char) (missingChars[32] ^ 0x4a);
                missingChars[46] = (char) (missingChars[32] ^ 0xb);
                missingChars[1] = (char) (missingChars[12] ^ 0x76);
                missingChars[4] = (char) (missingChars[15] ^ 0x49);
                missingChars[8] = (char) (missingChars[29] ^ 5);
                missingChars[10] = (char) (missingChars[11] ^ 0x39);
                missingChars[19] = (char) (missingChars[44] ^ 0x10);
                missingChars[9] = (char) (missingChars[34] ^ 0x52);
                missingChars[36] = (char) (missingChars[28] ^ 0xf);
                missingChars[13] = (char) (missingChars[12] ^ 0x6e);
                missingChars[42] = (char) (missingChars[34] ^ 0x41);
                missingChars[5] = (char) (missingChars[39] ^ 3);
                missingChars[2] = (char) (missingChars[0] ^ 0x3e);
                missingChars[35] = (char) (missingChars[32] ^ 0x18);
                missingChars[33] = (char) (missingChars[28] ^ 0x1c);
                missingChars[40] = (char) (missingChars[15] ^ 0x54);
                missingChars[45] = (char) (missingChars[42] ^ 0x28);
                missingChars[21] = (char) (missingChars[12] ^ 0x41);
                missingChars[7] = (char) (missingChars[18] ^ 0x30);
                missingChars[43] = (char) (missingChars[11] ^ 0x2f);
                missingChars[31] = (char) (missingChars[40] ^ 0x12);
                missingChars[6] = (char) (missingChars[40] ^ 0xd);
                missingChars[41] = (char) (missingChars[5] ^ 0x25);
                missingChars[37] = (char) (missingChars[22] ^ 0x1e);
                AppLogger.error(new String(missingChars).intern(), walletCardId);
                return;
            }

            // This is the rest card's issuer card id at full length, not shortened.
            // collectActiveCards fills the same field from the wallet card's label instead.
            final String cardLabel = restCard.getIssuerCardId();
            // getIssuerCardId runs the multi-entry check again for this card.
            final String sessionId = getIssuerCardId(nfcCard);

            // A wallet card without any StreamImpl entry, or whose first StreamImpl has a null
            // issuer card id, stops here at error level.
            if (sessionId == null) {
                char[] missingChars = new char[57];
                missingChars[18] = (char) (0x4714 ^ 0x477f);
                missingChars[44] = (char) (missingChars[18] ^ 7);
                missingChars[54] = (char) (missingChars[18] ^ 0x4b);
                missingChars[1] = (char) (missingChars[44] ^ 0x3a);
                missingChars[49] = (char) (missingChars[1] ^ 0x37);
                missingChars[13] = (char) (missingChars[1] ^ 0x18);
                missingChars[28] = (char) (missingChars[54] ^ 0x4c);
                missingChars[19] = (char) (missingChars[54] ^ 0x45);
                missingChars[38] = (char) (missingChars[1] ^ 0x30);
                missingChars[39] = (char) (missingChars[28] ^ 3);
                missingChars[48] = (char) (missingChars[54] ^ 0x63);
                missingChars[3] = (char) (missingChars[39] ^ 0x1d);
                missingChars[41] = (char) (missingChars[3] ^ 0x52);
                missingChars[6] = (char) (missingChars[48] ^ 0x3a);
                missingChars[47] = (char) (missingChars[13] ^ 0x3a);
                missingChars[50] = (char) (missingChars[13] ^ 0x3c);
                missingChars[10] = (char) (missingChars[47] ^ 0x10);
                missingChars[29] = (char) (missingChars[41] ^ 0x69);
                missingChars[42] = (char) (missingChars[6] ^ 0xe);
                missingChars[21] = (char) (missingChars[19] ^ 0x20);
                missingChars[5] = (char) (missingChars[29] ^ 0x2f);
                missingChars[46] = (char) (missingChars[39] ^ 0xa);
                missingChars[52] = (char) (missingChars[38] ^ 0x2f);
                missingChars[36] = (char) (missingChars[54] ^ 0x44);
                missingChars[16] = (char) (missingChars[47] ^ 0x20);
                missingChars[11] = (char) (missingChars[52] ^ 0x14);
                missingChars[12] = (char) (missingChars[21] ^ 0x65);
                missingChars[53] = (char) (missingChars[1] ^ 0x32);
                missingChars[51] = (char) (missingChars[19] ^ 1);
                missingChars[31] = (char) (missingChars[21] ^ 0x65);
                missingChars[26] = (char) (missingChars[31] ^ 0x4e);
                missingChars[24] = (char) (missingChars[26] ^ 0xb);
                missingChars[56] = (char) (missingChars[39] ^ 0x1c);
                missingChars[15] = (char) (missingChars[56] ^ 0x53);
                missingChars[43] = (char) (missingChars[47] ^ 0x15);
                missingChars[7] = (char) (missingChars[54] ^ 0x63);
                missingChars[37] = (char) (missingChars[16] ^ 0x74);
                missingChars[35] = (char) (missingChars[5] ^ 8);
                missingChars[2] = (char) (missingChars[36] ^ 1);
                missingChars[27] = (char) (missingChars[10] ^ 5);
                missingChars[9] = (char) (missingChars[13] ^ 0x3c);
                missingChars[4] = (char) (missingChars[54] ^ 0x49);
                missingChars[0] = (char) (missingChars[49] ^ 0x3a);
                missingChars[34] = (char) (missingChars[13] ^ 0x3b);
                missingChars[32] = (char) (missingChars[39] ^ 9);
                missingChars[30] = (char) (missingChars[49] ^ 5);
                missingChars[40] = (char) (missingChars[41] ^ 0x52);
                missingChars[14] = (char) (missingChars[38] ^ 9);
                missingChars[20] = (char) (missingChars[39] ^ 1);
                missingChars[25] = (char) (missingChars[1] ^ 0x24);
                missingChars[33] = (char) (missingChars[35] ^ 1);
                missingChars[23] = (char) (missingChars[44] ^ 0x18);
                missingChars[17] = (char) (missingChars[14] ^ 0);
                missingChars[8] = (char) (missingChars[53] ^ 5);
                missingChars[22] = (char) (missingChars[44] ^ 0x14);
                missingChars[45] = (char) (missingChars[35] ^ 2);
                missingChars[55] = (char) (missingChars[47] ^ 0x51);
                AppLogger.error(new String(missingChars).intern(), walletCardId);
                return;
            }

            // Only ids that passed all three lookups reach this line, so the result can be shorter
            // than the stored id list but never longer.
            enrolledCards.add(new VerificationCardEnrolledData(cardLabel, sessionId));
        });

        char[] totalChars = new char[49];
        totalChars[4] = (char) (0xffffce8a ^ 0xffffcee3);
        totalChars[2] = (char) (totalChars[4] ^ 0xc);
        totalChars[32] = (char) (totalChars[4] ^ 0xd);
        totalChars[41] = (char) (totalChars[32] ^ 0xb);
        totalChars[7] = (char) (totalChars[41] ^ 0x2c);
        totalChars[15] = (char) (totalChars[2] ^ 0x11);
        totalChars[18] = (char) (totalChars[7] ^ 0x25);
        totalChars[17] = (char) (totalChars[32] ^ 0x44);
        totalChars[14] = (char) (totalChars[17] ^ 0x41);
        totalChars[26] = (char) (totalChars[2] ^ 0xb);
        totalChars[39] = (char) (totalChars[14] ^ 0x41);
        totalChars[0] = (char) (totalChars[39] ^ 0x7b);
        totalChars[44] = (char) (totalChars[26] ^ 0xb);
        totalChars[20] = (char) (totalChars[7] ^ 0x31);
        totalChars[34] = (char) (totalChars[2] ^ 6);
        totalChars[27] = (char) (totalChars[0] ^ 0x29);
        totalChars[33] = (char) (totalChars[27] ^ 0x52);
        totalChars[19] = (char) (totalChars[17] ^ 0x4f);
        totalChars[40] = (char) (totalChars[27] ^ 0x11);
        totalChars[21] = (char) (totalChars[27] ^ 0x52);
        totalChars[11] = (char) (totalChars[4] ^ 0x34);
        totalChars[42] = (char) (totalChars[26] ^ 2);
        totalChars[5] = (char) (totalChars[41] ^ 9);
        totalChars[1] = (char) (totalChars[27] ^ 0x24);
        totalChars[36] = (char) (totalChars[0] ^ 0x29);
        totalChars[10] = (char) (totalChars[17] ^ 0x44);
        totalChars[25] = (char) (totalChars[15] ^ 0x11);
        totalChars[47] = (char) (totalChars[4] ^ 0xc);
        totalChars[16] = (char) (totalChars[27] ^ 0x13);
        totalChars[31] = (char) (totalChars[15] ^ 0x11);
        totalChars[9] = (char) (totalChars[40] ^ 0x11);
        totalChars[45] = (char) (totalChars[7] ^ 0x20);
        totalChars[3] = (char) (totalChars[11] ^ 0x2f);
        totalChars[22] = (char) (totalChars[36] ^ 0x57);
        totalChars[24] = (char) (totalChars[10] ^ 0x44);
        totalChars[29] = (char) (totalChars[41] ^ 3);
        totalChars[37] = (char) (totalChars[34] ^ 7);
        totalChars[35] = (char) (totalChars[33] ^ 0x41);
        totalChars[13] = (char) (totalChars[32] ^ 0x20);
        totalChars[48] = (char) (totalChars[1] ^ 0x32);
        totalChars[8] = (char) (totalChars[22] ^ 0x44);
        totalChars[28] = (char) (totalChars[37] ^ 0xb);
        totalChars[43] = (char) (totalChars[45] ^ 0xf);
        totalChars[38] = (char) (totalChars[29] ^ 0x1f);
        totalChars[23] = (char) (totalChars[34] ^ 7);
        totalChars[30] = (char) (totalChars[37] ^ 8);
        totalChars[12] = (char) (totalChars[10] ^ 0x44);
        totalChars[46] = (char) (totalChars[19] ^ 0x1b);
        totalChars[6] = (char) (totalChars[42] ^ 0x15);
        // Compared with the earlier count line, this size shows how many stored ids were skipped.
        AppLogger.info(new String(totalChars).intern(),
                enrolledCards.size());

        return enrolledCards;
    }

    /**
     * Loads every stored rest card and returns the first whose shortened issuer card id equals the
     * wallet card's label, or null if none does. The whole table is read on each lookup, so
     * loadEnrolledCards reads it once per stored id. A stored card with a null issuer card id
     * reached before a match makes shortenIssuerCardId throw; a null label matches nothing, since
     * equals(null) is false.
     */
    private static RestCard findRestCard(final CredentialWrapper nfcCard) {
        return ServiceLocator.get(DatabaseService.class)
                .getDatabaseConfig()
                .getCardsDao()
                .getAll()
                .stream()
                .filter(card -> shortenIssuerCardId(card.getIssuerCardId()).equals(nfcCard.getLabel()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Goes through every wallet card and picks those the state service reports as inactive, of HCE
     * type, and holding a token reference. Each picked card is set to state 11, logged, has its
     * session id appended to the enrolled ids in preferences, and is added to the result with its
     * label and issuer card id. The method therefore changes state as well as collecting. The
     * number picked is logged before returning.
     */
    public static List<VerificationCardEnrolledData> collectActiveCards(final WalletFacade wallet) {

        final List<VerificationCardEnrolledData> CAN_List = new ArrayList<>();

        // Cards are visited in the order of the wallet's card map.
        wallet.getCards().forEach((key, card) -> {
            final String session = card.getSessionId();
            // The inactive check comes first, so getCardType and hasTokenReference, with their
            // multi-entry reporting, run only for inactive cards.
            if (ServiceLocator.get(WalletCardHceStateService.class).isCardInactive(session) &&
                    Provider8.HCE == getCardType(card) && hasTokenReference(card)) {

                // The state and the preference are written before the result entry is built, so a
                // picked card is already recorded as enrolled even if a later step in this pass
                // throws.
                ServiceLocator.get(WalletCardHceStateService.class).setCardState(session, 11);
                char[] prefixChars = new char[30];
                prefixChars[4] = (char) (0xffffa92a ^ 0xffffa946);
                prefixChars[3] = (char) (prefixChars[4] ^ 0);
                prefixChars[22] = (char) (prefixChars[3] ^ 0x1e);
                prefixChars[10] = (char) (prefixChars[22] ^ 0x16);
                prefixChars[0] = (char) (prefixChars[3] ^ 0x37);
                prefixChars[18] = (char) (prefixChars[4] ^ 3);
                prefixChars[20] = (char) (prefixChars[3] ^ 7);
                prefixChars[26] = (char) (prefixChars[0] ^ 0x3a);
                prefixChars[13] = (char) (prefixChars[26] ^ 0);
                prefixChars[27] = (char) (prefixChars[0] ^ 0x29);
                prefixChars[6] = (char) (prefixChars[10] ^ 0x10);
                prefixChars[24] = (char) (prefixChars[3] ^ 0x4c);
                prefixChars[23] = (char) (prefixChars[0] ^ 6);
                prefixChars[8] = (char) (prefixChars[26] ^ 0);
                prefixChars[25] = (char) (prefixChars[20] ^ 8);
                prefixChars[14] = (char) (prefixChars[13] ^ 5);
                prefixChars[12] = (char) (prefixChars[18] ^ 0);
                prefixChars[2] = (char) (prefixChars[8] ^ 0);
                prefixChars[5] = (char) (prefixChars[10] ^ 1);
                prefixChars[17] = (char) (prefixChars[8] ^ 0x36);
                prefixChars[28] = (char) (prefixChars[13] ^ 5);
                prefixChars[9] = (char) (prefixChars[24] ^ 0x52);
                prefixChars[11] = (char) (prefixChars[20] ^ 0x27);
                prefixChars[15] = (char) (prefixChars[6] ^ 0x11);
                prefixChars[21] = (char) (prefixChars[26] ^ 4);
                prefixChars[16] = (char) (prefixChars[10] ^ 0x16);
                prefixChars[19] = (char) (prefixChars[10] ^ 0x16);
                prefixChars[29] = (char) (prefixChars[16] ^ 0x52);
                prefixChars[1] = (char) (prefixChars[27] ^ 0x25);
                prefixChars[7] = (char) (prefixChars[2] ^ 0x22);
                final String prefix = new String(prefixChars).intern();
                final StringBuilder builder = new StringBuilder(prefix).append(session);
                char[] suffixChars = new char[63];
                suffixChars[18] = (char) (0xfffffc8f ^ 0xfffffce6);
                suffixChars[26] = (char) (suffixChars[18] ^ 7);
                suffixChars[21] = (char) (suffixChars[18] ^ 0xa);
                suffixChars[51] = (char) (suffixChars[18] ^ 0x2a);
                suffixChars[7] = (char) (suffixChars[51] ^ 0x25);
                suffixChars[39] = (char) (suffixChars[21] ^ 0x43);
                suffixChars[44] = (char) (suffixChars[21] ^ 0x30);
                suffixChars[28] = (char) (suffixChars[44] ^ 0x7e);
                suffixChars[33] = (char) (suffixChars[51] ^ 0x27);
                suffixChars[20] = (char) (suffixChars[39] ^ 0x49);
                suffixChars[48] = (char) (suffixChars[33] ^ 0x21);
                suffixChars[56] = (char) (suffixChars[51] ^ 0x17);
                suffixChars[42] = (char) (suffixChars[21] ^ 0x11);
                suffixChars[4] = (char) (suffixChars[28] ^ 0x48);
                suffixChars[40] = (char) (suffixChars[33] ^ 2);
                suffixChars[49] = (char) (suffixChars[26] ^ 0x31);
                suffixChars[62] = (char) (suffixChars[48] ^ 1);
                suffixChars[14] = (char) (suffixChars[62] ^ 0x64);
                suffixChars[27] = (char) (suffixChars[44] ^ 0x73);
                suffixChars[52] = (char) (suffixChars[14] ^ 0x65);
                suffixChars[12] = (char) (suffixChars[42] ^ 0x25);
                suffixChars[41] = (char) (suffixChars[14] ^ 0x4f);
                suffixChars[10] = (char) (suffixChars[62] ^ 0x64);
                suffixChars[35] = (char) (suffixChars[40] ^ 2);
                suffixChars[15] = (char) (suffixChars[14] ^ 0x56);
                suffixChars[58] = (char) (suffixChars[10] ^ 0x76);
                suffixChars[29] = (char) (suffixChars[27] ^ 0);
                suffixChars[19] = (char) (suffixChars[20] ^ 0xf);
                suffixChars[31] = (char) (suffixChars[21] ^ 2);
                suffixChars[17] = (char) (suffixChars[33] ^ 0x16);
                suffixChars[47] = (char) (suffixChars[18] ^ 0x3d);
                suffixChars[55] = (char) (suffixChars[18] ^ 0x2a);
                suffixChars[59] = (char) (suffixChars[56] ^ 0x15);
                suffixChars[5] = (char) (suffixChars[26] ^ 0xa);
                suffixChars[57] = (char) (suffixChars[7] ^ 0x2f);
                suffixChars[36] = (char) (suffixChars[41] ^ 0xe);
                suffixChars[6] = (char) (suffixChars[39] ^ 0);
                suffixChars[22] = (char) (suffixChars[31] ^ 0);
                suffixChars[23] = (char) (suffixChars[33] ^ 0x10);
                suffixChars[24] = (char) (suffixChars[4] ^ 0xc);
                suffixChars[60] = (char) (suffixChars[57] ^ 0x1d);
                suffixChars[16] = (char) (suffixChars[24] ^ 0xc);
                suffixChars[30] = (char) (suffixChars[39] ^ 0x43);
                suffixChars[50] = (char) (suffixChars[42] ^ 0x3a);
                suffixChars[9] = (char) (suffixChars[55] ^ 0x31);
                suffixChars[45] = (char) (suffixChars[36] ^ 0x35);
                suffixChars[38] = (char) (suffixChars[4] ^ 0);
                suffixChars[0] = (char) (suffixChars[30] ^ 0x43);
                suffixChars[8] = (char) (suffixChars[24] ^ 6);
                suffixChars[25] = (char) (suffixChars[24] ^ 6);
                suffixChars[54] = (char) (suffixChars[24] ^ 0x28);
                suffixChars[11] = (char) (suffixChars[19] ^ 0x25);
                suffixChars[3] = (char) (suffixChars[35] ^ 0);
                suffixChars[34] = (char) (suffixChars[7] ^ 0xf);
                suffixChars[43] = (char) (suffixChars[20] ^ 0x49);
                suffixChars[46] = (char) (suffixChars[21] ^ 0x22);
                suffixChars[13] = (char) (suffixChars[62] ^ 0x17);
                suffixChars[37] = (char) (suffixChars[21] ^ 0x17);
                suffixChars[2] = (char) (suffixChars[26] ^ 0xa);
                suffixChars[53] = (char) (suffixChars[2] ^ 0x3b);
                suffixChars[1] = (char) (suffixChars[6] ^ 0x41);
                suffixChars[32] = (char) (suffixChars[44] ^ 0x3d);
                suffixChars[61] = (char) (suffixChars[41] ^ 0x2a);
                AppLogger.info(builder.append(new String(suffixChars).intern()).toString());
                // The session id is what loadEnrolledCards later reads back and passes to
                // wallet.getCard.
                ServiceLocator.get(PrefsService.class).addEnrolledCardId(session);

                final String cardLabel = card.getLabel();
                // Unlike loadEnrolledCards, a null issuer card id is not filtered out here and is
                // stored in the result as null.
                final String sessionId = getIssuerCardId(card);

                // The list is created inside this call, so each call returns a fresh list.
                CAN_List.add(new VerificationCardEnrolledData(cardLabel, sessionId));
            }
        });

        char[] chars = new char[79];
        chars[56] = (char) (0x39c6 ^ 0x39a7);
        chars[27] = (char) (chars[56] ^ 0x13);
        chars[77] = (char) (chars[56] ^ 0x33);
        chars[7] = (char) (chars[27] ^ 0x31);
        chars[54] = (char) (chars[27] ^ 0x15);
        chars[16] = (char) (chars[77] ^ 0x33);
        chars[36] = (char) (chars[27] ^ 0);
        chars[9] = (char) (chars[36] ^ 0);
        chars[40] = (char) (chars[27] ^ 0x11);
        chars[2] = (char) (chars[36] ^ 0x17);
        chars[48] = (char) (chars[40] ^ 7);
        chars[52] = (char) (chars[56] ^ 0xc);
        chars[20] = (char) (chars[77] ^ 0x20);
        chars[34] = (char) (chars[40] ^ 0);
        chars[33] = (char) (chars[77] ^ 0x72);
        chars[60] = (char) (chars[54] ^ 9);
        chars[41] = (char) (chars[16] ^ 0xe);
        chars[12] = (char) (chars[9] ^ 0x52);
        chars[72] = (char) (chars[27] ^ 0x52);
        chars[67] = (char) (chars[41] ^ 0x3d);
        chars[37] = (char) (chars[40] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x33);
        chars[42] = (char) (chars[7] ^ 0x2f);
        chars[15] = (char) (chars[34] ^ 0x17);
        chars[46] = (char) (chars[1] ^ 0x22);
        chars[5] = (char) (chars[67] ^ 0x34);
        chars[49] = (char) (chars[60] ^ 0x4e);
        chars[19] = (char) (chars[60] ^ 1);
        chars[24] = (char) (chars[77] ^ 0x72);
        chars[13] = (char) (chars[7] ^ 7);
        chars[45] = (char) (chars[16] ^ 2);
        chars[22] = (char) (chars[27] ^ 0x57);
        chars[58] = (char) (chars[33] ^ 0x49);
        chars[65] = (char) (chars[15] ^ 0x19);
        chars[4] = (char) (chars[48] ^ 0xd);
        chars[74] = (char) (chars[56] ^ 0x52);
        chars[44] = (char) (chars[74] ^ 0x56);
        chars[10] = (char) (chars[67] ^ 0x36);
        chars[75] = (char) (chars[16] ^ 0x41);
        chars[28] = (char) (chars[75] ^ 0x4f);
        chars[35] = (char) (chars[16] ^ 0);
        chars[14] = (char) (chars[77] ^ 0x33);
        chars[62] = (char) (chars[56] ^ 7);
        chars[73] = (char) (chars[36] ^ 0x20);
        chars[38] = (char) (chars[33] ^ 0x53);
        chars[53] = (char) (chars[1] ^ 0x3f);
        chars[51] = (char) (chars[19] ^ 0x4f);
        chars[59] = (char) (chars[74] ^ 0x5c);
        chars[30] = (char) (chars[4] ^ 5);
        chars[39] = (char) (chars[72] ^ 0);
        chars[76] = (char) (chars[44] ^ 0x36);
        chars[70] = (char) (chars[30] ^ 0x18);
        chars[69] = (char) (chars[19] ^ 0x4f);
        chars[43] = (char) (chars[70] ^ 0x18);
        chars[32] = (char) (chars[33] ^ 0x44);
        chars[29] = (char) (chars[48] ^ 8);
        chars[57] = (char) (chars[70] ^ 0);
        chars[68] = (char) (chars[67] ^ 0x63);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[8] = (char) (chars[56] ^ 0);
        chars[47] = (char) (chars[44] ^ 0);
        chars[66] = (char) (chars[12] ^ 0);
        chars[63] = (char) (chars[49] ^ 0x52);
        chars[6] = (char) (chars[65] ^ 0x14);
        chars[21] = (char) (chars[66] ^ 0);
        chars[0] = (char) (chars[29] ^ 0x37);
        chars[64] = (char) (chars[47] ^ 0xa);
        chars[55] = (char) (chars[38] ^ 1);
        chars[18] = (char) (chars[65] ^ 0xb);
        chars[50] = (char) (chars[48] ^ 0x49);
        chars[11] = (char) (chars[29] ^ 0x31);
        chars[31] = (char) (chars[21] ^ 0x45);
        chars[61] = (char) (chars[60] ^ 0x4e);
        chars[78] = (char) (chars[9] ^ 0x22);
        chars[23] = (char) (chars[72] ^ 0x44);
        chars[26] = (char) (chars[59] ^ 1);
        chars[17] = (char) (chars[7] ^ 0x63);
        chars[71] = (char) (chars[51] ^ 0x4f);
        chars[25] = (char) (chars[8] ^ 4);
        // Counts only the cards picked in this pass, not all enrolled ids stored in preferences.
        AppLogger.info(new String(chars).intern(),
                CAN_List.size());
        return CAN_List;
    }

    /**
     * Uses message as the format string with a single argument, the error description, so message
     * should contain exactly one argument-consuming conversion such as %s. More such conversions
     * throw MissingFormatArgumentException; none at all leaves the description out. A null error
     * still formats, using the fixed null-case text.
     */
    public static String formatErrorMessage(final String message, final RpcError error) {
        return String.format(Locale.getDefault(), message, describeError(error));
    }

    /**
     * Same contract as the RpcError overload, with the description built from a StatusWrapper.
     */
    public static String formatErrorMessage(final String message, final StatusWrapper error) {
        return String.format(Locale.getDefault(), message, describeError(error));
    }

    /**
     * A null error yields a fixed 13-character text. Otherwise a 16-character template built below
     * is filled, using the default locale, with the code's enum name, the reason and the message,
     * in that order. A null code throws at name().
     */
    private static String describeError(final RpcError error) {
        // Returning fixed text here, instead of throwing, lets formatErrorMessage be called when
        // no error object is at hand.
        if (error == null) {
            char[] chars = new char[13];
            chars[11] = (char) (0x395e ^ 0x3931);
            chars[8] = (char) (chars[11] ^ 0xa);
            chars[12] = (char) (chars[11] ^ 0x1d);
            chars[4] = (char) (chars[8] ^ 0xa);
            chars[0] = (char) (chars[11] ^ 0x3a);
            chars[1] = (char) (chars[11] ^ 1);
            chars[9] = (char) (chars[1] ^ 0x1c);
            chars[5] = (char) (chars[4] ^ 0x18);
            chars[3] = (char) (chars[9] ^ 0x1c);
            chars[6] = (char) (chars[5] ^ 0x19);
            chars[10] = (char) (chars[1] ^ 0x1c);
            chars[2] = (char) (chars[5] ^ 0x1c);
            chars[7] = (char) (chars[10] ^ 0x52);
            return new String(chars).intern();
        }

        char[] chars = new char[16];
        chars[13] = (char) (0x3de8 ^ 0x3dcd);
        chars[0] = (char) (chars[13] ^ 7);
        chars[4] = (char) (chars[13] ^ 0x78);
        chars[9] = (char) (chars[0] ^ 0xb);
        chars[15] = (char) (chars[4] ^ 0x7f);
        chars[7] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[9] ^ 0x5a);
        chars[2] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[13] ^ 0x7e);
        chars[12] = (char) (chars[13] ^ 5);
        chars[6] = (char) (chars[2] ^ 0xd);
        chars[10] = (char) (chars[2] ^ 5);
        chars[14] = (char) (chars[13] ^ 0x56);
        chars[5] = (char) (chars[3] ^ 0x53);
        chars[8] = (char) (chars[1] ^ 0x3f);
        chars[11] = (char) (chars[3] ^ 0x5e);
        // The template must consume three arguments in the order code name, reason, message.
        return String.format(Locale.getDefault(), new String(chars).intern(),
                error.getCode().name(),
                error.getReason(),
                error.getMessage());
    }

    /**
     * Same layout as the RpcError version, but filled with the descriptor's enum name, the code as
     * returned and the message. A null error again yields a fixed 13-character text, and a null
     * descriptor throws at name().
     */
    private static String describeError(final StatusWrapper error) {
        // Handles null the same way as the RpcError overload.
        if (error == null) {
            char[] chars = new char[13];
            chars[9] = (char) (0x279f ^ 0x27ed);
            chars[10] = (char) (chars[9] ^ 0);
            chars[8] = (char) (chars[9] ^ 0x17);
            chars[5] = (char) (chars[10] ^ 5);
            chars[6] = (char) (chars[8] ^ 0xb);
            chars[3] = (char) (chars[6] ^ 0);
            chars[4] = (char) (chars[8] ^ 0xa);
            chars[0] = (char) (chars[4] ^ 0x3a);
            chars[12] = (char) (chars[0] ^ 0x27);
            chars[2] = (char) (chars[5] ^ 0x1c);
            chars[7] = (char) (chars[10] ^ 0x52);
            chars[1] = (char) (chars[7] ^ 0x4e);
            chars[11] = (char) (chars[1] ^ 1);
            return new String(chars).intern();
        }

        char[] chars = new char[16];
        chars[7] = (char) (0x214d ^ 0x2168);
        chars[4] = (char) (chars[7] ^ 0x78);
        chars[13] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[7] ^ 7);
        chars[11] = (char) (chars[13] ^ 8);
        chars[8] = (char) (chars[13] ^ 0x41);
        chars[1] = (char) (chars[8] ^ 0x3f);
        chars[10] = (char) (chars[15] ^ 2);
        chars[5] = (char) (chars[10] ^ 0);
        chars[9] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[15] ^ 0);
        chars[6] = (char) (chars[5] ^ 8);
        chars[2] = (char) (chars[1] ^ 0x7e);
        chars[14] = (char) (chars[7] ^ 0x56);
        chars[12] = (char) (chars[2] ^ 5);
        chars[3] = (char) (chars[5] ^ 0x53);
        // Argument order here is descriptor name, code, message, and the template built above
        // consumes them in that order.
        return String.format(Locale.getDefault(), new String(chars).intern(),
                error.getDescriptor().name(),
                error.getCode(),
                error.getMessage());
    }
}
