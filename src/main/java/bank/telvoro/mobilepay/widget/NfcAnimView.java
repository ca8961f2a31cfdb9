/*
 * Shows a contactless pulse animation drawn by Lottie views for either a dark or a light theme,
 * chosen each time from the night-mode setting fetched through ServiceLocator. Every constructor
 * inflates the layout and then drops into the idle state: dimmed views, hidden containers and the
 * disabled icon shown. setActive(true) plays a one-shot intro whose end listener swaps in an
 * endlessly repeating loop, and setActive(false) cancels the loop and returns to idle. The
 * isActive flag is shared by these steps and by the end listener, and after every setActive call
 * the description text and its color are refreshed from NFC state and that flag.
 */
package bank.telvoro.mobilepay.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import bank.telvoro.mobilepay.service.DayNightModeProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import solretia.AnimationStep;
import solretia.AttrIds2;
import solretia.CardFormatter;
import solretia.ComponentProvider;
import solretia.ContactlessBinding;
import solretia.NfcUtils;
import solretia.ResourceIds46;
import solretia.ResourceIds81;
import solretia.ServiceLocator;
import solretia.ViewVisibilityKt;

/**
 * View for displaying NFC animation
 */
public class NfcAnimView extends RelativeLayout {

    /**
     * Full opacity for the animation views while the pulse is active.
     */
    private static final float ALPHA_ENABLED = 1.0f;
    /**
     * Opacity used while idle, so the animation views are drawn at 40% over whatever is behind
     * them.
     */
    private static final float ALPHA_DISABLED = 0.4f;

    private ContactlessBinding mLayoutBinding;

    /**
     * True from the moment the intro starts until stopPulseLoopAnim runs; setActive compares
     * against it so repeated calls with the same value do nothing, the intro's end listener reads
     * it to catch a stop that came mid-intro, and it picks the description color.
     */
    private boolean isActive = false;

    public NfcAnimView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public NfcAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public NfcAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public NfcAnimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    /**
     * The binding must exist before the two calls below, since both reach the views through
     * getBinding(). The container shown first by setAnimationViewContainerVisibility is hidden
     * again by initAnimationView through stopPulseLoopAnim, so a new view starts idle.
     */
    private void inflateLayout(final Context context) {
        mLayoutBinding =
            ComponentProvider.inflate(LayoutInflater.from(context), ResourceIds46.CONTACTLESS_LAYOUT, this, true);
        setAnimationViewContainerVisibility();
        initAnimationView();
    }

    /**
     * Puts the view into the idle state; stopPulseLoopAnim also sets isActive to false, so the
     * first setActive(true) passes its change check.
     */
    private void initAnimationView() {
        setAnimationViewAlpha(ALPHA_DISABLED);
        stopPulseLoopAnim();
    }

    private ContactlessBinding getBinding() {
        return mLayoutBinding;
    }

    /**
     * Maps a step to one of four Lottie views: START and LOOP each have a dark and a light
     * variant. Night mode is read on every call, so all calls made while the mode is unchanged
     * return the same pair. A null step makes the enum switch throw NullPointerException, and a
     * step handled by neither switch falls through to the exception below.
     */
    private LottieAnimationView getAnimationView(final AnimationStep animationStep) {
        DayNightModeProvider dayNightTransactionProvider = ServiceLocator.get(DayNightModeProvider.class);
        if (dayNightTransactionProvider.isNightMode()) {
            switch (animationStep) {
                case START:
                    return getBinding().pulseStartingDark;

                case LOOP:
                    return getBinding().pulseLoopDark;

            }
        } else {
            switch (animationStep) {
                case START:
                    return getBinding().pulseStartingLight;

                case LOOP:
                    return getBinding().pulseLoopLight;
            }
        }
        // error message is assembled at runtime
        char[] chars = new char[112];
        // Each entry is computed from one filled in before it, so these statements must keep their
        // order; an entry read before being set would still hold the char value zero.
        chars[31] = (char) (0x74c1 ^ 0x74a9);
        chars[38] = (char) (chars[31] ^ 9);
        chars[95] = (char) (chars[31] ^ 0x48);
        chars[100] = (char) (chars[38] ^ 0);
        chars[86] = (char) (chars[100] ^ 2);
        chars[61] = (char) (chars[95] ^ 0x4c);
        chars[43] = (char) (chars[31] ^ 0x21);
        chars[89] = (char) (chars[38] ^ 0xf);
        chars[41] = (char) (chars[31] ^ 0xd);
        chars[23] = (char) (chars[86] ^ 2);
        chars[42] = (char) (chars[41] ^ 0x45);
        chars[7] = (char) (chars[89] ^ 0x19);
        chars[72] = (char) (chars[61] ^ 0x18);
        chars[96] = (char) (chars[89] ^ 0x1d);
        chars[16] = (char) (chars[61] ^ 0x4c);
        chars[90] = (char) (chars[38] ^ 0xe);
        chars[106] = (char) (chars[72] ^ 0x1b);
        chars[76] = (char) (chars[23] ^ 8);
        chars[84] = (char) (chars[31] ^ 0);
        chars[48] = (char) (chars[106] ^ 6);
        chars[14] = (char) (chars[96] ^ 5);
        chars[51] = (char) (chars[23] ^ 0xe);
        chars[9] = (char) (chars[43] ^ 0x28);
        chars[87] = (char) (chars[96] ^ 0x12);
        chars[5] = (char) (chars[42] ^ 0xc);
        chars[58] = (char) (chars[5] ^ 0x45);
        chars[32] = (char) (chars[100] ^ 4);
        chars[60] = (char) (chars[58] ^ 0x19);
        chars[6] = (char) (chars[48] ^ 0x49);
        chars[33] = (char) (chars[16] ^ 0x53);
        chars[77] = (char) (chars[6] ^ 0x54);
        chars[105] = (char) (chars[96] ^ 1);
        chars[49] = (char) (chars[48] ^ 0xd);
        chars[53] = (char) (chars[32] ^ 0x45);
        chars[24] = (char) (chars[100] ^ 0x11);
        chars[82] = (char) (chars[33] ^ 0x1a);
        chars[85] = (char) (chars[61] ^ 0x4c);
        chars[91] = (char) (chars[43] ^ 0x3d);
        chars[103] = (char) (chars[24] ^ 0x50);
        chars[57] = (char) (chars[51] ^ 0x4f);
        chars[78] = (char) (chars[7] ^ 0xe);
        chars[17] = (char) (chars[105] ^ 0x16);
        chars[101] = (char) (chars[86] ^ 0xa);
        chars[47] = (char) (chars[31] ^ 0x48);
        chars[10] = (char) (chars[58] ^ 0x1d);
        chars[81] = (char) (chars[103] ^ 0x48);
        chars[94] = (char) (chars[33] ^ 0x16);
        chars[4] = (char) (chars[57] ^ 0x48);
        chars[92] = (char) (chars[43] ^ 0x69);
        chars[99] = (char) (chars[38] ^ 0x15);
        chars[66] = (char) (chars[77] ^ 0);
        chars[83] = (char) (chars[100] ^ 2);
        chars[62] = (char) (chars[77] ^ 0x11);
        chars[37] = (char) (chars[53] ^ 0x43);
        chars[110] = (char) (chars[94] ^ 9);
        chars[40] = (char) (chars[86] ^ 0x10);
        chars[35] = (char) (chars[62] ^ 7);
        chars[104] = (char) (chars[53] ^ 0x50);
        chars[26] = (char) (chars[14] ^ 0x56);
        chars[13] = (char) (chars[41] ^ 0x42);
        chars[111] = (char) (chars[13] ^ 0x5e);
        chars[67] = (char) (chars[24] ^ 0x50);
        chars[75] = (char) (chars[103] ^ 0x53);
        chars[44] = (char) (chars[62] ^ 0x45);
        chars[97] = (char) (chars[16] ^ 0x55);
        chars[98] = (char) (chars[85] ^ 0x53);
        chars[15] = (char) (chars[14] ^ 0x13);
        chars[71] = (char) (chars[6] ^ 0x53);
        chars[11] = (char) (chars[57] ^ 0);
        chars[30] = (char) (chars[23] ^ 0x12);
        chars[3] = (char) (chars[24] ^ 0x11);
        chars[80] = (char) (chars[78] ^ 0xe);
        chars[102] = (char) (chars[94] ^ 0xb);
        chars[8] = (char) (chars[5] ^ 0x44);
        chars[93] = (char) (chars[37] ^ 1);
        chars[65] = (char) (chars[111] ^ 0x17);
        chars[52] = (char) (chars[47] ^ 0x54);
        chars[55] = (char) (chars[10] ^ 0x1a);
        chars[28] = (char) (chars[13] ^ 0x55);
        chars[63] = (char) (chars[94] ^ 8);
        chars[12] = (char) (chars[55] ^ 0x27);
        chars[54] = (char) (chars[28] ^ 0x13);
        chars[29] = (char) (chars[23] ^ 0);
        chars[0] = (char) (chars[17] ^ 0x25);
        chars[2] = (char) (chars[6] ^ 0x41);
        chars[27] = (char) (chars[8] ^ 0xb);
        chars[70] = (char) (chars[93] ^ 0xc);
        chars[108] = (char) (chars[89] ^ 0xb);
        chars[64] = (char) (chars[60] ^ 0x15);
        chars[39] = (char) (chars[81] ^ 0x1d);
        chars[22] = (char) (chars[53] ^ 0);
        chars[1] = (char) (chars[3] ^ 0);
        chars[73] = (char) (chars[71] ^ 1);
        chars[34] = (char) (chars[4] ^ 0x48);
        chars[79] = (char) (chars[23] ^ 0x41);
        chars[20] = (char) (chars[102] ^ 0xb);
        chars[88] = (char) (chars[8] ^ 6);
        chars[74] = (char) (chars[94] ^ 0xa);
        chars[21] = (char) (chars[101] ^ 0x45);
        chars[46] = (char) (chars[42] ^ 0x4d);
        chars[45] = (char) (chars[97] ^ 0x14);
        chars[36] = (char) (chars[87] ^ 4);
        chars[107] = (char) (chars[74] ^ 0x1f);
        chars[56] = (char) (chars[90] ^ 0xb);
        chars[109] = (char) (chars[37] ^ 0x11);
        chars[25] = (char) (chars[78] ^ 9);
        chars[19] = (char) (chars[99] ^ 0x1a);
        chars[18] = (char) (chars[11] ^ 0x4f);
        chars[68] = (char) (chars[41] ^ 8);
        chars[50] = (char) (chars[95] ^ 0x49);
        chars[69] = (char) (chars[46] ^ 2);
        chars[59] = (char) (chars[10] ^ 0x19);
        // Reached only when neither switch returned a view; the text is interned so the pooled
        // String instance becomes the message.
        throw new IllegalStateException(new String(chars).intern());
    }

    /**
     * Shows exactly one theme's container, with the other left INVISIBLE so it still takes layout
     * space.
     */
    private void setAnimationViewContainerVisibility() {
        DayNightModeProvider dayNightTransactionProvider = ServiceLocator.get(DayNightModeProvider.class);
        if (dayNightTransactionProvider.isNightMode()) {
            getBinding().pulseContainerDark.setVisibility(View.VISIBLE);
            getBinding().pulseContainerLight.setVisibility(View.INVISIBLE);
        } else {
            getBinding().pulseContainerDark.setVisibility(View.INVISIBLE);
            getBinding().pulseContainerLight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each container is asked to be visible only when isVisible is true and its theme matches the
     * current mode, with INVISIBLE passed as the other state; with false, neither container is
     * asked to be visible.
     */
    private void setAnimationContainersVisible(boolean isVisible) {
        DayNightModeProvider dayNightTransactionProvider = ServiceLocator.get(DayNightModeProvider.class);
        boolean nightMode = dayNightTransactionProvider.isNightMode();
        ViewVisibilityKt.setVisibleIf(getBinding().pulseContainerDark, isVisible && nightMode, View.INVISIBLE);
        ViewVisibilityKt.setVisibleIf(getBinding().pulseContainerLight, isVisible && !nightMode, View.INVISIBLE);
    }

    /**
     * Starts the one-shot intro. The listener is attached before playAnimation, so the end of this
     * run cannot be missed.
     */
    private void startPulseStartAnim() {
        isActive = true;

        // listen to complete anim start loop
        getAnimationView(AnimationStep.START).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // DO NOTHING
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // each activation adds its own listener, so this one is done after one intro
                animation.removeListener(this);

                // start anim finished -> replace with loop anim
                startPulseLoopAnim();

                // hide start anim
                stopPulseStartAnim();

                // deactivated while the start anim was still playing
                if (!isActive) {
                    // The loop was started just above, so stopping it here leaves the view idle,
                    // as the earlier setActive(false) asked.
                    stopPulseLoopAnim();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // DO NOTHING
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // DO NOTHING
            }
        });

        // Sets up the opposite of stopPulseLoopAnim: pulse containers shown, disabled icon GONE,
        // and the loop hidden until the intro ends.
        setAnimationContainersVisible(true);
        getBinding().nfcDisabledIcon.setVisibility(View.GONE);
        getAnimationView(AnimationStep.LOOP).setVisibility(View.INVISIBLE);
        // A repeat count of 0 makes the intro play once, so onAnimationEnd fires and hands over to
        // the loop.
        getAnimationView(AnimationStep.START).setRepeatCount(0);
        getAnimationView(AnimationStep.START).playAnimation();
        getAnimationView(AnimationStep.START).setVisibility(View.VISIBLE);
    }

    private void stopPulseStartAnim() {
        getAnimationView(AnimationStep.START).setVisibility(View.INVISIBLE);
    }

    /**
     * LottieDrawable.INFINITE makes the loop repeat until cancelAnimation in stopPulseLoopAnim.
     */
    private void startPulseLoopAnim() {
        getAnimationView(AnimationStep.LOOP).setRepeatCount(LottieDrawable.INFINITE);
        getAnimationView(AnimationStep.LOOP).playAnimation();
        getAnimationView(AnimationStep.LOOP).setVisibility(View.VISIBLE);
    }

    /**
     * Returns to idle: the intro is hidden and rewound to progress 0, the loop is cancelled,
     * rewound and left VISIBLE inside containers that are then hidden, and the disabled icon is
     * shown. Clearing isActive first lets a still-running intro's end listener stop the loop it
     * starts.
     */
    private void stopPulseLoopAnim() {
        isActive = false;

        getAnimationView(AnimationStep.START).setVisibility(View.INVISIBLE);
        getAnimationView(AnimationStep.START).setProgress(0.0f);

        getAnimationView(AnimationStep.LOOP).setVisibility(View.VISIBLE);
        getAnimationView(AnimationStep.LOOP).cancelAnimation();
        getAnimationView(AnimationStep.LOOP).setProgress(0.0f);

        setAnimationContainersVisible(false);
        getBinding().nfcDisabledIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only on a change: for example, setActive(true) twice starts the intro once, since the
     * second call sees isActive already true. The alpha is changed before starting or stopping,
     * and the description is refreshed on every call, including calls that change nothing.
     */
    public void setActive(final boolean active) {
        if (active) {
            if (!isActive) {
                setAnimationViewAlpha(ALPHA_ENABLED);
                startPulseStartAnim();
            }
        } else {
            if (isActive) {
                setAnimationViewAlpha(ALPHA_DISABLED);
                stopPulseLoopAnim();
            }
        }

        showDefaultDescription();
    }

    /**
     * Picks the text in three cases: NFC switched on gives the enabled text, NFC hardware present
     * but switched off gives an empty string, and no NFC hardware gives the unavailable text. The
     * color comes from the theme attribute for the active or inactive state, resolved against this
     * view's context, and the description is made visible.
     */
    public void showDefaultDescription() {
        String description;
        if (NfcUtils.isNfcEnabled(getContext())) {
            description = getContext().getString(ResourceIds81.nfcEnabledDescription);
        } else if (NfcUtils.hasNfcHardware(getContext())) {
            description = "";
        } else {
            description = getContext().getString(ResourceIds81.nfcUnavailableDescription);
        }

        final int colorRes = isActive ? AttrIds2.colorActive : AttrIds2.colorInactive;
        showDescription(description, CardFormatter.resolveThemeData(getContext(), colorRes));
    }

    /**
     * setTextColor takes a color value, so the second argument must already be a resolved color
     * rather than a resource reference. Ends by making the description visible.
     */
    public void showDescription(final String descriptionText, final int descriptionTextColorResId) {
        getBinding().contactlessDescription.setText(descriptionText);
        getBinding().contactlessDescription.setTextColor(descriptionTextColorResId);
        showDescription();
    }

    /**
     * GONE removes the description from layout, so the space it took is released until
     * showDescription runs.
     */
    public void dismissDescription() {
        getBinding().contactlessDescription.setVisibility(View.GONE);
    }

    public void showDescription() {
        getBinding().contactlessDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Only the current theme's two views receive the alpha; the other theme's views keep whatever
     * alpha they had before.
     */
    private void setAnimationViewAlpha(final float alpha) {
        getAnimationView(AnimationStep.START).setAlpha(alpha);
        getAnimationView(AnimationStep.LOOP).setAlpha(alpha);
    }
}
