package solretia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import bank.telvoro.mobilepay.service.transaction.WalletCardHceStateService;
import bank.telvoro.mobilepay.wallet.RpcWalletComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The "activate card" pane of AddCardActivity: the wallet's bank cards that can still be activated
 * for NFC payments, one checkable row each, with the card given at creation checked. The button
 * activates the checked card in the wallet and opens the dashboard on it.
 */
public class CardListPane extends PaneFragment {
    private static final String ARG_SELECTED_CARD_ID = "CardListPane.ARG_STRING_SELECTED_CARD_ID";

    /** May be null, as in NfcWalletFragment; then no cards are listed. */
    private final RpcWalletComponent walletComponent = ServiceLocator.get(RpcWalletComponent.class);
    private final WalletCardHceStateService hceStateService = ServiceLocator.get(WalletCardHceStateService.class);
    private final CardFlow<Card> cardQuery = new CardFlow<>();

    /** The cards listed, in the adapter's order; null before the first wallet. */
    private List<Card> cards;
    /** Issuer card id or wallet session id of the checked card; null when none is checked. */
    private String selectedCardId;

    private ArrayAdapter<Card> adapter;
    private ListView cardList;
    private MaterialButton activateButton;

    public static CardListPane newInstance(final String selectedCardId) {
        final CardListPane fragment = new CardListPane();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_SELECTED_CARD_ID, selectedCardId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedCardId = getArguments().getString(ARG_SELECTED_CARD_ID);
        }
        if (walletComponent != null) {
            getLifecycle().addObserver(walletComponent);
        }
    }

    @Override
    public void onDestroy() {
        if (walletComponent != null) {
            getLifecycle().removeObserver(walletComponent);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.card_list_pane, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardList = view.findViewById(R.id.card_list_pane_cards);
        activateButton = view.findViewById(R.id.card_list_pane_activate);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        cardList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cardList.setAdapter(adapter);
        cardList.setOnItemClickListener((parent, row, position, id) -> {
            selectedCardId = adapter.getItem(position).getCardId();
            activateButton.setEnabled(true);
        });
        activateButton.setEnabled(false);
        activateButton.setOnClickListener(button -> activateSelectedCard());
    }

    /** On each resume the list is rebuilt from the wallet once its session is ready. */
    @Override
    public void onResume() {
        super.onResume();
        if (walletComponent != null) {
            walletComponent.setListener(this::showCards);
        }
    }

    private void showCards(final WalletFacade wallet) {
        if (adapter == null) {
            return;
        }
        cards = cardQuery
                .ofType(Card.class)
                .forWallet(wallet)
                .withCurrent(cards)
                .includeMainCards(true)
                .includeTokenCards(false)
                .includeVirtualCards(false)
                .filter(this::canActivate)
                .build();
        adapter.clear();
        adapter.addAll(cards);
        cardList.clearChoices();
        int checked = ListView.INVALID_POSITION;
        for (int i = 0; i < cards.size(); i++) {
            if (isSelected(cards.get(i))) {
                checked = i;
                break;
            }
        }
        if (checked != ListView.INVALID_POSITION) {
            cardList.setItemChecked(checked, true);
        }
        activateButton.setEnabled(checked != ListView.INVALID_POSITION);
    }

    /**
     * A bank card the wallet holds (it has a wallet card id) whose activation has not started or
     * finished yet.
     */
    private boolean canActivate(final Card card) {
        if (card.getRestCard() == null || card.getRestCard().getWalletCardId() == null) {
            return false;
        }
        final String walletCardId = card.getRestCard().getWalletCardId().toString();
        return !hceStateService.isActivationInProgress(walletCardId) && !hceStateService.isCardFullyActive(walletCardId);
    }

    /** The given id may be the bank's id of the card or the wallet's id of its digitized card. */
    private boolean isSelected(final Card card) {
        return selectedCardId != null
                && (selectedCardId.equals(card.getCardId()) || selectedCardId.equals(card.getSessionId()));
    }

    /**
     * Activates the checked card as the dashboard does (WalletFacade.activateCard with its wallet
     * card id), then opens the dashboard on that card and closes the host. Without a ready wallet
     * nothing happens; a refused activation shows the dashboard's activation error.
     */
    private void activateSelectedCard() {
        final WalletFacade wallet = walletComponent == null ? null : walletComponent.getCallback();
        final int position = cardList.getCheckedItemPosition();
        if (wallet == null || position == ListView.INVALID_POSITION || position >= adapter.getCount()) {
            return;
        }
        final Card card = adapter.getItem(position);
        try {
            wallet.activateCard(card.getRestCard().getWalletCardId().toString());
        } catch (AuthException e) {
            Snackbar.make(requireView(), StringRes.nfcActivationFailedMessage, Snackbar.LENGTH_LONG).show();
            return;
        }
        MainActivity.startWithCard(requireContext(), card.getCardId());
        requireActivity().finish();
    }
}
