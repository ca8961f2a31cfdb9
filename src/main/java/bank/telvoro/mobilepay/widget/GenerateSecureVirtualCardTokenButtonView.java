/*
 * Shows a card-token generation control with four child views: a success view, an animation view,
 * the generate button and a limit-reached view. showState switches them so that at most the view
 * matching a ButtonState2 value is visible. A tap reaches onGenerateClicked, which disables the
 * button and records an analytics event. After a short delay on the main-thread Handler it
 * notifies the registered listener and switches to the success state. Callers drive the other
 * outcomes with showError, reset and showLimitReached, and a listener must be set before a tap or
 * the click path throws.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import solretia.ButtonState2;
import solretia.ComponentProvider;
import solretia.GenerateTokenBinding;
import solretia.LayoutIds;
import solretia.ServiceLocator;
import solretia.StringIds;
/**
 * Custom view to generate card token.
 * Display "Generate Card" button.
 */

public class GenerateSecureVirtualCardTokenButtonView extends RelativeLayout {
    /**
     * Delay in milliseconds between a tap and the listener callback in onGenerateClicked.
     */
    private static final int ON_GENERATE_ANIMATION_DURATION = 100;
    /**
     * Delay in milliseconds that showError keeps the animation on screen before the generate
     * button returns.
     */
    private static final int RESULT_ANIMATION_DURATION = 1000;

    /**
     * Bound to the main looper, so every delayed callback posted here runs on the UI thread and
     * may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private GenerateTokenBinding mLayoutBinding;

    /**
     * Public and also assigned by setListener; it may be null, in which case onGenerateClicked
     * throws instead of posting the callback.
     */
    public GenerateOneTimeTokenCardListener mListener;

    public GenerateSecureVirtualCardTokenButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Inflates the layout, attaches it to this view, then gives the binding this view as variable
     * 1. Every other method reads its views through the binding, so this must run first, which the
     * constructor ensures.
     */
    private void init() {
        mLayoutBinding = (GenerateTokenBinding) ComponentProvider.inflate(LayoutInflater.from(getContext()), LayoutIds.generate_secure_virtual_card_token_button_view, this, true);
        getBinding().setVariable(1, this);
    }

    private GenerateTokenBinding getBinding() {
        return mLayoutBinding;
    }

    public void setListener(final GenerateOneTimeTokenCardListener listener) {
        mListener = listener;
    }

    /**
     * Shows the idle state with its animation for RESULT_ANIMATION_DURATION (1000 ms). It then
     * puts the generate text back on the button and shows the loading state, which is the state in
     * which the button is visible.
     */
    public void showError() {
        showState(ButtonState2.IDLE);
        getBinding().animationView.playAnimation();
        mHandler.postDelayed(
                () -> {
                    getBinding().generateButton.setText(StringIds.button_view_generate_virtual_card);
                    showState(ButtonState2.LOADING);
                },
                RESULT_ANIMATION_DURATION
        );
    }

    public void onGenerateClicked() {
        // Disabled first so a second tap cannot start another request during the 100 ms wait; the
        // button is enabled again only inside the posted callback.
        getBinding().generateButton.setEnabled(false);

        // Analytics event name, assembled at runtime
        char[] eventChars = new char[34];
        // The event name is assembled character by character: each slot is an XOR of constants or
        // of a slot filled earlier, so the order of these assignments matters.
        eventChars[26] = (char) (0xffffaef9 ^ 0xffffae9e);
        eventChars[18] = (char) (eventChars[26] ^ 0x38);
        eventChars[14] = (char) (eventChars[26] ^ 4);
        eventChars[32] = (char) (eventChars[14] ^ 0x17);
        eventChars[16] = (char) (eventChars[26] ^ 0x15);
        eventChars[7] = (char) (eventChars[32] ^ 0x1d);
        eventChars[19] = (char) (eventChars[14] ^ 7);
        eventChars[10] = (char) (eventChars[18] ^ 0x2a);
        eventChars[20] = (char) (eventChars[26] ^ 2);
        eventChars[21] = (char) (eventChars[20] ^ 0x11);
        eventChars[25] = (char) (eventChars[7] ^ 0x36);
        eventChars[24] = (char) (eventChars[26] ^ 0xb);
        eventChars[13] = (char) (eventChars[21] ^ 0x2b);
        eventChars[1] = (char) (eventChars[20] ^ 9);
        eventChars[6] = (char) (eventChars[21] ^ 2);
        eventChars[31] = (char) (eventChars[6] ^ 0x17);
        eventChars[27] = (char) (eventChars[25] ^ 0x3a);
        eventChars[12] = (char) (eventChars[31] ^ 0xd);
        eventChars[11] = (char) (eventChars[24] ^ 0xd);
        eventChars[29] = (char) (eventChars[10] ^ 0x10);
        eventChars[17] = (char) (eventChars[18] ^ 0x3b);
        eventChars[0] = (char) (eventChars[6] ^ 0x15);
        eventChars[23] = (char) (eventChars[12] ^ 5);
        eventChars[22] = (char) (eventChars[7] ^ 8);
        eventChars[28] = (char) (eventChars[6] ^ 0x18);
        eventChars[5] = (char) (eventChars[0] ^ 0x3c);
        eventChars[33] = (char) (eventChars[29] ^ 0);
        eventChars[15] = (char) (eventChars[33] ^ 4);
        eventChars[4] = (char) (eventChars[1] ^ 7);
        eventChars[30] = (char) (eventChars[32] ^ 6);
        eventChars[3] = (char) (eventChars[13] ^ 0x3c);
        eventChars[9] = (char) (eventChars[0] ^ 0x17);
        eventChars[8] = (char) (eventChars[19] ^ 0x16);
        eventChars[2] = (char) (eventChars[23] ^ 0);

        // Tracked before the listener check, so the event is recorded even when no listener is
        // set.
        ServiceLocator.get(RpcHceAnalyticsService.class)
                .trackViewItem(new String(eventChars).intern());

        // When a listener is set, it runs 100 ms later on the main thread, followed by the success
        // state and a re-enabled button.
        if (mListener != null) {
            mHandler.postDelayed(
                    () -> {
                        mListener.onGenerateOneTimeTokenCardClicked();
                        showState(ButtonState2.SUCCESS);
                        getBinding().generateButton.setEnabled(true);
                    },
                    ON_GENERATE_ANIMATION_DURATION
            );
        } else {
            // Exception message, assembled at runtime
            char[] messageChars = new char[45];
            // Built the same way as the event name. Because the throw comes after the button was
            // disabled, the button stays disabled when no listener is set.
            messageChars[22] = (char) (0x3e52 ^ 0x3e3c);
            messageChars[1] = (char) (messageChars[22] ^ 1);
            messageChars[24] = (char) (messageChars[1] ^ 0xe);
            messageChars[35] = (char) (messageChars[22] ^ 0x4e);
            messageChars[5] = (char) (messageChars[35] ^ 0x4e);
            messageChars[33] = (char) (messageChars[35] ^ 0x45);
            messageChars[25] = (char) (messageChars[33] ^ 0x17);
            messageChars[26] = (char) (messageChars[33] ^ 1);
            messageChars[41] = (char) (messageChars[35] ^ 0x48);
            messageChars[28] = (char) (messageChars[22] ^ 7);
            messageChars[11] = (char) (messageChars[25] ^ 0x3d);
            messageChars[44] = (char) (messageChars[35] ^ 1);
            messageChars[42] = (char) (messageChars[28] ^ 0xc);
            messageChars[4] = (char) (messageChars[28] ^ 0xc);
            messageChars[39] = (char) (messageChars[22] ^ 0xf);
            messageChars[12] = (char) (messageChars[25] ^ 0x1c);
            messageChars[36] = (char) (messageChars[42] ^ 4);
            messageChars[3] = (char) (messageChars[42] ^ 0x22);
            messageChars[14] = (char) (messageChars[3] ^ 0x13);
            messageChars[18] = (char) (messageChars[42] ^ 0x31);
            messageChars[23] = (char) (messageChars[5] ^ 0x2d);
            messageChars[6] = (char) (messageChars[33] ^ 0);
            messageChars[9] = (char) (messageChars[26] ^ 0x10);
            messageChars[8] = (char) (messageChars[12] ^ 0xf);
            messageChars[40] = (char) (messageChars[14] ^ 0x37);
            messageChars[2] = (char) (messageChars[22] ^ 0x4e);
            messageChars[0] = (char) (messageChars[18] ^ 0x1a);
            messageChars[43] = (char) (messageChars[39] ^ 5);
            messageChars[20] = (char) (messageChars[14] ^ 0x3f);
            messageChars[21] = (char) (messageChars[12] ^ 0xb);
            messageChars[34] = (char) (messageChars[12] ^ 0x1c);
            messageChars[15] = (char) (messageChars[21] ^ 0xc);
            messageChars[31] = (char) (messageChars[3] ^ 0x22);
            messageChars[32] = (char) (messageChars[15] ^ 7);
            messageChars[27] = (char) (messageChars[14] ^ 0x18);
            messageChars[16] = (char) (messageChars[12] ^ 3);
            messageChars[37] = (char) (messageChars[27] ^ 0x38);
            messageChars[19] = (char) (messageChars[42] ^ 0xa);
            messageChars[38] = (char) (messageChars[12] ^ 0x1a);
            messageChars[10] = (char) (messageChars[19] ^ 0xa);
            messageChars[17] = (char) (messageChars[41] ^ 0xd);
            messageChars[29] = (char) (messageChars[11] ^ 0x3c);
            messageChars[7] = (char) (messageChars[40] ^ 0x11);
            messageChars[30] = (char) (messageChars[14] ^ 0x20);
            messageChars[13] = (char) (messageChars[40] ^ 6);
            String message = new String(messageChars).intern();
            throw new NullPointerException(message);
        }
    }

    public void reset() {
        // Restores the generating label and shows the loading state, in which only the generate
        // button is visible. Unlike showError, this happens immediately without a delay.
        getBinding().generateButton.setText(StringIds.button_view_generating_card);
        showState(ButtonState2.LOADING);
    }

    /**
     * Each view is visible only for its own state. The animation view turns INVISIBLE rather than
     * GONE, so it keeps its layout space while the others collapse.
     */
    private void showState(final ButtonState2 state) {
        getBinding().successView.setVisibility(state == ButtonState2.SUCCESS ? VISIBLE : GONE);
        getBinding().animationView.setVisibility(state == ButtonState2.IDLE ? VISIBLE : INVISIBLE);
        getBinding().generateButton.setVisibility(state == ButtonState2.LOADING ? VISIBLE : GONE);
        getBinding().limitReachedView.setVisibility(state == ButtonState2.FAILED ? VISIBLE : GONE);
    }

    public void showLimitReached() {
        // Only the limit-reached view is shown and the button is hidden, so no further taps are
        // possible until another state is shown.
        showState(ButtonState2.FAILED);
    }

    /**
     * Implemented by the host to start token generation; it is called on the main thread from the
     * delayed callback in onGenerateClicked.
     */
    public interface GenerateOneTimeTokenCardListener {
        void onGenerateOneTimeTokenCardClicked();
    }
}
