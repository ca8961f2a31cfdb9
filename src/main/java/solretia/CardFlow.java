package solretia;

import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Builds the list of card wrappers a screen shows: the stored bank cards paired with the wallet's
 * digitized cards (by wallet card id, else by name), one extra wrapper per secure virtual card,
 * and a digitized card without a bank record on its own. The setters narrow the list; each build
 * reads the database and the wallet again, so one flow can be built more than once.
 */
public class CardFlow<T extends Card> extends CardSyncHelper {
    /** False: only the favourite (shown) cards are read; true: all stored cards. */
    private boolean includeHidden = true;
    /** True: only cards whose bank record has a state other than blocked. */
    private boolean requireActive;
    /** True: only cards with a bank record that carries the bank's card profile. */
    private boolean requireSupported;
    private Predicate<T> filter;

    public CardFlow<T> ofType(final Class<T> type) {
        this.cardClass = type;
        return this;
    }

    public CardFlow<T> forWallet(final WalletFacade wallet) {
        this.cardProvider = wallet;
        return this;
    }

    public CardFlow<T> includeHidden(final boolean includeHidden) {
        this.includeHidden = includeHidden;
        return this;
    }

    public CardFlow<T> requireActive(final boolean requireActive) {
        this.requireActive = requireActive;
        return this;
    }

    public CardFlow<T> requireSupported(final boolean requireSupported) {
        this.requireSupported = requireSupported;
        return this;
    }

    /** Null removes the filter. */
    public CardFlow<T> filter(final Predicate<T> filter) {
        this.filter = filter;
        return this;
    }

    @SuppressWarnings("unchecked")
    public List<T> build() {
        final List<RestCard> restCards = queryCards(!includeHidden);
        cachedCards = new ArrayList<>(restCards);

        final List<Card> wrappers = new ArrayList<>();
        if (cardProvider != null) {
            for (CredentialWrapper credential : cardProvider.getCards().values()) {
                final RestCard restCard = findMatchingCard(credential);
                final Card wrapper = createWrapper(credential, restCard, null);
                updateCardState(wrapper);
                wrappers.add(wrapper);
                if (restCard != null && restCard.containsSecureVirtualCard()) {
                    wrappers.add(createVirtualCardWrapper(restCard));
                }
            }
        }
        // The cards no credential matched are left in the cache.
        for (RestCard restCard : new ArrayList<>(cachedCards)) {
            wrappers.add(createCardWrapper(restCard));
            if (restCard.containsSecureVirtualCard()) {
                wrappers.add(createVirtualCardWrapper(restCard));
            }
        }
        cachedCards = null;

        final List<T> result = new ArrayList<>();
        for (Card wrapper : wrappers) {
            final RestCard restCard = wrapper.getRestCard();
            if (requireActive && (restCard == null || restCard.getCardState() == null
                    || restCard.getCardState() == CardState.BS)) {
                continue;
            }
            if (requireSupported && (restCard == null || restCard.getCardProfile() == null)) {
                continue;
            }
            if (filter != null && !filter.test((T) wrapper)) {
                continue;
            }
            if (!acceptsKind(wrapper)) {
                continue;
            }
            result.add((T) wrapper);
        }
        return keepCurrentOrder(result);
    }

    /** False leaves out the bank cards (wrappers with a bank record that are not virtual cards). */
    private boolean includeMainCards = true;
    /** False leaves out the wallet's digitized cards that have no bank record. */
    private boolean includeTokenCards = true;
    /** False leaves out the secure virtual cards. */
    private boolean includeVirtualCards = true;
    /** False: only cards the wallet holds, or whose tokenization has been triggered. */
    private boolean mediumSession = true;
    /** The list shown before this build; null when there is none. */
    private List<T> current;

    public CardFlow<T> includeMainCards(final boolean include) {
        this.includeMainCards = include;
        return this;
    }

    public CardFlow<T> includeTokenCards(final boolean include) {
        this.includeTokenCards = include;
        return this;
    }

    public CardFlow<T> includeVirtualCards(final boolean include) {
        this.includeVirtualCards = include;
        return this;
    }

    /**
     * Outside a medium session only the cards the wallet holds and the stored cards whose
     * tokenization has been triggered are listed, as syncCards keeps them.
     */
    public CardFlow<T> withMediumSession(final boolean mediumSession) {
        this.mediumSession = mediumSession;
        return this;
    }

    /** True lists all stored cards, the hidden ones too (as includeHidden). */
    public CardFlow<T> withFlag(final boolean flag) {
        return includeHidden(flag);
    }

    /**
     * The list shown before; build keeps the cards of it that are still there in its order and
     * puts the new ones after them. Null means no previous list.
     */
    public CardFlow<T> withCurrent(final List<T> current) {
        this.current = current;
        return this;
    }

    private boolean acceptsKind(final Card wrapper) {
        final boolean virtual = wrapper.getSecureVirtualCardName() != null;
        final RestCard restCard = wrapper.getRestCard();
        if (virtual) {
            if (!includeVirtualCards) {
                return false;
            }
        } else if (restCard != null) {
            if (!includeMainCards) {
                return false;
            }
        } else if (!includeTokenCards) {
            return false;
        }
        return mediumSession || wrapper.getCredential() != null
                || (restCard != null && restCard.isTokenizationTriggered());
    }

    private List<T> keepCurrentOrder(final List<T> built) {
        if (current == null || current.isEmpty()) {
            return built;
        }
        final List<T> ordered = new ArrayList<>();
        final List<T> remaining = new ArrayList<>(built);
        for (T shown : current) {
            for (T card : remaining) {
                if (isSameCard(shown, card)) {
                    ordered.add(card);
                    remaining.remove(card);
                    break;
                }
            }
        }
        ordered.addAll(remaining);
        return ordered;
    }

    /** Same card id, and both or neither a secure virtual card. */
    private static boolean isSameCard(final Card a, final Card b) {
        return java.util.Objects.equals(a.getCardId(), b.getCardId())
                && (a.getSecureVirtualCardName() == null) == (b.getSecureVirtualCardName() == null);
    }

    /** Whether some stored card can still take a secure virtual card. */
    public static boolean isSecureVirtualCardEnabled() {
        return !new CardFlow<Card>().ofType(Card.class)
                .filter(card -> card.getRestCard() != null
                        && card.getRestCard().isCreateSecureVirtualCardPossible()
                        && !card.getRestCard().containsSecureVirtualCard())
                .build().isEmpty();
    }

    /** Whether some stored card's profile allows creating an additional card. */
    public static boolean isAdditionalCardEnabled() {
        return !new CardFlow<Card>().ofType(Card.class)
                .filter(card -> card.getRestCard() != null && card.getRestCard().getCardProfile() != null
                        && card.getRestCard().getCardProfile().isCreateAdditionalCardEnabled())
                .build().isEmpty();
    }
}
