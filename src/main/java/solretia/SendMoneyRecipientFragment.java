/*
 * Holds a P2P card-to-card payment process for the recipient step and turns the user's submit into
 * an analytics event plus either a saved-recipient template request or a direct transfer. The
 * process arrives serialized in a Bundle made by newArguments and is read back in
 * onViewStateRestored under a key rebuilt at runtime, then pushed to the view in setView.
 * submitTransfer logs the event and picks the path, and sendCardTransfer checks the process and
 * enqueues the request with P2PPaymentCallback. Package-level static accessors let the callbacks
 * reach the status service, the process and the transfer step.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.network.model.P2PCardToCardPaymentRequest;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateCreateRequest;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.SendMoneyQueryMoneyTransferStatusService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.math.BigDecimal;

/**
 * Presenter for P2PPaymentCallback2 views; its own only mutable field is paymentProcess.
 */
public class SendMoneyRecipientFragment extends BasePresenter<P2PPaymentCallback2> {

    private static final String argumentKey = "SendMoneyRecipientDetailsFragment.ARG_SERIALIZABLE_PAYMENT_PROCESS";

    /**
     * Null until restorePaymentProcess finds a process in the arguments; submitTransfer and
     * isRecipientTemplateUsed read it without a null check, so they must run only after a restore
     * has set it.
     */
    private P2PPaymentProcess paymentProcess;
    private final SendMoneyQueryMoneyTransferStatusService sendMoneyStatusService;

    public SendMoneyRecipientFragment() {
        // Looked up once at construction and handed to the callbacks through getStatusService.
        sendMoneyStatusService = ServiceLocator.get3(SendMoneyQueryMoneyTransferStatusService.class);
    }

    /**
     * The key built here must match the one restorePaymentProcess rebuilds; otherwise
     * getSerializable returns null and the process stays unset.
     */
    public static Bundle newArguments(final P2PPaymentProcess paymentProcess) {
        final Bundle args = new Bundle();
        // The seed is a constant int expression that unscrambleConstant XORs into its first
        // character; intern() returns the canonical String instance for that text.
        final char[] sK = unscrambleConstant(1013243168 - -348380356 - 113);
        args.putSerializable(new String(sK).intern(), paymentProcess);
        return args;
    }

    @Override
    public void onViewStateRestored(final Bundle arguments, final Bundle savedInstanceState) {
        super.onViewStateRestored(arguments, savedInstanceState);
        // Reading the process here means a view attached after restore gets it in setView; a view
        // attached earlier gets no onProcessUpdated call from this path.
        restorePaymentProcess(arguments);
    }

    private void restorePaymentProcess(final Bundle arguments) {
        // Null arguments or a missing entry leave any current paymentProcess as it is rather than
        // clearing it.
        if (arguments != null) {
            final char[] sK = unscrambleChars(1360390135 - 639488563 + 124);
            final P2PPaymentProcess deserializedObject = (P2PPaymentProcess) arguments
                    .getSerializable(new String(sK).intern());
            if (deserializedObject != null) {
                // The working process is the result of clone(), not the object held by the Bundle.
                this.paymentProcess = deserializedObject.clone();
            }
        }
    }

    @Override
    public void setView(final P2PPaymentCallback2 view) {
        super.setView(view);
        // Only notifies when a process has been restored; a view set before that receives nothing
        // here.
        if (paymentProcess != null) {
            view.onProcessUpdated(paymentProcess);
        }
    }

    public void submitTransfer(final String recipientName, final String message, final boolean saveRecipient) {
        final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Picked from two fixed strings built below, one per saveRecipient value, and sent as an
        // event parameter.
        final String saveRecipientFlag;
        if (saveRecipient) {
            // The other characters derive from valueChars[0], directly or through one set before;
            // the (char) cast keeps only the low 16 bits of each int XOR.
            char[] valueChars = new char[4];
            valueChars[0] = (char) (0xFFFFE6D7 ^ 0xFFFFE6A3);
            valueChars[3] = (char) (valueChars[0] ^ 0x11);
            valueChars[2] = (char) (valueChars[0] ^ 1);
            valueChars[1] = (char) (valueChars[3] ^ 0x17);
            saveRecipientFlag = new String(valueChars).intern();
        } else {
            // Same scheme with five characters seeded from valueChars[4]; each line reads an
            // element assigned above it, so the order of the lines matters.
            char[] valueChars = new char[5];
            valueChars[4] = (char) (0xE0D ^ 0xE68);
            valueChars[2] = (char) (valueChars[4] ^ 9);
            valueChars[1] = (char) (valueChars[2] ^ 0xD);
            valueChars[0] = (char) (valueChars[4] ^ 3);
            valueChars[3] = (char) (valueChars[1] ^ 0x12);
            saveRecipientFlag = new String(valueChars).intern();
        }
        // The parameter key is built from keyChars[2] by chained XOR; each element is read only
        // after it is assigned, so the lines cannot be reordered freely.
        char[] keyChars = new char[14];
        keyChars[2] = (char) (0x4200 ^ 0x4276);
        keyChars[6] = (char) (keyChars[2] ^ 0x13);
        keyChars[3] = (char) (keyChars[2] ^ 0x13);
        keyChars[1] = (char) (keyChars[2] ^ 0x17);
        keyChars[13] = (char) (keyChars[3] ^ 0x11);
        keyChars[12] = (char) (keyChars[6] ^ 0xB);
        keyChars[7] = (char) (keyChars[6] ^ 6);
        keyChars[11] = (char) (keyChars[7] ^ 6);
        keyChars[5] = (char) (keyChars[6] ^ 0x17);
        keyChars[4] = (char) (keyChars[12] ^ 0x31);
        keyChars[10] = (char) (keyChars[6] ^ 0xC);
        keyChars[0] = (char) (keyChars[13] ^ 7);
        keyChars[9] = (char) (keyChars[13] ^ 4);
        keyChars[8] = (char) (keyChars[2] ^ 0x1F);
        // putPaymentProcess adds the process's own parameters, then the save flag goes in under
        // the key built above.
        final EventParams eventParams = EventParams.create().putPaymentProcess(paymentProcess).put(
                new String(keyChars).intern(), saveRecipientFlag);
        // The amount is sent with the parameters so the event carries a sum.
        Double paymentAmount = paymentProcess.getPaymentAmountDouble();
        // The 41-character event name is built the same way from eventNameChars[23]; the steps
        // that XOR with 0x0 just copy another character.
        char[] eventNameChars = new char[41];
        eventNameChars[23] = (char) (0x2DBB ^ 0x2DCF);
        eventNameChars[25] = (char) (eventNameChars[23] ^ 0x17);
        eventNameChars[35] = (char) (eventNameChars[23] ^ 0x6);
        eventNameChars[10] = (char) (eventNameChars[25] ^ 0x3C);
        eventNameChars[26] = (char) (eventNameChars[25] ^ 0x11);
        eventNameChars[21] = (char) (eventNameChars[25] ^ 0x6);
        eventNameChars[33] = (char) (eventNameChars[23] ^ 0x2B);
        eventNameChars[3] = (char) (eventNameChars[21] ^ 0xB);
        eventNameChars[14] = (char) (eventNameChars[21] ^ 0x0);
        eventNameChars[9] = (char) (eventNameChars[26] ^ 0x16);
        eventNameChars[31] = (char) (eventNameChars[21] ^ 0xA);
        eventNameChars[20] = (char) (eventNameChars[35] ^ 0x1F);
        eventNameChars[36] = (char) (eventNameChars[14] ^ 0xA);
        eventNameChars[16] = (char) (eventNameChars[9] ^ 0x3B);
        eventNameChars[39] = (char) (eventNameChars[33] ^ 0x3A);
        eventNameChars[15] = (char) (eventNameChars[9] ^ 0x1D);
        eventNameChars[29] = (char) (eventNameChars[35] ^ 0x6);
        eventNameChars[5] = (char) (eventNameChars[31] ^ 0x30);
        eventNameChars[18] = (char) (eventNameChars[23] ^ 0x15);
        eventNameChars[4] = (char) (eventNameChars[14] ^ 0x11);
        eventNameChars[38] = (char) (eventNameChars[15] ^ 0x1C);
        eventNameChars[37] = (char) (eventNameChars[36] ^ 0xC);
        eventNameChars[17] = (char) (eventNameChars[33] ^ 0x2F);
        eventNameChars[32] = (char) (eventNameChars[3] ^ 0x0);
        eventNameChars[27] = (char) (eventNameChars[14] ^ 0x0);
        eventNameChars[12] = (char) (eventNameChars[4] ^ 0x1B);
        eventNameChars[30] = (char) (eventNameChars[14] ^ 0xC);
        eventNameChars[8] = (char) (eventNameChars[33] ^ 0x31);
        eventNameChars[1] = (char) (eventNameChars[20] ^ 0x1B);
        eventNameChars[2] = (char) (eventNameChars[32] ^ 0xB);
        eventNameChars[7] = (char) (eventNameChars[15] ^ 0x1C);
        eventNameChars[13] = (char) (eventNameChars[16] ^ 0x31);
        eventNameChars[28] = (char) (eventNameChars[37] ^ 0x2);
        eventNameChars[34] = (char) (eventNameChars[38] ^ 0x15);
        eventNameChars[11] = (char) (eventNameChars[10] ^ 0x32);
        eventNameChars[0] = (char) (eventNameChars[10] ^ 0x3A);
        eventNameChars[19] = (char) (eventNameChars[35] ^ 0xB);
        eventNameChars[24] = (char) (eventNameChars[16] ^ 0x0);
        eventNameChars[6] = (char) (eventNameChars[12] ^ 0x1C);
        eventNameChars[22] = (char) (eventNameChars[26] ^ 0x1C);
        eventNameChars[40] = (char) (eventNameChars[13] ^ 0xA);
        // Logged before the transfer path is chosen, so the event is recorded even when
        // sendCardTransfer later fails its checks.
        analyticsService.logEventWithSum(new String(eventNameChars).intern(), eventParams, paymentAmount);

        // The template path needs a ciphered card string that is in use and not expired; when
        // saveRecipient is false or either condition fails, the transfer is sent directly and no
        // template is saved.
        if (saveRecipient && paymentProcess.isCipheredCardStringUsed() && !paymentProcess.isCipheredCardStringExpired()) {
            final P2PPaymentTemplateCreateRequest createRequest = P2PPaymentTemplateCreateRequest
                    .createWithEncryptedPan(paymentProcess.getCipheredRecipientCard(), null, recipientName);
            final P2PPaymentTemplateAccessProvider accessProvider = ServiceLocator.get3(P2PPaymentTemplateAccessProvider.class);
            // No transfer is sent here; the outcome goes to RecipientTemplateCallback, which is
            // given this presenter, the name and the message.
            accessProvider.createTemplate(createRequest, new RecipientTemplateCallback(this, recipientName, message));
        } else {
            sendCardTransfer(recipientName, message);
        }
    }

    private void sendCardTransfer(final String recipientName, final String message) {
        // All three checks must pass; a missing process, amount or recipient card reports the
        // generic failure status in the else branch.
        if (paymentProcess != null
                && paymentProcess.isPaymentAmountSet()
                && paymentProcess.isRecipientCardSet()) {

            // Expired ciphered card data gets its own failure status and no request is built.
            if (paymentProcess.isCipheredCardStringExpired()) {
                requireView().onStatusChanged(R.string.qc_mw_sendmoney_transfer_status_failure_data_expired);
            } else {
                // Fields in order: sender card id, amount as BigDecimal, currency, receiver
                // identifier type and value, recipient name and message.
                final P2PCardToCardPaymentRequest paymentRequest = new P2PCardToCardPaymentRequest(
                        paymentProcess.getSenderCardDetails().getCardId(),
                        BigDecimal.valueOf(paymentProcess.getPaymentAmount().getAmount()),
                        paymentProcess.getPaymentAmount().getCurrency(),
                        paymentProcess.getReceiverCardIdentifierType(),
                        paymentProcess.getReceiverCardIdentifier(),
                        recipientName,
                        message);
                final SecureRestClientProvider restClientProvider = ServiceLocator.get3(SecureRestClientProvider.class);
                final DeviceIdService deviceIdService = ServiceLocator.get3(DeviceIdService.class);
                // Sent asynchronously with the key hash from DeviceIdService; the response goes to
                // P2PPaymentCallback, which holds this presenter.
                restClientProvider.getApiService()
                        .sendCardToCardPayment(deviceIdService.getCrptKeyHash(), paymentRequest)
                        .enqueue(new P2PPaymentCallback(this));
            }
        } else {
            requireView().onStatusChanged(R.string.qc_mw_sendmoney_transfer_status_failure);
        }
    }

    public boolean isRecipientTemplateUsed() {
        // Delegates to the process, so paymentProcess must already be restored.
        return paymentProcess.isRecipientTemplateUsed();
    }

    // Accessors used by the transfer callbacks.
    static SendMoneyQueryMoneyTransferStatusService getStatusService(final SendMoneyRecipientFragment fragment) {
        return fragment.sendMoneyStatusService;
    }

    /**
     * Lets a callback start the transfer through the same checks as the direct path.
     */
    static void performCardTransfer(final SendMoneyRecipientFragment fragment, final String recipientName,
                                    final String message) {
        fragment.sendCardTransfer(recipientName, message);
    }

    // Builds the obfuscated key used to read the payment process from the arguments.
    private char[] unscrambleChars(int i) {
        // Starts from chars[50], the low 16 bits of i XOR 0x161F; the other elements derive by XOR
        // from elements assigned above them, so the line order decides the result.
        char[] chars = new char[66];
        chars[50] = (char) (0x161F ^ i);
        chars[41] = (char) (chars[50] ^ 0x16);
        chars[12] = (char) (chars[50] ^ 0x36);
        chars[59] = (char) (chars[50] ^ 0xF);
        chars[56] = (char) (chars[12] ^ 0x27);
        chars[33] = (char) (chars[56] ^ 0x60);
        chars[47] = (char) (chars[33] ^ 0x6C);
        chars[52] = (char) (chars[41] ^ 0x8);
        chars[8] = (char) (chars[47] ^ 0x3B);
        chars[57] = (char) (chars[50] ^ 0xB);
        chars[3] = (char) (chars[12] ^ 0xD);
        chars[19] = (char) (chars[12] ^ 0xC);
        chars[27] = (char) (chars[12] ^ 0x8);
        chars[16] = (char) (chars[52] ^ 0x2F);
        chars[11] = (char) (chars[59] ^ 0x33);
        chars[21] = (char) (chars[12] ^ 0x8);
        chars[65] = (char) (chars[59] ^ 0x3);
        chars[61] = (char) (chars[3] ^ 0x2B);
        chars[40] = (char) (chars[16] ^ 0x3C);
        chars[2] = (char) (chars[50] ^ 0x31);
        chars[32] = (char) (chars[3] ^ 0x10);
        chars[38] = (char) (chars[57] ^ 0x7);
        chars[51] = (char) (chars[11] ^ 0x33);
        chars[49] = (char) (chars[19] ^ 0x20);
        chars[29] = (char) (chars[47] ^ 0x2F);
        chars[15] = (char) (chars[49] ^ 0x20);
        chars[20] = (char) (chars[47] ^ 0x36);
        chars[7] = (char) (chars[3] ^ 0x1);
        chars[63] = (char) (chars[57] ^ 0x11);
        chars[13] = (char) (chars[49] ^ 0x35);
        chars[25] = (char) (chars[38] ^ 0x15);
        chars[64] = (char) (chars[25] ^ 0x15);
        chars[62] = (char) (chars[56] ^ 0xD);
        chars[26] = (char) (chars[8] ^ 0xB);
        chars[58] = (char) (chars[3] ^ 0x3B);
        chars[24] = (char) (chars[63] ^ 0x36);
        chars[53] = (char) (chars[41] ^ 0x10);
        chars[48] = (char) (chars[8] ^ 0x35);
        chars[9] = (char) (chars[25] ^ 0x14);
        chars[42] = (char) (chars[26] ^ 0x33);
        chars[35] = (char) (chars[59] ^ 0x2);
        chars[4] = (char) (chars[8] ^ 0x34);
        chars[44] = (char) (chars[16] ^ 0x27);
        chars[31] = (char) (chars[16] ^ 0x0);
        chars[28] = (char) (chars[49] ^ 0x22);
        chars[6] = (char) (chars[61] ^ 0x21);
        chars[36] = (char) (chars[28] ^ 0x20);
        chars[46] = (char) (chars[26] ^ 0x33);
        chars[45] = (char) (chars[16] ^ 0x34);
        chars[55] = (char) (chars[6] ^ 0x2B);
        chars[1] = (char) (chars[15] ^ 0x0);
        chars[10] = (char) (chars[36] ^ 0x22);
        chars[22] = (char) (chars[12] ^ 0x0);
        chars[5] = (char) (chars[62] ^ 0x2C);
        chars[60] = (char) (chars[49] ^ 0x17);
        chars[30] = (char) (chars[64] ^ 0x36);
        chars[43] = (char) (chars[3] ^ 0x28);
        chars[39] = (char) (chars[47] ^ 0x7);
        chars[54] = (char) (chars[64] ^ 0x1E);
        chars[37] = (char) (chars[57] ^ 0xB);
        chars[23] = (char) (chars[40] ^ 0x3E);
        chars[34] = (char) (chars[49] ^ 0x4);
        chars[0] = (char) (chars[36] ^ 0x14);
        chars[18] = (char) (chars[23] ^ 0x28);
        chars[14] = (char) (chars[26] ^ 0x1B);
        chars[17] = (char) (chars[3] ^ 0x10);
        return chars;
    }

    static P2PPaymentProcess getPaymentProcess(final SendMoneyRecipientFragment fragment) {
        // Returns the field itself, which is null until arguments have been restored.
        return fragment.paymentProcess;
    }

    // Builds the obfuscated key used to store the payment process in the arguments.
    private static char[] unscrambleConstant(int i) {
        // Same scheme with its own seed constant and order, starting at chars[5]; its output has
        // to equal that of unscrambleChars for the arguments round trip to work.
        char[] chars = new char[66];
        chars[5] = (char) (0xFFFFB91C ^ i);
        chars[59] = (char) (chars[5] ^ 0x3F);
        chars[14] = (char) (chars[59] ^ 0x39);
        chars[57] = (char) (chars[14] ^ 0x3D);
        chars[48] = (char) (chars[57] ^ 0x18);
        chars[10] = (char) (chars[59] ^ 0x35);
        chars[54] = (char) (chars[5] ^ 0x22);
        chars[41] = (char) (chars[59] ^ 0x19);
        chars[0] = (char) (chars[54] ^ 0x1E);
        chars[8] = (char) (chars[5] ^ 0x16);
        chars[35] = (char) (chars[14] ^ 0x3B);
        chars[37] = (char) (chars[35] ^ 0xD);
        chars[45] = (char) (chars[35] ^ 0x8);
        chars[22] = (char) (chars[48] ^ 0x25);
        chars[65] = (char) (chars[37] ^ 0xC);
        chars[12] = (char) (chars[48] ^ 0x25);
        chars[18] = (char) (chars[35] ^ 0x16);
        chars[62] = (char) (chars[14] ^ 0x2A);
        chars[52] = (char) (chars[45] ^ 0x1B);
        chars[51] = (char) (chars[41] ^ 0x19);
        chars[28] = (char) (chars[10] ^ 0x2);
        chars[4] = (char) (chars[0] ^ 0x1E);
        chars[1] = (char) (chars[52] ^ 0x24);
        chars[33] = (char) (chars[41] ^ 0x67);
        chars[27] = (char) (chars[52] ^ 0x20);
        chars[40] = (char) (chars[5] ^ 0x3D);
        chars[25] = (char) (chars[65] ^ 0x15);
        chars[11] = (char) (chars[48] ^ 0x2F);
        chars[7] = (char) (chars[14] ^ 0xC);
        chars[16] = (char) (chars[14] ^ 0x7);
        chars[55] = (char) (chars[65] ^ 0x16);
        chars[38] = (char) (chars[41] ^ 0x1A);
        chars[64] = (char) (chars[40] ^ 0x1);
        chars[6] = (char) (chars[22] ^ 0x7);
        chars[19] = (char) (chars[33] ^ 0x4B);
        chars[26] = (char) (chars[1] ^ 0x17);
        chars[46] = (char) (chars[8] ^ 0x38);
        chars[39] = (char) (chars[1] ^ 0x20);
        chars[49] = (char) (chars[12] ^ 0x2C);
        chars[60] = (char) (chars[48] ^ 0x1E);
        chars[47] = (char) (chars[18] ^ 0x6);
        chars[29] = (char) (chars[4] ^ 0x20);
        chars[42] = (char) (chars[62] ^ 0x2);
        chars[50] = (char) (chars[26] ^ 0x2D);
        chars[13] = (char) (chars[8] ^ 0x9);
        chars[15] = (char) (chars[46] ^ 0x24);
        chars[36] = (char) (chars[6] ^ 0x29);
        chars[58] = (char) (chars[1] ^ 0x3A);
        chars[3] = (char) (chars[25] ^ 0x22);
        chars[31] = (char) (chars[3] ^ 0xA);
        chars[21] = (char) (chars[4] ^ 0x2C);
        chars[20] = (char) (chars[22] ^ 0x1D);
        chars[2] = (char) (chars[49] ^ 0x2B);
        chars[24] = (char) (chars[42] ^ 0x32);
        chars[44] = (char) (chars[19] ^ 0x2C);
        chars[9] = (char) (chars[3] ^ 0x36);
        chars[23] = (char) (chars[55] ^ 0x29);
        chars[32] = (char) (chars[33] ^ 0x5A);
        chars[53] = (char) (chars[64] ^ 0xA);
        chars[17] = (char) (chars[46] ^ 0x35);
        chars[63] = (char) (chars[57] ^ 0x11);
        chars[34] = (char) (chars[45] ^ 0x1B);
        chars[61] = (char) (chars[58] ^ 0x10);
        chars[30] = (char) (chars[63] ^ 0x20);
        chars[56] = (char) (chars[57] ^ 0x1A);
        chars[43] = (char) (chars[38] ^ 0x1F);
        return chars;
    }

}
