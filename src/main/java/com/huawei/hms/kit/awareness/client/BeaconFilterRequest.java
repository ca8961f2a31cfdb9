/*
 * Request that pairs a random request id with a beacon identity and a list of normalized beacon
 * filters, passed between processes as a Parcelable. The Builder creates the request with a UUID
 * id up front, then setCondition and addFilters change that same instance in place. build only
 * checks that id, filters and condition are non-null before handing it out. Parcelling writes id,
 * filter list and condition in that order, and the parcel constructor reads them back in the same
 * order. isValid is a separate check that logs an error and returns false when a field is null or
 * any filter reports itself invalid.
 */
package com.huawei.hms.kit.awareness.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.util.Preconditions2;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;
import com.huawei.hms.kit.awareness.condition.BeaconFilterData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BeaconFilterRequest implements Parcelable {
    private static final String TAG = "BeaconFilterRequest";

    /**
     * Creator that Parcelable requires; createFromParcel and newArray just delegate to the two
     * helper methods above them.
     */
    public static final Parcelable.Creator<BeaconFilterRequest> CREATOR = new Parcelable.Creator<BeaconFilterRequest>() {
        public BeaconFilterRequest parseFromParcel(Parcel parcel) {
            return new BeaconFilterRequest(parcel);
        }

        public BeaconFilterRequest[] newArrayOf(int size) {
            return new BeaconFilterRequest[size];
        }

        @Override
        public BeaconFilterRequest createFromParcel(Parcel parcel) {
            return parseFromParcel(parcel);
        }

        @Override
        public BeaconFilterRequest[] newArray(int size) {
            return newArrayOf(size);
        }
    };

    /**
     * Set once at construction: the Builder supplies a random UUID string, while the parcel
     * constructor takes whatever string was written.
     */
    private final String requestId;

    /**
     * Initialized before either constructor body runs, so the parcel constructor's readList
     * appends into this fresh list instead of a null one.
     */
    private List<BeaconFilterData> filters = new ArrayList<>();

    /**
     * Null until setCondition is called; build rejects the request while it is still null.
     */
    private BeaconIdentity condition;

    /**
     * Read order must match writeToParcel (id string, list, parcelable condition); changing one
     * side without the other misreads every later field.
     */
    private BeaconFilterRequest(Parcel parcel) {
        requestId = parcel.readString();
        parcel.readList(filters, BeaconFilterData.class.getClassLoader());
        condition = parcel.readParcelable(BeaconIdentity.class.getClassLoader());
    }

    private BeaconFilterRequest(String requestId) {
        this.requestId = requestId;
    }

    private void setCondition(BeaconIdentity beaconIdentity) {
        condition = beaconIdentity;
    }

    /**
     * Each incoming element goes through BeaconFilterData.normalize into a temporary list, then
     * all are appended in one addAll, so repeated calls add to the filters rather than replace
     * them; a null argument throws NullPointerException at forEach.
     */
    private void addFilters(List<BeaconFilterData> filters) {
        ensureFilters();
        final List<BeaconFilterData> adds = new ArrayList<>();
        filters.forEach(beaconFilterData -> adds.add(BeaconFilterData.normalize(beaconFilterData)));
        this.filters.addAll(adds);
    }

    /**
     * Re-creates the list only when it is null, so addFilters never appends to a null reference.
     */
    private void ensureFilters() {
        if (filters == null) {
            filters = new ArrayList<>();
        }
    }

    public int describeContents() {
        return 0;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Returns a read-only view: callers cannot add or remove filters, but filters added later
     * through addFilters still show through a view taken earlier.
     */
    public List<BeaconFilterData> getFilters() {
        return Collections.unmodifiableList(filters);
    }

    public BeaconIdentity getCondition() {
        return condition;
    }

    /**
     * Returns false at the first failure, logging an error under a tag built by the same XOR chain
     * as the messages; an empty filter list with non-null fields passes.
     */
    public boolean isValid() {
        char[] tagChars = new char[19];
        tagChars[0] = (char) (0x4971 ^ 0x4933);
        tagChars[4] = (char) (tagChars[0] ^ 0x2D);
        tagChars[13] = (char) (tagChars[0] ^ 0x27);
        tagChars[7] = (char) (tagChars[4] ^ 0x6);
        tagChars[8] = (char) (tagChars[0] ^ 0x2E);
        tagChars[12] = (char) (tagChars[0] ^ 0x10);
        tagChars[14] = (char) (tagChars[13] ^ 0x14);
        tagChars[2] = (char) (tagChars[4] ^ 0xE);
        tagChars[3] = (char) (tagChars[14] ^ 0x12);
        tagChars[5] = (char) (tagChars[13] ^ 0xB);
        tagChars[18] = (char) (tagChars[0] ^ 0x36);
        tagChars[11] = (char) (tagChars[0] ^ 0x30);
        tagChars[15] = (char) (tagChars[12] ^ 0x27);
        tagChars[6] = (char) (tagChars[18] ^ 0x32);
        tagChars[9] = (char) (tagChars[18] ^ 0x0);
        tagChars[10] = (char) (tagChars[5] ^ 0xB);
        tagChars[16] = (char) (tagChars[18] ^ 0x11);
        tagChars[17] = (char) (tagChars[9] ^ 0x7);
        tagChars[1] = (char) (tagChars[11] ^ 0x17);
        String tag = new String(tagChars).intern();
        // A null in any one of the three fields fails the check with one shared message, so the
        // log does not say which field was missing.
        if (requestId == null || filters == null || condition == null) {
            char[] resultMessage = new char[25];
            resultMessage[20] = (char) (0x1eb0 ^ 0x1ec6);
            resultMessage[2] = (char) (resultMessage[20] ^ 0x7);
            resultMessage[16] = (char) (resultMessage[20] ^ 0x5);
            resultMessage[17] = (char) (resultMessage[16] ^ 0x53);
            resultMessage[13] = (char) (resultMessage[16] ^ 0x7);
            resultMessage[4] = (char) (resultMessage[2] ^ 0x14);
            resultMessage[1] = (char) (resultMessage[4] ^ 0x0);
            resultMessage[24] = (char) (resultMessage[20] ^ 0x12);
            resultMessage[23] = (char) (resultMessage[2] ^ 0x18);
            resultMessage[12] = (char) (resultMessage[1] ^ 0x6);
            resultMessage[5] = (char) (resultMessage[12] ^ 0x10);
            resultMessage[9] = (char) (resultMessage[1] ^ 0x7);
            resultMessage[21] = (char) (resultMessage[13] ^ 0x15);
            resultMessage[15] = (char) (resultMessage[21] ^ 0x8);
            resultMessage[19] = (char) (resultMessage[24] ^ 0xA);
            resultMessage[0] = (char) (resultMessage[13] ^ 0x6);
            resultMessage[22] = (char) (resultMessage[1] ^ 0x9);
            resultMessage[10] = (char) (resultMessage[5] ^ 0x19);
            resultMessage[11] = (char) (resultMessage[24] ^ 0x1);
            resultMessage[14] = (char) (resultMessage[19] ^ 0x4E);
            resultMessage[6] = (char) (resultMessage[14] ^ 0x54);
            resultMessage[18] = (char) (resultMessage[20] ^ 0x1F);
            resultMessage[8] = (char) (resultMessage[17] ^ 0x4F);
            resultMessage[7] = (char) (resultMessage[1] ^ 0x45);
            resultMessage[3] = (char) (resultMessage[21] ^ 0x14);
            LogUtil2.error(tag, new String(resultMessage).intern());
            return false;
        }
        // Each filter's own isValid decides; the loop stops at the first invalid one and later
        // filters are not checked.
        for (BeaconFilterData beaconFilterData : filters) {
            if (!beaconFilterData.isValid()) {
                char[] resultMessage = new char[24];
                resultMessage[9] = (char) (0xffff99ae ^ 0xffff99c2);
                resultMessage[13] = (char) (resultMessage[9] ^ 0x4C);
                resultMessage[8] = (char) (resultMessage[9] ^ 0x5);
                resultMessage[18] = (char) (resultMessage[13] ^ 0x4E);
                resultMessage[0] = (char) (resultMessage[9] ^ 0xE);
                resultMessage[2] = (char) (resultMessage[18] ^ 0xF);
                resultMessage[16] = (char) (resultMessage[8] ^ 0x49);
                resultMessage[23] = (char) (resultMessage[16] ^ 0x44);
                resultMessage[1] = (char) (resultMessage[13] ^ 0x45);
                resultMessage[21] = (char) (resultMessage[9] ^ 0x0);
                resultMessage[19] = (char) (resultMessage[13] ^ 0x56);
                resultMessage[22] = (char) (resultMessage[18] ^ 0x7);
                resultMessage[15] = (char) (resultMessage[16] ^ 0x53);
                resultMessage[11] = (char) (resultMessage[2] ^ 0x4);
                resultMessage[6] = (char) (resultMessage[1] ^ 0x45);
                resultMessage[4] = (char) (resultMessage[8] ^ 0x6);
                resultMessage[12] = (char) (resultMessage[19] ^ 0x4);
                resultMessage[3] = (char) (resultMessage[23] ^ 0x7);
                resultMessage[20] = (char) (resultMessage[12] ^ 0x13);
                resultMessage[17] = (char) (resultMessage[11] ^ 0xC);
                resultMessage[14] = (char) (resultMessage[6] ^ 0x49);
                resultMessage[10] = (char) (resultMessage[11] ^ 0x11);
                resultMessage[7] = (char) (resultMessage[22] ^ 0xF);
                resultMessage[5] = (char) (resultMessage[17] ^ 0x7);
                LogUtil2.error(tag, new String(resultMessage).intern());
                return false;
            }
        }
        return true;
    }

    /**
     * Writes in the order the parcel constructor reads; the flags i are passed on to the
     * condition's writeParcelable call.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(requestId);
        parcel.writeList(filters);
        parcel.writeParcelable(condition, i);
    }

    /**
     * Holds one request from the start and build returns that same instance, so setter calls made
     * after build still change the request already returned.
     */
    public static final class Builder {
        private final BeaconFilterRequest request;

        public Builder() {
            // Every new Builder gives its request a fresh random UUID string as the id.
            request = new BeaconFilterRequest(UUID.randomUUID().toString());
        }

        public BeaconFilterRequest.Builder setCondition(BeaconIdentity beaconIdentity) {
            request.setCondition(beaconIdentity);
            return this;
        }

        public BeaconFilterRequest.Builder addFilters(List<BeaconFilterData> list) {
            request.addFilters(list);
            return this;
        }

        /**
         * Only null checks via Preconditions2 happen here; filter contents are not inspected,
         * which is left to isValid.
         */
        public BeaconFilterRequest build() {
            Preconditions2.checkNotNull((Object) request.requestId);
            Preconditions2.checkNotNull((Object) request.filters);
            Preconditions2.checkNotNull(request.condition);
            return request;
        }
    }
}
