/*
 * Handles location updates for one RequestLocationUpdatesRequest, which arrive either as a Bundle
 * holding an HwLocationResult or as a plain Location. A bundled fix is logged and copied into one
 * of two stored slots by provider, and the fix that selectLocation picks from both slots is
 * reported when shouldReport allows. A plain Location first has the request checked: an inactive
 * request is stopped, and otherwise one provider's fix is wrapped and delivered directly while
 * every other goes to the superclass. Log texts, the bundle key and provider names are all built
 * at run time from XOR-chained char arrays.
 */
package solretia;

import com.huawei.hms.ui.SafeBundle;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

public class LocationUpdatesCallback extends LocationUpdatesCallback2 {
    /**
     * Latest copy of a bundled fix whose provider did not match the three-char name below; null
     * until one arrives, and kept across calls.
     */
    private Location firstLocation;
    /**
     * Latest copy of a bundled fix from the matching provider; passed first to selectLocation, and
     * null until such a fix arrives.
     */
    private Location secondLocation;

    public LocationUpdatesCallback(RequestLocationUpdatesRequest requestLocationUpdatesRequest, LocationListener2 locationCallback) {
        super(requestLocationUpdatesRequest, locationCallback);
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        SafeBundle bundleHelper = new SafeBundle(bundle);
        // Builds the 16-char bundle key. Slot 8 is seeded from two constants and each later line
        // XORs a slot already set, so the line order must stay as written.
        char[] keyChars = new char[16];
        keyChars[8] = (char) (0xffffc7b1 ^ 0xffffc7de);
        keyChars[7] = (char) (keyChars[8] ^ 6);
        keyChars[6] = (char) (keyChars[7] ^ 0x1d);
        keyChars[0] = (char) (keyChars[7] ^ 1);
        keyChars[2] = (char) (keyChars[0] ^ 0x24);
        keyChars[4] = (char) (keyChars[0] ^ 0xb);
        keyChars[12] = (char) (keyChars[8] ^ 0x1c);
        keyChars[3] = (char) (keyChars[12] ^ 0x1c);
        keyChars[10] = (char) (keyChars[0] ^ 0x3a);
        keyChars[11] = (char) (keyChars[7] ^ 0xc);
        keyChars[9] = (char) (keyChars[0] ^ 6);
        keyChars[1] = (char) (keyChars[2] ^ 0x3b);
        keyChars[14] = (char) (keyChars[6] ^ 0x18);
        keyChars[13] = (char) (keyChars[10] ^ 0x27);
        keyChars[5] = (char) (keyChars[6] ^ 0x15);
        keyChars[15] = (char) (keyChars[1] ^ 3);
        // A parcelable of any other type stored under this key would make the cast throw
        // ClassCastException.
        HwLocationResult locationResult = (HwLocationResult) bundleHelper.getParcelable(new String(keyChars).intern());

        // A result rejected by the inherited shouldIgnore check stops here, leaving both stored
        // slots and the firstFix flag untouched.
        if (shouldIgnore(locationResult)) {
            return;
        }

        // This raw fix's provider decides which slot it replaces; it is read before either slot
        // changes.
        Location location = locationResult.getLocation();
        // Builds the 43-char log prefix the same way, seeded at slot 2; the fix's provider name is
        // appended to it below.
        char[] prefixChars = new char[43];
        prefixChars[2] = (char) (0xffff967c ^ 0xffff9612);
        prefixChars[36] = (char) (prefixChars[2] ^ 0xa);
        prefixChars[33] = (char) (prefixChars[2] ^ 1);
        prefixChars[23] = (char) (prefixChars[36] ^ 0xb);
        prefixChars[32] = (char) (prefixChars[23] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[33] ^ 0x1a);
        prefixChars[3] = (char) (prefixChars[2] ^ 0xa);
        prefixChars[18] = (char) (prefixChars[23] ^ 0);
        prefixChars[20] = (char) (prefixChars[2] ^ 0x42);
        prefixChars[37] = (char) (prefixChars[18] ^ 0xa);
        prefixChars[13] = (char) (prefixChars[3] ^ 0xb);
        prefixChars[29] = (char) (prefixChars[33] ^ 1);
        prefixChars[0] = (char) (prefixChars[33] ^ 7);
        prefixChars[14] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[25] = (char) (prefixChars[2] ^ 0xf);
        prefixChars[21] = (char) (prefixChars[3] ^ 0x44);
        prefixChars[27] = (char) (prefixChars[3] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[32] ^ 1);
        prefixChars[19] = (char) (prefixChars[13] ^ 1);
        prefixChars[38] = (char) (prefixChars[19] ^ 0x1c);
        prefixChars[39] = (char) (prefixChars[13] ^ 0x4f);
        prefixChars[22] = (char) (prefixChars[25] ^ 0xd);
        prefixChars[9] = (char) (prefixChars[27] ^ 0xc);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x14);
        prefixChars[35] = (char) (prefixChars[36] ^ 0xd);
        prefixChars[11] = (char) (prefixChars[36] ^ 0);
        prefixChars[28] = (char) (prefixChars[27] ^ 6);
        prefixChars[42] = (char) (prefixChars[18] ^ 0x4f);
        prefixChars[26] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[17] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x2e);
        prefixChars[4] = (char) (prefixChars[14] ^ 0xf);
        prefixChars[34] = (char) (prefixChars[33] ^ 0x19);
        prefixChars[5] = (char) (prefixChars[29] ^ 0xb);
        prefixChars[24] = (char) (prefixChars[18] ^ 0xc);
        prefixChars[31] = (char) (prefixChars[37] ^ 0x15);
        prefixChars[41] = (char) (prefixChars[25] ^ 0x12);
        prefixChars[30] = (char) (prefixChars[2] ^ 0x4e);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x23);
        prefixChars[40] = (char) (prefixChars[28] ^ 6);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x38);
        prefixChars[6] = (char) (prefixChars[9] ^ 0x17);
        prefixChars[15] = (char) (prefixChars[22] ^ 0xd);
        String prefix = new String(prefixChars).intern();
        // A null provider is appended as the text "null", because StringBuilder.append(String)
        // writes that for null.
        String message = new StringBuilder(prefix).append(location.getProvider()).toString();
        // Log tag for this method, 17 chars seeded at slot 2; onLocationChanged builds its own tag
        // separately.
        char[] tagChars = new char[17];
        tagChars[2] = (char) (0x721b ^ 0x7268);
        tagChars[5] = (char) (tagChars[2] ^ 0x35);
        tagChars[14] = (char) (tagChars[5] ^ 0x27);
        tagChars[0] = (char) (tagChars[2] ^ 0x35);
        tagChars[10] = (char) (tagChars[0] ^ 0x27);
        tagChars[11] = (char) (tagChars[14] ^ 0xd);
        tagChars[12] = (char) (tagChars[11] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 0x22);
        tagChars[7] = (char) (tagChars[11] ^ 0x1e);
        tagChars[15] = (char) (tagChars[2] ^ 0x10);
        tagChars[6] = (char) (tagChars[0] ^ 0x29);
        tagChars[1] = (char) (tagChars[2] ^ 6);
        tagChars[9] = (char) (tagChars[1] ^ 0x36);
        tagChars[8] = (char) (tagChars[4] ^ 0x23);
        tagChars[3] = (char) (tagChars[6] ^ 0xa);
        tagChars[13] = (char) (tagChars[15] ^ 1);
        tagChars[16] = (char) (tagChars[6] ^ 4);
        Logger4.d(new String(tagChars).intern(), message);

        String provider = location.getProvider();
        // Three-char provider name. Calling equals on it rather than on provider means a null
        // provider falls to the else branch instead of throwing.
        char[] providerChars = new char[3];
        providerChars[2] = (char) (0xad5 ^ 0xaa6);
        providerChars[0] = (char) (providerChars[2] ^ 0x14);
        providerChars[1] = (char) (providerChars[2] ^ 3);

        // Keep the latest fix of each provider kind, then report the selected one.
        if (new String(providerChars).intern().equals(provider)) {
            // The copy keeps the stored fix from sharing an instance with locationResult, whose
            // location is overwritten with the selected fix below, and lets it outlive this call.
            secondLocation = new Location(location);
        } else {
            firstLocation = new Location(location);
        }

        // selectLocation gets the matching-provider slot first and the other slot second; on early
        // calls either may still be null.
        location = selectLocation(secondLocation, firstLocation);

        // Only a fix accepted by shouldReport is written back into locationResult and reported.
        // Otherwise this bundle changes only the stored slots.
        if (shouldReport(location)) {
            locationResult.setLocation(location);
            // firstFix is cleared before reportResult runs, not after.
            firstFix.set(false);
            reportResult(locationResult);
        }
    }

    /**
     * Logs every plain Location callback, then either stops an inactive request or routes the fix
     * by provider. Fixes taken here never enter the two slots used by onBundleReceived.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Builds the 34-char log message seeded at slot 2; each slot derives from one already set,
        // so the order matters.
        char[] messageChars = new char[34];
        messageChars[2] = (char) (0xffffb9b2 ^ 0xffffb9c1);
        messageChars[18] = (char) (messageChars[2] ^ 0x12);
        messageChars[14] = (char) (messageChars[2] ^ 0x53);
        messageChars[27] = (char) (messageChars[2] ^ 0x10);
        messageChars[7] = (char) (messageChars[27] ^ 0x11);
        messageChars[4] = (char) (messageChars[18] ^ 5);
        messageChars[26] = (char) (messageChars[2] ^ 0x10);
        messageChars[28] = (char) (messageChars[4] ^ 1);
        messageChars[5] = (char) (messageChars[14] ^ 0x66);
        messageChars[30] = (char) (messageChars[18] ^ 0x12);
        messageChars[15] = (char) (messageChars[26] ^ 0xf);
        messageChars[21] = (char) (messageChars[26] ^ 0xc);
        messageChars[19] = (char) (messageChars[28] ^ 0x11);
        messageChars[17] = (char) (messageChars[7] ^ 0x11);
        messageChars[11] = (char) (messageChars[4] ^ 0xa);
        messageChars[25] = (char) (messageChars[19] ^ 1);
        messageChars[8] = (char) (messageChars[11] ^ 0x29);
        messageChars[16] = (char) (messageChars[2] ^ 0x1c);
        messageChars[23] = (char) (messageChars[17] ^ 0x43);
        messageChars[24] = (char) (messageChars[28] ^ 0x16);
        messageChars[12] = (char) (messageChars[27] ^ 0x10);
        messageChars[13] = (char) (messageChars[7] ^ 1);
        messageChars[1] = (char) (messageChars[16] ^ 0x1a);
        messageChars[29] = (char) (messageChars[8] ^ 0x34);
        messageChars[22] = (char) (messageChars[7] ^ 0x1c);
        messageChars[3] = (char) (messageChars[11] ^ 0xb);
        messageChars[10] = (char) (messageChars[24] ^ 0x14);
        messageChars[31] = (char) (messageChars[19] ^ 0x12);
        messageChars[32] = (char) (messageChars[16] ^ 0x1a);
        messageChars[0] = (char) (messageChars[26] ^ 5);
        messageChars[6] = (char) (messageChars[15] ^ 3);
        messageChars[20] = (char) (messageChars[32] ^ 0x1c);
        messageChars[33] = (char) (messageChars[13] ^ 0x1f);
        messageChars[9] = (char) (messageChars[29] ^ 0x53);
        String message = new String(messageChars).intern();
        // Builds the 17-char tag, seeded at slot 15, that every log call in this method shares.
        char[] tagChars = new char[17];
        tagChars[15] = (char) (0x54b8 ^ 0x54db);
        tagChars[16] = (char) (tagChars[15] ^ 8);
        tagChars[6] = (char) (tagChars[16] ^ 4);
        tagChars[4] = (char) (tagChars[15] ^ 7);
        tagChars[14] = (char) (tagChars[16] ^ 0xa);
        tagChars[5] = (char) (tagChars[16] ^ 0x2d);
        tagChars[8] = (char) (tagChars[15] ^ 0x24);
        tagChars[2] = (char) (tagChars[8] ^ 0x34);
        tagChars[3] = (char) (tagChars[2] ^ 0x16);
        tagChars[1] = (char) (tagChars[3] ^ 0x10);
        tagChars[0] = (char) (tagChars[6] ^ 0x29);
        tagChars[7] = (char) (tagChars[0] ^ 0x34);
        tagChars[12] = (char) (tagChars[15] ^ 0xf);
        tagChars[9] = (char) (tagChars[2] ^ 0x30);
        tagChars[13] = (char) (tagChars[3] ^ 7);
        tagChars[11] = (char) (tagChars[12] ^ 0);
        tagChars[10] = (char) (tagChars[16] ^ 0xa);
        String TAG = new String(tagChars).intern();

        Logger4.d(TAG, message);

        // Once the request is no longer active, its updates are stopped.
        if (!CodeStrings.isActive(request)) {
            // The stop goes through the LocationRequestManager3 singleton by the request's UUID.
            // The success message is logged only if stopRequest returns without a
            // LocationApiException.
            try {
                LocationRequestManager3.getInstance().stopRequest(request.getUuid());
                char[] stoppedChars = new char[29];
                stoppedChars[13] = (char) (0x30ed ^ 0x308c);
                stoppedChars[18] = (char) (stoppedChars[13] ^ 0x41);
                stoppedChars[8] = (char) (stoppedChars[13] ^ 4);
                stoppedChars[16] = (char) (stoppedChars[13] ^ 0xe);
                stoppedChars[14] = (char) (stoppedChars[16] ^ 0x1b);
                stoppedChars[2] = (char) (stoppedChars[13] ^ 0x10);
                stoppedChars[15] = (char) (stoppedChars[13] ^ 8);
                stoppedChars[28] = (char) (stoppedChars[15] ^ 0xc);
                stoppedChars[21] = (char) (stoppedChars[14] ^ 0x10);
                stoppedChars[3] = (char) (stoppedChars[28] ^ 0x10);
                stoppedChars[7] = (char) (stoppedChars[3] ^ 0x55);
                stoppedChars[25] = (char) (stoppedChars[15] ^ 4);
                stoppedChars[1] = (char) (stoppedChars[21] ^ 1);
                stoppedChars[10] = (char) (stoppedChars[8] ^ 0x15);
                stoppedChars[11] = (char) (stoppedChars[3] ^ 0x1c);
                stoppedChars[24] = (char) (stoppedChars[15] ^ 0xc);
                stoppedChars[12] = (char) (stoppedChars[13] ^ 0x13);
                stoppedChars[20] = (char) (stoppedChars[8] ^ 0xb);
                stoppedChars[17] = (char) (stoppedChars[15] ^ 7);
                stoppedChars[19] = (char) (stoppedChars[13] ^ 0);
                stoppedChars[9] = (char) (stoppedChars[14] ^ 0xc);
                stoppedChars[23] = (char) (stoppedChars[25] ^ 0x1f);
                stoppedChars[26] = (char) (stoppedChars[20] ^ 1);
                stoppedChars[22] = (char) (stoppedChars[7] ^ 0);
                stoppedChars[5] = (char) (stoppedChars[18] ^ 0x53);
                stoppedChars[6] = (char) (stoppedChars[26] ^ 0x1b);
                stoppedChars[4] = (char) (stoppedChars[24] ^ 0);
                stoppedChars[27] = (char) (stoppedChars[4] ^ 0x13);
                stoppedChars[0] = (char) (stoppedChars[4] ^ 0x17);
                Logger4.d(TAG, new String(stoppedChars).intern());
            } catch (LocationApiException exception) {
                char[] failureChars = new char[30];
                failureChars[17] = (char) (0xffffceea ^ 0xffffce9c);
                failureChars[1] = (char) (failureChars[17] ^ 0x1e);
                failureChars[21] = (char) (failureChars[1] ^ 0x2d);
                failureChars[11] = (char) (failureChars[21] ^ 0x2c);
                failureChars[8] = (char) (failureChars[11] ^ 0xa);
                failureChars[4] = (char) (failureChars[1] ^ 0x1f);
                failureChars[27] = (char) (failureChars[8] ^ 0xa);
                failureChars[10] = (char) (failureChars[1] ^ 0x1c);
                failureChars[14] = (char) (failureChars[1] ^ 0x3b);
                failureChars[9] = (char) (failureChars[8] ^ 2);
                failureChars[28] = (char) (failureChars[1] ^ 7);
                failureChars[13] = (char) (failureChars[8] ^ 0xd);
                failureChars[6] = (char) (failureChars[14] ^ 0x3f);
                failureChars[25] = (char) (failureChars[13] ^ 0x1e);
                failureChars[12] = (char) (failureChars[21] ^ 0x2a);
                failureChars[2] = (char) (failureChars[14] ^ 0x21);
                failureChars[23] = (char) (failureChars[4] ^ 0x14);
                failureChars[3] = (char) (failureChars[11] ^ 6);
                failureChars[7] = (char) (failureChars[17] ^ 0x19);
                failureChars[5] = (char) (failureChars[10] ^ 0x54);
                failureChars[26] = (char) (failureChars[7] ^ 0x1b);
                failureChars[0] = (char) (failureChars[1] ^ 0x1c);
                failureChars[15] = (char) (failureChars[2] ^ 0x17);
                failureChars[18] = (char) (failureChars[21] ^ 0x2c);
                failureChars[19] = (char) (failureChars[9] ^ 2);
                failureChars[16] = (char) (failureChars[5] ^ 0x52);
                failureChars[22] = (char) (failureChars[13] ^ 0x16);
                failureChars[24] = (char) (failureChars[27] ^ 0xc);
                failureChars[20] = (char) (failureChars[15] ^ 0);
                failureChars[29] = (char) (failureChars[12] ^ 1);
                Logger4.logError(TAG, new String(failureChars).intern());
            }
            // Whether stopping succeeded or failed, an inactive request's fix is neither delivered
            // nor passed to the superclass.
            return;
        }

        String provider = location.getProvider();

        // Three-char provider name for the routing check below. It is seeded differently from the
        // one built in onBundleReceived.
        char[] providerChars = new char[3];
        providerChars[1] = (char) (0x543f ^ 0x544f);
        providerChars[0] = (char) (providerChars[1] ^ 0x17);
        providerChars[2] = (char) (providerChars[1] ^ 3);
        String expectedProvider = new String(providerChars).intern();
        // TextUtils.equals is null-safe: a null provider compared with this non-null name gives
        // false, which sends the fix to the superclass.
        boolean equals = TextUtils.equals(expectedProvider, provider);

        if (equals) {
            char[] changedChars = new char[23];
            changedChars[19] = (char) (0x7076 ^ 0x7056);
            changedChars[8] = (char) (changedChars[19] ^ 0x4e);
            changedChars[3] = (char) (changedChars[8] ^ 0xb);
            changedChars[11] = (char) (changedChars[19] ^ 0x49);
            changedChars[0] = (char) (changedChars[19] ^ 0x52);
            changedChars[21] = (char) (changedChars[0] ^ 0x1d);
            changedChars[15] = (char) (changedChars[21] ^ 8);
            changedChars[5] = (char) (changedChars[19] ^ 0x56);
            changedChars[7] = (char) (changedChars[8] ^ 0x4e);
            changedChars[14] = (char) (changedChars[7] ^ 0);
            changedChars[2] = (char) (changedChars[3] ^ 6);
            changedChars[22] = (char) (changedChars[8] ^ 0xd);
            changedChars[1] = (char) (changedChars[15] ^ 2);
            changedChars[13] = (char) (changedChars[3] ^ 0);
            changedChars[18] = (char) (changedChars[8] ^ 0x1d);
            changedChars[20] = (char) (changedChars[3] ^ 9);
            changedChars[9] = (char) (changedChars[8] ^ 0xf);
            changedChars[10] = (char) (changedChars[5] ^ 2);
            changedChars[4] = (char) (changedChars[5] ^ 0x1f);
            changedChars[12] = (char) (changedChars[0] ^ 4);
            changedChars[16] = (char) (changedChars[18] ^ 0x1d);
            changedChars[17] = (char) (changedChars[19] ^ 0x53);
            changedChars[6] = (char) (changedChars[3] ^ 0);
            Logger4.d(TAG, new String(changedChars).intern());

            // A matching fix skips shouldReport and selectLocation: it is wrapped in a new
            // HwLocationResult and handed to deliverResult rather than reportResult.
            HwLocationResult locationResult = new HwLocationResult();
            locationResult.setLocation(location);
            deliverResult(locationResult);
            return;
        } else {
            // Every other provider, including a null one, is left to the inherited
            // onLocationChanged.
            super.onLocationChanged(location);
        }
    }
}
