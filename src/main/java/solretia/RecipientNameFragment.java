/*
 * Lets the user rename the receiver of a saved card-payment template, or remove the template, and
 * reports the outcome through a result screen. One of two factories stores either a ciphered card
 * id or a whole template in the fragment arguments. The presenter later calls showTemplate, which
 * records the loaded name as the baseline and fills the initials, name and card fields.
 * onNextClicked and onBackPressed compare the trimmed input with that baseline to choose between
 * closing, validating and saving, or asking to discard. Presenter results come back through
 * setLoading, onSubmit and showError, and most user actions also send analytics events.
 */
package solretia;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;
import bank.telvoro.mobilepay.widget.SubmittingEditText;


public class RecipientNameFragment extends BaseMvpFragment<P2PPaymentView, PaymentTemplateViewModel, RecipientNameBinding> implements P2PPaymentView {

    /**
     * Receiver name as loaded, stored untrimmed. It stays null until showTemplate runs, so before
     * that no entered text can match it.
     */
    private String originalName;
    /**
     * Set in onCreateView from the binding, so it is null until the view exists. Every method that
     * reads it, including getEnteredName, assumes the view has been created.
     */
    SubmittingEditText nameInput;
    /**
     * Created once for each fragment instance. showTemplate registers it against the view
     * lifecycle, so the menu only appears while the view is at least RESUMED and goes away when
     * the view is destroyed.
     */
    private final MenuProvider menuProvider = new RecipientNameMenuProvider(this);

    /**
     * The bundle built by PaymentTemplateViewModel decides which starting input the screen works
     * from. This class never reads the arguments itself.
     */
    public static PaneFragment newInstanceForCardId(final String cipheredCardId) {
        RecipientNameFragment fragment = new RecipientNameFragment();
        fragment.setArguments(PaymentTemplateViewModel.argumentsForCipheredPan(cipheredCardId));
        return fragment;
    }


    /**
     * Same as the card-id factory, but the arguments carry an already loaded template instead of a
     * card reference.
     */
    public static PaneFragment newInstanceForTemplate(final P2PPaymentTemplate template) {
        RecipientNameFragment fragment = new RecipientNameFragment();
        fragment.setArguments(PaymentTemplateViewModel.argumentsForTemplate(template));
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.recipientName;
    }

    @Override
    public void showTemplate(final P2PPaymentTemplate paymentTemplate) {
        // Uses getViewLifecycleOwner, so this must only run while the fragment has a view. Making
        // cardLayout visible undoes the hiding done by showLoading.
        getHostActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        create2().cardLayout.setVisibility(View.VISIBLE);

        // The raw receiver name becomes the baseline that later comparisons use. Initials and the
        // editable field are both derived from that same value.
        originalName = paymentTemplate.getReceiverName();
        create2().initialsView.setText(CardFormatter.getInitials(paymentTemplate.getReceiverName()));
        nameInput.setText(paymentTemplate.getReceiverName());
        // The card field shows only the last digits, formatted through a string resource that
        // needs an Activity, hence getActivityOrThrow.
        create2().cardLayout.getEditText().setText(CardFormatter.formatLast4Digits(getActivityOrThrow(), StringIds.cardLastDigitsFormat, paymentTemplate.getLastDigits()));
    }

    @Override
    public void showLoading() {
        // Hides the initials and the card row while data is loading. showTemplate shows the card
        // row again.
        create2().initialsView.setVisibility(View.GONE);
        create2().cardLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        showTitleRes(StringIds.successTitle);
    }

    @Override
    public void setLoading(final boolean success) {
        // launchMainLoad runs first whatever the outcome. On true, a success screen opens, the
        // host activity gets RESULT_OK and finishes. On false, an error screen with the save
        // message opens and this screen stays in place so the user can retry.
        launchMainLoad();
        if (success) {
            ResultActivity.launchSuccess(getActivityOrThrow());
            getHostActivity().setResult(Activity.RESULT_OK);
            getHostActivity().finish();
        } else {
            ResultActivity.launchWithMessage(getActivityOrThrow(), getStringRes(StringIds.saveErrorMessage));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // super inflates the layout and sets up the binding, so create2() can only be used after
        // this call.
        final View result = super.onCreateView(inflater, container, savedInstanceState);

        // Assumes the layout's name field is a SubmittingEditText. Any other EditText type would
        // throw ClassCastException here.
        nameInput = (SubmittingEditText) create2().nameLayout.getEditText();
        return result;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Added each time a view is created. The watcher receives the fragment itself, not just
        // the field.
        nameInput.addTextChangedListener(new RecipientNameTextWatcher(this));

        // Both input layouts share one hint text style.
        create2().nameLayout.setHintTextAppearance(StyleIds.hintTextAppearance);
        create2().cardLayout.setHintTextAppearance(StyleIds.hintTextAppearance);
    }

    public void onNextClicked() {
        // The analytics event is logged before any check, so every tap is counted, including taps
        // that end in an unchanged-name exit or a validation error. The event name is assembled
        // character by character from the array below.
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] actionChars = new char[27];
        actionChars[0] = (char) (0xffffa449 ^ 0xffffa42a);
        actionChars[3] = (char) (actionChars[0] ^ 0);
        actionChars[2] = (char) (actionChars[0] ^ 0xa);
        actionChars[17] = (char) (actionChars[2] ^ 0x19);
        actionChars[15] = (char) (actionChars[2] ^ 0xc);
        actionChars[10] = (char) (actionChars[17] ^ 0x15);
        actionChars[4] = (char) (actionChars[0] ^ 8);
        actionChars[16] = (char) (actionChars[4] ^ 6);
        actionChars[8] = (char) (actionChars[15] ^ 0x1c);
        actionChars[12] = (char) (actionChars[17] ^ 4);
        actionChars[22] = (char) (actionChars[2] ^ 0x36);
        actionChars[20] = (char) (actionChars[22] ^ 0x2b);
        actionChars[26] = (char) (actionChars[22] ^ 0x3a);
        actionChars[24] = (char) (actionChars[20] ^ 0x15);
        actionChars[13] = (char) (actionChars[0] ^ 0x3c);
        actionChars[9] = (char) (actionChars[17] ^ 0x1d);
        actionChars[19] = (char) (actionChars[16] ^ 0xc);
        actionChars[14] = (char) (actionChars[16] ^ 0x19);
        actionChars[1] = (char) (actionChars[2] ^ 5);
        actionChars[25] = (char) (actionChars[0] ^ 0x15);
        actionChars[5] = (char) (actionChars[10] ^ 0x3a);
        actionChars[6] = (char) (actionChars[10] ^ 0x15);
        actionChars[18] = (char) (actionChars[8] ^ 0x15);
        actionChars[23] = (char) (actionChars[19] ^ 0x12);
        actionChars[7] = (char) (actionChars[22] ^ 0x3e);
        actionChars[21] = (char) (actionChars[17] ^ 0x15);
        actionChars[11] = (char) (actionChars[18] ^ 2);
        analytics.trackEvent(new String(actionChars).intern());

        final String newName = getEnteredName();
        // Trimmed, exact match with the loaded name counts as no change, so a whitespace-only
        // edit closes the screen without saving. If no template has loaded yet,
        // originalName is null, equals returns false and the input goes on to
        // validation.
        if (newName.equals(originalName)) {
            getHostActivity().finish();
            return;
        }

        // Validates the trimmed name as a NAME, using a recipient pattern from the send-money
        // settings of SaromService. Only VALID goes on to saving; every other result is shown as a
        // field error.
        final InputValidator.Result validationResult = new InputValidator(newName, InputValidator.Type.NAME, ServiceLocator.get(SaromService.class).getSendMoney().getRecipientUpcPattern()).getResult();
        if (InputValidator.Result.VALID == validationResult) {
            // When the field hit its maximum length, the cut-off text from getOverflowedValue is
            // logged under a key assembled from keyChars. Saving still continues afterwards.
            if (nameInput.wasMaxLengthReached()) {
                final RpcHceAnalyticsService overflowAnalytics = ServiceLocator.get(RpcHceAnalyticsService.class);
                final EventParams event = EventParams.create();
                final String overflowedValue = nameInput.getOverflowedValue();
                char[] keyChars = new char[16];
                keyChars[4] = (char) (0x1ecd ^ 0x1e92);
                keyChars[6] = (char) (keyChars[4] ^ 0x31);
                keyChars[1] = (char) (keyChars[6] ^ 1);
                keyChars[10] = (char) (keyChars[6] ^ 0x31);
                keyChars[7] = (char) (keyChars[1] ^ 0x1f);
                keyChars[9] = (char) (keyChars[6] ^ 0x1a);
                keyChars[12] = (char) (keyChars[1] ^ 0xe);
                keyChars[15] = (char) (keyChars[6] ^ 0xb);
                keyChars[8] = (char) (keyChars[6] ^ 0x1b);
                keyChars[13] = (char) (keyChars[9] ^ 0x18);
                keyChars[11] = (char) (keyChars[9] ^ 2);
                keyChars[5] = (char) (keyChars[7] ^ 0x19);
                keyChars[2] = (char) (keyChars[8] ^ 0x1b);
                keyChars[3] = (char) (keyChars[13] ^ 0xb);
                keyChars[14] = (char) (keyChars[4] ^ 0x2a);
                keyChars[0] = (char) (keyChars[15] ^ 9);
                // put returns the EventParams to log. That returned instance, not the original
                // one, is passed to logEvent.
                final EventParams eventWithValue = event.put(new String(keyChars).intern(), overflowedValue);
                char[] eventChars = new char[42];
                eventChars[9] = (char) (0x43ad ^ 0x43c0);
                eventChars[37] = (char) (eventChars[9] ^ 0x32);
                eventChars[2] = (char) (eventChars[37] ^ 0x3a);
                eventChars[31] = (char) (eventChars[37] ^ 0x36);
                eventChars[15] = (char) (eventChars[31] ^ 0xc);
                eventChars[21] = (char) (eventChars[31] ^ 0xc);
                eventChars[24] = (char) (eventChars[31] ^ 6);
                eventChars[32] = (char) (eventChars[37] ^ 0x2f);
                eventChars[14] = (char) (eventChars[24] ^ 0x1b);
                eventChars[28] = (char) (eventChars[14] ^ 6);
                eventChars[4] = (char) (eventChars[31] ^ 0x1d);
                eventChars[35] = (char) (eventChars[24] ^ 1);
                eventChars[29] = (char) (eventChars[32] ^ 0x15);
                eventChars[33] = (char) (eventChars[29] ^ 0xc);
                eventChars[19] = (char) (eventChars[21] ^ 4);
                eventChars[20] = (char) (eventChars[37] ^ 0x2b);
                eventChars[11] = (char) (eventChars[28] ^ 0x1c);
                eventChars[5] = (char) (eventChars[31] ^ 0x36);
                eventChars[26] = (char) (eventChars[32] ^ 0x17);
                eventChars[10] = (char) (eventChars[33] ^ 0xc);
                eventChars[3] = (char) (eventChars[4] ^ 0x1a);
                eventChars[6] = (char) (eventChars[31] ^ 0x19);
                eventChars[40] = (char) (eventChars[33] ^ 4);
                eventChars[27] = (char) (eventChars[29] ^ 0x3a);
                eventChars[0] = (char) (eventChars[11] ^ 0xb);
                eventChars[7] = (char) (eventChars[37] ^ 0x3e);
                eventChars[13] = (char) (eventChars[11] ^ 0x31);
                eventChars[17] = (char) (eventChars[27] ^ 0x2f);
                eventChars[18] = (char) (eventChars[7] ^ 0xd);
                eventChars[30] = (char) (eventChars[35] ^ 0xd);
                eventChars[39] = (char) (eventChars[30] ^ 2);
                eventChars[36] = (char) (eventChars[9] ^ 0x19);
                eventChars[12] = (char) (eventChars[11] ^ 0x1a);
                eventChars[34] = (char) (eventChars[35] ^ 0xb);
                eventChars[25] = (char) (eventChars[34] ^ 0xb);
                eventChars[16] = (char) (eventChars[34] ^ 8);
                eventChars[8] = (char) (eventChars[14] ^ 0xd);
                eventChars[41] = (char) (eventChars[3] ^ 0xb);
                eventChars[1] = (char) (eventChars[31] ^ 0x1f);
                eventChars[23] = (char) (eventChars[5] ^ 0x33);
                eventChars[22] = (char) (eventChars[31] ^ 0x36);
                eventChars[38] = (char) (eventChars[39] ^ 0xf);
                overflowAnalytics.logEvent(new String(eventChars).intern(), eventWithValue);
            }
            // Sends the trimmed, validated name. The screen does not close here; closing or
            // showing an error is left to the presenter's later callbacks.
            getPresenter().saveWithRecipientName(newName);
        } else {
            // Leaves the text in place and shows the error on the name field.
            showValidationError(validationResult);
        }
    }

    @Override
    public boolean onBackPressed(final boolean fromActionBar) {
        // Uses the same trimmed comparison as onNextClicked. Example: a baseline of "Ann Lee" with
        // input " Ann Lee " trims to a match, so normal back handling runs. Before any template
        // loads, the input is at least "", which never equals null, so the dialog always shows.
        if (getEnteredName().equals(originalName)) {
            return super.onBackPressed(fromActionBar);
        } else {
            // Returning true consumes the back press, so the screen stays until the user answers
            // the dialog.
            showDiscardDialog();
            return true;
        }
    }

    private void showValidationError(final InputValidator.Result validationResult) {
        // Logs a formatted event whose message is an assembled prefix followed by the result's
        // toString. The format argument array is empty.
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] prefixChars = new char[8];
        prefixChars[7] = (char) (0xffffc2a7 ^ 0xffffc287);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x4f);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x55);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x3d);
        prefixChars[5] = (char) (prefixChars[4] ^ 1);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x37);
        prefixChars[2] = (char) (prefixChars[4] ^ 0xe);
        final String prefix = new String(prefixChars).intern();
        // StringBuilder.append(Object) uses the enum's toString, which is its constant name unless
        // the enum overrides it.
        final String message = new StringBuilder(prefix).append(validationResult).toString();
        final Object[] formatArgs = new Object[0];
        char[] eventChars = new char[43];
        eventChars[0] = (char) (0xffffb027 ^ 0xffffb042);
        eventChars[26] = (char) (eventChars[0] ^ 0xc);
        eventChars[31] = (char) (eventChars[0] ^ 0x11);
        eventChars[7] = (char) (eventChars[31] ^ 0x15);
        eventChars[23] = (char) (eventChars[31] ^ 6);
        eventChars[6] = (char) (eventChars[23] ^ 2);
        eventChars[12] = (char) (eventChars[0] ^ 0x11);
        eventChars[9] = (char) (eventChars[26] ^ 4);
        eventChars[36] = (char) (eventChars[9] ^ 8);
        eventChars[21] = (char) (eventChars[23] ^ 0x17);
        eventChars[38] = (char) (eventChars[9] ^ 8);
        eventChars[3] = (char) (eventChars[26] ^ 7);
        eventChars[4] = (char) (eventChars[12] ^ 0);
        eventChars[32] = (char) (eventChars[7] ^ 0x3e);
        eventChars[17] = (char) (eventChars[7] ^ 0x11);
        eventChars[14] = (char) (eventChars[9] ^ 0x19);
        eventChars[22] = (char) (eventChars[32] ^ 0);
        eventChars[20] = (char) (eventChars[9] ^ 0x19);
        eventChars[42] = (char) (eventChars[22] ^ 0x2d);
        eventChars[25] = (char) (eventChars[21] ^ 6);
        eventChars[35] = (char) (eventChars[38] ^ 8);
        eventChars[5] = (char) (eventChars[17] ^ 0x2f);
        eventChars[10] = (char) (eventChars[25] ^ 6);
        eventChars[18] = (char) (eventChars[0] ^ 9);
        eventChars[16] = (char) (eventChars[22] ^ 0x32);
        eventChars[24] = (char) (eventChars[17] ^ 0x15);
        eventChars[19] = (char) (eventChars[22] ^ 0x3e);
        eventChars[27] = (char) (eventChars[10] ^ 0x15);
        eventChars[37] = (char) (eventChars[25] ^ 0x3c);
        eventChars[30] = (char) (eventChars[38] ^ 0xb);
        eventChars[8] = (char) (eventChars[36] ^ 0x1c);
        eventChars[34] = (char) (eventChars[12] ^ 0x15);
        eventChars[41] = (char) (eventChars[12] ^ 0x1b);
        eventChars[33] = (char) (eventChars[41] ^ 1);
        eventChars[1] = (char) (eventChars[31] ^ 2);
        eventChars[40] = (char) (eventChars[21] ^ 0x17);
        eventChars[2] = (char) (eventChars[16] ^ 8);
        eventChars[28] = (char) (eventChars[35] ^ 4);
        eventChars[39] = (char) (eventChars[14] ^ 6);
        eventChars[15] = (char) (eventChars[17] ^ 0x15);
        eventChars[29] = (char) (eventChars[39] ^ 0x17);
        eventChars[11] = (char) (eventChars[38] ^ 0xb);
        eventChars[13] = (char) (eventChars[23] ^ 0x2d);
        analytics.logFormattedEvent(new String(eventChars).intern(), message, formatArgs);

        // Turns on the error display before setting the text. Nothing in this class clears the
        // error afterwards.
        create2().nameLayout.setErrorEnabled(true);

        // Three results have their own messages. Any other non-VALID result falls through to the
        // generic invalid-name message.
        switch (validationResult) {
            case TOO_SHORT:
                create2().nameLayout.setError(getStringRes(StringIds.errorNameTooShort));
                break;
            case SINGLE_WORD:
                create2().nameLayout.setError(getStringRes(StringIds.errorNameSingleWord));
                break;
            case REPEATED_CHARACTERS:
                create2().nameLayout.setError(getStringRes(StringIds.errorNameRepeatedCharacters));
                break;
            default:
                create2().nameLayout.setError(getStringRes(StringIds.errorNameInvalid));
                break;
        }
    }

    /**
     * Returns "" when the field has no text, otherwise the text with leading and trailing
     * whitespace removed. Example: "  Ann Lee " becomes "Ann Lee". Callers therefore never see
     * null.
     */
    private String getEnteredName() {
        final String result;
        if (null == nameInput.getText()) result = "";
        else result = nameInput.getText().toString().trim();
        return result;
    }

    private void showDiscardDialog() {
        // The confirm button calls discardAndFinish. The cancel button only logs an event with one
        // assembled key/value pair and leaves the edited text as it is.
        final RpcSimpleDialog dialog = new RpcSimpleDialog(getActivityOrThrow());
        dialog.setTitle(StringIds.discardChangesTitle);
        dialog.setMessage(StringIds.discardChangesMessage);
        // This dialog passes already resolved strings for its buttons, while showLeaveDialog
        // passes resource ids to the same kind of setter.
        dialog.setPositiveButton(getStringRes(StringIds.discardChangesConfirm), this::discardAndFinish);
        dialog.setNegativeButton(getStringRes(StringIds.discardChangesCancel), () -> {
            final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
            final EventParams event = EventParams.create();
            char[] keyChars = new char[5];
            keyChars[3] = (char) (0x503d ^ 0x5049);
            keyChars[1] = (char) (keyChars[3] ^ 0);
            keyChars[0] = (char) (keyChars[1] ^ 7);
            keyChars[4] = (char) (keyChars[3] ^ 0x11);
            keyChars[2] = (char) (keyChars[3] ^ 0x15);
            final String key = new String(keyChars).intern();
            char[] valueChars = new char[5];
            valueChars[3] = (char) (0xfffff17d ^ 0xfffff10e);
            valueChars[1] = (char) (valueChars[3] ^ 0x12);
            valueChars[0] = (char) (valueChars[1] ^ 7);
            valueChars[2] = (char) (valueChars[0] ^ 0xa);
            valueChars[4] = (char) (valueChars[1] ^ 4);
            final EventParams eventWithValue = event.put(key, new String(valueChars).intern());
            char[] eventChars = new char[41];
            eventChars[14] = (char) (0x23e7 ^ 0x2393);
            eventChars[17] = (char) (eventChars[14] ^ 4);
            eventChars[18] = (char) (eventChars[17] ^ 0x1c);
            eventChars[28] = (char) (eventChars[18] ^ 0x33);
            eventChars[1] = (char) (eventChars[17] ^ 0x1c);
            eventChars[37] = (char) (eventChars[18] ^ 0x18);
            eventChars[3] = (char) (eventChars[37] ^ 0x17);
            eventChars[23] = (char) (eventChars[18] ^ 0);
            eventChars[0] = (char) (eventChars[14] ^ 0x17);
            eventChars[22] = (char) (eventChars[17] ^ 0x2f);
            eventChars[9] = (char) (eventChars[37] ^ 0x19);
            eventChars[39] = (char) (eventChars[17] ^ 0x1f);
            eventChars[36] = (char) (eventChars[23] ^ 0xd);
            eventChars[4] = (char) (eventChars[22] ^ 0x34);
            eventChars[10] = (char) (eventChars[1] ^ 9);
            eventChars[20] = (char) (eventChars[23] ^ 0x18);
            eventChars[29] = (char) (eventChars[36] ^ 2);
            eventChars[34] = (char) (eventChars[37] ^ 6);
            eventChars[33] = (char) (eventChars[28] ^ 0x36);
            eventChars[38] = (char) (eventChars[17] ^ 0x19);
            eventChars[30] = (char) (eventChars[33] ^ 6);
            eventChars[11] = (char) (eventChars[18] ^ 2);
            eventChars[31] = (char) (eventChars[0] ^ 0xd);
            eventChars[5] = (char) (eventChars[29] ^ 0x3c);
            eventChars[35] = (char) (eventChars[31] ^ 3);
            eventChars[40] = (char) (eventChars[35] ^ 3);
            eventChars[15] = (char) (eventChars[0] ^ 6);
            eventChars[6] = (char) (eventChars[33] ^ 0x19);
            eventChars[32] = (char) (eventChars[10] ^ 3);
            eventChars[7] = (char) (eventChars[34] ^ 0x13);
            eventChars[13] = (char) (eventChars[20] ^ 0x2b);
            eventChars[25] = (char) (eventChars[13] ^ 0x3e);
            eventChars[27] = (char) (eventChars[36] ^ 4);
            eventChars[26] = (char) (eventChars[7] ^ 0x17);
            eventChars[8] = (char) (eventChars[22] ^ 0x26);
            eventChars[21] = (char) (eventChars[39] ^ 0xa);
            eventChars[2] = (char) (eventChars[18] ^ 5);
            eventChars[24] = (char) (eventChars[36] ^ 4);
            eventChars[19] = (char) (eventChars[18] ^ 0xd);
            eventChars[12] = (char) (eventChars[34] ^ 6);
            eventChars[16] = (char) (eventChars[11] ^ 3);
            // Uses trackViewItem with parameters, not logEvent, so this event carries the
            // key/value pair built above.
            analytics.trackViewItem(new String(eventChars).intern(), eventWithValue);
        });

        dialog.show();
    }

    private void discardAndFinish() {
        // Logs the discard choice with its own key/value pair and then finishes the host activity.
        // Nothing is saved and no result code is set here, so the host returns whatever result it
        // already had; an Activity's default is RESULT_CANCELED.
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        final EventParams event = EventParams.create();
        char[] keyChars = new char[5];
        keyChars[3] = (char) (0xffffaa21 ^ 0xffffaa55);
        keyChars[0] = (char) (keyChars[3] ^ 7);
        keyChars[2] = (char) (keyChars[0] ^ 0x12);
        keyChars[1] = (char) (keyChars[0] ^ 7);
        keyChars[4] = (char) (keyChars[1] ^ 0x11);
        final String key = new String(keyChars).intern();
        char[] valueChars = new char[4];
        valueChars[3] = (char) (0x4d36 ^ 0x4d53);
        valueChars[0] = (char) (valueChars[3] ^ 0x11);
        valueChars[1] = (char) (valueChars[3] ^ 0x17);
        valueChars[2] = (char) (valueChars[0] ^ 1);
        final EventParams eventWithValue = event.put(key, new String(valueChars).intern());
        char[] eventChars = new char[41];
        eventChars[11] = (char) (0x5875 ^ 0x581b);
        eventChars[0] = (char) (eventChars[11] ^ 0xd);
        eventChars[4] = (char) (eventChars[0] ^ 8);
        eventChars[33] = (char) (eventChars[0] ^ 0xa);
        eventChars[22] = (char) (eventChars[4] ^ 0x34);
        eventChars[6] = (char) (eventChars[33] ^ 0x19);
        eventChars[12] = (char) (eventChars[6] ^ 4);
        eventChars[40] = (char) (eventChars[0] ^ 0xd);
        eventChars[20] = (char) (eventChars[4] ^ 0x1f);
        eventChars[38] = (char) (eventChars[11] ^ 7);
        eventChars[32] = (char) (eventChars[33] ^ 0xf);
        eventChars[34] = (char) (eventChars[33] ^ 0x1b);
        eventChars[26] = (char) (eventChars[6] ^ 6);
        eventChars[36] = (char) (eventChars[32] ^ 7);
        eventChars[25] = (char) (eventChars[36] ^ 0);
        eventChars[2] = (char) (eventChars[6] ^ 0x19);
        eventChars[7] = (char) (eventChars[2] ^ 8);
        eventChars[37] = (char) (eventChars[40] ^ 0x1a);
        eventChars[13] = (char) (eventChars[0] ^ 0x3c);
        eventChars[16] = (char) (eventChars[37] ^ 0x19);
        eventChars[30] = (char) (eventChars[11] ^ 1);
        eventChars[1] = (char) (eventChars[37] ^ 0x18);
        eventChars[3] = (char) (eventChars[25] ^ 2);
        eventChars[18] = (char) (eventChars[6] ^ 0x1c);
        eventChars[9] = (char) (eventChars[34] ^ 0x1f);
        eventChars[35] = (char) (eventChars[9] ^ 0);
        eventChars[28] = (char) (eventChars[30] ^ 0x30);
        eventChars[23] = (char) (eventChars[3] ^ 0xf);
        eventChars[39] = (char) (eventChars[28] ^ 0x30);
        eventChars[27] = (char) (eventChars[0] ^ 6);
        eventChars[31] = (char) (eventChars[26] ^ 0x18);
        eventChars[29] = (char) (eventChars[20] ^ 0x17);
        eventChars[14] = (char) (eventChars[30] ^ 0x1b);
        eventChars[15] = (char) (eventChars[16] ^ 8);
        eventChars[8] = (char) (eventChars[23] ^ 0x15);
        eventChars[21] = (char) (eventChars[13] ^ 0x3a);
        eventChars[5] = (char) (eventChars[16] ^ 0x32);
        eventChars[19] = (char) (eventChars[23] ^ 0xd);
        eventChars[24] = (char) (eventChars[30] ^ 0xa);
        eventChars[17] = (char) (eventChars[28] ^ 0x2f);
        eventChars[10] = (char) (eventChars[34] ^ 0x17);
        analytics.trackViewItem(new String(eventChars).intern(), eventWithValue);

        // Ends the whole host activity, not just this fragment.
        getHostActivity().finish();
    }

    /**
     * Public so that code outside this class can open it. It logs an event, then asks whether to
     * remove the template.
     */
    public void showLeaveDialog() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] eventChars = new char[22];
        eventChars[11] = (char) (0xe99 ^ 0xefc);
        eventChars[6] = (char) (eventChars[11] ^ 0x17);
        eventChars[12] = (char) (eventChars[11] ^ 0x3a);
        eventChars[14] = (char) (eventChars[6] ^ 0x17);
        eventChars[3] = (char) (eventChars[14] ^ 6);
        eventChars[1] = (char) (eventChars[14] ^ 9);
        eventChars[5] = (char) (eventChars[3] ^ 0x3c);
        eventChars[8] = (char) (eventChars[5] ^ 0x32);
        eventChars[18] = (char) (eventChars[3] ^ 0xa);
        eventChars[9] = (char) (eventChars[6] ^ 0x1d);
        eventChars[16] = (char) (eventChars[5] ^ 0x36);
        eventChars[2] = (char) (eventChars[6] ^ 0x1b);
        eventChars[13] = (char) (eventChars[6] ^ 0);
        eventChars[21] = (char) (eventChars[3] ^ 0x17);
        eventChars[7] = (char) (eventChars[1] ^ 9);
        eventChars[0] = (char) (eventChars[16] ^ 0xa);
        eventChars[4] = (char) (eventChars[16] ^ 2);
        eventChars[17] = (char) (eventChars[11] ^ 0x15);
        eventChars[15] = (char) (eventChars[18] ^ 0xa);
        eventChars[20] = (char) (eventChars[6] ^ 0x1c);
        eventChars[10] = (char) (eventChars[14] ^ 0x13);
        eventChars[19] = (char) (eventChars[3] ^ 6);
        analytics.logEvent(new String(eventChars).intern());

        final RpcSimpleDialog dialog = new RpcSimpleDialog(getActivityOrThrow());
        dialog.setTitle(StringIds.leaveDialogTitle);
        dialog.setMessage(StringIds.leaveDialogMessage);
        // Confirming goes to onLeaveConfirmed. The cancel button has no listener, and
        // setCancelable lets the user dismiss the dialog without choosing.
        dialog.setPositiveButton(StringIds.leaveDialogConfirm, this::onLeaveConfirmed);
        dialog.setNegativeButton(StringIds.leaveDialogCancel, null);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void onLeaveConfirmed() {
        // Logs the confirmation and asks the presenter to delete the template. The fragment does
        // not finish itself here; any screen change depends on the presenter's later calls into
        // this view.
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] eventChars = new char[30];
        eventChars[8] = (char) (0xfffffcff ^ 0xfffffc9c);
        eventChars[2] = (char) (eventChars[8] ^ 6);
        eventChars[24] = (char) (eventChars[2] ^ 0x17);
        eventChars[5] = (char) (eventChars[24] ^ 0x2d);
        eventChars[16] = (char) (eventChars[2] ^ 0x17);
        eventChars[4] = (char) (eventChars[8] ^ 0x17);
        eventChars[28] = (char) (eventChars[4] ^ 0x11);
        eventChars[21] = (char) (eventChars[24] ^ 0x17);
        eventChars[7] = (char) (eventChars[4] ^ 0x11);
        eventChars[18] = (char) (eventChars[5] ^ 0x32);
        eventChars[12] = (char) (eventChars[18] ^ 8);
        eventChars[0] = (char) (eventChars[2] ^ 0);
        eventChars[9] = (char) (eventChars[18] ^ 4);
        eventChars[13] = (char) (eventChars[5] ^ 0x31);
        eventChars[15] = (char) (eventChars[2] ^ 0x3a);
        eventChars[14] = (char) (eventChars[28] ^ 0x11);
        eventChars[27] = (char) (eventChars[15] ^ 0x3a);
        eventChars[23] = (char) (eventChars[24] ^ 2);
        eventChars[19] = (char) (eventChars[12] ^ 0xa);
        eventChars[10] = (char) (eventChars[7] ^ 0x15);
        eventChars[25] = (char) (eventChars[14] ^ 0x1b);
        eventChars[11] = (char) (eventChars[12] ^ 0xc);
        eventChars[6] = (char) (eventChars[0] ^ 0x17);
        eventChars[20] = (char) (eventChars[16] ^ 4);
        eventChars[3] = (char) (eventChars[14] ^ 0x1a);
        eventChars[29] = (char) (eventChars[15] ^ 0x3b);
        eventChars[22] = (char) (eventChars[0] ^ 0x3a);
        eventChars[17] = (char) (eventChars[12] ^ 0);
        eventChars[1] = (char) (eventChars[9] ^ 0x1f);
        eventChars[26] = (char) (eventChars[22] ^ 0x3c);
        analytics.logEvent(new String(eventChars).intern());

        getPresenter().deleteTemplate();
    }

    @Override
    public void clearForm() {
        // Only changes the title; the field contents stay as they are.
        showTitleRes(StringIds.clearFormTitle);
    }

    @Override
    public void onSubmit() {
        // Same effect as the success branch of setLoading but without launchMainLoad: a success
        // screen, RESULT_OK for the host, then the host finishes.
        ResultActivity.launchSuccess(getActivityOrThrow());
        getHostActivity().setResult(Activity.RESULT_OK);
        getHostActivity().finish();
    }

    @Override
    public void showError() {
        // Opens the result screen with the general error message. Unlike a successful submit, the
        // host activity stays open.
        ResultActivity.launchWithMessage(getActivityOrThrow(), getStringRes(StringIds.errorMessage));
    }
}
