/*
 * Reads and writes parcelable results whose runtime subclass is chosen from the parcel itself.
 * writeToParcel puts the concrete class name first. CREATOR reads that name, rewinds the parcel,
 * looks up the named class's static creator field by reflection and lets that creator read the
 * whole parcel, name included. If a lookup step fails, the result is null. castResult narrows a
 * result to a requested subtype, logging and returning null when the type does not match. The
 * result code lives only in memory and is not part of the parcel.
 */
package com.huawei.hms.kit.awareness.condition;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.lang.reflect.Field;

public class BaseResult implements Parcelable {
    /**
     * Shared creator that dispatches on the class name at the start of the parcel, so one CREATOR
     * can rebuild any registered BaseResult subtype.
     */
    public static final Creator<BaseResult> CREATOR = new Creator<BaseResult>() {
        @Override
        public BaseResult createFromParcel(Parcel in) {
            return readResult(in);
        }

        @Override
        public BaseResult[] newArray(int size) {
            return newResultArray(size);
        }

        // The parcel starts with the concrete class name; the position is restored so its creator reads it again.
        BaseResult readResult(Parcel parcel) {
            int pos = parcel.dataPosition();
            String name = parcel.readString();
            parcel.setDataPosition(pos);
            // The rewound parcel is handed on unchanged, so whichever creator is chosen consumes
            // the class name itself; a null return from the lookup becomes a null result.
            return (BaseResult) createFromClassName(name, parcel);
        }

        BaseResult[] newResultArray(int size) {
            return new BaseResult[size];
        }

        <T extends Parcelable> T createFromClassName(String name, Parcel parcel) {
            // Returns null for a null name, an unknown class, a class outside the BaseResult
            // hierarchy, a missing field, a non-static field, a field not typed as Creator, an
            // inaccessible field or a null field value.
            Creator<?> creator;
            try {
                if (name == null) {
                    return null;
                }
                // Passing false loads the class without running its static initializers; the later
                // field.get(null) on a static field still initializes it, so its creator is built
                // before it is read.
                Class<?> source = Class.forName(name, false, BaseResult.class.getClassLoader());
                // Only BaseResult or its subtypes are accepted, so a name for any other class
                // yields null instead of a creator.
                if (!BaseResult.class.isAssignableFrom(source)) {
                    return null;
                }
                char[] fieldChars = new char[7];
                fieldChars[0] = (char) (0xffffcad8 ^ 0xffffca9b);
                fieldChars[5] = (char) (fieldChars[0] ^ 0xc);
                fieldChars[1] = (char) (fieldChars[5] ^ 0x1d);
                fieldChars[6] = (char) (fieldChars[0] ^ 0x11);
                fieldChars[4] = (char) (fieldChars[0] ^ 0x17);
                fieldChars[2] = (char) (fieldChars[1] ^ 0x17);
                fieldChars[3] = (char) (fieldChars[5] ^ 0xe);
                Field field = source.getField(new String(fieldChars).intern());
                // The modifier bit 8 is java.lang.reflect.Modifier.STATIC; an instance field
                // cannot be read with a null target, so it is rejected here.
                if ((field.getModifiers() & 8) == 0) {
                    return null;
                }
                Class<?> cls1 = field.getType();
                if (!Creator.class.isAssignableFrom(cls1)) {
                    return null;
                }
                creator = (Creator<?>) field.get(null);
            } catch (IllegalAccessException | ClassNotFoundException | NoSuchFieldException e) {
                return null;
            }
            if (creator == null) {
                return null;
            }
            // getField also finds inherited public static fields, so a subclass without its own
            // creator resolves to this same object; delegating would recurse forever, so a plain
            // BaseResult is built instead.
            if (creator == this) {
                return (T) new BaseResult(parcel);
            }
            return (T) creator.createFromParcel(parcel);
        }
    };

    private static final String RESULT_NAME = "InternalResult";

    /**
     * Not written to or read from the parcel, so it survives only within the process that set it.
     */
    private int resultCode;

    public BaseResult() {
        // A freshly built result carries code 10009 until setResultCode replaces it.
        this.resultCode = 10009;
    }

    public BaseResult(Parcel in) {
        // Consumes the class name that writeToParcel wrote first; resultCode is not restored, so a
        // result read this way reports 0.
        in.readString();
    }

    public static <T extends BaseResult> T castResult(BaseResult result, Class<T> type) {
        // A null input is passed through as null without logging.
        if (result == null) {
            return null;
        }
        try {
            // On a type mismatch, the catch builds a log tag and message from character arrays,
            // logs an error and returns null, so callers must check for null rather than catch
            // ClassCastException.
            return type.cast(result);
        } catch (ClassCastException e) {
            char[] tagChars = new char[14];
            tagChars[2] = (char) (0x6713 ^ 0x6767);
            tagChars[11] = (char) (tagChars[2] ^ 1);
            tagChars[10] = (char) (tagChars[11] ^ 6);
            tagChars[13] = (char) (tagChars[2] ^ 0);
            tagChars[1] = (char) (tagChars[11] ^ 0x1b);
            tagChars[0] = (char) (tagChars[1] ^ 0x27);
            tagChars[8] = (char) (tagChars[11] ^ 0x27);
            tagChars[9] = (char) (tagChars[2] ^ 0x11);
            tagChars[4] = (char) (tagChars[10] ^ 1);
            tagChars[5] = (char) (tagChars[0] ^ 0x27);
            tagChars[6] = (char) (tagChars[10] ^ 0x12);
            tagChars[12] = (char) (tagChars[8] ^ 0x3e);
            tagChars[3] = (char) (tagChars[13] ^ 0x11);
            tagChars[7] = (char) (tagChars[5] ^ 2);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[17];
            messageChars[1] = (char) (0xffff80bb ^ 0xffff80de);
            messageChars[16] = (char) (messageChars[1] ^ 0x44);
            messageChars[11] = (char) (messageChars[1] ^ 0x45);
            messageChars[2] = (char) (messageChars[1] ^ 0x16);
            messageChars[8] = (char) (messageChars[11] ^ 0x41);
            messageChars[5] = (char) (messageChars[11] ^ 0x54);
            messageChars[6] = (char) (messageChars[8] ^ 0x41);
            messageChars[0] = (char) (messageChars[1] ^ 0x17);
            messageChars[9] = (char) (messageChars[6] ^ 0x53);
            messageChars[14] = (char) (messageChars[2] ^ 0x1a);
            messageChars[13] = (char) (messageChars[1] ^ 4);
            messageChars[10] = (char) (messageChars[14] ^ 0x1d);
            messageChars[7] = (char) (messageChars[10] ^ 0x17);
            messageChars[3] = (char) (messageChars[8] ^ 0x14);
            messageChars[4] = (char) (messageChars[0] ^ 0x1e);
            messageChars[15] = (char) (messageChars[14] ^ 5);
            messageChars[12] = (char) (messageChars[11] ^ 0x46);
            LogUtil2.error(tag, new String(messageChars).intern(), new Object[0]);
            return null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The CREATOR expects this name at the very start of the parcel, so it has to be written
        // before any other field.
        parcel.writeString(getClass().getName());
    }
}
