/*
 * Parcelable condition that holds a type and one payload: coordinates, a timestamp or a text.
 * isValid checks the payload that matches the type. The Parcel constructor and writeToParcel move
 * every field in the same order.
 */
package com.huawei.hms.kit.awareness.condition;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;

import java.util.Calendar;

public class ConditionInfo implements Parcelable {
public static final Parcelable.Creator<ConditionInfo> CREATOR = new Parcelable.Creator<ConditionInfo>() {

@Override // android.os.Parcelable.Creator
public ConditionInfo createFromParcel(Parcel in) {
return new ConditionInfo(in);
}

@Override // android.os.Parcelable.Creator
public ConditionInfo[] newArray(int size) {
return new ConditionInfo[size];
}
};
private static final String TWO_CHAR_PATTERN = "^[a-zA-Z0-9]{2}$";
private static final int VERSION = 1;
private final int type;
private double latitude;
private double longitude;
/**
 * Compared with Calendar.getTimeInMillis, so the value is in epoch milliseconds.
 */
private long timestamp;
private String text;
/**
 * No public constructor sets this; it only gets a value when read from a Parcel.
 */
private String label;

@Override // android.os.Parcelable
public int describeContents() {
return 0;
}

public ConditionInfo(int t, double latitude2, double longitude2) {
this.type = t;
this.latitude = latitude2;
this.longitude = longitude2;
}

public ConditionInfo(int t, long timestamp2) {
this.type = t;
this.timestamp = timestamp2;
}

public ConditionInfo(int t, String text2) {
this.type = t;
this.text = text2;
}

private ConditionInfo(Parcel in) {
// The read order must mirror writeToParcel (type, text, label, timestamp, latitude, longitude);
// reordering either side shifts every later field.
this.type = in.readInt();
this.text = in.readString();
this.label = in.readString();
this.timestamp = in.readLong();
this.latitude = in.readDouble();
this.longitude = in.readDouble();
}

private boolean isInCurrentYear(long ts) {
Calendar calendar = Calendar.getInstance();
// Field 14 is MILLISECOND and field 1 is YEAR. Milliseconds are cleared first because the
// six-argument set leaves them alone, so both bounds fall at the start of a first day of the year
// in the default time zone.
calendar.set(14, 0);
calendar.set(calendar.get(1), 0, 1, 0, 0, 0);
long startTime = calendar.getTimeInMillis();
calendar.set(calendar.get(1) + 1, 0, 1, 0, 0, 0);
long endTime = calendar.getTimeInMillis();
// The range is half-open, so the last millisecond of this year passes and the first instant of
// next year fails.
return startTime <= ts && ts < endTime;
}

public int getType() {
return this.type;
}

public String getText() {
return this.text;
}

public long getTimestamp() {
return this.timestamp;
}

public double getLatitude() {
return this.latitude;
}

public double getLongitude() {
return this.longitude;
}

public boolean isValid() {
// Type 0 checks the coordinates, type 1 needs non-empty text matching decodeTextPattern, and type
// 3 needs a timestamp in the current year; any other type is valid without a check.
int i = this.type;
if (i != 0) {
if (i != 1) {
if (i != 3) {
return true;
}
return isInCurrentYear(this.timestamp);
} else if (!BarrierLists.isEmpty(this.text) && this.text.matches(new String(decodeTextPattern()).intern())) {
return true;
} else {
return false;
}
} else {
return WeatherCondition.isValidCoordinate(this.latitude, this.longitude);
}
}

/**
 * The 16-char regex starts from chars[0], and every other element is chained from one set before
 * it.
 */
private static char[] decodeTextPattern() {
char[] chars = new char[16];
chars[0] = (char) (0x1d24 ^ 0x1d7a);
chars[11] = (char) (chars[0] ^ 3);
chars[8] = (char) (chars[11] ^ 0x6d);
chars[3] = (char) (chars[0] ^ 0x73);
chars[10] = (char) (chars[11] ^ 0x64);
chars[7] = (char) (chars[11] ^ 7);
chars[9] = (char) (chars[3] ^ 0);
chars[4] = (char) (chars[11] ^ 0x27);
chars[6] = (char) (chars[7] ^ 0x77);
chars[14] = (char) (chars[0] ^ 0x23);
chars[1] = (char) (chars[14] ^ 0x26);
chars[15] = (char) (chars[14] ^ 0x59);
chars[13] = (char) (chars[1] ^ 0x69);
chars[5] = (char) (chars[10] ^ 0x78);
chars[12] = (char) (chars[1] ^ 0x20);
chars[2] = (char) (chars[10] ^ 0x58);
return chars;
}

@Override // android.os.Parcelable
public void writeToParcel(Parcel dest, int flags) {
dest.writeInt(this.type);
dest.writeString(this.text);
dest.writeString(this.label);
dest.writeLong(this.timestamp);
dest.writeDouble(this.latitude);
dest.writeDouble(this.longitude);
}
}
