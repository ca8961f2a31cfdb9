/*
 * On stop, rechecks two conditions from the fallback context: a secure setting (l_Gps) and network
 * availability. It starts or stops locating based on both being true, logging the choice under a
 * tag. It then tells each registered request's updater its enabled state. Three updater types get
 * the l_Gps result alone, and every other updater gets the combined flag.
 */
package solretia;

import android.location.Location;

import java.util.Map;

public class LocationSettingsApplier extends GnssNetManager {

    @Override()
    public void onStop() {
        // Both checks are read fresh on each call from the fallback context, not from cached
        // state.
        boolean l_Gps = LocationSettingsUtil.isSecureSettingEnabled(AppContextHolder.requireFallbackContext());
        boolean l_Net = NetworkHelper.isNetworkAvailable(AppContextHolder.requireFallbackContext());
        // The stored last location is cleared whenever the setting check fails, whatever the
        // network state.
        if (!l_Gps)
            LocationRequestManager.getInstance().setLastLocation((Location) null);
        // Both are needed: with the setting on but no network, l_Enabled is false and locating
        // stops.
        final boolean l_Enabled = l_Gps && l_Net;
        // The characters form the log tag shared by both branches.
        final char[] cs = new char[28];
        cs[25] = (char)(0x31af ^ 0x31d9);
        cs[18] = (char)(cs[25] ^ 0x2);
        cs[4] = (char)(cs[25] ^ 0x2);
        cs[8] = (char)(cs[18] ^ 0x35);
        cs[13] = (char)(cs[25] ^ 0x17);
        cs[23] = (char)(cs[4] ^ 0x11);
        cs[14] = (char)(cs[25] ^ 0x14);
        cs[24] = (char)(cs[18] ^ 0x6);
        cs[22] = (char)(cs[13] ^ 0x12);
        cs[2] = (char)(cs[8] ^ 0x22);
        cs[27] = (char)(cs[25] ^ 0x4);
        cs[12] = (char)(cs[8] ^ 0x2d);
        cs[10] = (char)(cs[8] ^ 0x20);
        cs[26] = (char)(cs[12] ^ 0x9);
        cs[20] = (char)(cs[18] ^ 0x3b);
        cs[6] = (char)(cs[14] ^ 0xd);
        cs[5] = (char)(cs[6] ^ 0x6);
        cs[11] = (char)(cs[8] ^ 0x28);
        cs[1] = (char)(cs[13] ^ 0xe);
        cs[16] = (char)(cs[26] ^ 0x9);
        cs[15] = (char)(cs[16] ^ 0x5);
        cs[17] = (char)(cs[14] ^ 0xb);
        cs[7] = (char)(cs[1] ^ 0x1);
        cs[3] = (char)(cs[7] ^ 0xf);
        cs[9] = (char)(cs[8] ^ 0x37);
        cs[19] = (char)(cs[9] ^ 0xf);
        cs[0] = (char)(cs[5] ^ 0x25);
        cs[21] = (char)(cs[18] ^ 0x16);
        final String tag = new String(cs).intern();
        if (l_Enabled) {
            // The characters form the debug message logged before locating starts.
            final char[] cs1 = new char[38];
            cs1[3] = (char)(0x49bb ^ 0x49d2);
            cs1[35] = (char)(cs1[3] ^ 0x0);
            cs1[19] = (char)(cs1[35] ^ 0x8);
            cs1[0] = (char)(cs1[35] ^ 0x8);
            cs1[1] = (char)(cs1[19] ^ 0x17);
            cs1[17] = (char)(cs1[3] ^ 0x1a);
            cs1[32] = (char)(cs1[19] ^ 0x2);
            cs1[5] = (char)(cs1[1] ^ 0x17);
            cs1[2] = (char)(cs1[19] ^ 0x0);
            cs1[10] = (char)(cs1[0] ^ 0x13);
            cs1[7] = (char)(cs1[3] ^ 0x5);
            cs1[26] = (char)(cs1[5] ^ 0x6);
            cs1[12] = (char)(cs1[35] ^ 0x1a);
            cs1[22] = (char)(cs1[19] ^ 0x0);
            cs1[25] = (char)(cs1[10] ^ 0x52);
            cs1[9] = (char)(cs1[17] ^ 0x5f);
            cs1[14] = (char)(cs1[17] ^ 0x1e);
            cs1[28] = (char)(cs1[1] ^ 0x2);
            cs1[31] = (char)(cs1[0] ^ 0xe);
            cs1[16] = (char)(cs1[17] ^ 0x53);
            cs1[11] = (char)(cs1[17] ^ 0x16);
            cs1[30] = (char)(cs1[11] ^ 0x9);
            cs1[20] = (char)(cs1[17] ^ 0x1d);
            cs1[15] = (char)(cs1[0] ^ 0x4);
            cs1[29] = (char)(cs1[32] ^ 0x43);
            cs1[4] = (char)(cs1[1] ^ 0x1a);
            cs1[21] = (char)(cs1[2] ^ 0x41);
            cs1[24] = (char)(cs1[7] ^ 0x8);
            cs1[6] = (char)(cs1[24] ^ 0x6);
            cs1[33] = (char)(cs1[6] ^ 0x3);
            cs1[13] = (char)(cs1[35] ^ 0x1c);
            cs1[37] = (char)(cs1[10] ^ 0x1c);
            cs1[36] = (char)(cs1[30] ^ 0x3);
            cs1[23] = (char)(cs1[30] ^ 0x2);
            cs1[8] = (char)(cs1[2] ^ 0x4);
            cs1[27] = (char)(cs1[1] ^ 0x13);
            cs1[34] = (char)(cs1[20] ^ 0x1a);
            cs1[18] = (char)(cs1[4] ^ 0xf);
            Logger4.d(tag, new String(cs1).intern());
            
            TaskOwner.getInstance().startLocating();
        } else {
            // Disabled path: the characters form this branch's debug message, then locating is
            // stopped.
            final char[] cs1 = new char[38];
            cs1[34] = (char)(0xffffc214 ^ 0xffffc260);
            cs1[19] = (char)(cs1[34] ^ 0x15);
            cs1[25] = (char)(cs1[19] ^ 0x41);
            cs1[30] = (char)(cs1[25] ^ 0x4c);
            cs1[13] = (char)(cs1[25] ^ 0x54);
            cs1[5] = (char)(cs1[30] ^ 0x5);
            cs1[23] = (char)(cs1[25] ^ 0x4e);
            cs1[35] = (char)(cs1[5] ^ 0x0);
            cs1[18] = (char)(cs1[25] ^ 0x43);
            cs1[26] = (char)(cs1[25] ^ 0x47);
            cs1[7] = (char)(cs1[34] ^ 0x15);
            cs1[11] = (char)(cs1[26] ^ 0x4b);
            cs1[9] = (char)(cs1[18] ^ 0xf);
            cs1[12] = (char)(cs1[5] ^ 0x1a);
            cs1[27] = (char)(cs1[5] ^ 0xc);
            cs1[22] = (char)(cs1[25] ^ 0x41);
            cs1[17] = (char)(cs1[9] ^ 0x1f);
            cs1[36] = (char)(cs1[17] ^ 0x1c);
            cs1[1] = (char)(cs1[36] ^ 0x1);
            cs1[15] = (char)(cs1[11] ^ 0x5c);
            cs1[0] = (char)(cs1[36] ^ 0x1a);
            cs1[3] = (char)(cs1[36] ^ 0x19);
            cs1[10] = (char)(cs1[1] ^ 0xb);
            cs1[16] = (char)(cs1[17] ^ 0x53);
            cs1[28] = (char)(cs1[16] ^ 0x54);
            cs1[24] = (char)(cs1[34] ^ 0x10);
            cs1[14] = (char)(cs1[23] ^ 0x1);
            cs1[2] = (char)(cs1[0] ^ 0x34);
            cs1[20] = (char)(cs1[30] ^ 0x2);
            cs1[21] = (char)(cs1[16] ^ 0x0);
            cs1[8] = (char)(cs1[13] ^ 0x16);
            cs1[33] = (char)(cs1[21] ^ 0x41);
            cs1[37] = (char)(cs1[5] ^ 0x7);
            cs1[6] = (char)(cs1[24] ^ 0x8);
            cs1[4] = (char)(cs1[27] ^ 0x4);
            cs1[29] = (char)(cs1[22] ^ 0x41);
            cs1[32] = (char)(cs1[15] ^ 0x13);
            cs1[31] = (char)(cs1[3] ^ 0x19);
            Logger4.d(tag, new String(cs1).intern());
            TaskOwner.getInstance().stopLocating();
        }
        // Every request in the snapshot is visited. Entries without an updater are skipped, since
        // there is nothing to notify.
        Map<String, LocationRequestHolder> reqSnap = LocationRequestManager.getInstance().getRequests();
        for (Map.Entry<String, LocationRequestHolder> u : reqSnap.entrySet()) {
            LocationUpdater up = u.getValue().getUpdater();
            if (up == null)
            {
                continue;
            }
            if (up instanceof LocationUpdateCallback2
                    || up instanceof LegacyRequestTask
                    || up instanceof LocationUpdatesCallback) {
                // these updaters follow the GPS setting alone
                up.reportEnabledState(l_Gps);
            } else {
                // Example: setting on and network off gives true to the three types above and
                // false to all other updaters.
                up.reportEnabledState(l_Enabled);
            }
        }
    }
}
