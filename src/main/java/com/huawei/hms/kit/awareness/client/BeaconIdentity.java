/*
 * Value type identifying a beacon by namespace, type, an integer code and a content string, passed
 * between processes as a Parcelable. Equality and hashing cover all four fields, so two identities
 * read from separate parcels compare equal when their fields match. The parcel constructor reads
 * namespace, type, code and content in exactly the order writeToParcel writes them. toString joins
 * the four fields with fixed labels built character by character.
 */
package com.huawei.hms.kit.awareness.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class BeaconIdentity implements Parcelable {
    /**
     * Creator that Parcelable requires; both overrides delegate to the helper methods above them.
     */
    public static final Parcelable.Creator<BeaconIdentity> CREATOR = new Parcelable.Creator<BeaconIdentity>() {
        public BeaconIdentity parseFromParcel(Parcel parcel) {
            return new BeaconIdentity(parcel);
        }

        public BeaconIdentity[] newArrayOf(int size) {
            return new BeaconIdentity[size];
        }

        @Override
        public BeaconIdentity createFromParcel(Parcel parcel) {
            return parseFromParcel(parcel);
        }

        @Override
        public BeaconIdentity[] newArray(int size) {
            return newArrayOf(size);
        }
    };

    private final String namespace;

    private final String type;

    private final String content;

    /**
     * Holds -1 in the no-argument constructor, where it sits next to three empty strings.
     */
    private final int code;

    /**
     * Code is read between type and content, mirroring writeToParcel; reordering either side
     * shifts every later field.
     */
    protected BeaconIdentity(Parcel parcel) {
        namespace = parcel.readString();
        type = parcel.readString();
        code = parcel.readInt();
        content = parcel.readString();
    }

    /**
     * Default identity: all three strings are BeaconPayload.EMPTY and code is -1, so two default
     * identities are equal.
     */
    public BeaconIdentity() {
        namespace = BeaconPayload.EMPTY;
        type = BeaconPayload.EMPTY;
        code = -1;
        content = BeaconPayload.EMPTY;
    }

    /**
     * Stores the references as given with no null checks; nulls are tolerated later by
     * Objects.equals and Objects.hash.
     */
    public BeaconIdentity(String namespace, String type, int i, String str) {
        this.namespace = namespace;
        this.type = type;
        code = i;
        this.content = str;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * BeaconIdentity with the same fields; Objects.equals lets two null fields compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BeaconIdentity beaconIdentity = (BeaconIdentity) obj;
        return code == beaconIdentity.code && Objects.equals(namespace, beaconIdentity.namespace) && Objects.equals(type, beaconIdentity.type)
            && Objects.equals(content, beaconIdentity.content);
    }

    /**
     * Hashes the same four fields equals compares, keeping equal identities in the same hash
     * bucket; null fields are allowed.
     */
    public int hashCode() {
        return Objects.hash(namespace, type, code, content);
    }

    /**
     * Output is a label, namespace, a label, type, a label, code, a label, content and a
     * two-character suffix; each piece is a char array filled out of order by XOR from one seeded
     * slot, so every slot must be set before conversion.
     */
    public String toString() {
        char[] paramsSerialized = new char[15];
        paramsSerialized[6] = (char) (0x34a0 ^ 0x34db);
        paramsSerialized[8] = (char) (paramsSerialized[6] ^ 0x3A);
        paramsSerialized[4] = (char) (paramsSerialized[6] ^ 0x1D);
        paramsSerialized[10] = (char) (paramsSerialized[8] ^ 0x31);
        paramsSerialized[7] = (char) (paramsSerialized[10] ^ 0x1D);
        paramsSerialized[1] = (char) (paramsSerialized[7] ^ 0x1D);
        paramsSerialized[11] = (char) (paramsSerialized[7] ^ 0x24);
        paramsSerialized[3] = (char) (paramsSerialized[7] ^ 0x3);
        paramsSerialized[9] = (char) (paramsSerialized[8] ^ 0x31);
        paramsSerialized[12] = (char) (paramsSerialized[4] ^ 0x2);
        paramsSerialized[5] = (char) (paramsSerialized[8] ^ 0x2E);
        paramsSerialized[2] = (char) (paramsSerialized[5] ^ 0x26);
        paramsSerialized[13] = (char) (paramsSerialized[8] ^ 0x7C);
        paramsSerialized[14] = (char) (paramsSerialized[2] ^ 0x6E);
        paramsSerialized[0] = (char) (paramsSerialized[2] ^ 0xA);
        String out = new String(paramsSerialized).intern();

        // A null namespace is appended as the text null by StringBuilder, and the same holds for
        // type and content below.
        StringBuilder sbr = new StringBuilder(out).append(namespace);
        char[] paramsSerialized1 = new char[12];
        paramsSerialized1[1] = (char) (0xffffeb5a ^ 0xffffeb76);
        paramsSerialized1[0] = (char) (paramsSerialized1[1] ^ 0xB);
        paramsSerialized1[9] = (char) (paramsSerialized1[0] ^ 0x5E);
        paramsSerialized1[4] = (char) (paramsSerialized1[0] ^ 0x66);
        paramsSerialized1[5] = (char) (paramsSerialized1[4] ^ 0x31);
        paramsSerialized1[3] = (char) (paramsSerialized1[0] ^ 0x4A);
        paramsSerialized1[2] = (char) (paramsSerialized1[1] ^ 0xC);
        paramsSerialized1[10] = (char) (paramsSerialized1[0] ^ 0x1A);
        paramsSerialized1[11] = (char) (paramsSerialized1[1] ^ 0xB);
        paramsSerialized1[8] = (char) (paramsSerialized1[3] ^ 0x8);
        paramsSerialized1[6] = (char) (paramsSerialized1[8] ^ 0xC);
        paramsSerialized1[7] = (char) (paramsSerialized1[0] ^ 0x6C);

        sbr.append(new String(paramsSerialized1).intern()).append(type);

        char[] paramsSerialized2 = new char[8];
        paramsSerialized2[6] = (char) (0x79e ^ 0x7fa);
        paramsSerialized2[1] = (char) (paramsSerialized2[6] ^ 0x48);
        paramsSerialized2[4] = (char) (paramsSerialized2[1] ^ 0x79);
        paramsSerialized2[3] = (char) (paramsSerialized2[1] ^ 0x41);
        paramsSerialized2[7] = (char) (paramsSerialized2[1] ^ 0x11);
        paramsSerialized2[5] = (char) (paramsSerialized2[3] ^ 0x4);
        paramsSerialized2[0] = (char) (paramsSerialized2[3] ^ 0x4A);
        paramsSerialized2[2] = (char) (paramsSerialized2[3] ^ 0x4D);

        // Code is appended in decimal, so a default identity shows -1 here.
        sbr.append(new String(paramsSerialized2).intern()).append(code);

        char[] paramsSerialized3 = new char[15];
        paramsSerialized3[8] = (char) (0x5c26 ^ 0x5c48);
        paramsSerialized3[2] = (char) (paramsSerialized3[8] ^ 0x3);
        paramsSerialized3[0] = (char) (paramsSerialized3[2] ^ 0x41);
        paramsSerialized3[4] = (char) (paramsSerialized3[2] ^ 0x8);
        paramsSerialized3[13] = (char) (paramsSerialized3[0] ^ 0x11);
        paramsSerialized3[5] = (char) (paramsSerialized3[8] ^ 0x9);
        paramsSerialized3[7] = (char) (paramsSerialized3[13] ^ 0x52);
        paramsSerialized3[1] = (char) (paramsSerialized3[0] ^ 0xC);
        paramsSerialized3[11] = (char) (paramsSerialized3[2] ^ 0x9);
        paramsSerialized3[9] = (char) (paramsSerialized3[4] ^ 0x26);
        paramsSerialized3[12] = (char) (paramsSerialized3[1] ^ 0x45);
        paramsSerialized3[14] = (char) (paramsSerialized3[0] ^ 0xB);
        paramsSerialized3[10] = (char) (paramsSerialized3[13] ^ 0x52);
        paramsSerialized3[3] = (char) (paramsSerialized3[12] ^ 0x37);
        paramsSerialized3[6] = (char) (paramsSerialized3[11] ^ 0xD);

        sbr.append(new String(paramsSerialized3).intern()).append(content);
        char[] paramsSerialized4 = new char[2];
        paramsSerialized4[1] = (char) (0x7adf ^ 0x7aa2);
        paramsSerialized4[0] = (char) (paramsSerialized4[1] ^ 0x5A);

        sbr.append(new String(paramsSerialized4).intern());

        return sbr.toString();
    }

    /**
     * Four writes whose order must stay in step with the protected parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(namespace);
        parcel.writeString(type);
        parcel.writeInt(code);
        parcel.writeString(content);
    }
}
