/*
 * Answers a location-availability query by checking whether LocationRequestManager3 holds a best
 * location and reporting the result as a location status. execute builds its log strings character
 * by character and logs the call. It then picks status 0 or 1001 from the location lookup, wraps
 * the availability in a GetLocationAvailabilityResponse, serializes it with LocationApiClient and
 * passes it with a zero status to doExecute. Only after that call does it set resultCode and fill
 * the inherited requestBuilder with a tag and the base request parsed from aidlCall.
 */
package solretia;

import android.location.Location;

import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.locationavailability.GetLocationAvailabilityResponse;

public class LocationAvailabilityApi extends BaseLocationTask {
    private static final String apiName = "GetLocationAvailabilityApi";

    /**
     * aidlCall is parsed into the base request that is attached to the outgoing request. The
     * callback's status is always code 0, so callers learn availability only from the
     * payload's location status.
     */
    @Override
    public void execute(String aidlCall) {
        // Log texts are assembled at runtime from XOR-encoded characters.
        char[] tagChars = new char[26];
        // Seed character: both constants have the same upper half, so the XOR cancels it and
        // leaves only the differing low bits, and the char cast keeps the low 16 bits. Every later
        // entry in this array XORs an entry assigned on an earlier line, so these lines must keep
        // their order. Moving one above its source would read the array's default zero char and
        // produce a different string.
        tagChars[16] = (char) (0xffffdf0e ^ 0xffffdf6f);
        // XOR with 0 copies the source, so index 6 ends up equal to index 16.
        tagChars[6] = (char) (tagChars[16] ^ 0);
        tagChars[15] = (char) (tagChars[6] ^ 0xd);
        tagChars[13] = (char) (tagChars[16] ^ 0);
        tagChars[14] = (char) (tagChars[6] ^ 8);
        tagChars[3] = (char) (tagChars[16] ^ 0x2d);
        tagChars[25] = (char) (tagChars[13] ^ 8);
        tagChars[11] = (char) (tagChars[6] ^ 0x20);
        tagChars[1] = (char) (tagChars[6] ^ 4);
        tagChars[2] = (char) (tagChars[1] ^ 0x11);
        tagChars[23] = (char) (tagChars[16] ^ 0x20);
        tagChars[17] = (char) (tagChars[13] ^ 3);
        tagChars[20] = (char) (tagChars[17] ^ 0xb);
        tagChars[21] = (char) (tagChars[15] ^ 0x18);
        tagChars[24] = (char) (tagChars[21] ^ 4);
        tagChars[5] = (char) (tagChars[16] ^ 2);
        tagChars[8] = (char) (tagChars[2] ^ 0x1d);
        tagChars[12] = (char) (tagChars[15] ^ 0x1a);
        tagChars[7] = (char) (tagChars[2] ^ 0);
        tagChars[18] = (char) (tagChars[7] ^ 0x1d);
        tagChars[4] = (char) (tagChars[16] ^ 0xe);
        tagChars[10] = (char) (tagChars[4] ^ 1);
        tagChars[19] = (char) (tagChars[7] ^ 0x18);
        tagChars[22] = (char) (tagChars[1] ^ 0x1c);
        tagChars[9] = (char) (tagChars[22] ^ 0x16);
        tagChars[0] = (char) (tagChars[13] ^ 0x26);
        // intern() returns the pooled String instance for this text, so repeated calls to execute
        // share one tag object instead of keeping a new copy each time.
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[33];
        // The message uses the same scheme as the tag: a seed from two constants that share an
        // upper half, then 32 more entries, each derived from an entry set above it.
        messageChars[29] = (char) (0xffff9d50 ^ 0xffff9d13);
        messageChars[32] = (char) (messageChars[29] ^ 0x2f);
        messageChars[11] = (char) (messageChars[32] ^ 9);
        messageChars[1] = (char) (messageChars[32] ^ 2);
        messageChars[3] = (char) (messageChars[11] ^ 0);
        messageChars[20] = (char) (messageChars[3] ^ 0xc);
        messageChars[19] = (char) (messageChars[3] ^ 7);
        messageChars[14] = (char) (messageChars[29] ^ 0x35);
        messageChars[22] = (char) (messageChars[11] ^ 0xc);
        messageChars[21] = (char) (messageChars[14] ^ 0x1a);
        messageChars[28] = (char) (messageChars[3] ^ 0xe);
        messageChars[12] = (char) (messageChars[29] ^ 0x37);
        messageChars[5] = (char) (messageChars[14] ^ 3);
        messageChars[15] = (char) (messageChars[3] ^ 4);
        messageChars[23] = (char) (messageChars[21] ^ 0x18);
        messageChars[17] = (char) (messageChars[5] ^ 0x19);
        messageChars[13] = (char) (messageChars[32] ^ 0x2d);
        messageChars[26] = (char) (messageChars[5] ^ 0x14);
        messageChars[9] = (char) (messageChars[29] ^ 0x63);
        messageChars[2] = (char) (messageChars[32] ^ 0x3e);
        messageChars[16] = (char) (messageChars[9] ^ 0x49);
        messageChars[30] = (char) (messageChars[12] ^ 0x15);
        messageChars[24] = (char) (messageChars[22] ^ 0x10);
        messageChars[7] = (char) (messageChars[1] ^ 0x1d);
        messageChars[0] = (char) (messageChars[9] ^ 0x4f);
        messageChars[27] = (char) (messageChars[12] ^ 7);
        messageChars[18] = (char) (messageChars[19] ^ 3);
        messageChars[6] = (char) (messageChars[17] ^ 9);
        messageChars[31] = (char) (messageChars[6] ^ 9);
        messageChars[25] = (char) (messageChars[23] ^ 0x20);
        messageChars[10] = (char) (messageChars[17] ^ 0x2b);
        messageChars[4] = (char) (messageChars[15] ^ 0x10);
        messageChars[8] = (char) (messageChars[32] ^ 0x18);
        // The call is logged at debug level before any location work, so the entry appears even if
        // a later step throws.
        Logger4.d(tag, new String(messageChars).intern());
        // The lookup is made against the manager from getInstance(). A null result from
        // getBestLocation() is the only case that selects the unavailable branch below.
        LocationRequestManager3 manager = LocationRequestManager3.getInstance();
        // Created before the branch so that each branch only sets a status on this one shared
        // object.
        LocationAvailability locationAvailability = new LocationAvailability();
        Location location = manager.getBestLocation();
        // statusTag is built before the if because both branches log under the same tag.
        char[] statusTagChars = new char[17];
        statusTagChars[3] = (char) (0xffffd124 ^ 0xffffd14b);
        statusTagChars[14] = (char) (statusTagChars[3] ^ 8);
        statusTagChars[12] = (char) (statusTagChars[14] ^ 9);
        statusTagChars[6] = (char) (statusTagChars[14] ^ 0x13);
        statusTagChars[13] = (char) (statusTagChars[12] ^ 0xf);
        statusTagChars[16] = (char) (statusTagChars[3] ^ 0x1d);
        statusTagChars[9] = (char) (statusTagChars[12] ^ 0);
        statusTagChars[11] = (char) (statusTagChars[16] ^ 0x13);
        statusTagChars[4] = (char) (statusTagChars[16] ^ 0x11);
        statusTagChars[1] = (char) (statusTagChars[12] ^ 0x19);
        statusTagChars[5] = (char) (statusTagChars[12] ^ 0xf);
        statusTagChars[8] = (char) (statusTagChars[5] ^ 0xe);
        statusTagChars[10] = (char) (statusTagChars[14] ^ 0x2a);
        statusTagChars[2] = (char) (statusTagChars[5] ^ 0x2d);
        statusTagChars[7] = (char) (statusTagChars[14] ^ 0xe);
        statusTagChars[15] = (char) (statusTagChars[6] ^ 0x11);
        statusTagChars[0] = (char) (statusTagChars[14] ^ 0x2f);
        String statusTag = new String(statusTagChars).intern();
        // Availability depends only on whether a best location exists. Nothing about that
        // location, such as its age or accuracy, is examined here.
        if (location != null) {
            char[] foundChars = new char[28];
            // This text is built only inside the found branch, so no work is spent on it when the
            // location is null.
            foundChars[26] = (char) (0xffffee8b ^ 0xffffeefe);
            foundChars[13] = (char) (foundChars[26] ^ 1);
            foundChars[27] = (char) (foundChars[26] ^ 0x19);
            foundChars[7] = (char) (foundChars[13] ^ 0);
            foundChars[12] = (char) (foundChars[13] ^ 0x15);
            foundChars[15] = (char) (foundChars[26] ^ 0x1a);
            foundChars[21] = (char) (foundChars[12] ^ 2);
            foundChars[19] = (char) (foundChars[12] ^ 0x14);
            foundChars[22] = (char) (foundChars[26] ^ 0x10);
            foundChars[4] = (char) (foundChars[19] ^ 0x19);
            foundChars[25] = (char) (foundChars[12] ^ 7);
            foundChars[8] = (char) (foundChars[26] ^ 0x55);
            foundChars[0] = (char) (foundChars[25] ^ 1);
            foundChars[14] = (char) (foundChars[19] ^ 0x1c);
            foundChars[2] = (char) (foundChars[14] ^ 0x1d);
            foundChars[5] = (char) (foundChars[27] ^ 0xd);
            foundChars[6] = (char) (foundChars[22] ^ 0x16);
            foundChars[20] = (char) (foundChars[13] ^ 0x17);
            foundChars[10] = (char) (foundChars[14] ^ 6);
            foundChars[23] = (char) (foundChars[12] ^ 0x12);
            foundChars[3] = (char) (foundChars[22] ^ 0x45);
            foundChars[17] = (char) (foundChars[26] ^ 0x55);
            foundChars[24] = (char) (foundChars[26] ^ 6);
            foundChars[1] = (char) (foundChars[3] ^ 0x45);
            foundChars[18] = (char) (foundChars[13] ^ 7);
            foundChars[11] = (char) (foundChars[3] ^ 0x43);
            foundChars[16] = (char) (foundChars[10] ^ 1);
            foundChars[9] = (char) (foundChars[13] ^ 0x18);
            Logger4.d(statusTag, new String(foundChars).intern());
            // Status 0 marks the found case in the payload.
            locationAvailability.setLocationStatus(0);
        } else {
            // The missing-location text goes to Logger4.w instead of d, so it is logged at warning
            // level.
            char[] missingChars = new char[24];
            missingChars[11] = (char) (0xffff8c61 ^ 0xffff8c02);
            missingChars[5] = (char) (missingChars[11] ^ 2);
            missingChars[23] = (char) (missingChars[11] ^ 7);
            missingChars[10] = (char) (missingChars[11] ^ 0xc);
            missingChars[18] = (char) (missingChars[23] ^ 2);
            missingChars[9] = (char) (missingChars[10] ^ 3);
            missingChars[7] = (char) (missingChars[18] ^ 0x12);
            missingChars[14] = (char) (missingChars[7] ^ 0x1d);
            missingChars[0] = (char) (missingChars[7] ^ 0x13);
            missingChars[6] = (char) (missingChars[11] ^ 0x10);
            missingChars[8] = (char) (missingChars[6] ^ 0x53);
            missingChars[20] = (char) (missingChars[11] ^ 0xa);
            missingChars[4] = (char) (missingChars[8] ^ 0x4c);
            missingChars[15] = (char) (missingChars[10] ^ 0);
            missingChars[1] = (char) (missingChars[11] ^ 6);
            missingChars[22] = (char) (missingChars[5] ^ 4);
            missingChars[19] = (char) (missingChars[23] ^ 5);
            missingChars[17] = (char) (missingChars[0] ^ 0x47);
            missingChars[13] = (char) (missingChars[23] ^ 0x10);
            missingChars[16] = (char) (missingChars[14] ^ 7);
            missingChars[12] = (char) (missingChars[6] ^ 0x12);
            missingChars[21] = (char) (missingChars[22] ^ 9);
            missingChars[2] = (char) (missingChars[17] ^ 0x54);
            missingChars[3] = (char) (missingChars[20] ^ 0x49);
            Logger4.w(statusTag, new String(missingChars).intern());
            // 1001 is written only when getBestLocation() returned null.
            locationAvailability.setLocationStatus(1001);
        }
        // A zero-length array gives the message string passed to the status object.
        char[] emptyChars = new char[0];
        String emptyMessage = new String(emptyChars).intern();
        // Both numeric arguments are 0 on either branch, so this status does not vary with the
        // lookup result.
        Range3 status = new Range3(0, 0, emptyMessage);
        GetLocationAvailabilityResponse response = new GetLocationAvailabilityResponse();
        LocationBaseRequest locationBaseRequest = new LocationBaseRequest();
        // parseInto fills locationBaseRequest from aidlCall. The parsed request is not placed in
        // the response; it is attached to requestBuilder further down.
        LocationApiClient.parseInto(aidlCall, locationBaseRequest);
        // The availability object is attached only after its status was set, so the serialized
        // payload carries either 0 or 1001.
        response.setLocationAvailability(locationAvailability);
        // Serialization yields an immutable String before the callback, so later changes to
        // response or locationAvailability cannot alter what the caller receives.
        String responseString = LocationApiClient.serialize(response);
        // The payload and status reach doExecute together. This happens before resultCode and
        // requestBuilder are updated below.
        doExecute(new CallbackResult(responseString, status));
        // resultCode is "0" on both branches, so the owner set at the end does not distinguish a
        // missing location.
        this.resultCode = String.valueOf(0);
        char[] requestTagChars = new char[32];
        // A third string is built the same way, a seed followed by 31 chained entries, and used as
        // the request tag.
        requestTagChars[11] = (char) (0xffffab3a ^ 0xffffab4e);
        requestTagChars[5] = (char) (requestTagChars[11] ^ 0x1d);
        requestTagChars[28] = (char) (requestTagChars[5] ^ 5);
        requestTagChars[21] = (char) (requestTagChars[28] ^ 0x1a);
        requestTagChars[24] = (char) (requestTagChars[11] ^ 0x18);
        requestTagChars[25] = (char) (requestTagChars[28] ^ 0xd);
        requestTagChars[30] = (char) (requestTagChars[28] ^ 0x18);
        requestTagChars[18] = (char) (requestTagChars[28] ^ 3);
        requestTagChars[26] = (char) (requestTagChars[11] ^ 0x16);
        requestTagChars[23] = (char) (requestTagChars[26] ^ 0xb);
        requestTagChars[31] = (char) (requestTagChars[11] ^ 0xd);
        requestTagChars[9] = (char) (requestTagChars[28] ^ 0xb);
        requestTagChars[22] = (char) (requestTagChars[11] ^ 0x15);
        requestTagChars[0] = (char) (requestTagChars[26] ^ 0x2e);
        requestTagChars[12] = (char) (requestTagChars[22] ^ 0x2d);
        requestTagChars[3] = (char) (requestTagChars[5] ^ 8);
        requestTagChars[13] = (char) (requestTagChars[0] ^ 0x23);
        requestTagChars[8] = (char) (requestTagChars[11] ^ 0x2b);
        requestTagChars[6] = (char) (requestTagChars[28] ^ 3);
        requestTagChars[20] = (char) (requestTagChars[18] ^ 0x2e);
        requestTagChars[29] = (char) (requestTagChars[13] ^ 6);
        requestTagChars[16] = (char) (requestTagChars[22] ^ 0x15);
        requestTagChars[15] = (char) (requestTagChars[29] ^ 8);
        requestTagChars[2] = (char) (requestTagChars[28] ^ 0xf);
        requestTagChars[1] = (char) (requestTagChars[21] ^ 0x19);
        requestTagChars[14] = (char) (requestTagChars[29] ^ 0xa);
        requestTagChars[7] = (char) (requestTagChars[12] ^ 0x22);
        requestTagChars[4] = (char) (requestTagChars[2] ^ 0x17);
        requestTagChars[19] = (char) (requestTagChars[29] ^ 7);
        requestTagChars[10] = (char) (requestTagChars[12] ^ 0x29);
        requestTagChars[17] = (char) (requestTagChars[15] ^ 8);
        requestTagChars[27] = (char) (requestTagChars[16] ^ 0x1d);
        // The tag is set before build() so that the built request includes it.
        this.requestBuilder.setTag(new String(requestTagChars).intern());
        // The base request parsed from aidlCall is attached here, after the callback has already
        // run.
        this.requestBuilder.setBaseRequest(locationBaseRequest);
        // build() runs on requestBuilder, setOwner receives resultCode, and the built object is
        // not kept by this method.
        this.requestBuilder.build().setOwner(this.resultCode);
    }
}
