/*
 * Holds a beacon filter as a namespace, a type and a content byte array, and checks, hashes and
 * parcels it. It has two forms. A long-type filter, whose type exceeds 32 characters, keeps its
 * content as UTF-8 text. A normal filter can have its content replaced by a SHA-256 digest through
 * normalize or decodeContent. isValid accepts a filter whose lengths fit the limits or one that
 * matches a fixed special namespace and type. The parcel holds namespace, type and content in that
 * order, and the private parcel constructor reads them back in the same order.
 */
package com.huawei.hms.kit.awareness.condition;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.barrier.internal.util.HashUtils;
import com.huawei.hms.kit.awareness.status.BeaconStatus;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BeaconFilterData extends BeaconStatus.Filter {
    private static final int MAX_NAMESPACE_LENGTH = 64;

    private static final int MAX_TYPE_LENGTH = 32;

    private static final int MAX_CONTENT_LENGTH = 1024;

    public static final String BEACON_ID_PREFIX = "__BEACON__ID__";

    private static final String EMPTY_DESC = "";

    public static final String EMPTY_VALUE = "";

    public static final Parcelable.Creator<BeaconFilterData> CREATOR = new Parcelable.Creator<BeaconFilterData>() {
        @Override
        public BeaconFilterData createFromParcel(Parcel in) {
            return new BeaconFilterData(in);
        }

        @Override
        public BeaconFilterData[] newArray(int size) {
            return new BeaconFilterData[size];
        }
    };

    /**
     * Final, unlike content, which decodeContent may replace with its hash.
     */
    private final String namespace;

    private final String type;

    /**
     * Never null after any constructor that copies or defaults it; getContent hands out clones, so
     * outside code cannot change this array.
     */
    private byte[] content;

    /**
     * Null strings or a null array read from the parcel become empty values, so getters on a
     * parcel-built filter do not return null.
     */
    private BeaconFilterData(Parcel in) {
        String tempNamespace = in.readString();
        if (tempNamespace == null) {
            tempNamespace = "".intern();
        }
        namespace = tempNamespace;
        String tempType = in.readString();
        if (tempType == null) {
            tempType = "".intern();
        }
        type = tempType;
        // The read order namespace, type, content must match writeToParcel.
        byte[] tempContent = in.createByteArray();
        if (tempContent == null) {
            tempContent = new byte[0];
        }
        content = tempContent;
    }

    /**
     * Goes through the three-argument constructor, which copies the byte array, so the copy and
     * the source never share content.
     */
    public BeaconFilterData(BeaconFilterData filterData) {
        this(filterData.namespace, filterData.type, filterData.content);
    }

    /**
     * Builds a fixed 14-character namespace and a fixed 34-character type, then stores the text as
     * UTF-8 bytes. Because 34 is above MAX_TYPE_LENGTH of 32, every filter made here is long-type.
     */
    public BeaconFilterData(String content) {
        char[] namespaceChars = new char[14];
        namespaceChars[13] = (char) (0xb7b ^ 0xb24);
        namespaceChars[9] = (char) (namespaceChars[13] ^ 0);
        namespaceChars[2] = (char) (namespaceChars[13] ^ 0x1d);
        namespaceChars[4] = (char) (namespaceChars[13] ^ 0x1e);
        namespaceChars[7] = (char) (namespaceChars[9] ^ 0x11);
        namespaceChars[11] = (char) (namespaceChars[4] ^ 5);
        namespaceChars[1] = (char) (namespaceChars[11] ^ 0x1b);
        namespaceChars[3] = (char) (namespaceChars[11] ^ 1);
        namespaceChars[8] = (char) (namespaceChars[11] ^ 0x1b);
        namespaceChars[12] = (char) (namespaceChars[7] ^ 0x11);
        namespaceChars[5] = (char) (namespaceChars[1] ^ 0x1c);
        namespaceChars[10] = (char) (namespaceChars[4] ^ 8);
        namespaceChars[0] = (char) (namespaceChars[2] ^ 0x1d);
        namespaceChars[6] = (char) (namespaceChars[1] ^ 0x10);
        namespace = new String(namespaceChars).intern();
        char[] typeChars = new char[34];
        typeChars[25] = (char) (0xfffff8f0 ^ 0xfffff8b0);
        typeChars[9] = (char) (typeChars[25] ^ 0x69);
        typeChars[33] = (char) (typeChars[9] ^ 0);
        typeChars[7] = (char) (typeChars[9] ^ 3);
        typeChars[19] = (char) (typeChars[33] ^ 3);
        typeChars[20] = (char) (typeChars[33] ^ 1);
        typeChars[30] = (char) (typeChars[20] ^ 0xe);
        typeChars[5] = (char) (typeChars[9] ^ 0x77);
        typeChars[29] = (char) (typeChars[30] ^ 0x78);
        typeChars[17] = (char) (typeChars[29] ^ 0);
        typeChars[1] = (char) (typeChars[5] ^ 0x1e);
        typeChars[11] = (char) (typeChars[9] ^ 0x76);
        typeChars[31] = (char) (typeChars[17] ^ 0x74);
        typeChars[3] = (char) (typeChars[31] ^ 0xe);
        typeChars[6] = (char) (typeChars[7] ^ 0xc);
        typeChars[8] = (char) (typeChars[19] ^ 2);
        typeChars[27] = (char) (typeChars[31] ^ 0xe);
        typeChars[0] = (char) (typeChars[8] ^ 9);
        typeChars[22] = (char) (typeChars[19] ^ 0x75);
        typeChars[23] = (char) (typeChars[20] ^ 0x77);
        typeChars[28] = (char) (typeChars[20] ^ 0xd);
        typeChars[26] = (char) (typeChars[17] ^ 0x7d);
        typeChars[16] = (char) (typeChars[30] ^ 3);
        typeChars[18] = (char) (typeChars[16] ^ 3);
        typeChars[2] = (char) (typeChars[33] ^ 0xa);
        typeChars[14] = (char) (typeChars[9] ^ 0xa);
        typeChars[21] = (char) (typeChars[6] ^ 0xf);
        typeChars[10] = (char) (typeChars[11] ^ 0);
        typeChars[12] = (char) (typeChars[16] ^ 4);
        typeChars[13] = (char) (typeChars[31] ^ 0x6a);
        typeChars[24] = (char) (typeChars[3] ^ 5);
        typeChars[4] = (char) (typeChars[5] ^ 0x7b);
        typeChars[15] = (char) (typeChars[27] ^ 0);
        typeChars[32] = (char) (typeChars[1] ^ 0x68);
        type = new String(typeChars).intern();
        this.content = content.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Content starts empty; namespace and type are stored as given without a null check.
     */
    public BeaconFilterData(String namespace, String type) {
        this.namespace = namespace;
        this.type = type;
        content = new byte[0];
    }

    public BeaconFilterData(String namespace, String type, byte[] content) {
        this.namespace = namespace;
        this.type = type;
        // A null array becomes an empty array and a non-null one is copied, so later changes to
        // the caller's array do not affect this filter.
        if (content != null) {
            this.content = Arrays.copyOf(content, content.length);
        } else {
            this.content = new byte[0];
        }
    }

    /**
     * Returns a new filter and leaves the argument untouched.
     */
    public static BeaconFilterData normalize(BeaconFilterData filterData) {
        // A long-type filter is rebuilt through the String constructor, so its namespace and type
        // become the fixed built values, and its content is decoded and re-encoded as UTF-8.
        if (filterData.isLongType()) {
            return new BeaconFilterData(filterData.getContentAsString());
        }
        // Otherwise the content is replaced by its SHA-256 digest; if the digest comes back null,
        // the three-argument constructor stores an empty array.
        return new BeaconFilterData(filterData.getNamespace(),
            filterData.getType(), HashUtils.sha256(filterData.getContent()));
    }

    /**
     * True only when the namespace equals a fixed 14-character string, the type equals a fixed
     * 34-character string, and the content is non-empty and at most 1024 bytes.
     */
    private boolean isSpecialBeacon() {
        char[] namespaceChars = new char[14];
        namespaceChars[1] = (char) (0xffff8b2a ^ 0xffff8b75);
        namespaceChars[6] = (char) (namespaceChars[1] ^ 0x10);
        namespaceChars[7] = (char) (namespaceChars[1] ^ 0x11);
        namespaceChars[0] = (char) (namespaceChars[7] ^ 0x11);
        namespaceChars[4] = (char) (namespaceChars[0] ^ 0x1e);
        namespaceChars[10] = (char) (namespaceChars[4] ^ 8);
        namespaceChars[13] = (char) (namespaceChars[0] ^ 0);
        namespaceChars[2] = (char) (namespaceChars[6] ^ 0xd);
        namespaceChars[8] = (char) (namespaceChars[6] ^ 0x10);
        namespaceChars[12] = (char) (namespaceChars[1] ^ 0);
        namespaceChars[9] = (char) (namespaceChars[6] ^ 0x10);
        namespaceChars[5] = (char) (namespaceChars[13] ^ 0x1c);
        namespaceChars[3] = (char) (namespaceChars[7] ^ 0xb);
        namespaceChars[11] = (char) (namespaceChars[4] ^ 5);
        if (new String(namespaceChars).intern().equals(getNamespace())) {
            char[] typeChars = new char[34];
            typeChars[32] = (char) (0x3dd ^ 0x3f5);
            typeChars[27] = (char) (typeChars[32] ^ 0xc);
            typeChars[11] = (char) (typeChars[32] ^ 0x77);
            typeChars[24] = (char) (typeChars[32] ^ 9);
            typeChars[4] = (char) (typeChars[24] ^ 4);
            typeChars[33] = (char) (typeChars[24] ^ 8);
            typeChars[19] = (char) (typeChars[11] ^ 0x75);
            typeChars[17] = (char) (typeChars[24] ^ 0x7f);
            typeChars[25] = (char) (typeChars[19] ^ 0x6a);
            typeChars[31] = (char) (typeChars[24] ^ 0xb);
            typeChars[15] = (char) (typeChars[33] ^ 0xd);
            typeChars[22] = (char) (typeChars[15] ^ 0x7b);
            typeChars[20] = (char) (typeChars[19] ^ 2);
            typeChars[29] = (char) (typeChars[31] ^ 0x74);
            typeChars[21] = (char) (typeChars[15] ^ 0xd);
            typeChars[0] = (char) (typeChars[4] ^ 4);
            typeChars[8] = (char) (typeChars[22] ^ 0x77);
            typeChars[2] = (char) (typeChars[20] ^ 0xb);
            typeChars[7] = (char) (typeChars[4] ^ 0xf);
            typeChars[26] = (char) (typeChars[15] ^ 7);
            typeChars[28] = (char) (typeChars[26] ^ 6);
            typeChars[30] = (char) (typeChars[17] ^ 0x78);
            typeChars[9] = (char) (typeChars[32] ^ 1);
            typeChars[18] = (char) (typeChars[27] ^ 2);
            typeChars[10] = (char) (typeChars[22] ^ 0);
            typeChars[6] = (char) (typeChars[8] ^ 0xe);
            typeChars[23] = (char) (typeChars[18] ^ 0x79);
            typeChars[3] = (char) (typeChars[17] ^ 0x7a);
            typeChars[1] = (char) (typeChars[15] ^ 0x64);
            typeChars[16] = (char) (typeChars[9] ^ 0xc);
            typeChars[13] = (char) (typeChars[0] ^ 0x61);
            typeChars[14] = (char) (typeChars[30] ^ 5);
            typeChars[12] = (char) (typeChars[21] ^ 8);
            typeChars[5] = (char) (typeChars[9] ^ 0x77);
            if (new String(typeChars).intern().equals(getType())
                    && !BarrierLists.isEmpty(getContent())
                    && getContent().length <= MAX_CONTENT_LENGTH) {
                return true;
            }
        }
        return false;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }

    public byte[] getContent() {
        // Each call clones, so length checks such as in hasValidLengths allocate a copy every
        // time.
        return content.clone();
    }

    /**
     * Both strings must be non-empty, and the limits are inclusive: a namespace of 64 characters,
     * a type of 32 and content of 1024 bytes all pass, while a 33-character type fails.
     */
    private boolean hasValidLengths() {
        return !BarrierLists.isEmpty(getNamespace()) && !BarrierLists.isEmpty(getType())
                && getNamespace().length() <= MAX_NAMESPACE_LENGTH
                && getType().length() <= MAX_TYPE_LENGTH
                && getContent().length <= MAX_CONTENT_LENGTH;
    }

    public boolean isValid() {
        // A long type fails hasValidLengths because its type exceeds 32 characters, so
        // isSpecialBeacon is the only way such a filter is valid.
        return hasValidLengths() || isSpecialBeacon();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.namespace);
        dest.writeString(this.type);
        dest.writeByteArray(this.content);
    }

    /**
     * Hashes the content in place for a normal filter and leaves a long-type filter unchanged,
     * returning true. A second call on a normal filter hashes the digest again.
     */
    public boolean decodeContent() {
        if (isLongType()) {
            return true;
        }
        byte[] hashedContent = HashUtils.sha256(this.content);
        boolean success = hashedContent != null;
        // When hashing yields null, the old content is kept and false is returned.
        this.content = success ? hashedContent : this.content;
        return success;
    }

    public String getContentAsString() {
        // A normal filter gives an empty string here, since its content may be a binary digest
        // rather than text.
        return isLongType() ? new String(this.content, StandardCharsets.UTF_8) : "".intern();
    }

    public boolean isLongType() {
        return this.type.length() > MAX_TYPE_LENGTH;
    }

    @Override
    public String toString() {
        // A long-type filter prints only its content text. A normal filter prints namespace, type
        // and content joined by a one-character separator.
        if (isLongType()) {
            return new String(this.content, StandardCharsets.UTF_8);
        }
        char[] separatorChars = {(char) (0x215b ^ 0x2178)};
        String separator = new String(separatorChars).intern();
        return this.namespace + separator + this.type + separator
                + new String(this.content, StandardCharsets.UTF_8);
    }
}
