/*
 * Shows a card's number, expiry and CVV, either for a one-time token or for a plastic card, inside
 * a data-bound layout inflated into this LinearLayout. Binding a one-time token also shows a
 * created-at row, which a java.util.Timer refreshes every 30 seconds by posting the update to the
 * main thread; unbind stops that timer. Each bind records a mode that getType returns. The
 * CLIPBOARD_COPIER listener is handed to the layout binding. For a tap it sends one analytics
 * event chosen by that mode, then copies the tapped text view to the clipboard. Without unbind,
 * the timer keeps firing until a later token bind replaces it.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.PlasticCardDetails;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import solretia.CardBalances;
import solretia.CardDetailsBinding;
import solretia.CardFormatter;
import solretia.ClipboardHelper;
import solretia.ComponentProvider;
import solretia.LayoutIds;
import solretia.ModeType;
import solretia.ServiceLocator;
import solretia.StringIds;
import solretia.TaskRunner;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class CardDetailsView extends LinearLayout {

    /**
     * Refresh period for the created-at text: 30 * 1000 = 30,000 ms, so the relative time label
     * updates twice a minute.
     */
    private static final long CARD_LIFE_TIME_PERIOD_MILLIS = 30 * 1000L;

    /**
     * Set only by init, so it stays null when the view is built in edit mode; every bind method
     * writes its values through it.
     */
    private CardDetailsBinding mLayoutBinding;

    /**
     * Null until the first bind, FIRST after a one-time token and SECOND after plastic card
     * details.
     */
    private ModeType mCardDetailsType;

    /**
     * Non-null only between a one-time-token bind and unbind; its background thread drives the
     * created-at refresh.
     */
    private Timer mTimer;

    /**
     * Each shorter constructor delegates with null attributes or zero style values, so only the
     * four-argument constructor runs init.
     */
    public CardDetailsView(final Context context) {
        this(context, null);
    }

    public CardDetailsView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CardDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                           final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // In a layout-editor preview init is skipped, which leaves mLayoutBinding null there.
        if (!isInEditMode()) {
            init();
        }
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout rather
        // than a separate root.
        mLayoutBinding = (CardDetailsBinding) ComponentProvider.inflate(LayoutInflater.from(getContext()),
                LayoutIds.CARD_DETAILS_LAYOUT, this, true);
        // Variable 1 is this view and variable 2 the click listener. CLIPBOARD_COPIER is an
        // instance field initializer, which Java runs after the super constructor and before this
        // constructor body, so it is already non-null here.
        mLayoutBinding.setVariable(1, this);
        mLayoutBinding.setVariable(2, CLIPBOARD_COPIER);
    }

    /**
     * Fills the fields from a one-time token, marks the view FIRST and starts the periodic
     * created-at refresh.
     */
    public void bind(final OneTimeToken oneTimeToken) {
        mCardDetailsType = ModeType.FIRST;

        mLayoutBinding.panText.setText(CardFormatter.formatPan(oneTimeToken.getPan()));
        mLayoutBinding.expirationText.setText(CardFormatter.formatExpiration(oneTimeToken.getExpiration()));
        // A missing verification code is shown as an empty string.
        mLayoutBinding.cvvText.setText(oneTimeToken.getVerificationCode() == null ? "" : oneTimeToken.getVerificationCode());

        // Made visible again because an earlier plastic-card bind may have set these rows to GONE.
        mLayoutBinding.createdAtLabel.setVisibility(VISIBLE);
        mLayoutBinding.createdAtText.setVisibility(VISIBLE);

        // Captured once in a final local, so every timer run formats the same creation time even
        // after this method returns.
        final Date tokenCreationTime = oneTimeToken.getCreatedAt();
        // Cancelling the earlier timer keeps a rebound view from running two tasks that both write
        // the same label.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // Delay 0 makes the first run fire at once, filling the label straight away. Later runs
        // come every 30,000 ms at a fixed rate.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, and Android views may only be
                // changed on the main thread, so the text update is posted there.
                TaskRunner.runOnMainThread(() -> mLayoutBinding.createdAtText.setText(
                        CardFormatter.formatRelativeTime(tokenCreationTime)));
            }
        }, 0L, CARD_LIFE_TIME_PERIOD_MILLIS);
    }

    /**
     * Fills the fields from plastic card details, marks the view SECOND and hides the created-at
     * rows.
     */
    public void bind(final PlasticCardDetails plasticCardDetails) {
        mCardDetailsType = ModeType.SECOND;

        mLayoutBinding.panText.setText(CardFormatter.formatPan(plasticCardDetails.getPan()));
        mLayoutBinding.expirationText.setText(CardFormatter.formatExpiration(plasticCardDetails.getExpiration()));

        // When the card's CVV counts as the default value, a placeholder string resource is shown
        // instead of the raw value.
        if (CardBalances.isDefaultCvv(plasticCardDetails.getCvv())) {
            mLayoutBinding.cvvText.setText(getContext().getString(StringIds.EMPTY_CVV));
        } else {
            mLayoutBinding.cvvText.setText(plasticCardDetails.getCvv());
        }

        // GONE removes both rows from the layout entirely, so they take no space in this mode.
        mLayoutBinding.createdAtLabel.setVisibility(GONE);
        mLayoutBinding.createdAtText.setVisibility(GONE);
    }

    /**
     * Returns null before any bind. Otherwise it returns the mode the OnInfoClickListener methods
     * take as their second argument.
     */
    public ModeType getType() {
        return mCardDetailsType;
    }

    /**
     * Cancelling ends the timer thread and drops its pending runs. Nulling the field makes a
     * second unbind do nothing and lets the next token bind start a fresh timer.
     */
    public void unbind() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Callbacks for taps on the three value fields. Each gets the tapped view and the mode the
     * card was bound in.
     */
    public interface OnInfoClickListener {

        void onGeneratedCardNumberClicked(final View valueView, final ModeType cardDetailsType);

        void onGeneratedCardValidThruClicked(final View valueView, final ModeType cardDetailsType);

        void onGeneratedCardCvvClicked(final View valueView, final ModeType cardDetailsType);
    }

    /**
     * Created per instance and passed to the binding in init. Each handler reports one of two
     * analytics events, chosen by mode, before copying the tapped value.
     */
    public final OnInfoClickListener CLIPBOARD_COPIER = new OnInfoClickListener() {

        @Override
        public void onGeneratedCardNumberClicked(final View valueView, final ModeType cardDetailsType) {
            // True for FIRST and for any other non-null mode except SECOND. Both null and SECOND
            // take the else branch.
            if (cardDetailsType != null && ModeType.SECOND != cardDetailsType) {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // The 34-character event name is built in place. The first slot set comes from XOR
                // of two literals, and each later line XORs a slot already filled, so these
                // statements must keep their order. The interned result goes to trackViewItem.
                char[] cs = new char[34];
                cs[32] = (char) (0x6804 ^ 0x6865);
                cs[16] = (char) (cs[32] ^ 0x13);
                cs[7] = (char) (cs[32] ^ 8);
                cs[26] = (char) (cs[7] ^ 0xa);
                cs[33] = (char) (cs[16] ^ 0x1c);
                cs[14] = (char) (cs[7] ^ 0xa);
                cs[13] = (char) (cs[14] ^ 0x3c);
                cs[10] = (char) (cs[13] ^ 0x2a);
                cs[20] = (char) (cs[10] ^ 0x10);
                cs[12] = (char) (cs[14] ^ 0xf);
                cs[0] = (char) (cs[14] ^ 0);
                cs[31] = (char) (cs[13] ^ 0x2f);
                cs[6] = (char) (cs[13] ^ 0x29);
                cs[23] = (char) (cs[14] ^ 0xa);
                cs[18] = (char) (cs[10] ^ 0x2a);
                cs[4] = (char) (cs[6] ^ 0x1d);
                cs[24] = (char) (cs[33] ^ 2);
                cs[28] = (char) (cs[32] ^ 0x11);
                cs[9] = (char) (cs[13] ^ 0x2b);
                cs[15] = (char) (cs[7] ^ 8);
                cs[25] = (char) (cs[32] ^ 0x3e);
                cs[29] = (char) (cs[7] ^ 0x10);
                cs[22] = (char) (cs[15] ^ 0);
                cs[5] = (char) (cs[20] ^ 0x3a);
                cs[19] = (char) (cs[25] ^ 0x3b);
                cs[11] = (char) (cs[20] ^ 4);
                cs[17] = (char) (cs[6] ^ 0x12);
                cs[2] = (char) (cs[25] ^ 0x36);
                cs[27] = (char) (cs[6] ^ 0x19);
                cs[21] = (char) (cs[27] ^ 0x1b);
                cs[8] = (char) (cs[27] ^ 0x1d);
                cs[1] = (char) (cs[22] ^ 0xd);
                cs[3] = (char) (cs[22] ^ 2);
                cs[30] = (char) (cs[8] ^ 0x2d);
                service.trackViewItem(new String(cs).intern());
            } else {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // Same scheme for the SECOND-or-null event, with a 35-character array.
                char[] cs = new char[35];
                cs[32] = (char) (0x730f ^ 0x737f);
                cs[16] = (char) (cs[32] ^ 2);
                cs[8] = (char) (cs[32] ^ 0x11);
                cs[7] = (char) (cs[8] ^ 0xd);
                cs[23] = (char) (cs[32] ^ 0x19);
                cs[33] = (char) (cs[32] ^ 0x11);
                cs[27] = (char) (cs[16] ^ 0x11);
                cs[6] = (char) (cs[8] ^ 0x11);
                cs[0] = (char) (cs[7] ^ 0xf);
                cs[19] = (char) (cs[7] ^ 8);
                cs[18] = (char) (cs[8] ^ 0x3e);
                cs[9] = (char) (cs[19] ^ 0x17);
                cs[2] = (char) (cs[19] ^ 0xd);
                cs[17] = (char) (cs[9] ^ 0x17);
                cs[34] = (char) (cs[18] ^ 0x31);
                cs[5] = (char) (cs[34] ^ 0x31);
                cs[11] = (char) (cs[19] ^ 0xd);
                cs[12] = (char) (cs[0] ^ 0);
                cs[4] = (char) (cs[12] ^ 8);
                cs[31] = (char) (cs[34] ^ 0x31);
                cs[30] = (char) (cs[6] ^ 9);
                cs[21] = (char) (cs[5] ^ 0x2b);
                cs[20] = (char) (cs[21] ^ 0x11);
                cs[15] = (char) (cs[20] ^ 4);
                cs[22] = (char) (cs[32] ^ 0x11);
                cs[13] = (char) (cs[6] ^ 0x2f);
                cs[3] = (char) (cs[9] ^ 0x10);
                cs[28] = (char) (cs[11] ^ 6);
                cs[25] = (char) (cs[27] ^ 0x10);
                cs[24] = (char) (cs[9] ^ 0x1f);
                cs[29] = (char) (cs[13] ^ 0x2f);
                cs[26] = (char) (cs[17] ^ 0x3b);
                cs[1] = (char) (cs[6] ^ 0x1c);
                cs[14] = (char) (cs[22] ^ 2);
                cs[10] = (char) (cs[21] ^ 0);
                service.trackViewItem(new String(cs).intern());
            }

            // valueView must be a TextView or this cast throws ClassCastException. The clipboard
            // entry uses the card-number label, and the copied message is shown.
            ClipboardHelper.copyToClipboard((TextView) valueView, StringIds.CARD_NUMBER_LABEL, StringIds.COPIED_MESSAGE);
        }

        @Override
        public void onGeneratedCardValidThruClicked(final View valueView, final ModeType cardDetailsType) {
            // Same mode split as the card-number handler.
            if (cardDetailsType != null && ModeType.SECOND != cardDetailsType) {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // 41-character event name, built by the same chained XOR steps in fixed order.
                char[] cs = new char[41];
                cs[25] = (char) (0xffffc5a1 ^ 0xffffc5fe);
                cs[7] = (char) (cs[25] ^ 0x36);
                cs[22] = (char) (cs[7] ^ 8);
                cs[17] = (char) (cs[25] ^ 0x3b);
                cs[12] = (char) (cs[25] ^ 0x33);
                cs[6] = (char) (cs[25] ^ 0x29);
                cs[36] = (char) (cs[12] ^ 0x33);
                cs[11] = (char) (cs[12] ^ 0xd);
                cs[21] = (char) (cs[11] ^ 0x15);
                cs[19] = (char) (cs[21] ^ 0x10);
                cs[35] = (char) (cs[11] ^ 5);
                cs[2] = (char) (cs[22] ^ 8);
                cs[16] = (char) (cs[22] ^ 0x13);
                cs[18] = (char) (cs[7] ^ 0x36);
                cs[3] = (char) (cs[6] ^ 0x15);
                cs[4] = (char) (cs[36] ^ 0x34);
                cs[20] = (char) (cs[21] ^ 0x11);
                cs[5] = (char) (cs[36] ^ 0);
                cs[38] = (char) (cs[16] ^ 0x1a);
                cs[29] = (char) (cs[18] ^ 0x26);
                cs[37] = (char) (cs[4] ^ 0x1f);
                cs[28] = (char) (cs[7] ^ 0x19);
                cs[31] = (char) (cs[35] ^ 0x12);
                cs[34] = (char) (cs[4] ^ 2);
                cs[33] = (char) (cs[36] ^ 0x33);
                cs[14] = (char) (cs[4] ^ 8);
                cs[40] = (char) (cs[33] ^ 0x19);
                cs[15] = (char) (cs[6] ^ 0x17);
                cs[30] = (char) (cs[4] ^ 0x34);
                cs[1] = (char) (cs[20] ^ 9);
                cs[8] = (char) (cs[35] ^ 0x16);
                cs[39] = (char) (cs[28] ^ 2);
                cs[27] = (char) (cs[22] ^ 0xe);
                cs[23] = (char) (cs[25] ^ 0x36);
                cs[0] = (char) (cs[29] ^ 0x1a);
                cs[13] = (char) (cs[18] ^ 0);
                cs[10] = (char) (cs[5] ^ 0x2a);
                cs[24] = (char) (cs[38] ^ 4);
                cs[9] = (char) (cs[38] ^ 0x1c);
                cs[32] = (char) (cs[8] ^ 0x13);
                cs[26] = (char) (cs[29] ^ 0x1a);
                service.trackViewItem(new String(cs).intern());
            } else {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // 42-character event name for the SECOND-or-null case.
                char[] cs = new char[42];
                cs[19] = (char) (0xffffd036 ^ 0xffffd052);
                cs[36] = (char) (cs[19] ^ 0);
                cs[11] = (char) (cs[36] ^ 0xd);
                cs[34] = (char) (cs[36] ^ 8);
                cs[35] = (char) (cs[36] ^ 0xd);
                cs[37] = (char) (cs[35] ^ 0x36);
                cs[20] = (char) (cs[19] ^ 1);
                cs[16] = (char) (cs[34] ^ 0x1e);
                cs[38] = (char) (cs[35] ^ 0x1d);
                cs[18] = (char) (cs[34] ^ 0x33);
                cs[33] = (char) (cs[38] ^ 0x15);
                cs[27] = (char) (cs[19] ^ 7);
                cs[25] = (char) (cs[34] ^ 0x1f);
                cs[5] = (char) (cs[33] ^ 0x3e);
                cs[17] = (char) (cs[33] ^ 5);
                cs[40] = (char) (cs[20] ^ 0x17);
                cs[13] = (char) (cs[40] ^ 0x2d);
                cs[39] = (char) (cs[18] ^ 0x37);
                cs[26] = (char) (cs[5] ^ 0);
                cs[15] = (char) (cs[16] ^ 0x13);
                cs[31] = (char) (cs[19] ^ 0x3b);
                cs[8] = (char) (cs[16] ^ 0x13);
                cs[6] = (char) (cs[36] ^ 0x14);
                cs[28] = (char) (cs[6] ^ 0x1f);
                cs[3] = (char) (cs[20] ^ 6);
                cs[22] = (char) (cs[25] ^ 0x12);
                cs[4] = (char) (cs[11] ^ 2);
                cs[10] = (char) (cs[20] ^ 0x11);
                cs[21] = (char) (cs[27] ^ 0x17);
                cs[41] = (char) (cs[39] ^ 0x1d);
                cs[9] = (char) (cs[3] ^ 0x10);
                cs[32] = (char) (cs[26] ^ 0x29);
                cs[12] = (char) (cs[34] ^ 0xf);
                cs[7] = (char) (cs[34] ^ 0);
                cs[29] = (char) (cs[39] ^ 0x18);
                cs[2] = (char) (cs[16] ^ 0x1b);
                cs[23] = (char) (cs[37] ^ 0x36);
                cs[24] = (char) (cs[35] ^ 5);
                cs[30] = (char) (cs[9] ^ 0xa);
                cs[14] = (char) (cs[26] ^ 0x3c);
                cs[0] = (char) (cs[9] ^ 0x10);
                cs[1] = (char) (cs[24] ^ 0);
                service.trackViewItem(new String(cs).intern());
            }

            // Unlike the card-number and CVV handlers, this call passes an extra false argument to
            // copyToClipboard.
            ClipboardHelper.copyToClipboard((TextView) valueView,
                                            StringIds.VALID_THRU_LABEL,
                                            StringIds.COPIED_MESSAGE, false);
        }

        @Override
        public void onGeneratedCardCvvClicked(final View valueView, final ModeType cardDetailsType) {
            // Same mode split as the other two handlers.
            if (cardDetailsType != null && ModeType.SECOND != cardDetailsType) {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // 34-character event name, built by chained XORs in fixed order.
                char[] cs = new char[34];
                cs[33] = (char) (0xffff8043 ^ 0xffff8035);
                cs[29] = (char) (cs[33] ^ 0xf);
                cs[4] = (char) (cs[33] ^ 0x1d);
                cs[8] = (char) (cs[4] ^ 0x19);
                cs[23] = (char) (cs[4] ^ 2);
                cs[25] = (char) (cs[23] ^ 0x36);
                cs[28] = (char) (cs[29] ^ 9);
                cs[17] = (char) (cs[25] ^ 0x3b);
                cs[10] = (char) (cs[25] ^ 0x2a);
                cs[13] = (char) (cs[33] ^ 0x29);
                cs[3] = (char) (cs[29] ^ 0x1a);
                cs[1] = (char) (cs[13] ^ 0x33);
                cs[31] = (char) (cs[17] ^ 7);
                cs[30] = (char) (cs[13] ^ 0);
                cs[11] = (char) (cs[31] ^ 2);
                cs[16] = (char) (cs[4] ^ 0x19);
                cs[15] = (char) (cs[28] ^ 0x11);
                cs[6] = (char) (cs[11] ^ 0x17);
                cs[5] = (char) (cs[11] ^ 0x3e);
                cs[14] = (char) (cs[5] ^ 0x3c);
                cs[19] = (char) (cs[15] ^ 5);
                cs[26] = (char) (cs[16] ^ 0x11);
                cs[9] = (char) (cs[14] ^ 0x17);
                cs[27] = (char) (cs[4] ^ 4);
                cs[2] = (char) (cs[27] ^ 6);
                cs[0] = (char) (cs[5] ^ 0x3c);
                cs[22] = (char) (cs[15] ^ 0);
                cs[12] = (char) (cs[23] ^ 5);
                cs[24] = (char) (cs[10] ^ 0x19);
                cs[7] = (char) (cs[14] ^ 0xa);
                cs[21] = (char) (cs[12] ^ 0x18);
                cs[20] = (char) (cs[15] ^ 4);
                cs[32] = (char) (cs[24] ^ 0x1a);
                cs[18] = (char) (cs[1] ^ 0x33);
                service.trackViewItem(new String(cs).intern());
            } else {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // 35-character event name for the SECOND-or-null case.
                char[] cs = new char[35];
                cs[13] = (char) (0x5f5b ^ 0x5f04);
                cs[16] = (char) (cs[13] ^ 0x2d);
                cs[22] = (char) (cs[13] ^ 0x3e);
                cs[14] = (char) (cs[22] ^ 2);
                cs[3] = (char) (cs[16] ^ 0x11);
                cs[28] = (char) (cs[14] ^ 0xc);
                cs[31] = (char) (cs[22] ^ 0x3e);
                cs[2] = (char) (cs[3] ^ 0xa);
                cs[7] = (char) (cs[28] ^ 3);
                cs[8] = (char) (cs[13] ^ 0x3e);
                cs[33] = (char) (cs[7] ^ 0x1a);
                cs[26] = (char) (cs[3] ^ 0x3c);
                cs[23] = (char) (cs[26] ^ 0x36);
                cs[27] = (char) (cs[31] ^ 0x3c);
                cs[0] = (char) (cs[3] ^ 0);
                cs[15] = (char) (cs[8] ^ 0);
                cs[10] = (char) (cs[16] ^ 6);
                cs[30] = (char) (cs[28] ^ 0x16);
                cs[34] = (char) (cs[26] ^ 0x29);
                cs[4] = (char) (cs[16] ^ 0x19);
                cs[18] = (char) (cs[0] ^ 0x3c);
                cs[21] = (char) (cs[33] ^ 2);
                cs[17] = (char) (cs[3] ^ 7);
                cs[24] = (char) (cs[3] ^ 0xf);
                cs[20] = (char) (cs[23] ^ 0xc);
                cs[19] = (char) (cs[3] ^ 7);
                cs[29] = (char) (cs[24] ^ 0x1c);
                cs[11] = (char) (cs[26] ^ 0x36);
                cs[5] = (char) (cs[21] ^ 0x2b);
                cs[1] = (char) (cs[5] ^ 0x33);
                cs[6] = (char) (cs[11] ^ 0x19);
                cs[12] = (char) (cs[23] ^ 0xa);
                cs[9] = (char) (cs[30] ^ 0xa);
                cs[25] = (char) (cs[14] ^ 0x10);
                cs[32] = (char) (cs[1] ^ 0xf);
                service.trackViewItem(new String(cs).intern());
            }

            // Copies the CVV text under the CVV label; valueView must be a TextView.
            ClipboardHelper.copyToClipboard((TextView) valueView, StringIds.CVV_LABEL,
                    StringIds.COPIED_MESSAGE);
        }
    };
}
