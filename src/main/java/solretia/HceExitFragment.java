/*
 * Fragment with a fixed layout and a visible back control, which does not require a medium
 * session. Each of its two actions first looks up the analytics service through ServiceLocator and
 * records a view event with a fixed label built at runtime. One action then starts MainActivity
 * and finishes the host activity. The other passes a phone number string from resources to
 * IntentLauncher.dialPhone and leaves the host activity open.
 */
package solretia;

import android.os.Bundle;
import android.view.View;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class HceExitFragment extends BaseMvpFragment<Releasable, BadgeDefaults, ViewDataBinding3> {

    public static HceExitFragment newInstance() {
        return new HceExitFragment();
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.fragment_hce_exit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackVisible(true);
    }

    /**
     * Tracks the event first. It then starts MainActivity while the host is still alive, and only
     * then finishes the host activity.
     */
    public void reportExitAndFinish() {
        // The service is looked up on every call rather than kept in a field, so each action sees
        // whatever instance the locator currently returns.
        RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Builds a fixed 36-character label: only chars[11] comes from a literal, and every other
        // slot is an XOR of a slot set by an earlier statement. Reordering these assignments would
        // therefore change the string, and all 36 slots end up filled.
        char[] chars = new char[36];
        chars[11] = (char) (0x6bb9 ^ 0x6bd4);
        chars[30] = (char) (chars[11] ^ 0xf);
        chars[3] = (char) (chars[11] ^ 0xe);
        chars[29] = (char) (chars[30] ^ 0x3d);
        chars[33] = (char) (chars[30] ^ 0x16);
        chars[35] = (char) (chars[33] ^ 0x1a);
        chars[8] = (char) (chars[30] ^ 0x11);
        chars[24] = (char) (chars[3] ^ 0x16);
        chars[23] = (char) (chars[11] ^ 0x1e);
        chars[17] = (char) (chars[3] ^ 0x11);
        chars[25] = (char) (chars[3] ^ 1);
        chars[28] = (char) (chars[24] ^ 1);
        chars[12] = (char) (chars[30] ^ 7);
        chars[2] = (char) (chars[25] ^ 0xb);
        chars[18] = (char) (chars[12] ^ 0x13);
        chars[26] = (char) (chars[35] ^ 3);
        chars[9] = (char) (chars[3] ^ 0x17);
        chars[21] = (char) (chars[18] ^ 0x13);
        chars[34] = (char) (chars[35] ^ 1);
        chars[7] = (char) (chars[9] ^ 1);
        chars[27] = (char) (chars[34] ^ 6);
        chars[32] = (char) (chars[25] ^ 0x16);
        chars[31] = (char) (chars[28] ^ 1);
        chars[19] = (char) (chars[9] ^ 0x1d);
        chars[14] = (char) (chars[2] ^ 0x36);
        chars[13] = (char) (chars[29] ^ 0x2d);
        chars[6] = (char) (chars[29] ^ 0x3c);
        chars[1] = (char) (chars[26] ^ 1);
        chars[4] = (char) (chars[1] ^ 7);
        chars[15] = (char) (chars[34] ^ 0x1c);
        chars[20] = (char) (chars[11] ^ 0xe);
        chars[5] = (char) (chars[2] ^ 0x36);
        chars[10] = (char) (chars[29] ^ 0x30);
        chars[22] = (char) (chars[33] ^ 0x2b);
        chars[0] = (char) (chars[24] ^ 0x16);
        chars[16] = (char) (chars[8] ^ 0x16);
        // intern() returns the pooled instance, so every call hands the tracker the same String
        // object for this label.
        rpcHceAnalyticsService.trackViewItem(new String(chars).intern());
        MainActivity.start(getHostContext());
        getHostActivity().finish();
    }

    /**
     * Follows the same tracking pattern as reportExitAndFinish with a different label, but it does
     * not finish the host activity; after tracking it only hands a number to
     * IntentLauncher.dialPhone.
     */
    public void reportSuspendAndNavigate() {
        RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // The 21-character label is seeded from a literal only at chars[6]; each other slot is
        // derived from one filled earlier, so the statement order is part of the value.
        char[] chars = new char[21];
        chars[6] = (char) (0x4b14 ^ 0x4b7c);
        chars[7] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[6] ^ 4);
        chars[19] = (char) (chars[6] ^ 0xd);
        chars[16] = (char) (chars[6] ^ 0x1d);
        chars[15] = (char) (chars[8] ^ 2);
        chars[20] = (char) (chars[8] ^ 0x1e);
        chars[1] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[15] ^ 0x31);
        chars[13] = (char) (chars[1] ^ 9);
        chars[10] = (char) (chars[6] ^ 4);
        chars[14] = (char) (chars[10] ^ 0x33);
        chars[17] = (char) (chars[15] ^ 3);
        chars[11] = (char) (chars[7] ^ 0xc);
        chars[4] = (char) (chars[7] ^ 0xe);
        chars[3] = (char) (chars[16] ^ 0x16);
        chars[9] = (char) (chars[11] ^ 0x19);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[0] = (char) (chars[17] ^ 0xe);
        chars[12] = (char) (chars[9] ^ 0x1e);
        chars[18] = (char) (chars[7] ^ 7);
        rpcHceAnalyticsService.trackViewItem(new String(chars).intern());
        // Fragment.getString reads a resource through the host, so this line throws
        // IllegalStateException if the fragment is not attached when the method runs.
        IntentLauncher.dialPhone(getHostContext(), getString(ResourceIds81.phone_number));
    }

}
