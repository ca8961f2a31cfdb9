/*
 * Screen for renaming one card. The presenter supplies the card, and this fragment implements
 * CardCallback so the presenter can report back through onCard, onCode and onFinished. onCard
 * fills the name field from the presenter's card and raises the keyboard. saveCardName records
 * analytics, including a separate event when the input reports it hit its length limit, then asks
 * the presenter to rename. Leaving by back press is blocked while the typed name differs from the
 * stored one: isNameUnchanged shows a discard dialog, and discardAndClose finishes the activity
 * with RESULT_OK. The views come from the binding returned by create2().
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

public class RenameCardFragment extends BaseMvpFragment<CardCallback, CardArgs, RenameCardBinding> implements CardCallback {

    /**
     * The card id travels in the fragment arguments built by CardArgs.argsFor, so it is restored
     * along with the fragment.
     */
    public static RenameCardFragment newInstance(final String cardId) {
        final RenameCardFragment f = new RenameCardFragment();
        f.setArguments(CardArgs.argsFor(cardId));
        return f;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the binding's views already exist when the hint appearance is set.
        create2().cardNameLayout.setHintTextAppearance(R.style.EnterNameHintTextStyle);
    }

    @Override
    public boolean onBackPressed(boolean systemButtonPressed) {
        // isNameUnchanged has a side effect: when the name differs, it opens the discard dialog
        // before returning false.
        if (isNameUnchanged()) {
            // The result is set before the normal back handling runs, so the caller receives
            // RESULT_OK if the activity closes.
            requireActivity().setResult(Activity.RESULT_OK);
            return super.onBackPressed(systemButtonPressed);
        }
        // Returning true consumes the press and the screen stays open. The dialog already shown
        // now decides whether to leave.
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rename_card;
    }

    @Override
    public void onCode(int res) {
        // Shows the resource id from the presenter as a toast on the host activity.
        Toaster.show(getHostActivity(), res);
    }

    @Override
    public void onFinished() {
        // The result is set before finish so the launching screen receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    @Override
    public void onCard(RestCard restCard) {
        // The text comes from the presenter's card, not from the restCard argument.
        create2().cardNameInput.setText(getPresenter().getCard().getName());
        // Focus is requested first so the keyboard request targets the field that will take input.
        create2().cardNameInput.requestFocus();
        Context context = requireContext();
        char[] chars = new char[12];
        chars[2] = (char) (0xa72 ^ 0xa02);
        chars[3] = (char) (chars[2] ^ 5);
        chars[9] = (char) (chars[2] ^ 0x18);
        chars[8] = (char) (chars[9] ^ 0x1c);
        chars[5] = (char) (chars[9] ^ 0x37);
        chars[11] = (char) (chars[2] ^ 0x14);
        chars[6] = (char) (chars[2] ^ 0x1d);
        chars[4] = (char) (chars[6] ^ 0x19);
        chars[0] = (char) (chars[3] ^ 0x1c);
        chars[10] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[7] = (char) (chars[4] ^ 0x11);
        // The service name is assembled at run time from 12 XOR-derived characters, and the result
        // is cast to InputMethodManager. getSystemService may return null, which the next check
        // handles.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(new String(chars).intern());
        if (imm != null) {
            // SHOW_IMPLICIT marks this as a request not made directly by the user.
            imm.showSoftInput(create2().cardNameInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void saveCardName() {
        // A view-item event is tracked on every save attempt, before the overflow check and before
        // the rename request.
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] chars = new char[20];
        chars[17] = (char) (0x5938 ^ 0x5959);
        chars[0] = (char) (chars[17] ^ 2);
        chars[13] = (char) (chars[17] ^ 0x13);
        chars[2] = (char) (chars[13] ^ 0x1b);
        chars[16] = (char) (chars[13] ^ 1);
        chars[9] = (char) (chars[2] ^ 0x1d);
        chars[8] = (char) (chars[17] ^ 8);
        chars[18] = (char) (chars[17] ^ 0x17);
        chars[11] = (char) (chars[9] ^ 0x17);
        chars[14] = (char) (chars[11] ^ 7);
        chars[19] = (char) (chars[14] ^ 1);
        chars[7] = (char) (chars[8] ^ 0xd);
        chars[1] = (char) (chars[19] ^ 9);
        chars[6] = (char) (chars[7] ^ 1);
        chars[4] = (char) (chars[17] ^ 0xa);
        chars[15] = (char) (chars[6] ^ 0x3a);
        chars[5] = (char) (chars[8] ^ 0x36);
        chars[10] = (char) (chars[14] ^ 0x3b);
        chars[3] = (char) (chars[18] ^ 0x15);
        chars[12] = (char) (chars[16] ^ 0x12);
        service.trackViewItem(new String(chars).intern());

        // Only when the input reports its maximum length was reached does the method log an extra
        // event. That event carries, under one built key, whatever getOverflowedValue returns.
        if (create2().cardNameInput.wasMaxLengthReached()) {
            RpcHceAnalyticsService overflowService = ServiceLocator.get(RpcHceAnalyticsService.class);
            // This uses a fresh EventParams instance. The object returned by put is the one passed
            // to logEvent.
            EventParams params = EventParams.create();
            String overflowedValue = create2().cardNameInput.getOverflowedValue();
            char[] keyChars = new char[16];
            keyChars[6] = (char) (0xffff859d ^ 0xffff85f3);
            keyChars[0] = (char) (keyChars[6] ^ 2);
            keyChars[2] = (char) (keyChars[6] ^ 0);
            keyChars[15] = (char) (keyChars[2] ^ 0xb);
            keyChars[14] = (char) (keyChars[15] ^ 0x10);
            keyChars[10] = (char) (keyChars[14] ^ 0x2a);
            keyChars[1] = (char) (keyChars[2] ^ 1);
            keyChars[4] = (char) (keyChars[14] ^ 0x2a);
            keyChars[11] = (char) (keyChars[10] ^ 0x29);
            keyChars[3] = (char) (keyChars[15] ^ 2);
            keyChars[12] = (char) (keyChars[10] ^ 0x3e);
            keyChars[7] = (char) (keyChars[4] ^ 0x2f);
            keyChars[5] = (char) (keyChars[4] ^ 0x36);
            keyChars[9] = (char) (keyChars[2] ^ 0x1a);
            keyChars[8] = (char) (keyChars[14] ^ 0);
            keyChars[13] = (char) (keyChars[4] ^ 0x33);
            EventParams overflowParams = params.put(new String(keyChars).intern(), overflowedValue);
            char[] eventChars = new char[25];
            eventChars[13] = (char) (0x6aa5 ^ 0x6ad7);
            eventChars[20] = (char) (eventChars[13] ^ 0x2d);
            eventChars[10] = (char) (eventChars[13] ^ 0x2d);
            eventChars[21] = (char) (eventChars[10] ^ 0x31);
            eventChars[3] = (char) (eventChars[20] ^ 0x31);
            eventChars[6] = (char) (eventChars[10] ^ 0x3a);
            eventChars[16] = (char) (eventChars[10] ^ 0x33);
            eventChars[7] = (char) (eventChars[3] ^ 0xa);
            eventChars[24] = (char) (eventChars[21] ^ 0xb);
            eventChars[0] = (char) (eventChars[20] ^ 0x3a);
            eventChars[17] = (char) (eventChars[6] ^ 0xa);
            eventChars[4] = (char) (eventChars[3] ^ 0x1a);
            eventChars[11] = (char) (eventChars[21] ^ 0xd);
            eventChars[15] = (char) (eventChars[3] ^ 0x31);
            eventChars[19] = (char) (eventChars[10] ^ 0x38);
            eventChars[9] = (char) (eventChars[10] ^ 0x2b);
            eventChars[23] = (char) (eventChars[7] ^ 9);
            eventChars[2] = (char) (eventChars[4] ^ 0x11);
            eventChars[1] = (char) (eventChars[3] ^ 0x18);
            eventChars[14] = (char) (eventChars[9] ^ 0x10);
            eventChars[22] = (char) (eventChars[9] ^ 0x15);
            eventChars[5] = (char) (eventChars[3] ^ 0x31);
            eventChars[12] = (char) (eventChars[3] ^ 0xf);
            eventChars[8] = (char) (eventChars[24] ^ 0xc);
            eventChars[18] = (char) (eventChars[0] ^ 0xb);
            overflowService.logEvent(new String(eventChars).intern(), overflowParams);
        }
        // The rename request always follows, whether or not the overflow event was logged. It
        // sends the field's current text, cut to whatever the input allowed.
        getPresenter().renameCard(create2().cardNameInput.getText().toString());
    }

    // Asks before discarding when the entered name differs from the card's current name.
    public boolean isNameUnchanged() {
        // String.equals compares exactly, so a change in case or surrounding spaces counts as a
        // different name and triggers the dialog.
        if (!create2().cardNameInput.getText().toString().equals(getPresenter().getCard().getName())) {
            showDiscardDialog();
            return false;
        }
        return true;
    }

    private void showDiscardDialog() {
        RpcSimpleDialog discardDialog = new RpcSimpleDialog(requireContext());
        discardDialog.setTitle(R.string.discard_card_name_change_title);
        discardDialog.setMessage(R.string.discard_card_name_change_message);
        // Choosing discard runs discardAndClose, which tracks an event and finishes the host
        // activity.
        discardDialog.setPositiveButton(getString(R.string.discard), this::discardAndClose);
        // Choosing to keep editing only tracks an event and then returns the user to the field.
        // Nothing is saved or closed here.
        discardDialog.setNegativeButton(getString(R.string.continue_editing), () -> {
            RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
            EventParams params = EventParams.create();
            char[] keyChars = new char[5];
            keyChars[4] = (char) (0x10a ^ 0x16f);
            keyChars[2] = (char) (keyChars[4] ^ 4);
            keyChars[3] = (char) (keyChars[2] ^ 0x15);
            keyChars[1] = (char) (keyChars[2] ^ 0x15);
            keyChars[0] = (char) (keyChars[2] ^ 0x12);
            // The key and value are each five characters, built from XOR chains. The event name
            // below is built the same way with 39 slots, and every slot is set before the String
            // is made.
            String key = new String(keyChars).intern();
            char[] valueChars = new char[5];
            valueChars[2] = (char) (0x208f ^ 0x20e3);
            valueChars[1] = (char) (valueChars[2] ^ 0xd);
            valueChars[3] = (char) (valueChars[1] ^ 0x12);
            valueChars[0] = (char) (valueChars[2] ^ 0xa);
            valueChars[4] = (char) (valueChars[0] ^ 3);
            EventParams actionParams = params.put(key, new String(valueChars).intern());
            char[] eventChars = new char[39];
            eventChars[2] = (char) (0xffffa792 ^ 0xffffa7f7);
            eventChars[25] = (char) (eventChars[2] ^ 0);
            eventChars[26] = (char) (eventChars[25] ^ 0x3a);
            eventChars[18] = (char) (eventChars[2] ^ 8);
            eventChars[34] = (char) (eventChars[25] ^ 4);
            eventChars[10] = (char) (eventChars[2] ^ 0x3a);
            eventChars[7] = (char) (eventChars[34] ^ 5);
            eventChars[11] = (char) (eventChars[7] ^ 7);
            eventChars[23] = (char) (eventChars[11] ^ 2);
            eventChars[17] = (char) (eventChars[34] ^ 0);
            eventChars[12] = (char) (eventChars[17] ^ 0);
            eventChars[22] = (char) (eventChars[18] ^ 8);
            eventChars[32] = (char) (eventChars[17] ^ 0x13);
            eventChars[9] = (char) (eventChars[22] ^ 0x11);
            eventChars[15] = (char) (eventChars[22] ^ 0x3a);
            eventChars[29] = (char) (eventChars[17] ^ 0xf);
            eventChars[1] = (char) (eventChars[2] ^ 0x13);
            eventChars[6] = (char) (eventChars[2] ^ 0);
            eventChars[21] = (char) (eventChars[18] ^ 1);
            eventChars[16] = (char) (eventChars[23] ^ 0xf);
            eventChars[19] = (char) (eventChars[22] ^ 0);
            eventChars[27] = (char) (eventChars[1] ^ 0x15);
            eventChars[8] = (char) (eventChars[21] ^ 5);
            eventChars[31] = (char) (eventChars[18] ^ 4);
            eventChars[13] = (char) (eventChars[23] ^ 0x13);
            eventChars[0] = (char) (eventChars[2] ^ 0);
            eventChars[38] = (char) (eventChars[6] ^ 0xb);
            eventChars[28] = (char) (eventChars[11] ^ 0xc);
            eventChars[37] = (char) (eventChars[9] ^ 0x1b);
            eventChars[33] = (char) (eventChars[11] ^ 0xe);
            eventChars[3] = (char) (eventChars[6] ^ 0xb);
            eventChars[36] = (char) (eventChars[18] ^ 4);
            eventChars[35] = (char) (eventChars[28] ^ 0x1b);
            eventChars[20] = (char) (eventChars[17] ^ 0x3e);
            eventChars[4] = (char) (eventChars[19] ^ 0x11);
            eventChars[5] = (char) (eventChars[9] ^ 0x2b);
            eventChars[30] = (char) (eventChars[36] ^ 0xf);
            eventChars[14] = (char) (eventChars[11] ^ 7);
            eventChars[24] = (char) (eventChars[15] ^ 0x29);
            service.trackEvent(new String(eventChars).intern(), actionParams);
        });
        // The dialog is shown without waiting for a choice. onBackPressed has already returned
        // true by the time the user picks.
        discardDialog.show();
    }

    /**
     * Tracks the discard choice, sets RESULT_OK, and finishes the host activity without saving the
     * typed name.
     */
    private void discardAndClose() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        EventParams params = EventParams.create();
        char[] keyChars = new char[5];
        keyChars[0] = (char) (0xffffef0a ^ 0xffffef79);
        keyChars[1] = (char) (keyChars[0] ^ 7);
        keyChars[3] = (char) (keyChars[1] ^ 0);
        keyChars[2] = (char) (keyChars[1] ^ 0x15);
        keyChars[4] = (char) (keyChars[1] ^ 0x11);
        String key = new String(keyChars).intern();
        char[] valueChars = new char[4];
        valueChars[0] = (char) (0x15f ^ 0x12b);
        valueChars[1] = (char) (valueChars[0] ^ 6);
        valueChars[2] = (char) (valueChars[0] ^ 1);
        valueChars[3] = (char) (valueChars[0] ^ 0x11);
        // The parameters are one key and one value, both built at run time. put's return value is
        // what is sent with the event.
        EventParams actionParams = params.put(key, new String(valueChars).intern());
        char[] eventChars = new char[39];
        eventChars[26] = (char) (0xfffff5e7 ^ 0xfffff5b8);
        eventChars[16] = (char) (eventChars[26] ^ 0x31);
        eventChars[27] = (char) (eventChars[16] ^ 0xd);
        eventChars[2] = (char) (eventChars[16] ^ 0xb);
        eventChars[30] = (char) (eventChars[27] ^ 5);
        eventChars[28] = (char) (eventChars[26] ^ 0x30);
        eventChars[36] = (char) (eventChars[27] ^ 0xa);
        eventChars[15] = (char) (eventChars[27] ^ 0x3c);
        eventChars[0] = (char) (eventChars[26] ^ 0x3a);
        eventChars[33] = (char) (eventChars[26] ^ 0x32);
        eventChars[10] = (char) (eventChars[26] ^ 0);
        eventChars[6] = (char) (eventChars[16] ^ 0xb);
        eventChars[7] = (char) (eventChars[36] ^ 0xd);
        eventChars[9] = (char) (eventChars[26] ^ 0x2b);
        eventChars[31] = (char) (eventChars[2] ^ 0xc);
        eventChars[4] = (char) (eventChars[36] ^ 0x1d);
        eventChars[34] = (char) (eventChars[16] ^ 0xf);
        eventChars[22] = (char) (eventChars[28] ^ 0xa);
        eventChars[21] = (char) (eventChars[36] ^ 5);
        eventChars[29] = (char) (eventChars[2] ^ 0xb);
        eventChars[20] = (char) (eventChars[10] ^ 0);
        eventChars[19] = (char) (eventChars[0] ^ 0);
        eventChars[3] = (char) (eventChars[2] ^ 0xb);
        eventChars[1] = (char) (eventChars[21] ^ 0x1a);
        eventChars[24] = (char) (eventChars[19] ^ 0x13);
        eventChars[35] = (char) (eventChars[24] ^ 2);
        eventChars[11] = (char) (eventChars[36] ^ 0xa);
        eventChars[17] = (char) (eventChars[22] ^ 4);
        eventChars[14] = (char) (eventChars[19] ^ 1);
        eventChars[12] = (char) (eventChars[27] ^ 2);
        eventChars[18] = (char) (eventChars[27] ^ 0xe);
        eventChars[23] = (char) (eventChars[19] ^ 4);
        eventChars[25] = (char) (eventChars[29] ^ 0xb);
        eventChars[13] = (char) (eventChars[29] ^ 0x1c);
        eventChars[8] = (char) (eventChars[12] ^ 8);
        eventChars[38] = (char) (eventChars[23] ^ 0xf);
        eventChars[37] = (char) (eventChars[24] ^ 0x19);
        eventChars[5] = (char) (eventChars[14] ^ 0x3b);
        eventChars[32] = (char) (eventChars[29] ^ 0x1c);
        service.trackEvent(new String(eventChars).intern(), actionParams);
        // The result is set before finish so the caller receives RESULT_OK even though the name
        // was not saved.
        requireActivity().setResult(Activity.RESULT_OK);
        getHostActivity().finish();
    }

}
