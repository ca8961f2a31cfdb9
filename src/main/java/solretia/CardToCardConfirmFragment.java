/*
 * Drives the confirmation screen of a card-to-card transfer. It shows a recipient name field and a
 * comment field, validates each one when it loses focus and again on confirm, and hands the
 * trimmed text to the presenter's submitTransfer. When no recipient template is in use, a dialog
 * asks whether to save one, and the answer sets the boolean passed to submitTransfer. The result
 * callbacks either open the host activity's confirm pane and go back, or show a result screen with
 * a status message and relaunch the main load. Analytics events are logged at each of these
 * points.
 */
package solretia;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements P2PPaymentCallback2, whose onProcessUpdated, onCardToCardResult and onStatusChanged
 * are overridden below as the entry points for payment progress and results.
 */
public class CardToCardConfirmFragment
        extends BaseMvpFragment<P2PPaymentCallback2, SendMoneyRecipientFragment, CardToCardConfirmBinding> implements
        P2PPaymentCallback2 {


    /**
     * The process is not passed to a constructor; it travels in the arguments bundle built by
     * SendMoneyRecipientFragment.newArguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static CardToCardConfirmFragment newInstance(final P2PPaymentProcess process) {
        CardToCardConfirmFragment res = new CardToCardConfirmFragment();
        res.setArguments(SendMoneyRecipientFragment.newArguments(process));
        return res;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitleRes(Strings.cardToCardTitle, true);

        // Listeners are attached only once the view exists, because create2() is where
        // recipientInput and commentInput, the two TextInputLayouts, are read from.
        setupRecipientField();
        setupCommentField();

        // The comment field is made visible only when the bank profile configuration enables
        // comments; otherwise it keeps the layout's visibility, yet onConfirm still validates and
        // reads it.
        if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isSendMoneyWithComment())
            create2().commentInput.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return Layouts.fragmentCardToCardConfirm;
    }

    @Override
    public void onProcessUpdated(P2PPaymentProcess process) {
        // The recipient name is prefilled from the template only when a template is both flagged
        // as used and non-null; otherwise whatever the user typed is left untouched.
        if (process.isRecipientTemplateUsed() && process.getPaymentTemplate() != null) {
            // The cast requires the layout's edit text to be a SubmittingEditText, or a
            // ClassCastException is thrown here and in every readText call site.
            SubmittingEditText name = (SubmittingEditText) create2().recipientInput.getEditText();
            name.setText(process.getPaymentTemplate().getReceiverName());
        }

    }

    @Override
    public void onCardToCardResult(P2PPaymentProcess process, P2PCardToCardPayment payment) {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // The 41-char event name is rebuilt on each call: the first element assigned comes from
        // XOR of two constants, and every later element is an earlier-filled element XOR a
        // constant. The order of assignments must be kept, because each step reads a slot set
        // before it.
        char[] cs = new char[41];
        cs[20] = (char) (0x43c7 ^ 0x43aa);
        cs[30] = (char) (cs[20] ^ 4);
        cs[18] = (char) (cs[20] ^ 0xc);
        cs[37] = (char) (cs[20] ^ 0xe);
        cs[2] = (char) (cs[30] ^ 0xc);
        cs[35] = (char) (cs[18] ^ 0x14);
        cs[38] = (char) (cs[35] ^ 0x10);
        cs[40] = (char) (cs[35] ^ 6);
        cs[1] = (char) (cs[18] ^ 0x17);
        cs[6] = (char) (cs[30] ^ 0x1a);
        cs[5] = (char) (cs[40] ^ 0x2c);
        cs[14] = (char) (cs[20] ^ 8);
        cs[16] = (char) (cs[6] ^ 0x2c);
        cs[19] = (char) (cs[5] ^ 0x26);
        cs[21] = (char) (cs[30] ^ 0xc);
        cs[24] = (char) (cs[37] ^ 0x3c);
        cs[10] = (char) (cs[14] ^ 0x3a);
        cs[23] = (char) (cs[5] ^ 0x2b);
        cs[13] = (char) (cs[24] ^ 0x31);
        cs[26] = (char) (cs[21] ^ 0x17);
        cs[4] = (char) (cs[16] ^ 0x2b);
        cs[3] = (char) (cs[24] ^ 0x31);
        cs[32] = (char) (cs[5] ^ 0x31);
        cs[36] = (char) (cs[32] ^ 0xd);
        cs[34] = (char) (cs[32] ^ 0x1d);
        cs[22] = (char) (cs[6] ^ 0x1d);
        cs[7] = (char) (cs[37] ^ 6);
        cs[29] = (char) (cs[40] ^ 7);
        cs[31] = (char) (cs[14] ^ 0xa);
        cs[0] = (char) (cs[6] ^ 0x16);
        cs[12] = (char) (cs[35] ^ 0x1a);
        cs[8] = (char) (cs[16] ^ 0x31);
        cs[28] = (char) (cs[31] ^ 0xe);
        cs[33] = (char) (cs[12] ^ 0x30);
        cs[15] = (char) (cs[29] ^ 0xd);
        cs[25] = (char) (cs[34] ^ 0x10);
        cs[27] = (char) (cs[22] ^ 0xb);
        cs[17] = (char) (cs[29] ^ 4);
        cs[9] = (char) (cs[16] ^ 0x3b);
        cs[11] = (char) (cs[1] ^ 0x1b);
        cs[39] = (char) (cs[27] ^ 0x16);
        // The event is logged before the host activity, which must be a SendMoneyActivity for the
        // cast below, receives the process and payment.
        service.logEvent(new String(cs).intern());
        ((SendMoneyActivity) getHostActivity()).openConfirmPane(process, payment);
        // Runs only after openConfirmPane has received the result, so the pane is opened before
        // this screen is left.
        navigateBack();
    }

    /**
     * res is a string resource id. It is resolved twice with getStringRes: once as an argument of
     * the formatted analytics event and once as the message shown on the result screen.
     */
    @Override
    public void onStatusChanged(int res) {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Builds a 40-char event name in the same chained-XOR way, where each slot depends on
        // slots assigned before it.
        char[] cs = new char[40];
        cs[3] = (char) (0x7e8f ^ 0x7ee1);
        cs[7] = (char) (cs[3] ^ 0xb);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[32] = (char) (cs[7] ^ 0xb);
        cs[16] = (char) (cs[7] ^ 0x3a);
        cs[30] = (char) (cs[0] ^ 0xc);
        cs[35] = (char) (cs[16] ^ 0x3e);
        cs[12] = (char) (cs[32] ^ 1);
        cs[15] = (char) (cs[0] ^ 0x1c);
        cs[34] = (char) (cs[7] ^ 3);
        cs[38] = (char) (cs[16] ^ 0x3a);
        cs[2] = (char) (cs[30] ^ 0xc);
        cs[27] = (char) (cs[34] ^ 3);
        cs[13] = (char) (cs[38] ^ 0xb);
        cs[6] = (char) (cs[13] ^ 0x1d);
        cs[5] = (char) (cs[12] ^ 0x30);
        cs[20] = (char) (cs[5] ^ 0x32);
        cs[22] = (char) (cs[15] ^ 0x17);
        cs[28] = (char) (cs[35] ^ 0);
        cs[19] = (char) (cs[32] ^ 0x17);
        cs[1] = (char) (cs[35] ^ 0x17);
        cs[31] = (char) (cs[38] ^ 0xa);
        cs[17] = (char) (cs[15] ^ 9);
        cs[14] = (char) (cs[35] ^ 4);
        cs[25] = (char) (cs[7] ^ 6);
        cs[9] = (char) (cs[12] ^ 0xb);
        cs[23] = (char) (cs[13] ^ 0x1a);
        cs[26] = (char) (cs[19] ^ 0xb);
        cs[39] = (char) (cs[1] ^ 0x12);
        cs[4] = (char) (cs[34] ^ 0x12);
        cs[18] = (char) (cs[17] ^ 0x11);
        cs[24] = (char) (cs[16] ^ 0);
        cs[33] = (char) (cs[16] ^ 0);
        cs[37] = (char) (cs[15] ^ 0x15);
        cs[36] = (char) (cs[14] ^ 0xc);
        cs[11] = (char) (cs[4] ^ 0x19);
        cs[29] = (char) (cs[39] ^ 0x10);
        cs[10] = (char) (cs[33] ^ 0);
        cs[21] = (char) (cs[33] ^ 0x3a);
        cs[8] = (char) (cs[31] ^ 1);
        service.logFormattedEvent(new String(cs).intern(), getStringRes(res), new Object[0]);
        ResultActivity.launchWithMessage(getHostContext(), getStringRes(res));
        // The main load is relaunched after the result screen has been started with the status
        // message.
        launchMainLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboardFromActivity(getHostActivity());
    }

    private void setupRecipientField() {
        create2().recipientInput.setHintTextAppearance(Styles.hintTextAppearance);

        // The lambda calls the private handler through this captured local, so focus handling sits
        // in one named method.
        final CardToCardConfirmFragment fragment = this;

        create2().recipientInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> fragment.onRecipientFocusChanged(v,hasFocus));
    }

    private void onRecipientFocusChanged(View v, boolean hasFocus) {
        // Validation runs only when focus leaves the field, so errors appear after the user moves
        // on rather than on each keystroke.
        if (!hasFocus) {
            validateRecipient();
        }
    }

    private void setupCommentField() {
        create2().commentInput.setHintTextAppearance(Styles.hintTextAppearance);

        final EditText comment = create2().commentInput.getEditText();
        final CardToCardConfirmFragment fragment = this;
        comment.setOnFocusChangeListener((v, hasFocus) -> fragment.onCommentFocusChanged(v,hasFocus));
        comment.setOnEditorActionListener((v, actionId, event) -> fragment.onCommentEditorAction(v,actionId,event));
    }

    private void onCommentFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateComment();
        }
    }

    /**
     * Returns true only for IME_ACTION_DONE, which marks the action as handled after starting the
     * confirm flow; any other action returns false so the framework's default handling still runs.
     */
    private boolean onCommentEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean res = false;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onConfirm();
            res = true;
        }

        return res;
    }

    public void onConfirm() {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // A 31-char name passed to trackViewItem, built by the same chained XOR from one seed
        // value.
        char[] cs = new char[31];
        cs[18] = (char) (0x203c ^ 0x205d);
        cs[8] = (char) (cs[18] ^ 0xf);
        cs[11] = (char) (cs[18] ^ 0xc);
        cs[26] = (char) (cs[8] ^ 0x1c);
        cs[5] = (char) (cs[26] ^ 0x2d);
        cs[29] = (char) (cs[26] ^ 6);
        cs[2] = (char) (cs[18] ^ 8);
        cs[17] = (char) (cs[26] ^ 2);
        cs[15] = (char) (cs[29] ^ 0xd);
        cs[20] = (char) (cs[17] ^ 0x1d);
        cs[4] = (char) (cs[18] ^ 0xa);
        cs[6] = (char) (cs[5] ^ 0x2c);
        cs[19] = (char) (cs[26] ^ 0xb);
        cs[27] = (char) (cs[19] ^ 0x1c);
        cs[14] = (char) (cs[5] ^ 0x3a);
        cs[0] = (char) (cs[11] ^ 0xe);
        cs[24] = (char) (cs[5] ^ 0);
        cs[9] = (char) (cs[15] ^ 0x1d);
        cs[23] = (char) (cs[20] ^ 0x19);
        cs[16] = (char) (cs[18] ^ 0x3e);
        cs[10] = (char) (cs[14] ^ 0x3a);
        cs[28] = (char) (cs[24] ^ 0x3e);
        cs[7] = (char) (cs[4] ^ 0xe);
        cs[3] = (char) (cs[26] ^ 0x11);
        cs[12] = (char) (cs[15] ^ 0x16);
        cs[30] = (char) (cs[20] ^ 8);
        cs[13] = (char) (cs[3] ^ 0xd);
        cs[21] = (char) (cs[23] ^ 0x11);
        cs[22] = (char) (cs[4] ^ 5);
        cs[25] = (char) (cs[8] ^ 0xd);
        cs[1] = (char) (cs[5] ^ 0x33);
        service.trackViewItem(new String(cs).intern());
        // The && short-circuits: when the recipient is invalid, validateComment is not called, so
        // the comment field's error state is not refreshed on this tap.
        if (validateRecipient() && validateComment()) {
            showTitleRes(Strings.processingTitle);
            // Both values are read once here, and the dialog lambdas capture these strings, so
            // edits made while the dialog is open are not sent.
            String recipient = readText((SubmittingEditText) create2().recipientInput.getEditText());
            String comment = readText((SubmittingEditText) create2().commentInput.getEditText());

            //Hiding keyboard
            KeyboardUtils.hideKeyboardFromActivity(getHostActivity());

            // With a template already in use, the transfer is submitted directly with the save
            // flag false; otherwise the dialog's button decides the flag.
            if (getPresenter().isRecipientTemplateUsed()) {
                getPresenter().submitTransfer(recipient, comment, false);
            } else {
                RpcSimpleDialog dialog = new RpcSimpleDialog(getHostContext());
                dialog.hideIcon();
                dialog.setTitle(Strings.saveTemplateTitle);
                dialog.setMessage(Strings.saveTemplateMessage);
                final CardToCardConfirmFragment fragment = this;
                // The positive button saves the template (flag true) and the negative button
                // submits without saving (flag false); both submit the same recipient and comment.
                dialog.setPositiveButton(Strings.saveTemplatePositive, () -> fragment.submitAndSaveTemplate(recipient, comment));
                dialog.setNegativeButton(Strings.saveTemplateNegative, () -> fragment.submitWithoutTemplate(recipient, comment));
                dialog.show();
            }
        }
    }

    /**
     * Differs from submitWithoutTemplate only in the third submitTransfer argument, true here.
     */
    private void submitAndSaveTemplate(String name, String comment) {
        getPresenter().submitTransfer(name, comment, true);
    }

    private void submitWithoutTemplate(String name, String comment) {
        getPresenter().submitTransfer(name, comment, false);
    }

    /**
     * Checks the trimmed name with an InputValidator of type NAME against the recipient pattern
     * from the send-money configuration, updates the field's error to match, and returns the
     * result so onConfirm can combine it with the comment check.
     */
    private boolean validateRecipient() {
        TextInputLayout til = create2().recipientInput;
        String name = readText((SubmittingEditText) til.getEditText());
        InputValidator validator = new InputValidator(name,
                InputValidator.Type.NAME,
                ServiceLocator.get3(SaromService.class).getSendMoney().getRecipientUpcPattern());
        boolean isValid = validator
                .getResult().isValid();

        // Disabling the error when the input is valid clears a message left by an earlier failed
        // check.
        til.setErrorEnabled(!isValid);
        if (!isValid) til.setError(describeValidationError(validator));

        return isValid;
    }

    private boolean validateComment() {
        TextInputLayout til = create2().commentInput;
        String comment = readText((SubmittingEditText) til.getEditText());
        // The comment uses type COMMENT and the recipient common pattern instead of the name
        // pattern.
        InputValidator validator = new InputValidator(comment,
                InputValidator.Type.COMMENT,
                ServiceLocator.get3(SaromService.class).getSendMoney().getRecipientCommonPattern());
        boolean isValid = validator.getResult().isValid();

        til.setErrorEnabled(!isValid);
        if (!isValid) til.setError(describeValidationError(validator));

        return isValid;
    }

    /**
     * A null Editable gives a zero-length string; otherwise the text is trimmed, so "  Ann Lee "
     * becomes "Ann Lee" before validation or submission.
     */
    private String readText(final SubmittingEditText editText) {
        String res;
        if (editText.getText() == null) {
            res = new String(new char[0]).intern();
        } else {
            res = editText.getText().toString().trim();
        }

        return res;
    }

    /**
     * Logs the failure under an event name chosen by validator type, with the prefix plus the
     * result as the formatted value, then picks the message shown under the field.
     */
    private String describeValidationError(final InputValidator validator) {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        String event;
        if (validator.getType() == InputValidator.Type.NAME) {
            // 37-char event name for NAME failures, built by chained XOR from one seed value.
            char[] cs = new char[37];
            cs[33] = (char) (0xffffce6d ^ 0xffffce1f);
            cs[5] = (char) (cs[33] ^ 0x2d);
            cs[34] = (char) (cs[33] ^ 0);
            cs[10] = (char) (cs[33] ^ 0x2d);
            cs[23] = (char) (cs[34] ^ 0x17);
            cs[8] = (char) (cs[10] ^ 0x31);
            cs[7] = (char) (cs[34] ^ 0x17);
            cs[3] = (char) (cs[7] ^ 0xb);
            cs[22] = (char) (cs[34] ^ 0x1b);
            cs[28] = (char) (cs[3] ^ 0xf);
            cs[12] = (char) (cs[3] ^ 1);
            cs[18] = (char) (cs[23] ^ 0);
            cs[35] = (char) (cs[3] ^ 1);
            cs[29] = (char) (cs[18] ^ 8);
            cs[13] = (char) (cs[35] ^ 1);
            cs[36] = (char) (cs[18] ^ 0x17);
            cs[14] = (char) (cs[3] ^ 0xb);
            cs[16] = (char) (cs[5] ^ 0);
            cs[1] = (char) (cs[36] ^ 4);
            cs[17] = (char) (cs[28] ^ 0x13);
            cs[11] = (char) (cs[7] ^ 8);
            cs[9] = (char) (cs[18] ^ 1);
            cs[20] = (char) (cs[17] ^ 0x1b);
            cs[6] = (char) (cs[34] ^ 1);
            cs[30] = (char) (cs[3] ^ 0xb);
            cs[21] = (char) (cs[35] ^ 0x1f);
            cs[15] = (char) (cs[6] ^ 0xa);
            cs[32] = (char) (cs[29] ^ 8);
            cs[4] = (char) (cs[3] ^ 0x1a);
            cs[25] = (char) (cs[21] ^ 4);
            cs[31] = (char) (cs[34] ^ 0x2d);
            cs[0] = (char) (cs[3] ^ 0xb);
            cs[26] = (char) (cs[12] ^ 0x30);
            cs[24] = (char) (cs[10] ^ 0x31);
            cs[27] = (char) (cs[23] ^ 0xb);
            cs[2] = (char) (cs[14] ^ 0);
            cs[19] = (char) (cs[24] ^ 0xd);
            event = new String(cs).intern();
        } else {
            // 40-char event name for every other type, built the same way.
            char[] cs = new char[40];
            cs[19] = (char) (0x62b8 ^ 0x62db);
            cs[38] = (char) (cs[19] ^ 0xc);
            cs[39] = (char) (cs[19] ^ 0x11);
            cs[34] = (char) (cs[38] ^ 0x30);
            cs[1] = (char) (cs[34] ^ 0x29);
            cs[30] = (char) (cs[38] ^ 2);
            cs[16] = (char) (cs[34] ^ 0);
            cs[14] = (char) (cs[1] ^ 0x13);
            cs[2] = (char) (cs[1] ^ 0x13);
            cs[31] = (char) (cs[30] ^ 8);
            cs[25] = (char) (cs[31] ^ 0x11);
            cs[12] = (char) (cs[2] ^ 0xa);
            cs[35] = (char) (cs[12] ^ 0xa);
            cs[11] = (char) (cs[1] ^ 0x1b);
            cs[27] = (char) (cs[39] ^ 0x11);
            cs[21] = (char) (cs[2] ^ 0x15);
            cs[15] = (char) (cs[2] ^ 0x1c);
            cs[3] = (char) (cs[15] ^ 0x17);
            cs[17] = (char) (cs[3] ^ 0x1c);
            cs[20] = (char) (cs[14] ^ 0xc);
            cs[26] = (char) (cs[17] ^ 0x2d);
            cs[6] = (char) (cs[12] ^ 0x1c);
            cs[32] = (char) (cs[35] ^ 0xb);
            cs[28] = (char) (cs[34] ^ 0x30);
            cs[18] = (char) (cs[39] ^ 0x17);
            cs[13] = (char) (cs[30] ^ 3);
            cs[29] = (char) (cs[2] ^ 8);
            cs[23] = (char) (cs[28] ^ 0xa);
            cs[9] = (char) (cs[38] ^ 0xb);
            cs[8] = (char) (cs[34] ^ 0x31);
            cs[37] = (char) (cs[13] ^ 0x1c);
            cs[33] = (char) (cs[31] ^ 0x11);
            cs[10] = (char) (cs[8] ^ 0x31);
            cs[4] = (char) (cs[13] ^ 0x1a);
            cs[22] = (char) (cs[23] ^ 0xc);
            cs[36] = (char) (cs[34] ^ 0x2d);
            cs[5] = (char) (cs[29] ^ 0x32);
            cs[0] = (char) (cs[35] ^ 0);
            cs[24] = (char) (cs[23] ^ 0xb);
            cs[7] = (char) (cs[31] ^ 0);
            event = new String(cs).intern();
        }
        // 8-char prefix, built the same way, to which the result's string form is appended in the
        // logged value.
        char[] cs = new char[8];
        cs[2] = (char) (0xffff91fb ^ 0xffff919a);
        cs[3] = (char) (cs[2] ^ 0x12);
        cs[0] = (char) (cs[2] ^ 0x33);
        cs[5] = (char) (cs[3] ^ 0x1d);
        cs[4] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[3] ^ 0x16);
        cs[7] = (char) (cs[3] ^ 0x53);
        cs[6] = (char) (cs[7] ^ 0x1a);
        String prefix = new String(cs).intern();
        service.logFormattedEvent(event, prefix + validator.getResult(), new Object[]{});
        // Comment failures always show one generic message, whatever result the validator
        // reported.
        if (validator.getType() == InputValidator.Type.COMMENT) {
            return getStringRes(Strings.commentInvalidError);
        } else {
            String res;
            // Name failures map REPEATED_CHARACTERS, SINGLE_WORD and TOO_SHORT to their own
            // messages.
            switch (validator.getResult()) {
                case REPEATED_CHARACTERS:
                    res = getStringRes(Strings.nameRepeatedCharactersError);
                    break;
                case SINGLE_WORD:
                    res = getStringRes(Strings.nameSingleWordError);
                    break;
                case TOO_SHORT:
                    res = getStringRes(Strings.nameTooShortError);
                    break;
                // Any other result for a name, including values added to the enum later, falls
                // back to the generic invalid-name message.
                default:
                    res = getStringRes(Strings.nameInvalidError);
            }

            return res;
        }
    }

}
