/*
 * Drives the amount-entry step of a person-to-person card payment. It collects the cards the user
 * may send from, picks a default one, loads their balances and the payment templates, checks each
 * entered amount against limits and balance, and hands a ready payment process to the view.
 * onViewStateRestored reads the optional payment process from the arguments and loads currencies
 * and templates; setView either shows an unsupported notice or loads templates; bind builds the
 * card list. Selections from the view update selectedCard and selectedCurrency, which
 * createArguments turns into the shown balance item. onAmountChanged builds a pending payment that
 * deliverPayment releases only once card items and templates both exist, and callback classes
 * reach this shared state through the static accessors.
 */
package solretia;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.repository.CardBalanceRepository;
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.limit.NfcPaymentLimitService;
import bank.telvoro.mobilepay.service.limit.SendMoneyLimitService;
import bank.telvoro.mobilepay.service.limit.conversionRate.CurrencyConversionManager;
import bank.telvoro.mobilepay.service.sarom.SaromService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import solretia.P2PPaymentView2.CardItem;

import javax.annotation.CheckForNull;

/**
 * Presenter for P2PPaymentView2 through NotificationBinder; it keeps all selection and loading
 * state in its own fields, and its callback classes reach that state only through the static
 * accessors near the end.
 */
public class SendMoneyAddAmountPresenter extends NotificationBinder<P2PPaymentView2> {

    /**
     * Upper-cased currency codes are tested against the names of these two CardStatus constants.
     * validateAmount compares balances across currencies only when the local, balance and entered
     * codes are all in this list; otherwise it accepts the amount without that comparison.
     */
    private static final List<String> allowedStatuses = Arrays.asList(
            CardStatus.HRK.name(),
            CardStatus.EUR.name()
    );

    private static final String ARG_SERIALIZABLE_PAYMENT_PROCESS =
            "SendMoneyAddAmountFragment.ARG_SERIALIZABLE_PAYMENT_PROCESS";

    /**
     * Observers receive the cardItems list itself; loadBalances sets it again after each state
     * change so observers are notified even though the list object stays the same.
     */
    private final MutableLiveData<List<CardItem>> cardItemsLiveData = new MutableLiveData<>();
    /**
     * Resolved once when the presenter is created; loadBalances asks it for one balance per card
     * whose balance may be requested.
     */
    private CardBalanceRepository cardBalanceRepository = ServiceLocator.getD(CardBalanceRepository.class);
    /**
     * Card the amount is checked against; set by onCardSelected or selectDefaultCard, and null
     * until bind has found at least one card item.
     */
    private Card selectedCard;
    /**
     * Holds the clone() of the process passed in the fragment arguments, or null when none was
     * passed. When present it limits eligible cards to its sender card, steers the default card
     * choice, and is the object whose amount onAmountChanged sets.
     */
    private P2PPaymentProcess paymentProcess;
    /**
     * Payment waiting for card items and templates. deliverPayment hands the view a clone and
     * clears this field, and onAmountChanged overwrites it on every valid amount.
     */
    private P2PPaymentProcess pendingPayment;
    /**
     * Currency code used for checks and display; starts as the first configured send-money
     * currency and changes through onCurrencySelected.
     */
    private String selectedCurrency;
    private List<String> currencies;
    private SendMoneyLimitService sendMoneyLimitService = ServiceLocator.getD(SendMoneyLimitService.class);

    /**
     * Its isBalanceRequestPossible answer gates every balance request, together with the card's
     * own flag, in canRequestBalance.
     */
    private CardSyncHelper limitChecker = new CardSyncHelper();
    /**
     * One item per eligible card, cleared and refilled by bind. The same instance is published
     * through cardItemsLiveData and returned by cardItemsOf, so every holder sees later changes.
     */
    private List<CardItem> cardItems = new ArrayList<>();
    /**
     * Size of the card flow rebuilt with filter(null) in bind; validateAmount uses it only to tell
     * zero from non-zero when it picks which no-card message to show.
     */
    private int cardCount = 0;
    /**
     * Stays null until a template callback stores a list; hasCardsAndTemplates treats any non-null
     * list as loaded, even an empty one.
     */
    private List<P2PPaymentTemplate> paymentTemplates = null;

    /**
     * Packs a payment process into a new Bundle for the fragment. readArguments finds it again
     * only if readArgumentKeyChars yields the same key string that argumentKeyChars yields here.
     */
    public static Bundle buildArguments(P2PPaymentProcess paymentProcess) {
        Bundle result = new Bundle();
        // The seed is a constant int expression, and every character of the key follows from it,
        // so changing the expression or argumentKeyChars changes the key.
        char[] keyChars = argumentKeyChars((0x201abb3f ^ 0x4e4a2d0f) + 118);
        // intern returns the pooled instance of the string, so repeated calls share one String
        // object.
        result.putSerializable(new String(keyChars).intern(), paymentProcess);
        return result;
    }

    @Override
    public void onViewStateRestored(Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onViewStateRestored(fragmentArguments, savedInstanceState);
        // When the bank profile reports P2P creation as unsupported, nothing is read or loaded
        // here; setView shows the reason instead.
        if (hasUnsupportedReason()) {
            return;
        }
        // Arguments are read first so that paymentProcess is in place before the later steps
        // consult it.
        readArguments(fragmentArguments);
        loadCurrencies();
        // setView also calls loadTemplates, so templates are requested twice when both methods
        // run.
        loadTemplates();
    }

    private void loadCurrencies() {
        SaromService service = ServiceLocator.getD(SaromService.class);
        currencies = service.getSendMoney().getCurrencies();
        // The first configured currency becomes the default; an empty currency list makes get(0)
        // throw IndexOutOfBoundsException.
        selectedCurrency = currencies.get(0);
    }

    private void readArguments(Bundle arguments) {
        // A null bundle or a missing entry leaves paymentProcess unchanged.
        if (arguments != null) {
            // Additive operators bind tighter than ^, so the seed is (44 - 957835764) XORed with
            // the hex constant; the resulting key must equal the one buildArguments stored under.
            char[] keyChars = readArgumentKeyChars(44 - 957835764 ^ 0xc1ec0564);
            P2PPaymentProcess serializable = (P2PPaymentProcess) arguments.getSerializable(new String(keyChars).intern());
            if (serializable != null) {
                // paymentProcess keeps the clone() result rather than the instance held by the
                // bundle, and onAmountChanged later sets amounts on it.
                paymentProcess = serializable.clone();
            }
        }
    }

    @Override
    public void setView(P2PPaymentView2 view) {
        super.setView(view);
        if (hasUnsupportedReason()) {
            BankProfileConfigurationProvider profileConfigurationProvider = ServiceLocator.getD(BankProfileConfigurationProvider.class);
            // hasUnsupportedReason has just found the unsupported info non-null. Its reason text
            // goes to the view, and the method returns without loading templates.
            view.showUnsupported(Objects.requireNonNull(profileConfigurationProvider.getP2pC2cCreateUnsupportedInfo()).getUnsupportedReason());
            return;
        }
        // Templates are loaded only for a supported profile; their arrival is one of the two
        // conditions deliverPayment waits for.
        loadTemplates();
    }

    public void onAmountChanged(double amount) {
        // A failed check shows the error and returns before pendingPayment is touched, so a
        // payment held from an earlier valid amount stays held.
        ResourceMessage error = validateAmount(selectedCard, amount, selectedCurrency);
        if (error != null) {
            requireView().showError(ResourceMessage.getMessageResId(error), ResourceMessage.getArgs(error));
            return;
        }
        // With an argument process, pendingPayment is that same object, so the amount is set on
        // paymentProcess itself. Without one, a new process is built from the selected card's
        // RestCard; for example, a selected card and amount 25 in EUR give a new process that then
        // receives setPaymentAmount(25, "EUR").
        pendingPayment = paymentProcess;
        if (pendingPayment == null && selectedCard != null) {
            RestCard restCard = selectedCard.getRestCard();
            if (restCard != null) {
                pendingPayment = new P2PPaymentProcess(restCard);
            }
        }
        // When neither source yields a process nothing happens. Otherwise deliverPayment may still
        // hold the payment until cards and templates are both present.
        if (pendingPayment != null) {
            pendingPayment.setPaymentAmount(amount, selectedCurrency);
            deliverPayment();
        }
    }

    /**
     * True whenever the bank profile provides unsupported-creation info; the content of that info
     * is not checked here.
     */
    private boolean hasUnsupportedReason() {
        return ServiceLocator.getD(BankProfileConfigurationProvider.class).getP2pC2cCreateUnsupportedInfo() != null;
    }

    /**
     * Returns null when the amount may be used, or else the message to show. Checks run in a fixed
     * order: card present, amount non-zero, per-currency limit, then balance. The first failing
     * check decides the message, and several branches accept the amount without a balance check
     * when data is missing.
     */
    @CheckForNull
    private ResourceMessage validateAmount(Card card, double amount, String currency) {
        if (card == null || cardItems.isEmpty()) {
            // A non-zero cardCount picks the write-off message and zero picks the receive message;
            // an empty item list counts as no card even when selectedCard is set.
            return cardCount != 0
                    ? new ResourceMessage(R.string.rmb_ui_p2p_validation_has_card_to_write_off_money)
                    : new ResourceMessage(R.string.rmb_ui_p2p_validation_has_card_to_receive_money);
        }

        // Amounts up to 1e-5 count as empty, so 0 and 0.000001 both fail while 0.01 passes;
        // negative amounts fail here too.
        if (amount <= 1e-5) {
            return new ResourceMessage(R.string.rmb_ui_p2p_validation_amount_is_not_empty);
        }

        Integer amountLimit = sendMoneyLimitService.getLimitForCurrency(currency);

        // The profile flag is inverted here, so true means the limit and balance checks are off.
        boolean disablePaymentAmountValidation = !ServiceLocator.getD(BankProfileConfigurationProvider.class).isP2pPaymentAmountValidation();


        // With no limit or with checks switched off, an analytics event carrying the entered
        // currency is logged and checking goes on. Otherwise an amount above the limit fails: with
        // a limit of 500, 500.01 fails and exactly 500 passes. The limit and currency become the
        // message arguments.
        if (amountLimit == null || disablePaymentAmountValidation) {
            // analyticsEventChars gives the event name and analyticsParamChars the key under which
            // the currency is put.
            ServiceLocator.getD(RpcHceAnalyticsService.class)
                    .logEvent(new String(analyticsEventChars(64 - 961308491 ^ 0x81429665)).intern(),
                            EventParams.create().put(new String(analyticsParamChars(93 - 1309209141 ^ 0xb6ae58f1)).intern(), currency));
        } else if (amount > amountLimit) {
            return new ResourceMessage(R.string.rmb_ui_p2p_validation_amount_exceeds_limit, amountLimit, currency);
        }

        //region Validate balance
        if (disablePaymentAmountValidation) {
            // With checks off, the limit comparison was already skipped above, so the amount is
            // accepted with no balance check at all.
            Logger8.debug(new String(validationDisabledLogChars(856307874 - 126151304 - 73)).intern());
            return null;
        }

        // The item is found by card id, not by object identity; a missing item accepts the amount
        // unchecked.
        CardItem cardItem = findCardItem(card);
        if (cardItem == null) {
            Logger8.debug(new String(missingCardItemLogChars(0 - 1102790573 ^ 0xfab7d5a0)).intern());
            return null;
        }

        // As a side effect, the check sets the item's currency to the entered one, the same way
        // createArguments applies the selected currency.
        cardItem.setCurrency(currency);

        CardBalance balance = cardItem.getBalance();
        // A null balance means nothing can be compared, so the amount is accepted unchecked.
        if (balance == null) {
            Logger8.debug(new String(missingBalanceLogChars(-119 - 933644019 ^ 0x911b893a)).intern());
            return null;
        }

        // The balance is read as a double, so all balance comparisons use floating point.
        double availableBalance = balance.getDisponibleAmount().doubleValue();
        String balanceCurrency = balance.getCurrency().toUpperCase(Locale.getDefault());

        // The same format string is logged twice, first with raw figures and later with figures in
        // the local currency.
        String balanceLogFormat = new String(balanceLogChars(1411318220 + 206818890 + 50)).intern();
        Logger8.debug(balanceLogFormat, availableBalance, balanceCurrency, amount, currency);
        String sufficientBalanceLog = new String(sufficientBalanceLogChars(94 - 2089434296 ^ 0x891b9ccd)).intern();
        // Same currency: the balance must be strictly greater than the amount, so a balance of 100
        // with an amount of 99.99 passes, while a balance of 100 with an amount of 100 fails.
        if (balanceCurrency.equalsIgnoreCase(currency) && availableBalance > amount) {
            Logger8.debug(sufficientBalanceLog);
            return null;
        }
        String insufficientBalanceLog = new String(insufficientBalanceLogChars(838050250 - -1193686615 - 16)).intern();
        // Reaching this line with equal currencies means the balance was not greater, so it is
        // insufficient.
        if (balanceCurrency.equalsIgnoreCase(currency)) {
            Logger8.debug(insufficientBalanceLog);
            return new ResourceMessage(R.string.rmb_ui_p2p_validation_insufficient_money_on_balance);
        }

        NfcPaymentLimitService nfcLimitService = ServiceLocator.getD(NfcPaymentLimitService.class);
        // Different currencies: both sides are brought into the local currency given by the NFC
        // limit service before they are compared.
        String localCurrency = nfcLimitService.getLocalCurrency();
        String upperCaseLocal = localCurrency.toUpperCase(Locale.getDefault());
        String upperCaseBalance = balanceCurrency.toUpperCase(Locale.getDefault());
        String upperCaseEnter = currency.toUpperCase(Locale.getDefault());
        // If any of the three upper-cased codes is outside allowedStatuses, the amount is accepted
        // without comparison; for example, entering a third currency against an allowed balance
        // skips the check.
        if (!allowedStatuses.containsAll(Arrays.asList(upperCaseLocal, upperCaseBalance, upperCaseEnter))) {
            Logger8.debug(new String(unsupportedCurrencyLogChars(-113 - 1869084002 ^ 0xf98fd59c)).intern());
            return null;
        }

        Double localizedAvailableBalance;
        if (balanceCurrency.equalsIgnoreCase(localCurrency)) {
            // nie je nutne konvertovat
            localizedAvailableBalance = availableBalance;
        } else {
            // The balance is converted only when its currency differs from the local one. The
            // conversion may yield null, which is handled below.
            localizedAvailableBalance = ServiceLocator.getD(CurrencyConversionManager.class)
                    .convertAmount(availableBalance, balanceCurrency);
        }

        Double localizedAmount;
        if (currency.equalsIgnoreCase(localCurrency)) {
            // nie je nutne konvertovat
            localizedAmount = amount;
        } else {
            // The entered amount is converted the same way. Example: with local EUR, a balance of
            // 700 HRK and an amount of 50 EUR, only the balance is converted, and its converted
            // value is compared directly with 50.
            localizedAmount = ServiceLocator.getD(CurrencyConversionManager.class)
                    .convertAmount(amount, currency);
        }

        // The second log reuses the format and shows both figures in the local currency.
        Logger8.debug(balanceLogFormat, localizedAvailableBalance, localCurrency, localizedAmount, localCurrency);
        if (localizedAvailableBalance != null && localizedAmount != null) {
            // As in the same-currency branch, an equal value counts as insufficient.
            if (localizedAvailableBalance <= localizedAmount) {
                Logger8.debug(insufficientBalanceLog);
                return new ResourceMessage(R.string.rmb_ui_p2p_validation_insufficient_money_on_balance);
            } else {
                Logger8.debug(sufficientBalanceLog);
                return null;
            }
        } else {
            // If either conversion yields null, the amount is accepted without comparison.
            Logger8.debug(new String(conversionFailedLogChars(2112766314 - 39281731 + 56)).intern());
            return null;
        }
        //endregion
    }


    private void deliverPayment() {
        // A payment is shown only once card items and templates both exist. Otherwise it stays in
        // pendingPayment until deliverPayment runs again, for example through
        // triggerDeliverPayment.
        if (hasCardsAndTemplates() && pendingPayment != null) {
            // The view receives a clone, and pendingPayment is cleared so the same payment is not
            // shown a second time.
            requireView().showPaymentProcess(pendingPayment.clone(), paymentTemplates);
            pendingPayment = null;
        }
    }

    /**
     * Rebuilds the card list from the wallet, then picks a default card and starts loading
     * balances. The order matters: selectDefaultCard searches cardItems, and loadBalances
     * publishes and updates those items.
     */
    @Override
    public void bind(WalletFacade wallet) {
        CardFlow<Card> flow2 = new CardFlow<>();
        // Cards must be visible, active and supported, and must pass isCardEligible.
        List<Card> cards = flow2
                .ofType(Card.class)
                .forWallet(wallet)
                .includeHidden(false)
                .requireActive(true)
                .requireSupported(true)
                .filter(c -> isCardEligible(c))
                .build();

        // The same builder is rebuilt after filter(null) to count cards for the no-card message in
        // validateAmount.
        cardCount = flow2.filter(null).build().size();

        // Clearing first makes a repeated bind replace the previous items instead of adding to
        // them; each new item starts as LOADING or FORBIDDEN.
        cardItems.clear();
        cardItems.addAll(cards.stream().map(card -> createCardItem(card)).collect(Collectors.toList()));

        selectDefaultCard(wallet);

        loadBalances();
    }

    private boolean isCardEligible(Card card) {
        // A card is eligible when it has a RestCard whose profile exists and enables P2P C2C
        // transactions. When there is an argument process, the card must also be that process's
        // sender card, compared by issuer card id.
        RestCard restCard = card.getRestCard();
        if (restCard == null) {
            return false;
        }
        RestCard restCard1 = card.getRestCard();
        boolean p2pEnabled = (restCard1.getCardProfile() != null) &&
                restCard1.getCardProfile()
                        .isP2PC2CTransactionEnabled();

        // A card whose issuer id differs from the sender card id is rejected even when P2P is
        // enabled.
        if (this.paymentProcess != null) {
            boolean equals = restCard1.getIssuerCardId()
                    .equals(this.paymentProcess
                            .getSenderCardDetails()
                            .getCardId());
            return p2pEnabled && equals;
        }
        return p2pEnabled;
    }

    private CardItem createCardItem(Card card) {
        // LOADING marks cards whose balance may be fetched and FORBIDDEN marks the rest;
        // loadBalances can still turn LOADING into FORBIDDEN when limitChecker refuses.
        P2PPaymentView2.CardBalanceState balanceState = card.getRestCard() != null && card.getRestCard().isRequestCardBalancePossible()
                ? P2PPaymentView2.CardBalanceState.LOADING : P2PPaymentView2.CardBalanceState.FORBIDDEN;
        return new CardItem(card, null, balanceState, null);
    }

    public void onCurrencySelected(String currency) {
        // The new currency is applied to the selected item at once through createArguments.
        selectedCurrency = currency;
        createArguments();
    }

    public void onCardSelected(Card card) {
        // createArguments needs this card among cardItems; a card with no matching item makes its
        // requireNonNull throw.
        selectedCard = card;
        createArguments();
    }

    private String getSenderCardId() {
        // Null when no process came with the arguments; selectDefaultCard can then match only by
        // NFC session.
        return paymentProcess != null ? paymentProcess.getSenderCardDetails().getCardId() : null;
    }

    private boolean canRequestBalance(RestCard card) {
        // Both the shared limit checker and the card itself must allow the request.
        return limitChecker.isBalanceRequestPossible()
                && card.isRequestCardBalancePossible();
    }

    private boolean hasCardsAndTemplates() {
        // An empty but non-null template list still counts as loaded.
        return !cardItems.isEmpty() && paymentTemplates != null;
    }

    private void selectDefaultCard(WalletFacade wallet) {
        // Prefers the card whose issuer id matches the argument process's sender card, then a card
        // whose NFC session id equals the wallet user id, then the first item. With no items,
        // selectedCard becomes null.
        String userId = wallet.getUserId();
        Card card = null;
        for (CardItem item : cardItems) {
            card = item.getCard();
            // Without an argument process the sender id is null, and equals(null) is false, so
            // only the NFC session test can match.
            if (card.getRestCard().getIssuerCardId().equals(getSenderCardId())
                    || (userId != null && card.getNfcCard() != null && card.getNfcCard().getSessionId().equals(userId))) {
                break;
            }
            // Resetting on each miss means card is non-null after the loop only when the loop
            // broke on a match.
            card = null;
        }
        boolean result = card == null && !cardItems.isEmpty();
        // Example: three items with a match only on the third picks the third; with no match at
        // all, the first item's card is chosen.
        selectedCard = result ? CardItem.cardOf(cardItems.get(0)) : card;
        createArguments();
    }

    private void createArguments() {
        // Shows the selected card's item with the current currency and passes whether there is
        // more than one item. It does nothing before bind has produced items and a selection.
        if (selectedCard != null && !cardItems.isEmpty()) {
            CardItem cardItem = findCardItem(selectedCard);
            // Throws NullPointerException when no item carries the selected card's id.
            Objects.requireNonNull(cardItem).setCurrency(selectedCurrency);
            requireView().showCardBalance(cardItem, cardItems.size() > 1);
        }
    }

    private CardItem findCardItem(Card card) {
        if (card == null) return null;
        // Items match by card id using TextUtils.equals, which also treats two null ids as equal;
        // the first match wins.
        return cardItems.stream()
                .filter(cardItem -> TextUtils.equals(cardItem.getCard().getCardId(), card.getCardId()))
                .findFirst()
                .orElse(null);
    }

    private void loadTemplates() {
        P2PPaymentTemplateAccessProvider accessProvider = ServiceLocator.getD(P2PPaymentTemplateAccessProvider.class);
        // A TemplateAccessCallback built with this presenter receives the loaded templates.
        accessProvider.loadTemplates(new TemplateAccessCallback(this));
    }

    private void loadBalances() {
        // Publishing before any request lets observers show every item in its first state at once.
        cardItemsLiveData.setValue(cardItems);
        for (CardItem cardItem : cardItems) {
            RestCard card = cardItem.getCard().getRestCard();
            // Each requestable card gets its own CardBalanceCallback2 carrying the item to update.
            // The other cards are marked FORBIDDEN, and the list is published again after each
            // one.
            if (card != null && canRequestBalance(card)) {
                cardBalanceRepository.fetchCard(card,
                        new CardBalanceCallback2(this, cardItem, card));
            } else {
                cardItem.setBalanceState(P2PPaymentView2.CardBalanceState.FORBIDDEN);
                cardItemsLiveData.setValue(cardItems);
            }
        }
    }

    public ResultCallback9 createCallback(P2PPaymentProcess p2pPaymentProcess){
        // Each call makes a new listener bound to this presenter and the given process.
        return new PaymentProcessListener(this,p2pPaymentProcess);
    }

    public void applyCurrencyToCards() {
        // Every item takes the selected currency before the dialog opens, so all items show the
        // same currency.
        for (CardItem cardItem : cardItems) {
            cardItem.setCurrency(selectedCurrency);
        }
        requireView().showCardsDialog(cardItems);
    }

    public MutableLiveData<List<CardItem>> getCardItemsLiveData() {
        // Returns the field itself; updates reach observers through setValue calls on this same
        // object.
        return cardItemsLiveData;
    }

    // Accessors used by the callback classes of this presenter.
    static String selectedCurrencyOf(SendMoneyAddAmountPresenter presenter) {
        return presenter.selectedCurrency;
    }

    /**
     * Unchecked assignment of a raw List; once this is non-null, the template half of
     * hasCardsAndTemplates holds.
     */
    static void setPaymentTemplates(SendMoneyAddAmountPresenter presenter, List templates) {
        presenter.paymentTemplates = templates;
    }

    static Card selectedCardOf(SendMoneyAddAmountPresenter presenter) {
        return presenter.selectedCard;
    }

    static List cardItemsOf(SendMoneyAddAmountPresenter presenter) {
        // Returns the live list, so changes made through it are what bind, findCardItem and
        // loadBalances work on.
        return presenter.cardItems;
    }

    static MutableLiveData cardItemsLiveDataOf(SendMoneyAddAmountPresenter presenter) {
        return presenter.cardItemsLiveData;
    }

    static void triggerDeliverPayment(SendMoneyAddAmountPresenter presenter) {
        // Lets a callback retry the hand-off after cards or templates arrive; nothing happens
        // while either is missing or no payment is pending.
        presenter.deliverPayment();
    }

    static List paymentTemplatesOf(SendMoneyAddAmountPresenter presenter) {
        return presenter.paymentTemplates;
    }

    static void triggerCreateArguments(SendMoneyAddAmountPresenter presenter) {
        // Runs createArguments, which shows the selected item only when there is both a selection
        // and at least one item.
        presenter.createArguments();
    }

    // The methods below rebuild obfuscated strings from the given seed.
    private char[] missingCardItemLogChars(int seed) {
        // Builds a 25-character array from the seed. One slot is set from the seed XOR a constant,
        // and every other slot is derived from slots set before it, so each character depends on
        // the seed. The result is logged when the card has no item.
        char[] cs = new char[25];
        cs[12] = (char) (0x1580 ^ seed);
        cs[21] = (char) (cs[12] ^ 0x10);
        cs[5] = (char) (cs[12] ^ 7);
        cs[19] = (char) (cs[5] ^ 0x10);
        cs[13] = (char) (cs[5] ^ 0x11);
        cs[14] = (char) (cs[5] ^ 0x18);
        cs[6] = (char) (cs[12] ^ 0x12);
        cs[22] = (char) (cs[6] ^ 0);
        cs[16] = (char) (cs[21] ^ 0);
        cs[17] = (char) (cs[6] ^ 0x15);
        cs[2] = (char) (cs[17] ^ 0x54);
        cs[24] = (char) (cs[17] ^ 0x10);
        cs[9] = (char) (cs[16] ^ 0xc);
        cs[18] = (char) (cs[5] ^ 0x11);
        cs[23] = (char) (cs[24] ^ 0x16);
        cs[10] = (char) (cs[21] ^ 0x11);
        cs[15] = (char) (cs[24] ^ 1);
        cs[11] = (char) (cs[14] ^ 0x4c);
        cs[1] = (char) (cs[5] ^ 0x1b);
        cs[0] = (char) (cs[18] ^ 0x2b);
        cs[4] = (char) (cs[12] ^ 0x12);
        cs[8] = (char) (cs[13] ^ 3);
        cs[3] = (char) (cs[9] ^ 0xb);
        cs[7] = (char) (cs[15] ^ 0x45);
        cs[20] = (char) (cs[2] ^ 0);
        return cs;
    }

    /**
     * Builds the 59-character key that readArguments looks the payment process up by. Each slot is
     * an earlier slot XORed with a constant, so the order of assignments matters: reading a slot
     * before it is set would give the default char 0.
     */
    private char[] readArgumentKeyChars(int seed) {
        char[] cs = new char[59];
        // The (char) cast keeps only the low 16 bits, so the upper ffff of the constant never
        // reaches the result.
        cs[44] = (char) (0xffff930c ^ seed);
        cs[25] = (char) (cs[44] ^ 0x24);
        cs[17] = (char) (cs[44] ^ 0x24);
        cs[16] = (char) (cs[44] ^ 0x3e);
        cs[41] = (char) (cs[16] ^ 0x22);
        cs[10] = (char) (cs[16] ^ 0xa);
        cs[34] = (char) (cs[25] ^ 0x3d);
        cs[35] = (char) (cs[17] ^ 0x35);
        cs[1] = (char) (cs[25] ^ 0x11);
        cs[20] = (char) (cs[10] ^ 5);
        cs[32] = (char) (cs[35] ^ 4);
        cs[3] = (char) (cs[20] ^ 5);
        cs[39] = (char) (cs[35] ^ 0);
        cs[36] = (char) (cs[10] ^ 0x28);
        cs[51] = (char) (cs[17] ^ 0x2b);
        cs[14] = (char) (cs[51] ^ 0x30);
        cs[12] = (char) (cs[3] ^ 0x25);
        cs[43] = (char) (cs[32] ^ 0x1a);
        cs[2] = (char) (cs[25] ^ 0x1a);
        cs[49] = (char) (cs[1] ^ 0x2b);
        cs[7] = (char) (cs[10] ^ 1);
        cs[45] = (char) (cs[7] ^ 0x24);
        cs[23] = (char) (cs[17] ^ 0x11);
        cs[58] = (char) (cs[14] ^ 0x3c);
        cs[42] = (char) (cs[41] ^ 9);
        cs[54] = (char) (cs[7] ^ 0x2a);
        cs[55] = (char) (cs[39] ^ 2);
        cs[9] = (char) (cs[34] ^ 8);
        cs[31] = (char) (cs[49] ^ 0x1d);
        cs[24] = (char) (cs[7] ^ 0xb);
        cs[15] = (char) (cs[20] ^ 0x14);
        cs[33] = (char) (cs[51] ^ 0xd);
        cs[46] = (char) (cs[31] ^ 0xa);
        cs[29] = (char) (cs[32] ^ 2);
        cs[30] = (char) (cs[46] ^ 6);
        cs[52] = (char) (cs[42] ^ 0x15);
        cs[56] = (char) (cs[49] ^ 0xb);
        cs[4] = (char) (cs[12] ^ 0xc);
        cs[5] = (char) (cs[10] ^ 0xb);
        cs[22] = (char) (cs[14] ^ 2);
        cs[57] = (char) (cs[36] ^ 0x1f);
        cs[40] = (char) (cs[17] ^ 0x36);
        cs[6] = (char) (cs[25] ^ 0x1a);
        cs[26] = (char) (cs[35] ^ 0x6f);
        cs[50] = (char) (cs[12] ^ 0x15);
        cs[11] = (char) (cs[46] ^ 0x3d);
        cs[37] = (char) (cs[5] ^ 0x26);
        cs[13] = (char) (cs[46] ^ 0x34);
        cs[53] = (char) (cs[39] ^ 0x13);
        cs[18] = (char) (cs[5] ^ 0x29);
        cs[8] = (char) (cs[58] ^ 0x2a);
        cs[38] = (char) (cs[32] ^ 0x1f);
        cs[48] = (char) (cs[12] ^ 4);
        cs[27] = (char) (cs[17] ^ 0x35);
        cs[47] = (char) (cs[6] ^ 0x23);
        cs[21] = (char) (cs[45] ^ 0x26);
        cs[19] = (char) (cs[42] ^ 0x37);
        cs[0] = (char) (cs[34] ^ 0x1a);
        cs[28] = (char) (cs[23] ^ 0x37);
        return cs;
    }

    /**
     * 28 characters for the debug line written when the item has no balance; every slot traces
     * back to cs[0].
     */
    private char[] missingBalanceLogChars(int seed) {
        char[] cs = new char[28];
        cs[0] = (char) (0x31e2 ^ seed);
        cs[16] = (char) (cs[0] ^ 0x2b);
        cs[24] = (char) (cs[0] ^ 0x2d);
        cs[18] = (char) (cs[0] ^ 0x2b);
        cs[23] = (char) (cs[24] ^ 0x43);
        cs[21] = (char) (cs[18] ^ 0);
        cs[4] = (char) (cs[16] ^ 4);
        cs[8] = (char) (cs[21] ^ 6);
        cs[5] = (char) (cs[8] ^ 0xf);
        cs[10] = (char) (cs[5] ^ 0x4c);
        cs[2] = (char) (cs[4] ^ 0x41);
        cs[11] = (char) (cs[4] ^ 7);
        cs[12] = (char) (cs[24] ^ 0xc);
        cs[1] = (char) (cs[10] ^ 0x4f);
        cs[13] = (char) (cs[23] ^ 0x52);
        cs[3] = (char) (cs[16] ^ 7);
        cs[9] = (char) (cs[24] ^ 6);
        cs[22] = (char) (cs[4] ^ 5);
        cs[20] = (char) (cs[2] ^ 0x54);
        cs[27] = (char) (cs[5] ^ 8);
        cs[19] = (char) (cs[1] ^ 0xc);
        cs[15] = (char) (cs[8] ^ 0x10);
        cs[6] = (char) (cs[15] ^ 0x12);
        cs[14] = (char) (cs[2] ^ 0);
        cs[17] = (char) (cs[15] ^ 0x1f);
        cs[25] = (char) (cs[11] ^ 7);
        cs[7] = (char) (cs[18] ^ 0xb);
        cs[26] = (char) (cs[12] ^ 0x1d);
        return cs;
    }

    /**
     * 50 characters that form the format passed to Logger8.debug with four values: balance, its
     * currency, amount and its currency. Several slots copy others through an XOR with 0.
     */
    private char[] balanceLogChars(int seed) {
        char[] cs = new char[50];
        cs[35] = (char) (0xffffd029 ^ seed);
        cs[24] = (char) (cs[35] ^ 0x44);
        cs[40] = (char) (cs[24] ^ 0x51);
        cs[18] = (char) (cs[35] ^ 0xd);
        cs[45] = (char) (cs[24] ^ 0);
        cs[28] = (char) (cs[18] ^ 0x1f);
        cs[42] = (char) (cs[40] ^ 0x1b);
        cs[22] = (char) (cs[24] ^ 0x40);
        cs[21] = (char) (cs[42] ^ 0xc);
        cs[30] = (char) (cs[35] ^ 0x17);
        cs[34] = (char) (cs[21] ^ 0x11);
        cs[49] = (char) (cs[28] ^ 0);
        cs[25] = (char) (cs[42] ^ 9);
        cs[3] = (char) (cs[24] ^ 0x4c);
        cs[16] = (char) (cs[40] ^ 0x16);
        cs[15] = (char) (cs[45] ^ 5);
        cs[10] = (char) (cs[35] ^ 0x41);
        cs[37] = (char) (cs[22] ^ 0x16);
        cs[48] = (char) (cs[25] ^ 0x43);
        cs[39] = (char) (cs[28] ^ 0x10);
        cs[32] = (char) (cs[18] ^ 0x4c);
        cs[33] = (char) (cs[42] ^ 0x1b);
        cs[44] = (char) (cs[48] ^ 5);
        cs[6] = (char) (cs[40] ^ 0);
        cs[38] = (char) (cs[37] ^ 0x12);
        cs[5] = (char) (cs[24] ^ 0x44);
        cs[27] = (char) (cs[6] ^ 0x51);
        cs[31] = (char) (cs[37] ^ 0);
        cs[23] = (char) (cs[44] ^ 0);
        cs[14] = (char) (cs[25] ^ 2);
        cs[7] = (char) (cs[23] ^ 0x49);
        cs[8] = (char) (cs[10] ^ 0x4e);
        cs[36] = (char) (cs[10] ^ 0x4e);
        cs[26] = (char) (cs[36] ^ 0x4e);
        cs[17] = (char) (cs[30] ^ 0x17);
        cs[2] = (char) (cs[35] ^ 0xd);
        cs[0] = (char) (cs[10] ^ 0x76);
        cs[46] = (char) (cs[10] ^ 0x46);
        cs[9] = (char) (cs[39] ^ 4);
        cs[1] = (char) (cs[35] ^ 0);
        cs[29] = (char) (cs[35] ^ 0x41);
        cs[47] = (char) (cs[6] ^ 0x54);
        cs[19] = (char) (cs[0] ^ 0x37);
        cs[41] = (char) (cs[31] ^ 0x1a);
        cs[43] = (char) (cs[17] ^ 0xf);
        cs[13] = (char) (cs[35] ^ 0x13);
        cs[20] = (char) (cs[3] ^ 7);
        cs[12] = (char) (cs[37] ^ 0x12);
        cs[4] = (char) (cs[15] ^ 0x44);
        cs[11] = (char) (cs[9] ^ 4);
        return cs;
    }

    /**
     * 40 characters, logged whenever a balance check finds enough money, in either the
     * same-currency or the converted branch.
     */
    private char[] sufficientBalanceLogChars(int seed) {
        char[] cs = new char[40];
        cs[24] = (char) (0x5f0d ^ seed);
        cs[2] = (char) (cs[24] ^ 7);
        cs[21] = (char) (cs[24] ^ 0x46);
        cs[18] = (char) (cs[21] ^ 0x49);
        cs[5] = (char) (cs[2] ^ 0);
        cs[10] = (char) (cs[2] ^ 0xf);
        cs[19] = (char) (cs[10] ^ 0xa);
        cs[33] = (char) (cs[18] ^ 0xb);
        cs[36] = (char) (cs[19] ^ 5);
        cs[31] = (char) (cs[19] ^ 0x10);
        cs[17] = (char) (cs[21] ^ 0x4c);
        cs[20] = (char) (cs[21] ^ 0xc);
        cs[37] = (char) (cs[24] ^ 8);
        cs[23] = (char) (cs[37] ^ 0x1b);
        cs[32] = (char) (cs[21] ^ 0);
        cs[0] = (char) (cs[36] ^ 0x35);
        cs[15] = (char) (cs[20] ^ 0x5a);
        cs[39] = (char) (cs[10] ^ 0xb);
        cs[34] = (char) (cs[17] ^ 0xd);
        cs[9] = (char) (cs[39] ^ 0xa);
        cs[12] = (char) (cs[33] ^ 0xb);
        cs[30] = (char) (cs[5] ^ 0xf);
        cs[7] = (char) (cs[32] ^ 0x54);
        cs[13] = (char) (cs[39] ^ 0x16);
        cs[28] = (char) (cs[7] ^ 0x1d);
        cs[11] = (char) (cs[15] ^ 0x56);
        cs[3] = (char) (cs[12] ^ 7);
        cs[29] = (char) (cs[19] ^ 1);
        cs[14] = (char) (cs[24] ^ 0x46);
        cs[1] = (char) (cs[36] ^ 0x13);
        cs[26] = (char) (cs[29] ^ 0xc);
        cs[38] = (char) (cs[20] ^ 0x4f);
        cs[35] = (char) (cs[31] ^ 0x18);
        cs[25] = (char) (cs[19] ^ 2);
        cs[8] = (char) (cs[3] ^ 7);
        cs[6] = (char) (cs[28] ^ 0xa);
        cs[27] = (char) (cs[33] ^ 1);
        cs[4] = (char) (cs[23] ^ 6);
        cs[22] = (char) (cs[2] ^ 0x12);
        cs[16] = (char) (cs[33] ^ 3);
        return cs;
    }

    /**
     * 44 characters, logged before either insufficient-balance message is returned.
     */
    private char[] insufficientBalanceLogChars(int seed) {
        char[] cs = new char[44];
        cs[12] = (char) (0xffffd878 ^ seed);
        cs[42] = (char) (cs[12] ^ 0xa);
        cs[30] = (char) (cs[12] ^ 0);
        cs[39] = (char) (cs[42] ^ 0xf);
        cs[7] = (char) (cs[42] ^ 0x17);
        cs[26] = (char) (cs[7] ^ 7);
        cs[10] = (char) (cs[39] ^ 2);
        cs[43] = (char) (cs[26] ^ 0x16);
        cs[41] = (char) (cs[7] ^ 0x1a);
        cs[0] = (char) (cs[26] ^ 0x27);
        cs[27] = (char) (cs[12] ^ 0x1c);
        cs[31] = (char) (cs[41] ^ 0xd);
        cs[15] = (char) (cs[42] ^ 0xa);
        cs[34] = (char) (cs[7] ^ 0x1a);
        cs[18] = (char) (cs[43] ^ 4);
        cs[23] = (char) (cs[30] ^ 0x49);
        cs[35] = (char) (cs[23] ^ 0x54);
        cs[20] = (char) (cs[30] ^ 0);
        cs[16] = (char) (cs[18] ^ 0xf);
        cs[24] = (char) (cs[34] ^ 7);
        cs[8] = (char) (cs[24] ^ 0);
        cs[4] = (char) (cs[20] ^ 0x1a);
        cs[6] = (char) (cs[39] ^ 0xf);
        cs[40] = (char) (cs[23] ^ 0x41);
        cs[2] = (char) (cs[41] ^ 0xf);
        cs[33] = (char) (cs[18] ^ 4);
        cs[22] = (char) (cs[35] ^ 0x58);
        cs[9] = (char) (cs[23] ^ 0x4f);
        cs[25] = (char) (cs[8] ^ 7);
        cs[17] = (char) (cs[41] ^ 0x18);
        cs[1] = (char) (cs[40] ^ 0x13);
        cs[38] = (char) (cs[26] ^ 0x12);
        cs[28] = (char) (cs[40] ^ 7);
        cs[37] = (char) (cs[28] ^ 4);
        cs[32] = (char) (cs[31] ^ 0xa);
        cs[13] = (char) (cs[34] ^ 0x1d);
        cs[21] = (char) (cs[8] ^ 0xd);
        cs[11] = (char) (cs[38] ^ 0x41);
        cs[36] = (char) (cs[28] ^ 0x46);
        cs[14] = (char) (cs[23] ^ 0);
        cs[29] = (char) (cs[20] ^ 0xf);
        cs[5] = (char) (cs[13] ^ 0x12);
        cs[19] = (char) (cs[38] ^ 0xd);
        cs[3] = (char) (cs[21] ^ 0xa);
        return cs;
    }

    /**
     * 16 characters used as the parameter key under which the entered currency goes into the
     * analytics event.
     */
    private char[] analyticsParamChars(int seed) {
        char[] cs = new char[16];
        cs[2] = (char) (0x56a0 ^ seed);
        cs[15] = (char) (cs[2] ^ 0);
        cs[10] = (char) (cs[2] ^ 0xb);
        cs[11] = (char) (cs[15] ^ 0xb);
        cs[5] = (char) (cs[11] ^ 0x1c);
        cs[8] = (char) (cs[11] ^ 0x11);
        cs[3] = (char) (cs[15] ^ 0x14);
        cs[4] = (char) (cs[3] ^ 8);
        cs[6] = (char) (cs[11] ^ 6);
        cs[13] = (char) (cs[3] ^ 3);
        cs[12] = (char) (cs[11] ^ 0x17);
        cs[1] = (char) (cs[8] ^ 2);
        cs[14] = (char) (cs[10] ^ 0x11);
        cs[9] = (char) (cs[15] ^ 0xc);
        cs[0] = (char) (cs[6] ^ 4);
        cs[7] = (char) (cs[14] ^ 0x3c);
        return cs;
    }

    /**
     * 61 characters, logged when a currency code falls outside allowedStatuses.
     */
    private char[] unsupportedCurrencyLogChars(int seed) {
        char[] cs = new char[61];
        cs[38] = (char) (0xffffdf91 ^ seed);
        cs[33] = (char) (cs[38] ^ 0x55);
        cs[55] = (char) (cs[33] ^ 0x10);
        cs[2] = (char) (cs[38] ^ 0x41);
        cs[42] = (char) (cs[38] ^ 0x55);
        cs[59] = (char) (cs[55] ^ 0);
        cs[37] = (char) (cs[42] ^ 0x1a);
        cs[48] = (char) (cs[59] ^ 0);
        cs[5] = (char) (cs[55] ^ 4);
        cs[44] = (char) (cs[2] ^ 0x11);
        cs[52] = (char) (cs[33] ^ 0);
        cs[28] = (char) (cs[2] ^ 0x15);
        cs[53] = (char) (cs[28] ^ 6);
        cs[4] = (char) (cs[44] ^ 3);
        cs[0] = (char) (cs[55] ^ 0x31);
        cs[60] = (char) (cs[42] ^ 6);
        cs[40] = (char) (cs[28] ^ 0x1a);
        cs[30] = (char) (cs[4] ^ 0x17);
        cs[9] = (char) (cs[48] ^ 0xa);
        cs[56] = (char) (cs[37] ^ 1);
        cs[11] = (char) (cs[44] ^ 0x50);
        cs[23] = (char) (cs[37] ^ 0xe);
        cs[7] = (char) (cs[55] ^ 0x11);
        cs[18] = (char) (cs[2] ^ 0x41);
        cs[20] = (char) (cs[9] ^ 0xa);
        cs[35] = (char) (cs[9] ^ 0x4f);
        cs[10] = (char) (cs[0] ^ 0x3a);
        cs[54] = (char) (cs[59] ^ 0x17);
        cs[57] = (char) (cs[20] ^ 6);
        cs[17] = (char) (cs[5] ^ 0x15);
        cs[14] = (char) (cs[23] ^ 0xf);
        cs[29] = (char) (cs[54] ^ 0x17);
        cs[16] = (char) (cs[14] ^ 1);
        cs[27] = (char) (cs[57] ^ 2);
        cs[13] = (char) (cs[17] ^ 0x15);
        cs[24] = (char) (cs[27] ^ 0xd);
        cs[21] = (char) (cs[40] ^ 0x4e);
        cs[12] = (char) (cs[55] ^ 6);
        cs[1] = (char) (cs[0] ^ 0x26);
        cs[58] = (char) (cs[0] ^ 0x3d);
        cs[45] = (char) (cs[10] ^ 1);
        cs[34] = (char) (cs[60] ^ 0x16);
        cs[46] = (char) (cs[58] ^ 0x1b);
        cs[41] = (char) (cs[16] ^ 0x1c);
        cs[47] = (char) (cs[10] ^ 0x1a);
        cs[36] = (char) (cs[16] ^ 0x1b);
        cs[15] = (char) (cs[58] ^ 7);
        cs[51] = (char) (cs[56] ^ 0xd);
        cs[22] = (char) (cs[33] ^ 3);
        cs[25] = (char) (cs[22] ^ 0x1f);
        cs[39] = (char) (cs[57] ^ 0x16);
        cs[26] = (char) (cs[48] ^ 1);
        cs[49] = (char) (cs[48] ^ 1);
        cs[19] = (char) (cs[46] ^ 0x10);
        cs[3] = (char) (cs[52] ^ 0x1b);
        cs[31] = (char) (cs[27] ^ 0x41);
        cs[50] = (char) (cs[39] ^ 0x55);
        cs[6] = (char) (cs[27] ^ 2);
        cs[8] = (char) (cs[14] ^ 7);
        cs[32] = (char) (cs[33] ^ 0x11);
        cs[43] = (char) (cs[38] ^ 0x50);
        return cs;
    }

    /**
     * 59 characters, logged when either currency conversion yields null.
     */
    private char[] conversionFailedLogChars(int seed) {
        char[] cs = new char[59];
        cs[42] = (char) (0xffffdd38 ^ seed);
        cs[53] = (char) (cs[42] ^ 6);
        cs[49] = (char) (cs[42] ^ 9);
        cs[20] = (char) (cs[49] ^ 0xb);
        cs[23] = (char) (cs[49] ^ 0xf);
        cs[3] = (char) (cs[20] ^ 0xb);
        cs[56] = (char) (cs[20] ^ 0x10);
        cs[37] = (char) (cs[49] ^ 7);
        cs[31] = (char) (cs[49] ^ 0x4e);
        cs[26] = (char) (cs[20] ^ 1);
        cs[29] = (char) (cs[37] ^ 0xc);
        cs[14] = (char) (cs[29] ^ 0xb);
        cs[10] = (char) (cs[56] ^ 0x1b);
        cs[8] = (char) (cs[42] ^ 0xe);
        cs[28] = (char) (cs[49] ^ 0x1a);
        cs[2] = (char) (cs[53] ^ 0);
        cs[57] = (char) (cs[49] ^ 0);
        cs[44] = (char) (cs[10] ^ 0xb);
        cs[5] = (char) (cs[31] ^ 0x41);
        cs[33] = (char) (cs[23] ^ 0x14);
        cs[39] = (char) (cs[42] ^ 0x14);
        cs[15] = (char) (cs[53] ^ 0xf);
        cs[46] = (char) (cs[2] ^ 2);
        cs[43] = (char) (cs[46] ^ 0x43);
        cs[41] = (char) (cs[42] ^ 9);
        cs[17] = (char) (cs[15] ^ 0x1a);
        cs[32] = (char) (cs[44] ^ 1);
        cs[27] = (char) (cs[39] ^ 0x12);
        cs[16] = (char) (cs[3] ^ 1);
        cs[4] = (char) (cs[53] ^ 0x12);
        cs[48] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[42] ^ 0x33);
        cs[36] = (char) (cs[16] ^ 2);
        cs[24] = (char) (cs[14] ^ 2);
        cs[58] = (char) (cs[42] ^ 0x13);
        cs[54] = (char) (cs[20] ^ 8);
        cs[13] = (char) (cs[37] ^ 8);
        cs[22] = (char) (cs[53] ^ 0x17);
        cs[38] = (char) (cs[27] ^ 0x12);
        cs[6] = (char) (cs[2] ^ 2);
        cs[7] = (char) (cs[56] ^ 1);
        cs[35] = (char) (cs[2] ^ 0x41);
        cs[47] = (char) (cs[13] ^ 9);
        cs[21] = (char) (cs[16] ^ 0x4f);
        cs[51] = (char) (cs[38] ^ 0x16);
        cs[19] = (char) (cs[35] ^ 0x42);
        cs[18] = (char) (cs[56] ^ 0x55);
        cs[12] = (char) (cs[33] ^ 0x16);
        cs[11] = (char) (cs[0] ^ 0x74);
        cs[1] = (char) (cs[27] ^ 0x13);
        cs[50] = (char) (cs[22] ^ 0x11);
        cs[40] = (char) (cs[49] ^ 7);
        cs[30] = (char) (cs[3] ^ 0xa);
        cs[25] = (char) (cs[41] ^ 7);
        cs[52] = (char) (cs[18] ^ 0);
        cs[55] = (char) (cs[29] ^ 0xa);
        cs[34] = (char) (cs[43] ^ 0x45);
        cs[9] = (char) (cs[40] ^ 6);
        cs[45] = (char) (cs[47] ^ 0x10);
        return cs;
    }

    /**
     * Static because buildArguments is static. It gives the key the process is stored under, and
     * that key must agree with the output of readArgumentKeyChars for the trip through the bundle
     * to succeed.
     */
    private static char[] argumentKeyChars(int seed) {
        char[] cs = new char[59];
        // The chain starts at cs[0] here but at cs[44] in readArgumentKeyChars, so the two
        // builders are built differently and only their outputs need to match.
        cs[0] = (char) (0xffff96f5 ^ seed);
        cs[41] = (char) (cs[0] ^ 0x1f);
        cs[34] = (char) (cs[41] ^ 5);
        cs[32] = (char) (cs[0] ^ 0x16);
        cs[3] = (char) (cs[41] ^ 0x28);
        cs[56] = (char) (cs[41] ^ 9);
        cs[6] = (char) (cs[41] ^ 0x22);
        cs[48] = (char) (cs[34] ^ 0xc);
        cs[31] = (char) (cs[3] ^ 0x37);
        cs[10] = (char) (cs[3] ^ 0);
        cs[16] = (char) (cs[41] ^ 0x22);
        cs[15] = (char) (cs[48] ^ 0x30);
        cs[23] = (char) (cs[56] ^ 0x20);
        cs[8] = (char) (cs[3] ^ 0x1d);
        cs[2] = (char) (cs[48] ^ 0x2b);
        cs[9] = (char) (cs[10] ^ 0x25);
        cs[30] = (char) (cs[2] ^ 0x31);
        cs[12] = (char) (cs[6] ^ 0x2f);
        cs[55] = (char) (cs[31] ^ 0x10);
        cs[18] = (char) (cs[0] ^ 0x15);
        cs[54] = (char) (cs[23] ^ 0x2a);
        cs[13] = (char) (cs[31] ^ 0x3e);
        cs[44] = (char) (cs[2] ^ 0x3e);
        cs[20] = (char) (cs[23] ^ 4);
        cs[35] = (char) (cs[34] ^ 8);
        cs[17] = (char) (cs[44] ^ 0x24);
        cs[14] = (char) (cs[16] ^ 1);
        cs[25] = (char) (cs[48] ^ 0x31);
        cs[57] = (char) (cs[18] ^ 0x15);
        cs[26] = (char) (cs[31] ^ 0x7d);
        cs[5] = (char) (cs[55] ^ 0x2c);
        cs[42] = (char) (cs[23] ^ 0x20);
        cs[53] = (char) (cs[55] ^ 0x11);
        cs[43] = (char) (cs[31] ^ 0xc);
        cs[58] = (char) (cs[17] ^ 0x27);
        cs[22] = (char) (cs[0] ^ 0x3e);
        cs[52] = (char) (cs[58] ^ 3);
        cs[29] = (char) (cs[30] ^ 0x18);
        cs[28] = (char) (cs[12] ^ 0x13);
        cs[11] = (char) (cs[8] ^ 0x1d);
        cs[46] = (char) (cs[31] ^ 0xa);
        cs[19] = (char) (cs[28] ^ 0x20);
        cs[37] = (char) (cs[12] ^ 8);
        cs[7] = (char) (cs[53] ^ 0x37);
        cs[21] = (char) (cs[28] ^ 0x35);
        cs[27] = (char) (cs[3] ^ 0x25);
        cs[4] = (char) (cs[29] ^ 0xa);
        cs[39] = (char) (cs[5] ^ 0x2e);
        cs[38] = (char) (cs[39] ^ 0x1b);
        cs[24] = (char) (cs[56] ^ 0x2b);
        cs[50] = (char) (cs[20] ^ 0x35);
        cs[33] = (char) (cs[22] ^ 0x3f);
        cs[36] = (char) (cs[29] ^ 0xb);
        cs[1] = (char) (cs[28] ^ 0x37);
        cs[51] = (char) (cs[48] ^ 0x1a);
        cs[40] = (char) (cs[3] ^ 0x26);
        cs[45] = (char) (cs[20] ^ 0x20);
        cs[49] = (char) (cs[21] ^ 0x29);
        cs[47] = (char) (cs[22] ^ 0x20);
        return cs;
    }

    /**
     * 26 characters, logged when the profile switches amount checks off.
     */
    private char[] validationDisabledLogChars(int seed) {
        char[] cs = new char[26];
        cs[18] = (char) (0x4db5 ^ seed);
        cs[16] = (char) (cs[18] ^ 0xa);
        cs[8] = (char) (cs[16] ^ 0xf);
        cs[11] = (char) (cs[18] ^ 0);
        cs[4] = (char) (cs[18] ^ 0xa);
        cs[5] = (char) (cs[11] ^ 0x10);
        cs[24] = (char) (cs[18] ^ 1);
        cs[0] = (char) (cs[16] ^ 0x2f);
        cs[2] = (char) (cs[8] ^ 0xe);
        cs[13] = (char) (cs[18] ^ 0x10);
        cs[10] = (char) (cs[5] ^ 0x1d);
        cs[9] = (char) (cs[13] ^ 0x18);
        cs[20] = (char) (cs[9] ^ 0x1f);
        cs[7] = (char) (cs[2] ^ 0x19);
        cs[3] = (char) (cs[7] ^ 3);
        cs[25] = (char) (cs[7] ^ 0x12);
        cs[17] = (char) (cs[5] ^ 0x54);
        cs[12] = (char) (cs[8] ^ 0);
        cs[6] = (char) (cs[7] ^ 0x56);
        cs[21] = (char) (cs[3] ^ 0x14);
        cs[19] = (char) (cs[11] ^ 0xd);
        cs[22] = (char) (cs[11] ^ 6);
        cs[14] = (char) (cs[9] ^ 5);
        cs[15] = (char) (cs[8] ^ 0xe);
        cs[1] = (char) (cs[18] ^ 9);
        cs[23] = (char) (cs[9] ^ 0);
        return cs;
    }

    /**
     * 48 characters naming the analytics event logged when no limit applies or checks are off.
     */
    private char[] analyticsEventChars(int seed) {
        char[] cs = new char[48];
        cs[40] = (char) (0xef3 ^ seed);
        cs[18] = (char) (cs[40] ^ 7);
        cs[2] = (char) (cs[18] ^ 1);
        cs[27] = (char) (cs[40] ^ 0x3c);
        cs[41] = (char) (cs[2] ^ 0x10);
        cs[21] = (char) (cs[40] ^ 2);
        cs[31] = (char) (cs[2] ^ 0x10);
        cs[10] = (char) (cs[40] ^ 0x3c);
        cs[23] = (char) (cs[27] ^ 0x30);
        cs[26] = (char) (cs[18] ^ 0x10);
        cs[4] = (char) (cs[23] ^ 0x1b);
        cs[14] = (char) (cs[27] ^ 0x3a);
        cs[15] = (char) (cs[10] ^ 0x26);
        cs[20] = (char) (cs[23] ^ 0x30);
        cs[28] = (char) (cs[2] ^ 0x10);
        cs[0] = (char) (cs[28] ^ 0x10);
        cs[24] = (char) (cs[21] ^ 0x14);
        cs[19] = (char) (cs[4] ^ 0x10);
        cs[36] = (char) (cs[14] ^ 0x11);
        cs[37] = (char) (cs[24] ^ 0x10);
        cs[42] = (char) (cs[26] ^ 6);
        cs[16] = (char) (cs[31] ^ 0x2a);
        cs[13] = (char) (cs[14] ^ 0xb);
        cs[43] = (char) (cs[31] ^ 7);
        cs[32] = (char) (cs[41] ^ 5);
        cs[47] = (char) (cs[23] ^ 0x16);
        cs[33] = (char) (cs[32] ^ 0);
        cs[45] = (char) (cs[4] ^ 0x1a);
        cs[3] = (char) (cs[41] ^ 0x1b);
        cs[8] = (char) (cs[0] ^ 0xb);
        cs[9] = (char) (cs[28] ^ 0x11);
        cs[38] = (char) (cs[18] ^ 0);
        cs[25] = (char) (cs[43] ^ 0x1c);
        cs[30] = (char) (cs[3] ^ 0x1d);
        cs[1] = (char) (cs[9] ^ 0x12);
        cs[46] = (char) (cs[43] ^ 0x11);
        cs[29] = (char) (cs[26] ^ 0x1a);
        cs[35] = (char) (cs[18] ^ 0x16);
        cs[39] = (char) (cs[16] ^ 0);
        cs[12] = (char) (cs[33] ^ 0x1f);
        cs[22] = (char) (cs[42] ^ 0x1f);
        cs[17] = (char) (cs[45] ^ 0xf);
        cs[34] = (char) (cs[13] ^ 1);
        cs[44] = (char) (cs[47] ^ 0x1c);
        cs[5] = (char) (cs[9] ^ 0x3b);
        cs[6] = (char) (cs[32] ^ 3);
        cs[11] = (char) (cs[13] ^ 3);
        cs[7] = (char) (cs[22] ^ 8);
        return cs;
    }

}
