package solretia;

import android.os.Bundle;
import android.view.View;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.RestCard;

/**
 * The payment instruction pane (PaymentInstructionActivity2): how to pay with the card, with the
 * contactless animation running while the card is ready to pay.
 */
public class PaymentInstructionFragment extends BaseMvpFragment<Releasable, BadgeDefaults, PaymentInstructionBinding> {
    private static final String ARG_CARD_ID = "PaymentInstructionFragment.ARG_STRING_CARD_ID";
    private static final String ARG_ACTIVE = "PaymentInstructionFragment.ARG_BOOLEAN_ACTIVE";

    private String cardName;

    public static PaymentInstructionFragment newInstance(final String cardId, final boolean active) {
        PaymentInstructionFragment fragment = new PaymentInstructionFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CARD_ID, cardId);
        arguments.putBoolean(ARG_ACTIVE, active);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payment_instruction;
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        create2().nfcAnimView.setActive(requireArguments().getBoolean(ARG_ACTIVE));
        final String cardId = requireArguments().getString(ARG_CARD_ID);
        // The stored cards are read off the main thread; the name is shown once found.
        TaskRunner.run(() -> cardName = findCardName(cardId), this::showCardName);
    }

    private static String findCardName(final String cardId) {
        for (RestCard card : ServiceLocator.get3(DatabaseService.class).getDatabaseConfig().getCardsDao().getAll()) {
            if (cardId != null && cardId.equals(card.getIssuerCardId())) {
                return card.getName();
            }
        }
        return null;
    }

    private void showCardName() {
        if (create2() != null) {
            create2().cardName.setText(cardName);
        }
    }
}
