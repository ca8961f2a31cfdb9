/*
 * Presents the screen for naming a one-time token card linked to a parent card. It reads two
 * string arguments, finds a parent card through the cards DAO and lists the wallet's eligible main
 * cards. It then stores a confirmed name on the parent card. The parent card found by bind, by
 * setView through loadParentCard, or by saveVirtualCardName is kept in parentCard, and bind,
 * setView and saveVirtualCardName skip their lookup once it is set. Results go to the attached
 * ConfigSink through requireView(). Bundle keys and analytics strings are built at run time from
 * char arrays filled by chained XOR steps, and failed lookups report an event to
 * RpcHceAnalyticsService.
 */
package solretia;

import android.os.Bundle;
import android.text.TextUtils;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.util.List;

/*_______________________________________
 реализация презентера one time card
 ---------------------------------------*/
public class OneTimeTokenCardPresenter extends NotificationBinder<ConfigSink> {
    private static final String oneTimeTokenCardNameKey = "OneTimeTokenCardViewModel.ARG_STRING_ONE_TIME_TOKEN_CARD_NAME";
    private static final String linkParentCardIdKey = "OneTimeTokenCardViewModel.ARG_STRING_LINK_PARENT_CARD_ID";
    /**
     * Resolved from DatabaseService once, when the presenter is constructed. Every card read and
     * write in this class (getCard, findByNumber, insertCard) goes through this DAO.
     */
    private final CardDao3 cardsDao = ServiceLocator.get3(DatabaseService.class).getDatabaseConfig().getCardsDao();
    /**
     * Reused by every bind call as the start of the query chain that builds the card list.
     */
    private final CardFlow<Card> cardQuery = new CardFlow<>();
    /**
     * Stays null until a Card carrying a non-null card reaches applyCardWrapper, or
     * saveVirtualCardName loads one; bind and attachView only look up a parent while this is still
     * null.
     */
    private RestCard parentCard = null;
    /**
     * Set from the arguments Bundle by readArguments. When non-null, setView uses it to look up
     * the parent card by number. It stays null if no arguments were given.
     */
    private String linkParentCardId;
    /**
     * Also set by readArguments. setView shows it as the name, and onCardNameConfirmed branches on
     * whether it is empty.
     */
    private String oneTimeTokenCardName;
    /**
     * Result of the last bind. It is passed back into the next query through withCurrent and is
     * null until bind first runs.
     */
    private List<Card> cardList;

    /**
     * Builds this screen's arguments Bundle with the parent card id and the card name, each stored
     * under a key string made by a static helper. The helpers are static because this method has
     * no instance on which to call buildKeyOne or buildKeyFour. Either value may be null, since
     * Bundle.putString accepts null values.
     */
    public static Bundle createArguments(final String linkParentCardId, final String oneTimeTokenCardName) {
        Bundle arguments = new Bundle();
        // In Java, subtraction binds tighter than ^, so the token is (10 - 407365512) ^ 0xa9862aac
        // in int arithmetic with wraparound. buildKeyTwo XORs it with its own seed constant to
        // form the first char.
        char[] linkKeyChars = buildKeyTwo(10 - 407365512 ^ 0xa9862aac);
        // intern() returns the pooled copy of the key text. Bundle matches keys with equals, so
        // lookups do not depend on getting that same object.
        arguments.putString(new String(linkKeyChars).intern(), linkParentCardId);
        // Same pattern for the name key: (98 - 1811624649) ^ 0x9c3678ad is passed as the token to
        // buildKeyThree.
        char[] nameKeyChars = buildKeyThree(98 - 1811624649 ^ 0x9c3678ad);
        arguments.putString(new String(nameKeyChars).intern(), oneTimeTokenCardName);
        return arguments;
    }

    /**
     * Refreshes the two argument fields on every view-state restore.
     */
    @Override
    public void onViewStateRestored(Bundle arguments, Bundle savedInstanceState) {
        // The superclass handles the restore first, and only then are the argument fields read.
        super.onViewStateRestored(arguments, savedInstanceState);
        readArguments(arguments);
    }

    /**
     * A null Bundle leaves both fields as they were, so they keep earlier values or stay null. A
     * Bundle missing a key gives null for that field through getString.
     */
    private void readArguments(final Bundle arguments) {
        if (arguments != null) {
            // The token is 1716339180 - 615926055 - 27, evaluated left to right. buildKeyFour XORs
            // it with its seed to start the key text.
            char[] linkKeyChars = buildKeyFour(1716339180 - 615926055 - 27);
            linkParentCardId = arguments.getString(new String(linkKeyChars).intern());
            // Here the parentheses force the XOR first, so the token is (0x806a0bb ^ 0x53cad53) -
            // 102, handed to buildKeyOne.
            char[] nameKeyChars = buildKeyOne((0x806a0bb ^ 0x53cad53) - 102);
            oneTimeTokenCardName = arguments.getString(new String(nameKeyChars).intern());
        }
    }

    /**
     * Rebuilds the wallet's card list on every call and, while no parent card is held, tries to
     * take one from the wallet's user id. That card is applied as the parent only when it allows
     * creating a secure virtual card and does not contain one yet, the same test the list filter
     * uses below.
     */
    @Override
    public void bind(WalletFacade wallet) {
        // Once a parent is held, the lookup and its possible analytics event are skipped on later
        // binds. The list is still rebuilt each time.
        if (parentCard == null) {
            // The id comes from getUserId but is parsed as a number and used as a card key in
            // getCard. A null id skips the lookup entirely and sends no event.
            final String cardId = wallet.getUserId();
            if (cardId != null) {
                try {
                    // Long.parseLong throws NumberFormatException for text that is not a decimal
                    // long, for example an empty string, letters or a value above Long.MAX_VALUE;
                    // that case is handled below. A null result from getCard falls to the null
                    // check and nothing is applied.
                    final RestCard card = cardsDao.getCard(Long.parseLong(cardId));
                    if (card != null && card.isCreateSecureVirtualCardPossible()
                            && !card.containsSecureVirtualCard()) {
                        // Wraps the RestCard in a Card with null for the other two constructor
                        // arguments. applyCardWrapper then sees a non-null getRestCard and stores
                        // it as the parent.
                        Card cardModel = new Card(null, card, null);
                        applyCardWrapper(cardModel);
                    }
                } catch (NumberFormatException e) {
                    // Reports the bad id as an analytics event with two parameters. One is a fixed
                    // key/value pair; the other maps a key to a fixed prefix joined to the raw id
                    // text.
                    RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                    EventParams params = EventParams.create();
                    // Each string below is a char array filled in a fixed order. One element is
                    // seeded from two XORed int constants, and the cast keeps the low 16 bits.
                    // Every other element is an earlier-filled element XORed with a small
                    // constant. The order matters: reading an element before it is set would read
                    // the default char 0 and change the text.
                    char[] firstKeyChars = new char[24];
                    firstKeyChars[20] = (char) (0xffff9b9b ^ 0xffff9bf5);
                    firstKeyChars[1] = (char) (firstKeyChars[20] ^ 0xf);
                    firstKeyChars[17] = (char) (firstKeyChars[20] ^ 1);
                    firstKeyChars[6] = (char) (firstKeyChars[20] ^ 6);
                    firstKeyChars[21] = (char) (firstKeyChars[6] ^ 9);
                    firstKeyChars[19] = (char) (firstKeyChars[20] ^ 0x31);
                    firstKeyChars[15] = (char) (firstKeyChars[21] ^ 0x13);
                    firstKeyChars[0] = (char) (firstKeyChars[15] ^ 2);
                    firstKeyChars[10] = (char) (firstKeyChars[15] ^ 0x1e);
                    firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0x13);
                    firstKeyChars[16] = (char) (firstKeyChars[0] ^ 2);
                    firstKeyChars[7] = (char) (firstKeyChars[10] ^ 0xd);
                    firstKeyChars[9] = (char) (firstKeyChars[10] ^ 8);
                    firstKeyChars[22] = (char) (firstKeyChars[20] ^ 3);
                    firstKeyChars[12] = (char) (firstKeyChars[15] ^ 0x16);
                    firstKeyChars[13] = (char) (firstKeyChars[15] ^ 0x2d);
                    firstKeyChars[14] = (char) (firstKeyChars[1] ^ 4);
                    // XOR with 0 copies the element, so firstKeyChars[18] equals
                    // firstKeyChars[15].
                    firstKeyChars[18] = (char) (firstKeyChars[15] ^ 0);
                    firstKeyChars[23] = (char) (firstKeyChars[12] ^ 1);
                    firstKeyChars[8] = (char) (firstKeyChars[0] ^ 0x1e);
                    firstKeyChars[3] = (char) (firstKeyChars[19] ^ 0x3e);
                    firstKeyChars[4] = (char) (firstKeyChars[13] ^ 0x32);
                    firstKeyChars[11] = (char) (firstKeyChars[18] ^ 0x17);
                    firstKeyChars[5] = (char) (firstKeyChars[2] ^ 0x2d);
                    // new String copies the 24 chars, and intern() yields the pooled instance used
                    // as the parameter key.
                    String firstKey = new String(firstKeyChars).intern();
                    // A 45-char value for the first parameter, built the same way from its own
                    // seed.
                    char[] firstValueChars = new char[45];
                    firstValueChars[10] = (char) (0xffffa101 ^ 0xffffa16d);
                    firstValueChars[8] = (char) (firstValueChars[10] ^ 0x1b);
                    firstValueChars[25] = (char) (firstValueChars[8] ^ 0x18);
                    // Both index 25 and index 42 are firstValueChars[8] ^ 0x18, so the two
                    // positions hold the same char.
                    firstValueChars[42] = (char) (firstValueChars[8] ^ 0x18);
                    firstValueChars[3] = (char) (firstValueChars[25] ^ 0xe);
                    firstValueChars[17] = (char) (firstValueChars[10] ^ 8);
                    firstValueChars[27] = (char) (firstValueChars[17] ^ 0x3b);
                    firstValueChars[5] = (char) (firstValueChars[8] ^ 0x1b);
                    firstValueChars[33] = (char) (firstValueChars[27] ^ 0x2d);
                    firstValueChars[31] = (char) (firstValueChars[27] ^ 0x2f);
                    firstValueChars[6] = (char) (firstValueChars[31] ^ 4);
                    firstValueChars[35] = (char) (firstValueChars[3] ^ 4);
                    firstValueChars[24] = (char) (firstValueChars[6] ^ 0x1a);
                    firstValueChars[38] = (char) (firstValueChars[25] ^ 0xe);
                    firstValueChars[13] = (char) (firstValueChars[25] ^ 0x1b);
                    firstValueChars[20] = (char) (firstValueChars[33] ^ 0x2d);
                    firstValueChars[26] = (char) (firstValueChars[27] ^ 0x2b);
                    firstValueChars[1] = (char) (firstValueChars[6] ^ 0x11);
                    firstValueChars[14] = (char) (firstValueChars[3] ^ 0x22);
                    firstValueChars[12] = (char) (firstValueChars[25] ^ 0xa);
                    firstValueChars[0] = (char) (firstValueChars[38] ^ 5);
                    firstValueChars[39] = (char) (firstValueChars[10] ^ 0x1f);
                    firstValueChars[15] = (char) (firstValueChars[10] ^ 0xd);
                    firstValueChars[41] = (char) (firstValueChars[31] ^ 0x1c);
                    firstValueChars[21] = (char) (firstValueChars[3] ^ 2);
                    firstValueChars[7] = (char) (firstValueChars[5] ^ 0x33);
                    firstValueChars[9] = (char) (firstValueChars[25] ^ 0xe);
                    firstValueChars[11] = (char) (firstValueChars[25] ^ 3);
                    firstValueChars[18] = (char) (firstValueChars[26] ^ 0x3d);
                    firstValueChars[30] = (char) (firstValueChars[42] ^ 0x30);
                    firstValueChars[23] = (char) (firstValueChars[33] ^ 0x1c);
                    firstValueChars[28] = (char) (firstValueChars[42] ^ 0xd);
                    firstValueChars[40] = (char) (firstValueChars[25] ^ 0x30);
                    firstValueChars[4] = (char) (firstValueChars[21] ^ 0x16);
                    firstValueChars[22] = (char) (firstValueChars[5] ^ 0xd);
                    firstValueChars[32] = (char) (firstValueChars[8] ^ 0x16);
                    firstValueChars[19] = (char) (firstValueChars[17] ^ 0);
                    firstValueChars[37] = (char) (firstValueChars[15] ^ 0x3e);
                    firstValueChars[16] = (char) (firstValueChars[12] ^ 0x17);
                    firstValueChars[2] = (char) (firstValueChars[27] ^ 0x39);
                    firstValueChars[43] = (char) (firstValueChars[19] ^ 0xa);
                    firstValueChars[29] = (char) (firstValueChars[10] ^ 9);
                    firstValueChars[34] = (char) (firstValueChars[10] ^ 0x1f);
                    firstValueChars[44] = (char) (firstValueChars[42] ^ 8);
                    firstValueChars[36] = (char) (firstValueChars[8] ^ 0x13);
                    // put returns an EventParams, and the chain continues on that returned object
                    // rather than on params.
                    EventParams withFirstEntry = params.put(firstKey, new String(firstValueChars).intern());
                    // A 23-char prefix placed in front of the unparsed id. For an id text x, the
                    // value is the prefix followed by x, unchanged even when x is empty.
                    char[] prefixChars = new char[23];
                    prefixChars[9] = (char) (0x3089 ^ 0x30c5);
                    prefixChars[19] = (char) (prefixChars[9] ^ 0x23);
                    prefixChars[16] = (char) (prefixChars[9] ^ 0x60);
                    prefixChars[13] = (char) (prefixChars[9] ^ 0x6c);
                    prefixChars[20] = (char) (prefixChars[13] ^ 0x54);
                    prefixChars[10] = (char) (prefixChars[16] ^ 0x43);
                    prefixChars[3] = (char) (prefixChars[16] ^ 0x49);
                    prefixChars[2] = (char) (prefixChars[3] ^ 0x15);
                    prefixChars[4] = (char) (prefixChars[2] ^ 0x13);
                    prefixChars[18] = (char) (prefixChars[16] ^ 0x4b);
                    prefixChars[5] = (char) (prefixChars[10] ^ 0x1b);
                    prefixChars[0] = (char) (prefixChars[3] ^ 0x20);
                    prefixChars[11] = (char) (prefixChars[10] ^ 1);
                    prefixChars[8] = (char) (prefixChars[2] ^ 0x50);
                    prefixChars[17] = (char) (prefixChars[2] ^ 0x50);
                    prefixChars[7] = (char) (prefixChars[13] ^ 0x44);
                    prefixChars[14] = (char) (prefixChars[3] ^ 0x2c);
                    prefixChars[21] = (char) (prefixChars[14] ^ 0x73);
                    prefixChars[12] = (char) (prefixChars[21] ^ 0x5d);
                    prefixChars[15] = (char) (prefixChars[7] ^ 0x20);
                    prefixChars[1] = (char) (prefixChars[17] ^ 0x58);
                    prefixChars[6] = (char) (prefixChars[8] ^ 0x45);
                    prefixChars[22] = (char) (prefixChars[10] ^ 0x4f);
                    String prefix = new String(prefixChars).intern();
                    // StringBuilder.append(String) adds the id exactly as received. cardId is
                    // non-null here because of the check above.
                    String prefixedCardId = new StringBuilder(prefix).append(cardId).toString();
                    // A 27-char key for the parameter that carries the prefixed id.
                    char[] secondKeyChars = new char[27];
                    secondKeyChars[20] = (char) (0x57a8 ^ 0x57c5);
                    secondKeyChars[1] = (char) (secondKeyChars[20] ^ 0xc);
                    secondKeyChars[17] = (char) (secondKeyChars[20] ^ 2);
                    secondKeyChars[21] = (char) (secondKeyChars[17] ^ 0xa);
                    secondKeyChars[9] = (char) (secondKeyChars[1] ^ 5);
                    // XOR with 0 again: secondKeyChars[26] and, two steps later,
                    // secondKeyChars[11] both equal secondKeyChars[21].
                    secondKeyChars[26] = (char) (secondKeyChars[21] ^ 0);
                    secondKeyChars[6] = (char) (secondKeyChars[9] ^ 0xc);
                    secondKeyChars[12] = (char) (secondKeyChars[21] ^ 1);
                    secondKeyChars[13] = (char) (secondKeyChars[1] ^ 0x3e);
                    secondKeyChars[3] = (char) (secondKeyChars[12] ^ 5);
                    secondKeyChars[15] = (char) (secondKeyChars[3] ^ 0x13);
                    secondKeyChars[4] = (char) (secondKeyChars[6] ^ 5);
                    secondKeyChars[19] = (char) (secondKeyChars[3] ^ 0x3e);
                    secondKeyChars[14] = (char) (secondKeyChars[13] ^ 0x3a);
                    secondKeyChars[11] = (char) (secondKeyChars[26] ^ 0);
                    secondKeyChars[18] = (char) (secondKeyChars[19] ^ 0x2d);
                    secondKeyChars[2] = (char) (secondKeyChars[3] ^ 0x13);
                    secondKeyChars[16] = (char) (secondKeyChars[6] ^ 0x1a);
                    secondKeyChars[10] = (char) (secondKeyChars[6] ^ 4);
                    secondKeyChars[25] = (char) (secondKeyChars[16] ^ 0x15);
                    secondKeyChars[5] = (char) (secondKeyChars[1] ^ 0x3e);
                    secondKeyChars[0] = (char) (secondKeyChars[11] ^ 0x15);
                    secondKeyChars[22] = (char) (secondKeyChars[9] ^ 0x17);
                    secondKeyChars[24] = (char) (secondKeyChars[20] ^ 0xc);
                    secondKeyChars[23] = (char) (secondKeyChars[14] ^ 0x16);
                    secondKeyChars[8] = (char) (secondKeyChars[23] ^ 0x1d);
                    secondKeyChars[7] = (char) (secondKeyChars[2] ^ 0x13);
                    // The second entry is added to the object returned by the first put, so the
                    // final params hold both entries.
                    EventParams withSecondEntry = withFirstEntry.put(new String(secondKeyChars).intern(), prefixedCardId);
                    // A 28-char event name, sent together with the two-entry params.
                    char[] eventChars = new char[28];
                    eventChars[10] = (char) (0xffffd1a6 ^ 0xffffd1ca);
                    eventChars[20] = (char) (eventChars[10] ^ 3);
                    eventChars[26] = (char) (eventChars[20] ^ 0xa);
                    eventChars[23] = (char) (eventChars[20] ^ 0x1a);
                    eventChars[4] = (char) (eventChars[10] ^ 0x18);
                    eventChars[9] = (char) (eventChars[23] ^ 0x11);
                    eventChars[21] = (char) (eventChars[4] ^ 0x17);
                    eventChars[15] = (char) (eventChars[10] ^ 0x1e);
                    eventChars[19] = (char) (eventChars[10] ^ 0x33);
                    eventChars[22] = (char) (eventChars[19] ^ 0x3c);
                    eventChars[8] = (char) (eventChars[9] ^ 0xa);
                    eventChars[0] = (char) (eventChars[15] ^ 0x17);
                    eventChars[16] = (char) (eventChars[4] ^ 6);
                    eventChars[13] = (char) (eventChars[26] ^ 0x3a);
                    eventChars[12] = (char) (eventChars[10] ^ 8);
                    eventChars[25] = (char) (eventChars[13] ^ 0x2d);
                    eventChars[7] = (char) (eventChars[21] ^ 2);
                    eventChars[2] = (char) (eventChars[10] ^ 9);
                    eventChars[27] = (char) (eventChars[4] ^ 0x10);
                    eventChars[6] = (char) (eventChars[2] ^ 0xd);
                    eventChars[24] = (char) (eventChars[0] ^ 0x17);
                    eventChars[5] = (char) (eventChars[27] ^ 0x3b);
                    eventChars[14] = (char) (eventChars[12] ^ 1);
                    eventChars[1] = (char) (eventChars[4] ^ 2);
                    eventChars[3] = (char) (eventChars[22] ^ 0xd);
                    eventChars[11] = (char) (eventChars[8] ^ 0xb);
                    eventChars[17] = (char) (eventChars[9] ^ 0xb);
                    eventChars[18] = (char) (eventChars[15] ^ 0);
                    // Hands the event name and params to skipEvent on the analytics service. The
                    // presenter reads no result from it.
                    service.skipEvent(new String(eventChars).intern(), withSecondEntry);
                }
            }
        }
        // Builds the selectable list from main cards only, excluding token and virtual cards. It
        // keeps only cards whose RestCard is non-null, allows creating a secure virtual card and
        // has none yet. The previous list goes in through withCurrent, and the result replaces
        // cardList.
        cardList = cardQuery
                .ofType(Card.class)
                .forWallet(wallet)
                .withCurrent(cardList)
                .includeMainCards(true)
                .includeTokenCards(false)
                .includeVirtualCards(false)
                .filter(card -> card.getRestCard() != null && card.getRestCard().isCreateSecureVirtualCardPossible() && !card.getRestCard().containsSecureVirtualCard())
                .build();
        // Shows the list through requireView(), the same accessor that every view update in this
        // class uses.
        requireView().setItems(cardList);
    }

    /**
     * Attaches the view, loads the parent card named in the arguments if none is held, and then
     * shows the card name.
     */
    @Override
    public void setView(ConfigSink view) {
        // super.setView runs before loadParentCard. applyCardWrapper, reached through
        // loadParentCard, calls requireView() when a card is found.
        super.setView(view);
        // Skipped when a parent is already held, for example after bind found one, or when no id
        // came in the arguments.
        if (parentCard == null && linkParentCardId != null) {
            loadParentCard(linkParentCardId);
        }
        // The name can be null when arguments were missing; it is passed to setName as is.
        view.setName(oneTimeTokenCardName);
    }

    /**
     * Handles the confirmed name: saves it on the parent card, then updates the view. The branch
     * tests the oneTimeTokenCardName field from the arguments, not the confirmed name. With a
     * non-empty argument name the title becomes secureVirtualCardName; with a null or empty one
     * the footer shows linkedParentCardIssuerId.
     */
    public void onCardNameConfirmed(final String secureVirtualCardName, final String linkedParentCardIssuerId) {
        // Runs first, so the parent card is loaded from linkedParentCardIssuerId if needed and
        // saved before the view changes. If no card is found, the view is still updated.
        saveVirtualCardName(secureVirtualCardName, linkedParentCardIssuerId);
        if (hasOneTimeTokenCardName()) {
            requireView().setTitle(secureVirtualCardName);
        } else {
            requireView().setFooter(linkedParentCardIssuerId);
        }
    }

    /**
     * Looks up the card by number and passes it on wrapped. findByNumber can yield null, and the
     * wrapper is still created, so applyCardWrapper then takes its else branch.
     */
    public void loadParentCard(final String parentCardIssuerCardId) {
        final RestCard card = cardsDao.findByNumber(parentCardIssuerCardId);
        final Card cardModel = new Card(null, card, null);
        applyCardWrapper(cardModel);
    }

    /**
     * Takes a wrapped card as the parent. A non-null RestCard is stored in parentCard and shown
     * with setItem. A null RestCard leaves parentCard unchanged, writes a debug log line and
     * reports an analytics event built only from fixed strings.
     */
    public void applyCardWrapper(final Card parentCardWrapper) {
        if (parentCardWrapper.getRestCard() != null) {
            parentCard = parentCardWrapper.getRestCard();
            requireView().setItem(parentCardWrapper);
        } else {
            // An empty argument array, so the log message is passed with no format arguments.
            Object[] logArgs = new Object[0];
            // A 92-char debug message, filled with the same seeded XOR chain as the other strings.
            char[] messageChars = new char[92];
            messageChars[59] = (char) (0xffff80fc ^ 0xffff8099);
            messageChars[22] = (char) (messageChars[59] ^ 0);
            messageChars[90] = (char) (messageChars[22] ^ 1);
            messageChars[47] = (char) (messageChars[22] ^ 4);
            messageChars[40] = (char) (messageChars[90] ^ 0x16);
            messageChars[81] = (char) (messageChars[22] ^ 0x45);
            messageChars[43] = (char) (messageChars[40] ^ 0x17);
            messageChars[46] = (char) (messageChars[22] ^ 0x15);
            messageChars[87] = (char) (messageChars[40] ^ 2);
            messageChars[53] = (char) (messageChars[81] ^ 0x43);
            messageChars[63] = (char) (messageChars[87] ^ 0x11);
            messageChars[57] = (char) (messageChars[46] ^ 0x50);
            messageChars[41] = (char) (messageChars[46] ^ 0x1f);
            messageChars[52] = (char) (messageChars[63] ^ 0x41);
            messageChars[55] = (char) (messageChars[90] ^ 0x16);
            messageChars[61] = (char) (messageChars[90] ^ 0x10);
            messageChars[0] = (char) (messageChars[63] ^ 0x32);
            messageChars[30] = (char) (messageChars[22] ^ 0xc);
            messageChars[7] = (char) (messageChars[40] ^ 4);
            messageChars[89] = (char) (messageChars[59] ^ 0);
            messageChars[67] = (char) (messageChars[0] ^ 0x3a);
            messageChars[76] = (char) (messageChars[7] ^ 0x39);
            messageChars[1] = (char) (messageChars[30] ^ 0xc);
            messageChars[54] = (char) (messageChars[61] ^ 0x15);
            messageChars[10] = (char) (messageChars[46] ^ 4);
            messageChars[75] = (char) (messageChars[76] ^ 0xe);
            messageChars[58] = (char) (messageChars[87] ^ 0x22);
            messageChars[34] = (char) (messageChars[89] ^ 0x10);
            messageChars[83] = (char) (messageChars[52] ^ 0x54);
            messageChars[29] = (char) (messageChars[58] ^ 0x25);
            messageChars[24] = (char) (messageChars[7] ^ 2);
            messageChars[70] = (char) (messageChars[7] ^ 2);
            messageChars[3] = (char) (messageChars[46] ^ 5);
            messageChars[66] = (char) (messageChars[89] ^ 0x45);
            messageChars[45] = (char) (messageChars[47] ^ 0x41);
            messageChars[74] = (char) (messageChars[55] ^ 0x36);
            messageChars[77] = (char) (messageChars[70] ^ 0x54);
            messageChars[60] = (char) (messageChars[67] ^ 0x1a);
            messageChars[5] = (char) (messageChars[59] ^ 0);
            messageChars[2] = (char) (messageChars[89] ^ 6);
            messageChars[91] = (char) (messageChars[34] ^ 0x5b);
            messageChars[39] = (char) (messageChars[61] ^ 4);
            messageChars[32] = (char) (messageChars[76] ^ 0x27);
            messageChars[31] = (char) (messageChars[7] ^ 2);
            messageChars[80] = (char) (messageChars[83] ^ 7);
            messageChars[4] = (char) (messageChars[76] ^ 0x3d);
            messageChars[82] = (char) (messageChars[58] ^ 0x33);
            messageChars[38] = (char) (messageChars[63] ^ 0x41);
            messageChars[73] = (char) (messageChars[59] ^ 0x45);
            messageChars[13] = (char) (messageChars[80] ^ 0x1f);
            messageChars[78] = (char) (messageChars[60] ^ 4);
            messageChars[19] = (char) (messageChars[30] ^ 0x49);
            messageChars[35] = (char) (messageChars[19] ^ 0x54);
            messageChars[15] = (char) (messageChars[46] ^ 0x13);
            messageChars[27] = (char) (messageChars[81] ^ 0x4e);
            messageChars[64] = (char) (messageChars[7] ^ 4);
            messageChars[36] = (char) (messageChars[61] ^ 0x54);
            messageChars[9] = (char) (messageChars[64] ^ 0);
            messageChars[25] = (char) (messageChars[13] ^ 5);
            messageChars[71] = (char) (messageChars[9] ^ 0x1a);
            messageChars[56] = (char) (messageChars[73] ^ 0x44);
            messageChars[48] = (char) (messageChars[91] ^ 0x5c);
            messageChars[6] = (char) (messageChars[34] ^ 0x55);
            messageChars[68] = (char) (messageChars[22] ^ 0xb);
            messageChars[17] = (char) (messageChars[30] ^ 0x1b);
            messageChars[23] = (char) (messageChars[78] ^ 0x16);
            messageChars[51] = (char) (messageChars[80] ^ 7);
            messageChars[26] = (char) (messageChars[59] ^ 0xa);
            messageChars[16] = (char) (messageChars[83] ^ 0x15);
            messageChars[49] = (char) (messageChars[38] ^ 0x45);
            messageChars[18] = (char) (messageChars[35] ^ 0x10);
            messageChars[33] = (char) (messageChars[1] ^ 0xa);
            messageChars[8] = (char) (messageChars[43] ^ 0xc);
            messageChars[14] = (char) (messageChars[40] ^ 0x52);
            messageChars[88] = (char) (messageChars[46] ^ 4);
            messageChars[72] = (char) (messageChars[52] ^ 0x45);
            messageChars[11] = (char) (messageChars[41] ^ 0x1a);
            messageChars[86] = (char) (messageChars[41] ^ 2);
            messageChars[65] = (char) (messageChars[7] ^ 0x12);
            messageChars[28] = (char) (messageChars[2] ^ 0x43);
            messageChars[42] = (char) (messageChars[82] ^ 0x11);
            messageChars[20] = (char) (messageChars[8] ^ 0xa);
            messageChars[79] = (char) (messageChars[68] ^ 0xf);
            messageChars[69] = (char) (messageChars[1] ^ 0x45);
            messageChars[44] = (char) (messageChars[90] ^ 0x16);
            messageChars[12] = (char) (messageChars[16] ^ 0);
            messageChars[84] = (char) (messageChars[70] ^ 0);
            messageChars[37] = (char) (messageChars[9] ^ 0x13);
            messageChars[85] = (char) (messageChars[87] ^ 0x15);
            messageChars[50] = (char) (messageChars[89] ^ 0xb);
            messageChars[62] = (char) (messageChars[14] ^ 0x63);
            messageChars[21] = (char) (messageChars[18] ^ 0x16);
            // Logs at debug level through Logger8 before the analytics event is sent.
            Logger8.d(new String(messageChars).intern(), logArgs);
            // Unlike the event in bind, both parameters here are fixed text; nothing from the card
            // or the id is included.
            RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
            EventParams params = EventParams.create();
            // A 24-char key for the first parameter, seeded from a different constant pair than
            // the one in bind.
            char[] firstKeyChars = new char[24];
            firstKeyChars[17] = (char) (0xffffd883 ^ 0xffffd8ec);
            firstKeyChars[10] = (char) (firstKeyChars[17] ^ 3);
            firstKeyChars[8] = (char) (firstKeyChars[10] ^ 2);
            firstKeyChars[13] = (char) (firstKeyChars[10] ^ 0x33);
            firstKeyChars[4] = (char) (firstKeyChars[8] ^ 3);
            firstKeyChars[16] = (char) (firstKeyChars[8] ^ 0x1c);
            firstKeyChars[6] = (char) (firstKeyChars[8] ^ 6);
            firstKeyChars[3] = (char) (firstKeyChars[6] ^ 9);
            firstKeyChars[19] = (char) (firstKeyChars[8] ^ 0x31);
            firstKeyChars[1] = (char) (firstKeyChars[4] ^ 0xc);
            firstKeyChars[22] = (char) (firstKeyChars[3] ^ 0xc);
            firstKeyChars[12] = (char) (firstKeyChars[3] ^ 5);
            firstKeyChars[11] = (char) (firstKeyChars[13] ^ 0x3a);
            firstKeyChars[23] = (char) (firstKeyChars[16] ^ 0x17);
            firstKeyChars[2] = (char) (firstKeyChars[11] ^ 0x17);
            firstKeyChars[9] = (char) (firstKeyChars[2] ^ 0x16);
            firstKeyChars[20] = (char) (firstKeyChars[8] ^ 0);
            firstKeyChars[0] = (char) (firstKeyChars[16] ^ 2);
            firstKeyChars[21] = (char) (firstKeyChars[9] ^ 5);
            firstKeyChars[7] = (char) (firstKeyChars[23] ^ 4);
            firstKeyChars[5] = (char) (firstKeyChars[2] ^ 0x2d);
            firstKeyChars[14] = (char) (firstKeyChars[0] ^ 0x15);
            firstKeyChars[15] = (char) (firstKeyChars[19] ^ 0x2d);
            firstKeyChars[18] = (char) (firstKeyChars[5] ^ 0x2d);
            String firstKey = new String(firstKeyChars).intern();
            // A 41-char value for the first parameter.
            char[] firstValueChars = new char[41];
            firstValueChars[27] = (char) (0x4a85 ^ 0x4af7);
            firstValueChars[30] = (char) (firstValueChars[27] ^ 6);
            firstValueChars[4] = (char) (firstValueChars[30] ^ 6);
            firstValueChars[2] = (char) (firstValueChars[30] ^ 0x17);
            firstValueChars[0] = (char) (firstValueChars[30] ^ 7);
            firstValueChars[18] = (char) (firstValueChars[4] ^ 0x16);
            firstValueChars[15] = (char) (firstValueChars[0] ^ 0x10);
            firstValueChars[9] = (char) (firstValueChars[2] ^ 0x11);
            firstValueChars[31] = (char) (firstValueChars[2] ^ 0x3c);
            firstValueChars[11] = (char) (firstValueChars[31] ^ 0x2a);
            firstValueChars[25] = (char) (firstValueChars[30] ^ 0);
            firstValueChars[33] = (char) (firstValueChars[15] ^ 2);
            firstValueChars[10] = (char) (firstValueChars[11] ^ 1);
            firstValueChars[24] = (char) (firstValueChars[25] ^ 0x1a);
            firstValueChars[38] = (char) (firstValueChars[10] ^ 1);
            firstValueChars[22] = (char) (firstValueChars[4] ^ 0);
            firstValueChars[8] = (char) (firstValueChars[33] ^ 8);
            firstValueChars[16] = (char) (firstValueChars[18] ^ 5);
            firstValueChars[40] = (char) (firstValueChars[10] ^ 0x18);
            firstValueChars[39] = (char) (firstValueChars[22] ^ 0x1e);
            firstValueChars[26] = (char) (firstValueChars[24] ^ 0x31);
            firstValueChars[20] = (char) (firstValueChars[22] ^ 2);
            firstValueChars[14] = (char) (firstValueChars[11] ^ 0x2a);
            firstValueChars[28] = (char) (firstValueChars[24] ^ 0xb);
            firstValueChars[17] = (char) (firstValueChars[40] ^ 0x1e);
            firstValueChars[34] = (char) (firstValueChars[17] ^ 0);
            firstValueChars[12] = (char) (firstValueChars[33] ^ 0);
            firstValueChars[5] = (char) (firstValueChars[18] ^ 1);
            firstValueChars[13] = (char) (firstValueChars[31] ^ 0x33);
            firstValueChars[21] = (char) (firstValueChars[8] ^ 8);
            firstValueChars[36] = (char) (firstValueChars[17] ^ 0x2d);
            firstValueChars[37] = (char) (firstValueChars[17] ^ 0x1c);
            firstValueChars[32] = (char) (firstValueChars[24] ^ 0xd);
            firstValueChars[1] = (char) (firstValueChars[37] ^ 0xb);
            firstValueChars[3] = (char) (firstValueChars[36] ^ 0x2a);
            firstValueChars[29] = (char) (firstValueChars[31] ^ 0x2c);
            firstValueChars[7] = (char) (firstValueChars[39] ^ 0x1a);
            firstValueChars[35] = (char) (firstValueChars[12] ^ 5);
            firstValueChars[23] = (char) (firstValueChars[1] ^ 0);
            firstValueChars[19] = (char) (firstValueChars[14] ^ 0);
            firstValueChars[6] = (char) (firstValueChars[38] ^ 0x2a);
            EventParams withFirstEntry = params.put(firstKey, new String(firstValueChars).intern());
            // A 27-char key for the second parameter.
            char[] secondKeyChars = new char[27];
            secondKeyChars[16] = (char) (0x69e0 ^ 0x6992);
            secondKeyChars[17] = (char) (secondKeyChars[16] ^ 0x1d);
            secondKeyChars[6] = (char) (secondKeyChars[17] ^ 7);
            secondKeyChars[4] = (char) (secondKeyChars[16] ^ 0x1f);
            secondKeyChars[3] = (char) (secondKeyChars[4] ^ 0xc);
            secondKeyChars[1] = (char) (secondKeyChars[16] ^ 0x13);
            secondKeyChars[25] = (char) (secondKeyChars[16] ^ 0x15);
            secondKeyChars[13] = (char) (secondKeyChars[3] ^ 0x3e);
            secondKeyChars[22] = (char) (secondKeyChars[25] ^ 0x14);
            secondKeyChars[26] = (char) (secondKeyChars[6] ^ 0xd);
            secondKeyChars[10] = (char) (secondKeyChars[25] ^ 0xb);
            secondKeyChars[21] = (char) (secondKeyChars[22] ^ 0x16);
            secondKeyChars[0] = (char) (secondKeyChars[6] ^ 0x18);
            secondKeyChars[9] = (char) (secondKeyChars[13] ^ 0x3b);
            secondKeyChars[18] = (char) (secondKeyChars[6] ^ 0x1a);
            secondKeyChars[24] = (char) (secondKeyChars[16] ^ 0x13);
            secondKeyChars[23] = (char) (secondKeyChars[3] ^ 0x12);
            secondKeyChars[15] = (char) (secondKeyChars[21] ^ 0x17);
            secondKeyChars[11] = (char) (secondKeyChars[26] ^ 0);
            secondKeyChars[7] = (char) (secondKeyChars[18] ^ 0x13);
            secondKeyChars[14] = (char) (secondKeyChars[25] ^ 2);
            secondKeyChars[20] = (char) (secondKeyChars[16] ^ 0x1f);
            secondKeyChars[19] = (char) (secondKeyChars[22] ^ 0x2c);
            secondKeyChars[2] = (char) (secondKeyChars[18] ^ 0);
            secondKeyChars[12] = (char) (secondKeyChars[24] ^ 5);
            secondKeyChars[8] = (char) (secondKeyChars[13] ^ 0x31);
            secondKeyChars[5] = (char) (secondKeyChars[20] ^ 0x32);
            String secondKey = new String(secondKeyChars).intern();
            // A 58-char value for the second parameter.
            char[] secondValueChars = new char[58];
            secondValueChars[56] = (char) (0x2f9c ^ 0x2fd8);
            secondValueChars[57] = (char) (secondValueChars[56] ^ 6);
            secondValueChars[31] = (char) (secondValueChars[56] ^ 0x64);
            secondValueChars[39] = (char) (secondValueChars[31] ^ 0x44);
            secondValueChars[54] = (char) (secondValueChars[56] ^ 0x21);
            secondValueChars[12] = (char) (secondValueChars[39] ^ 5);
            secondValueChars[33] = (char) (secondValueChars[12] ^ 4);
            secondValueChars[52] = (char) (secondValueChars[39] ^ 0x10);
            secondValueChars[9] = (char) (secondValueChars[12] ^ 0x13);
            secondValueChars[41] = (char) (secondValueChars[52] ^ 3);
            secondValueChars[23] = (char) (secondValueChars[12] ^ 4);
            secondValueChars[19] = (char) (secondValueChars[12] ^ 0x41);
            secondValueChars[10] = (char) (secondValueChars[52] ^ 0);
            secondValueChars[35] = (char) (secondValueChars[19] ^ 0x45);
            secondValueChars[18] = (char) (secondValueChars[23] ^ 1);
            secondValueChars[24] = (char) (secondValueChars[35] ^ 0xb);
            secondValueChars[2] = (char) (secondValueChars[31] ^ 0x43);
            secondValueChars[42] = (char) (secondValueChars[52] ^ 0x15);
            secondValueChars[29] = (char) (secondValueChars[9] ^ 0);
            secondValueChars[49] = (char) (secondValueChars[12] ^ 8);
            secondValueChars[5] = (char) (secondValueChars[24] ^ 0xb);
            secondValueChars[40] = (char) (secondValueChars[41] ^ 0x57);
            secondValueChars[55] = (char) (secondValueChars[29] ^ 0x52);
            secondValueChars[1] = (char) (secondValueChars[9] ^ 0x17);
            secondValueChars[7] = (char) (secondValueChars[10] ^ 0x22);
            secondValueChars[51] = (char) (secondValueChars[23] ^ 0x45);
            secondValueChars[3] = (char) (secondValueChars[12] ^ 0x14);
            secondValueChars[36] = (char) (secondValueChars[10] ^ 0x17);
            secondValueChars[45] = (char) (secondValueChars[42] ^ 0xf);
            secondValueChars[28] = (char) (secondValueChars[2] ^ 2);
            secondValueChars[21] = (char) (secondValueChars[28] ^ 0);
            secondValueChars[38] = (char) (secondValueChars[36] ^ 6);
            secondValueChars[6] = (char) (secondValueChars[39] ^ 0x44);
            secondValueChars[13] = (char) (secondValueChars[35] ^ 9);
            secondValueChars[11] = (char) (secondValueChars[7] ^ 0x23);
            secondValueChars[22] = (char) (secondValueChars[11] ^ 7);
            secondValueChars[47] = (char) (secondValueChars[52] ^ 0);
            secondValueChars[53] = (char) (secondValueChars[5] ^ 0xd);
            secondValueChars[46] = (char) (secondValueChars[53] ^ 7);
            secondValueChars[30] = (char) (secondValueChars[38] ^ 1);
            secondValueChars[0] = (char) (secondValueChars[52] ^ 0x27);
            secondValueChars[25] = (char) (secondValueChars[9] ^ 6);
            secondValueChars[15] = (char) (secondValueChars[33] ^ 0x26);
            secondValueChars[16] = (char) (secondValueChars[18] ^ 5);
            secondValueChars[27] = (char) (secondValueChars[24] ^ 0xd);
            secondValueChars[34] = (char) (secondValueChars[47] ^ 0x18);
            secondValueChars[44] = (char) (secondValueChars[27] ^ 0x43);
            secondValueChars[8] = (char) (secondValueChars[56] ^ 0x2d);
            secondValueChars[43] = (char) (secondValueChars[23] ^ 0x16);
            secondValueChars[32] = (char) (secondValueChars[9] ^ 1);
            secondValueChars[48] = (char) (secondValueChars[33] ^ 0x45);
            secondValueChars[37] = (char) (secondValueChars[41] ^ 3);
            secondValueChars[14] = (char) (secondValueChars[37] ^ 0x54);
            secondValueChars[4] = (char) (secondValueChars[35] ^ 0x17);
            secondValueChars[17] = (char) (secondValueChars[38] ^ 0x17);
            secondValueChars[26] = (char) (secondValueChars[3] ^ 0x55);
            secondValueChars[20] = (char) (secondValueChars[27] ^ 0x13);
            secondValueChars[50] = (char) (secondValueChars[8] ^ 7);
            EventParams withSecondEntry = withFirstEntry.put(secondKey, new String(secondValueChars).intern());
            // A 28-char event name.
            char[] eventChars = new char[28];
            eventChars[27] = (char) (0x7a4b ^ 0x7a2f);
            eventChars[9] = (char) (eventChars[27] ^ 0);
            eventChars[20] = (char) (eventChars[9] ^ 0xb);
            eventChars[8] = (char) (eventChars[27] ^ 0xa);
            eventChars[4] = (char) (eventChars[8] ^ 0x1a);
            eventChars[26] = (char) (eventChars[4] ^ 0x11);
            eventChars[1] = (char) (eventChars[20] ^ 0x19);
            eventChars[21] = (char) (eventChars[20] ^ 0xc);
            eventChars[10] = (char) (eventChars[21] ^ 0xf);
            eventChars[0] = (char) (eventChars[26] ^ 0);
            eventChars[19] = (char) (eventChars[26] ^ 0x3a);
            eventChars[23] = (char) (eventChars[19] ^ 0x2a);
            eventChars[25] = (char) (eventChars[8] ^ 0x1c);
            eventChars[16] = (char) (eventChars[20] ^ 0x1d);
            eventChars[18] = (char) (eventChars[26] ^ 0x17);
            eventChars[17] = (char) (eventChars[25] ^ 0x1d);
            eventChars[12] = (char) (eventChars[19] ^ 0x3b);
            eventChars[5] = (char) (eventChars[27] ^ 0x3b);
            eventChars[22] = (char) (eventChars[20] ^ 0xc);
            eventChars[13] = (char) (eventChars[16] ^ 0x2d);
            eventChars[6] = (char) (eventChars[26] ^ 0xd);
            eventChars[15] = (char) (eventChars[17] ^ 0x1d);
            eventChars[3] = (char) (eventChars[8] ^ 0);
            eventChars[11] = (char) (eventChars[19] ^ 0x3a);
            eventChars[7] = (char) (eventChars[20] ^ 0xe);
            eventChars[2] = (char) (eventChars[26] ^ 0);
            eventChars[14] = (char) (eventChars[25] ^ 0x17);
            eventChars[24] = (char) (eventChars[1] ^ 4);
            // Sends the event. parentCard is left as it was, so a later bind or setView can try
            // the lookup again.
            service.skipEvent(new String(eventChars).intern(), withSecondEntry);
        }
    }

    /**
     * Returns the issuer card id of the held parent, or null when no parent has been applied or
     * loaded yet.
     */
    public String getParentCardIssuerId() {
        if (parentCard == null) return null;
        return parentCard.getIssuerCardId();
    }

    /**
     * When no parent is held, a card must exist for linkedParentCardId. If findByNumber returns
     * null, nothing is saved.
     */
    private void saveVirtualCardName(final String secureVirtualCardName, final String linkedParentCardId) {
        // A card loaded here stays in parentCard, so later calls, and the null checks in bind and
        // setView, reuse it without another lookup.
        if (parentCard == null) {
            parentCard = cardsDao.findByNumber(linkedParentCardId);
            if (parentCard == null) {
                return;
            }
        }
        // Sets the name on the held RestCard object and writes that same object back through
        // insertCard. A null or empty name is saved as given.
        parentCard.setVirtualCardName(secureVirtualCardName);
        cardsDao.insertCard(parentCard);
    }

    /**
     * True only for a non-null, non-empty argument name. TextUtils.isEmpty treats null and length
     * 0 as empty, so a single space counts as a name.
     */
    private boolean hasOneTimeTokenCardName() {
        return !TextUtils.isEmpty(oneTimeTokenCardName);
    }

    /**
     * The same null-or-empty test, applied to the parent card id read from the arguments.
     */
    public boolean hasLinkParentCardId() {
        return !TextUtils.isEmpty(linkParentCardId);
    }

    /**
     * Returns the list from the most recent bind, or null if bind has not run yet.
     */
    public List<Card> getCardList() {
        return cardList;
    }

    /**
     * Builds a 61-char key for the name lookup in readArguments. chars[6] is 0xde7 XOR token cut
     * to 16 bits, and each later element is an already-filled element XORed with a constant. The
     * statement order must be kept, because each step reads a value set before it.
     */
    private char[] buildKeyOne(int token) {
        char[] chars = new char[61];
        // Each element chained from here equals this seed XOR a fixed constant. A change to the
        // token therefore changes each such element by the same XOR difference, within the low 16
        // bits.
        chars[6] = (char) (0xde7 ^ token);
        // Worked chain: chars[27] = chars[6] ^ 55 and chars[34] = chars[27] ^ 28, so chars[34] =
        // chars[6] ^ (55 ^ 28) = chars[6] ^ 43. That is the same value chars[38] gets on the next
        // line.
        chars[27] = (char) (chars[6] ^ 55);
        chars[38] = (char) (chars[6] ^ 43);
        chars[34] = (char) (chars[27] ^ 28);
        chars[49] = (char) (chars[27] ^ 23);
        chars[24] = (char) (chars[49] ^ 41);
        chars[15] = (char) (chars[49] ^ 33);
        chars[9] = (char) (chars[15] ^ 15);
        chars[32] = (char) (chars[27] ^ 0);
        chars[44] = (char) (chars[34] ^ 11);
        chars[13] = (char) (chars[9] ^ 10);
        chars[41] = (char) (chars[44] ^ 17);
        chars[11] = (char) (chars[41] ^ 58);
        chars[7] = (char) (chars[24] ^ 56);
        chars[46] = (char) (chars[9] ^ 63);
        chars[45] = (char) (chars[44] ^ 26);
        chars[22] = (char) (chars[38] ^ 42);
        chars[36] = (char) (chars[34] ^ 17);
        chars[50] = (char) (chars[13] ^ 47);
        chars[29] = (char) (chars[15] ^ 59);
        chars[2] = (char) (chars[9] ^ 14);
        chars[40] = (char) (chars[36] ^ 0);
        chars[8] = (char) (chars[38] ^ 33);
        chars[60] = (char) (chars[22] ^ 33);
        chars[54] = (char) (chars[49] ^ 23);
        chars[53] = (char) (chars[29] ^ 30);
        chars[28] = (char) (chars[15] ^ 35);
        chars[47] = (char) (chars[40] ^ 16);
        chars[5] = (char) (chars[54] ^ 63);
        chars[16] = (char) (chars[53] ^ 23);
        chars[20] = (char) (chars[49] ^ 8);
        chars[35] = (char) (chars[11] ^ 41);
        chars[31] = (char) (chars[53] ^ 21);
        chars[4] = (char) (chars[60] ^ 44);
        chars[12] = (char) (chars[7] ^ 23);
        chars[30] = (char) (chars[4] ^ 58);
        chars[18] = (char) (chars[50] ^ 43);
        chars[55] = (char) (chars[41] ^ 16);
        chars[21] = (char) (chars[12] ^ 44);
        chars[58] = (char) (chars[22] ^ 37);
        chars[1] = (char) (chars[55] ^ 42);
        chars[33] = (char) (chars[54] ^ 27);
        chars[17] = (char) (chars[30] ^ 58);
        chars[25] = (char) (chars[36] ^ 113);
        chars[56] = (char) (chars[35] ^ 24);
        chars[43] = (char) (chars[20] ^ 0);
        chars[52] = (char) (chars[35] ^ 4);
        chars[23] = (char) (chars[28] ^ 34);
        chars[19] = (char) (chars[41] ^ 35);
        chars[3] = (char) (chars[20] ^ 25);
        chars[26] = (char) (chars[7] ^ 21);
        chars[48] = (char) (chars[55] ^ 15);
        chars[51] = (char) (chars[53] ^ 30);
        chars[10] = (char) (chars[34] ^ 43);
        chars[39] = (char) (chars[8] ^ 42);
        chars[42] = (char) (chars[45] ^ 22);
        chars[14] = (char) (chars[19] ^ 5);
        chars[59] = (char) (chars[21] ^ 34);
        chars[0] = (char) (chars[26] ^ 14);
        chars[57] = (char) (chars[8] ^ 33);
        chars[37] = (char) (chars[20] ^ 2);
        return chars;
    }

    /**
     * A static builder of the 56-char key for the parent card id in createArguments. chars[49] is
     * 0x326d XOR token, and the other elements are XOR steps from already-filled ones. It is
     * static so that the static createArguments can call it.
     */
    private static char[] buildKeyTwo(int token) {
        char[] chars = new char[56];
        chars[49] = (char) (0x326d ^ token);
        chars[6] = (char) (chars[49] ^ 0x26);
        // Worked chain: chars[40] = chars[49] ^ 0x8, chars[42] = chars[40] ^ 0x1b = chars[49] ^
        // 0x13, and chars[50] = chars[42] ^ 0x11 = chars[49] ^ 0x02.
        chars[40] = (char) (chars[49] ^ 0x8);
        chars[42] = (char) (chars[40] ^ 0x1b);
        chars[50] = (char) (chars[42] ^ 0x11);
        chars[13] = (char) (chars[40] ^ 0x2a);
        chars[52] = (char) (chars[50] ^ 0x5);
        chars[23] = (char) (chars[42] ^ 0x35);
        chars[30] = (char) (chars[6] ^ 0x36);
        chars[47] = (char) (chars[13] ^ 0x35);
        chars[32] = (char) (chars[47] ^ 0x6);
        chars[37] = (char) (chars[47] ^ 0x18);
        chars[20] = (char) (chars[30] ^ 0x1e);
        chars[31] = (char) (chars[49] ^ 0x17);
        chars[4] = (char) (chars[31] ^ 0x3d);
        chars[35] = (char) (chars[32] ^ 0x15);
        chars[44] = (char) (chars[52] ^ 0x16);
        chars[14] = (char) (chars[35] ^ 0x35);
        chars[39] = (char) (chars[14] ^ 0x3c);
        chars[28] = (char) (chars[52] ^ 0x3);
        chars[7] = (char) (chars[28] ^ 0x13);
        chars[48] = (char) (chars[47] ^ 0xb);
        // XOR with 0x0 copies, so chars[34] equals chars[39].
        chars[34] = (char) (chars[39] ^ 0x0);
        chars[29] = (char) (chars[13] ^ 0x3e);
        chars[25] = (char) (chars[48] ^ 0x71);
        chars[51] = (char) (chars[30] ^ 0x1);
        chars[9] = (char) (chars[23] ^ 0xe);
        chars[5] = (char) (chars[44] ^ 0x3f);
        chars[17] = (char) (chars[30] ^ 0x3a);
        chars[2] = (char) (chars[4] ^ 0xc);
        chars[10] = (char) (chars[49] ^ 0x26);
        chars[53] = (char) (chars[10] ^ 0x3a);
        chars[27] = (char) (chars[13] ^ 0x33);
        chars[0] = (char) (chars[51] ^ 0x1d);
        chars[15] = (char) (chars[14] ^ 0x16);
        chars[55] = (char) (chars[47] ^ 0x10);
        chars[43] = (char) (chars[39] ^ 0xf);
        chars[11] = (char) (chars[17] ^ 0x7);
        chars[24] = (char) (chars[47] ^ 0x38);
        chars[1] = (char) (chars[35] ^ 0x29);
        chars[26] = (char) (chars[24] ^ 0x2d);
        chars[18] = (char) (chars[4] ^ 0xc);
        chars[19] = (char) (chars[1] ^ 0x19);
        chars[12] = (char) (chars[34] ^ 0xd);
        chars[22] = (char) (chars[53] ^ 0x3b);
        chars[8] = (char) (chars[12] ^ 0x2c);
        chars[38] = (char) (chars[9] ^ 0x22);
        chars[46] = (char) (chars[29] ^ 0x11);
        chars[16] = (char) (chars[55] ^ 0x12);
        chars[21] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[13] ^ 0x35);
        chars[45] = (char) (chars[15] ^ 0x21);
        chars[33] = (char) (chars[14] ^ 0x3b);
        chars[36] = (char) (chars[19] ^ 0x28);
        chars[54] = (char) (chars[40] ^ 0x2);
        chars[41] = (char) (chars[34] ^ 0x11);
        return chars;
    }

    /**
     * A static builder of the 61-char key for the name entry in createArguments. The seed is
     * chars[33] = 0xffffb57d XOR token; the cast keeps only its low 16 bits, so the high bits of
     * the constant drop out.
     */
    private static char[] buildKeyThree(int token) {
        char[] chars = new char[61];
        chars[33] = (char) (0xffffb57d ^ token);
        // Worked chain: chars[60] = chars[33] ^ 12 and chars[3] = chars[60] ^ 17, so chars[3] =
        // chars[33] ^ (12 ^ 17) = chars[33] ^ 29. That matches chars[41] assigned below.
        chars[60] = (char) (chars[33] ^ 12);
        chars[3] = (char) (chars[60] ^ 17);
        chars[16] = (char) (chars[33] ^ 31);
        chars[47] = (char) (chars[3] ^ 27);
        chars[15] = (char) (chars[3] ^ 48);
        chars[26] = (char) (chars[33] ^ 8);
        // chars[0] and chars[47] are both chars[3] ^ 27, so they hold the same char.
        chars[0] = (char) (chars[3] ^ 27);
        chars[31] = (char) (chars[47] ^ 27);
        chars[23] = (char) (chars[15] ^ 1);
        chars[41] = (char) (chars[33] ^ 29);
        chars[38] = (char) (chars[47] ^ 1);
        chars[42] = (char) (chars[41] ^ 29);
        chars[20] = (char) (chars[47] ^ 2);
        chars[55] = (char) (chars[16] ^ 18);
        chars[34] = (char) (chars[3] ^ 26);
        chars[50] = (char) (chars[15] ^ 42);
        chars[49] = (char) (chars[33] ^ 12);
        chars[57] = (char) (chars[31] ^ 26);
        chars[45] = (char) (chars[0] ^ 16);
        chars[43] = (char) (chars[42] ^ 4);
        chars[24] = (char) (chars[3] ^ 56);
        chars[52] = (char) (chars[41] ^ 23);
        chars[56] = (char) (chars[0] ^ 16);
        chars[48] = (char) (chars[52] ^ 8);
        chars[22] = (char) (chars[3] ^ 48);
        chars[13] = (char) (chars[41] ^ 53);
        chars[12] = (char) (chars[57] ^ 13);
        chars[46] = (char) (chars[42] ^ 29);
        chars[29] = (char) (chars[33] ^ 22);
        chars[59] = (char) (chars[31] ^ 25);
        chars[27] = (char) (chars[59] ^ 31);
        chars[32] = (char) (chars[50] ^ 28);
        chars[35] = (char) (chars[27] ^ 21);
        chars[17] = (char) (chars[45] ^ 54);
        chars[19] = (char) (chars[13] ^ 22);
        chars[39] = (char) (chars[16] ^ 19);
        chars[36] = (char) (chars[59] ^ 18);
        chars[9] = (char) (chars[42] ^ 34);
        chars[30] = (char) (chars[20] ^ 30);
        chars[8] = (char) (chars[16] ^ 57);
        chars[10] = (char) (chars[15] ^ 1);
        chars[21] = (char) (chars[24] ^ 3);
        chars[58] = (char) (chars[42] ^ 8);
        chars[53] = (char) (chars[55] ^ 5);
        chars[2] = (char) (chars[34] ^ 43);
        chars[18] = (char) (chars[9] ^ 14);
        chars[44] = (char) (chars[46] ^ 17);
        chars[1] = (char) (chars[43] ^ 35);
        chars[6] = (char) (chars[41] ^ 49);
        chars[11] = (char) (chars[55] ^ 42);
        chars[37] = (char) (chars[29] ^ 16);
        chars[28] = (char) (chars[29] ^ 24);
        chars[4] = (char) (chars[2] ^ 12);
        chars[14] = (char) (chars[15] ^ 22);
        chars[54] = (char) (chars[46] ^ 6);
        chars[51] = (char) (chars[26] ^ 30);
        chars[25] = (char) (chars[14] ^ 92);
        chars[5] = (char) (chars[35] ^ 42);
        chars[40] = (char) (chars[31] ^ 11);
        chars[7] = (char) (chars[51] ^ 11);
        return chars;
    }

    /**
     * An instance builder of the 56-char key that readArguments uses for the parent card id. The
     * seed is chars[49] = 0xf8e9 XOR token, followed by the same XOR chain pattern.
     */
    private char[] buildKeyFour(int token) {
        char[] chars = new char[56];
        chars[49] = (char) (0xf8e9 ^ token);
        chars[39] = (char) (chars[49] ^ 13);
        chars[41] = (char) (chars[49] ^ 28);
        // A constant of 0 copies, so chars[12] equals chars[49], and steps that read chars[12]
        // behave as if they read the seed.
        chars[12] = (char) (chars[49] ^ 0);
        chars[37] = (char) (chars[49] ^ 15);
        chars[38] = (char) (chars[12] ^ 10);
        chars[30] = (char) (chars[49] ^ 16);
        // chars[10] and, further down, chars[6] are both chars[12] ^ 38, so those two positions
        // hold the same char.
        chars[10] = (char) (chars[12] ^ 38);
        chars[9] = (char) (chars[37] ^ 39);
        chars[46] = (char) (chars[12] ^ 13);
        chars[11] = (char) (chars[10] ^ 11);
        chars[23] = (char) (chars[39] ^ 43);
        chars[26] = (char) (chars[23] ^ 36);
        chars[21] = (char) (chars[38] ^ 38);
        chars[6] = (char) (chars[12] ^ 38);
        chars[20] = (char) (chars[9] ^ 38);
        chars[29] = (char) (chars[39] ^ 17);
        chars[14] = (char) (chars[23] ^ 23);
        chars[19] = (char) (chars[14] ^ 5);
        chars[43] = (char) (chars[20] ^ 12);
        chars[16] = (char) (chars[10] ^ 51);
        chars[45] = (char) (chars[23] ^ 32);
        chars[50] = (char) (chars[37] ^ 13);
        chars[48] = (char) (chars[11] ^ 49);
        chars[35] = (char) (chars[29] ^ 24);
        chars[52] = (char) (chars[41] ^ 27);
        chars[47] = (char) (chars[10] ^ 49);
        chars[13] = (char) (chars[14] ^ 19);
        chars[2] = (char) (chars[11] ^ 11);
        chars[55] = (char) (chars[45] ^ 1);
        chars[54] = (char) (chars[12] ^ 10);
        chars[22] = (char) (chars[47] ^ 48);
        chars[8] = (char) (chars[35] ^ 40);
        chars[0] = (char) (chars[12] ^ 12);
        chars[24] = (char) (chars[26] ^ 45);
        chars[32] = (char) (chars[16] ^ 4);
        chars[27] = (char) (chars[2] ^ 55);
        chars[5] = (char) (chars[20] ^ 32);
        chars[44] = (char) (chars[13] ^ 51);
        chars[53] = (char) (chars[35] ^ 24);
        chars[42] = (char) (chars[9] ^ 59);
        chars[17] = (char) (chars[35] ^ 46);
        chars[40] = (char) (chars[12] ^ 8);
        chars[3] = (char) (chars[47] ^ 0);
        chars[31] = (char) (chars[26] ^ 21);
        chars[4] = (char) (chars[0] ^ 38);
        chars[51] = (char) (chars[38] ^ 27);
        chars[33] = (char) (chars[22] ^ 45);
        chars[28] = (char) (chars[16] ^ 17);
        // One of the wider XOR steps: chars[25] is chars[32] ^ 124, and chars[32] is itself
        // chars[16] ^ 4.
        chars[25] = (char) (chars[32] ^ 124);
        chars[7] = (char) (chars[23] ^ 49);
        chars[1] = (char) (chars[0] ^ 33);
        chars[15] = (char) (chars[53] ^ 59);
        chars[18] = (char) (chars[33] ^ 44);
        chars[34] = (char) (chars[1] ^ 32);
        chars[36] = (char) (chars[22] ^ 59);
        return chars;
    }
}
