/*
 * Shows a payment card's details and its PIN, which stays masked with '-' until the user presses a
 * touch area and is masked again on release. The presenter drives the screen through the
 * PaymentCardView callbacks: showCardDetails fills the card panel, showError builds one digit view
 * per PIN character, and setCardSaved starts a PIN login whose result comes back through
 * onActivityResult and hands a signature to the presenter. revealPin fetches the PIN bytes from
 * the presenter on each press and scrubs its buffers afterwards, and onDestroy asks ShowPinService
 * to clear its stored PIN.
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.network.model.FunctionalType;
import bank.telvoro.mobilepay.network.model.UnsupportedReason;
import bank.telvoro.mobilepay.service.ShowPinService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.PinCharacterRevealView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public class CardPinFragment extends BaseMvpFragment<PaymentCardView, ShowPinPresenter, CardPinBinding> implements PaymentCardView {
    /**
     * Character each digit view shows while the PIN is hidden; showError and hidePin both set it,
     * so changing it changes the masked look in both places.
     */
    public static final char maskChar = '-';
    /**
     * Request code passed to PinLoginActivity in setCardSaved; onActivityResult acts only on
     * results carrying this same value, so the two must stay equal.
     */
    private static final int REQUEST_CODE = 200;

    /**
     * Packs all card values into the fragment arguments through ShowPinPresenter.buildArguments,
     * so the argument keys are whatever that method defines.
     */
    public static CardPinFragment newInstance(String cardId, String maskedPan, String cardName, String cardDesign, String cardBalance, String cardCurrency, CardType cardType) {
        CardPinFragment fragment = new CardPinFragment();
        fragment.setArguments(
                ShowPinPresenter.buildArguments(
                        cardId,
                        maskedPan,
                        cardName,
                        cardDesign,
                        cardBalance,
                        cardCurrency,
                        cardType
                )
        );
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.card_pin;
    }

    @Override
    public void onAttach(Context context) {
        // After the super call the host is cast to ProjectBaseActivity and secureWindow is called
        // on it; a host of any other type throws ClassCastException here, so this fragment can
        // only be attached to such an activity.
        super.onAttach(context);
        ((ProjectBaseActivity) getActivityOrThrow()).secureWindow();
    }

    @Override
    public void showCardDetails(String cardName, String maskedPan, String cardDesign, String cardBalance, String cardCurrency, CardType cardType) {
        ((CardPinBinding) getBinding()).cardInfo.cardNameView.setText(cardName);
        ((CardPinBinding) getBinding()).cardInfo.maskedPanView.setText(CardFormatter.formatLast4Digits(requireContext(), R.string.templatePan, maskedPan));
        // The balance row is made visible only for a non-null balance; with null it keeps whatever
        // visibility the layout gives it.
        if (cardBalance != null) {
            ((CardPinBinding) getBinding()).cardInfo.balanceView.setText(cardBalance);
            ((CardPinBinding) getBinding()).cardInfo.balanceRow.setVisibility(View.VISIBLE);
        }
        // A non-null currency becomes the single entry of the spinner's adapter, but the currency
        // row is hidden right after in every case.
        if (cardCurrency != null) {
            ((CardPinBinding) getBinding()).cardInfo.currencySpinner.setAdapter(new ArrayAdapter(requireContext(), R.layout.view_card_trans_spinner, new String[]{cardCurrency}));
        }
        ((CardPinBinding) getBinding()).cardInfo.currencyRow.getRoot().setVisibility(View.GONE);
        // CREDIT and DEBIT get a localized label; any other value, null included, hides both the
        // type view and its row.
        if (cardType == CardType.CREDIT) {
            ((CardPinBinding) getBinding()).cardInfo.typeView.setText(getResString(R.string.product_editor_payment_type_credit));
        } else if (cardType == CardType.DEBIT) {
            ((CardPinBinding) getBinding()).cardInfo.typeView.setText(getResString(R.string.product_editor_payment_type_debit));
        } else {
            ((CardPinBinding) getBinding()).cardInfo.typeView.setVisibility(View.GONE);
            ((CardPinBinding) getBinding()).cardInfo.typeRow.setVisibility(View.GONE);
        }
        // Loads the card design image through a Glide request manager tied to this fragment, with
        // a corners transformation and a placeholder resolved from the theme attribute
        // cardImagePlaceholder.
        GlideHelper.getRequestManagerForFragment(this)
                .load(cardDesign)
                .transform(new CornersTransformation(((CardPinBinding) getBinding()).cardInfo.cardImage.getContext()))
                .placeholder(CardFormatter.resolveThemeResourceId(requireContext(), R.attr.cardImagePlaceholder))
                .into(((CardPinBinding) getBinding()).cardInfo.cardImage);
    }

    /**
     * Builds the masked PIN display: pinLength digit views, each showing maskChar, are appended to
     * pinContainer, so pinLength 4 gives four views showing '-'. Touches on pinTouchArea are then
     * routed to onPinTouch. revealPin and hidePin walk these children by index, so the child count
     * sets how many PIN characters are shown.
     */
    @Override
    public void showError(int pinLength) {
        for (int i = 0; i < pinLength; i += 1) {
            PinCharacterRevealView digitView = new PinCharacterRevealView(requireContext());
            digitView.setPinDigit(maskChar);
            ((CardPinBinding) getBinding()).pinContainer.addView(digitView);
        }
        ((CardPinBinding) getBinding()).pinTouchArea.setOnTouchListener((v, event) -> {
            return onPinTouch(v, event);
        });
    }

    // Reveals the PIN while the touch area is pressed and masks it again on release
    private boolean onPinTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Each press decodes the PIN afresh from the presenter rather than keeping it between
            // gestures.
            case MotionEvent.ACTION_DOWN:
                revealPin();
                break;
            // Both release and cancel mask again, so a gesture taken over by a parent view does
            // not leave the PIN visible.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hidePin();
                break;
        }
        // Returning false leaves the event unconsumed by this listener, passing it on to the
        // view's own touch handling.
        return false;
    }

    @Override
    public void showEmpty() {
        // Shows the default resolved message in ResultActivity and then finishes the host
        // activity, closing this screen; revealPin's decode-failure path ends here too.
        ResultActivity.launchWithMessage(requireContext(), getResString(R.string.product_list_list_payment_card_resolved_default_message));
        getActivityOrThrow().finish();
    }

    @Override
    public void showProgress() {
        // Only sets the title to the card string; no progress indicator is touched here.
        showTitleRes(R.string.card);
    }

    @Override
    public void hideProgress() {
        // Delegates to launchMainLoad; setCardSaved also calls this when credentials were invalid.
        launchMainLoad();
    }

    /**
     * Decodes the presenter's PIN bytes as UTF-8 and puts character i into digit view i. A decoder
     * from newDecoder reports malformed or unmappable input by throwing CharacterCodingException,
     * caught below. The decoded text needs at least as many characters as pinContainer has
     * children, since cb.get(i) reads at absolute index i; for example, bytes for "4821" fill four
     * views with 4, 8, 2 and 1.
     */
    private void revealPin() {
        // Declared outside the try so the finally block can scrub whichever of these was created
        // before a failure.
        byte[] bytes = null;
        ByteBuffer bb = null;
        CharBuffer cb = null;
        try {
            bytes = this.getPresenter().getPinData();
            bb = ByteBuffer.wrap(bytes);
            cb = StandardCharsets.UTF_8.newDecoder().decode(bb);
            for (int i = 0; i < ((CardPinBinding) getBinding()).pinContainer.getChildCount(); i += 1) {
                PinCharacterRevealView digitView = (PinCharacterRevealView) ((CardPinBinding) getBinding()).pinContainer.getChildAt(i);
                // Absolute get leaves the buffer position unchanged, so each index is read
                // directly without depending on earlier reads.
                digitView.setPinDigit(cb.get(i));
                digitView.revealPinDigit();
            }
        } catch (CharacterCodingException ex) {
            // Builds a fixed 35-character message in a char array, each element derived by XOR
            // from a constant or an earlier element, then logs it at debug level together with the
            // exception.
            char[] cs = new char[35];
            cs[26] = (char) (0x7cb3 ^ 0x7cc0);
            cs[8] = (char) (cs[26] ^ 0x2e);
            cs[21] = (char) (cs[26] ^ 0x12);
            cs[24] = (char) (cs[21] ^ 0);
            cs[4] = (char) (cs[26] ^ 4);
            cs[16] = (char) (cs[21] ^ 0x41);
            cs[3] = (char) (cs[4] ^ 0x18);
            cs[27] = (char) (cs[3] ^ 0xe);
            cs[6] = (char) (cs[8] ^ 0x34);
            cs[0] = (char) (cs[27] ^ 0x3a);
            cs[29] = (char) (cs[16] ^ 0x45);
            cs[23] = (char) (cs[4] ^ 0x57);
            cs[19] = (char) (cs[27] ^ 0x17);
            cs[15] = (char) (cs[3] ^ 0x1b);
            cs[32] = (char) (cs[6] ^ 0x39);
            cs[20] = (char) (cs[19] ^ 0x13);
            cs[25] = (char) (cs[3] ^ 0x4f);
            cs[10] = (char) (cs[6] ^ 0x2a);
            cs[5] = (char) (cs[19] ^ 0x26);
            cs[28] = (char) (cs[15] ^ 2);
            cs[22] = (char) (cs[6] ^ 5);
            cs[1] = (char) (cs[26] ^ 0x20);
            cs[17] = (char) (cs[23] ^ 0x52);
            cs[14] = (char) (cs[29] ^ 0xa);
            cs[2] = (char) (cs[32] ^ 0x38);
            cs[13] = (char) (cs[0] ^ 0x35);
            cs[31] = (char) (cs[6] ^ 0x49);
            cs[34] = (char) (cs[24] ^ 0x2f);
            cs[33] = (char) (cs[3] ^ 0x26);
            cs[12] = (char) (cs[19] ^ 0x18);
            cs[11] = (char) (cs[22] ^ 0xd);
            cs[9] = (char) (cs[15] ^ 0x54);
            cs[30] = (char) (cs[0] ^ 0x3f);
            cs[7] = (char) (cs[34] ^ 0x20);
            cs[18] = (char) (cs[32] ^ 0x35);
            ServiceLogger.d(ex, new String(cs).intern());
            // The decode failure is also reported to RpcHceAnalyticsService, with a second fixed
            // 22-character message assembled the same way.
            RpcHceAnalyticsService service = ServiceLocator.getService(RpcHceAnalyticsService.class);
            char[] cs1 = new char[22];
            cs1[6] = (char) (0xfffffb7f ^ 0xfffffb0f);
            cs1[18] = (char) (cs1[6] ^ 2);
            cs1[1] = (char) (cs1[18] ^ 4);
            cs1[11] = (char) (cs1[18] ^ 0x17);
            cs1[5] = (char) (cs1[1] ^ 0x29);
            cs1[9] = (char) (cs1[11] ^ 0x3a);
            cs1[21] = (char) (cs1[9] ^ 0x2d);
            cs1[10] = (char) (cs1[1] ^ 4);
            cs1[3] = (char) (cs1[1] ^ 0x18);
            cs1[7] = (char) (cs1[9] ^ 0x36);
            cs1[13] = (char) (cs1[9] ^ 0x3a);
            cs1[15] = (char) (cs1[21] ^ 0x1e);
            cs1[12] = (char) (cs1[7] ^ 0x1f);
            cs1[4] = (char) (cs1[1] ^ 2);
            cs1[19] = (char) (cs1[7] ^ 0x1b);
            cs1[17] = (char) (cs1[3] ^ 0xb);
            cs1[16] = (char) (cs1[12] ^ 0x29);
            cs1[0] = (char) (cs1[3] ^ 0xb);
            cs1[8] = (char) (cs1[3] ^ 0);
            cs1[20] = (char) (cs1[4] ^ 0x1b);
            cs1[2] = (char) (cs1[3] ^ 0xb);
            cs1[14] = (char) (cs1[11] ^ 4);
            service.logError(new String(cs1).intern(), ex);
            // After logging, the screen falls back to showEmpty, which finishes the host activity.
            showEmpty();
        } finally {
            // Runs on both success and failure; the byte array is passed to BigIntegerUtil.wipe
            // only if getPinData returned one.
            if (bytes != null) {
                BigIntegerUtil.wipe(bytes);
            }
            // clear resets position and limit; the cast to Buffer binds the call to Buffer.clear()
            // rather than the covariant overrides later Java releases added to ByteBuffer and
            // CharBuffer.
            if (bb != null) {
                ((Buffer) bb).clear();
            }
            if (cb != null) {
                ((Buffer) cb).clear();
            }
        }
    }

    /**
     * Sets every digit view back to maskChar and hides it; this undoes revealPin and runs on
     * release or cancel.
     */
    private void hidePin() {
        for (int i = 0; i < ((CardPinBinding) getBinding()).pinContainer.getChildCount(); i += 1) {
            PinCharacterRevealView digitView = (PinCharacterRevealView) ((CardPinBinding) getBinding()).pinContainer.getChildAt(i);
            digitView.setPinDigit(maskChar);
            digitView.hidePinDigit();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the PIN held by ShowPinService before the fragment is torn down, so it does not
        // outlive this screen.
        ServiceLocator.getService(ShowPinService.class).clearStoredPin();
        super.onDestroy();
    }

    @Override
    public void setCardSaved(String verifierData, boolean wasInvalidCredentials) {
        // Starts PinLoginActivity for a result with REQUEST_CODE and the verifier data; its answer
        // arrives in onActivityResult. When wasInvalidCredentials is true, the main load is also
        // launched and ResultActivity shows the send-failed message, both on top of the login
        // already started.
        PinLoginActivity.launchForResultWithParameter(this, 1400, REQUEST_CODE, VerifierParams.ofVerifierData(verifierData));
        if (wasInvalidCredentials) {
            hideProgress();
            ResultActivity.launchWithMessage(requireContext(), getStringRes(R.string.active_features_translation_failed_reason_send_failed));
        }
    }

    @Override
    public void clearCard() {
        // Only forwards to the presenter's showPin; no views are changed here.
        getPresenter().showPin();
    }

    @Override
    public void showUnsupported(UnsupportedReason reason) {
        // Logs a fixed 31-character message built by XOR steps, then hides the main content and
        // binds the unsupported panel for the GET_PIN function with the given reason.
        char[] cs = new char[31];
        cs[16] = (char) (0x4911 ^ 0x4974);
        cs[30] = (char) (cs[16] ^ 1);
        cs[14] = (char) (cs[30] ^ 0x11);
        cs[6] = (char) (cs[30] ^ 0x2d);
        cs[4] = (char) (cs[16] ^ 0x12);
        cs[22] = (char) (cs[14] ^ 0);
        cs[29] = (char) (cs[6] ^ 0x2c);
        cs[27] = (char) (cs[4] ^ 4);
        cs[25] = (char) (cs[27] ^ 1);
        cs[9] = (char) (cs[6] ^ 0x69);
        cs[8] = (char) (cs[4] ^ 0x2a);
        cs[7] = (char) (cs[14] ^ 0x3b);
        cs[3] = (char) (cs[29] ^ 0xa);
        cs[17] = (char) (cs[8] ^ 0x7d);
        cs[1] = (char) (cs[25] ^ 0x21);
        cs[23] = (char) (cs[14] ^ 5);
        cs[26] = (char) (cs[9] ^ 0x45);
        cs[10] = (char) (cs[29] ^ 0x23);
        cs[28] = (char) (cs[30] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 0x2c);
        cs[19] = (char) (cs[1] ^ 0x20);
        cs[12] = (char) (cs[25] ^ 0x13);
        cs[5] = (char) (cs[9] ^ 0x70);
        cs[18] = (char) (cs[0] ^ 0x32);
        cs[24] = (char) (cs[25] ^ 2);
        cs[11] = (char) (cs[8] ^ 0x38);
        cs[13] = (char) (cs[19] ^ 7);
        cs[20] = (char) (cs[3] ^ 0x4f);
        cs[21] = (char) (cs[3] ^ 0x1c);
        cs[2] = (char) (cs[11] ^ 0xd);
        cs[15] = (char) (cs[6] ^ 0x3b);
        ServiceLogger.f(new String(cs).intern(), new Object[0]);
        ((CardPinBinding) getBinding()).mainContent.setVisibility(View.GONE);
        UnsupportedInfoHelper.bindViews(requireContext(), ((CardPinBinding) getBinding()).unsupportedContainer, FunctionalType.GET_PIN, reason);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for REQUEST_CODE are handled here; any other code goes straight to the
        // super call at the end.
        if (requestCode == REQUEST_CODE) {
            // The extra key comes from decodeChars with the same argument in hasExtra and in
            // getStringExtra, so both look up one key; an OK result without that extra is treated
            // like a failure.
            if (Activity.RESULT_OK == resultCode
                    && data != null
                    && data.hasExtra(new String(decodeChars((0x6707df1d ^ 0x4ae33371) - 125)).intern())) {
                String result = data.getStringExtra(new String(decodeChars((0x6707df1d ^ 0x4ae33371) - 125)).intern());
                // The returned string goes to the presenter as the SCA signature; the early return
                // keeps super.onActivityResult from running twice.
                getPresenter().setScaSignature(result);
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else {
                // Cancelled, failed or extra-less results log a fixed 59-character message and
                // finish the host activity, then fall through to the super call.
                char[] cs = new char[59];
                cs[56] = (char) (0x5618 ^ 0x5679);
                cs[2] = (char) (cs[56] ^ 9);
                cs[48] = (char) (cs[2] ^ 1);
                cs[53] = (char) (cs[2] ^ 0xf);
                cs[7] = (char) (cs[2] ^ 0x26);
                cs[20] = (char) (cs[53] ^ 0xe);
                cs[57] = (char) (cs[7] ^ 0x3a);
                cs[44] = (char) (cs[2] ^ 7);
                cs[50] = (char) (cs[57] ^ 7);
                cs[24] = (char) (cs[48] ^ 0);
                cs[18] = (char) (cs[57] ^ 0x1b);
                cs[55] = (char) (cs[2] ^ 0xc);
                cs[46] = (char) (cs[57] ^ 0x54);
                cs[39] = (char) (cs[20] ^ 0x1c);
                cs[12] = (char) (cs[53] ^ 0x26);
                cs[23] = (char) (cs[48] ^ 0x1d);
                cs[43] = (char) (cs[55] ^ 0x44);
                cs[30] = (char) (cs[46] ^ 0x56);
                cs[34] = (char) (cs[18] ^ 0xb);
                cs[52] = (char) (cs[39] ^ 0x1b);
                cs[35] = (char) (cs[44] ^ 0x4f);
                cs[10] = (char) (cs[46] ^ 0x73);
                cs[0] = (char) (cs[43] ^ 0x7b);
                cs[15] = (char) (cs[20] ^ 0x1c);
                cs[38] = (char) (cs[20] ^ 0x49);
                cs[11] = (char) (cs[38] ^ 0x63);
                cs[29] = (char) (cs[53] ^ 2);
                cs[6] = (char) (cs[29] ^ 0x2c);
                cs[3] = (char) (cs[55] ^ 0xb);
                cs[17] = (char) (cs[46] ^ 0x48);
                cs[16] = (char) (cs[15] ^ 1);
                cs[21] = (char) (cs[10] ^ 0x29);
                cs[27] = (char) (cs[39] ^ 0x55);
                cs[1] = (char) (cs[48] ^ 0x3a);
                cs[8] = (char) (cs[20] ^ 0x34);
                cs[19] = (char) (cs[35] ^ 0x52);
                cs[28] = (char) (cs[44] ^ 0x1d);
                cs[41] = (char) (cs[38] ^ 0x45);
                cs[26] = (char) (cs[38] ^ 0x4e);
                cs[22] = (char) (cs[24] ^ 8);
                cs[32] = (char) (cs[7] ^ 0x25);
                cs[47] = (char) (cs[28] ^ 0x1f);
                cs[4] = (char) (cs[53] ^ 0x10);
                cs[33] = (char) (cs[2] ^ 0xd);
                cs[25] = (char) (cs[38] ^ 0x4f);
                cs[49] = (char) (cs[48] ^ 0x1a);
                cs[13] = (char) (cs[43] ^ 0);
                cs[9] = (char) (cs[35] ^ 0);
                cs[5] = (char) (cs[38] ^ 0x70);
                cs[45] = (char) (cs[43] ^ 0x52);
                cs[51] = (char) (cs[7] ^ 0x27);
                cs[40] = (char) (cs[3] ^ 0x1c);
                cs[54] = (char) (cs[30] ^ 0x56);
                cs[31] = (char) (cs[6] ^ 0x26);
                cs[36] = (char) (cs[31] ^ 0xd);
                cs[42] = (char) (cs[6] ^ 0x3b);
                cs[58] = (char) (cs[47] ^ 0xc);
                cs[14] = (char) (cs[24] ^ 0x28);
                cs[37] = (char) (cs[21] ^ 3);
                ServiceLogger.f(new String(cs).intern(), new Object[0]);
                getActivityOrThrow().finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a 43-character array whose element 31 is num XORed with a constant and whose other
     * elements each derive from element 31 through chains of XOR, so any change to num changes
     * every character. onActivityResult calls it with one fixed argument to get the extra key.
     */
    private char[] decodeChars(int num) {
        char[] cs = new char[43];
        cs[31] = (char) (0xffffebac ^ num);
        cs[41] = (char) (cs[31] ^ 0x11);
        cs[22] = (char) (cs[31] ^ 0x1c);
        cs[8] = (char) (cs[31] ^ 2);
        cs[4] = (char) (cs[22] ^ 0x30);
        cs[7] = (char) (cs[41] ^ 0x3c);
        cs[32] = (char) (cs[22] ^ 0x1e);
        cs[16] = (char) (cs[31] ^ 0x6d);
        cs[26] = (char) (cs[7] ^ 0x27);
        cs[25] = (char) (cs[4] ^ 0x3d);
        cs[29] = (char) (cs[32] ^ 0x1e);
        cs[0] = (char) (cs[25] ^ 2);
        cs[3] = (char) (cs[4] ^ 0x23);
        cs[6] = (char) (cs[16] ^ 0x47);
        cs[34] = (char) (cs[4] ^ 0x3c);
        cs[33] = (char) (cs[7] ^ 0x31);
        cs[42] = (char) (cs[0] ^ 0x15);
        cs[24] = (char) (cs[41] ^ 6);
        cs[20] = (char) (cs[16] ^ 0x7c);
        cs[5] = (char) (cs[24] ^ 0x33);
        cs[28] = (char) (cs[42] ^ 2);
        cs[13] = (char) (cs[16] ^ 0x47);
        cs[17] = (char) (cs[26] ^ 0xc);
        cs[38] = (char) (cs[5] ^ 0x26);
        cs[15] = (char) (cs[42] ^ 0x3c);
        cs[18] = (char) (cs[29] ^ 7);
        cs[19] = (char) (cs[20] ^ 6);
        cs[23] = (char) (cs[33] ^ 0xc);
        cs[1] = (char) (cs[22] ^ 0x16);
        cs[11] = (char) (cs[25] ^ 0x3b);
        cs[2] = (char) (cs[25] ^ 0x1c);
        cs[9] = (char) (cs[18] ^ 0x3b);
        cs[14] = (char) (cs[41] ^ 0x26);
        cs[39] = (char) (cs[2] ^ 0x1a);
        cs[40] = (char) (cs[4] ^ 0x3a);
        cs[27] = (char) (cs[39] ^ 0x1a);
        cs[36] = (char) (cs[23] ^ 0x14);
        cs[12] = (char) (cs[29] ^ 0x29);
        cs[21] = (char) (cs[4] ^ 0x2e);
        cs[30] = (char) (cs[7] ^ 0x3d);
        cs[10] = (char) (cs[14] ^ 0);
        cs[35] = (char) (cs[27] ^ 7);
        cs[37] = (char) (cs[10] ^ 0x3a);
        return cs;
    }
}
