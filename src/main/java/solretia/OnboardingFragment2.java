/*
 * Shows a paged onboarding flow for one OnboardingType passed in through fragment arguments,
 * writes a preference flag when the view is created, sends analytics events on close, completion
 * and view teardown, and finishes a hosting RpcMarketingPopover when the user leaves. newInstance
 * stores the type in a Bundle, and onCreateView reads it back into the onboardingType field.
 * onViewCreated, onDestroyView, onCloseClicked and onCompleteClicked all switch on that field. The
 * bundle keys and event names are built at run time from chains of XOR steps over char arrays
 * instead of being written as string literals. Because onCreateView is the only place that sets
 * the field, every later lifecycle method depends on onCreateView having run first with arguments
 * present.
 */
package solretia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.util.mapper.OnboardingType;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

/**
 * Onboarding pager for a given {@link OnboardingType}; closes a hosting {@link RpcMarketingPopover} when done.
 */
public class OnboardingFragment2 extends BaseFragment3<Releasable, BadgeDefaults, OnboardingBinding> {
    public static final String ARG_ONBOARDING_TYPE = "OnboardingFragment.ARG_ENUM_TYPE_ONBOARDING";
    /**
     * Set only in onCreateView, from the arguments. It stays null when the fragment has no
     * arguments or the lookup finds nothing. A Java switch on a null enum reference throws
     * NullPointerException, so onDestroyView, onCloseClicked and onCompleteClicked all need this
     * field to be non-null.
     */
    private OnboardingType onboardingType;
    /**
     * Created in showOnboarding. It is null until onViewCreated has run with arguments present, so
     * code reading it through getPagerAdapter must allow for null.
     */
    private OnboardingPagerAdapter pagerAdapter;

    /**
     * Factory for this screen. The type goes into the fragment arguments rather than a field, and
     * Android keeps arguments when it recreates the fragment, so onCreateView can read the type
     * again after a configuration change.
     */
    public static OnboardingFragment2 newInstance(OnboardingType type) {
        OnboardingFragment2 fragment = new OnboardingFragment2();
        Bundle b = createArguments(type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Static because the static factory calls it. The type is stored with putSerializable, which
     * works because Java enums are Serializable. The key text comes from decodeBundleKey.
     */
    private static Bundle createArguments(OnboardingType type) {
        Bundle result = new Bundle();
        // The seed expression is an int constant. 2083134895 - 64786920 = 2018347975, and adding
        // 98 gives 2018348073. Each step stays below Integer.MAX_VALUE (2147483647), so nothing
        // overflows. new String builds the key from the returned array, and intern returns the
        // pooled instance. Bundle looks keys up with equals, so interning changes only object
        // identity, not the match.
        result.putSerializable(new String(decodeBundleKey(2083134895 - 64786920 + 98)).intern(), type);
        return result;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.fragment_onboarding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Without arguments this whole block is skipped, onboardingType stays null, and no
        // preference flag is written.
        if (getArgumentsBundle() != null) {
            // The seed works out to 922009719 - 789088683 = 132921036, plus 16, giving 132921052.
            // The stored type is found only if decodeStateKey builds the same text that
            // decodeBundleKey built when the arguments were written. Otherwise getSerializable
            // gives null, and the switch right below throws NullPointerException.
            onboardingType = (OnboardingType) getArgumentsBundle().getSerializable(new String(decodeStateKey(922009719 - 789088683 + 16)).intern());
            // SEND_MONEY marks onboarding as done, and both NFC types mark the device as bound.
            // Any other constant writes nothing. The flag is written before super.onCreateView
            // builds the view, and it is written again each time the view is recreated.
            switch (onboardingType) {
                case SEND_MONEY:
                    ServiceLocator.get3(PrefsService.class).markOnboardingDone();
                    break;
                case NFC:
                case NFC_DEFAULT_PAYMENT:
                    ServiceLocator.get3(PrefsService.class).markDeviceBound();
                    break;
            }
        }
        // The base class builds the view only after onboardingType has been assigned above.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Same guard as in onCreateView. It relies on onCreateView having set onboardingType
        // earlier in the same lifecycle pass, because showOnboarding dereferences the type.
        if (getArgumentsBundle() != null) {
            showOnboarding(onboardingType);
        }
    }

    private void showOnboarding(OnboardingType onboardingType) {

        // The adapter gets the host context and the onboarding type. It is kept in a field so
        // getPagerAdapter can return it later.
        pagerAdapter = new OnboardingPagerAdapter(getHostContext(), onboardingType);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The page indicator is shown only for more than one onboarding item. For example, three
        // items show it, while one item or none hides it, because there is no paging to indicate.
        ViewVisibility.setVisible(getBinding().pageIndicator, onboardingType.getOnboardingItems().size() > 1);

        // The listener is built with a reference to this fragment and is attached after the
        // adapter, so it is in place for page changes on the new pages.
        getBinding().viewPager.addOnPageChangeListener(new OnboardingPageListener(this));
    }

    @Override
    public void onDestroyView() {
        // Sends one teardown event for the current type and then lets the base class tear down.
        // Types other than the three listed send nothing.
        switch (onboardingType) {
            case SEND_MONEY: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[36];
                cs[25] = (char) (0x13cd ^ 0x13a3);
                cs[10] = (char) (cs[25] ^ 0x31);
                cs[21] = (char) (cs[25] ^ 0xf);
                cs[32] = (char) (cs[25] ^ 0x1d);
                cs[19] = (char) (cs[32] ^ 0x11);
                cs[14] = (char) (cs[21] ^ 4);
                cs[31] = (char) (cs[14] ^ 0xc);
                cs[2] = (char) (cs[32] ^ 0x16);
                cs[18] = (char) (cs[21] ^ 0xf);
                cs[11] = (char) (cs[14] ^ 8);
                cs[5] = (char) (cs[21] ^ 0x3e);
                cs[8] = (char) (cs[25] ^ 0);
                cs[26] = (char) (cs[25] ^ 9);
                cs[1] = (char) (cs[21] ^ 0x17);
                cs[28] = (char) (cs[26] ^ 1);
                cs[35] = (char) (cs[25] ^ 0xa);
                cs[16] = (char) (cs[21] ^ 0x3e);
                cs[13] = (char) (cs[14] ^ 0xb);
                cs[3] = (char) (cs[11] ^ 3);
                cs[29] = (char) (cs[13] ^ 7);
                cs[7] = (char) (cs[29] ^ 0xc);
                cs[24] = (char) (cs[14] ^ 0xc);
                cs[22] = (char) (cs[11] ^ 0x1f);
                cs[23] = (char) (cs[25] ^ 0xa);
                cs[6] = (char) (cs[5] ^ 0x2c);
                cs[17] = (char) (cs[32] ^ 0x1c);
                cs[34] = (char) (cs[19] ^ 7);
                cs[30] = (char) (cs[29] ^ 7);
                cs[0] = (char) (cs[1] ^ 0x13);
                cs[20] = (char) (cs[32] ^ 0x1c);
                cs[9] = (char) (cs[11] ^ 9);
                cs[4] = (char) (cs[30] ^ 0x1a);
                cs[33] = (char) (cs[31] ^ 1);
                cs[27] = (char) (cs[19] ^ 0x3d);
                cs[15] = (char) (cs[2] ^ 0x1c);
                cs[12] = (char) (cs[33] ^ 7);
                // The event name is built from the array, interned and sent through logEvent.
                service.logEvent(new String(cs).intern());
                break;
            }
            case NFC: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                // Same scheme as above: a 29-char name seeded at slot 10, with each line depending
                // only on slots assigned before it.
                char[] cs = new char[29];
                cs[10] = (char) (0x3e26 ^ 0x3e49);
                cs[16] = (char) (cs[10] ^ 0xb);
                cs[21] = (char) (cs[10] ^ 9);
                cs[4] = (char) (cs[10] ^ 0x1b);
                cs[3] = (char) (cs[16] ^ 0xa);
                cs[26] = (char) (cs[16] ^ 0xc);
                cs[0] = (char) (cs[21] ^ 3);
                cs[27] = (char) (cs[16] ^ 1);
                cs[24] = (char) (cs[10] ^ 6);
                cs[13] = (char) (cs[27] ^ 0xa);
                cs[18] = (char) (cs[27] ^ 0xb);
                cs[22] = (char) (cs[3] ^ 7);
                cs[25] = (char) (cs[21] ^ 0x15);
                cs[14] = (char) (cs[3] ^ 0xf);
                cs[19] = (char) (cs[21] ^ 1);
                cs[28] = (char) (cs[4] ^ 0x10);
                cs[15] = (char) (cs[3] ^ 0x1c);
                cs[9] = (char) (cs[0] ^ 0x3a);
                cs[6] = (char) (cs[3] ^ 0);
                cs[11] = (char) (cs[14] ^ 0xf);
                cs[8] = (char) (cs[22] ^ 0xa);
                cs[2] = (char) (cs[24] ^ 0xc);
                cs[17] = (char) (cs[9] ^ 0x36);
                cs[1] = (char) (cs[15] ^ 4);
                cs[23] = (char) (cs[27] ^ 0xb);
                cs[5] = (char) (cs[6] ^ 0x31);
                cs[20] = (char) (cs[23] ^ 0x31);
                cs[12] = (char) (cs[18] ^ 0xc);
                cs[7] = (char) (cs[18] ^ 8);
                service.logEvent(new String(cs).intern());
                break;
            }
            case NFC_DEFAULT_PAYMENT: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[45];
                // Both literals are negative ints with the same high bits. XOR cancels those bits,
                // so the (char) cast, which keeps only the low 16 bits, loses nothing.
                cs[38] = (char) (0xffff8d17 ^ 0xffff8d7e);
                cs[39] = (char) (cs[38] ^ 7);
                cs[5] = (char) (cs[38] ^ 0x36);
                cs[41] = (char) (cs[39] ^ 0x1d);
                cs[35] = (char) (cs[39] ^ 9);
                cs[32] = (char) (cs[35] ^ 3);
                cs[30] = (char) (cs[32] ^ 5);
                cs[2] = (char) (cs[35] ^ 2);
                cs[40] = (char) (cs[2] ^ 0xc);
                cs[9] = (char) (cs[40] ^ 0x36);
                cs[18] = (char) (cs[30] ^ 0x11);
                cs[15] = (char) (cs[2] ^ 9);
                cs[4] = (char) (cs[30] ^ 0x15);
                cs[11] = (char) (cs[35] ^ 2);
                cs[26] = (char) (cs[32] ^ 0xb);
                cs[36] = (char) (cs[40] ^ 0x36);
                cs[31] = (char) (cs[9] ^ 0x2d);
                cs[21] = (char) (cs[26] ^ 2);
                cs[14] = (char) (cs[18] ^ 5);
                cs[0] = (char) (cs[38] ^ 0xc);
                cs[19] = (char) (cs[4] ^ 0x15);
                cs[20] = (char) (cs[18] ^ 9);
                cs[22] = (char) (cs[19] ^ 4);
                cs[33] = (char) (cs[0] ^ 0xc);
                cs[25] = (char) (cs[30] ^ 0x3e);
                cs[8] = (char) (cs[21] ^ 0xe);
                cs[23] = (char) (cs[4] ^ 0x1a);
                cs[42] = (char) (cs[18] ^ 0x18);
                cs[7] = (char) (cs[23] ^ 8);
                cs[37] = (char) (cs[7] ^ 0);
                cs[44] = (char) (cs[11] ^ 1);
                cs[24] = (char) (cs[22] ^ 0x11);
                cs[6] = (char) (cs[11] ^ 0xb);
                cs[34] = (char) (cs[25] ^ 0x31);
                cs[17] = (char) (cs[22] ^ 0x3a);
                cs[13] = (char) (cs[5] ^ 0x3e);
                cs[27] = (char) (cs[13] ^ 0xf);
                cs[10] = (char) (cs[23] ^ 0xa);
                cs[3] = (char) (cs[23] ^ 0);
                cs[28] = (char) (cs[34] ^ 0xc);
                cs[1] = (char) (cs[39] ^ 0x18);
                cs[43] = (char) (cs[15] ^ 9);
                cs[16] = (char) (cs[8] ^ 0x17);
                cs[12] = (char) (cs[1] ^ 0x10);
                cs[29] = (char) (cs[42] ^ 7);
                service.logEvent(new String(cs).intern());
                break;
            }
        }
        // The base class tears down only after the analytics event has been sent.
        super.onDestroyView();
    }

    @Override
    public void onCloseClicked() {
        // The base close handling runs first, then the type-specific event is sent, and
        // finishPopover runs last.
        super.onCloseClicked();
        switch (onboardingType) {
            case SEND_MONEY: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[33];
                // Same scheme: this sign-extended seed pair also cancels its high bits before the
                // char cast.
                cs[26] = (char) (0xffffa025 ^ 0xffffa042);
                cs[17] = (char) (cs[26] ^ 8);
                cs[2] = (char) (cs[26] ^ 0xe);
                cs[28] = (char) (cs[17] ^ 0xc);
                cs[20] = (char) (cs[17] ^ 0);
                cs[3] = (char) (cs[26] ^ 4);
                cs[1] = (char) (cs[26] ^ 0xb);
                cs[32] = (char) (cs[28] ^ 6);
                cs[30] = (char) (cs[17] ^ 0);
                cs[21] = (char) (cs[17] ^ 0xe);
                cs[22] = (char) (cs[28] ^ 0x11);
                cs[23] = (char) (cs[2] ^ 0xd);
                cs[11] = (char) (cs[17] ^ 2);
                cs[5] = (char) (cs[21] ^ 0x3e);
                cs[10] = (char) (cs[5] ^ 0);
                cs[13] = (char) (cs[17] ^ 1);
                cs[14] = (char) (cs[22] ^ 0x17);
                cs[27] = (char) (cs[5] ^ 0);
                cs[31] = (char) (cs[26] ^ 0x14);
                cs[25] = (char) (cs[20] ^ 1);
                cs[29] = (char) (cs[11] ^ 1);
                cs[0] = (char) (cs[13] ^ 0xd);
                cs[8] = (char) (cs[29] ^ 2);
                cs[6] = (char) (cs[21] ^ 0x12);
                cs[16] = (char) (cs[32] ^ 0x3a);
                cs[7] = (char) (cs[3] ^ 6);
                cs[18] = (char) (cs[17] ^ 1);
                cs[4] = (char) (cs[6] ^ 0x18);
                cs[12] = (char) (cs[21] ^ 0xe);
                cs[9] = (char) (cs[8] ^ 0xa);
                cs[15] = (char) (cs[6] ^ 0xa);
                cs[24] = (char) (cs[13] ^ 7);
                cs[19] = (char) (cs[20] ^ 0xd);
                // For SEND_MONEY the close event goes through trackViewItem, while both NFC cases
                // use logEvent. Changing the method changes how the service receives this event.
                service.trackViewItem(new String(cs).intern());
                break;
            }
            case NFC: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[26];
                // The 26-char NFC close name is seeded at slot 6. Each later slot comes from an
                // already set slot XORed with a constant.
                cs[6] = (char) (0x45ec ^ 0x4582);
                cs[11] = (char) (cs[6] ^ 0);
                cs[8] = (char) (cs[11] ^ 0xd);
                cs[9] = (char) (cs[6] ^ 0x31);
                cs[21] = (char) (cs[6] ^ 0xd);
                cs[5] = (char) (cs[21] ^ 0x3c);
                cs[2] = (char) (cs[5] ^ 0x36);
                cs[25] = (char) (cs[2] ^ 0xc);
                cs[18] = (char) (cs[8] ^ 0xd);
                cs[14] = (char) (cs[11] ^ 0xf);
                cs[4] = (char) (cs[25] ^ 0xe);
                cs[23] = (char) (cs[6] ^ 1);
                cs[1] = (char) (cs[23] ^ 3);
                cs[7] = (char) (cs[2] ^ 0xf);
                cs[12] = (char) (cs[4] ^ 9);
                cs[17] = (char) (cs[9] ^ 0x36);
                cs[22] = (char) (cs[5] ^ 0x33);
                cs[24] = (char) (cs[21] ^ 0x10);
                cs[20] = (char) (cs[21] ^ 0x3c);
                cs[13] = (char) (cs[4] ^ 4);
                cs[3] = (char) (cs[21] ^ 0);
                cs[16] = (char) (cs[25] ^ 1);
                cs[15] = (char) (cs[20] ^ 0x2d);
                cs[10] = (char) (cs[13] ^ 0);
                cs[0] = (char) (cs[16] ^ 7);
                cs[19] = (char) (cs[17] ^ 0xe);
                service.logEvent(new String(cs).intern());
                break;
            }
            case NFC_DEFAULT_PAYMENT: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[42];
                // The 42-char name for NFC_DEFAULT_PAYMENT close is seeded at slot 9, and the
                // ordering rule above applies.
                cs[9] = (char) (0xfffff869 ^ 0xfffff836);
                cs[40] = (char) (cs[9] ^ 0x2c);
                cs[35] = (char) (cs[40] ^ 0x14);
                cs[38] = (char) (cs[9] ^ 0x33);
                cs[19] = (char) (cs[40] ^ 0x12);
                cs[6] = (char) (cs[40] ^ 0x1d);
                cs[10] = (char) (cs[19] ^ 5);
                cs[18] = (char) (cs[38] ^ 0x1c);
                cs[33] = (char) (cs[38] ^ 5);
                cs[11] = (char) (cs[33] ^ 0xc);
                cs[26] = (char) (cs[6] ^ 1);
                cs[17] = (char) (cs[33] ^ 0x36);
                cs[32] = (char) (cs[38] ^ 8);
                cs[4] = (char) (cs[10] ^ 0xf);
                cs[23] = (char) (cs[32] ^ 0xa);
                cs[37] = (char) (cs[26] ^ 0xc);
                cs[12] = (char) (cs[6] ^ 8);
                cs[39] = (char) (cs[4] ^ 4);
                cs[3] = (char) (cs[6] ^ 0xd);
                cs[2] = (char) (cs[38] ^ 5);
                cs[30] = (char) (cs[40] ^ 0x12);
                cs[41] = (char) (cs[6] ^ 0xb);
                cs[29] = (char) (cs[10] ^ 0xb);
                cs[14] = (char) (cs[30] ^ 0x14);
                cs[13] = (char) (cs[19] ^ 0);
                cs[5] = (char) (cs[2] ^ 0x36);
                cs[27] = (char) (cs[6] ^ 0);
                cs[28] = (char) (cs[5] ^ 0x3d);
                cs[7] = (char) (cs[17] ^ 0x39);
                cs[20] = (char) (cs[17] ^ 0x26);
                cs[34] = (char) (cs[3] ^ 0xd);
                cs[8] = (char) (cs[11] ^ 6);
                cs[31] = (char) (cs[28] ^ 0x10);
                cs[1] = (char) (cs[14] ^ 0x19);
                cs[0] = (char) (cs[31] ^ 0x11);
                cs[24] = (char) (cs[33] ^ 0x1d);
                cs[15] = (char) (cs[7] ^ 0xa);
                cs[21] = (char) (cs[31] ^ 0x1f);
                cs[16] = (char) (cs[4] ^ 0x1f);
                cs[36] = (char) (cs[3] ^ 0x3c);
                cs[22] = (char) (cs[16] ^ 0x11);
                cs[25] = (char) (cs[21] ^ 0x32);
                service.logEvent(new String(cs).intern());
                break;
            }
        }
        // Runs for every type, including types with no analytics case. It has no effect unless the
        // parent is an RpcMarketingPopover.
        finishPopover();
    }

    public void onCompleteClicked() {
        super.onCloseClicked();
        switch (onboardingType) {
            case SEND_MONEY: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[36];
                // The 36-char SEND_MONEY completion name is seeded at slot 5 and reported through
                // trackViewItem, like the close event for this type.
                cs[5] = (char) (0x444 ^ 0x41b);
                cs[31] = (char) (cs[5] ^ 0x2b);
                cs[18] = (char) (cs[31] ^ 0x1a);
                cs[15] = (char) (cs[31] ^ 0xd);
                cs[0] = (char) (cs[5] ^ 0x3c);
                cs[21] = (char) (cs[31] ^ 0x15);
                cs[22] = (char) (cs[15] ^ 0xb);
                cs[29] = (char) (cs[31] ^ 0x1b);
                cs[23] = (char) (cs[29] ^ 0xb);
                cs[10] = (char) (cs[31] ^ 0x2b);
                cs[11] = (char) (cs[23] ^ 9);
                cs[17] = (char) (cs[23] ^ 0xb);
                cs[27] = (char) (cs[11] ^ 0x32);
                cs[16] = (char) (cs[17] ^ 0x30);
                cs[34] = (char) (cs[21] ^ 0x14);
                cs[32] = (char) (cs[17] ^ 6);
                cs[8] = (char) (cs[27] ^ 0x31);
                cs[9] = (char) (cs[10] ^ 0x3b);
                cs[35] = (char) (cs[29] ^ 0xa);
                cs[25] = (char) (cs[11] ^ 3);
                cs[24] = (char) (cs[31] ^ 0x1d);
                cs[2] = (char) (cs[8] ^ 7);
                cs[26] = (char) (cs[5] ^ 0x38);
                cs[7] = (char) (cs[15] ^ 0x1c);
                cs[6] = (char) (cs[18] ^ 0x1d);
                cs[33] = (char) (cs[7] ^ 0xb);
                cs[28] = (char) (cs[34] ^ 0x16);
                cs[30] = (char) (cs[25] ^ 0);
                cs[20] = (char) (cs[25] ^ 1);
                cs[14] = (char) (cs[34] ^ 0x10);
                cs[19] = (char) (cs[16] ^ 0x3d);
                cs[12] = (char) (cs[2] ^ 6);
                cs[1] = (char) (cs[22] ^ 0x1e);
                cs[13] = (char) (cs[6] ^ 0x1d);
                cs[4] = (char) (cs[5] ^ 0x34);
                cs[3] = (char) (cs[4] ^ 8);
                service.trackViewItem(new String(cs).intern());
                break;
            }
            case NFC: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[29];
                // The seed pair shares its high bits, so the XOR fits in a char. The other 28
                // slots follow from slot 21 and from each other.
                cs[21] = (char) (0xffffae6b ^ 0xffffae08);
                cs[17] = (char) (cs[21] ^ 0xa);
                cs[9] = (char) (cs[21] ^ 0x3c);
                cs[24] = (char) (cs[17] ^ 0x1d);
                cs[12] = (char) (cs[9] ^ 0x3d);
                cs[27] = (char) (cs[9] ^ 0x2a);
                cs[15] = (char) (cs[24] ^ 6);
                cs[4] = (char) (cs[21] ^ 8);
                cs[16] = (char) (cs[27] ^ 0x11);
                cs[0] = (char) (cs[21] ^ 0);
                cs[3] = (char) (cs[21] ^ 0);
                cs[22] = (char) (cs[0] ^ 0xc);
                cs[23] = (char) (cs[27] ^ 0x1b);
                cs[11] = (char) (cs[27] ^ 0x1b);
                cs[7] = (char) (cs[21] ^ 5);
                cs[26] = (char) (cs[23] ^ 0);
                cs[20] = (char) (cs[4] ^ 0x34);
                cs[6] = (char) (cs[23] ^ 0);
                cs[14] = (char) (cs[17] ^ 8);
                cs[10] = (char) (cs[9] ^ 0x30);
                cs[19] = (char) (cs[16] ^ 3);
                cs[18] = (char) (cs[10] ^ 1);
                cs[8] = (char) (cs[10] ^ 0xc);
                cs[13] = (char) (cs[10] ^ 0);
                cs[1] = (char) (cs[14] ^ 0xd);
                cs[28] = (char) (cs[24] ^ 0x11);
                cs[5] = (char) (cs[24] ^ 0x2b);
                cs[2] = (char) (cs[20] ^ 0x36);
                cs[25] = (char) (cs[27] ^ 0x1c);
                service.logEvent(new String(cs).intern());
                break;
            }
            case NFC_DEFAULT_PAYMENT: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] cs = new char[45];
                // The 45-char name for NFC_DEFAULT_PAYMENT completion is seeded at slot 11. Lines
                // must stay after the lines that set the slots they read.
                cs[11] = (char) (0xffffd775 ^ 0xffffd710);
                cs[24] = (char) (cs[11] ^ 0x11);
                cs[25] = (char) (cs[24] ^ 0x2b);
                cs[36] = (char) (cs[11] ^ 0x3a);
                cs[3] = (char) (cs[25] ^ 0x3c);
                cs[8] = (char) (cs[11] ^ 6);
                cs[39] = (char) (cs[24] ^ 0x1a);
                cs[10] = (char) (cs[36] ^ 0x3b);
                cs[5] = (char) (cs[24] ^ 0x2b);
                cs[30] = (char) (cs[5] ^ 0x3e);
                cs[41] = (char) (cs[36] ^ 0x36);
                cs[32] = (char) (cs[41] ^ 0xd);
                cs[40] = (char) (cs[5] ^ 0x2b);
                cs[7] = (char) (cs[32] ^ 2);
                cs[13] = (char) (cs[8] ^ 2);
                cs[28] = (char) (cs[3] ^ 1);
                cs[22] = (char) (cs[13] ^ 4);
                cs[44] = (char) (cs[28] ^ 7);
                cs[23] = (char) (cs[3] ^ 0xd);
                cs[6] = (char) (cs[7] ^ 8);
                cs[17] = (char) (cs[28] ^ 0x3d);
                cs[38] = (char) (cs[23] ^ 1);
                cs[37] = (char) (cs[30] ^ 2);
                cs[9] = (char) (cs[23] ^ 0x31);
                cs[21] = (char) (cs[22] ^ 8);
                cs[18] = (char) (cs[37] ^ 0x13);
                cs[20] = (char) (cs[6] ^ 0x17);
                cs[43] = (char) (cs[37] ^ 0x16);
                cs[19] = (char) (cs[20] ^ 0x18);
                cs[27] = (char) (cs[6] ^ 0);
                cs[4] = (char) (cs[9] ^ 0x34);
                cs[2] = (char) (cs[21] ^ 4);
                cs[14] = (char) (cs[43] ^ 0);
                cs[15] = (char) (cs[27] ^ 2);
                cs[35] = (char) (cs[21] ^ 0xa);
                cs[42] = (char) (cs[6] ^ 0);
                cs[33] = (char) (cs[15] ^ 5);
                cs[1] = (char) (cs[9] ^ 0x33);
                cs[29] = (char) (cs[28] ^ 0xd);
                cs[0] = (char) (cs[35] ^ 4);
                cs[31] = (char) (cs[24] ^ 6);
                cs[16] = (char) (cs[42] ^ 0x1a);
                cs[26] = (char) (cs[23] ^ 1);
                cs[12] = (char) (cs[1] ^ 0xa);
                cs[34] = (char) (cs[1] ^ 2);
                service.logEvent(new String(cs).intern());
                // Runs only for NFC_DEFAULT_PAYMENT, after its event is logged and before
                // finishPopover, while this fragment still has its host context.
                DefaultPaymentHelper.request(getHostContext());
                break;
            }
        }
        finishPopover();
    }

    private void finishPopover() {
        // Only a RpcMarketingPopover host (the dialog fragment this pager is shown in) is finished.
        // With any other host, or with no host, nothing happens and the fragment stays.
        if (getParentFragment() instanceof RpcMarketingPopover) {
            ((RpcMarketingPopover) getParentFragment()).finishMe();
        }
    }

    @Override
    public boolean canScrollUp() {
        // Always false, whatever page is showing or whatever state the pager is in.
        return false;
    }

    /**
     * A static package-level accessor to the private field. It returns null when onCreateView
     * found no arguments.
     */
    static OnboardingType getOnboardingType(OnboardingFragment2 fragment2) {
        return fragment2.onboardingType;
    }
    
    /**
     * A static package-level accessor to the adapter. It returns null until showOnboarding has
     * run.
     */
    static OnboardingPagerAdapter getPagerAdapter(OnboardingFragment2 fragment2) {
        return fragment2.pagerAdapter;
    }

    /** Builds the obfuscated key used to store the onboarding type in the arguments. */
    private static char[] decodeBundleKey(int seed) {
        // Returns a 43-char array. Slot 17 comes from the seed, and each later slot is an XOR of
        // an earlier-assigned slot with a constant, so the order of these lines matters.
        char[] cs = new char[43];
        // The high bits of the constant are all ones and the (char) cast keeps only the low 16
        // bits. So only the low 16 bits of the seed affect the result, and with the seed
        // 2018348073 from createArguments its high bits are dropped.
        cs[17] = (char) (0xffff8c5d ^ seed);
        cs[36] = (char) (cs[17] ^ 0x3b);
        cs[16] = (char) (cs[17] ^ 0x1a);
        cs[29] = (char) (cs[17] ^ 0x2d);
        cs[42] = (char) (cs[16] ^ 0x29);
        cs[32] = (char) (cs[29] ^ 6);
        cs[9] = (char) (cs[17] ^ 0x13);
        cs[2] = (char) (cs[16] ^ 0xc);
        cs[21] = (char) (cs[36] ^ 8);
        cs[26] = (char) (cs[21] ^ 0xa);
        cs[14] = (char) (cs[9] ^ 0xa);
        cs[6] = (char) (cs[21] ^ 0x23);
        cs[33] = (char) (cs[21] ^ 8);
        cs[27] = (char) (cs[32] ^ 0);
        cs[34] = (char) (cs[2] ^ 0x2c);
        cs[5] = (char) (cs[36] ^ 0x3d);
        cs[37] = (char) (cs[29] ^ 0x18);
        cs[10] = (char) (cs[5] ^ 0x34);
        cs[22] = (char) (cs[17] ^ 0x2b);
        cs[12] = (char) (cs[16] ^ 0xf);
        cs[19] = (char) (cs[37] ^ 0);
        cs[31] = (char) (cs[21] ^ 2);
        cs[15] = (char) (cs[9] ^ 2);
        cs[28] = (char) (cs[14] ^ 0x39);
        cs[35] = (char) (cs[17] ^ 0x36);
        cs[30] = (char) (cs[42] ^ 0x17);
        cs[39] = (char) (cs[31] ^ 1);
        cs[41] = (char) (cs[27] ^ 0x11);
        cs[23] = (char) (cs[39] ^ 1);
        cs[13] = (char) (cs[28] ^ 0x33);
        cs[20] = (char) (cs[16] ^ 0x3c);
        cs[8] = (char) (cs[10] ^ 0x28);
        cs[25] = (char) (cs[13] ^ 0x32);
        cs[40] = (char) (cs[14] ^ 0x24);
        cs[4] = (char) (cs[32] ^ 0x3e);
        cs[38] = (char) (cs[28] ^ 6);
        cs[11] = (char) (cs[38] ^ 0x20);
        cs[18] = (char) (cs[34] ^ 0x60);
        cs[0] = (char) (cs[40] ^ 6);
        cs[24] = (char) (cs[4] ^ 0x2f);
        cs[7] = (char) (cs[6] ^ 0xd);
        cs[1] = (char) (cs[31] ^ 0x2b);
        cs[3] = (char) (cs[20] ^ 0x3d);
        return cs;
    }
    
    /** Builds the obfuscated key used to read the onboarding type from the arguments. */
    private char[] decodeStateKey(int seed) {
        // This is an instance method, unlike decodeBundleKey, so it can only be called on a
        // fragment instance, as onCreateView does. Its 43 chars must match decodeBundleKey's
        // output for the stored type to be found.
        char[] cs = new char[43];
        // 0x36b2 has no bits above 16, so the XOR leaves the high half of the seed unchanged and
        // the (char) cast then drops it. Only the low 16 bits of 132921052 reach slot 16.
        cs[16] = (char) (0x36b2 ^ seed);
        cs[28] = (char) (cs[16] ^ 0x3a);
        cs[24] = (char) (cs[28] ^ 0x1a);
        cs[22] = (char) (cs[16] ^ 0x31);
        cs[18] = (char) (cs[28] ^ 0x7a);
        cs[34] = (char) (cs[24] ^ 0);
        cs[15] = (char) (cs[34] ^ 0x2b);
        cs[13] = (char) (cs[16] ^ 9);
        cs[3] = (char) (cs[15] ^ 0xa);
        cs[20] = (char) (cs[16] ^ 0x3c);
        cs[11] = (char) (cs[22] ^ 0x2d);
        cs[12] = (char) (cs[16] ^ 0xf);
        cs[10] = (char) (cs[28] ^ 0x12);
        cs[8] = (char) (cs[3] ^ 1);
        cs[33] = (char) (cs[11] ^ 0x3d);
        cs[2] = (char) (cs[20] ^ 0x30);
        cs[35] = (char) (cs[10] ^ 4);
        cs[32] = (char) (cs[20] ^ 0xd);
        cs[17] = (char) (cs[16] ^ 0x1a);
        cs[36] = (char) (cs[32] ^ 0x10);
        cs[5] = (char) (cs[18] ^ 0x5c);
        cs[30] = (char) (cs[22] ^ 0xf);
        cs[14] = (char) (cs[2] ^ 0xf);
        cs[26] = (char) (cs[18] ^ 0x63);
        cs[6] = (char) (cs[32] ^ 0x3b);
        cs[25] = (char) (cs[32] ^ 0xa);
        cs[23] = (char) (cs[15] ^ 0x20);
        cs[38] = (char) (cs[13] ^ 0x35);
        cs[4] = (char) (cs[11] ^ 0x13);
        cs[0] = (char) (cs[15] ^ 0x2a);
        cs[40] = (char) (cs[24] ^ 7);
        cs[39] = (char) (cs[2] ^ 0x26);
        cs[41] = (char) (cs[39] ^ 0xa);
        cs[27] = (char) (cs[36] ^ 0x10);
        cs[7] = (char) (cs[23] ^ 0x2c);
        cs[29] = (char) (cs[12] ^ 0x38);
        cs[37] = (char) (cs[18] ^ 0x6f);
        cs[1] = (char) (cs[25] ^ 0x3b);
        cs[31] = (char) (cs[14] ^ 0x28);
        cs[19] = (char) (cs[37] ^ 0);
        cs[9] = (char) (cs[16] ^ 9);
        cs[42] = (char) (cs[32] ^ 0x18);
        cs[21] = (char) (cs[37] ^ 6);
        return cs;
    }

}
