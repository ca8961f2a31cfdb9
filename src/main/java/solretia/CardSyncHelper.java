package solretia;

import android.content.Context;
import android.text.TextUtils;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.BackendProfile;
import bank.telvoro.mobilepay.network.model.AdditionalProperties;
import bank.telvoro.mobilepay.network.model.ApplicationDynaText;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.transaction.WalletCardHceStateService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Keeps the local card DB in line with the server list and matches credentials to cached cards.
 */
public class CardSyncHelper {
    public static final String NO_VALUE = null;

    protected Class cardClass;
    protected WalletFacade cardProvider;
    protected final WalletCardHceStateService hceStateService;
    protected final CardDao3 cardsDao;

    /**
     * Cached cards, looked up by credential label or wallet card ID when matching a credential.
     */
    protected List<RestCard> cachedCards;

    static {
        StringTable.register(CardSyncHelper.class, 39);
    }

    public CardSyncHelper() {
        // Dependencies are looked up once and kept. cachedCards starts null, so findMatchingCard
        // returns null until a cache is set.
        hceStateService = ServiceLocator.get3(WalletCardHceStateService.class);
        final DatabaseService databaseService = ServiceLocator.get3(DatabaseService.class);
        cardsDao = databaseService.getDatabaseConfig().getCardsDao();
        cachedCards = null;
    }

    /**
     * Syncs cards on the server with local DB.
     *
     * @param restCards
     *            cards received from the server, which will be put into the DB.
     * @param isMediumSession
     *            selects which stored cards are compared and how the DB is cleared before the cards are inserted.
     */
    public void syncCards(final List<RestCard> restCards, final boolean isMediumSession) {
        // Query cards before updating the database.
        final List<RestCard> currentRestCards = queryCards(isMediumSession);

        // get diff between cards stored and cards from server
        final List<RestCard> restCardToRemove = new ArrayList<>(currentRestCards);
        // This compares every server card with every stored card. remove uses equals on RestCard.
        // Server cards need non-null issuer card IDs.
        final List<RestCard> restCardToAdd = new ArrayList<>(restCards);
        for (RestCard newCard : restCards) {
            for (RestCard currentCard : currentRestCards) {
                if (newCard.getIssuerCardId().equals(currentCard.getIssuerCardId())) {
                    // same issuer card id: the card is neither removed nor added, local properties are carried over
                    restCardToRemove.remove(currentCard);
                    restCardToAdd.remove(newCard);
                    // Local properties are copied into the server card before insertAll below, so
                    // they survive the rewrite.
                    newCard.copyLocalProperties(currentCard);
                }
                // This runs inside the inner loop, so it only applies when restCards is non-empty.
                // With an empty server list, every stored card is reported as removed.
                if (!isMediumSession) {
                    // keep stored cards whose tokenization has already been triggered
                    if (currentCard.isTokenizationTriggered()) {
                        restCardToRemove.remove(currentCard);
                    }
                }
            }
        }

        CardChanges changes = new CardChanges(restCardToRemove, restCardToAdd);
        // No event is sent when nothing was added or removed.
        if (changes.hasChanges()) {
            LocalMessageManager.getInstance().send(ResourceIds117.cardsChangedEvent, changes);
        }

        // Both branches insert the full server list, not just the diff.
        if (isMediumSession) {
            cardsDao.clear();
            cardsDao.insertAll(restCards);
        } else {
            cardsDao.refresh();
            cardsDao.insertAll(restCards);
        }

        // This is true when the server sent cards or when favorites remain in the DB after the
        // insert.
        if (hasAnyCards(restCards)) {
            // start the sync in case we have any cards
            SyncWorker.reset(MobilePayApplication.getInstance().getApplicationContext());
        }
    }

    /**
     * true reads favorites, false reads all stored cards.
     */
    protected List<RestCard> queryCards(final boolean queryAlsoNotTokenizedCards) {
        final List<RestCard> currentRestCards;
        if (queryAlsoNotTokenizedCards) {
            currentRestCards = cardsDao.getFavorites();
        } else {
            currentRestCards = cardsDao.getAll();
        }

        return currentRestCards;
    }

    private boolean hasAnyCards(final List<RestCard> restCards) {
        return !restCards.isEmpty() || !cardsDao.getFavorites().isEmpty();
    }

    /**
     * Finds the cached card matching a credential and removes it from the cache.
     *
     * @param card
     * @return the matching card, or null if none matches
     */
    public RestCard findMatchingCard(final CredentialWrapper card) {

        // A null or empty cache always yields null.
        if (null == cachedCards || cachedCards.isEmpty()) {
            return null;
        }

        // if mock backend, match by name
        if (BackendProfile.MOCK == MobilePayApplication.getBackendProfile()) {
            for (RestCard cachedCard : cachedCards) {
                if (HceCardHelper.shortenIssuerCardId(cachedCard.getIssuerCardId()).equals(card.getLabel())) {
                    // Removing inside the for-each is only fine because the method returns at
                    // once. Continuing the loop would throw ConcurrentModificationException.
                    cachedCards.remove(cachedCard);
                    return cachedCard;
                } else if (cachedCard.isTokenizationEnabled()) {
                    // assign the credential's id as wallet card id and store it
                    Long walletCardId = Long.parseLong(card.getSessionId());
                    cachedCard.setWalletCardId(walletCardId);
                    cardsDao.updateBalance(cachedCard.getIssuerCardId(), walletCardId);
                    cachedCards.remove(cachedCard);
                    return cachedCard;
                }
            }
        } else {
            // match by wallet card id
            for (RestCard cachedCard : cachedCards) {
                // Each card is checked by wallet ID and then by name, so a name match on an
                // earlier card wins over an ID match on a later one.
                if (cachedCard.getWalletCardId() != null
                        && cachedCard.getWalletCardId().toString().equals(card.getSessionId())) {
                    cachedCards.remove(cachedCard);
                    return cachedCard;
                }
                // fall back on matching by name
                if (HceCardHelper.shortenIssuerCardId(cachedCard.getIssuerCardId()).equals(card.getLabel())) {
                    cachedCards.remove(cachedCard);
                    return cachedCard;
                }
            }
        }
        return null;
    }

    /**
     * Updates the state of a card based on the {@link CredentialWrapper} and {@link RestCard} set on the
     * {@link Card}.
     *
     * @param cardWrapper
     */
    protected void updateCardState(final Card cardWrapper) {
        Logger8.log(StringTable.get(2022));
        Logger8.log(StringTable.get(2023), cardWrapper.getCredential());
        Logger8.log(StringTable.get(2024), cardWrapper.getRestCard());

        CredentialWrapper wrapper = cardWrapper.getCredential();

        // A card without a credential is rejected before any state is read.
        if (wrapper == null) {
            throw new IllegalStateException(StringTable.get(2027));
        }

        final String sessionId = wrapper.getSessionId();

        // Branches are tested in order and the first match sets the state. Anything unmatched ends
        // in state 10.
        if (hceStateService.isActivationInProgress(sessionId) && cardWrapper.getRestCard() == null) {
            hceStateService.setCardState(sessionId, 100);
        }
        else if (hceStateService.isCardFullyActive(sessionId) && cardWrapper.getRestCard() != null) {
            hceStateService.setCardState(sessionId, 51);
        }
        else if (hceStateService.isCardActivated(sessionId) && cardWrapper.getCredential() != null
                && cardWrapper.getRestCard() != null) {
            hceStateService.setCardState(sessionId, 51);
        } else if (hceStateService.isCardInactive(sessionId)
                && Provider8.HCE == HceCardHelper.getCardType(wrapper)
                && HceCardHelper.hasTokenReference(wrapper)) {
            hceStateService.setCardState(sessionId, 11);
            Logger8.log(new StringBuilder(StringTable.get(2025)).append(sessionId)
                    .append(StringTable.get(2026)).toString());
            // Only an inactive card of the token type that has a token reference is recorded as
            // enrolled.
            ServiceLocator.get3(PrefsService.class).addEnrolledCardId(sessionId);
        } else {
            hceStateService.setCardState(sessionId, 10);
        }
    }

    /**
     * Create and return a card wrapper, to match the instance of a class.
     *
     * @param restCard
     * @return
     * @throws IllegalStateException
     *             occurs if no cardClass has been specified.
     */
    protected Card createCardWrapper(final RestCard restCard) {
        // A card wrapper without a credential or virtual name starts in state 4.
        Card walletCard = createWrapper(null, restCard, null);
        walletCard.setState(4);
        return walletCard;
    }

    /**
     * Create and return a virtual card wrapper, to match the instance of a class.
     *
     * @param parentRestCard
     * @return
     * @throws IllegalStateException
     *             occurs if no cardClass has been specified.
     */
    protected Card createVirtualCardWrapper(final RestCard parentRestCard) {

        // A virtual wrapper takes the parent's virtual card name and starts in state 6.
        Card wrapper = createWrapper(null, parentRestCard, parentRestCard.getVirtualCardName());
        wrapper.setState(6);
        return wrapper;
    }

    /**
     * Create and return a card wrapper, to match the instance of a class.
     *
     * @param card
     * @param restCard
     * @param secureVirtualCardName
     * @return
     * @throws IllegalStateException
     *             occurs if no cardClass has been specified.
     */
    protected Card createWrapper(final CredentialWrapper card, final RestCard restCard, final String secureVirtualCardName) {
        // cardClass must be set first. null gives IllegalStateException, and any other unsupported
        // class gives IllegalArgumentException.
        if (cardClass == null) {
            throw new IllegalStateException(StringTable.get(2020));
        } else if (cardClass == Card.class) {
            return new Card(card, restCard, secureVirtualCardName);
        } else if (cardClass == CardItem2.class) {
            return new CardItem2(card, restCard, secureVirtualCardName, null);
        } else {
            throw new IllegalArgumentException(StringTable.get(2019));
        }
    }

    public boolean hasDisplayableBalance() {
        List<RestCard> allCards = cardsDao.getFavorites();
        for (RestCard restCard : allCards) {
            // With no favorites this returns false.
            if (restCard.getCardProfile() != null && restCard.getCardProfile().isDisplayBalance()) {
                return true;
            }
        }
        return false;
    }

    public boolean isBalanceRequestPossible() {
        // if balance is not supported, no cards can support it
        if (!ServiceLocator.get3(BankProfileConfigurationProvider.class).isCardBalanceSupported()) {
            return false;
        }
        List<RestCard> allCards = cardsDao.getFavorites();
        // only a single card is asked whether the request is possible
        if (allCards.size() != 1) {
            return true;
        } else {
            return allCards.get(0).isRequestCardBalancePossible();
        }
    }

    public List<CardMaskInfo> collectCardProfiles() {
        // Mapper results that are null are dropped, and duplicates are removed by
        // CardMaskInfo.equals.
        return cardsDao.getFavorites()
                .stream()
                .filter(restCard -> restCard.getCardProfile() != null
                        && restCard.getCardProfile().getAdditionalProperties() != null)
                .map(CardTransactionMapper::toCardInfo)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    public List<NotificationItem> collectDynaTexts(final Context context) {
        DatabaseService databaseService = ServiceLocator.get3(DatabaseService.class);
        DynaTextApi dynaTextsDao = databaseService.getDatabaseConfig().getApplicationDynaTextsDao();

        LanguageLocalisationProvider languageProvider = ServiceLocator.get3(LanguageLocalisationProvider.class);
        String languageTag = languageProvider.getCurrentLocalisation().getLanguageTag();

        List<NotificationItem> retVal = new ArrayList<>();
        // A value is added only when an item was produced for it, so each value yields at most one
        // item.
        Set<String> duplicit = new HashSet<>();

        List<RestCard> favoriteCards = cardsDao.getFavorites();

        for (RestCard card : favoriteCards) {
            if (card.getCardProfile() != null && card.getCardProfile().getAdditionalProperties() != null) {

                List<AdditionalProperties> additionalProperties = card.getCardProfile().getAdditionalProperties();
                for (AdditionalProperties item : additionalProperties) {
                    if (TextUtils.equals(StringTable.get(2021), item.getName())) {
                        String itemValue = item.getValue();
                        if (duplicit.contains(itemValue)) {
                            // value already handled, skip duplicates
                            continue;
                        }
                        String cardName = card.getName();
                        // The text is looked up by property name and current language, not by
                        // value, so all matching items share the same text.
                        ApplicationDynaText applicationDynaText = dynaTextsDao.findText(item.getName(), languageTag);

                        if (applicationDynaText != null) {
                            String text = applicationDynaText.getText();
                            retVal.add(new NotificationItem(text, itemValue, cardName, context));
                            duplicit.add(itemValue);
                        }
                    }
                }
            }
        }

        return retVal;
    }
}
