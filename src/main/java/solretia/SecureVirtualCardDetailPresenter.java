/*
 * Drives the detail screen for one card. restoreState reads the card id and any cached balance,
 * limit and transaction data from the arguments bundle, and loadCard looks the card up in the
 * local database. setView then shows cached data or starts a repository fetch for each missing
 * part, and the shared loadingDepth counter tracks how many fetches are still open.
 * fetchOneTimeToken makes sure an encryption key is loaded, then either shows an encrypted value
 * or requests a virtual token, depending on whether an SCA signature has been stored. initialize
 * must run before setView, because setView needs the card that loadCard sets.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardPaymentLimit;
import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.CardVirtualTokenType;
import bank.telvoro.mobilepay.network.model.CryptoAlgorithmType;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.repository.CardBalanceRepository;
import bank.telvoro.mobilepay.repository.CardLimitsRepository;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.JweService;
import bank.telvoro.mobilepay.service.OneTimeTokenService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.wallet.RpcWalletComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Being a PendingRequest lets the presenter pass itself to walletComponent.setListener in
 * logUnattachedView.
 */
public class SecureVirtualCardDetailPresenter
        extends BasePresenter<CardView3>
        implements PendingRequest {
  private static final String ARG_PARENT_CARD_ID =
      "SecureVirtualCardDetailViewModel.ARG_STRING_PARENT_CARD_ID";

  private static final String TRANSACTIONS_KEY = "CARD_TRANSACTIONS_KEY";
  private static final String BALANCE_KEY = "CARD_BALANCE_KEY";
  private static final String LIMIT_KEY = "CARD_LIMIT_KEY";
  private static final int MAX_ATTEMPTS = 5;

  /**
   * Resolved once when the presenter is built, so RpcWalletComponent must already be registered
   * with ServiceLocator at that point.
   */
  private RpcWalletComponent walletComponent = ServiceLocator.get(RpcWalletComponent.class);
  /**
   * A null here means the arguments did not supply a limit, so setView fetches one through
   * loadLimits when limits are allowed.
   */
  private CardPaymentLimit paymentLimit = null;
  /**
   * A null here means no cached balance, so setView calls loadBalance instead of showBalance.
   */
  private CardBalance cardBalance = null;
  /**
   * A null here makes setView call loadTransactions; a non-null list is shown as it is, with no
   * refresh.
   */
  private List<CardTransaction> cardTransactions = null;
  /**
   * Only isBalanceRequestPossible is used here, as the first of the two checks that decide whether
   * a balance may be shown or loaded.
   */
  private final CardSyncHelper featureGate = new CardSyncHelper();
  /**
   * Counts the fetches still open: showTitle adds one and hideProgress removes one. For example,
   * if setView starts the balance, transaction and limit loads, the count reaches 3, and only the
   * third hideProgress call brings it to 0 and calls onRetry.
   */
  private int loadingDepth = 0;

  private String cardId;
  private RestCard card;
  /**
   * Stays null until loadJweKey stores the key from JweService, and clearTokenState sets it back
   * to null. fetchOneTimeToken checks it before doing anything else.
   */
  private String encryptionKey;
  /**
   * Final and handed by reference to showCardTokens and getOneTimeTokens, so every holder sees the
   * same list contents.
   */
  private final List<OneTimeToken> oneTimeTokens = new ArrayList<>();
  /**
   * Chooses the branch in fetchOneTimeToken: while it is null only a local encryption runs, and
   * once it is set the token service is called.
   */
  private String scaSignature;
  private String cardName;

  @Override
  public void initialize(Bundle arguments, Bundle savedInstanceState) {
    super.initialize(arguments, savedInstanceState);
    // Must come before loadCard, which reads the cardId that restoreState sets. If the arguments
    // lack the id key, restoreState throws and loadCard never runs.
    restoreState(arguments);
    loadCard();
  }

  @Override
  public void logUnattachedView() {
    super.logUnattachedView();
    // Registers this presenter as the wallet listener, so complete can trigger a
    // transaction refresh.
    walletComponent.setListener(this);
  }

  /**
   * Builds the bundle that restoreState later reads. It stores four entries: the id as a string,
   * the balance and limit as Serializable values, and the transactions as a parcelable list. A
   * null argument is still stored under its key, so restoreState reads back null and setView falls
   * back to loading that part.
   */
  public static Bundle newArguments(
      String parentRestCardId,
      CardBalance cardBalance,
      CardPaymentLimit cardPaymentLimit,
      ArrayList<CardTransaction> cardTransactionList) {
    Bundle arguments = new Bundle();

    // The bundle keys are assembled at runtime.
    char[] idKey = decodeSecret(-109 - 2078309798 ^ 0xf316a6bc);
    arguments.putString(new String(idKey).intern(), parentRestCardId);
    // Each slot is an XOR of a slot set earlier, so these assignments must stay in this order.
    // Reordering them would read a slot that is still zero and produce a different key.
    char[] balanceKey = new char[16];
    balanceKey[11] = (char) (0x1629 ^ 0x166c);
    balanceKey[12] = (char) (balanceKey[11] ^ 0x1a);
    balanceKey[9] = (char) (balanceKey[11] ^ 0xb);
    balanceKey[2] = (char) (balanceKey[11] ^ 0x17);
    balanceKey[0] = (char) (balanceKey[9] ^ 0xd);
    balanceKey[10] = (char) (balanceKey[9] ^ 0xd);
    balanceKey[3] = (char) (balanceKey[11] ^ 1);
    balanceKey[8] = (char) (balanceKey[10] ^ 2);
    balanceKey[1] = (char) (balanceKey[3] ^ 5);
    balanceKey[4] = (char) (balanceKey[10] ^ 0x1c);
    balanceKey[5] = (char) (balanceKey[4] ^ 0x1d);
    balanceKey[14] = (char) (balanceKey[3] ^ 1);
    balanceKey[7] = (char) (balanceKey[12] ^ 0x13);
    balanceKey[15] = (char) (balanceKey[10] ^ 0x1a);
    balanceKey[6] = (char) (balanceKey[8] ^ 0);
    balanceKey[13] = (char) (balanceKey[4] ^ 0x14);
    // Serializable goes with the plain arguments.get cast that restoreState uses for the balance.
    arguments.putSerializable(new String(balanceKey).intern(), cardBalance);
    // Same XOR chaining as the balance key; restoreState rebuilds a 14-character key that must
    // come out identical.
    char[] limitKey = new char[14];
    limitKey[8] = (char) (0xfffffbc4 ^ 0xfffffb8d);
    limitKey[6] = (char) (limitKey[8] ^ 0);
    limitKey[12] = (char) (limitKey[6] ^ 0xc);
    limitKey[9] = (char) (limitKey[12] ^ 0x11);
    limitKey[5] = (char) (limitKey[9] ^ 0x18);
    limitKey[0] = (char) (limitKey[8] ^ 0xa);
    limitKey[1] = (char) (limitKey[9] ^ 0x15);
    limitKey[7] = (char) (limitKey[9] ^ 0x19);
    limitKey[4] = (char) (limitKey[9] ^ 0xb);
    limitKey[3] = (char) (limitKey[1] ^ 5);
    limitKey[2] = (char) (limitKey[8] ^ 0x1b);
    limitKey[13] = (char) (limitKey[12] ^ 0x1c);
    limitKey[10] = (char) (limitKey[13] ^ 6);
    limitKey[11] = (char) (limitKey[2] ^ 0x19);
    arguments.putSerializable(new String(limitKey).intern(), cardPaymentLimit);
    // A 21-character key, derived the same way; restoreState rebuilds its own copy before calling
    // getParcelableArrayList.
    char[] transactionsKey = new char[21];
    transactionsKey[15] = (char) (0xffffc91b ^ 0xffffc955);
    transactionsKey[6] = (char) (transactionsKey[15] ^ 0x1c);
    transactionsKey[19] = (char) (transactionsKey[6] ^ 0x17);
    transactionsKey[3] = (char) (transactionsKey[15] ^ 0xa);
    transactionsKey[14] = (char) (transactionsKey[15] ^ 1);
    transactionsKey[7] = (char) (transactionsKey[6] ^ 0x13);
    transactionsKey[11] = (char) (transactionsKey[7] ^ 2);
    transactionsKey[20] = (char) (transactionsKey[11] ^ 0x1a);
    transactionsKey[17] = (char) (transactionsKey[11] ^ 0x1c);
    transactionsKey[2] = (char) (transactionsKey[17] ^ 0xd);
    transactionsKey[5] = (char) (transactionsKey[15] ^ 0x1a);
    transactionsKey[18] = (char) (transactionsKey[15] ^ 5);
    transactionsKey[1] = (char) (transactionsKey[20] ^ 0x18);
    transactionsKey[9] = (char) (transactionsKey[20] ^ 0xa);
    transactionsKey[10] = (char) (transactionsKey[6] ^ 0x13);
    transactionsKey[16] = (char) (transactionsKey[10] ^ 0x12);
    transactionsKey[4] = (char) (transactionsKey[7] ^ 0x1e);
    transactionsKey[0] = (char) (transactionsKey[5] ^ 0x17);
    transactionsKey[12] = (char) (transactionsKey[10] ^ 0x15);
    transactionsKey[8] = (char) (transactionsKey[17] ^ 0x11);
    transactionsKey[13] = (char) (transactionsKey[2] ^ 0x1b);
    // Stored as a parcelable list, so restoreState must read it with getParcelableArrayList, not
    // with a Serializable cast.
    arguments.putParcelableArrayList(new String(transactionsKey).intern(), cardTransactionList);
    return arguments;
  }

  /**
   * Returns normally only when arguments is non-null and contains the id key. The limit, balance
   * and transaction entries are optional and are read only after the id is found. Every other case
   * falls through to the IllegalArgumentException at the end.
   */
  private void restoreState(Bundle arguments) {
    if (arguments != null) {
      // Uses the instance method decodeText, while newArguments uses the static decodeSecret. The
      // two must still produce the same id key, or every valid bundle falls through to the
      // exception.
      char[] idKey = decodeText((0x60e47081 ^ 0x79460fba) + 58);
      String cardIdKey = new String(idKey).intern();
      if (arguments.containsKey(cardIdKey)) {
        // The id may itself be null if newArguments was given a null id; loadCard handles that
        // case separately.
        cardId = arguments.getString(cardIdKey);
        // This 14-character key must match the limit key written in newArguments. A mismatch does
        // not throw: paymentLimit stays null and setView reloads the limits from the
        // repository.
        char[] limitChars = new char[14];
        limitChars[10] = (char) (0xfffff1ce ^ 0xfffff191);
        limitChars[2] = (char) (limitChars[10] ^ 0xd);
        limitChars[9] = (char) (limitChars[10] ^ 0xb);
        limitChars[4] = (char) (limitChars[2] ^ 0xd);
        limitChars[8] = (char) (limitChars[4] ^ 0x16);
        limitChars[1] = (char) (limitChars[2] ^ 0x13);
        limitChars[13] = (char) (limitChars[1] ^ 0x18);
        limitChars[3] = (char) (limitChars[10] ^ 0x1b);
        limitChars[11] = (char) (limitChars[9] ^ 0x1f);
        limitChars[6] = (char) (limitChars[9] ^ 0x1d);
        limitChars[12] = (char) (limitChars[9] ^ 0x11);
        limitChars[7] = (char) (limitChars[8] ^ 4);
        limitChars[5] = (char) (limitChars[9] ^ 0x18);
        limitChars[0] = (char) (limitChars[4] ^ 0x1c);
        String limitKey = new String(limitChars).intern();
        if (arguments.containsKey(limitKey)) {
          // arguments.get returns Object, so a value of another type under this key would throw
          // ClassCastException here.
          paymentLimit = (CardPaymentLimit) arguments.get(limitKey);
        }
        // This key must equal the 16-character balance key built in newArguments. If it does not,
        // cardBalance stays null and setView fetches the balance.
        char[] balanceChars = new char[16];
        balanceChars[8] = (char) (0xffffc3e3 ^ 0xffffc3a2);
        balanceChars[11] = (char) (balanceChars[8] ^ 4);
        balanceChars[12] = (char) (balanceChars[11] ^ 0x1a);
        balanceChars[7] = (char) (balanceChars[8] ^ 0xd);
        balanceChars[6] = (char) (balanceChars[12] ^ 0x1e);
        balanceChars[2] = (char) (balanceChars[12] ^ 0xd);
        balanceChars[14] = (char) (balanceChars[12] ^ 0x1a);
        balanceChars[13] = (char) (balanceChars[14] ^ 0xe);
        balanceChars[5] = (char) (balanceChars[2] ^ 0x10);
        balanceChars[1] = (char) (balanceChars[2] ^ 0x13);
        balanceChars[3] = (char) (balanceChars[1] ^ 5);
        balanceChars[10] = (char) (balanceChars[11] ^ 6);
        balanceChars[4] = (char) (balanceChars[6] ^ 0x1e);
        balanceChars[0] = (char) (balanceChars[14] ^ 6);
        balanceChars[9] = (char) (balanceChars[0] ^ 0xd);
        balanceChars[15] = (char) (balanceChars[7] ^ 0x15);
        String balanceKey = new String(balanceChars).intern();
        if (arguments.containsKey(balanceKey)) {
          // The same cast rule applies: a non-CardBalance value under this key throws
          // ClassCastException.
          cardBalance = (CardBalance) arguments.get(balanceKey);
        }
        // This key must equal the 21-character transactions key from newArguments. If it does not,
        // cardTransactions stays null and setView calls loadTransactions.
        char[] transactionsChars = new char[21];
        transactionsChars[11] = (char) (0xffffafc0 ^ 0xffffaf83);
        transactionsChars[9] = (char) (transactionsChars[11] ^ 0x10);
        transactionsChars[12] = (char) (transactionsChars[9] ^ 7);
        transactionsChars[17] = (char) (transactionsChars[9] ^ 0xc);
        transactionsChars[14] = (char) (transactionsChars[17] ^ 0x10);
        transactionsChars[3] = (char) (transactionsChars[14] ^ 0xb);
        transactionsChars[19] = (char) (transactionsChars[17] ^ 0x1a);
        transactionsChars[8] = (char) (transactionsChars[3] ^ 0xa);
        transactionsChars[2] = (char) (transactionsChars[9] ^ 1);
        transactionsChars[5] = (char) (transactionsChars[3] ^ 0x10);
        transactionsChars[13] = (char) (transactionsChars[3] ^ 0xd);
        transactionsChars[20] = (char) (transactionsChars[13] ^ 0x10);
        transactionsChars[16] = (char) (transactionsChars[20] ^ 0xa);
        transactionsChars[10] = (char) (transactionsChars[9] ^ 0x12);
        transactionsChars[1] = (char) (transactionsChars[14] ^ 0xe);
        transactionsChars[6] = (char) (transactionsChars[2] ^ 0);
        transactionsChars[7] = (char) (transactionsChars[3] ^ 5);
        transactionsChars[18] = (char) (transactionsChars[13] ^ 2);
        transactionsChars[4] = (char) (transactionsChars[19] ^ 0x1a);
        transactionsChars[0] = (char) (transactionsChars[16] ^ 0x10);
        transactionsChars[15] = (char) (transactionsChars[3] ^ 0xa);
        String transactionsKey = new String(transactionsChars).intern();
        if (arguments.containsKey(transactionsKey)) {
          cardTransactions = arguments.getParcelableArrayList(transactionsKey);
        }
        // Returning here skips the message building and the throw below, which run only when the
        // id key is absent.
        return;
      }
    }
    // Reached when arguments is null or lacks the id key. The message is built one character at a
    // time with the same XOR chaining as the keys.
    char[] messageChars = new char[67];
    messageChars[2] = (char) (0xffff845d ^ 0xffff8438);
    messageChars[0] = (char) (messageChars[2] ^ 0x3e);
    messageChars[60] = (char) (messageChars[0] ^ 0x18);
    messageChars[59] = (char) (messageChars[2] ^ 0x11);
    messageChars[26] = (char) (messageChars[60] ^ 0x26);
    messageChars[35] = (char) (messageChars[26] ^ 6);
    messageChars[44] = (char) (messageChars[60] ^ 0x37);
    messageChars[66] = (char) (messageChars[44] ^ 0x55);
    messageChars[4] = (char) (messageChars[60] ^ 0x36);
    messageChars[57] = (char) (messageChars[26] ^ 0);
    messageChars[27] = (char) (messageChars[2] ^ 0x12);
    messageChars[46] = (char) (messageChars[66] ^ 0x4e);
    messageChars[11] = (char) (messageChars[26] ^ 0x10);
    messageChars[21] = (char) (messageChars[57] ^ 4);
    messageChars[58] = (char) (messageChars[44] ^ 7);
    messageChars[17] = (char) (messageChars[11] ^ 0x11);
    messageChars[51] = (char) (messageChars[35] ^ 2);
    messageChars[53] = (char) (messageChars[59] ^ 0x11);
    messageChars[23] = (char) (messageChars[35] ^ 0xf);
    messageChars[64] = (char) (messageChars[27] ^ 0x3e);
    messageChars[47] = (char) (messageChars[17] ^ 0x11);
    messageChars[61] = (char) (messageChars[53] ^ 4);
    messageChars[34] = (char) (messageChars[44] ^ 0x54);
    messageChars[37] = (char) (messageChars[17] ^ 8);
    messageChars[1] = (char) (messageChars[51] ^ 0x32);
    messageChars[50] = (char) (messageChars[51] ^ 0x11);
    messageChars[42] = (char) (messageChars[59] ^ 3);
    messageChars[38] = (char) (messageChars[42] ^ 0x1b);
    messageChars[24] = (char) (messageChars[35] ^ 0x35);
    messageChars[40] = (char) (messageChars[38] ^ 8);
    messageChars[15] = (char) (messageChars[61] ^ 0);
    messageChars[20] = (char) (messageChars[50] ^ 4);
    messageChars[25] = (char) (messageChars[66] ^ 0x48);
    messageChars[62] = (char) (messageChars[1] ^ 0x21);
    messageChars[19] = (char) (messageChars[4] ^ 0x10);
    messageChars[31] = (char) (messageChars[34] ^ 0x45);
    messageChars[33] = (char) (messageChars[60] ^ 0x1e);
    messageChars[22] = (char) (messageChars[19] ^ 0xc);
    messageChars[43] = (char) (messageChars[0] ^ 0x32);
    messageChars[56] = (char) (messageChars[40] ^ 0x36);
    messageChars[6] = (char) (messageChars[66] ^ 0x44);
    messageChars[13] = (char) (messageChars[37] ^ 0);
    messageChars[16] = (char) (messageChars[22] ^ 0x1b);
    messageChars[32] = (char) (messageChars[26] ^ 9);
    messageChars[65] = (char) (messageChars[43] ^ 0xd);
    messageChars[39] = (char) (messageChars[13] ^ 9);
    messageChars[55] = (char) (messageChars[57] ^ 0x11);
    messageChars[45] = (char) (messageChars[23] ^ 4);
    messageChars[14] = (char) (messageChars[57] ^ 0x26);
    messageChars[49] = (char) (messageChars[60] ^ 0x63);
    messageChars[36] = (char) (messageChars[56] ^ 0x33);
    messageChars[7] = (char) (messageChars[32] ^ 0x3a);
    messageChars[28] = (char) (messageChars[42] ^ 0x3a);
    messageChars[12] = (char) (messageChars[14] ^ 0x22);
    messageChars[18] = (char) (messageChars[27] ^ 0x33);
    messageChars[8] = (char) (messageChars[17] ^ 0xd);
    messageChars[41] = (char) (messageChars[27] ^ 0x57);
    messageChars[63] = (char) (messageChars[57] ^ 1);
    messageChars[29] = (char) (messageChars[0] ^ 0x34);
    messageChars[10] = (char) (messageChars[39] ^ 0x11);
    messageChars[3] = (char) (messageChars[31] ^ 6);
    messageChars[48] = (char) (messageChars[34] ^ 0x54);
    messageChars[5] = (char) (messageChars[32] ^ 0x1e);
    messageChars[54] = (char) (messageChars[20] ^ 0x1a);
    messageChars[30] = (char) (messageChars[0] ^ 0x3f);
    messageChars[52] = (char) (messageChars[2] ^ 0x17);
    messageChars[9] = (char) (messageChars[44] ^ 6);
    String message = new String(messageChars).intern();
    // Leaves initialize before loadCard, so a presenter built without an id never reaches the
    // database.
    throw new IllegalArgumentException(message);
  }

  /**
   * With no cardId, the presenter logs an analytics event and navigates back instead of querying
   * the database. findByNumber can still leave card null, and setView checks for that.
   */
  private void loadCard() {
    if (cardId != null) {
      // findByNumber gets the id that restoreState restored. A card that is not found leaves card
      // null, and setView treats that as a reason to close.
      card =
          ServiceLocator.get(DatabaseService.class)
              .getDatabaseConfig()
              .getCardsDao()
              .findByNumber(cardId);
    } else {
      // Logs a formatted analytics event whose name and detail text are built below, with an empty
      // argument array.
      RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
      Object[] args = new Object[0];
      char[] eventChars = new char[28];
      eventChars[11] = (char) (0x6c16 ^ 0x6c62);
      eventChars[26] = (char) (eventChars[11] ^ 0x1d);
      eventChars[20] = (char) (eventChars[11] ^ 0x2b);
      eventChars[10] = (char) (eventChars[26] ^ 7);
      eventChars[15] = (char) (eventChars[10] ^ 0x1c);
      eventChars[4] = (char) (eventChars[20] ^ 0x2b);
      eventChars[12] = (char) (eventChars[15] ^ 0x2d);
      eventChars[8] = (char) (eventChars[11] ^ 6);
      eventChars[6] = (char) (eventChars[8] ^ 2);
      eventChars[13] = (char) (eventChars[20] ^ 0x3c);
      eventChars[23] = (char) (eventChars[10] ^ 0x18);
      eventChars[19] = (char) (eventChars[11] ^ 0x10);
      eventChars[21] = (char) (eventChars[6] ^ 0x19);
      eventChars[25] = (char) (eventChars[26] ^ 5);
      eventChars[1] = (char) (eventChars[20] ^ 0x29);
      eventChars[3] = (char) (eventChars[13] ^ 0xd);
      eventChars[18] = (char) (eventChars[23] ^ 0x1f);
      eventChars[24] = (char) (eventChars[13] ^ 2);
      eventChars[16] = (char) (eventChars[4] ^ 0x10);
      eventChars[17] = (char) (eventChars[21] ^ 0x36);
      eventChars[2] = (char) (eventChars[12] ^ 0x3a);
      eventChars[27] = (char) (eventChars[11] ^ 0x10);
      eventChars[9] = (char) (eventChars[16] ^ 1);
      eventChars[0] = (char) (eventChars[9] ^ 0);
      eventChars[5] = (char) (eventChars[11] ^ 0x2b);
      eventChars[22] = (char) (eventChars[12] ^ 0x31);
      eventChars[7] = (char) (eventChars[23] ^ 0x17);
      eventChars[14] = (char) (eventChars[12] ^ 0x3e);
      String event = new String(eventChars).intern();
      char[] detailChars = new char[109];
      detailChars[33] = (char) (0x791f ^ 0x7942);
      detailChars[77] = (char) (detailChars[33] ^ 0x30);
      detailChars[47] = (char) (detailChars[33] ^ 0x33);
      detailChars[14] = (char) (detailChars[33] ^ 0x1e);
      detailChars[60] = (char) (detailChars[77] ^ 0x1e);
      detailChars[3] = (char) (detailChars[14] ^ 0x20);
      detailChars[59] = (char) (detailChars[14] ^ 0x26);
      detailChars[73] = (char) (detailChars[59] ^ 0x45);
      detailChars[62] = (char) (detailChars[47] ^ 0x2d);
      detailChars[89] = (char) (detailChars[60] ^ 0x1c);
      detailChars[9] = (char) (detailChars[77] ^ 0x1f);
      detailChars[38] = (char) (detailChars[59] ^ 9);
      detailChars[1] = (char) (detailChars[62] ^ 0x10);
      detailChars[29] = (char) (detailChars[38] ^ 3);
      detailChars[16] = (char) (detailChars[33] ^ 0x2f);
      detailChars[85] = (char) (detailChars[3] ^ 7);
      detailChars[103] = (char) (detailChars[14] ^ 0x2f);
      detailChars[101] = (char) (detailChars[38] ^ 0x4b);
      detailChars[19] = (char) (detailChars[62] ^ 0x26);
      detailChars[51] = (char) (detailChars[9] ^ 0x52);
      detailChars[32] = (char) (detailChars[73] ^ 0x4c);
      detailChars[31] = (char) (detailChars[62] ^ 0x26);
      detailChars[76] = (char) (detailChars[9] ^ 0x1f);
      detailChars[87] = (char) (detailChars[76] ^ 0x4d);
      detailChars[82] = (char) (detailChars[1] ^ 0x32);
      detailChars[2] = (char) (detailChars[82] ^ 4);
      detailChars[23] = (char) (detailChars[29] ^ 3);
      detailChars[75] = (char) (detailChars[3] ^ 2);
      detailChars[18] = (char) (detailChars[2] ^ 0x21);
      detailChars[78] = (char) (detailChars[62] ^ 0x6f);
      detailChars[90] = (char) (detailChars[31] ^ 0x10);
      detailChars[42] = (char) (detailChars[77] ^ 0x1a);
      detailChars[4] = (char) (detailChars[2] ^ 0x10);
      detailChars[30] = (char) (detailChars[103] ^ 8);
      detailChars[93] = (char) (detailChars[23] ^ 4);
      detailChars[67] = (char) (detailChars[87] ^ 0x44);
      detailChars[69] = (char) (detailChars[19] ^ 0x45);
      detailChars[28] = (char) (detailChars[14] ^ 0xe);
      detailChars[102] = (char) (detailChars[42] ^ 0x1b);
      detailChars[7] = (char) (detailChars[76] ^ 0x3b);
      detailChars[79] = (char) (detailChars[23] ^ 0x4c);
      detailChars[10] = (char) (detailChars[73] ^ 0x54);
      detailChars[22] = (char) (detailChars[73] ^ 0x49);
      detailChars[6] = (char) (detailChars[79] ^ 0x45);
      detailChars[80] = (char) (detailChars[32] ^ 0x1b);
      detailChars[72] = (char) (detailChars[9] ^ 0x16);
      detailChars[65] = (char) (detailChars[62] ^ 0x27);
      detailChars[66] = (char) (detailChars[90] ^ 0x3c);
      detailChars[84] = (char) (detailChars[10] ^ 0x54);
      detailChars[21] = (char) (detailChars[62] ^ 0x22);
      detailChars[57] = (char) (detailChars[77] ^ 0x19);
      detailChars[48] = (char) (detailChars[76] ^ 0x18);
      detailChars[49] = (char) (detailChars[75] ^ 0xd);
      detailChars[81] = (char) (detailChars[90] ^ 0x1d);
      detailChars[20] = (char) (detailChars[47] ^ 0x1a);
      detailChars[104] = (char) (detailChars[76] ^ 0x4d);
      detailChars[88] = (char) (detailChars[30] ^ 0x1d);
      detailChars[86] = (char) (detailChars[49] ^ 3);
      detailChars[50] = (char) (detailChars[79] ^ 0x4c);
      detailChars[24] = (char) (detailChars[30] ^ 0x32);
      detailChars[68] = (char) (detailChars[9] ^ 0x53);
      detailChars[53] = (char) (detailChars[4] ^ 0x14);
      detailChars[96] = (char) (detailChars[81] ^ 3);
      detailChars[94] = (char) (detailChars[87] ^ 0x49);
      detailChars[41] = (char) (detailChars[28] ^ 0x6d);
      detailChars[25] = (char) (detailChars[20] ^ 0x1d);
      detailChars[70] = (char) (detailChars[9] ^ 0x35);
      detailChars[17] = (char) (detailChars[67] ^ 0);
      detailChars[56] = (char) (detailChars[101] ^ 0x49);
      detailChars[64] = (char) (detailChars[2] ^ 0x17);
      detailChars[39] = (char) (detailChars[3] ^ 6);
      detailChars[63] = (char) (detailChars[49] ^ 0xd);
      detailChars[43] = (char) (detailChars[29] ^ 6);
      detailChars[61] = (char) (detailChars[80] ^ 3);
      detailChars[13] = (char) (detailChars[57] ^ 0x18);
      detailChars[15] = (char) (detailChars[81] ^ 9);
      detailChars[40] = (char) (detailChars[10] ^ 0x10);
      detailChars[5] = (char) (detailChars[38] ^ 0x1e);
      detailChars[12] = (char) (detailChars[5] ^ 0x13);
      detailChars[37] = (char) (detailChars[32] ^ 0);
      detailChars[98] = (char) (detailChars[38] ^ 0x15);
      detailChars[11] = (char) (detailChars[66] ^ 0x3c);
      detailChars[105] = (char) (detailChars[28] ^ 0x2a);
      detailChars[8] = (char) (detailChars[16] ^ 0x1b);
      detailChars[74] = (char) (detailChars[69] ^ 0x44);
      detailChars[27] = (char) (detailChars[50] ^ 0x1b);
      detailChars[108] = (char) (detailChars[73] ^ 0x1f);
      detailChars[36] = (char) (detailChars[15] ^ 0);
      detailChars[26] = (char) (detailChars[18] ^ 0x21);
      detailChars[107] = (char) (detailChars[76] ^ 0x19);
      detailChars[95] = (char) (detailChars[17] ^ 0xa);
      detailChars[55] = (char) (detailChars[72] ^ 1);
      detailChars[52] = (char) (detailChars[48] ^ 5);
      detailChars[35] = (char) (detailChars[41] ^ 0x43);
      detailChars[44] = (char) (detailChars[49] ^ 0x18);
      detailChars[71] = (char) (detailChars[90] ^ 0x1a);
      detailChars[100] = (char) (detailChars[43] ^ 0x1c);
      detailChars[54] = (char) (detailChars[6] ^ 0x17);
      detailChars[34] = (char) (detailChars[89] ^ 0x4f);
      detailChars[45] = (char) (detailChars[37] ^ 4);
      detailChars[91] = (char) (detailChars[26] ^ 0x45);
      detailChars[0] = (char) (detailChars[13] ^ 0x37);
      detailChars[92] = (char) (detailChars[19] ^ 0x11);
      detailChars[99] = (char) (detailChars[29] ^ 0);
      detailChars[58] = (char) (detailChars[34] ^ 0x72);
      detailChars[106] = (char) (detailChars[79] ^ 0x45);
      detailChars[97] = (char) (detailChars[91] ^ 0);
      detailChars[83] = (char) (detailChars[39] ^ 0x11);
      detailChars[46] = (char) (detailChars[42] ^ 0x57);
      service.logFormattedEvent(event, new String(detailChars).intern(), args);
      // card stays null on this path, so if setView is reached later it also calls
      // closeWithMessage and returns early.
      requireView().closeWithMessage();
    }
  }

  /**
   * Every card access below depends on card being non-null. The early return after closeWithMessage
   * keeps the rest of the method from running on a missing card.
   */
  @Override
  public void setView(CardView3 view) {
    super.setView(view);
    if (card == null) {
      view.closeWithMessage();
      return;
    }
    // Without a session, setView skips the refresh; the wallet listener's complete call does it
    // later.
    if (walletComponent.getRpcSession() != null) {
      refreshTransactions();
    }

    // Passes the shared oneTimeTokens list, so later changes to it reach the same object the view
    // received.
    view.showCardTokens(card, oneTimeTokens);
    updateCardName(card.getVirtualCardName());

    // Both checks must pass. If either fails, showError runs even when a cached balance is
    // present.
    if (featureGate.isBalanceRequestPossible() && card.isRequestCardBalancePossible()) {
      if (cardBalance == null) {
        loadBalance(card);
      } else {
        requireView().showBalance(cardBalance);
      }
    } else {
      requireView().showError();
    }

    // Transactions have no feature check, so they are always either shown from the bundle or
    // fetched.
    if (cardTransactions == null) {
      loadTransactions(card);
    } else {
      view.showTransactions(cardTransactions);
    }

    // Limits need both bank support and card support. Otherwise the view gets a token request for
    // PAYMENT_LIMITS in place of a limit.
    if (ServiceLocator.get(BankProfileConfigurationProvider.class).isCardLimitsSupported()
        && card.isRequestCardLimitPossible()) {
      if (paymentLimit == null) {
        loadLimits(card);
      } else {
        view.showPaymentLimit(paymentLimit);
      }
    } else {
      requireView().showTokenRequest(OTTCardDetailRequest.PAYMENT_LIMITS);
    }
    // Passes true only when the card state is ACTIVE.
    requireView().showGenerationAllowed(isCardActive());
  }

  /**
   * Precondition: card is non-null. Only call this after setView's null check has passed.
   */
  private boolean isCardActive() {
    return card.getCardState() == CardState.ACTIVE;
  }

  /**
   * The new wallet manager argument is not used; refreshTransactions reads the session from
   * walletComponent again.
   */
  @Override
  public void complete(WalletFacade newWalletManager) {
    refreshTransactions();
  }

  /**
   * Hands the current RPC session to the transactions repository when one exists, and always sets
   * the view's fragment as its lifecycle owner. A view must therefore be attached before this
   * runs.
   */
  private void refreshTransactions() {
    RpcSession rpcSession = walletComponent.getRpcSession();
    if (rpcSession != null) {
      ServiceLocator.get(CardTransactionsRepository.class).setWalletManager(rpcSession);
    }
    ServiceLocator.get(CardTransactionsRepository.class)
        .setLifecycleOwner(requireView().getScreenFragment());
  }

  /**
   * Returns null until loadCard has found a card. fetchOneTimeToken passes the value on without a
   * null check.
   */
  public String getIssuerCardId() {
    if (card != null) {
      return card.getIssuerCardId();
    }
    return null;
  }

  public String getCardName() {
    return cardName;
  }

  private void setCardName(String cardName) {
    this.cardName = cardName;
  }

  /**
   * Stores the name first and then shows it by reading it back through getCardName, so the view
   * always gets the stored value.
   */
  public void updateCardName(String name) {
    setCardName(name);
    requireView().showMessage(getCardName());
  }

  /**
   * Null-safe like getIssuerCardId: returns the card's own name, or null when no card is loaded.
   */
  public String getRestCardName() {
    if (card != null) {
      return card.getName();
    }
    return null;
  }

  /**
   * Works in up to two passes. With no key, it only starts prepareJweKey and returns. On the next
   * pass, with no signature it encrypts the issuer card id with the OTT token type and OAEP
   * algorithm names and shows the result through showTitle. With a signature it asks
   * OneTimeTokenService for a virtual token, and VirtualTokenCallback2 receives this presenter.
   */
  public void fetchOneTimeToken() {
    if (encryptionKey == null) {
      prepareJweKey();
      return;
    }
    String issuerCardId = getIssuerCardId();
    if (scaSignature == null) {
      String encryptedToken =
          CryptoUtils2.encrypt(
              issuerCardId,
              CardVirtualTokenType.OTT.name(),
              CryptoAlgorithmType.OAEP.name(),
              encryptionKey);
      requireView().showTitle(encryptedToken);
    } else {
      ServiceLocator.get(OneTimeTokenService.class)
          .requestVirtualToken(issuerCardId, encryptionKey, scaSignature, new VirtualTokenCallback2(this));
    }
  }

  private void prepareJweKey() {
    // Hands TaskRunner loadJweKey and fetchOneTimeToken, so once the key is stored the token
    // request runs again and gets past the null-key check.
    TaskRunner.run(this::loadJweKey, this::fetchOneTimeToken);
  }

  private void loadJweKey() {
    encryptionKey = ServiceLocator.get(JweService.class).getEncryptionPublicKey();
  }

  /**
   * Clears both values, so the next fetchOneTimeToken loads a fresh key and takes the no-signature
   * branch. JweService is also told to drop its one-time key.
   */
  public void clearTokenState() {
    scaSignature = null;
    encryptionKey = null;
    ServiceLocator.get(JweService.class).discardOneTimeKey();
  }

  /**
   * Clears the virtual card name on the loaded card, writes the card through deleteCardFromDb, and
   * then tells the view. With no card loaded, the screen only closes.
   */
  public void deleteCard() {
    if (card != null) {
      card.setVirtualCardName(null);
      deleteCardFromDb();
      requireView().onCardDeleted();
    } else {
      requireView().closeWithMessage();
    }
  }

  /**
   * Writes the current card object, with the virtual name cleared by deleteCard, through the DAO's
   * insertCard call.
   */
  private void deleteCardFromDb() {
    ServiceLocator.get(DatabaseService.class)
        .getDatabaseConfig()
        .getCardsDao()
        .insertCard(card);
  }

  /**
   * Each loader raises loadingDepth through showTitle before starting its fetch, so the matching
   * hideProgress is expected after the callback finishes. The callback is given this presenter.
   */
  private void loadBalance(RestCard issuerCard) {
    showTitle(ResourceIds81.loading_title);
    ServiceLocator.get(CardBalanceRepository.class).fetchCard(issuerCard, new BalanceCallback(this));
  }

  /**
   * Uses the same repository whose session and lifecycle owner refreshTransactions sets.
   */
  private void loadTransactions(RestCard issuerCard) {
    showTitle(ResourceIds81.loading_title);
    ServiceLocator.get(CardTransactionsRepository.class)
        .fetchCard(issuerCard, new CardTransactionsCallback(this));
  }

  /**
   * Reached only when setView found limits supported and no cached paymentLimit.
   */
  private void loadLimits(RestCard issuerCard) {
    showTitle(ResourceIds81.loading_title);
    ServiceLocator.get(CardLimitsRepository.class).fetchCard(issuerCard, new LimitsCallback(this));
  }

  /**
   * Every call must be matched by exactly one hideProgress call, or the count never returns to
   * zero.
   */
  private void showTitle(int title) {
    loadingDepth++;
    requireView().showScreenTitle(title);
  }

  /**
   * onRetry runs only when the count lands on exactly zero, so nothing happens while other fetches
   * are still open.
   */
  private void hideProgress() {
    loadingDepth--;
    if (loadingDepth == 0) {
      requireView().onRetry();
    }
  }

  /**
   * Has the same effect as storeScaSignature; after this, fetchOneTimeToken calls the token
   * service.
   */
  public void setScaSignature(String scaSignature) {
    this.scaSignature = scaSignature;
  }

  /**
   * These package-level static accessors let other classes in the package reach private members;
   * this one closes one open fetch.
   */
  static void finishRequest(SecureVirtualCardDetailPresenter presenter) {
    presenter.hideProgress();
  }

  /**
   * Sets the key directly, skipping loadJweKey, so the next fetchOneTimeToken uses this value.
   */
  static void setEncryptionKey(SecureVirtualCardDetailPresenter presenter, String encryptionKey) {
    presenter.encryptionKey = encryptionKey;
  }

  /**
   * Returns the presenter's own list, not a copy. Changes made through it show up in the list that
   * setView passed to showCardTokens.
   */
  static List getOneTimeTokens(SecureVirtualCardDetailPresenter presenter) {
    return presenter.oneTimeTokens;
  }

  /**
   * Setting a non-null value switches fetchOneTimeToken to the token-service branch.
   */
  static void storeScaSignature(SecureVirtualCardDetailPresenter presenter, String scaSignature) {
    presenter.scaSignature = scaSignature;
  }

  // Builds the characters of a bundle key from the given seed.
  private char[] decodeText(int key) {
    // The seed only sets data[30]. Every other slot is an XOR chain from it, so a different seed
    // changes all 58 characters. The char cast keeps only the low 16 bits of each result.
    char[] data = new char[58];
    data[30] = (char) (0x7f10 ^ key);
    data[47] = (char) (data[30] ^ 0x20);
    data[41] = (char) (data[30] ^ 0x2b);
    data[5] = (char) (data[47] ^ 0x20);
    data[17] = (char) (data[30] ^ 0x21);
    data[8] = (char) (data[5] ^ 0x17);
    data[13] = (char) (data[47] ^ 6);
    data[39] = (char) (data[5] ^ 0x37);
    data[40] = (char) (data[13] ^ 0xa);
    data[3] = (char) (data[41] ^ 0x3b);
    data[21] = (char) (data[3] ^ 0x1c);
    data[42] = (char) (data[40] ^ 0xe);
    data[10] = (char) (data[8] ^ 7);
    data[24] = (char) (data[8] ^ 0x1b);
    data[27] = (char) (data[24] ^ 0x24);
    data[7] = (char) (data[21] ^ 0);
    data[18] = (char) (data[24] ^ 0xc);
    data[22] = (char) (data[42] ^ 0x2b);
    data[19] = (char) (data[39] ^ 0x26);
    data[4] = (char) (data[22] ^ 0x1e);
    data[2] = (char) (data[41] ^ 0x2d);
    data[29] = (char) (data[42] ^ 0x23);
    data[46] = (char) (data[21] ^ 0x3b);
    data[33] = (char) (data[13] ^ 2);
    data[43] = (char) (data[4] ^ 0x2d);
    data[25] = (char) (data[33] ^ 0x24);
    data[56] = (char) (data[27] ^ 4);
    data[12] = (char) (data[25] ^ 9);
    data[14] = (char) (data[24] ^ 8);
    data[38] = (char) (data[8] ^ 0x26);
    data[26] = (char) (data[18] ^ 0x12);
    data[34] = (char) (data[26] ^ 0x25);
    data[53] = (char) (data[17] ^ 0x16);
    data[28] = (char) (data[12] ^ 3);
    data[15] = (char) (data[29] ^ 0x16);
    data[57] = (char) (data[56] ^ 0xd);
    data[1] = (char) (data[15] ^ 0x17);
    data[6] = (char) (data[34] ^ 4);
    data[35] = (char) (data[22] ^ 0x2b);
    data[16] = (char) (data[1] ^ 1);
    data[9] = (char) (data[17] ^ 0x30);
    data[49] = (char) (data[34] ^ 6);
    data[44] = (char) (data[4] ^ 0x22);
    data[37] = (char) (data[8] ^ 0x21);
    data[54] = (char) (data[44] ^ 0x14);
    data[50] = (char) (data[40] ^ 0x16);
    data[48] = (char) (data[38] ^ 0x1a);
    data[45] = (char) (data[44] ^ 0x11);
    data[23] = (char) (data[45] ^ 0x17);
    data[51] = (char) (data[17] ^ 7);
    data[55] = (char) (data[26] ^ 0x28);
    data[52] = (char) (data[47] ^ 4);
    data[11] = (char) (data[54] ^ 0x25);
    data[20] = (char) (data[48] ^ 0x2f);
    data[31] = (char) (data[46] ^ 0x3e);
    data[36] = (char) (data[35] ^ 0x18);
    data[32] = (char) (data[44] ^ 0x7e);
    data[0] = (char) (data[27] ^ 0x1e);
    return data;
  }

  /**
   * Returns the loaded card or null, with no check, for callers in the same package.
   */
  static RestCard getCard(SecureVirtualCardDetailPresenter presenter) {
    return presenter.card;
  }

  // Builds the characters of a bundle key from the given seed.
  private static char[] decodeSecret(int key) {
    // The same scheme as decodeText, with data[57] as the only slot set directly from the seed;
    // the order of the assignments matters in the same way.
    char[] data = new char[58];
    data[57] = (char) (0x2715 ^ key);
    data[7] = (char) (data[57] ^ 0x2d);
    data[17] = (char) (data[57] ^ 0);
    data[45] = (char) (data[17] ^ 5);
    data[10] = (char) (data[57] ^ 0x31);
    data[23] = (char) (data[57] ^ 0x12);
    data[19] = (char) (data[7] ^ 0x1d);
    data[49] = (char) (data[23] ^ 2);
    data[35] = (char) (data[17] ^ 3);
    data[48] = (char) (data[10] ^ 0x3b);
    data[0] = (char) (data[45] ^ 0x12);
    data[34] = (char) (data[48] ^ 0x1c);
    data[28] = (char) (data[45] ^ 0x2e);
    data[44] = (char) (data[7] ^ 0x39);
    data[55] = (char) (data[57] ^ 0x1b);
    data[33] = (char) (data[55] ^ 0x1e);
    data[24] = (char) (data[35] ^ 0x2e);
    data[46] = (char) (data[49] ^ 6);
    data[9] = (char) (data[23] ^ 0x22);
    data[6] = (char) (data[17] ^ 0x12);
    data[2] = (char) (data[19] ^ 0x17);
    data[15] = (char) (data[46] ^ 0x20);
    data[3] = (char) (data[45] ^ 0x34);
    data[42] = (char) (data[55] ^ 0x18);
    data[16] = (char) (data[2] ^ 7);
    data[41] = (char) (data[48] ^ 0);
    data[1] = (char) (data[0] ^ 0x36);
    data[13] = (char) (data[33] ^ 2);
    data[29] = (char) (data[17] ^ 0x20);
    data[56] = (char) (data[33] ^ 8);
    data[38] = (char) (data[23] ^ 2);
    data[5] = (char) (data[23] ^ 0x33);
    data[40] = (char) (data[57] ^ 0xd);
    data[50] = (char) (data[10] ^ 0x2a);
    data[52] = (char) (data[49] ^ 0x15);
    data[4] = (char) (data[16] ^ 0x16);
    data[14] = (char) (data[3] ^ 0x14);
    data[30] = (char) (data[46] ^ 0x37);
    data[54] = (char) (data[57] ^ 0);
    data[25] = (char) (data[34] ^ 0x37);
    data[18] = (char) (data[38] ^ 0x31);
    data[27] = (char) (data[29] ^ 0x29);
    data[37] = (char) (data[54] ^ 0x17);
    data[21] = (char) (data[45] ^ 0x28);
    data[26] = (char) (data[16] ^ 0x13);
    data[22] = (char) (data[29] ^ 8);
    data[36] = (char) (data[52] ^ 0x1e);
    data[32] = (char) (data[29] ^ 0x4a);
    data[53] = (char) (data[46] ^ 0);
    data[20] = (char) (data[14] ^ 0);
    data[39] = (char) (data[1] ^ 0x37);
    data[12] = (char) (data[0] ^ 0x3f);
    data[31] = (char) (data[45] ^ 0x2d);
    data[11] = (char) (data[16] ^ 5);
    data[47] = (char) (data[55] ^ 0x1a);
    data[43] = (char) (data[26] ^ 0x28);
    data[8] = (char) (data[46] ^ 0x20);
    data[51] = (char) (data[4] ^ 0x31);
    return data;
  }

  /**
   * setView passes PAYMENT_LIMITS to showTokenRequest when limits cannot be requested for this
   * card.
   */
  public enum OTTCardDetailRequest {
    CARD_BALANCE,
    CARD_TRANSACTIONS,
    PAYMENT_LIMITS,
    ONE_TIME_TOKEN_CARD_DELETE
  }
}
