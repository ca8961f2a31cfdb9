/*
 * Beacon payload that either carries typed bytes under a namespace and type or, when both are
 * empty, a beacon id stored as UTF-8 bytes. getBeaconId and getContent pick which view to return
 * by that blank test, so a payload answers only one of them with data. It is parcelled as
 * namespace, type, a length and the byte array.
 */
package com.huawei.hms.kit.awareness.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.status.BeaconStatus;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BeaconPayload implements Parcelable, BeaconStatus.BeaconData {
    public static final Parcelable.Creator<BeaconPayload> CREATOR = new Parcelable.Creator<BeaconPayload>() {
        public BeaconPayload parseFromParcel(Parcel parcel) {
            return new BeaconPayload(parcel);
        }

        public BeaconPayload[] newArrayOf(int size) {
            return new BeaconPayload[size];
        }

        @Override
        public BeaconPayload createFromParcel(Parcel parcel) {
            return parseFromParcel(parcel);
        }

        @Override
        public BeaconPayload[] newArray(int size) {
            return newArrayOf(size);
        }
    };

    /**
     * Shared empty marker, also used by BeaconIdentity for its default strings.
     */
    public static final String EMPTY = "";

    private final String namespace;

    private final String type;

    private final byte[] content;

    /**
     * Reads fields in writeToParcel order. The byte array carries its own length, so the separate
     * length field is read and passed over. A null array yields empty content.
     */
    private BeaconPayload(Parcel parcel) {
        namespace = parcel.readString();
        type = parcel.readString();
        parcel.readInt();
        final byte[] bytes = parcel.createByteArray();
        content = bytes != null ? bytes : new byte[0];
    }

    /**
     * Id form: namespace and type are empty, so getBeaconId returns the same string again and
     * getContent returns an empty array.
     */
    public BeaconPayload(String str) {
        namespace = EMPTY;
        type = EMPTY;
        this.content = str.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Copies the array so later changes by the caller do not reach this payload; a null content
     * throws at content.length.
     */
    public BeaconPayload(String namespace, String type, byte[] content) {
        this.namespace = namespace;
        this.type = type;
        this.content = Arrays.copyOf(content, content.length);
    }

    public BeaconPayload(byte[] content) {
        this.namespace = EMPTY;
        this.type = EMPTY;
        this.content = Arrays.copyOf(content, content.length);
    }

    // A payload without namespace and type holds a beacon id instead of typed content.
    private boolean isBlank() {
        return namespace.isEmpty() && type.isEmpty();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // hashCode is compared first as a cheap filter; it covers only namespace and type, so
        // payloads that differ only in content pass it and are told apart by Arrays.equals below.
        if (obj == null || obj.hashCode() != hashCode() || !(obj instanceof BeaconPayload)) {
            return false;
        }
        BeaconPayload beaconPayload = (BeaconPayload) obj;
        return namespace.equals(beaconPayload.namespace)
            && Arrays.equals(content, beaconPayload.content)
            && type.equals(beaconPayload.type);
    }

    /**
     * A typed payload yields the empty string; a blank one has its bytes decoded as UTF-8.
     */
    public String getBeaconId() {
        if (!isBlank()) {
            return EMPTY;
        }
        return new String(content, StandardCharsets.UTF_8);
    }

    /**
     * Returns a clone so callers cannot alter the stored bytes; a blank payload returns an empty
     * array instead.
     */
    public byte[] getContent() {
        if (isBlank()) {
            return new byte[0];
        }
        return content.clone();
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }

    /**
     * Leaves content out, which still agrees with equals because equal payloads always share
     * namespace and type.
     */
    public int hashCode() {
        return namespace.hashCode() + type.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(namespace);
        parcel.writeString(type);
        // The length written ahead of the array is read and passed over by the parcel constructor,
        // which relies on the array's own length.
        parcel.writeInt(content.length);
        parcel.writeByteArray(content);
    }
}
