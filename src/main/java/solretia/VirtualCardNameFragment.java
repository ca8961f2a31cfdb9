/*
 * Collects a name for a token card and ends the flow by launching other screens. newInstance
 * stores the parent card id and a preset name as arguments, and the presenter then calls back
 * through the ConfigSink methods to fill the name, offer cards and finish. Submitting validates
 * the name here and checks that the presenter knows the parent card issuer before asking it to
 * confirm. onSubmitClicked, setFooter and setTitle each log their own analytics event, whose name
 * is built from XOR-derived chars.
 */
package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Screen for naming a token card linked to a parent card. The presenter drives it through the
 * ConfigSink callbacks below.
 */
public class VirtualCardNameFragment extends NfcWalletFragment<ConfigSink,
        OneTimeTokenCardPresenter,
        TokenCardNameLayoutBinding>
        implements ConfigSink {
    /**
     * Neither value is checked here. Both go unchanged to
     * OneTimeTokenCardPresenter.createArguments, and the result becomes the fragment's arguments.
     */
    public static VirtualCardNameFragment newInstance(
            final String linkParentCardId,
            final String oneTimeTokenCardName) {
        final VirtualCardNameFragment fragment = new VirtualCardNameFragment();
        fragment
                .setArguments(
                        OneTimeTokenCardPresenter
                                .createArguments(
                                        linkParentCardId, oneTimeTokenCardName
                                )
                );
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.token_card_name_layout;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding()
                .nameLayout
                .setHintTextAppearance(R.style.TopCornerEditTextHint);
        ViewVisibilityKt.gone(getBinding().cardBlock.cardSubtitle);
        // The click handler ignores the clicked view and runs the same path as calling
        // onSubmitClicked directly.
        getBinding().submitButton.setOnClickListener(v -> onSubmitClicked());
    }

    @Override
    public void setListener(WalletFacade facade) {
        // The facade is handed to the presenter, and this fragment keeps no reference to it.
        getPresenter().bind(facade);
    }

    /**
     * The analytics event is logged before validation, so it is recorded on every tap, including
     * taps that end in an error.
     */
    public void onSubmitClicked() {
        final RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // analytics event name, assembled at runtime
        char[] chars = new char[25];
        // Each char is XOR-derived from an earlier one, so the order matters, and the char cast
        // keeps only the low 16 bits.
        chars[8] = (char) (0xffffc3b8 ^ 0xffffc3dd);
        chars[10] = (char) (chars[8] ^ 0x11);
        chars[21] = (char) (chars[8] ^ 6);
        chars[9] = (char) (chars[21] ^ 2);
        chars[2] = (char) (chars[9] ^ 8);
        chars[18] = (char) (chars[21] ^ 2);
        chars[0] = (char) (chars[2] ^ 0xa);
        chars[23] = (char) (chars[8] ^ 0x17);
        chars[11] = (char) (chars[23] ^ 0x17);
        chars[17] = (char) (chars[2] ^ 0x1c);
        chars[1] = (char) (chars[21] ^ 0xf);
        chars[16] = (char) (chars[0] ^ 0x17);
        chars[4] = (char) (chars[8] ^ 0xe);
        chars[12] = (char) (chars[4] ^ 0x34);
        chars[20] = (char) (chars[8] ^ 0x3a);
        chars[24] = (char) (chars[20] ^ 0x3b);
        chars[14] = (char) (chars[23] ^ 0x1b);
        chars[13] = (char) (chars[20] ^ 0x29);
        chars[6] = (char) (chars[23] ^ 0x11);
        chars[15] = (char) (chars[17] ^ 7);
        chars[3] = (char) (chars[20] ^ 0x3c);
        chars[5] = (char) (chars[21] ^ 0x3c);
        chars[7] = (char) (chars[20] ^ 0x2d);
        chars[19] = (char) (chars[11] ^ 9);
        chars[22] = (char) (chars[2] ^ 8);
        analyticsService.logEvent(new String(chars).intern());
        final Editable nameEditable = getBinding().nameInput.getText();
        // A null Editable becomes a null name, which TextUtils.isEmpty treats like an empty
        // string, so both show the empty-name error.
        final String name = nameEditable != null ? nameEditable.toString() : null;
        if (TextUtils.isEmpty(name)) {
            // setCount shows this error by launching ResultActivity with the message, not by
            // marking the input field.
            setCount(R.string.error_empty_name);
        } else if (getPresenter().getParentCardIssuerId() == null) {
            Snackbar.make(requireView(), R.string.error_no_card, Snackbar.LENGTH_LONG).show();
        } else {
            getPresenter().onCardNameConfirmed(name, getPresenter().getParentCardIssuerId());
        }
    }

    @Override
    public void setCount(final int message) {
        // The int is a string resource id resolved with getString, so callers pass ids such as
        // R.string.error_empty_name.
        ResultActivity.launchWithMessage(getContext(), getString(message));
    }

    @Override
    public void setFooter(final String parentCardIssuerId) {
        RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // analytics event name, assembled at runtime
        char[] chars = new char[33];
        // Same XOR scheme as in onSubmitClicked, but it builds a 33-char event name seeded from a
        // different constant.
        chars[0] = (char) (0x18bd ^ 0x18d8);
        chars[11] = (char) (chars[0] ^ 4);
        chars[25] = (char) (chars[0] ^ 0x3a);
        chars[10] = (char) (chars[11] ^ 0x14);
        chars[21] = (char) (chars[11] ^ 2);
        chars[1] = (char) (chars[10] ^ 3);
        chars[3] = (char) (chars[21] ^ 0xd);
        chars[27] = (char) (chars[3] ^ 0x1c);
        chars[4] = (char) (chars[1] ^ 2);
        chars[2] = (char) (chars[4] ^ 0x11);
        chars[18] = (char) (chars[1] ^ 4);
        chars[20] = (char) (chars[11] ^ 0x3e);
        chars[9] = (char) (chars[1] ^ 2);
        chars[7] = (char) (chars[9] ^ 0x1d);
        chars[30] = (char) (chars[27] ^ 6);
        chars[31] = (char) (chars[30] ^ 0x11);
        chars[13] = (char) (chars[10] ^ 0x2a);
        chars[28] = (char) (chars[0] ^ 0);
        chars[16] = (char) (chars[21] ^ 0);
        chars[15] = (char) (chars[25] ^ 0x3a);
        chars[8] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[25] ^ 0x29);
        chars[12] = (char) (chars[21] ^ 0xf);
        chars[19] = (char) (chars[8] ^ 0x17);
        chars[26] = (char) (chars[28] ^ 6);
        chars[24] = (char) (chars[13] ^ 0x3b);
        chars[32] = (char) (chars[30] ^ 0x10);
        chars[17] = (char) (chars[24] ^ 0x11);
        chars[22] = (char) (chars[13] ^ 0x3e);
        chars[23] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[24] ^ 0x3b);
        chars[29] = (char) (chars[20] ^ 0x3e);
        chars[14] = (char) (chars[31] ^ 0x16);
        analyticsService.logEvent(new String(chars).intern());
        CardDetailActivity
                .startCardDetailWithoutInfo(
                        getContext(), parentCardIssuerId
                );
        ResultActivity.launchSuccess(getContext());
        getHostActivity().finish();
    }

    @Override
    public void setTitle(String virtualCardName) {
        RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // analytics event name, assembled at runtime
        char[] chars = new char[33];
        chars[21] = (char) (0xfffffc06 ^ 0xfffffc65);
        chars[1] = (char) (chars[21] ^ 0x15);
        chars[32] = (char) (chars[1] ^ 0x12);
        chars[13] = (char) (chars[1] ^ 0x29);
        chars[22] = (char) (chars[1] ^ 0x17);
        chars[9] = (char) (chars[22] ^ 0x15);
        chars[18] = (char) (chars[13] ^ 0x2d);
        chars[25] = (char) (chars[9] ^ 0x2b);
        chars[24] = (char) (chars[21] ^ 7);
        chars[14] = (char) (chars[21] ^ 0x10);
        chars[0] = (char) (chars[32] ^ 1);
        chars[26] = (char) (chars[9] ^ 1);
        chars[19] = (char) (chars[21] ^ 6);
        chars[31] = (char) (chars[22] ^ 4);
        chars[6] = (char) (chars[25] ^ 0x29);
        chars[3] = (char) (chars[1] ^ 0x18);
        chars[12] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[31] ^ 0x3a);
        chars[11] = (char) (chars[25] ^ 0x3e);
        chars[20] = (char) (chars[31] ^ 0x3a);
        chars[2] = (char) (chars[11] ^ 4);
        chars[23] = (char) (chars[1] ^ 4);
        chars[10] = (char) (chars[9] ^ 1);
        chars[30] = (char) (chars[11] ^ 0x15);
        chars[27] = (char) (chars[5] ^ 0x2f);
        chars[16] = (char) (chars[1] ^ 0x15);
        chars[4] = (char) (chars[2] ^ 0x11);
        chars[28] = (char) (chars[31] ^ 1);
        chars[15] = (char) (chars[22] ^ 4);
        chars[7] = (char) (chars[10] ^ 0x1c);
        chars[17] = (char) (chars[20] ^ 0x2a);
        chars[8] = (char) (chars[7] ^ 0x1b);
        chars[29] = (char) (chars[8] ^ 0x13);
        analyticsService.logEvent(new String(chars).intern());
        ResultActivity.launchSuccess(getContext());
        Intent data = new Intent();
        // The extra key comes from extraKeyChars. Changing the seed expression changes every char
        // of the key string.
        char[] keyChars = extraKeyChars(754573841 - 292341257 - 12);
        data.putExtra(new String(keyChars).intern(), virtualCardName);
        // setResult must come before finish for the result to be delivered with the finishing
        // activity.
        getHostActivity().setResult(Activity.RESULT_OK, data);
        getHostActivity().finish();
    }

    @Override
    public void setItem(final Card cardWrapper) {
        CardImageLoader
                .load(
                        getBinding().cardBlock, cardWrapper, this
                );
    }

    @Override
    public void setName(final String preFilledSecureVirtualCardName) {
        if (!TextUtils.isEmpty(preFilledSecureVirtualCardName)) {
            getBinding().nameInput.setText(preFilledSecureVirtualCardName);
            getBinding().footerText.setText(R.string.token_card_name_footer);
        } else {
            getBinding().footerText.setText(R.string.token_card_name_footer_no_old_name);
        }
        // With a linked parent card id, the selector is made unclickable and its arrow hidden.
        // Without one, the card background is cleared and tapping the selector opens the picker.
        if (getPresenter().hasLinkParentCardId()) {
            getBinding().selectButton.setClickable(false);
            ViewVisibilityKt.gone(getBinding().selectArrow);
        } else {
            getBinding().cardBlock.cardBackground.setBackground(null);
            getBinding()
                    .selectButton
                    .setOnClickListener(this::onNameClicked);
        }
    }

    private void onNameClicked(View ignoredView) {
        showCardPicker();
    }

    @Override
    public void setItems(List<Card> cards) {
        // A null or empty list leaves the screen through onBackPressed, and a single card disables
        // the selector. When no parent card id is linked, the first card is selected, e.g. a list
        // of three cards without a link selects cards.get(0).
        if (cards != null && !cards.isEmpty()) {
            if (cards.size() == 1) {
                getBinding().selectButton.setClickable(false);
                ViewVisibilityKt.gone(getBinding().selectArrow);
            }
            if (!getPresenter().hasLinkParentCardId()) {
                selectCard(cards.get(0));
            }
            return;
        }
        requireActivity().onBackPressed();
    }

    private void showCardPicker() {
        // Reads the list from the presenter on each call. A null or empty list also backs out
        // instead of showing an empty picker.
        final List<Card> cards = getPresenter().getCardList();
        if (cards == null || cards.isEmpty()) {
            requireActivity().onBackPressed();
        } else {
            // The picker's choice goes to selectCard, which passes it to the presenter's
            // applyCardWrapper.
            Toaster
                    .showPicker(
                            this,
                            R.string.select_card,
                            this::selectCard,
                            cards
                    );
        }
    }

    private void selectCard(final Card cardWrapper) {
        getPresenter().applyCardWrapper(cardWrapper);
    }

    // assembles the result extra key from the given seed
    private char[] extraKeyChars(int seed) {
        // chars[50] is the seed XORed with a constant, and each of the other 55 chars derives from
        // it through XOR chains. So every char depends on the seed, and each line must follow the
        // one it reads.
        char[] chars = new char[56];
        chars[50] = (char) (0x1bb8 ^ seed);
        chars[8] = (char) (chars[50] ^ 0x36);
        chars[51] = (char) (chars[50] ^ 0x1b);
        chars[29] = (char) (chars[8] ^ 0x3c);
        chars[31] = (char) (chars[51] ^ 0);
        chars[55] = (char) (chars[8] ^ 0x37);
        chars[5] = (char) (chars[50] ^ 0x33);
        chars[42] = (char) (chars[5] ^ 0x38);
        chars[48] = (char) (chars[55] ^ 4);
        chars[15] = (char) (chars[31] ^ 0x36);
        chars[39] = (char) (chars[42] ^ 0xa);
        chars[38] = (char) (chars[29] ^ 3);
        chars[54] = (char) (chars[50] ^ 9);
        chars[25] = (char) (chars[15] ^ 0x3a);
        chars[49] = (char) (chars[25] ^ 1);
        chars[14] = (char) (chars[5] ^ 1);
        chars[41] = (char) (chars[15] ^ 0x3d);
        chars[17] = (char) (chars[25] ^ 0x2a);
        chars[19] = (char) (chars[55] ^ 0);
        chars[37] = (char) (chars[42] ^ 6);
        chars[33] = (char) (chars[48] ^ 0xf);
        chars[40] = (char) (chars[31] ^ 0);
        chars[24] = (char) (chars[49] ^ 0xd);
        chars[6] = (char) (chars[38] ^ 0xe);
        chars[7] = (char) (chars[40] ^ 0x3e);
        chars[4] = (char) (chars[15] ^ 0xc);
        chars[27] = (char) (chars[51] ^ 0xd);
        chars[34] = (char) (chars[14] ^ 0x33);
        chars[26] = (char) (chars[38] ^ 0x19);
        chars[18] = (char) (chars[14] ^ 0x58);
        chars[46] = (char) (chars[24] ^ 0);
        chars[23] = (char) (chars[41] ^ 0x15);
        chars[35] = (char) (chars[51] ^ 0);
        chars[52] = (char) (chars[24] ^ 0x11);
        chars[9] = (char) (chars[49] ^ 0x36);
        chars[32] = (char) (chars[46] ^ 0x10);
        chars[11] = (char) (chars[8] ^ 0x11);
        chars[45] = (char) (chars[34] ^ 0xb);
        chars[44] = (char) (chars[9] ^ 0x21);
        chars[28] = (char) (chars[51] ^ 0x16);
        chars[22] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[15] ^ 0x27);
        chars[10] = (char) (chars[44] ^ 4);
        chars[21] = (char) (chars[19] ^ 0x11);
        chars[30] = (char) (chars[52] ^ 9);
        chars[43] = (char) (chars[6] ^ 8);
        chars[36] = (char) (chars[15] ^ 0x3d);
        chars[47] = (char) (chars[42] ^ 0xc);
        chars[12] = (char) (chars[55] ^ 0x31);
        chars[53] = (char) (chars[40] ^ 0x1e);
        chars[13] = (char) (chars[18] ^ 0x47);
        chars[16] = (char) (chars[40] ^ 0x2b);
        chars[0] = (char) (chars[23] ^ 0);
        chars[20] = (char) (chars[51] ^ 7);
        chars[2] = (char) (chars[8] ^ 0x16);
        chars[1] = (char) (chars[11] ^ 7);
        return chars;
    }

}
