/*
 * Receives location-update bundles and GPS state changes for one location request. The constructor
 * fills the inherited callback, dispatcher and request fields. onBundleReceived logs, pulls an
 * HwLocationResult out of the bundle and lets dispatchResult claim it; otherwise it passes the
 * result through shouldAcceptLocation before handleResult. onStateChanged reports the enabled
 * state as false unless GPS is open and GNSS filtering is on. Every tag, log text and bundle key
 * is rebuilt at runtime by a private XOR helper.
 */
package solretia;

import com.huawei.hms.ui.SafeBundle;
import android.os.Bundle;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

/**
 * Implements the callback of location update.
 */
public class LocationUpdateCallback extends LocationUpdater {
    /**
     * request must be non-null, since getTid() is called on it; the LocationReporter is tagged by
     * decodeTag and owned by that tid.
     */
    public LocationUpdateCallback(RequestLocationUpdatesRequest request,
            EventDispatcher4 eventDispatcher) {
        callback = new LocationReporter()
                .setTag(decodeTag())
                .setOwner(request.getTid());

        this.dispatcher = eventDispatcher;
        this.request = request;
    }

    /**
     * Builds 25 chars from one seed at data[8]; every other slot XORs a slot set earlier, so the
     * statement order must stay as it is.
     */
    private static String decodeTag() {
        char[] data = new char[25];
        data[8] = (char) (0x7b11 ^ 0x7b4e);
        data[3] = (char) (data[8] ^ 0x3e);
        data[19] = (char) (data[8] ^ 0x33);
        data[1] = (char) (data[3] ^ 0x0e);
        data[21] = (char) (data[3] ^ 0x03);
        data[7] = (char) (data[1] ^ 0x01);
        data[5] = (char) (data[3] ^ 0x08);
        data[17] = (char) (data[1] ^ 0x2c);
        data[13] = (char) (data[5] ^ 0x1d);
        data[6] = (char) (data[1] ^ 0x00);
        data[14] = (char) (data[19] ^ 0x05);
        data[2] = (char) (data[21] ^ 0x01);
        data[22] = (char) (data[21] ^ 0x03);
        data[15] = (char) (data[8] ^ 0x30);
        data[24] = (char) (data[7] ^ 0x05);
        data[16] = (char) (data[21] ^ 0x0c);
        data[0] = (char) (data[6] ^ 0x23);
        data[10] = (char) (data[8] ^ 0x30);
        data[4] = (char) (data[2] ^ 0x17);
        data[23] = (char) (data[1] ^ 0x0c);
        data[9] = (char) (data[17] ^ 0x2f);
        data[12] = (char) (data[8] ^ 0x3e);
        data[18] = (char) (data[8] ^ 0x3e);
        data[11] = (char) (data[13] ^ 0x17);
        data[20] = (char) (data[6] ^ 0x03);
        return new String(data).intern();
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        // Logs before any parsing, so each delivered bundle is logged even if extraction later
        // throws.
        Logger4.d(decodeMessage(), decodeExtra());

        SafeBundle obfuscator = new SafeBundle(bundle);
        // The parcelable under decodeKey is cast to HwLocationResult; a value of another type
        // throws ClassCastException here.
        HwLocationResult result = (HwLocationResult) obfuscator.getParcelable(decodeKey());

        // A true return means the result was taken over elsewhere, so both the acceptance filter
        // and handleResult are skipped.
        boolean handledOverride = dispatchResult(result);
        if (handledOverride) {
            return;
        }

        // If result is null and dispatchResult returned false, getLocation() throws
        // NullPointerException here.
        if (shouldAcceptLocation(result.getLocation())) {
            handleResult(result);
        }
    }

    /**
     * Builds the 16-char log message from a seed at data[15], XOR-chained like the other helpers.
     */
    private static String decodeMessage() {
        char[] data = new char[16];
        data[15] = (char) (0xffff959d ^ 0xffff95f6);
        data[13] = (char) (data[15] ^ 0x0a);
        data[11] = (char) (data[15] ^ 0x07);
        data[7] = (char) (data[15] ^ 0x05);
        data[5] = (char) (data[13] ^ 0x0c);
        data[1] = (char) (data[11] ^ 0x1b);
        data[14] = (char) (data[13] ^ 0x02);
        data[9] = (char) (data[13] ^ 0x00);
        data[12] = (char) (data[7] ^ 0x0c);
        data[0] = (char) (data[7] ^ 0x26);
        data[4] = (char) (data[7] ^ 0x03);
        data[2] = (char) (data[15] ^ 0x28);
        data[10] = (char) (data[2] ^ 0x2f);
        data[6] = (char) (data[4] ^ 0x02);
        data[8] = (char) (data[13] ^ 0x22);
        data[3] = (char) (data[12] ^ 0x0d);
        return new String(data).intern();
    }

    private static String decodeExtra() {
        char[] data = new char[15];
        data[4] = (char) (0x7568 ^ 0x7504);
        data[1] = (char) (data[4] ^ 0x0d);
        data[0] = (char) (data[4] ^ 0x04);
        data[11] = (char) (data[4] ^ 0x18);
        data[6] = (char) (data[4] ^ 0x1e);
        data[12] = (char) (data[1] ^ 0x08);
        data[5] = (char) (data[11] ^ 0x11);
        data[2] = (char) (data[6] ^ 0x1c);
        data[10] = (char) (data[11] ^ 0x15);
        data[3] = (char) (data[10] ^ 0x05);
        data[13] = (char) (data[6] ^ 0x1d);
        data[14] = (char) (data[11] ^ 0x1a);
        data[7] = (char) (data[0] ^ 0x24);
        data[9] = (char) (data[5] ^ 0x06);
        data[8] = (char) (data[3] ^ 0x0b);
        return new String(data).intern();
    }

    /**
     * Builds the 16-char bundle key read in onBundleReceived; its seed sits at data[8].
     */
    private static String decodeKey() {
        char[] data = new char[16];
        data[8] = (char) (0xfffff651 ^ 0xfffff63e);
        data[15] = (char) (data[8] ^ 0x1b);
        data[13] = (char) (data[15] ^ 0x01);
        data[10] = (char) (data[13] ^ 0x27);
        data[0] = (char) (data[13] ^ 0x1d);
        data[9] = (char) (data[8] ^ 0x01);
        data[7] = (char) (data[8] ^ 0x06);
        data[1] = (char) (data[13] ^ 0x02);
        data[6] = (char) (data[1] ^ 0x03);
        data[4] = (char) (data[7] ^ 0x0a);
        data[14] = (char) (data[13] ^ 0x19);
        data[11] = (char) (data[14] ^ 0x09);
        data[3] = (char) (data[15] ^ 0x1b);
        data[12] = (char) (data[8] ^ 0x1c);
        data[2] = (char) (data[8] ^ 0x23);
        data[5] = (char) (data[14] ^ 0x0d);
        return new String(data).intern();
    }

    /**
     * Only the case with both flags true returns quietly; the other three combinations report
     * false. For example, isGpsOpen true with isFilterGnss false reports false.
     */
    @Override
    public void onStateChanged(boolean isGpsOpen, boolean isFilterGnss) {
        if (isGpsOpen && isFilterGnss) {
            return;
        }

        reportEnabledState(false);
    }
}
