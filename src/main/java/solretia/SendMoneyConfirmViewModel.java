/*
 * Holds the state of one card-to-card transfer awaiting the user's confirmation and drives the
 * confirm screen. The payment and process are restored from the fragment arguments in
 * onViewStateRestored, which also starts an asynchronous balance lookup for the sender card.
 * setView then pushes the transfer, the card design URL and the current balance to the view.
 * confirmPayment needs an SCA signature set beforehand and sends the confirmation through CardApi.
 * The outcome goes to SendMoneyConfirmCallback. BalanceCallback and other package classes reach
 * the private fields through static package-private accessors.
 */
package solretia;

import android.content.Context;
import android.os.Bundle;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.repository.CardBalanceRepository;
import bank.telvoro.mobilepay.service.SendMoneyQueryMoneyTransferStatusService;
import bank.telvoro.mobilepay.service.session.SessionService;

import java.util.List;

/**
 * Holds one card-to-card transfer that is waiting for confirmation. The payment must be restored
 * from the arguments before setView, confirmPayment or cancel are called. Each of them throws
 * IllegalStateException when no payment is set.
 */
public class SendMoneyConfirmViewModel extends BasePresenter<CardTransferCallback> {
    private static final String PROCESS_DATA_KEY =
            "SendMoneyConfirmViewModel.ARG_SERIALIZABLE_P2P_PROCESS_DATA";
    private static final String PAYMENT_DATA_KEY =
            "SendMoneyConfirmViewModel.ARG_SERIALIZABLE_P2P_PAYMENT_DATA";

    /**
     * Resolved once when the view model is constructed. In the shown code it is read only through
     * the static getTransferStatusService accessor.
     */
    private final SendMoneyQueryMoneyTransferStatusService transferStatusService =
            ServiceLocator.get3(SendMoneyQueryMoneyTransferStatusService.class);
    /**
     * Consulted by refreshCardBalance before each balance fetch. When isBalanceRequestPossible
     * returns false, no request is made and the balance is hidden.
     */
    private final CardSyncHelper requestGate = new CardSyncHelper();
    /**
     * Restored from the arguments. Null until then, and every public action that needs it
     * (setView, confirmPayment, cancel) throws while it is null.
     */
    private P2PCardToCardPayment cardToCardPayment;
    /**
     * Restored alongside the payment. Within this class it is only stored and handed out through
     * getPaymentProcess.
     */
    private P2PPaymentProcess paymentProcess;
    /**
     * Stays null until setScaSignature or assignScaSignature is called. confirmPayment reports an
     * error instead of sending while it is null.
     */
    private String scaSignature;

    /**
     * Written by BalanceCallback when a fetch completes, so it may still be null when setView
     * reads it right after restoration.
     */
    private CardBalance cardBalance;
    /**
     * Set to true as soon as a fetch is started, before any amount arrives. It is false on every
     * path that hides the balance.
     */
    private boolean balanceVisible = false;
    /**
     * Cache for loadCardDesignUrl. Once it is non-null, later lookups skip the database.
     */
    private String cardDesignUrl;

    /**
     * Builds the fragment arguments that restoreState later reads. Both objects are stored as
     * Serializable, so they are copied into the bundle rather than shared with the caller.
     */
    public static Bundle createArguments(
            final P2PPaymentProcess paymentProcess,
            final P2PCardToCardPayment result
    ) {
        final Bundle bundle = new Bundle();
        // The keys come from the static decoders A and C because this method is static and cannot
        // call the instance decoders B and D. The text they produce must equal the text
        // restoreState reads with B and D. If the two pairs ever differ, getSerializable returns
        // null, no payment is restored and setView throws.
        bundle.putSerializable(new String(decodeArgKeyC(122 - 1500870784 ^ 0xf0c2067e)).intern(), paymentProcess);
        bundle.putSerializable(new String(decodeArgKeyA((219125575 + 519337415 - 62))).intern(), result);

        return bundle;
    }

    /**
     * Restores the payment before the view is attached, so the framework must call this ahead of
     * setView for setView to succeed.
     */
    @Override
    public void onViewStateRestored(Bundle bundle, Bundle savedInstanceState) {
        super.onViewStateRestored(bundle, savedInstanceState);
        // Reads from the arguments bundle passed as the first parameter, not from
        // savedInstanceState.
        restoreState(bundle);
    }

    private void restoreState(final Bundle savedInstanceState) {
        // With a null bundle nothing is restored and both payment fields keep their previous
        // values.
        if (savedInstanceState != null) {
            paymentProcess = (P2PPaymentProcess) savedInstanceState.getSerializable(new String(decodeArgKeyB((301617992 + -115549019 - 79))).intern());
            cardToCardPayment = (P2PCardToCardPayment) savedInstanceState.getSerializable(new String(decodeArgKeyD((2085582900 + -1445550117 + 105))).intern());
            // The balance lookup needs the sender card from the payment. Because of this guard,
            // the throw in refreshCardBalance can only be reached when the payment's issuer card
            // id is null.
            if (cardToCardPayment != null) {
                refreshCardBalance();
            }
        }
    }

    /**
     * Attaches the view first so that requireView works for the callbacks that follow. Without a
     * restored payment it throws IllegalStateException after the view is already set.
     */
    @Override
    public void setView(CardTransferCallback view) {
        super.setView(view);

        if (this.cardToCardPayment != null) {
            // The design URL is looked up once and then cached. If the card is not in the local
            // database, null is passed and the lookup is retried on the next setView.
            view.onTransferSent(cardToCardPayment, loadCardDesignUrl(cardToCardPayment.getSenderCardInfo().getIssuerCardId()));
            // Sends whatever is known now. If the balance fetch is still running, this passes null
            // with balanceVisible true, and BalanceCallback later calls onBalance again with the
            // amount.
            view.onBalance(cardBalance, balanceVisible);
        } else {
            // Builds the exception message in a 79-char array. Each character is derived by XOR
            // from a constant or from an earlier character, so the order of the assignments
            // matters.
            char[] chars = new char[79];
            chars[9] = (char) (0xffffece7 ^ 0xffffec9e);
            chars[69] = (char) (chars[9] ^ 0x18);
            chars[45] = (char) (chars[69] ^ 2);
            chars[31] = (char) (chars[69] ^ 6);
            chars[14] = (char) (chars[69] ^ 8);
            chars[68] = (char) (chars[45] ^ 0x17);
            chars[47] = (char) (chars[45] ^ 0xd);
            chars[48] = (char) (chars[68] ^ 0x12);
            chars[26] = (char) (chars[47] ^ 0x33);
            chars[73] = (char) (chars[47] ^ 0);
            chars[4] = (char) (chars[47] ^ 0xa);
            chars[40] = (char) (chars[45] ^ 0x17);
            chars[49] = (char) (chars[68] ^ 0x1d);
            chars[20] = (char) (chars[69] ^ 0x16);
            chars[60] = (char) (chars[49] ^ 0x1d);
            chars[56] = (char) (chars[49] ^ 7);
            chars[6] = (char) (chars[4] ^ 0xb);
            chars[64] = (char) (chars[4] ^ 0x10);
            chars[0] = (char) (chars[31] ^ 0x3c);
            chars[15] = (char) (chars[20] ^ 5);
            chars[12] = (char) (chars[4] ^ 0xa);
            chars[13] = (char) (chars[68] ^ 0x12);
            chars[72] = (char) (chars[45] ^ 0x16);
            chars[76] = (char) (chars[40] ^ 0x11);
            chars[52] = (char) (chars[45] ^ 2);
            chars[30] = (char) (chars[13] ^ 0x46);
            chars[11] = (char) (chars[52] ^ 0xe);
            chars[62] = (char) (chars[40] ^ 0x1b);
            chars[33] = (char) (chars[47] ^ 0xa);
            chars[75] = (char) (chars[4] ^ 8);
            chars[21] = (char) (chars[12] ^ 0x23);
            chars[29] = (char) (chars[49] ^ 0x10);
            chars[39] = (char) (chars[11] ^ 0x1d);
            chars[61] = (char) (chars[56] ^ 6);
            chars[22] = (char) (chars[13] ^ 9);
            chars[37] = (char) (chars[39] ^ 6);
            chars[63] = (char) (chars[4] ^ 0x11);
            chars[55] = (char) (chars[72] ^ 0x1a);
            chars[53] = (char) (chars[49] ^ 0x1d);
            chars[70] = (char) (chars[20] ^ 0x57);
            chars[5] = (char) (chars[37] ^ 0x39);
            chars[34] = (char) (chars[63] ^ 0x59);
            chars[46] = (char) (chars[53] ^ 0x1b);
            chars[2] = (char) (chars[15] ^ 0x17);
            chars[28] = (char) (chars[48] ^ 0xb);
            chars[32] = (char) (chars[28] ^ 2);
            chars[3] = (char) (chars[75] ^ 2);
            chars[43] = (char) (chars[49] ^ 0xe);
            chars[65] = (char) (chars[52] ^ 0x41);
            chars[8] = (char) (chars[31] ^ 2);
            chars[67] = (char) (chars[68] ^ 0x15);
            chars[51] = (char) (chars[26] ^ 0x30);
            chars[58] = (char) (chars[12] ^ 0x19);
            chars[17] = (char) (chars[11] ^ 0x39);
            chars[19] = (char) (chars[12] ^ 0xb);
            chars[78] = (char) (chars[3] ^ 0x51);
            chars[42] = (char) (chars[56] ^ 0);
            chars[16] = (char) (chars[65] ^ 0x4d);
            chars[23] = (char) (chars[33] ^ 0);
            chars[36] = (char) (chars[11] ^ 0x1c);
            chars[66] = (char) (chars[60] ^ 0x10);
            chars[74] = (char) (chars[32] ^ 0xb);
            chars[18] = (char) (chars[19] ^ 0xc);
            chars[44] = (char) (chars[18] ^ 0x49);
            chars[35] = (char) (chars[12] ^ 0x4e);
            chars[77] = (char) (chars[37] ^ 0x54);
            chars[25] = (char) (chars[47] ^ 2);
            chars[57] = (char) (chars[42] ^ 0x4e);
            chars[27] = (char) (chars[56] ^ 0x4e);
            chars[1] = (char) (chars[49] ^ 0x3a);
            chars[54] = (char) (chars[12] ^ 7);
            chars[71] = (char) (chars[29] ^ 0x1b);
            chars[41] = (char) (chars[1] ^ 0x3a);
            chars[38] = (char) (chars[12] ^ 0xf);
            chars[24] = (char) (chars[28] ^ 8);
            chars[59] = (char) (chars[42] ^ 7);
            chars[7] = (char) (chars[20] ^ 0x19);
            chars[10] = (char) (chars[69] ^ 0x22);
            chars[50] = (char) (chars[16] ^ 0x1f);
            // Interned and thrown, so a missing payment stops the view from being shown rather
            // than rendering an empty screen.
            throw new IllegalStateException(new String(chars).intern());
        }
    }

    /**
     * Decides whether the sender card's balance may be shown and, if so, starts an asynchronous
     * refresh. Every path that returns without starting a refresh sets cardBalance to null and
     * balanceVisible to false, so setView never passes on an earlier amount.
     */
    private void refreshCardBalance() {
        // The session type is checked on every call rather than cached, so a change of session
        // between calls is seen.
        final SessionService sessionService = ServiceLocator.get3(SessionService.class);

        // Two gates must both pass: a medium session and the request gate's permission. If either
        // fails, the else branch at the end hides the balance without any database or network
        // access.
        if (sessionService.isMediumSession()
                && requestGate.isBalanceRequestPossible()) {
            if (this.cardToCardPayment != null
                    && this.cardToCardPayment.getSenderCardInfo().getIssuerCardId() != null) {
                // The sender card is looked up locally by its issuer card id. Its profile decides
                // whether the balance may be shown, and the card object itself is what the
                // repository fetches for.
                final RestCard sourceCard = ServiceLocator.get3(DatabaseService.class)
                        .getDatabaseConfig()
                        .getCardsDao()
                        .findByNumber(this.cardToCardPayment.getSenderCardInfo().getIssuerCardId());
                // A card without a profile is treated like a missing card: an error is logged and
                // the balance is hidden.
                if (sourceCard != null && sourceCard.getCardProfile() != null) {
                    // The card profile can forbid showing the balance. In that case the lookup
                    // ends here and no request is sent.
                    if (!sourceCard.getCardProfile().isDisplayBalance()) {
                        this.balanceVisible = false;
                        this.cardBalance = null;
                        return;
                    }
                    // Visibility is set before the asynchronous result arrives.
                    // BalanceCallback.onError resets it to false if the fetch fails or returns
                    // nothing.
                    this.balanceVisible = true;
                    final CardBalanceRepository repository
                            = ServiceLocator.get3(CardBalanceRepository.class);

                    // The callback holds this view model and writes the result back through the
                    // static setters, so the result lands on this instance even if it arrives
                    // after setView.
                    repository.fetchCard(sourceCard,
                            new BalanceCallback(this));
                } else {
                    // Assembles a 66-char log message by chained XOR, in the same way as the
                    // exception messages elsewhere in this class.
                    char[] chars = new char[66];
                    chars[37] = (char) (0x5228 ^ 0x527a);
                    chars[5] = (char) (chars[37] ^ 0x1f);
                    chars[2] = (char) (chars[5] ^ 0x28);
                    chars[55] = (char) (chars[2] ^ 0xa);
                    chars[54] = (char) (chars[55] ^ 0xc);
                    chars[50] = (char) (chars[2] ^ 0x35);
                    chars[12] = (char) (chars[5] ^ 0x23);
                    chars[19] = (char) (chars[5] ^ 0x28);
                    chars[3] = (char) (chars[54] ^ 0xd);
                    chars[42] = (char) (chars[37] ^ 0x33);
                    chars[10] = (char) (chars[2] ^ 0x26);
                    chars[8] = (char) (chars[12] ^ 0xb);
                    chars[9] = (char) (chars[54] ^ 0x1a);
                    chars[27] = (char) (chars[8] ^ 0x45);
                    chars[0] = (char) (chars[3] ^ 0x35);
                    chars[60] = (char) (chars[8] ^ 8);
                    chars[49] = (char) (chars[42] ^ 0x41);
                    chars[52] = (char) (chars[60] ^ 0x3d);
                    chars[14] = (char) (chars[37] ^ 0x3b);
                    chars[16] = (char) (chars[50] ^ 0x3d);
                    chars[29] = (char) (chars[54] ^ 0xc);
                    chars[25] = (char) (chars[52] ^ 0x3c);
                    chars[45] = (char) (chars[37] ^ 0x72);
                    chars[43] = (char) (chars[9] ^ 0xb);
                    chars[44] = (char) (chars[3] ^ 0xa);
                    chars[26] = (char) (chars[29] ^ 0x32);
                    chars[47] = (char) (chars[42] ^ 0xe);
                    chars[18] = (char) (chars[0] ^ 0x32);
                    chars[39] = (char) (chars[54] ^ 0x10);
                    chars[22] = (char) (chars[50] ^ 0x3f);
                    chars[15] = (char) (chars[50] ^ 0x22);
                    chars[11] = (char) (chars[54] ^ 0xc);
                    chars[30] = (char) (chars[9] ^ 0x59);
                    chars[31] = (char) (chars[25] ^ 0);
                    chars[4] = (char) (chars[31] ^ 8);
                    chars[13] = (char) (chars[54] ^ 5);
                    chars[33] = (char) (chars[22] ^ 0xc);
                    chars[65] = (char) (chars[39] ^ 0x1d);
                    chars[53] = (char) (chars[22] ^ 0x4f);
                    chars[46] = (char) (chars[13] ^ 0);
                    chars[41] = (char) (chars[53] ^ 0x63);
                    chars[59] = (char) (chars[37] ^ 0x20);
                    chars[23] = (char) (chars[0] ^ 0x3f);
                    chars[38] = (char) (chars[41] ^ 0x26);
                    chars[61] = (char) (chars[11] ^ 0xe);
                    chars[17] = (char) (chars[18] ^ 0x3f);
                    chars[58] = (char) (chars[25] ^ 5);
                    chars[63] = (char) (chars[19] ^ 0xc);
                    chars[20] = (char) (chars[9] ^ 0xe);
                    chars[36] = (char) (chars[27] ^ 0);
                    chars[28] = (char) (chars[18] ^ 0x27);
                    chars[24] = (char) (chars[28] ^ 0x2b);
                    chars[35] = (char) (chars[0] ^ 0x37);
                    chars[51] = (char) (chars[49] ^ 0x12);
                    chars[40] = (char) (chars[36] ^ 0x54);
                    chars[48] = (char) (chars[27] ^ 0x52);
                    chars[21] = (char) (chars[60] ^ 0x20);
                    chars[1] = (char) (chars[58] ^ 0x3a);
                    chars[6] = (char) (chars[17] ^ 0x39);
                    chars[56] = (char) (chars[50] ^ 0x3e);
                    chars[32] = (char) (chars[28] ^ 0x21);
                    chars[34] = (char) (chars[48] ^ 0x13);
                    chars[62] = (char) (chars[59] ^ 6);
                    chars[57] = (char) (chars[3] ^ 8);
                    chars[64] = (char) (chars[41] ^ 0x2c);
                    chars[7] = (char) (chars[26] ^ 0x33);
                    // Only logged, not thrown: a missing local card is tolerated and simply leaves
                    // the balance hidden.
                    AppLogger.error(new String(chars).intern());
                    this.balanceVisible = false;
                    this.cardBalance = null;
                }
            } else {
                // Reached when the payment or its issuer card id is null. It builds a 69-char
                // message by the same XOR chaining and throws.
                char[] chars = new char[69];
                chars[10] = (char) (0x1e6d ^ 0x1e2e);
                chars[19] = (char) (chars[10] ^ 0x26);
                chars[8] = (char) (chars[10] ^ 0x26);
                chars[32] = (char) (chars[10] ^ 0x2a);
                chars[28] = (char) (chars[10] ^ 0x20);
                chars[56] = (char) (chars[19] ^ 1);
                chars[16] = (char) (chars[56] ^ 9);
                chars[40] = (char) (chars[8] ^ 0x45);
                chars[44] = (char) (chars[28] ^ 0xb);
                chars[54] = (char) (chars[32] ^ 0x1b);
                chars[1] = (char) (chars[32] ^ 0x3a);
                chars[21] = (char) (chars[56] ^ 0x29);
                chars[5] = (char) (chars[21] ^ 0);
                chars[67] = (char) (chars[44] ^ 0x48);
                chars[34] = (char) (chars[19] ^ 8);
                chars[26] = (char) (chars[56] ^ 0x39);
                chars[58] = (char) (chars[28] ^ 0x17);
                chars[38] = (char) (chars[58] ^ 0x1b);
                chars[18] = (char) (chars[67] ^ 0x49);
                chars[13] = (char) (chars[58] ^ 0x12);
                chars[48] = (char) (chars[18] ^ 0x49);
                chars[3] = (char) (chars[44] ^ 6);
                chars[43] = (char) (chars[8] ^ 0x11);
                chars[55] = (char) (chars[58] ^ 0x54);
                chars[41] = (char) (chars[18] ^ 0x1e);
                chars[59] = (char) (chars[21] ^ 0x2c);
                chars[9] = (char) (chars[43] ^ 0xd);
                chars[35] = (char) (chars[10] ^ 0x22);
                chars[57] = (char) (chars[32] ^ 8);
                chars[61] = (char) (chars[55] ^ 0x42);
                chars[12] = (char) (chars[5] ^ 0x23);
                chars[23] = (char) (chars[12] ^ 0xa);
                chars[25] = (char) (chars[16] ^ 1);
                chars[29] = (char) (chars[34] ^ 2);
                chars[66] = (char) (chars[38] ^ 0xa);
                chars[51] = (char) (chars[28] ^ 0xd);
                chars[47] = (char) (chars[23] ^ 0x10);
                chars[46] = (char) (chars[40] ^ 0x55);
                chars[17] = (char) (chars[28] ^ 0x35);
                chars[2] = (char) (chars[51] ^ 0xb);
                chars[52] = (char) (chars[29] ^ 0xb);
                chars[15] = (char) (chars[12] ^ 0x1c);
                chars[53] = (char) (chars[55] ^ 0x45);
                chars[39] = (char) (chars[43] ^ 0x1a);
                chars[45] = (char) (chars[48] ^ 0x4f);
                chars[65] = (char) (chars[32] ^ 5);
                chars[33] = (char) (chars[61] ^ 0x10);
                chars[30] = (char) (chars[10] ^ 0x2d);
                chars[22] = (char) (chars[17] ^ 0x39);
                chars[20] = (char) (chars[9] ^ 0xe);
                chars[37] = (char) (chars[25] ^ 5);
                chars[42] = (char) (chars[10] ^ 0x2a);
                chars[60] = (char) (chars[61] ^ 0x42);
                chars[36] = (char) (chars[23] ^ 0x10);
                chars[7] = (char) (chars[45] ^ 1);
                chars[24] = (char) (chars[26] ^ 0x38);
                chars[27] = (char) (chars[36] ^ 0x54);
                chars[14] = (char) (chars[51] ^ 7);
                chars[68] = (char) (chars[26] ^ 0x62);
                chars[4] = (char) (chars[33] ^ 0x16);
                chars[63] = (char) (chars[21] ^ 0x23);
                chars[62] = (char) (chars[3] ^ 0x1b);
                chars[0] = (char) (chars[67] ^ 0x7b);
                chars[31] = (char) (chars[48] ^ 0x46);
                chars[64] = (char) (chars[3] ^ 0xa);
                chars[6] = (char) (chars[2] ^ 0xa);
                chars[11] = (char) (chars[67] ^ 0x4f);
                chars[49] = (char) (chars[55] ^ 0x53);
                chars[50] = (char) (chars[55] ^ 0x45);
                throw new IllegalStateException(new String(chars).intern());
            }
        } else {
            // This path covers a session that is not medium or a gate that refuses the request.
            // The previous amount is cleared so that setView cannot show a stale balance.
            this.balanceVisible = false;
            this.cardBalance = null;
        }
    }

    /**
     * Returns the cached URL when there is one, without looking at the argument. Otherwise it
     * reads the card design URL of the card whose number equals the given id. A null id or an
     * unknown card yields null and leaves the cache empty.
     */
    private String loadCardDesignUrl(final String senderIssuerCardId) {

        if (cardDesignUrl == null && senderIssuerCardId != null) {
            final DatabaseService dbSvc = ServiceLocator.get3(DatabaseService.class);
            final RestCard card = dbSvc.getDatabaseConfig().getCardsDao()
                    .findByNumber(senderIssuerCardId);
            // The card's URL is cached even if it is null, and in that case the lookup is repeated
            // on the next call.
            if (card != null) {
                cardDesignUrl = card.getCardDesignUrl();
            }
        }
        return cardDesignUrl;
    }

    /**
     * The view is the listener of the confirmation result, looked up on each call.
     */
    public CardTransferCallback getListener() {
        return requireView();
    }

    /**
     * Shortcut that confirms with a PaymentCallbackAdapter wrapping this view model as the
     * response listener.
     */
    public void confirm(final Context context) {
        confirmPayment(context, new PaymentCallbackAdapter(this));
    }

    /**
     * Sends the confirmation for the restored payment. The order of checks is: no payment throws,
     * no signature reports onError with the payment id and returns, otherwise the view gets
     * onStart and the request is enqueued.
     */
    public void confirmPayment(final Context context,
            final EventSink2 onConfirmResponseListener
    ) {
        if (cardToCardPayment != null) {
            // Without a signature no network call is made. The view learns which payment failed
            // through its id.
            if (scaSignature == null) {
                requireView().onError(cardToCardPayment.getPaymentId());
                return;
            }

            // onStart is called before the request is enqueued, so any progress state on the view
            // is already set when the callback runs.
            requireView().onStart();
            // The id is captured now and handed to the callback. The callback then refers to the
            // payment that was sent, even if the field changes while the call is in flight.
            final String paymentId = cardToCardPayment.getPaymentId();

            // enqueue runs the request asynchronously. SendMoneyConfirmCallback receives this view
            // model, the context, the listener and the captured id to handle the response.
            CardApi.confirmSendMoney(cardToCardPayment.getPaymentId(), scaSignature)
                    .enqueue(new SendMoneyConfirmCallback(this,context,onConfirmResponseListener,paymentId));
        } else {
            // Builds a 30-char exception message by chained XOR and throws it when no payment was
            // restored.
            char[] chars = new char[30];
            chars[17] = (char) (0xffffcec0 ^ 0xffffcea1);
            chars[7] = (char) (chars[17] ^ 0x41);
            chars[0] = (char) (chars[7] ^ 0x70);
            chars[20] = (char) (chars[0] ^ 0x70);
            chars[25] = (char) (chars[17] ^ 4);
            chars[29] = (char) (chars[25] ^ 0x1c);
            chars[23] = (char) (chars[25] ^ 0);
            chars[14] = (char) (chars[29] ^ 0x1d);
            chars[13] = (char) (chars[17] ^ 0x13);
            chars[10] = (char) (chars[23] ^ 0x45);
            chars[15] = (char) (chars[25] ^ 0x45);
            chars[11] = (char) (chars[13] ^ 0x31);
            chars[3] = (char) (chars[23] ^ 8);
            chars[4] = (char) (chars[23] ^ 0);
            chars[21] = (char) (chars[10] ^ 0x41);
            chars[22] = (char) (chars[13] ^ 0);
            chars[9] = (char) (chars[29] ^ 0x16);
            chars[27] = (char) (chars[7] ^ 0x50);
            chars[12] = (char) (chars[23] ^ 4);
            chars[16] = (char) (chars[27] ^ 0x14);
            chars[6] = (char) (chars[29] ^ 0xd);
            chars[5] = (char) (chars[4] ^ 0xb);
            chars[24] = (char) (chars[14] ^ 0x44);
            chars[26] = (char) (chars[6] ^ 0x19);
            chars[28] = (char) (chars[9] ^ 0x1b);
            chars[19] = (char) (chars[28] ^ 0x15);
            chars[8] = (char) (chars[26] ^ 0x19);
            chars[2] = (char) (chars[13] ^ 0xb);
            chars[1] = (char) (chars[24] ^ 0x41);
            chars[18] = (char) (chars[9] ^ 0x1b);
            throw new IllegalStateException(new String(chars).intern());
        }
    }

    /**
     * Resolves the display name of the sender card. It returns null when the payment has no issuer
     * card id or when no local card matches it. It reads the transfer passed in, not the field.
     */
    private String loadCardName(final P2PCardToCardPayment transfer) {
        final String senderCardId = transfer.getSenderCardInfo()
                .getIssuerCardId();
        RestCard card = null;
        if (senderCardId != null) {
            final DatabaseService dbSvc = ServiceLocator.get3(DatabaseService.class);
            card = dbSvc.getDatabaseConfig().getCardsDao()
                    .findByNumber(senderCardId);
        }
        return card != null ? card.getName() : null;
    }

    /**
     * Must be called before confirmPayment. It writes the same field as the static
     * assignScaSignature.
     */
    public void setScaSignature(final String scaSignature) {
        this.scaSignature = scaSignature;
    }

    /**
     * Hands the payment id to the view through setTag and throws when no payment is set. This
     * method itself sends nothing to the network.
     */
    public void cancel() {
        if (cardToCardPayment != null) {
            this.requireView().setTag(cardToCardPayment.getPaymentId());
        } else {
            // Builds a 30-char message by chained XOR for the exception thrown when cancel runs
            // without a payment.
            char[] chars = new char[30];
            chars[2] = (char) (0x3fe9 ^ 0x3f90);
            chars[21] = (char) (chars[2] ^ 0x18);
            chars[12] = (char) (chars[21] ^ 0);
            chars[26] = (char) (chars[12] ^ 0xc);
            chars[27] = (char) (chars[12] ^ 0x11);
            chars[15] = (char) (chars[27] ^ 0x50);
            chars[8] = (char) (chars[21] ^ 0x15);
            chars[23] = (char) (chars[21] ^ 4);
            chars[14] = (char) (chars[15] ^ 0x44);
            chars[6] = (char) (chars[14] ^ 0x10);
            chars[19] = (char) (chars[8] ^ 0x15);
            chars[5] = (char) (chars[23] ^ 0xb);
            chars[17] = (char) (chars[8] ^ 0x15);
            chars[20] = (char) (chars[5] ^ 0x4e);
            chars[3] = (char) (chars[15] ^ 0x4d);
            chars[10] = (char) (chars[8] ^ 0x54);
            chars[4] = (char) (chars[8] ^ 0x11);
            chars[28] = (char) (chars[12] ^ 0x15);
            chars[22] = (char) (chars[4] ^ 0x17);
            chars[25] = (char) (chars[10] ^ 0x45);
            chars[29] = (char) (chars[6] ^ 0xd);
            chars[16] = (char) (chars[29] ^ 0x1d);
            chars[11] = (char) (chars[8] ^ 0x37);
            chars[1] = (char) (chars[27] ^ 0x11);
            chars[7] = (char) (chars[29] ^ 0x59);
            chars[0] = (char) (chars[22] ^ 0x22);
            chars[18] = (char) (chars[11] ^ 0x37);
            chars[9] = (char) (chars[21] ^ 0xe);
            chars[13] = (char) (chars[21] ^ 0x13);
            chars[24] = (char) (chars[19] ^ 0x41);
            throw new IllegalStateException(new String(chars).intern());
        }
    }

    /**
     * Returns the title of the card info mapped from the sender card. It yields null when there is
     * no payment, no issuer card id, no local card, or when the mapper returns null. Unlike the
     * actions above, it does not throw without a payment.
     */
    public String getCardMask() {
        if (cardToCardPayment == null) {
            return null;
        }
        final String senderCardId = cardToCardPayment.getSenderCardInfo()
                .getIssuerCardId();
        final RestCard card;
        if (senderCardId == null) {
            card = null;
        }
        else {
            final DatabaseService dbSvc
                    = ServiceLocator.get3(DatabaseService.class);
            card = dbSvc.getDatabaseConfig().getCardsDao()
                    .findByNumber(senderCardId);
        }

        if (card != null) {
            // CardTransactionMapper produces the card info, and only its title is used as the mask
            // text.
            final CardMaskInfo info = CardTransactionMapper.toCardInfo(card);
            return info != null ? info.getTitle() : null;
        }
        else {
            return null;
        }
    }

    /**
     * Package-private static accessors over the private fields, open to other classes in package
     * solretia.
     */
    static CardBalance getCardBalance(SendMoneyConfirmViewModel sendMoneyConfirmViewModel) {
        return sendMoneyConfirmViewModel.cardBalance;
    }

    /**
     * Lets other classes in the package resolve a card name for any transfer through the private
     * loadCardName.
     */
    static String getCardName(SendMoneyConfirmViewModel sendMoneyConfirmViewModel, P2PCardToCardPayment cardToCardPayment) {
        return sendMoneyConfirmViewModel.loadCardName(cardToCardPayment);
    }

    /**
     * Used by BalanceCallback to store the chosen balance or to clear it. Storing here does not
     * notify the view.
     */
    static void setCardBalance(SendMoneyConfirmViewModel sendMoneyConfirmViewModel, CardBalance cardBalance) {
        sendMoneyConfirmViewModel.cardBalance = cardBalance;
    }

    /**
     * Writes the same field as setScaSignature, for callers that only hold a reference in static
     * context.
     */
    static void assignScaSignature(SendMoneyConfirmViewModel sendMoneyConfirmViewModel, String scaSignature) {
        sendMoneyConfirmViewModel.scaSignature = scaSignature;
    }

    /**
     * Used by BalanceCallback.onError to hide the balance after a failed fetch.
     */
    static void setBalanceVisible(SendMoneyConfirmViewModel sendMoneyConfirmViewModel, boolean balanceVisible) {
        sendMoneyConfirmViewModel.balanceVisible = balanceVisible;
    }

    /**
     * Builds a 59-char array from the seed. The first character is the low 16 bits of 0xc80 XOR
     * seed, and every other character is chained from it by fixed XORs. Because each character
     * depends on the seed, the seed expression at the call site is part of the key text.
     */
    private static char[] decodeArgKeyA(int seed) {
        char[] chars = new char[0x3b];
        // The cast to char keeps only the low 16 bits of the int XOR, so seeds that differ only in
        // their upper bits give the same result.
        chars[0x2d] = (char) (0xc80 ^ seed);
        chars[0x14] = (char) (chars[0x2d] ^ 0x1d);
        chars[0x36] = (char) (chars[0x2d] ^ 0xf);
        chars[0x35] = (char) (chars[0x36] ^ 0xb);
        chars[0x26] = (char) (chars[0x35] ^ 0x15);
        chars[0x37] = (char) (chars[0x2d] ^ 0x14);
        chars[0x24] = (char) (chars[0x14] ^ 0x4);
        chars[0x18] = (char) (chars[0x2d] ^ 0x3c);
        chars[0x17] = (char) (chars[0x18] ^ 0x9);
        chars[0x8] = (char) (chars[0x17] ^ 0x1c);
        chars[0x12] = (char) (chars[0x14] ^ 0x28);
        chars[0x10] = (char) (chars[0x2d] ^ 0x6);
        chars[0xa] = (char) (chars[0x14] ^ 0x22);
        chars[0x0] = (char) (chars[0x24] ^ 0x1a);
        chars[0x7] = (char) (chars[0x37] ^ 0x21);
        chars[0x39] = (char) (chars[0x18] ^ 0x38);
        chars[0x2f] = (char) (chars[0x39] ^ 0x4);
        chars[0x1e] = (char) (chars[0x37] ^ 0x17);
        chars[0xb] = (char) (chars[0x0] ^ 0x3d);
        chars[0x20] = (char) (chars[0x39] ^ 0x6);
        chars[0xd] = (char) (chars[0xa] ^ 0x6);
        chars[0x1d] = (char) (chars[0x35] ^ 0xb);
        chars[0x3a] = (char) (chars[0x8] ^ 0x38);
        chars[0x19] = (char) (chars[0x3a] ^ 0x6f);
        chars[0x27] = (char) (chars[0x1e] ^ 0x11);
        chars[0x16] = (char) (chars[0x12] ^ 0x1);
        chars[0x30] = (char) (chars[0xb] ^ 0x2f);
        chars[0x28] = (char) (chars[0x20] ^ 0x1e);
        chars[0xf] = (char) (chars[0x37] ^ 0x29);
        chars[0x15] = (char) (chars[0x17] ^ 0xa);
        chars[0x11] = (char) (chars[0x1e] ^ 0x3a);
        chars[0x31] = (char) (chars[0x2d] ^ 0x9);
        chars[0x21] = (char) (chars[0x18] ^ 0x25);
        chars[0x1] = (char) (chars[0xb] ^ 0xb);
        chars[0x34] = (char) (chars[0x12] ^ 0x2b);
        chars[0x32] = (char) (chars[0x36] ^ 0x12);
        chars[0x23] = (char) (chars[0x32] ^ 0x1);
        chars[0x1b] = (char) (chars[0x8] ^ 0x2b);
        chars[0x22] = (char) (chars[0x12] ^ 0x24);
        chars[0xc] = (char) (chars[0x36] ^ 0x39);
        chars[0x2c] = (char) (chars[0x2d] ^ 0x62);
        chars[0x2a] = (char) (chars[0x1e] ^ 0xc);
        chars[0x9] = (char) (chars[0x30] ^ 0x2);
        chars[0x29] = (char) (chars[0x11] ^ 0x2c);
        chars[0x5] = (char) (chars[0x30] ^ 0x2e);
        chars[0x2e] = (char) (chars[0x26] ^ 0x1e);
        chars[0x3] = (char) (chars[0x12] ^ 0x1);
        chars[0x6] = (char) (chars[0x35] ^ 0x3a);
        chars[0x33] = (char) (chars[0x34] ^ 0xb);
        chars[0x38] = (char) (chars[0x3] ^ 0x25);
        chars[0x2] = (char) (chars[0x3a] ^ 0x2f);
        chars[0x25] = (char) (chars[0x11] ^ 0x33);
        chars[0xe] = (char) (chars[0x2] ^ 0x1c);
        chars[0x2b] = (char) (chars[0x2e] ^ 0xf);
        chars[0x13] = (char) (chars[0x3] ^ 0x13);
        chars[0x4] = (char) (chars[0x12] ^ 0x28);
        chars[0x1c] = (char) (chars[0x33] ^ 0x2);
        chars[0x1a] = (char) (chars[0x2e] ^ 0x1e);
        chars[0x1f] = (char) (chars[0x11] ^ 0x2c);
        return chars;
    }

    /**
     * Exposes the transfer status service to package classes. Within this class the field is not
     * used directly.
     */
    static SendMoneyQueryMoneyTransferStatusService getTransferStatusService(SendMoneyConfirmViewModel sendMoneyConfirmViewModel) {
        return sendMoneyConfirmViewModel.transferStatusService;
    }

    /**
     * An instance method producing a 59-char key array in the same way as decodeArgKeyA.
     * restoreState uses it to read the process entry, so its output with its call-site seed must
     * match that of decodeArgKeyC.
     */
    private char[] decodeArgKeyB(int seed) {
        char[] chars = new char[0x3b];
        chars[0x28] = (char) (0x2fd2 ^ seed);
        chars[0x35] = (char) (chars[0x28] ^ 0x1f);
        chars[0x14] = (char) (chars[0x35] ^ 0x1e);
        chars[0x15] = (char) (chars[0x14] ^ 0x22);
        chars[0x31] = (char) (chars[0x15] ^ 0x20);
        chars[0xa] = (char) (chars[0x35] ^ 0x3c);
        chars[0x3] = (char) (chars[0x35] ^ 0x37);
        chars[0x30] = (char) (chars[0x35] ^ 0x1);
        chars[0x22] = (char) (chars[0x15] ^ 0x2e);
        chars[0x17] = (char) (chars[0x35] ^ 0x36);
        chars[0x19] = (char) (chars[0x15] ^ 0x41);
        chars[0xf] = (char) (chars[0x3] ^ 0x9);
        chars[0x1d] = (char) (chars[0x3] ^ 0x3b);
        chars[0x1e] = (char) (chars[0xa] ^ 0x3c);
        chars[0x39] = (char) (chars[0x1e] ^ 0x7);
        chars[0x1b] = (char) (chars[0x35] ^ 0x1);
        chars[0x5] = (char) (chars[0x15] ^ 0x0);
        chars[0xd] = (char) (chars[0x1e] ^ 0x3a);
        chars[0x7] = (char) (chars[0x31] ^ 0x2a);
        chars[0x27] = (char) (chars[0x1e] ^ 0x11);
        chars[0x18] = (char) (chars[0xd] ^ 0x5);
        chars[0x29] = (char) (chars[0x39] ^ 0x11);
        chars[0x2e] = (char) (chars[0x17] ^ 0x3a);
        chars[0x37] = (char) (chars[0x30] ^ 0x16);
        chars[0x11] = (char) (chars[0x28] ^ 0x25);
        chars[0x21] = (char) (chars[0xa] ^ 0x26);
        chars[0x2a] = (char) (chars[0xa] ^ 0x30);
        chars[0xe] = (char) (chars[0x18] ^ 0x1e);
        chars[0x24] = (char) (chars[0x7] ^ 0x2c);
        chars[0x2f] = (char) (chars[0x5] ^ 0x3f);
        chars[0x34] = (char) (chars[0x7] ^ 0x36);
        chars[0xb] = (char) (chars[0x15] ^ 0x1);
        chars[0x16] = (char) (chars[0x5] ^ 0xb);
        chars[0x1] = (char) (chars[0x27] ^ 0x27);
        chars[0x23] = (char) (chars[0x3] ^ 0x28);
        chars[0x25] = (char) (chars[0xb] ^ 0x34);
        chars[0x2c] = (char) (chars[0x30] ^ 0x60);
        chars[0x3a] = (char) (chars[0x35] ^ 0x12);
        chars[0x2] = (char) (chars[0xb] ^ 0x0);
        chars[0x36] = (char) (chars[0x3a] ^ 0x1e);
        chars[0x6] = (char) (chars[0x19] ^ 0x40);
        chars[0x1c] = (char) (chars[0x14] ^ 0xa);
        chars[0x13] = (char) (chars[0x24] ^ 0x3e);
        chars[0x33] = (char) (chars[0x13] ^ 0x32);
        chars[0x1a] = (char) (chars[0x31] ^ 0xe);
        chars[0x4] = (char) (chars[0x14] ^ 0x0);
        chars[0x8] = (char) (chars[0x1b] ^ 0x2b);
        chars[0x0] = (char) (chars[0x33] ^ 0x16);
        chars[0x20] = (char) (chars[0x19] ^ 0x7c);
        chars[0x2b] = (char) (chars[0x19] ^ 0x7e);
        chars[0x2d] = (char) (chars[0x1a] ^ 0x11);
        chars[0xc] = (char) (chars[0x5] ^ 0x9);
        chars[0x38] = (char) (chars[0xa] ^ 0x2e);
        chars[0x1f] = (char) (chars[0x17] ^ 0x20);
        chars[0x26] = (char) (chars[0x28] ^ 0xd);
        chars[0x32] = (char) (chars[0x1f] ^ 0x6);
        chars[0x12] = (char) (chars[0xb] ^ 0xb);
        chars[0x9] = (char) (chars[0x5] ^ 0x2c);
        chars[0x10] = (char) (chars[0x37] ^ 0x12);
        return chars;
    }

    /**
     * Read by BalanceCallback to find the payment's currency when picking a balance.
     */
    static P2PCardToCardPayment getCardToCardPayment(SendMoneyConfirmViewModel sendMoneyConfirmViewModel) {
        return sendMoneyConfirmViewModel.cardToCardPayment;
    }

    /**
     * A static variant used by createArguments to build the key under which the payment process is
     * stored. It fills a 59-char array by XOR chaining from the seed.
     */
    private static char[] decodeArgKeyC(int seed) {
        char[] chars = new char[0x3b];
        chars[0x34] = (char) (0xffff81d7 ^ seed);
        chars[0x1a] = (char) (chars[0x34] ^ 0x12);
        chars[0x20] = (char) (chars[0x34] ^ 0x1);
        chars[0x22] = (char) (chars[0x1a] ^ 0x0);
        chars[0x31] = (char) (chars[0x22] ^ 0xe);
        chars[0x26] = (char) (chars[0x22] ^ 0x0);
        chars[0x2b] = (char) (chars[0x31] ^ 0x1f);
        chars[0x5] = (char) (chars[0x2b] ^ 0x3f);
        chars[0x2a] = (char) (chars[0x31] ^ 0x10);
        chars[0x6] = (char) (chars[0x31] ^ 0x21);
        chars[0x19] = (char) (chars[0x31] ^ 0x61);
        chars[0x1c] = (char) (chars[0x22] ^ 0x6);
        chars[0x1f] = (char) (chars[0x2a] ^ 0x1a);
        chars[0x39] = (char) (chars[0x22] ^ 0x15);
        chars[0x17] = (char) (chars[0x19] ^ 0x4b);
        chars[0x7] = (char) (chars[0x2b] ^ 0x35);
        chars[0x1d] = (char) (chars[0x26] ^ 0x1e);
        chars[0xf] = (char) (chars[0x1a] ^ 0x2c);
        chars[0x1] = (char) (chars[0x17] ^ 0x0);
        chars[0x2e] = (char) (chars[0x7] ^ 0x3a);
        chars[0x14] = (char) (chars[0x1a] ^ 0xc);
        chars[0x24] = (char) (chars[0x17] ^ 0x2c);
        chars[0xd] = (char) (chars[0x2b] ^ 0x39);
        chars[0x9] = (char) (chars[0x34] ^ 0x10);
        chars[0x33] = (char) (chars[0x20] ^ 0x17);
        chars[0x18] = (char) (chars[0x5] ^ 0x3);
        chars[0xb] = (char) (chars[0x26] ^ 0x2f);
        chars[0x0] = (char) (chars[0x7] ^ 0x36);
        chars[0x38] = (char) (chars[0x18] ^ 0x2d);
        chars[0x10] = (char) (chars[0x26] ^ 0x17);
        chars[0x29] = (char) (chars[0x22] ^ 0x4);
        chars[0x25] = (char) (chars[0x7] ^ 0x3f);
        chars[0x1b] = (char) (chars[0x26] ^ 0x13);
        chars[0x13] = (char) (chars[0x10] ^ 0x21);
        chars[0x11] = (char) (chars[0x1a] ^ 0x28);
        chars[0x21] = (char) (chars[0x1f] ^ 0xc);
        chars[0x30] = (char) (chars[0x14] ^ 0x1f);
        chars[0x27] = (char) (chars[0x29] ^ 0x7);
        chars[0x15] = (char) (chars[0x1c] ^ 0x28);
        chars[0x36] = (char) (chars[0x14] ^ 0x12);
        chars[0x3] = (char) (chars[0x26] ^ 0x25);
        chars[0xe] = (char) (chars[0x33] ^ 0x37);
        chars[0xc] = (char) (chars[0xb] ^ 0x8);
        chars[0x2] = (char) (chars[0xc] ^ 0x8);
        chars[0x32] = (char) (chars[0x21] ^ 0xa);
        chars[0x2d] = (char) (chars[0x1b] ^ 0x2);
        chars[0xa] = (char) (chars[0x3] ^ 0xb);
        chars[0x12] = (char) (chars[0x31] ^ 0x2a);
        chars[0x28] = (char) (chars[0x13] ^ 0x3b);
        chars[0x35] = (char) (chars[0x29] ^ 0x16);
        chars[0x3a] = (char) (chars[0x9] ^ 0x2);
        chars[0x23] = (char) (chars[0x3a] ^ 0xd);
        chars[0x2f] = (char) (chars[0x28] ^ 0x1c);
        chars[0x1e] = (char) (chars[0x11] ^ 0x3a);
        chars[0x37] = (char) (chars[0x1c] ^ 0x3);
        chars[0x4] = (char) (chars[0x20] ^ 0x1f);
        chars[0x8] = (char) (chars[0x3] ^ 0x1d);
        chars[0x2c] = (char) (chars[0x36] ^ 0x6d);
        chars[0x16] = (char) (chars[0xe] ^ 0x16);
        return chars;
    }

    /**
     * Returns the process restored from the arguments, or null if restoreState has not run or
     * found no entry.
     */
    static P2PPaymentProcess getPaymentProcess(SendMoneyConfirmViewModel sendMoneyConfirmViewModel) {
        return sendMoneyConfirmViewModel.paymentProcess;
    }

    /**
     * Builds the 59-char key under which restoreState reads the card-to-card payment. Its output
     * must equal that of decodeArgKeyA with its seed, or the payment will not be restored.
     */
    private char[] decodeArgKeyD(int seed) {
        char[] chars = new char[0x3b];
        chars[0x18] = (char) (0x2014 ^ seed);
        chars[0x11] = (char) (chars[0x18] ^ 0x5);
        chars[0x1] = (char) (chars[0x11] ^ 0xc);
        chars[0x1e] = (char) (chars[0x1] ^ 0x36);
        chars[0x16] = (char) (chars[0x1e] ^ 0x37);
        chars[0x8] = (char) (chars[0x16] ^ 0x1d);
        chars[0x4] = (char) (chars[0x8] ^ 0x34);
        chars[0x1c] = (char) (chars[0x1] ^ 0x22);
        chars[0x1d] = (char) (chars[0x11] ^ 0x36);
        chars[0x9] = (char) (chars[0x11] ^ 0x2a);
        chars[0x24] = (char) (chars[0x18] ^ 0x25);
        chars[0x15] = (char) (chars[0x8] ^ 0x16);
        chars[0x26] = (char) (chars[0x16] ^ 0x25);
        chars[0x36] = (char) (chars[0x15] ^ 0x30);
        chars[0x28] = (char) (chars[0x26] ^ 0xd);
        chars[0x1a] = (char) (chars[0x1] ^ 0x24);
        chars[0x0] = (char) (chars[0x15] ^ 0x3c);
        chars[0x19] = (char) (chars[0x24] ^ 0x67);
        chars[0x34] = (char) (chars[0x28] ^ 0x2);
        chars[0x29] = (char) (chars[0x24] ^ 0xc);
        chars[0x14] = (char) (chars[0x18] ^ 0x21);
        chars[0x2f] = (char) (chars[0x1] ^ 0x35);
        chars[0x3a] = (char) (chars[0x8] ^ 0x38);
        chars[0x31] = (char) (chars[0x16] ^ 0x3d);
        chars[0x20] = (char) (chars[0x1c] ^ 0x15);
        chars[0x13] = (char) (chars[0x1c] ^ 0x30);
        chars[0x38] = (char) (chars[0x26] ^ 0x0);
        chars[0x2d] = (char) (chars[0x19] ^ 0x7e);
        chars[0x21] = (char) (chars[0x36] ^ 0x16);
        chars[0x2c] = (char) (chars[0x15] ^ 0x5d);
        chars[0x7] = (char) (chars[0x1] ^ 0x0);
        chars[0x2a] = (char) (chars[0x1d] ^ 0x0);
        chars[0x5] = (char) (chars[0x15] ^ 0x0);
        chars[0x10] = (char) (chars[0x1] ^ 0x33);
        chars[0x12] = (char) (chars[0x2a] ^ 0x3a);
        chars[0x25] = (char) (chars[0x1d] ^ 0x5);
        chars[0x30] = (char) (chars[0x1e] ^ 0x12);
        chars[0x3] = (char) (chars[0x0] ^ 0x37);
        chars[0x22] = (char) (chars[0x1e] ^ 0x12);
        chars[0x33] = (char) (chars[0x2a] ^ 0x1a);
        chars[0xd] = (char) (chars[0x2f] ^ 0x39);
        chars[0xb] = (char) (chars[0x36] ^ 0x31);
        chars[0x6] = (char) (chars[0x1c] ^ 0x29);
        chars[0x2e] = (char) (chars[0x18] ^ 0x33);
        chars[0xe] = (char) (chars[0x6] ^ 0x1c);
        chars[0xc] = (char) (chars[0x28] ^ 0x2a);
        chars[0x1f] = (char) (chars[0xc] ^ 0x23);
        chars[0x17] = (char) (chars[0x4] ^ 0x28);
        chars[0x2] = (char) (chars[0x9] ^ 0x2d);
        chars[0x39] = (char) (chars[0x1e] ^ 0x7);
        chars[0x2b] = (char) (chars[0x19] ^ 0x7e);
        chars[0xf] = (char) (chars[0x13] ^ 0x1a);
        chars[0x32] = (char) (chars[0x10] ^ 0x1b);
        chars[0x23] = (char) (chars[0x1c] ^ 0xb);
        chars[0x35] = (char) (chars[0x23] ^ 0x18);
        chars[0xa] = (char) (chars[0x7] ^ 0xa);
        chars[0x1b] = (char) (chars[0x3a] ^ 0x13);
        chars[0x37] = (char) (chars[0x1c] ^ 0x3);
        chars[0x27] = (char) (chars[0x31] ^ 0x1b);
        return chars;
    }

    /**
     * Reports whether the balance may be shown. It is true from the moment a fetch starts, even
     * before any amount has arrived.
     */
    static boolean isBalanceVisible(SendMoneyConfirmViewModel sendMoneyConfirmViewModel) {
        return sendMoneyConfirmViewModel.balanceVisible;
    }

    /**
     * Receives the sender card's balances: the one in the payment's currency, or else the first,
     * is kept and shown. Without a balance the view is told to hide it.
     */
    static final class BalanceCallback extends RemoteCallback<CardBalance> {
        private final SendMoneyConfirmViewModel outer;

        BalanceCallback(final SendMoneyConfirmViewModel outer) {
            this.outer = outer;
        }

        /**
         * Example: with balances in EUR and USD and a payment in usd, equalsIgnoreCase picks the
         * USD entry. With only EUR and GBP, nothing matches and the first entry, EUR, is kept.
         */
        @Override
        public void onSuccess(final List<CardBalance> payload) {
            // An empty list is handled as a failure, which clears and hides the balance rather
            // than showing nothing with visibility on.
            if (payload.isEmpty()) {
                onError();
                return;
            }
            CardBalance balance = payload.get(0);
            // Read once before the loop. If the payment is null, no candidate matches and the
            // first balance is used.
            P2PCardToCardPayment payment = getCardToCardPayment(outer);
            for (CardBalance candidate : payload) {
                if (payment != null && payment.getCurrencyCode().equalsIgnoreCase(candidate.getCurrency())) {
                    balance = candidate;
                    break;
                }
            }
            // Stored before the view is told, so a later setView shows the same balance that
            // onBalance reports here.
            setCardBalance(outer, balance);
            outer.requireView().onBalance(balance, true);
        }

        /**
         * Loading state is not forwarded. The view shows progress only through the balance
         * arriving or being hidden.
         */
        @Override
        public void onLoadingChanged(final boolean isLoading) {
        }

        /**
         * Clears both the stored balance and its visibility, so later setView calls also hide it,
         * and tells the view right away.
         */
        @Override
        public void onError() {
            setCardBalance(outer, null);
            setBalanceVisible(outer, false);
            outer.requireView().onBalance(null, false);
        }
    }
}
